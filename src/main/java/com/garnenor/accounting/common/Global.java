/*
 * Holds app-wide static copies of the accountant, enterprise, service and party role type, and
 * saves them with Java serialization into files in the app's private files directory. The
 * enterprise, service and role type readers load from file only while their static field is null,
 * so after the first non-null load they return the cached object; readAccountant rereads the file
 * on every call. Each save method sets the static field before writing, so memory holds the new
 * value even if the write fails. saveMyEntity and getMyEntity are synchronized on the class, so
 * their file reads and writes never interleave.
 */
package com.garnenor.accounting.common;

import android.content.Context;

import com.sp.myaccount.entity.commentities.party.partyrole.PartyRoleType;
import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.Service;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Global {
	private static Context con;
	
	public  static Accountant accountant;
	
	public static AccountingEnterprise accountingEnterprise;
	
	public static String title;
	
	private static Service service;
	
	private static PartyRoleType partyRoleType;
	
	public static Accountant readAccountant(Context con) {
		// No try here: a missing file sets the cache to null, and a file holding another type
		// throws ClassCastException to the caller.
		accountant = (Accountant)getMyEntity("accountant.dat", con);
		return accountant;
	}
	
	public static AccountingEnterprise readAccountingEnterprise(Context con) {
		if (accountingEnterprise == null) {
			 try {
				 // The catch covers a cast failure; read errors are already turned into null by
				 // getMyEntity. A null result leaves the field null, so the next call tries the
				 // file again.
				 accountingEnterprise = (AccountingEnterprise)getMyEntity("accountingEnterprise.dat", con);
			} catch (Exception e) {
				accountingEnterprise = null;
			}
		}
		return accountingEnterprise;
	}
	
	public static Service readService(Context con) {
		if (service == null) {
			 try {
				service = (Service)getMyEntity("service.dat", con);
			} catch (Exception e) {
				service = null;
			}
		}
		return service;
	}
	
	public static PartyRoleType readPartyRoleType(Context con) {
		if (partyRoleType == null) {
			 try {
				 partyRoleType = (PartyRoleType)getMyEntity("partyRoleType.dat", con);
			} catch (Exception e) {
				partyRoleType = null;
			}
		}
		return partyRoleType;
	}
	
	public static void fileSaveAccount(Accountant accountant,Context con) {
		Global.accountant = accountant;
		saveMyEntity(accountant, "accountant.dat", con);
	}
	
	public static void fileSaveAccountingEnterprise(AccountingEnterprise accountingEnterprise,Context con) {
		Global.accountingEnterprise = accountingEnterprise;
		saveMyEntity(accountingEnterprise, "accountingEnterprise.dat", con);
	}
	
	public static void fileSaveSevice(Service service,Context con) {
		Global.service = service;
		saveMyEntity(service, "service.dat", con);
	}
	
	public static void fileSavePartyRoleType(PartyRoleType partyRoleType, Context con) {
		Global.partyRoleType = partyRoleType;
		saveMyEntity(partyRoleType, "partyRoleType.dat", con);
	}
	
	// 存在应用私有目录，其他应用不能读写
	public synchronized static boolean saveMyEntity(Object o,String filename,Context con){
		File filesDir =con.getFilesDir();  
		FileOutputStream out=null;  
		ObjectOutputStream oos=null;  
		try {  
		// Opening without append truncates the file, so each save replaces the previous object.
		out=new FileOutputStream(filesDir.getAbsolutePath()+File.separator+filename);  
		oos=new ObjectOutputStream(out);  
		oos.writeObject(o);  
		// True is returned after finally flushes and closes; close failures are only printed. A
		// non-Serializable object raises NotSerializableException, an IOException, so the method
		// returns false.
		return true;
		}catch (IOException e) {  
		e.printStackTrace();  
		}finally{  
		try {
		if(oos!=null){  
		oos.flush();  
		oos.close();  
		} 
		} catch (IOException e) {
		e.printStackTrace();  
		} 
		try {
		if(out!=null)  
		out.close();  
		} catch (IOException e) {
			e.printStackTrace();  
		} 
		}  
		return false;  
	}
	
	public synchronized static Object getMyEntity(String filename,Context con){
		Object object=null;  
		File filesDir =con.getFilesDir();  
		boolean isExist=false;  
		File file =new File(filesDir.getAbsolutePath()+File.separator+filename);  
		isExist=file.exists();  
		if(!isExist){  
		return null;  
		}else{  
		FileInputStream in=null;  
		ObjectInputStream ois=null;  
		try {  
		in=new FileInputStream(filesDir.getAbsolutePath()+File.separator+filename);  
		ois=new ObjectInputStream(in);  
		// On any read or class-lookup error object stays null, so callers cannot tell a corrupt
		// file from a missing one.
		object=ois.readObject();  
		} catch (FileNotFoundException e) {  
		e.printStackTrace();  
		} catch (IOException e) {  
		e.printStackTrace();  
		} catch (ClassNotFoundException e) {  
		e.printStackTrace();  
		}finally{  
		try {  
		if(ois!=null)  
		ois.close();  
		} catch (IOException e) {  
		e.printStackTrace();  
		}  
		try {  
		if(in!=null)  
		in.close();  
		} catch (IOException e) {  
		e.printStackTrace();  
		}  
		}  
		}    
		return object;  
	}
	
	
}
