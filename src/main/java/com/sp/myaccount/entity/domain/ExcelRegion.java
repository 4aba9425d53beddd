package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>ExcelRegion</b>：Excel定义中的区域。
 * 类<b>ExcelRegion</b>包含区域名称、开始行号、排除行号、结束行号、开始列号、结束列号、根据前面计算的行、列确定的区域。注意：1、需要按照第1列的值对所有行级排序，如果行都是空的，则认为是空行，所有区域空行去掉得到的结果，作为一个完整区域结束；2、如果上一个区域空行大于等于2，则认为整个excel结束，所有最后连续的空行去掉得到的结果，作为一个完整区域结束。前面说的空行是指excel中的空行，如果只有第一个单元格带█标记，也认为是空行。
 */
public class  ExcelRegion implements java.io.Serializable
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
	 * 区域名称
	 */
	protected String name;
	/**
	 * 开始行号
	 */
	protected Integer startRow;
	/**
	 * 排除行号，不读入数据的行号，多个行以逗号分隔
	 */
	protected String excludeRows;
	/**
	 * 结束行号
	 */
	protected Integer endRow;
	/**
	 * 开始列号
	 */
	protected Integer startCol;
	/**
	 * 结束列号
	 */
	protected Integer endCol;
	/**
	 * script计算的数据
	 */
	protected String script;
	/**
	 * 所属excel模版
	 */
	protected ExcelTemplate excelTemplate;
	/**
	 * 所属excel列
	 */
	protected List<ExcelColumn> excelColumns;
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
	public ExcelRegion()
	{    
	    // Initialize collection attributes.
	    this.excelColumns = new ArrayList<ExcelColumn>();	 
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
	 * 设置区域名称
	 * @param theName 区域名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取区域名称
	 * @return 区域名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置开始行号
	 * @param theStartRow 开始行号
	 */
	public void setStartRow(Integer theStartRow)
	{
		this.startRow=theStartRow;
	}
	
	/**
	 * 获取开始行号
	 * @return 开始行号
	 */
	public Integer getStartRow()
	{
		return this.startRow;
	}
	/**
	 * 设置排除行号，不读入数据的行号，多个行以逗号分隔
	 * @param theExcludeRows 排除行号，不读入数据的行号，多个行以逗号分隔
	 */
	public void setExcludeRows(String theExcludeRows)
	{
		// The value is kept as raw text. Splitting it on commas and parsing the row numbers is
		// left to the reader of this field.
		this.excludeRows=theExcludeRows;
	}
	
	/**
	 * 获取排除行号，不读入数据的行号，多个行以逗号分隔
	 * @return 排除行号，不读入数据的行号，多个行以逗号分隔
	 */
	public String getExcludeRows()
	{
		return this.excludeRows;
	}
	/**
	 * 设置结束行号，前面列判断都是空，则为结束行号，需要连续相同的行数据为空，多次排除
	 * @param theEndRow 结束行号
	 */
	public void setEndRow(Integer theEndRow)
	{
		this.endRow=theEndRow;
	}
	
	/**
	 * 获取结束行号，前面列判断都是空，则为结束行号，需要连续相同的行数据为空，多次排除
	 * @return 结束行号
	 */
	public Integer getEndRow()
	{
		return this.endRow;
	}
	/**
	 * 设置开始列号
	 * @param theStartCol 开始列号
	 */
	public void setStartCol(Integer theStartCol)
	{
		this.startCol=theStartCol;
	}
	
	/**
	 * 获取开始列号
	 * @return 开始列号
	 */
	public Integer getStartCol()
	{
		return this.startCol;
	}
	/**
	 * 设置结束列号，前面行判断都为空，则为结束列号，需要连续相同的列数据为空，多次排除
	 * @param theEndCol 结束列号
	 */
	public void setEndCol(Integer theEndCol)
	{
		this.endCol=theEndCol;
	}
	
	/**
	 * 获取结束列号，前面行判断都为空，则为结束列号，需要连续相同的列数据为空，多次排除
	 * @return 结束列号
	 */
	public Integer getEndCol()
	{
		return this.endCol;
	}
	/**
	 * 设置Script计算的数据
	 * @param theScript Script计算的数据
	 */
	public void setScript(String theScript)
	{
		this.script=theScript;
	}
	
	/**
	 * 获取Script计算的数据
	 * @return Script计算的数据
	 */
	public String getScript()
	{
		return this.script;
	}
	/**
	 * 设置所属excel模版
	 * @param theExcelTemplate 所属excel模版
	 */
	public void setExcelTemplate(ExcelTemplate theExcelTemplate)
	{
		this.excelTemplate=theExcelTemplate;
	}
	
	/**
	 * 获取所属excel模版
	 * @return 所属excel模版
	 */
	public ExcelTemplate getExcelTemplate()
	{
		return this.excelTemplate;
	}
	/**
	 * 设置所属excel列
	 * @param theExcelColumns 所属excel列
	 */
	public void setExcelColumns(List<ExcelColumn> theExcelColumns)
	{
		// The list is stored by reference, and a null list may replace the one built in the
		// constructor. Callers that iterate the list must allow for null after this call.
		this.excelColumns=theExcelColumns;
	}
	
	/**
	 * 获取所属excel列
	 * @return 所属excel列
	 */
	public List<ExcelColumn> getExcelColumns()
	{
		return this.excelColumns;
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
			else if(obj instanceof ExcelRegion)    
			{    
				ExcelRegion value = (ExcelRegion)obj;    
				// Equality uses only the id. Two regions that have not been saved both have id 0
				// and so compare equal.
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
