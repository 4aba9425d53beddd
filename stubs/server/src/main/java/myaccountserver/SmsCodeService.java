/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.sp.myaccount.entity.domain.SmsRequest;
import com.sun.net.httpserver.HttpExchange;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * /MyAccountServer/requestCode and /MyAccountServer/verifyRequestCode: SMS codes, kept as
 * SmsRequests. The SMS gateway is a stand-in that prints the code to the server log. Answers a code
 * as body: requestCode 200 sent, 203 asked again too soon, 204 bad number; verifyRequestCode 200
 * right, 201 wrong, 202 expired, 205 already used.
 */
public class SmsCodeService extends Service {
	private static final long RESEND_MILLIS = 60 * 1000L;
	private static final long VALID_MILLIS = 10 * 60 * 1000L;

	private final boolean verify;
	private final SecureRandom random = new SecureRandom();

	public SmsCodeService(SessionFactory sessionFactory, boolean verify) {
		super(sessionFactory);
		this.verify = verify;
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) {
		String phone = p.get("phone") == null ? "" : p.get("phone").trim();
		int appType = Integer.parseInt(required(p, "appType"));
		int requestType = Integer.parseInt(required(p, "requestType"));
		List<SmsRequest> sent = session.createQuery("from SmsRequest where mobileNum = :phone and appType = :app"
				+ " and requestType = :type order by accessDate desc, id desc", SmsRequest.class)
				.setParameter("phone", phone).setParameter("app", appType).setParameter("type", requestType)
				.setMaxResults(1).list();
		SmsRequest last = sent.isEmpty() ? null : sent.get(0);
		long now = System.currentTimeMillis();
		if (verify) {
			if (last == null || !last.getAuthCode().equals(p.get("authCode"))) {
				return new Reply("201");
			}
			if (Boolean.TRUE.equals(last.getUsed())) {
				return new Reply("205");
			}
			if (now - last.getAccessDate().getTime() > VALID_MILLIS) {
				return new Reply("202");
			}
			last.setUsed(true);
			return new Reply("200");
		}
		if (!phone.matches("1\\d{10}")) {
			return new Reply("204");
		}
		if (last != null && now - last.getAccessDate().getTime() < RESEND_MILLIS) {
			return new Reply("203");
		}
		SmsRequest request = new SmsRequest();
		request.setMobileNum(phone);
		request.setAppType(appType);
		request.setRequestType(requestType);
		request.setAuthCode(String.format("%06d", random.nextInt(1000000)));
		request.setUsed(false);
		request.setCount(last == null || last.getCount() == null ? 1 : last.getCount() + 1);
		request.setAccessDate(new Timestamp(now));
		session.save(request);
		System.out.println("SMS gateway (stand-in): code " + request.getAuthCode() + " to " + phone);
		return new Reply("200");
	}
}
