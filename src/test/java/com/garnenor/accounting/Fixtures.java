package com.garnenor.accounting;

import android.os.Environment;

import com.garnenor.accounting.Await.Replies;
import com.garnenor.accounting.common.Global;
import com.garnenor.accounting.util.MD5Helper;
import com.garnenor.mobile.utility.LoginRequest;
import com.garnenor.mobile.utility.SaveDao;
import com.sp.entity.commentities.basictype.Money;
import com.sp.myaccount.entity.commentities.businessinteraction.Account;
import com.sp.myaccount.entity.commentities.party.Gender;
import com.sp.myaccount.entity.commentities.party.Individual;
import com.sp.myaccount.entity.domain.Accountant;

import org.robolectric.RuntimeEnvironment;

/** Signed-in accountants, saved as the login screen saves them. */
public final class Fixtures {

	private Fixtures() {
	}

	/** A login name no other test uses. */
	public static String newPhone() {
		// Microseconds modulo 10^9, zero-padded after "15", make 11 digits. For example,
		// 1234567890123 µs gives 15567890123. Names repeat every 10^9 µs, about 16.7 minutes.
		return String.format("15%09d", (System.nanoTime() / 1000) % 1000000000L);
	}

	/** Logs in through the server and keeps the accountant as LoginActivity does. */
	public static Accountant signIn(String loginName, String password) {
		Replies replies = new Replies();
		new LoginRequest(loginName, password, LoginRequest.FEOM_MOBILE_ACCOUNTING).login(0, replies);
		Accountant accountant = (Accountant) replies.next().obj;
		keep(accountant);
		return accountant;
	}

	/** The seed's accountant 张会计, whose data no test changes. */
	public static Accountant signInSeedAccountant() {
		return signIn("13800000001", "123456");
	}

	/** A new accountant on the server (password 123456) with its own account and person, signed in. */
	public static Accountant newAccountant(long money, long score) {
		Replies replies = new Replies();
		Account account = new Account();
		// Amounts are given in 分. Only the money is taken from the argument; the frozen amount and
		// the debt start at 0.
		account.setMoney(new Money(money, "分"));
		account.setFreened(new Money(0L, "分"));
		account.setDebt(new Money(0L, "分"));
		account.setScore(score);
		new SaveDao(account).save(0, replies);
		// The saved copy returned by the server replaces the local one, which carries no id yet.
		account = (Account) replies.next().obj;
		Individual individual = new Individual();
		individual.setName("测试会计");
		individual.setGender(Gender.男性);
		new SaveDao(individual).save(0, replies);
		Accountant accountant = new Accountant();
		// Each save is answered in order on the same Replies, so next() here returns the saved
		// person.
		accountant.setIndividual((Individual) replies.next().obj);
		accountant.setLoginName(newPhone());
		accountant.setRegisterMobile(accountant.getLoginName());
		accountant.setNickname("测试会计");
		// The server compares the MD5 of the password, so this accountant logs in with 123456.
		accountant.setPassword(new MD5Helper().getMD5ofStr("123456"));
		accountant.setAccount(account);
		new SaveDao(accountant).save(0, replies);
		// The returned accountant is the one with an id, and it is the one kept on the phone.
		accountant = (Accountant) replies.next().obj;
		keep(accountant);
		return accountant;
	}

	private static void keep(Accountant accountant) {
		Environment.getExternalStorageDirectory().mkdirs();
		Global.fileSaveAccount(accountant, RuntimeEnvironment.getApplication());
	}
}
