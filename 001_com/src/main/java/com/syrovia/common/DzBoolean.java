/*
 * Mutable boolean holder that can be passed by reference. It also has lenient string parsing that
 * decides from the first character alone, and a converter from several boxed and wrapper types.
 * toString writes "yes" or "no", and valueOf reads both back.
 */
package com.syrovia.common;

import android.text.TextUtils;

/**
 * 自定义实现的Boolean。
 * <li> 提供valueOf()实现，支持更多的词汇识别。</li>
 * <li> 提供toString()实现，符合自定义约定。</li>
 * <li> 如果需要在接口传递参数时使用一个可以引用的 Boolean，可以使用这个类</li>
 */
public class DzBoolean {
	public boolean value = false;
	/**
	 * 把字符串转换为boolean内容，默认值为false
	 * @param value 字符串
	 * @return true 为真，否则为假
	 */
	public static boolean valueOf(String value) {
		return DzBoolean.valueOf(value, false);
	}

	/**
	 * 把字符串转换为boolean内容
	 * @param value 字符串
	 * @param def 默认值
	 * @return true 为真; false 为假; def 无法识别
	 */
	public static boolean valueOf(String value, boolean def) {
		if (TextUtils.isEmpty(value)) return def;

		// Only the first character counts: "10" and "+x" give true, "-1" false, "yes"/"true" true,
		// "false" false, and something like "abc" returns def.
		switch (value.charAt(0)) {
		case '1': 
		case '2': 
		case '3': 
		case '4': 
		case '5': 
		case '6': 
		case '7': 
		case '8': 
		case '9': return true;	// 正整数
		case '+': return true;	// 正号
		case '-': return false;	// 负号
		case 'y': 
		case 'Y': 
		case 't': 
		case 'T': return true;	// yes, true, ...
		case 'f': 
		case 'F': return false;	// false
		case 'n': 
		case 'N': 
		case 'o': 
		// "n", "no" and "o" give false; for words starting with 'o', the second letter decides, so
		// "on" is true and "off" false.
		case 'O': {
			if (value.length() == 1) return false;
			else if (value.charAt(0) == 'n' || value.charAt(0) == 'N') return false; // no
			else return value.charAt(1) == 'n' || value.charAt(1) == 'N';	// on
		}
		case '0': return false;	// 零
		default: break;
		}

		return def;
	}

	/**
	 * 把字符串转换为boolean内容，默认值为false
	 * @param value 字符串
	 * @return true 为真，否则为假
	 */
	public static boolean parse(String value) {
		return valueOf(value, false);
	}

	/**
	 * 把字符串转换为boolean内容
	 * @param value 字符串
	 * @param def 默认值
	 * @return true 为真; false 为假; def 无法识别
	 */
	public static boolean parse(String value, boolean def) {
		return valueOf(value, def);
	}

	/**
	 * Returns null for null, unsupported types and empty strings, so callers can tell "no value"
	 * from false; numbers are true when non-zero, and unrecognised strings such as "abc" give
	 * false.
	 */
	public static DzBoolean parse(Object value) {
		if (value == null) return null;
		else if (value instanceof DzBoolean) return new DzBoolean(((DzBoolean)value).value);
		else if (value instanceof Boolean) return new DzBoolean(((Boolean)value).booleanValue());
		else if (value instanceof DzInteger) return new DzBoolean(((DzInteger)value).value != 0);
		else if (value instanceof Integer) return new DzBoolean(((Integer)value).intValue() != 0);
		else if (value instanceof DzString) {
			DzString str = (DzString)value;
			if (!TextUtils.isEmpty(str.value)) return new DzBoolean(DzBoolean.valueOf(str.value));
			else return null;
		}
		else if (value instanceof String)  {
			String str = (String)value;
			if (!TextUtils.isEmpty(str)) return new DzBoolean(DzBoolean.valueOf(str));
			else return null;
		}
		else return null;
	}

	public DzBoolean() {
	}

	public DzBoolean(boolean value) {
		this.value = value;
	}

	public DzBoolean(DzBoolean clone) {
		value = clone.value;
	}

	public DzBoolean(String value) {
		this.value = DzBoolean.valueOf(value);
	}

	public boolean equals(DzBoolean o) {
		if (o == null) return false;
		else return value == o.value;
	}

	public boolean equals(Boolean o) {
		if (o == null) return false;
		else return value == (o.booleanValue());
	}

	public boolean equals(DzString o) {
		if (o == null) return false;
		else return value == DzBoolean.parse(o.value);
	}

	/**
	 * The string is parsed with default false, so "abc" equals a DzBoolean holding false, while an
	 * empty string never matches.
	 */
	public boolean equals(String o) {
		if (TextUtils.isEmpty(o)) return false;
		else return value == DzBoolean.parse(o);
	}

	@Override
	public boolean equals(Object other) {
		// A DzString is compared through equals(String) using its value, so an empty DzString
		// value never matches.
		if (other == null) return false;
		else if (other instanceof DzBoolean) return equals((DzBoolean)other);
		else if (other instanceof Boolean) return equals((Boolean)other);
		else if (other instanceof DzString) return equals(((DzString)other).value);
		else if (other instanceof String) return equals((String)other);
		else return super.equals(other);
	}

	@Override
	public String toString() {
		return value ? "yes" : "no";
	}

	@Override
	public int hashCode() {
		// Uses the same values as Boolean.hashCode.
		return value ? 1231 : 1237;
	}
}
