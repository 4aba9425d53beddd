/*
 * Builds relative directory names for enterprises and party roles by joining a fixed prefix with
 * an id: the enterprise uses its party id, the others their party role id. One overload appends a
 * period subdirectory with "/". A null argument throws NullPointerException when its id is read.
 */
package com.garnenor.accounting.common;

import com.sp.myaccount.entity.commentities.party.partyrole.Admin;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.Auditor;
import com.sp.myaccount.entity.domain.Customer;

public class MyAccountServerFileDir {
	public static final String PREFIX_HEAD = "head-";
	public static final String PREFIX_CERT = "cert-";
	public static final String PREFIX_PROF = "prof-";
	public static final String PREFIX_IDENT = "ident-";
	public static String getEnterpriseDir(AccountingEnterprise accountingEnterprise) {
		String enterpriseDir = "enter-" + accountingEnterprise.getPartyId();
		return enterpriseDir;
	}
	
	public static String getEnterpriseDir(AccountingEnterprise accountingEnterprise, int periodId) {
		// Example: party id 12 and period 3 give "enter-12/3"; the separator is always "/",
		// whatever the platform.
		String enterpriseCycleDir = getEnterpriseDir(accountingEnterprise) + "/" + periodId;
		return enterpriseCycleDir;
	}
	
	public static String getCustomerDir(Customer cust) {
		// Example: party role id 7 gives "cust-7", with no trailing separator.
		String custDir = "cust-" + cust.getPartyRoleId();
		return custDir;
	}
	
	public static String getAccountantDir(Accountant accountant) {
		String accountantDir = "acct-" + accountant.getPartyRoleId();
		return accountantDir;
	}
	
	public static String getAuditorDir(Auditor auditor) {
		String auditorDir = "auditor-" + auditor.getPartyRoleId();
		return auditorDir;
	}
	
	public static String getAdminDir(Admin admin) {
		String adminDir = "admin-" + admin.getPartyRoleId();
		return adminDir;
	}
}
