/*
 * Serializable order of a ScoreProduct by a buyer party role, with an order number, quantity,
 * score, a sent flag, a comment and an order timestamp. Equality and hashing use only the numeric
 * id, so the order number plays no part in identity. A transient map carries named scratch values
 * that are dropped on serialization.
 */
package com.sp.myaccount.entity.domain;

import com.sp.myaccount.entity.commentities.party.PartyRole;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class ScoreProductOrder implements Serializable {
    private final static long serialVersionUID = 1L;

    protected String orderNum;
	
	/**
	 * Boxed Boolean with no default, so it stays null until setSend is called.
	 */
	protected Boolean send;
	
	protected String comment;
	
	protected Timestamp orderDate;
	
	/**
	 * Stored on its own; nothing here derives it from quantity or from the product's score.
	 */
	protected Integer score;
	
	protected Integer quantity;
	
	/**
	 * Primitive with default 0, which getId boxes for equals and hashCode.
	 */
	protected long id;
	
	protected ScoreProduct scoreProduct;
	
	protected PartyRole buyer;
	
	/**
	 * Transient, so it is not serialized; readObject rebuilds it empty after deserialization.
	 */
	private transient Map<String, Object> transientData = new HashMap<String, Object>();
	// 反序列化后重建临时数据
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		transientData = new HashMap<String, Object>();
	}
	
	public void setId(long theID) {
		this.id = theID;
	}
	
	public Long getId() {
		return id;
	}
	

	public void setOrderNum(String theOrderNum) {
		this.orderNum = theOrderNum;
	}
	
	public String getOrderNum() {
		return orderNum;
	}
	
	public void setQuantity(Integer theQuantity) {
		this.quantity = theQuantity;
	}
	
	public Integer getQuantity() {
		return quantity;
	}
	
	public void setScore(Integer theScore) {
		this.score = theScore;
	}
	
	public Integer getScore() {
		return score;
	}
	
	public void setSend(Boolean theSend) {
		this.send = theSend;
	}
	
	public Boolean getSend() {
		return send;
	}
	
	public void setComment(String theComment) {
		this.comment = theComment;
	}
	
	public String getComment() {
		return comment;
	}
	
	public void setOrderDate(Timestamp theOrderDate) {
		this.orderDate = theOrderDate;
	}
	
	public Timestamp getOrderDate() {
		return orderDate;
	}
	
	public void setScoreProduct(ScoreProduct theScoreProduct) {
		this.scoreProduct = theScoreProduct;
	}
	
	public ScoreProduct getScoreProduct() {
		return scoreProduct;
	}
	
	public void setBuyer(PartyRole theBuyer) {
		this.buyer = theBuyer;
	}
	
	public PartyRole getBuyer() {
		return buyer;
	}

	
	
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
		if (obj != null) {
			if (obj == this)
				ret = true;
			else if (obj instanceof ScoreProductOrder){
				ScoreProductOrder value = (ScoreProductOrder)obj;
				// Two orders are equal when their ids match, even if their order numbers differ.
				if (this.getId().equals(value.getId())) 
					ret = true;
			}
		}
		return ret;
	}

    @Override
    public int hashCode() {
        // Hash of the boxed id, e.g. id 10 gives 10, in step with equals.
        return Objects.hashCode(getId());
    }
	
    public Object getTransientData(String name) {
    	return this.transientData.get(name);
    }
    
    public Object setTransientData(String name, Object value) {
    	// Overwrites any value under that name and returns the old one, or null.
    	return this.transientData.put(name, value);
    }
	
    
    @Override
    public String toString() {
    	// Shows the order number, or an empty string when it is null.
    	return (this.getOrderNum() == null ? "" : this.getOrderNum().toString());
    }
}
