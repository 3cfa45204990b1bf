/*
 * requestAsHttpPOST runs post on a new thread and waits on a FutureTask for the result. post
 * encodes the map as a form body, writes it, rejects any non-200 status and decodes the reply with
 * the same charset. Exceptions thrown inside post reach the caller as the original exception
 * rather than wrapped.
 */
package com.dormetia.xjl.sdk.client.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * HTTP 表单 POST。The app calls the SDK on its UI thread, so the request runs on a worker thread
 * and the caller waits for it (no NetworkOnMainThreadException on Android).
 */
public class HttpClientUtil {

	public static String requestAsHttpPOST(final String url, final Map<String, String> paras, final String charset,
			final int connectTimeout, final int readTimeout) throws Exception {
		FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
			@Override
			public String call() throws Exception {
				return post(url, paras, charset, connectTimeout, readTimeout);
			}
		});
		// A new thread is started for each request; threads are not pooled or reused.
		new Thread(task, "xjl-http").start();
		try {
			// get() has no time limit of its own, so the connect and read timeouts inside post
			// bound the wait; if the waiting thread is interrupted, the InterruptedException
			// leaves this method.
			return task.get();
		} catch (ExecutionException e) {
			Throwable cause = e.getCause();
			// Unwraps the cause so callers see, for example, the IOException from a non-200
			// status; an Error cause is not an Exception, so the ExecutionException itself is
			// thrown instead.
			throw cause instanceof Exception ? (Exception) cause : e;
		}
	}

	private static String post(String url, Map<String, String> paras, String charset, int connectTimeout,
			int readTimeout) throws IOException {
		StringBuilder body = new StringBuilder();
		// Pairs are written in the map's own iteration order, e.g. {a=1, b=x y} gives "a=1&b=x+y".
		for (Map.Entry<String, String> entry : paras.entrySet()) {
			if (body.length() > 0) {
				body.append('&');
			}
			// a null value (e.g. appType) is sent empty
			body.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
					.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), charset));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setConnectTimeout(connectTimeout);
			conn.setReadTimeout(readTimeout);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=" + charset);
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes(charset));
			out.close();
			// Any status other than 200, including other 2xx codes, becomes an IOException whose
			// message holds the code and the URL.
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code + " " + url);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			for (int n; (n = in.read(b)) != -1; ) {
				buf.write(b, 0, n);
			}
			in.close();
			// Bytes are collected first and decoded once, so a multi-byte character split across
			// two 4096-byte reads still decodes correctly.
			return new String(buf.toByteArray(), charset);
		} finally {
			// disconnect runs even when writing, the status check or reading throws.
			conn.disconnect();
		}
	}

}
