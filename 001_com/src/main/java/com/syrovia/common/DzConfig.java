/*
 * Reads configuration values as resource strings and parses them either as booleans through
 * DzBoolean's lenient rules or as a three-state TripleState value.
 */
package com.syrovia.common;

import android.text.TextUtils;

import com.syrovia.view.DzResource;

public abstract class DzConfig {
    /**
     * 获取配置的Boolean值
     * @param resid 属性
     * @return 属性的Boolean值
     */
    public static boolean getBool(int resid) {
        return DzBoolean.valueOf(DzResource.getString(resid));
    }

    /**
     * 获取配置的Boolean值
     * @param resid 属性
     * @param defValue 默认值
     * @return 属性的Boolean值
     */
    public static boolean getBool(int resid, boolean defValue) {
        return DzBoolean.valueOf(DzResource.getString(resid), defValue);
    }
    
    public static TripleState getTriple(int resid) {
    	// An empty or unreadable setting counts as No.
    	return getTriple(resid, TripleState.No);
    }

    public static TripleState getTriple(int resid, TripleState defValue) {
    	String sval = DzResource.getString(resid);
    	if (TextUtils.isEmpty(sval)) return defValue;
    	// A leading digit is read as 0 = No, 1 = Yes, 2 = Triple, and other digits give defValue;
    	// any other text is matched as a TripleState name through DzEnum.valueOf, with defValue
    	// passed as the fallback.
    	if (Character.isDigit(sval.charAt(0))) {
    		switch (sval.charAt(0)) {
    		case '0': return TripleState.No; 
    		case '1': return TripleState.Yes; 
    		case '2': return TripleState.Triple; 
    		default: break;
    		}
    	} else {
    		return DzEnum.valueOf(TripleState.class, sval, defValue);
    	}
    	return defValue;
    }
    
    public enum TripleState {
    	No, Yes, Triple, 
    }
}
