/*
 * Uploads a byte array to a remote server as a multipart HTTP POST and turns the server's reply
 * into a full link. Each of the three methods reads servers.properties from the classpath and
 * posts the parts filePath, fileName and upImg to the address in public.upload.host. When the
 * reply begins with "success", the method puts the public.upload.href value in front of the path
 * that follows it. The methods differ only in the filePath folder they send and, for
 * uploadFileForWs, a millisecond timestamp in the name. A rejected reply or any exception yields
 * an empty string rather than null.
 */
package com.dormetia.util;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import com.dormetia.front.util.PropertyUtil;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文件上传工具类
 */
public class FileUploadUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(FileUploadUtil.class);

	/**
	 * 上传文件
	 * 
	 * @param buffer   文件流
	 * @param fileName 文件名称
	 */
	public static String uploadFile(byte[] buffer, String fileName) {
		StringBuilder sb = null;
		// Stays empty on every failure path, so callers must test for "" and not for null.
		String result = "";
		try {
			Properties prop = new Properties();// 属性集合对象
			// If the resource is missing the stream is null, Properties.load throws, and the outer
			// catch turns that into an empty result.
			try (InputStream fis = FileUploadUtil.class.getResourceAsStream("/config/properties/servers.properties")) {
				prop.load(fis);// 将属性文件流装载到Properties对象中
			}
			HttpClient http = new HttpClient(); // 构造HttpClient的实例
			PostMethod method = new PostMethod(prop.getProperty("public.upload.host")); // 创建POST方法的实例
			// The server receives a fixed folder, a name built as "/dls" + 14 timestamp digits +
			// "_" + fileName (for example "a.png" becomes "/dls" followed by the digits and
			// "_a.png"), and the raw bytes under the part name upImg.
			Part[] parts = { new StringPart("filePath", "/lft_app"),
					new StringPart("fileName",
							"/dls" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + fileName),
					new FilePart("upImg", new ByteArrayPartSource("upImg", buffer)) };
			// Passing the method's own params lets the multipart entity take its settings, such as
			// the content charset, from the POST.
			method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));

			// The returned HTTP status code is not read; success is judged from the response body
			// alone.
			http.executeMethod(method);
			String resp = method.getResponseBodyAsString(); // 返回响应信息
			// The body is already copied into resp, so the connection can go back to the client
			// before the reply is parsed.
			method.releaseConnection();
			// A reply needs at least nine characters and its first seven must be "success";
			// substring(8) then skips those seven letters plus the one separator character after
			// them.
			if (resp != null && resp.length() > 8 && resp.substring(0, 7).equals("success")) {
				result = resp.substring(8); // 截取图片地址
				// Removing line breaks keeps a trailing newline from the server out of the
				// returned link.
				result = result.replaceAll("\r\n", "").replaceAll("\n", "");
				// The link prefix comes from the same properties file, read this time through
				// PropertyUtil, and is joined to the path with no separator added.
				result = PropertyUtil.getProperty("public.upload.href", "/config/properties/servers.properties")	+ result;
				LOGGER.info("图片上传静态服务器成功");
			} else {
				LOGGER.info("图片上传静态服务器失败");
			}

		} catch (Exception e) {
			// Network, I/O and property errors all end here and are logged with their stack trace;
			// the method still returns normally.
			LOGGER.error("图片上传静态服务器异常",e);
		}

		return result;
	}

	/**
	 * 上传文件
	 * 
	 * @param buffer   文件流
	 * @param fileName 文件名称
	 */
	public static String uploadFileForCeb(byte[] buffer, String fileName) {
		StringBuilder sb = null;
		String result = "";
		try {
			Properties prop = new Properties();// 属性集合对象
			try (InputStream fis = FileUploadUtil.class.getResourceAsStream("/config/properties/servers.properties")) {
				prop.load(fis);// 将属性文件流装载到Properties对象中
			}
			HttpClient http = new HttpClient(); // 构造HttpClient的实例
			PostMethod method = new PostMethod(prop.getProperty("public.upload.host")); // 创建POST方法的实例
			// Same flow as uploadFile; only the target folder sent to the server differs.
			Part[] parts = { new StringPart("filePath", "/lft_ceb"),
					new StringPart("fileName",
							"/dls" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "_" + fileName),
					new FilePart("upImg", new ByteArrayPartSource("upImg", buffer)) };
			method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));

			http.executeMethod(method);
			String resp = method.getResponseBodyAsString(); // 返回响应信息
			method.releaseConnection();
			if (resp != null && resp.length() > 8 && resp.substring(0, 7).equals("success")) {
				result = resp.substring(8); // 截取图片地址
				result = result.replaceAll("\r\n", "").replaceAll("\n", "");
				result = PropertyUtil.getProperty("public.upload.href", "/config/properties/servers.properties")+ result;
				LOGGER.info("图片上传静态服务器成功");
			} else {
				LOGGER.info("图片上传静态服务器失败");
			}

		} catch (Exception e) {
			LOGGER.error("图片上传静态服务器异常",e);
		}

		return result;
	}
	
	/**
	 * 上传文件
	 * 
	 * @param buffer   文件流
	 * @param fileName 文件名称
	 */
	public static String uploadFileForWs(byte[] buffer, String fileName) {
		StringBuilder sb = null;
		String result = "";
		try {
			Properties prop = new Properties();// 属性集合对象
			try (InputStream fis = FileUploadUtil.class.getResourceAsStream("/config/properties/servers.properties")) {
				prop.load(fis);// 将属性文件流装载到Properties对象中
			}
			HttpClient http = new HttpClient(); // 构造HttpClient的实例
			PostMethod method = new PostMethod(prop.getProperty("public.upload.host")); // 创建POST方法的实例
			// The pattern yyyyMMddHHmmssSSS adds milliseconds, so the name carries 17 timestamp
			// digits instead of 14.
			Part[] parts = { new StringPart("filePath", "/lft_ws"),
					new StringPart("fileName",
							"/dls" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + "_" + fileName),
					new FilePart("upImg", new ByteArrayPartSource("upImg", buffer)) };
			method.setRequestEntity(new MultipartRequestEntity(parts, method.getParams()));

			http.executeMethod(method);
			String resp = method.getResponseBodyAsString(); // 返回响应信息
			method.releaseConnection();
			if (resp != null && resp.length() > 8 && resp.substring(0, 7).equals("success")) {
				result = resp.substring(8); // 截取图片地址
				result = result.replaceAll("\r\n", "").replaceAll("\n", "");
				result = PropertyUtil.getProperty("public.upload.href", "/config/properties/servers.properties")	+ result;
				LOGGER.info("图片上传静态服务器成功");
			} else {
				LOGGER.info("图片上传静态服务器失败");
			}

		} catch (Exception e) {
			LOGGER.error("图片上传静态服务器异常",e);
		}

		return result;
	}
}
