/*
 * Fetches an order list: XJL_OrderListRequest turns an OrderInfoRequest into form parameters,
 * POSTs them to the order-list endpoint and hands the text reply to OrderListClientUtil, which
 * fills in an OrderInfoResponse. Any exception becomes a response with code F and the exception's
 * message. The sample main logs in through Login first and only then sends the query.
 */
package com.dormetia.xjl.sdk.client;

import com.dormetia.xjl.sdk.client.constant.ComConstant;
import com.dormetia.xjl.sdk.client.entity.LoginRequest;
import com.dormetia.xjl.sdk.client.entity.OrderInfoRequest;
import com.dormetia.xjl.sdk.client.entity.OrderInfoResponse;
import com.dormetia.xjl.sdk.client.util.HttpClientUtil;
import com.dormetia.xjl.sdk.client.util.OrderListClientUtil;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * 获取订单列表
 *
 */
public class OrderList {

	private static String serviceURL_OrderList = ComConstant.SERVICE_URL + "littleFairy/getOrderList.in";

	/**
	 * 调用获取订单列表接口
	 * @param req 传入要查询的订单的信息
	 * @return 返回获取订单详情的响应信息
	 */
	public static OrderInfoResponse XJL_OrderListRequest(OrderInfoRequest req){
		OrderInfoResponse rsp=new OrderInfoResponse();
		try {
			Map<String,String>  para = OrderListClientUtil.createOrderListPara(req);
			// Unlike the login call, the whole map is printed, values included.
			System.out.println("获取订单列表》》http请求服务器端参数res："+para.toString());

			String res=HttpClientUtil.requestAsHttpPOST(serviceURL_OrderList, para, "UTF-8",10000,20000);
			System.out.println("获取订单列表》》http返回服务器端结果res："+res);

			// Returns the same response object that was passed in, now filled from the reply.
			return OrderListClientUtil.getOrderListResponse(res,rsp);

		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_code("F");
			rsp.setReturn_msg(e.getMessage());
		}
		return rsp;

	}

	/**
	 * An encoding error while building the login request is only printed; the order query below
	 * still runs.
	 */
	public static void main(String[] args) throws UnsupportedEncodingException {
		try {
			LoginRequest reqs = new LoginRequest("13800000001", "YOUR_PASSWORD");
			//登录
	    	Login.XJL_Login(reqs)  ;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
    	
		// Sample query filtered by order number, department, a time window and login name, asking
		// for page 1.
		OrderInfoRequest req = new OrderInfoRequest();
		req.setOrderNo("13800000001-201804242157416519731");
		req.setDepartmentNo("EW_N4108136072");
		req.setPageNo("1");
		req.setPageCount("1");
		req.setBeginTime("2018-04-22 00:00:00");
		req.setEndTime("2018-04-26 00:00:00");
		req.setLoginName("13800000001");
		
		OrderInfoResponse rsp=XJL_OrderListRequest(req);
		System.out.println("获取订单列表==="+rsp.getReturn_code()+"===="+rsp.getReturn_msg());

	}
}
