/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.sp.myaccount.entity.domain.SystemParameter;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * /MyAccountServer/UpdateService: when the SystemParameters "<apk>.version" name a newer build than
 * the posted version, answers "<apk>.url" with the header support ("<apk>.support", the lowest
 * version still allowed); else an empty body.
 */
public class UpdateService extends Service {

	public UpdateService(SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) {
		String apk = required(p, "apk");
		String newest = parameter(session, apk + ".version");
		if (newest == null || Integer.parseInt(newest) <= Integer.parseInt(required(p, "version"))) {
			return new Reply("");
		}
		String support = parameter(session, apk + ".support");
		return new Reply(parameter(session, apk + ".url")).header("support", support == null ? "0" : support);
	}

	private static String parameter(Session session, String name) {
		SystemParameter parameter = session.createQuery("from SystemParameter where name = :name", SystemParameter.class)
				.setParameter("name", name).uniqueResult();
		return parameter == null ? null : parameter.getValue();
	}
}
