/*
 * Builds error strings of the form "code-text". getMessage looks a key up in two message sources
 * with the China locale: one supplies the code and the other the text. translateUnionPayMessage
 * asks the response dictionary for the text and front error code that match a pay channel, version
 * and return code.
 */
package com.dormetia.front.util.spring.message;

import com.dormetia.front.common.message.FrontResponseMessageDictionary;

import java.util.Locale;

import javax.annotation.Resource;

import org.springframework.context.support.ReloadableResourceBundleMessageSource;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("MessageBundleHelper")
public class MessageBundleHelper {
	
	@Resource
	private ReloadableResourceBundleMessageSource messageSource;
	@Resource
	private ReloadableResourceBundleMessageSource messageCodeSource; 
	@Resource(name = "frontResponseMessageDictionary")
	private FrontResponseMessageDictionary messageDictionary;
	
    private static String CONNECT = "-";
    public String getMessage(String key,Object[] param){
    	// A key with no code counts as unknown, so null is returned before the text source is
    	// consulted.
    	String code = messageCodeSource.getMessage(key, null, Locale.CHINA);
    	if(StringUtils.isEmpty(code)){
    		return null;
    	}
    	StringBuffer retMsg = new StringBuffer();
    	retMsg.append(code).append(CONNECT);
    	String msg = messageSource.getMessage(key,param,Locale.CHINA);
    	// A key that has a code but empty text still yields a message, with a fixed fallback text
    	// after the dash.
    	if(StringUtils.isEmpty(msg)){
    		retMsg.append("未定义错误");
    	}else{
    		retMsg.append(msg);
    	}
    	return null == retMsg ? null : retMsg.toString();
    }
    
    public String translateUnionPayMessage(String payChannel,String version,String retCode){
    	String errMsg = messageDictionary.getMessage(payChannel, version, retCode);
    	String errorCode = messageDictionary.getFrontErrorCode(payChannel, version, retCode);
    	// The error code leads and the dictionary text follows the dash, matching the layout that
    	// getMessage produces.
    	StringBuffer sb = new StringBuffer(errorCode);
    	sb.append(CONNECT).append(errMsg);
    	return sb.toString();
    }
}
