/*
 * Looks up one key in a classpath properties file, reloading the file on every call and returning
 * the trimmed value.
 */
package com.dormetia.front.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径上的属性文件
 */
public class PropertyUtil {

	public static String getProperty(String key, String file) {
		Properties prop = new Properties();
		// A name without a leading '/' resolves against this class's package.
		try (InputStream in = PropertyUtil.class.getResourceAsStream(file)) {
			if (in == null) {
				return null;
			}
			prop.load(in);
		} catch (Exception e) {
			// A read or parse failure yields null, the same result as a missing file or key.
			return null;
		}
		String value = prop.getProperty(key);
		return value == null ? null : value.trim();
	}
}
