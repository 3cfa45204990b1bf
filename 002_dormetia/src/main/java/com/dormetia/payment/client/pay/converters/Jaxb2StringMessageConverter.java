/*
 * Turns an XML reply string into an instance of a class annotated with @XmlRootElement, building a
 * fresh JAXB context on every read.
 */
package com.dormetia.payment.client.pay.converters;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.http.MediaType;

/**
 * 以 JAXB 把 XML 应答报文转为 @XmlRootElement 对象
 */
public class Jaxb2StringMessageConverter implements StringMessageConverter {

	@Override
	public boolean canRead(Class<?> clazz, MediaType mediaType) {
		// A class without @XmlRootElement is rejected whatever the media type.
		if (!clazz.isAnnotationPresent(XmlRootElement.class)) {
			return false;
		}
		// A null media type passes; otherwise application/xml, text/xml or any subtype ending in
		// +xml, such as atom+xml, matches.
		return mediaType == null || MediaType.APPLICATION_XML.isCompatibleWith(mediaType)
				|| MediaType.TEXT_XML.isCompatibleWith(mediaType)
				|| (mediaType.getSubtype() != null && mediaType.getSubtype().endsWith("+xml"));
	}

	@Override
	public <T> T read(Class<T> clazz, String message) throws IOException {
		try {
			return clazz.cast(JAXBContext.newInstance(clazz).createUnmarshaller().unmarshal(new StringReader(message)));
		} catch (JAXBException e) {
			// JAXB failures are wrapped in IOException to fit the interface's signature.
			throw new IOException(e);
		}
	}
}
