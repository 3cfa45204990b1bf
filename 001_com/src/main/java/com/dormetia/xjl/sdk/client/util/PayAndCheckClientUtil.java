/*
 * Turns payment requests into the parameters the server expects and turns its JSON replies into
 * response objects whose return code is S, P or F. QR-code pay and pay-check build a flat map
 * signed with the partner key from the cached login info. The two WeChat official-account flows
 * build plain JSON strings with no sign. Each parser takes the raw reply text and a
 * caller-supplied response object, fills that object and returns it. Every exception is caught and
 * reported as F with the exception message.
 */
package com.dormetia.xjl.sdk.client.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;
import com.dormetia.xjl.sdk.client.entity.OrderInfo;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeRequest;
import com.dormetia.xjl.sdk.client.entity.PayByQrcodeResponse;
import com.dormetia.xjl.sdk.client.entity.PayCheckRequest;
import com.dormetia.xjl.sdk.client.entity.PayCheckResponse;
import com.dormetia.xjl.sdk.client.entity.PayOnBridgeJSAPIRequest;
import com.dormetia.xjl.sdk.client.entity.PayOnBridgeRequest;
import com.dormetia.xjl.sdk.client.entity.PayOnBridgeResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付与支付查询的参数组装与响应解析
 */
public class PayAndCheckClientUtil {
	
	/**二维码支付参数组装*/
	public static Map<String,String> createPayByQrcodePara(PayByQrcodeRequest req){
		CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName()); 
		Map<String,String> para = new HashMap<String, String>();
		para.put("codeName", commonLoginInfo.getDepartmentNo());
		para.put("departmentName", commonLoginInfo.getDepartmentName());
		para.put("departmentNo", commonLoginInfo.getDepartmentNo());
		// merchantId is not a String, so it is converted here, and a null id would throw before
		// the map is finished.
		para.put("merchantId", commonLoginInfo.getMerchantId().toString());
		para.put("operatorCn", commonLoginInfo.getOperatorCn());
		para.put("operatorNo", commonLoginInfo.getOperatorNo());
		para.put("orderNo", !StringUtil.isEmpty(req.getOrderNo())?req.getOrderNo():"");
		para.put("payerAccount",  !StringUtil.isEmpty(req.getPayerAccount())?req.getPayerAccount():"");
		// The amount is passed through as the request's own string; an empty or null amount
		// becomes an empty string.
		para.put("realAmt",  !StringUtil.isEmpty(req.getRealAmt())? req.getRealAmt():"");
		// terminalNo is always sent empty, but it is still one of the signed fields.
		para.put("terminalNo", "");
		try {
			//商品详细列表，可为空
			para.put("goodsDetailList", (req.getGoodsDetailList() != null ? JSON.toJSONString(req.getGoodsDetailList()) : ""));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The sign is added last so it covers every field above, including an empty
		// goodsDetailList.
		para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
		return para;
	}
	
	/**二维码支付响应数据 */
	public static  PayByQrcodeResponse getPayByQrcodeResponse(String returnRes, PayByQrcodeResponse rsp){
		try {
			// Unlike the reverse and close parsers, parsing here is inside the try, so malformed
			// reply text also yields F.
			JSONObject jsonResult = JSON.parseObject(returnRes);
			
			String state = jsonResult.getString("state");
			String returnMsg = jsonResult.getString("obj");
			
			// State 1 means paid. The obj field holds JSON whose order member is parsed again into
			// an OrderInfo; for example, obj {"order":{"orderNo":"A1"}} gives an orderNo of A1.
			// The raw obj text is kept as the message.
			if (!StringUtil.isEmpty(state) && "1".equals(state)) {
				JSONObject jsonOrderInfo = JSON.parseObject(JSON.parseObject(returnMsg).getString("order"));

				OrderInfo orderInfo = new OrderInfo();
				orderInfo.setOrderNo(jsonOrderInfo.getString("orderNo"));
				orderInfo.setRealAmt(jsonOrderInfo.getString("realAmt"));
				orderInfo.setReceiveMethod(jsonOrderInfo.getString("receiveMethod"));
				orderInfo.setStatus(jsonOrderInfo.getString("status"));
				orderInfo.setTotalAmt(jsonOrderInfo.getString("totalAmt"));
 
				rsp.setOrderInfo(orderInfo);
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("S");
				
			}else if (!StringUtil.isEmpty(state) && "-2".equals(state)) {
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("P");//待支付
			} else {
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("F");//失败
			}
		} catch (Exception e) {	
			e.printStackTrace();
			rsp.setReturn_msg(e.getMessage());
			rsp.setReturn_code("F");
		}
		return rsp;
	}

	/**
	 * The operator is sent under the creatorCn and creatorNo keys, not the operatorCn and
	 * operatorNo keys the other builders use. The sign is again added last.
	 */
	public static Map<String,String> createPayCheckPara(PayCheckRequest req){
		CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName()); 
		Map<String,String> para = new HashMap<String, String>();
		para.put("codeName", commonLoginInfo.getDepartmentNo());
		para.put("creatorCn", commonLoginInfo.getOperatorCn());
		para.put("creatorCn", commonLoginInfo.getOperatorCn());
		para.put("creatorNo", commonLoginInfo.getOperatorNo());
		para.put("orderNo", !StringUtil.isEmpty(req.getOrderNo())?req.getOrderNo():"");
		
		para.put("sign", SignClientUtil.getParametersToString(para, commonLoginInfo.getPartnerKey()));
		return para;
	}
	
	public static  PayCheckResponse getPayCheckResponse(String returnRes, PayCheckResponse rsp){
		try {
			JSONObject jsonResult = JSON.parseObject(returnRes);
			
			String state = jsonResult.getString("state");
			String returnMsg = jsonResult.getString("obj");
			
			// Only state 1 succeeds here; there is no pending branch, so a -2 reply maps to F. The
			// order also carries approveStatus, which the QR-code parser does not read.
			if (!StringUtil.isEmpty(state) && "1".equals(state)) {
				JSONObject jsonOrderInfo = JSON.parseObject(JSON.parseObject(returnMsg).getString("order"));
				
				OrderInfo orderInfo = new OrderInfo();
				orderInfo.setOrderNo(jsonOrderInfo.getString("orderNo"));
				orderInfo.setRealAmt(jsonOrderInfo.getString("realAmt"));
				orderInfo.setReceiveMethod(jsonOrderInfo.getString("receiveMethod"));
				orderInfo.setStatus(jsonOrderInfo.getString("status"));
				orderInfo.setTotalAmt(jsonOrderInfo.getString("totalAmt"));
				orderInfo.setApproveStatus(jsonOrderInfo.getString("approveStatus"));
				
				rsp.setOrderInfo(orderInfo);
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("S");
				
			} else {
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("F");//失败
			}
		} catch (Exception e) {	
			e.printStackTrace();
			rsp.setReturn_msg(e.getMessage());
			rsp.setReturn_code("F");
		}
		return rsp;
	}

	//====微信公众号端交易====
	/**
	 * 桥接页面重定向到通用接口页面参数组装
	 * departmentNo 作为shopNo传入
	 * tradeSource 为空时使用默认来源
	 */
	public static String createPayOnBridgePara(PayOnBridgeRequest req) {
		// No sign is added in this builder. The login info supplies only the cashier, shop and
		// merchant fields.
		CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName());
		JSONObject jsonInfo = new JSONObject();

		jsonInfo.put("caName", commonLoginInfo.getOperatorCn());// 收银员名称
		jsonInfo.put("caNo", commonLoginInfo.getOperatorNo());// 收银员编号
		jsonInfo.put("dataSource", "combination");// 数据来源
		jsonInfo.put("dateKey", !StringUtil.isEmpty(req.getOrderNo()) ? req.getOrderNo() : "");// 订单号
		jsonInfo.put("padKey", "");// 桌号
		jsonInfo.put("redStatus", "0");// 接口活动标记
		jsonInfo.put("shopNo", commonLoginInfo.getDepartmentNo());// 门店号
		jsonInfo.put("superiorMerchantCode", commonLoginInfo.getMerchantNo());//商户编号
		jsonInfo.put("superiorMerchantId", String.valueOf(commonLoginInfo.getMerchantId()));//商户Id
		// fastjson leaves null values out when serializing by default, so a null amount, notify
		// URL or return URL is omitted from commonKey rather than sent as null.
		jsonInfo.put("totalPay", req.getRealAmt());//实付金额（总金额）
		// An empty or null trade source falls back to LITTLEFAIRY.
		jsonInfo.put("trade_source", StringUtil.isEmpty(req.getTradeSource()) ? "LITTLEFAIRY" : req.getTradeSource());// 外系来源名称
		jsonInfo.put("trade_notify_url", req.getTradeNotifyUrl());// 通知地址
		jsonInfo.put("trade_return_url", req.getTradeReturnUrl());// 前台回调地址

		JSONObject dataInfo = new JSONObject();
		dataInfo.put("microType", "3");// 页面风格

		dataInfo.put("urlSourceType", "8");
		dataInfo.put("useTimeType", "0");

		// The whole jsonInfo text is URL-encoded and appended after commonKey= in realUrl. The returned
		// string is dataInfo, with that URL nested inside it.
		String commonKey = jsonInfo.toJSONString();
		try {
			commonKey = URLEncoder.encode(commonKey, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		dataInfo.put("realUrl", "https://wx.pay.example/retransExit.do?commonKey=" + commonKey);

		return dataInfo.toJSONString();
	}


	/**桥接页面重定向到通用接口页面响应数据 */
	public static  PayOnBridgeResponse getPayOnBridgeResponse(String returnRes, PayOnBridgeResponse rsp){
		try {
			JSONObject jsonResult = JSON.parseObject(returnRes);

			// This reply uses returnCode and returnMessage instead of state and obj. Only
			// returnCode S succeeds; any other or missing code gives F.
			String state = jsonResult.getString("returnCode");
			String returnMsg = jsonResult.getString("returnMessage");

			if (!StringUtil.isEmpty(state) && "S".equals(state)) {
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("S");

			} else {
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("F");//失败
			}
		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_msg(e.getMessage());
			rsp.setReturn_code("F");
		}
		return rsp;
	}


	/**
	 * 微信公众号端调起微信支付请求参数组装
	 */
	public static String createPayOnBridgeJSAPIPara(PayOnBridgeJSAPIRequest req) {
		// Builds a one-line order: a single item whose price and total both equal req.getTotal(),
		// wrapped in the row array, with num set to 1 to match.
		CommonLoginInfo commonLoginInfo = CachedClientUtil.getCommonLoginInfo(req.getLoginName()); 
		
		//交易商品列表
		JSONObject jsonInfo = new JSONObject();
		jsonInfo.put("type","2");//固定给2
		jsonInfo.put("itemNum", "1");//固定给1
		jsonInfo.put("itemQty", "1");//固定给1
		jsonInfo.put("itemDataId", "0");//固定给0
		jsonInfo.put("itemCategoryNo", "1");//固定给1
		jsonInfo.put("itemPrice", req.getTotal());//交易商品价格
		jsonInfo.put("itemName", req.getItemName());
		jsonInfo.put("itemNo", "1515405570843");//固定给1515405570843
		jsonInfo.put("itemCategoryName", "自定义商品");//固定给自定义商品
		jsonInfo.put("totalAmt", req.getTotal());
		
		JSONArray jsonArray = new JSONArray();
		jsonArray.add(jsonInfo);
		
		JSONObject dataInfo = new JSONObject();
		dataInfo.put("num", "1");//固定给1
		dataInfo.put("total", req.getTotal());
		dataInfo.put("shopName", commonLoginInfo.getDepartmentName());
		dataInfo.put("shopNo", commonLoginInfo.getDepartmentNo());
		dataInfo.put("openId", req.getOpenId());
		dataInfo.put("deskNo", "");//固定给""
		dataInfo.put("sendType", req.getSendType());
		dataInfo.put("appSecId", req.getAppSecId());
		dataInfo.put("receiptType", "0");
		dataInfo.put("merchantNo", commonLoginInfo.getMerchantNo());
		dataInfo.put("beginTime", "");//留空
		
		dataInfo.put("memberId", "");
		dataInfo.put("memberLevelId", "");
		
		dataInfo.put("realAmt", req.getTotal());//金额
		dataInfo.put("redAmount", req.getRedAmount());//红包金额
		dataInfo.put("payType", req.getPayType());
		dataInfo.put("isRedPay", "false");//固定
		dataInfo.put("orderNo", req.getOrderNo());//订单号
		dataInfo.put("caNo", commonLoginInfo.getOperatorNo());//收银员工号
		dataInfo.put("caName", commonLoginInfo.getOperatorCn());//收银员名称
		dataInfo.put("buyerId", req.getBuyerId());
		
		// The discount, coupon and terminal fields are always sent blank, and couponPrice is
		// always 0.00.
		dataInfo.put("favourPrice", "");//留空
		dataInfo.put("favourActivityName", "");//留空
		dataInfo.put("discountRate", "");//留空
		dataInfo.put("discountType", "");//留空
		dataInfo.put("couponNo", "");//留空
		dataInfo.put("couponPrice", "0.00");//固定给0.00
		dataInfo.put("terminalName", "");//留空
		dataInfo.put("terminalNo", "");//留空
		dataInfo.put("rmkInfo","");
		dataInfo.put("row", jsonArray);
		
		return dataInfo.toJSONString();
	}
	
	/**微信公众号端调起微信支付响应数据 */
	public static  PayOnBridgeResponse getPayOnBridgeJSAPIResponse(String returnRes, PayOnBridgeResponse rsp){
		try {
			JSONObject jsonResult = JSON.parseObject(returnRes);
			
			// Success is signalled by the text true in msg, and errorMessage supplies the message
			// in both outcomes.
			String state = jsonResult.getString("msg");
			String returnMsg = jsonResult.getString("errorMessage");
			
			if (!StringUtil.isEmpty(state) && "true".equals(state)) {
				rsp.setReturn_msg(returnMsg);
				// On success, the parameters WeChat's JSAPI payment call needs (appId, timeStamp,
				// nonceStr, package, signType, paySign) are copied through unchanged, along with
				// the trade, order and payment-type fields.
				rsp.setAppId_(jsonResult.getString("appId"));
				rsp.setPackage_(jsonResult.getString("package"));
				rsp.setPaySign(jsonResult.getString("paySign"));
				rsp.setTimeStamp(jsonResult.getString("timeStamp"));
				rsp.setSignType(jsonResult.getString("signType"));
				rsp.setTradeNo(jsonResult.getString("tradeNo"));
				rsp.setNonceStr(jsonResult.getString("nonceStr"));
				rsp.setOrderNo(jsonResult.getString("orderNo"));
				rsp.setPayType(jsonResult.getString("payType"));
				rsp.setReceiveMethod(jsonResult.getString("receiveMethod"));
				rsp.setReturn_code("S");
			} else {
				rsp.setReturn_msg(returnMsg);
				rsp.setReturn_code("F");//失败
			}
		} catch (Exception e) {
			e.printStackTrace();
			rsp.setReturn_msg(e.getMessage());
			rsp.setReturn_code("F");
		}
		return rsp;
	}
	
}
