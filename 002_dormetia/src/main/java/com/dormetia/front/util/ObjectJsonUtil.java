/*
 * Converts between JSON text and Java objects with Jackson, building a fresh ObjectMapper per call
 * and registering the target class as a subtype first.
 */
package com.dormetia.front.util;

import org.codehaus.jackson.map.ObjectMapper;

public class ObjectJsonUtil {
	
	public static <T> T  string2Object(String convertStr, Class<T> clazz) throws Exception {
		
		ObjectMapper mapper = new ObjectMapper();
		mapper.registerSubtypes(clazz);
		return mapper.readValue(convertStr, clazz);
		
	}
	
	public static <T> String object2String(T obj) throws Exception{
		
		ObjectMapper mapper = new ObjectMapper();
		mapper.registerSubtypes(obj.getClass());
		return mapper.writeValueAsString(obj);
	}

}
