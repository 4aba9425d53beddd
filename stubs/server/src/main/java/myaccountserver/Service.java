/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.garnenor.mobile.utility.MyCommGsonFactory;
import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;

/**
 * One service address: reads the posted form, runs the command in one transaction and answers it.
 * A Refusal answers 400 with its message as body; any other failure answers 500.
 */
public abstract class Service implements HttpHandler {

	/** A request the server turns down; its message is what the app shows. */
	public static class Refusal extends RuntimeException {
		public final int status;

		public Refusal(String message) {
			this(400, message);
		}

		public Refusal(int status, String message) {
			super(message);
			this.status = status;
		}
	}

	/** What a command answers: a status, a body and any headers. */
	public static class Reply {
		int status = 200;
		byte[] body;
		final Map<String, String> headers = new LinkedHashMap<>();

		public Reply(String body) {
			this.body = body.getBytes(StandardCharsets.UTF_8);
		}

		public Reply(int status, byte[] body) {
			this.status = status;
			this.body = body;
		}

		public Reply header(String name, String value) {
			headers.put(name, value);
			return this;
		}
	}

	/** Entities go out without their lists, as the app sends them. */
	protected static final Gson GSON = MyCommGsonFactory.getGson(MyCommGsonFactory.EXCLUDE_LIST);

	protected final SessionFactory sessionFactory;

	protected Service(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected abstract Reply serve(Session session, Map<String, String> params, HttpExchange exchange)
			throws Exception;

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Reply reply;
		Session session = sessionFactory.openSession();
		Transaction tx = session.beginTransaction();
		try {
			reply = serve(session, readParams(exchange), exchange);
			tx.commit();
		} catch (Refusal e) {
			tx.rollback();
			reply = new Reply(e.status, e.getMessage().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
			if (tx.isActive()) {
				tx.rollback();
			}
			reply = new Reply(500, ("服务器内部错误: " + e).getBytes(StandardCharsets.UTF_8));
		} finally {
			session.close();
		}
		send(exchange, reply);
	}

	/**
	 * The app looks its headers up by their exact lower-case names, which the JDK's Headers would
	 * capitalize: they go into its map as they are (java --add-opens
	 * jdk.httpserver/com.sun.net.httpserver=ALL-UNNAMED).
	 */
	@SuppressWarnings("unchecked")
	static void send(HttpExchange exchange, Reply reply) throws IOException {
		try {
			Field map = Headers.class.getDeclaredField("map");
			map.setAccessible(true);
			for (Map.Entry<String, String> h : reply.headers.entrySet()) {
				((Map<String, List<String>>) map.get(exchange.getResponseHeaders())).put(h.getKey(),
						new ArrayList<>(List.of(h.getValue())));
			}
		} catch (ReflectiveOperationException e) {
			throw new IOException(e);
		}
		if (!reply.headers.containsKey("Content-Type")) {
			exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=UTF-8");
		}
		exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply.body);
		}
	}

	/** The query string and, for a url-encoded POST, the body's fields. */
	protected Map<String, String> readParams(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		parseForm(exchange.getRequestURI().getRawQuery(), params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
			parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
		}
		return params;
	}

	static void parseForm(String form, Map<String, String> params) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	protected static String required(Map<String, String> params, String name) {
		String value = params.get(name);
		if (value == null || value.isEmpty()) {
			throw new Refusal("缺少参数: " + name);
		}
		return value;
	}
}
