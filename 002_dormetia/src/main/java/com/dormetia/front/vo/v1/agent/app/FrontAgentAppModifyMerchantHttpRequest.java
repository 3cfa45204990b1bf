/*
 * Request bean for the modify-merchant call, with the XML root element ebill and a Spring
 * component under a versioned bean name. Lombok's @Data generates getters, setters, equals,
 * hashCode and toString for its string fields, which cover agent, merchant, salesman, contact,
 * region and trade type. Reading an HTTP request is handed entirely to the inherited initValue
 * helper.
 */
package com.dormetia.front.vo.v1.agent.app;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 修改商户信息请求的XML文档bean
 *
 */
@Component("frontAgentAppModifyMerchantHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAgentAppModifyMerchantHttpRequest extends FrontAgentAppHttpRequest{
	/** 服务商编号 **/
	private String agentNo;
	/** 商户编号 **/
	private String merchantCode;
	/** 服务商商户关联编号 **/
	private String agentMerchantRelationNo;
	/** 商户全称 **/
	private String merchantFullName;
	/** 商户简称 **/
	private String merchantName;
	/** 业务员编号 **/
	private String salesmanNo;
	/** 业务员姓名 **/
	private String salesmanName;
	/** 联系人姓名 **/
	private String contactName;
	/** 联系人电话 **/
	private String contactPhone;
	/** 经营产品编号 **/
	private String productNo;
	/** 联系人邮箱 **/
	private String contactEmail;
	/** 所属省份编号 **/
	private String provinceNo;
	/** 所属省份 **/
	private String province;
	/** 所属城市编号 **/
	private String cityNo;
	/** 所属城市 **/
	private String city;
	/** 所属区域编号 **/
	private String areaNo;
	/** 所属区域 **/
	private String area;
	/** 地址 **/
	private String address;
	/** 经营类型 **/
	private String tradeType;
	/** 经营类型名称 **/
	private String tradeTypeName;

	@Override
	public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
		// Passes this class literal, this instance and the incoming servlet request to initValue,
		// and does nothing else.
		initValue(FrontAgentAppModifyMerchantHttpRequest.class, this, request);
	}
}
