/*
 * Holds the reply to a store configuration lookup as plain string fields. Lombok's @Data generates
 * the setters that readHttpFrontRepsonse calls. That method copies ten entries from an
 * already-parsed reply map, matching each key to its field. The class is registered as a named
 * Spring bean and maps to an XML root element called ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontT1AgentGenPfStoreConfigureInfoHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontT1AgentGenPfStoreConfigureInfoHttpResponse extends FrontNewHttpResponse<FrontT1AgentGenPfStoreConfigureInfoHttpRequest> {

	private String store_no;	// 商户号
	private String alipay_transition_id;		// 支付宝渠道标识
	private String alipay_rate;					// 支付宝整笔交易费率
	private String wechat_transition_id;	// 微信渠道标识
	private String wechat_rate;				// 微信整笔交易费率
	private String applicationName;			// 应用名称
	private String operationDatetime;		// 操作时间
	private String operationLoginName;		// 操作员登录名
	private String operatorName;			// 操作员真实姓名
	private String agencyCodeName;			// 机构简称

	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpReqeust) throws Exception {
		// Each map key must match the field name exactly. A missing key leaves that field null,
		// and a value that is not a String makes the cast throw ClassCastException, which escapes
		// through the declared Exception.
		setStore_no((String)map.get("store_no"));
		setAlipay_transition_id((String)map.get("alipay_transition_id"));
		setAlipay_rate((String)map.get("alipay_rate"));
		setWechat_transition_id((String)map.get("wechat_transition_id"));
		setWechat_rate((String)map.get("wechat_rate"));
		setApplicationName((String)map.get("applicationName"));
		setOperationDatetime((String)map.get("operationDatetime"));
		setOperationLoginName((String)map.get("operationLoginName"));
		setOperatorName((String)map.get("operatorName"));
		setAgencyCodeName((String)map.get("agencyCodeName"));
	}
}
