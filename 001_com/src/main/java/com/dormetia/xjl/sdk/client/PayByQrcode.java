/*
 * Sends pay-by-code and payment-status calls to the payment service. Each method turns its request
 * into a form parameter map with PayAndCheckClientUtil, posts it through HttpClientUtil with a
 * 10000 ms connect and 20000 ms read timeout, and passes the reply text to PayAndCheckClientUtil
 * to fill a fresh response. Any exception thrown on the way is caught and returned as return code
 * "F" with the exception's message, so the caller gets a response object instead of a throw.
 */
package com.dormetia.xjl.sdk.client;

import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeRequest;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeResponse;
import com.dormetia.xjl.sdk.client.entity.PayCheckRequest;
import com.dormetia.xjl.sdk.client.entity.PayCheckResponse;
import com.dormetia.xjl.sdk.client.util.HttpClientUtil;
import com.dormetia.xjl.sdk.client.util.PayAndCheckClientUtil;

import java.util.Map;

/**
 * 扫付款码支付与支付查询
 *
 */
public class PayByQrcode {

	/**
	 * Endpoints are fixed at class load by appending a path to ComConstant.SERVICE_URL.
	 */
	private static String serviceURL_PayByQrcode = ComConstant.SERVICE_URL + "littleFairy/payByQrcode.in";

	private static String serviceURL_PayCheck = ComConstant.SERVICE_URL + "littleFairy/payCheck.in";

	/**
	 * 调用二维码（付款码）支付接口
	 * @param req 传入订单号、付款码、金额、商品明细
	 * @return S 已支付，P 待用户支付（再调 XJL_PayCheck 查询），F 失败
	 */
	public static PayByQrcodeResponse XJL_PayByQrcode(PayByQrcodeRequest req){
		PayByQrcodeResponse rsp=new PayByQrcodeResponse();
		try {
			Map<String,String>  para = PayAndCheckClientUtil.createPayByQrcodePara(req);
			// Logs the parameter names only; values such as the payment code are not printed.
			System.out.println("二维码支付》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_PayByQrcode, para, "UTF-8",10000,20000);
			System.out.println("二维码支付》》http返回服务器端结果res："+res);

			// The parser fills rsp and its return value is passed straight back.
			return PayAndCheckClientUtil.getPayByQrcodeResponse(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			// Failure uses the literal "F" here, and is_Success is left unset.
			rsp.setReturn_code("F");
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

	/**
	 * 调用支付查询接口
	 * @param req 传入订单号
	 * @return S 已支付，F 未支付或失败
	 */
	public static PayCheckResponse XJL_PayCheck(PayCheckRequest req){
		PayCheckResponse rsp=new PayCheckResponse();
		try {
			Map<String,String>  para = PayAndCheckClientUtil.createPayCheckPara(req);
			System.out.println("支付查询》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_PayCheck, para, "UTF-8",10000,20000);
			System.out.println("支付查询》》http返回服务器端结果res："+res);

			// The same rsp instance is filled by the parser and returned.
			return PayAndCheckClientUtil.getPayCheckResponse(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_code("F");
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

}
