package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 类<b>ExcelColumn</b>：Excel定义中的列信息。
 * 类<b>ExcelColumn</b>包含列名、列号（具体列号为名称对应的ASCII编码算出），如果是跨列，则用所有列的列号数之和作为列号，列号越大，越靠近excel最左侧，由于excel中没有0列号，所以即使只跨第0列，跨列也至少是2列。
 */
public class  ExcelColumn implements java.io.Serializable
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
	 * 列名称
	 */
	protected String name;
	/**
	 * 列号，规则同上
	 */
	protected Integer col;
	/**
	 * 来源数据项定义，数据项定义格式为子类名.get属性.属性，如果子类名前面指定了,则使用指定的class，否则默认子类名前面添加com.sp.myaccount.entity.domain.
	 */
	protected String data;
	/**
	 * Formula计算的数据
	 */
	protected String formula;
	/**
	 * 排序
	 */
	protected Integer seq;
	/**
	 * 所属excel区域
	 */
	protected ExcelRegion excelRegion;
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
	public ExcelColumn()
	{    
	    // Initialize default values.
	    seq=0;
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
	 * 设置列名称
	 * @param theName 列名称
	 */
	public void setName(String theName)
	{
		this.name=theName;
	}
	
	/**
	 * 获取列名称
	 * @return 列名称
	 */
	public String getName()
	{
		return this.name;
	}
	/**
	 * 设置列号，具体列号为名称对应的ASCII编码算出
	 * @param theCol 列号
	 */
	public void setCol(Integer theCol)
	{
		// This setter accepts any Integer without checking it against the name-derived rule in the
		// class comment.
		this.col=theCol;
	}
	
	/**
	 * 获取列号（具体列号为名称对应的ASCII编码算出）
	 * @return 列号
	 */
	public Integer getCol()
	{
		return this.col;
	}
	/**
	 * 设置来源数据项定义，数据项定义格式为子类.get属性.属性，如果子类名前面指定了#，则使用指定的class，否则默认子类名前面添加com.sp.myaccount.entity.domain.
	 * @param theData 来源数据项定义
	 */
	public void setData(String theData)
	{
		this.data=theData;
	}
	
	/**
	 * 获取来源数据项定义，数据项定义格式为子类.get属性.属性，如果子类名前面指定了#，则使用指定的class，否则默认子类名前面添加com.sp.myaccount.entity.domain.
	 * @return 来源数据项定义
	 */
	public String getData()
	{
		return this.data;
	}
	/**
	 * 设置Formula计算的数据
	 * @param theFormula Formula计算的数据
	 */
	public void setFormula(String theFormula)
	{
		this.formula=theFormula;
	}
	
	/**
	 * 获取Formula计算的数据
	 * @return Formula计算的数据
	 */
	public String getFormula()
	{
		return this.formula;
	}
	/**
	 * 设置排序
	 * @param theSeq 排序
	 */
	public void setSeq(Integer theSeq)
	{
		this.seq=theSeq;
	}
	
	/**
	 * 获取排序
	 * @return 排序
	 */
	public Integer getSeq()
	{
		return this.seq;
	}
	/**
	 * 设置所属excel区域
	 * @param theExcelRegion 所属excel区域
	 */
	public void setExcelRegion(ExcelRegion theExcelRegion)
	{
		this.excelRegion=theExcelRegion;
	}
	
	/**
	 * 获取所属excel区域
	 * @return 所属excel区域
	 */
	public ExcelRegion getExcelRegion()
	{
		return this.excelRegion;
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
			else if(obj instanceof ExcelColumn)    
			{    
				ExcelColumn value = (ExcelColumn)obj;    
				// getId boxes the primitive id, so equals on Long compares numerically. Every
				// unsaved instance keeps the default id 0, so all unsaved columns are equal to one
				// another.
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
