/*
 * The MyAccountServer replacement (stubs/server): a small working stand-in for the app's server,
 * which can't be had. JDK HttpServer, Hibernate over a private MariaDB, seeded anew at each start.
 */
package myaccountserver;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Settings (system properties): server.host (127.0.0.1), server.port (8080), db.url (an empty
 * database, which start.sh makes anew), files.root
 * (run/webroot: the served and uploaded files).
 */
public class Main {

	public static void main(String[] args) throws Exception {
		Configuration c = new Configuration();
		c.setProperty("hibernate.connection.url", System.getProperty("db.url",
				"jdbc:mariadb://127.0.0.1:3307/myaccount?user=root"));
		c.setProperty("hibernate.dialect", "org.hibernate.dialect.MariaDB103Dialect");
		c.setProperty("hibernate.hbm2ddl.auto", "create-only");
		c.setProperty("hibernate.hbm2ddl.charset_name", "UTF-8");
		c.setProperty("hibernate.hbm2ddl.import_files_sql_extractor",
				"org.hibernate.tool.hbm2ddl.MultipleLinesSqlCommandExtractor");
		c.setProperty("hibernate.connection.pool_size", "8");
		c.addResource("myaccount.hbm.xml");
		SessionFactory sessionFactory = c.buildSessionFactory();

		HttpServer http = HttpServer.create(new InetSocketAddress(System.getProperty("server.host", "127.0.0.1"),
				Integer.getInteger("server.port", 8080)), 0);
		http.createContext("/MyAccountServer/MobileService", new MobileService(sessionFactory));
		http.createContext("/MyAccountServer/AccountService", new AccountService(sessionFactory));
		http.createContext("/MyAccountServer/TaskService", new TaskService(sessionFactory));
		http.createContext("/MyAccountServer/LocationService", new LocationService(sessionFactory));
		http.createContext("/MyAccountServer/UpdateService", new UpdateService(sessionFactory));
		http.createContext("/MyAccountServer/requestCode", new SmsCodeService(sessionFactory, false));
		http.createContext("/MyAccountServer/verifyRequestCode", new SmsCodeService(sessionFactory, true));
		http.createContext("/MyAccountServer/", new FileService(sessionFactory,
				Paths.get(System.getProperty("files.root", "run/webroot")).toAbsolutePath().normalize()));
		http.setExecutor(Executors.newFixedThreadPool(8));
		http.start();
		System.out.println("MyAccountServer replacement listening on " + http.getAddress());
	}
}
