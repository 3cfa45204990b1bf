/*
 * canRead reports whether a class and media type can be handled, and read converts a reply string
 * into that class, failing with IOException.
 */
package com.dormetia.payment.client.pay.converters;

import java.io.IOException;

import org.springframework.http.MediaType;

/**
 * 把应答报文字符串转为对象
 */
public interface StringMessageConverter {

	boolean canRead(Class<?> clazz, MediaType mediaType);

	<T> T read(Class<T> clazz, String message) throws IOException;
}
