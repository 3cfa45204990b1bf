/*
 * The response paired with frontWXConfigHttpRequest is a Spring component written under the XML
 * root ebill; its readHttpFrontRepsonse override is empty, so it reads nothing from params or the
 * request.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontWXConfigHttpResponse_1")
@XmlRootElement(name = "ebill")
public class frontWXConfigHttpResponse extends  FrontHttpResponse<frontWXConfigHttpRequest>{

	private static final long serialVersionUID = -4700112800571632002L;

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> params,
			frontWXConfigHttpRequest frontHttpRequest)
			throws Exception {
	}

}
