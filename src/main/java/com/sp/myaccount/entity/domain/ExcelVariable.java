package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>ExcelVariable</b>：Excel定义中的变量。
 * 类<b>ExcelVariable</b>包含变量名称、行号、列号、变量值类型（String|Category|Boolean|事件类型|按钮类型）、变量值、excelCellValue、formula。
 */
public class  ExcelVariable implements java.io.Serializable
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
	 * 变量名称
	 */
	protected String name;
	/**
	 * 行号
	 */
	protected Integer row;
	/**
	 * 列号
	 */
	protected Integer col;
	/**
	 * 变量值
	 */
	protected Object value;
	/**
	 * 原excel格式中的变量值
	 */
	protected String excelCellValue;
	/**
	 * formula计算公式，如果是纯数字则不需要通过formula计算
	 */
	protected String formula;
	/**
	 * 变量值类型（String|Category|Boolean|事件类型）
	 */
	protected String type;
	/**
	 * 所属excel模版
	 */
	protected ExcelTemplate excelTemplate;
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
	public ExcelVariable()
	{    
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
	 * 设置变量名称
	 * @param theName 变量名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取变量名称
	 * @return 变量名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置行号
	 * @param theRow 行号
	 */
	public void setRow(Integer theRow)
	{
		this.row=theRow;
	}
	
	/**
	 * 获取行号
	 * @return 行号
	 */
	public Integer getRow()
	{
		return this.row;
	}
	/**
	 * 设置列号
	 * @param theCol 列号
	 */
	public void setCol(Integer theCol)
	{
		this.col=theCol;
	}
	
	/**
	 * 获取列号
	 * @return 列号
	 */
	public Integer getCol()
	{
		return this.col;
	}
	/**
	 * 设置原excel格式中的变量值
	 * @param theExcelCellValue 原excel格式中的变量值
	 */
	public void setExcelCellValue(String theExcelCellValue)
	{
		this.excelCellValue=theExcelCellValue;
	}
	
	/**
	 * 获取原excel格式中的变量值
	 * @return 原excel格式中的变量值
	 */
	public String getExcelCellValue()
	{
		return this.excelCellValue;
	}
	/**
	 * 设置formula计算公式，如果是纯数字则不需要通过formula计算
	 * @param theFormula formula计算公式，如果是纯数字则不需要通过formula计算
	 */
	public void setFormula(String theFormula)
	{
		this.formula=theFormula;
	}
	
	/**
	 * 获取formula计算公式，如果是纯数字则不需要通过formula计算
	 * @return formula计算公式，如果是纯数字则不需要通过formula计算
	 */
	public String getFormula()
	{
		return this.formula;
	}
	/**
	 * 设置变量值类型（String|Category|Boolean|事件类型）
	 * @param theType 变量值类型（String|Category|Boolean|事件类型）
	 */
	public void setType(String theType)
	{
		// This takes any string. The listed type names are a convention only and are not enforced
		// here.
		this.type=theType;
	}
	
	/**
	 * 获取变量值类型（String|Category|Boolean|事件类型）
	 * @return 变量值类型（String|Category|Boolean|事件类型）
	 */
	public String getType()
	{
		return this.type;
	}
	/**
	 * 设置变量值
	 * @param theValue 变量值
	 */
	public void setValue(Object theValue)
	{
		// The value is untyped. Nothing here checks it against the declared type string.
		this.value=theValue;
	}
	
	/**
	 * 获取变量值
	 * @return 变量值
	 */
	public Object getValue()
	{
		return this.value;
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
			else if(obj instanceof ExcelVariable)    
			{    
				ExcelVariable value = (ExcelVariable)obj;    
				// Equality uses only the id. Unsaved variables with id 0 all compare equal.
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
