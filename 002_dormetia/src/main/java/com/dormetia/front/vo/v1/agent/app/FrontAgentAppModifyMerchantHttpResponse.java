/*
 * Response bean for the modify-merchant call, with the XML root element ebill; it declares no
 * fields of its own.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 返回一个bean的XML文档
 *
 */
@Component("frontAgentAppModifyMerchantHttpResponse_1")
@Data
@XmlRootElement(name = "ebill")
public class FrontAgentAppModifyMerchantHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest>{


	/**
	 * The body is empty, so the map and the request passed in are ignored and nothing is set.
	 */
	@Override
	public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

	}
}
