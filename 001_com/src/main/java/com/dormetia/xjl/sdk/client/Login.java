/*
 * Logs a user in by turning a LoginRequest into a form-parameter map, POSTing it to the server's
 * login endpoint and letting LoginClientUtil build a LoginResponse from the text reply. Any
 * exception thrown while building, sending or parsing is caught and returned as a response with
 * code F instead of being thrown. Logout sends nothing to the server; it only clears the cached
 * login info kept under a login name.
 */
package com.dormetia.xjl.sdk.client;

import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.LoginRequest;
import com.dormetia.xjl.sdk.client.entity.LoginResponse;
import com.dormetia.xjl.sdk.client.entity.LogoutRequest;
import com.dormetia.xjl.sdk.client.util.CachedClientUtil;
import com.dormetia.xjl.sdk.client.util.HttpClientUtil;
import com.dormetia.xjl.sdk.client.util.LoginClientUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 登录
 *
 */
public class Login {
	
	
	/**
	 * Built once, when the class loads, by appending the login path to the shared base URL.
	 */
	private static String serviceURL_login = ComConstant.SERVICE_URL + "android/login.in";
	
	
	/**
	 * 调用登录接口
	 * @param req 传入登录信息
	 * @return 返回LoginReponse
	 */
	public static LoginResponse XJL_Login(LoginRequest req){
		
		// Created before the try so the catch block can fill it in as a failure; on success the
		// parser receives this same object.
		LoginResponse rsp=new LoginResponse();
		try {

			Map<String,String>  para = LoginClientUtil.createLoginPara(req);
			// Only the parameter names are printed, not their values.
			System.out.println("登录操作》》http请求服务器端参数res："+para.keySet().toString());
			
			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_login, para, "UTF-8",10000,20000);
			System.out.println("登录操作》》http返回服务器端结果res："+res);
			
			// The parser also gets the login name, the same key that logout later uses to clear
			// cached login info.
			return LoginClientUtil.getLoginResponse(req.getLoginName(),res,rsp);
		
		} catch (Exception e) {
			e.printStackTrace();
			// F marks failure; the message is null when the exception carries none.
			rsp.setReturn_code("F");
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	
	}

	/**
	 * 调用注销接口
	 * @param req 传入注销信息
	 * @return 无
	 */
	public static void XJL_Logout(LogoutRequest req){
		// Clears cached login information for this name only; no request reaches the server.
		CachedClientUtil.clearCommonLoginInfo(req.getLoginName());
	}
	
	
	/**
	 * Repeats the steps of XJL_Login against the same endpoint, with the same failure handling.
	 */
	public static LoginResponse XJL_Login_Test(LoginRequest req){
		LoginResponse rsp=new LoginResponse();
		try {
			
			Map<String,String>  para = LoginClientUtil.createLoginPara(req);
			System.out.println("登录操作》》http请求服务器端参数res："+para.keySet().toString());
			
			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_login, para, "UTF-8",10000,20000);
			System.out.println("登录操作》》http返回服务器端结果res："+res);
			
			return LoginClientUtil.getLoginResponse(req.getLoginName(),res,rsp);
			
		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_code("F");
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
		
	}
	
	/**
	 * Manual run that logs in with sample credentials and prints the result code and message; the
	 * LoginRequest constructor can throw UnsupportedEncodingException, which is why it is caught
	 * here.
	 */
	public static void main(String[] args) {
		
		LoginRequest req;
		try {
			req = new LoginRequest("demo001", "YOUR_PASSWORD");
			//登录
	    	LoginResponse rsp=XJL_Login(req)  ;
	    	System.out.println(rsp.getReturn_code()+"=========="+rsp.getReturn_msg());
			//注销
	    	LogoutRequest reqLogout = new LogoutRequest();
	    	reqLogout.setLoginName("13800000000");
	    	
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		
	}

}
