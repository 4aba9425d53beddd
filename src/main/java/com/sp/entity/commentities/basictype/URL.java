package com.sp.entity.commentities.basictype;

import java.io.Serializable;

/**
 * Holder for URL parts, all null until set; it shares its name with java.net.URL but neither
 * extends nor wraps it.
 */
public class URL
	implements Serializable
{
  	private static final long serialVersionUID = 1L;
	/**
	 * Nothing here joins the parts into one address string.
	 */
	protected String protocol;
	protected String host;
	/**
	 * Port is kept as a string and not checked.
	 */
	protected String port;
	protected String path;
	protected String query;
	protected String fragment;

    //构造函数-Beginning
	
	
	public URL()
	{

	} //end of URL

    //构造函数-Ending


    //protocol-Beginning

    //方法

    public void setProtocol(String theProtocol)
    {
        this.protocol = theProtocol;

    } //end of setProtocol

    public String getProtocol()
    {
        return this.protocol;

    } //end of getProtocol

    //方法
    //protocol-Ending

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
		
		// Only the protocol is shown; a null protocol prints as "null".
		ret += this.getProtocol();
		return ret;
	}

    
}
