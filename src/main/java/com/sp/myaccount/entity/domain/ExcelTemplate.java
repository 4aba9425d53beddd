package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>ExcelTemplate</b>：Excel定义模版。
 * 类<b>ExcelTemplate</b>包含名称、标题、对应javafx数据类（为方便不定义excel也可以作为json提供数据），初始化脚本、结束脚本、扫描sheet（默认是0），excel中定义的变量和区域。
 */
public class  ExcelTemplate implements java.io.Serializable
{
	/**
	 * transientData is transient; readObject rebuilds it empty after deserialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * ID
	 */
	protected long id;
	/**
	 * 名称
	 */
	protected String name;
	/**
	 * 标题
	 */
	protected String title;
	/**
	 * 对应javafx数据类（为方便不定义excel也可以作为json提供数据）
	 */
	protected String dataClass;
	/**
	 * 初始化脚本，多个脚本用;断开，如$exr:入职日期,start,end$100;
	 */
	protected String initScript;
	/**
	 * 结束脚本，多个脚本用;断开
	 */
	protected String endScript;
	/**
	 * 扫描sheet（默认是0）
	 */
	protected Integer sheet;
	/**
	 * 变量列表
	 */
	protected List<ExcelVariable> excelVariables;
	/**
	 * 区域列表
	 */
	protected List<ExcelRegion> excelRegions;
	/**
	 * 在业务逻辑处理过程中记录一些中间结果的数据，记录为key-value
	 */
	private transient Map <String, Object> transientData = new HashMap <String, Object>(); 
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap <String, Object>();
	}
	/**
	 * Constructor
	 */  
	public ExcelTemplate()
	{    
	    // Initialize default values.
	    dataClass="com.sp.myaccount.entity.domain.AccountantReportData";
	    // Sheet 0 is the default scan sheet, as the field comment states. setSheet may still set
	    // it to null.
	    sheet=0;
	    // Initialize collection attributes.
	    this.excelVariables = new ArrayList<ExcelVariable>();
	    // Both lists start empty, not null. The setters below may replace them with null.
	    this.excelRegions = new ArrayList<ExcelRegion>();	 
	}
	/**
	 * 设置ID
	 * @param theID ID
	 */
	public void setId(long theID)
	{
		this.id=theID;
	}
	
	/**
	 * 获取ID
	 * @return ID
	 */
	public Long getId()
	{
		return this.id;
	}
	/**
	 * 设置名称
	 * @param theName 名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取名称
	 * @return 名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置标题
	 * @param theTitle 标题
	 */
	public void setTitle(String theTitle)
	{
		this.title=theTitle;
	}
	
	/**
	 * 获取标题
	 * @return 标题
	 */
	public String getTitle()
	{
		return this.title;
	}
	/**
	 * 设置对应javafx数据类（为方便不定义excel也可以作为json提供数据）
	 * @param theDataClass 对应javafx数据类（为方便不定义excel也可以作为json提供数据）
	 */
	public void setDataClass(String theDataClass)
	{
		this.dataClass=theDataClass;
	}
	
	/**
	 * 获取对应javafx数据类（为方便不定义excel也可以作为json提供数据）
	 * @return 对应javafx数据类（为方便不定义excel也可以作为json提供数据）
	 */
	public String getDataClass()
	{
		return this.dataClass;
	}
	/**
	 * 设置初始化脚本，多个脚本用;断开，如$exr:入职日期,start,end$100;
	 * @param theInitScript 初始化脚本，多个脚本用;断开，如$exr:入职日期,start,end$100;
	 */
	public void setInitScript(String theInitScript)
	{
		this.initScript=theInitScript;
	}
	
	/**
	 * 获取初始化脚本，多个脚本用;断开，如$exr:入职日期,start,end$100;
	 * @return 初始化脚本，多个脚本用;断开，如$exr:入职日期,start,end$100;
	 */
	public String getInitScript()
	{
		return this.initScript;
	}
	/**
	 * 设置结束脚本，多个脚本用;断开
	 * @param theEndScript 结束脚本，多个脚本用;断开
	 */
	public void setEndScript(String theEndScript)
	{
		this.endScript=theEndScript;
	}
	
	/**
	 * 获取结束脚本，多个脚本用;断开
	 * @return 结束脚本，多个脚本用;断开
	 */
	public String getEndScript()
	{
		return this.endScript;
	}
	/**
	 * 设置扫描sheet（默认是0）
	 * @param theSheet 扫描sheet（默认是0）
	 */
	public void setSheet(Integer theSheet)
	{
		this.sheet=theSheet;
	}
	
	/**
	 * 获取扫描sheet（默认是0）
	 * @return 扫描sheet（默认是0）
	 */
	public Integer getSheet()
	{
		return this.sheet;
	}
	/**
	 * 设置变量列表
	 * @param theExcelVariables 变量列表
	 */
	public void setExcelVariables(List<ExcelVariable> theExcelVariables)
	{
		this.excelVariables=theExcelVariables;
	}
	
	/**
	 * 获取变量列表
	 * @return 变量列表
	 */
	public List<ExcelVariable> getExcelVariables()
	{
		return this.excelVariables;
	}
	/**
	 * 设置区域列表
	 * @param theExcelRegions 区域列表
	 */
	public void setExcelRegions(List<ExcelRegion> theExcelRegions)
	{
		// The list is held by reference, so changes the caller makes later show through here.
		this.excelRegions=theExcelRegions;
	}
	
	/**
	 * 获取区域列表
	 * @return 区域列表
	 */
	public List<ExcelRegion> getExcelRegions()
	{
		return this.excelRegions;
	}

	/**
	 * 重载比较函数
	 */ 
	public boolean equals(Object obj)  
	{  
		boolean result=false;    
		if(obj!=null)    
		{    
			if(obj==this)    
			{    
				result = true;    
			}    
			else if(obj instanceof ExcelTemplate)    
			{    
				ExcelTemplate value = (ExcelTemplate)obj;    
				// Equality uses only the id, and unsaved templates with id 0 all compare equal.
				if(getId().equals(value.getId()))    
				{    
					result=true;    
				}    
			}    
		}    
		return result;    
	}

	public int hashCode()
	{
		return Objects.hashCode(getId());
	}
	/**
	 * 获取业务逻辑处理过程中的临时数据
	 * @param key 数据key
	 * @return key对应的数据，如果key下未存储数据，返回null
	 */
	public Object getTransientData(String key)
	{
		return this.transientData.get(key);
	}
	/**
	 * 设置业务逻辑处理过程中的临时数据
	 * @param key 数据key
	 * @param data 待设置数据
	 * @return key对应之前的数据，如果key下未存储过数据，返回null
	 */
	public Object setTransientData(String key, Object data)
	{
		return this.transientData.put(key, data);
	}
    /**
     * 转化为字符串
     */
    public String toString() 
    {
    	// This returns an empty string when the name is null.
    	return getName()==null?"":getName().toString();
    }
}
