/*
 * Holds a sum of money as a Long count in one of three units (元, 角 or 分) and formats it in two
 * styles. setUnits rescales the count, and getAmount(MONEY_UNITS) converts it without changing
 * state. add, subtract and compareTo change this object's units and amount in place, and compareTo
 * changes its argument too. Conversions to a larger unit use integer division and drop the
 * remainder. toString picks a formatter by the public style field.
 */
package com.sp.entity.commentities.basictype;

import java.io.Serializable;
import java.util.Objects;

public class Money implements Cloneable, Serializable, Comparable<Money> {
	private static final long serialVersionUID = 1L;
	
	public enum MONEY_UNITS {
		元,
		角,
		分
	}
	
	public static int STYLE_CLASSICAL = 1;
	public static int STYLE_MODERM = 2;
	
	public int style = STYLE_MODERM;
	
	protected String currency = "¥"; // 人民币的单位为¥
	protected String units = "分"; // 这里units只能在元、角、分三个值中取一个值。
	protected Long amount = new Long(0); // amount的单位为分。例如amount是800分，应显示为“8元”或“8.00”

	// 构造函数-Beginning

	public Money() {

	} // end of Money
	
	/**
	 * Takes the amount and unit as given, with no check that the unit is one of the three.
	 */
	public Money(Long amt, String unit) {
		amount = amt;
		units = unit;
	}

	// 构造函数-Ending

	// units-Beginning

	// 方法

	// 将units设置为theUnits，并同时修改amount，使面值不变。例如原来是“10元”，如果获得theUnits是“角”，那么就将新的“100角”终存。
	// 转化后，再将新的值写入到units字段中。
	public Money setUnits(String theUnits) {
		// A null or unknown target unit leaves both fields untouched, and the method still returns
		// this.
		if ((theUnits != null)
				&& ((theUnits.compareTo("元") == 0)
						|| (theUnits.compareTo("角") == 0) || (theUnits
							.compareTo("分") == 0))) {
			if (this.units.compareTo("元") == 0) {
				if (theUnits.compareTo("角") == 0) {
					this.amount = this.amount * 10;
				}
				if (theUnits.compareTo("分") == 0) {
					this.amount = this.amount * 100;
				}
			}
			// 原单位为“角”
			else if (this.units.compareTo("角") == 0) {
				if (theUnits.compareTo("元") == 0) {
					// Integer division truncates: 15角 becomes 1元.
					this.amount = this.amount / 10;
				}
				if (theUnits.compareTo("分") == 0) {
					this.amount = this.amount * 10;
				}
			}
			// 原单位为“分”
			else if (this.units.compareTo("分") == 0) {
				if (theUnits.compareTo("元") == 0) {
					this.amount = this.amount / 100;
				}
				if (theUnits.compareTo("角") == 0) {
					this.amount = this.amount / 10;
				}
			}

			// If the current units is some other string, amount is kept and only units is
			// replaced.
			this.units = theUnits;
		}
		return this;
	} // end of setUnits

	public String getUnits() {
		return this.units;

	} // end of getUnits

	// 方法
	// units-Ending

	// amount-Beginning

	// 方法

	public Money setAmount(Long theAmount) {
		this.amount = theAmount;
		
		return this;

	} // end of setAmount

	public Long getAmount() {
		return this.amount;

	} // end of getAmount

	// 方法
	// amount-Ending

	private String toClassicalString() {
		// Null fields are replaced with defaults and written back into the object.
		if (this.currency == null) this.currency = "¥";
		if (this.amount == null) this.amount = new Long(0);
		if (this.units == null) this.units = "分";
		String ret = this.currency;
		
		Long temp = amount;
		if(amount < 0)
		{
			// The sign follows the currency symbol, and the digits come from the absolute value:
			// -250分 gives ¥-2元5角.
			ret += "-";
			temp = amount * -1;
		}
		
		if (this.units.compareTo("元") == 0) {
			ret += temp;
			ret += "元";
		} else if (this.units.compareTo("角") == 0) {
			// Zero parts are skipped: 205分 gives ¥2元5分.
			if (temp / 10 > 0) {
				ret += (temp / 10);
				ret += "元";
			}
			if (temp % 10 > 0) {
				ret += (temp % 10);
				ret += "角";
			}
		} else if (this.units.compareTo("分") == 0) {
			if (temp / 100 > 0) {
				ret += (temp / 100);
				ret += "元";
			}
			if (temp % 100 / 10 > 0) {
				ret += (temp % 100 / 10);
				ret += "角";
			}
			if (temp % 100 % 10 > 0) {
				ret += (temp % 100 % 10);
				ret += "分";
			}
		}
		
		// Only the symbol remains when every part is zero, so 0 gives ¥0元.
		if(ret.compareTo(currency) == 0)
		{
			ret += "0元";
		}

		return ret;
	}
	
	private String toModermString() {
		if (this.currency == null) this.currency = "¥";
		if (this.amount == null) this.amount = new Long(0);
		if (this.units == null) this.units = "分";
		String ret = "";
		
		Long temp = amount;
		if(amount < 0)
		{
			ret += "-";
			temp = amount * -1;
		}
		
		if (this.units.compareTo("元") == 0) {
			ret += temp;
			ret += ".00";
		} else if (this.units.compareTo("角") == 0) {
			if (temp / 10 > 0) {
				ret += (temp / 10);
			}else {
				ret += "0";
			}
			ret += ".";
			if (temp % 10 > 0) {
				ret += (temp % 10);
			}else {
				ret += "0";
			}
			// 角 supplies one decimal digit, and a zero is appended after it: 25角 gives 2.50.
			ret += "0";
		} else if (this.units.compareTo("分") == 0) {
			// 805分 gives 8.05, and 5分 gives 0.05.
			if (temp / 100 > 0) {
				ret += (temp / 100);
			}else {
				ret += "0";
			}
			ret += ".";
			if (temp % 100 / 10 > 0) {
				ret += (temp % 100 / 10);
			}else {
				ret += "0";
			}
			if (temp % 100 % 10 > 0) {
				ret += (temp % 100 % 10);
			}else {
				ret += "0";
			}
		}

		return ret;
	}

	synchronized public String toString() {
		
		// Any style other than the two constants falls back to Object.toString.
		return (style == STYLE_CLASSICAL) ? toClassicalString() : (style == STYLE_MODERM) ? toModermString() : super.toString();
	}
	
	public String getCurrency()
	{
		return this.currency;
	}

	public Money setCurrency(String currency) {
		this.currency = currency;
		return this;
	}

	public boolean equals(Object obj) {
		boolean result = false;

		if (obj != null) {
			if (obj == this) {
				result = true;
			} else if (obj instanceof Money) {
				Money value = (Money) obj;
				// Amount and unit are compared as stored, so 1元 and 10角 are not equal.
				if ((this.getAmount() == null ? value.getAmount() == null
						: this.getAmount().equals(value.getAmount()))
						&& (this.getUnits().compareTo(value.getUnits()) == 0)) {
					result = true;
				}
			}
		}

		return result;
	}

	public int hashCode() {
		return Objects.hashCode(getAmount());
	}

	public Object clone() {
		Object ret = null;
		try {
			ret = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}

		return ret;
	}
	
	public Long getAmount(MONEY_UNITS mu)
	{
		// A null mu, or units outside the three values, returns the raw amount.
		if (this.units.compareTo("元") == 0) {
			if(mu == MONEY_UNITS.元)
				return amount;
			else if(mu == MONEY_UNITS.角)
				return amount * 10;
			else if(mu == MONEY_UNITS.分)
				return amount * 100;
		}
		else if (this.units.compareTo("角") == 0) {
			if(mu == MONEY_UNITS.元)
				return amount / 10;
			else if(mu == MONEY_UNITS.角)
				return amount;
			else if(mu == MONEY_UNITS.分)
				return amount * 10;
		}
		else if (this.units.compareTo("分") == 0) {
			if(mu == MONEY_UNITS.元)
				return amount / 100;
			else if(mu == MONEY_UNITS.角)
				return amount / 10;
			else if(mu == MONEY_UNITS.分)
				return amount;
		}
		
		return amount;
	}
	
	public Money add(Money another)
	{
		if(this.units.compareTo(another.getUnits()) == 0)
		{
			this.amount = this.amount + another.getAmount();
		}
		else
		{
			Long sum = this.getAmount(MONEY_UNITS.分);
			sum = sum + another.getAmount(MONEY_UNITS.分);
			// setUnits runs first because it rescales the existing amount; setAmount then
			// overwrites that with the sum. Example: 1元 plus 5角 leaves this at 150分.
			this.setUnits("分");
			this.setAmount(sum);
		}
		
		return this;
	}
	
	public Money subtract(Money another)
	{
		if(this.units.compareTo(another.getUnits()) == 0)
		{
			this.amount = this.amount - another.getAmount();
		}
		else
		{
			Long sum = this.getAmount(MONEY_UNITS.分);
			sum = sum - another.getAmount(MONEY_UNITS.分);
			this.setUnits("分");
			this.setAmount(sum);
		}
		
		return this;
	}

	public int compareTo(Money obj) {
		
		// Both operands are left in 分 after the call; a 元 or 角 amount only gets multiplied on the
		// way, so no remainder is lost.
		this.setUnits("分");
		obj.setUnits("分");
		
		long dif = this.getAmount() - obj.getAmount();
		
		return dif == 0 ? 0 
				: (dif > 0L ? 1 : -1);
	}
}
