/*
 * Builds the login form parameters and parses the login reply. A successful reply is the only path
 * here that caches CommonLoginInfo under the login name. Every order and refund parameter builder
 * depends on that entry, so getLoginResponse must succeed before they are called for that name.
 */
package com.dormetia.xjl.sdk.client.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;
import com.dormetia.xjl.sdk.client.entity.LoginRequest;
import com.dormetia.xjl.sdk.client.entity.LoginResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述:登录组装和返回的工具类
 *
 * 
 */
public class LoginClientUtil {

	/**
	 * 参数的组装
	 * @param req
	 * @return
	 */
	public static Map<String, String> createLoginPara(LoginRequest req) {
		Map<String, String> para = new HashMap<String, String>();
		// Null or empty login name and password are sent as empty strings rather than left out.
		String loginName  = StringUtil.isEmpty(req.getLoginName())? "":req.getLoginName();
		para.put("loginName",loginName);
		String password =StringUtil.isEmpty(req.getPassword())? "":req.getPassword();
		para.put("password", password);
		// appType gets no default, so a null value goes into the map as null.
		para.put("appType", req.getAppType());
		return para;
	}
	
	/**
	 * 结果的解析
	 * @param loginName
	 * @param res
	 * @param rsp
	 * @return
	 */
	public static LoginResponse getLoginResponse(String loginName,String res, LoginResponse rsp) {
			try { 
				JSONObject jsonResult = JSON.parseObject(res); 
				String state = jsonResult.getString("state");
				String returnMsg = jsonResult.getString("obj");
				// Only state "1" counts as success. In that case obj holds a JSON object whose
				// commonLoginInfo member is parsed again into CommonLoginInfo.
				if(!StringUtil.isEmpty(state) && "1".equals(state)){
					JSONObject jsonLoginInfo = JSON.parseObject(returnMsg);
					String commonLoginInfoStr = jsonLoginInfo.getString("commonLoginInfo");
			        JSONObject jsonCommonLoginInfo = JSON.parseObject(commonLoginInfoStr);
					CommonLoginInfo commonLoginInfo =JSON.toJavaObject(jsonCommonLoginInfo, CommonLoginInfo.class);
					// partnerKey is read from the top level of the reply, not from obj. The
					// builders later use it as the signing key.
					commonLoginInfo.setPartnerKey(jsonResult.getString("partnerKey"));
					CachedClientUtil.putCommonLoginInfo(loginName,commonLoginInfo);
					rsp.setReturn_code(ComConstant.RECODE_S);
				} else {
					rsp.setReturn_code(ComConstant.RECODE_F);
				}
				// In both branches the message is the raw obj text.
				rsp.setReturn_msg(returnMsg);				 
			} catch (Exception e) {
				e.printStackTrace();
				rsp.setReturn_code(ComConstant.RECODE_F);
				rsp.setReturn_msg(e.getMessage());
			} 
			return rsp;
	}

}
