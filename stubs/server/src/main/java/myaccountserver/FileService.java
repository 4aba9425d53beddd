/*
 * Part of the MyAccountServer replacement (stubs/server): a small working stand-in for the app's
 * server, which can't be had.
 */
package myaccountserver;

import com.sp.myaccount.entity.domain.AccountingEnterprise;
import com.sp.myaccount.entity.domain.Receipt;
import com.sp.myaccount.entity.domain.ReceiptStatus;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

/**
 * The files under the folder root: UploadService stores posted files under upload/<dir>/ (a receipt
 * is also recorded); DownloadService and mobileDownload give upload/<dir>/<filename> back, named in
 * the path (GET) or by the fields dir and filename (POST); any other path is a file of the root
 * (upload/..., accounting/about.jsp).
 */
public class FileService extends Service {
	private static final Pattern DISPOSITION = Pattern.compile("(\\w+)=\"([^\"]*)\"");

	private final Path root;

	public FileService(SessionFactory sessionFactory, Path root) {
		super(sessionFactory);
		this.root = root;
	}

	@Override
	protected Reply serve(Session session, Map<String, String> p, HttpExchange exchange) throws Exception {
		String path = exchange.getRequestURI().getPath().substring("/MyAccountServer/".length());
		if (path.equals("UploadService")) {
			return upload(session, exchange);
		}
		if (path.startsWith("DownloadService") || path.startsWith("mobileDownload")) {
			int slash = path.indexOf('/');
			path = "upload/" + (slash > 0 ? path.substring(slash + 1) : required(p, "dir") + "/" + required(p, "filename"));
		}
		Path file = resolve(path);
		if (!Files.isRegularFile(file)) {
			throw new Refusal(404, "文件不存在: " + path);
		}
		Reply reply = new Reply(200, Files.readAllBytes(file));
		String type = path.endsWith(".jsp") || path.endsWith(".html") ? "text/html; charset=UTF-8"
				: path.endsWith(".png") ? "image/png" : path.matches("(?i).*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
		return reply.header("Content-Type", type);
	}

	private Path resolve(String path) {
		Path file = root.resolve(path).normalize();
		if (!file.startsWith(root)) {
			throw new Refusal(404, "文件不存在: " + path);
		}
		return file;
	}

	private Reply upload(Session session, HttpExchange exchange) throws IOException {
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type == null || !type.contains("boundary=")) {
			throw new Refusal("请以multipart/form-data上传文件");
		}
		byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
		byte[] body = exchange.getRequestBody().readAllBytes();
		Map<String, String> fields = new HashMap<>();
		Map<String, byte[]> files = new HashMap<>();
		int start = indexOf(body, boundary, 0);
		while (start >= 0) {
			int headersStart = start + boundary.length + 2;
			int next = indexOf(body, boundary, headersStart);
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
			if (next < 0 || headersEnd < 0 || headersEnd > next) {
				break;
			}
			String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
			byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
			Map<String, String> disposition = new HashMap<>();
			Matcher m = DISPOSITION.matcher(headers);
			while (m.find()) {
				disposition.put(m.group(1), m.group(2));
			}
			if (disposition.containsKey("filename")) {
				files.put(disposition.get("filename"), content);
			} else if (disposition.containsKey("name")) {
				fields.put(disposition.get("name"), new String(content, StandardCharsets.UTF_8));
			}
			start = next;
		}
		if (files.isEmpty()) {
			throw new Refusal("没有上传文件");
		}
		String dir = required(fields, "dir");
		String stored = null;
		for (Map.Entry<String, byte[]> f : files.entrySet()) {
			stored = "upload/" + dir + "/" + Path.of(f.getKey()).getFileName();
			Path file = resolve(stored);
			Files.createDirectories(file.getParent());
			Files.write(file, f.getValue());
			if ("receipt".equals(fields.get("type"))) {
				Receipt receipt = new Receipt();
				receipt.setAccEnterprise(session.get(AccountingEnterprise.class, Long.parseLong(required(fields, "enterprise"))));
				receipt.setNumOfCycle(Integer.valueOf(required(fields, "cyclenum")));
				receipt.setFile(stored);
				receipt.setStatus(ReceiptStatus.未做账);
				receipt.setCommitDate(new Timestamp(System.currentTimeMillis()));
				session.save(receipt);
			}
		}
		Map<String, String> answer = new HashMap<>();
		answer.put("file", stored);
		return new Reply(GSON.toJson(answer));
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer: for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}
}
