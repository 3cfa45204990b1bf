package com.dormetia.xjl.sdk.client;

import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.RefundApprovalRequest;
import com.dormetia.xjl.sdk.client.entity.RefundApprovalResponse;
import com.dormetia.xjl.sdk.client.entity.RefundRequest;
import com.dormetia.xjl.sdk.client.entity.RefundResponse;
import com.dormetia.xjl.sdk.client.util.HttpClientUtil;
import com.dormetia.xjl.sdk.client.util.OrderRefundClientUtil;

import java.util.Map;

/**
 * 退款：退款申请、退款审核、新退款、重新退款、退款查询
 *
 */
public class OrderRefund {

	private static String serviceURL_Refund = ComConstant.SERVICE_URL + "littleFairy/refund.in";

	private static String serviceURL_RefundApproval = ComConstant.SERVICE_URL + "littleFairy/refundApproval.in";

	private static String serviceURL_RefundNew = ComConstant.SERVICE_URL + "littleFairy/refundNew.in";

	private static String serviceURL_RefundAgain = ComConstant.SERVICE_URL + "littleFairy/refundAgain.in";

	private static String serviceURL_RefundQuery = ComConstant.SERVICE_URL + "littleFairy/refundQuery.in";

	/**
	 * 调用退款申请接口（整单退款，待审核）：orderNo 为原支付订单号
	 */
	public static RefundResponse XJL_RefundRequest(RefundRequest req){
		RefundResponse rsp=new RefundResponse();
		try {
			Map<String,String>  para = OrderRefundClientUtil.createRefundPara(req);
			System.out.println("退款申请》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_Refund, para, "UTF-8",10000,20000);
			System.out.println("退款申请》》http返回服务器端结果res："+res);

			return OrderRefundClientUtil.getRefundResponse(req.getOrderNo(),res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_code(ComConstant.RECODE_F);
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

	/**
	 * 调用退款审核接口：审核人 account/password 确认 oldOrderNo 的退款单 newOrderNo
	 */
	public static RefundApprovalResponse XJL_RefundApproval(RefundApprovalRequest req){
		RefundApprovalResponse rsp=new RefundApprovalResponse();
		try {
			Map<String,String>  para = OrderRefundClientUtil.createRefundApprovalPara(req);
			System.out.println("退款审核》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_RefundApproval, para, "UTF-8",10000,20000);
			System.out.println("退款审核》》http返回服务器端结果res："+res);

			return OrderRefundClientUtil.getRefundApprovalResponse(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_code(ComConstant.RECODE_F);
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

	/**
	 * 调用新退款接口（店长账号密码确认）：is_Success S 已退款，P 处理中（再调 XJL_RefundQuery），F 失败
	 */
	public static RefundResponse XJL_RefundRequest_NEW(RefundRequest req){
		RefundResponse rsp=new RefundResponse();
		try {
			Map<String,String>  para = OrderRefundClientUtil.createRefundParaNew(req);
			System.out.println("退款》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_RefundNew, para, "UTF-8",10000,20000);
			System.out.println("退款》》http返回服务器端结果res："+res);

			return OrderRefundClientUtil.getRefundResponseNew(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			rsp.setIs_Success(ComConstant.RECODE_F);
			rsp.setReturn_code(ComConstant.RECODE_F);
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

	/**
	 * 调用重新退款接口：对退款单号 orderNo 再次发起（结果同 XJL_RefundRequest_NEW）
	 */
	public static RefundResponse XJL_RefundAgain(RefundRequest req){
		RefundResponse rsp=new RefundResponse();
		try {
			Map<String,String>  para = OrderRefundClientUtil.createRefundAgainPara(req);
			System.out.println("重新退款》》http请求服务器端参数res："+para.keySet().toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_RefundAgain, para, "UTF-8",10000,20000);
			System.out.println("重新退款》》http返回服务器端结果res："+res);

			return OrderRefundClientUtil.getRefundResponseNew(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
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

			return OrderRefundClientUtil.getRefundResponse(req.getOrderNo(),res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_code(ComConstant.RECODE_F);
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;
	}

}
