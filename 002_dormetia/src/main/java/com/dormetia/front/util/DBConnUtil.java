/*
 * Opens JDBC connections from settings in jdbc.properties and closes JDBC resources.
 * getDBConnection finds the web application root by climbing from this class's location to
 * WEB-INF, then reads WEB-INF/classes/config/properties/jdbc.properties. It loads the driver named
 * by the jdbc0 or jdbcN keys and connects through DriverManager. Any failure is printed and null
 * returned, so callers must check the connection and later pass it to free.
 */
package com.dormetia.front.util;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.PropertyResourceBundle;

import org.apache.log4j.Logger;

public class DBConnUtil {
	
	private static final Logger logger = Logger.getLogger(DBConnUtil.class);
	/**
	 * 获得连接
	 */
	public static Connection getDBConnection() {
		// Behaves like getDBConnection(0), reading only the jdbc0 keys.
		Connection conn = null;
		try {
			File webAppDirectory = null;
			webAppDirectory = getWebAppDirectory();
			String jdbcPropertyFilePath = webAppDirectory.getPath()
					+ File.separator + "WEB-INF" + File.separator + "classes"
					+ File.separator + "config" + File.separator
					+ "properties" + File.separator + "jdbc.properties";
			File jdbcPropertyFile = new File(jdbcPropertyFilePath);
			FileInputStream fis = new FileInputStream(jdbcPropertyFile);
			PropertyResourceBundle configBundle;
			try {
				// The bundle reads every entry in its constructor, so the stream can be closed in
				// finally right after.
				configBundle = new PropertyResourceBundle(fis);
			} finally {
				fis.close();
			}
			String driverClassName = configBundle
					.getString("jdbc0.driverClassName");
			String url = configBundle.getString("jdbc0.url");

			String userName = configBundle.getString("jdbc0.username");
			String password = configBundle.getString("jdbc0.password");
			if (logger.isDebugEnabled())
				logger.debug("url is " + url + ";userName is " + userName);
			// Loading the driver class lets it register itself with DriverManager before
			// getConnection runs.
			Class.forName(driverClassName).newInstance();
			conn = DriverManager.getConnection(url, userName, password);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return conn;
	}
	
	/**
	 * Reads jdbc{i}.driverClassName, .url, .username and .password, e.g. i = 2 uses jdbc2.url; a
	 * missing key throws MissingResourceException, which is caught, so null is returned.
	 */
	public static Connection getDBConnection(int i) {
		Connection conn = null;
		try {
			File webAppDirectory = null;
			webAppDirectory = getWebAppDirectory();
			String jdbcPropertyFilePath = webAppDirectory.getPath()
					+ File.separator + "WEB-INF" + File.separator + "classes"
					+ File.separator + "config" + File.separator
					+ "properties" + File.separator + "jdbc.properties";
			File jdbcPropertyFile = new File(jdbcPropertyFilePath);
			FileInputStream fis = new FileInputStream(jdbcPropertyFile);
			PropertyResourceBundle configBundle;
			try {
				configBundle = new PropertyResourceBundle(fis);
			} finally {
				fis.close();
			}
			String driverClassName = configBundle
					.getString("jdbc"+i+".driverClassName");
			String url = configBundle.getString("jdbc"+i+".url");

			String userName = configBundle.getString("jdbc"+i+".username");
			String password = configBundle.getString("jdbc"+i+".password");
			if (logger.isDebugEnabled())
				logger.debug("url is " + url + ";userName is " + userName);
			Class.forName(driverClassName).newInstance();
			conn = DriverManager.getConnection(url, userName, password);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return conn;
	}
	/**
	 * 取得Web resource File路径
	 */
	private static File getWebAppDirectory() {
		// Climbs parent directories until one is named WEB-INF in any case; if none exists,
		// getParentFile reaches null and the loop throws NullPointerException, which the calling
		// getDBConnection catches.
		String currenFilePath = DBConnUtil.class.getResource("").getPath();
		if (logger.isDebugEnabled())
			logger.debug("WebAppDirectory path is " + currenFilePath);

		File file = new File(currenFilePath);
		while (!(file.getName().toUpperCase().equals("WEB-INF"))) {
			file = file.getParentFile();
		}
		File webAppDirFile = file.getParentFile();
		if (logger.isDebugEnabled())
			logger.debug("error" + webAppDirFile.getPath());
		return webAppDirFile;
	}

	/**
	 * 关闭所有DB资源
	 * 
	 * @param rs
	 * @param st
	 * @param con
	 */
	public static void free(ResultSet rs, Statement st, Connection con) {
		// All three closes share one try, so if closing rs or st throws, the remaining resources
		// are not closed by this call.
		try {
			if (rs != null) {
				rs.close();
				rs = null;
			}
			if (st != null) {
				st.close();
				st = null;
			}
			if (con != null) {
				con.close();
				con = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
