/*
 * Sends refund and refund-query calls to the payment service. Each method builds a form parameter
 * map from the request through OrderRefundClientUtil, posts it with HttpClientUtil and hands the
 * raw reply text to OrderRefundClientUtil to fill the response. An exception anywhere along that
 * path is caught, not rethrown, and comes back as a response marked RECODE_F with the exception's
 * message.
 */
package com.dormetia.xjl.sdk.client;

import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;
import com.dormetia.xjl.sdk.client.util.HttpClientUtil;
import com.dormetia.xjl.sdk.client.util.OrderRefundClientUtil;

import java.util.Map;

/**
 * 退款：新退款、退款查询
 *
 */
public class OrderRefund {

	/**
	 * Both endpoints are built once, when the class loads, by appending a path to
	 * ComConstant.SERVICE_URL.
	 */
	private static String serviceURL_RefundNew = ComConstant.SERVICE_URL + "littleFairy/refundNew.in";

	private static String serviceURL_RefundQuery = ComConstant.SERVICE_URL + "littleFairy/refundQuery.in";

	/**
	 * 调用新退款接口（店长账号密码确认）：is_Success S 已退款，P 处理中（再调 XJL_RefundQuery），F 失败
	 */
	public static RefundResponse XJL_RefundRequest_NEW(RefundRequest req){
		RefundResponse rsp=new RefundResponse();
		try {
			Map<String,String>  para = OrderRefundClientUtil.createRefundParaNew(req);
			// Only the parameter names are printed, never their values.
			System.out.println("退款》》http请求服务器端参数res："+para.keySet().toString());

			// Allows 10000 ms to connect and 20000 ms to read; the call blocks until
			// HttpClientUtil's worker thread returns.
			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_RefundNew, para, "UTF-8",10000,20000);
			System.out.println("退款》》http返回服务器端结果res："+res);

			// rsp is handed to the parser to fill, and the parser's return value is what the
			// caller receives.
			return OrderRefundClientUtil.getRefundResponseNew(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			// Both is_Success and return_code are set, so a caller checking either field sees the
			// failure.
			rsp.setIs_Success(ComConstant.RECODE_F);
			rsp.setReturn_code(ComConstant.RECODE_F);
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

	/**
	 * 调用退款查询接口：return_code S 退款成功，F 未退款或失败
	 */
	public static RefundResponse XJL_RefundQuery(RefundRequest req){
		RefundResponse rsp=new RefundResponse();
		try {
			Map<String,String>  para = OrderRefundClientUtil.createRefundQueryPara(req);
			System.out.println("退款查询》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_RefundQuery, para, "UTF-8",10000,20000);
			System.out.println("退款查询》》http返回服务器端结果res："+res);

			// Unlike the refund parser, this parser also receives the order number from the
			// request.
			return OrderRefundClientUtil.getRefundResponse(req.getOrderNo(),res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			// Only return_code is set on this failure path; is_Success stays null.
			rsp.setReturn_code(ComConstant.RECODE_F);
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

}
