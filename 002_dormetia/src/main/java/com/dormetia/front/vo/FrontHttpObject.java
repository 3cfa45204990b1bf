/*
 * Gives callers the strict parse: unlike FrontHttp.unmarshal, empty or malformed XML surfaces as
 * an exception.
 */
package com.dormetia.front.vo;

import java.io.Serializable;

/**
 * 前置查询数据对象: XML 转为对象
 */
public class FrontHttpObject implements Serializable {

	private static final long serialVersionUID = 1L;

	public static Object unmarshalObject(String xml, Class clz) throws Exception {
		return FrontHttp.unmarshalXml(xml, clz);
	}
}
