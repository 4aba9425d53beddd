package com.sp.entity.commentities.basictype;

import java.io.Serializable;

/**
 * Holder for the parts of a URI, all null until set; it shares its name with java.net.URI but
 * neither extends nor wraps it.
 */
public class URI
	implements Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * Each part is a separate string, never parsed or cross-checked, so schemeSpecificPart,
	 * authority and host may disagree.
	 */
	protected String scheme;
	protected String schemeSpecificPart;
	protected String authority;
	protected String userInfo;
	protected String host;
	/**
	 * Port is a string; no digit or range check is made.
	 */
	protected String port;
	protected String path;
	protected String query;
	protected String fragment;

    //构造函数-Beginning
	
	
	public URI()
	{

	} //end of URI

    //构造函数-Ending


    //scheme-Beginning

    //方法

    public void setScheme(String theScheme)
    {
        this.scheme = theScheme;

    } //end of setScheme

    public String getScheme()
    {
        return this.scheme;

    } //end of getScheme

    //方法
    //scheme-Ending

    //schemeSpecificPart-Beginning

    //方法

    public void setSchemeSpecificPart(String theSchemeSpecificPart)
    {
        this.schemeSpecificPart = theSchemeSpecificPart;

    } //end of setSchemeSpecificPart

    public String getSchemeSpecificPart()
    {
        return this.schemeSpecificPart;

    } //end of getSchemeSpecificPart

    //方法
    //schemeSpecificPart-Ending

    //authority-Beginning

    //方法

    public void setAuthority(String theAuthority)
    {
        this.authority = theAuthority;

    } //end of setAuthority

    public String getAuthority()
    {
        return this.authority;

    } //end of getAuthority

    //方法
    //authority-Ending

    //userInfo-Beginning

    //方法

    public void setUserInfo(String theUserInfo)
    {
        this.userInfo = theUserInfo;

    } //end of setUserInfo

    public String getUserInfo()
    {
        return this.userInfo;

    } //end of getUserInfo

    //方法
    //userInfo-Ending

    //host-Beginning

    //方法

    public void setHost(String theHost)
    {
        this.host = theHost;

    } //end of setHost

    public String getHost()
    {
        return this.host;

    } //end of getHost

    //方法
    //host-Ending

    //port-Beginning

    //方法

    public void setPort(String thePort)
    {
        this.port = thePort;

    } //end of setPort

    public String getPort()
    {
        return this.port;

    } //end of getPort

    //方法
    //port-Ending

    //path-Beginning

    //方法

    public void setPath(String thePath)
    {
        this.path = thePath;

    } //end of setPath

    public String getPath()
    {
        return this.path;

    } //end of getPath

    //方法
    //path-Ending

    //query-Beginning

    //方法

    public void setQuery(String theQuery)
    {
        this.query = theQuery;

    } //end of setQuery

    public String getQuery()
    {
        return this.query;

    } //end of getQuery

    //方法
    //query-Ending

    //fragment-Beginning

    //方法

    public void setFragment(String theFragment)
    {
        this.fragment = theFragment;

    } //end of setFragment

    public String getFragment()
    {
        return this.fragment;

    } //end of getFragment

    //方法
    //fragment-Ending

	public String toString()
	{
		String ret = "";
		
		// Only the scheme is shown; concatenation turns a null scheme into "null", so a fresh
		// instance prints "null".
		ret += this.getScheme();
		return ret;
	}

    
}
