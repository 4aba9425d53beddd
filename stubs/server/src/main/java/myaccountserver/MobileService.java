/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.garnenor.accounting.util.MD5Helper;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sp.myaccount.entity.commentities.party.PartyRole;
import com.sun.net.httpserver.HttpExchange;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.metadata.ClassMetadata;

/**
 * The generic service (/MyAccountServer/MobileService): login, load, list, save, delete, count,
 * SQL, short messages and logout, chosen by the form field cmd.
 */
public class MobileService extends Service {

	public MobileService(org.hibernate.SessionFactory sessionFactory) {
		super(sessionFactory);
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) throws Exception {
		switch (Integer.parseInt(required(p, "cmd"))) {
		case 1:
			return login(session, p);
		case 11:
			return load(session, p);
		case 12:
			return save(session, p);
		case 14:
			return list(session, p);
		case 15:
			return delete(session, p);
		case 16:
			return count(session, p);
		case 17:
			return new Reply(String.valueOf(session.createNativeQuery(required(p, "sql")).executeUpdate()));
		case 18:
			System.out.println("SMS to " + required(p, "mobile") + ": " + p.get("shortMessage"));
			return new Reply("短信已发送");
		case 19:
			return new Reply("已退出");
		case 20:
			return select(session, required(p, "sql"));
		default:
			throw new Refusal("未知的命令: " + p.get("cmd"));
		}
	}

	private Reply login(Session session, Map<String, String> p) {
		String from = p.get("from");
		String entity = "手机财务端".equals(from) ? "Accountant" : "手机企业端".equals(from) ? "Customer" : "PartyRole";
		List<?> roles = session.createQuery("from " + entity + " where loginName = :name")
				.setParameter("name", required(p, "username")).list();
		if (roles.isEmpty()) {
			throw new Refusal("用户不存在");
		}
		PartyRole role = (PartyRole) roles.get(0);
		String password = p.get("password") == null ? "" : p.get("password");
		if (!new MD5Helper().getMD5ofStr(password).equals(role.getPassword())) {
			throw new Refusal("用户名或密码错误");
		}
		return new Reply(GSON.toJson(role)).header("value", role.getClass().getSimpleName());
	}

	private static Class<?> entity(Map<String, String> p) throws ClassNotFoundException {
		return Class.forName(required(p, "entity"));
	}

	/** An HQL condition, or a whole query when it starts with select or from. */
	private static String query(Class<?> clazz, String where) {
		if (where == null || where.trim().isEmpty()) {
			return "from " + clazz.getName();
		}
		String lower = where.trim().toLowerCase();
		if (lower.startsWith("select ") || lower.startsWith("from ")) {
			return where;
		}
		return "from " + clazz.getName() + " where " + where;
	}

	private static long id(Map<String, String> p) {
		String id = p.get("id");
		return id == null || id.isEmpty() ? 0 : Long.parseLong(id);
	}

	private Reply load(Session session, Map<String, String> p) throws Exception {
		Class<?> clazz = entity(p);
		Object found;
		if (id(p) != 0) {
			found = session.get(clazz, id(p));
		} else {
			List<?> list = session.createQuery(query(clazz, p.get("where"))).setMaxResults(1).list();
			found = list.isEmpty() ? null : list.get(0);
		}
		if (found == null) {
			throw new Refusal(404, "没有找到记录");
		}
		return new Reply(GSON.toJson(found)).header("value", clazz.getName());
	}

	/**
	 * A posted entity with an id changes the stored one's fields (its lists stay as they are); one
	 * without is stored as new.
	 */
	private Reply save(Session session, Map<String, String> p) throws Exception {
		Class<?> clazz = entity(p);
		Object posted = GSON.fromJson(required(p, "value"), clazz);
		ClassMetadata meta = sessionFactory.getClassMetadata(clazz);
		long id = ((Number) meta.getIdentifier(posted, (SharedSessionContractImplementor) session)).longValue();
		Object stored = id == 0 ? null : session.get(clazz, id);
		if (stored == null) {
			session.save(posted);
			stored = posted;
		} else {
			String[] names = meta.getPropertyNames();
			for (int i = 0; i < names.length; i++) {
				if (!meta.getPropertyTypes()[i].isCollectionType()) {
					meta.setPropertyValue(stored, names[i], meta.getPropertyValue(posted, names[i]));
				}
			}
		}
		session.flush();
		return new Reply(GSON.toJson(stored));
	}

	private Reply list(Session session, Map<String, String> p) throws Exception {
		return new Reply(GSON.toJson(session.createQuery(query(entity(p), p.get("where"))).list()));
	}

	private Reply delete(Session session, Map<String, String> p) throws Exception {
		Object found = session.get(entity(p), id(p));
		if (found == null) {
			throw new Refusal(404, "没有找到记录");
		}
		session.delete(found);
		return new Reply("已删除");
	}

	private Reply count(Session session, Map<String, String> p) throws Exception {
		Class<?> clazz = entity(p);
		String where = p.get("where");
		Object count = session.createQuery("select count(*) from " + clazz.getName()
				+ (where == null || where.isEmpty() ? "" : " where " + where)).uniqueResult();
		return new Reply("").header("value", count.toString());
	}

	/** {"rows":[{label: value}]}: times as yyyy-MM-dd HH:mm:ss, numbers as numbers, NULL as null. */
	private Reply select(Session session, String sql) {
		JsonArray rows = new JsonArray();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		session.doWork(connection -> {
			try (Statement st = connection.createStatement(); ResultSet rs = st.executeQuery(sql)) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					JsonObject row = new JsonObject();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						Object value = rs.getObject(i);
						if (value instanceof Date) {
							row.addProperty(md.getColumnLabel(i), format.format((Date) value));
						} else if (value instanceof java.time.temporal.TemporalAccessor) {
							row.addProperty(md.getColumnLabel(i), format.format(rs.getTimestamp(i)));
						} else if (value instanceof Number) {
							row.add(md.getColumnLabel(i), new JsonPrimitive((Number) value));
						} else if (value instanceof Boolean) {
							row.addProperty(md.getColumnLabel(i), (Boolean) value);
						} else {
							row.add(md.getColumnLabel(i), value == null ? null : new JsonPrimitive(value.toString()));
						}
					}
					rows.add(row);
				}
			}
		});
		JsonObject result = new JsonObject();
		result.add("rows", rows);
		return new Reply(new GsonBuilder().serializeNulls().create().toJson(result));
	}
}
