/*
 * Base for front messages that convert between XML and objects through JAXB, plus a fastjson
 * helper for JSON arrays. For an empty or unparseable reply, unmarshal does not throw; it builds a
 * fresh instance of the target class and, when that is a FrontHttpResponse, marks it failed with
 * the reason. FrontHttpObject calls unmarshalXml directly and lets parse errors propagate instead.
 */
package com.dormetia.front.vo;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import com.alibaba.fastjson.JSONArray;
import com.dormetia.front.constants.Constants;

/**
 * 前置 http 报文: 网关 XML 应答转为对象
 */
public class FrontHttp implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * XML 转为 clz 对象; 应答为空或无法解析时返回 is_success=F 的空应答
	 */
	public static Object unmarshal(String xml, Class clz) {
		String error;
		if (xml == null || xml.trim().length() == 0) {
			error = "empty response";
		} else {
			try {
				return unmarshalXml(xml, clz);
			} catch (Exception e) {
				error = "invalid response: " + e;
			}
		}
		try {
			// Needs an accessible no-arg constructor; if one is missing, the IllegalStateException
			// carries the original error text.
			Object o = clz.getDeclaredConstructor().newInstance();
			if (o instanceof FrontHttpResponse) {
				((FrontHttpResponse) o).setIs_success(Constants.FRONT_SERVICE_RESPONSE_RESULT_E);
				((FrontHttpResponse) o).setError(error);
			}
			return o;
		} catch (Exception e) {
			throw new IllegalStateException(error, e);
		}
	}

	static Object unmarshalXml(String xml, Class clz) throws Exception {
		// A new JAXBContext is built on each call, and clz must be bindable as a root element, as
		// the @XmlRootElement response classes are.
		Unmarshaller unmarshaller = JAXBContext.newInstance(clz).createUnmarshaller();
		// Trimming keeps leading whitespace before the XML declaration from failing the parse.
		return unmarshaller.unmarshal(new StringReader(xml.trim()));
	}

	/**
	 * 本对象按 clz 转为 XML
	 */
	public String marshal(Class clz) {
		try {
			Marshaller marshaller = JAXBContext.newInstance(clz).createMarshaller();
			StringWriter writer = new StringWriter();
			marshaller.marshal(this, writer);
			return writer.toString();
		} catch (JAXBException e) {
			throw new IllegalStateException(e);
		}
	}

	public static <T> List<T> toJsonArray(String json, Class<T> clz) {
		return JSONArray.parseArray(json, clz);
	}
}
