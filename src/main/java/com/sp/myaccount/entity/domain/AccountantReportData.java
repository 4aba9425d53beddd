/*
 * Serializable record for one line of an AccountantReport, holding a type, a line number, a value
 * and an accumulated value that both start at 0.0, a unit, a comment, the owning report and a list
 * of ReportExtendData. Equality and hash code depend only on id. A transient map carries
 * per-instance scratch values that are never serialized, and it is recreated empty after
 * deserialization.
 */
package com.sp.myaccount.entity.domain;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AccountantReportData
	implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected long id;
	protected String type;
	protected Integer line;
	protected Double value = 0.0;
	protected Double accumulatedValue = 0.0;
	protected String unit;
	protected String comment;
	protected AccountantReport accountantReport;
	protected List<ReportExtendData> reportExtendDatas = new ArrayList<ReportExtendData>();
	/**
	 * Field initializers do not run when an object is deserialized, so without readObject this map
	 * would be null afterwards.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Restores the serialized fields first; only then is the scratch map replaced with an
		// empty one.
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}

	public void setId(long theID)
	{
		id = theID;
	}

	/**
	 * Boxes the primitive id, so the result is never null; it is 0 until setId is called.
	 */
	public Long getId()
	{
		return id;
	}

	public void setType(String theType)
	{
		type = theType;
	}

	public String getType()
	{
		return type;
	}

	public void setLine(Integer theLine)
	{
		line = theLine;
	}

	public Integer getLine()
	{
		return line;
	}

	public void setValue(Double theValue)
	{
		value = theValue;
	}

	public Double getValue()
	{
		return value;
	}

	public void setAccumulatedValue(Double theAccumulatedValue)
	{
		accumulatedValue = theAccumulatedValue;
	}

	public Double getAccumulatedValue()
	{
		return accumulatedValue;
	}

	public void setUnit(String theUnit)
	{
		unit = theUnit;
	}

	public String getUnit()
	{
		return unit;
	}

	public void setComment(String theComment)
	{
		comment = theComment;
	}

	public String getComment()
	{
		return comment;
	}

	public void setAccountantReport(AccountantReport theAccountantReport)
	{
		accountantReport = theAccountantReport;
	}

	public AccountantReport getAccountantReport()
	{
		return accountantReport;
	}

	public void setReportExtendDatas(List<ReportExtendData> theReportExtendDatas)
	{
		reportExtendDatas = theReportExtendDatas;
	}

	public List<ReportExtendData> getReportExtendDatas()
	{
		return reportExtendDatas;
	}

	public boolean equals(Object obj)
	{
		if ((obj == null)||(obj != this && !(obj instanceof AccountantReportData))) return false; 
		AccountantReportData value = (AccountantReportData) obj;

		// Compares boxed ids by value, so two instances whose id was never set both hold 0 and are
		// equal.
		return this.getId().equals(value.getId());
	}

	public int hashCode()
	{
		return Objects.hashCode(getId());
	}

	public Object getTransientData(String name)
	{
		return transientData.get(name);
	}

	public Object setTransientData(String name, Object value)
	{
		return transientData.put(name, value);
	}

	public String toString()
	{
		return getType()==null? "" : getType().toString();
	}
}
