/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.sp.myaccount.entity.domain.Accountant;
import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sun.net.httpserver.HttpExchange;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * /MyAccountServer/LocationService cmd 13: the accountants nearest the enterprise, nearest first,
 * at most maxResult, each with its distance in kilometres.
 */
public class LocationService extends Service {

	public LocationService(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) {
		AccountingEnterprise enterprise = session.get(AccountingEnterprise.class, Long.parseLong(required(p, "enterprise")));
		if (enterprise == null || enterprise.getLatitude() == null || enterprise.getLongitude() == null) {
			throw new Refusal(404, "企业位置不明");
		}
		List<Accountant> accountants = session.createQuery(
				"from Accountant where latitude is not null and longitude is not null", Accountant.class).list();
		for (Accountant a : accountants) {
			a.setDistance(distance(enterprise.getLatitude(), enterprise.getLongitude(), a.getLatitude(), a.getLongitude()));
		}
		accountants.sort(Comparator.comparing(Accountant::getDistance));
		int max = Integer.parseInt(required(p, "maxResult"));
		return new Reply(GSON.toJson(accountants.subList(0, Math.min(max, accountants.size()))));
	}

	/** Great-circle distance in kilometres. */
	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
				* Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}
}
