/*
 * Builds the XML reply for the bound-card query. The root element is "ebill". It holds a
 * FrontUserBindCardQueryHttpResponse1 under "list", and that holder's cards appear as
 * "bankCardInfo" elements.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.BankCardBindInfo;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 
 * 查询用户已经绑定的银行卡列表响应VO
 */
@SuppressWarnings("rawtypes")
@Component("FrontUserBindCardQueryHttpResponse_1")
@XmlRootElement(name="ebill")
public class FrontUserBindCardQueryHttpResponse extends FrontHttpResponse<FrontUserBindCardQueryHttpRequest>{

	private static final long serialVersionUID = -3727833006381147450L;
	
	private FrontUserBindCardQueryHttpResponse1 response = new FrontUserBindCardQueryHttpResponse1();

	@XmlElement(name="list")
	public FrontUserBindCardQueryHttpResponse1 getResponse() {
		return response;
	}

	public void setResponse(FrontUserBindCardQueryHttpResponse1 response) {
		this.response = response;
	}


	@SuppressWarnings("unchecked")
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> maps, FrontUserBindCardQueryHttpRequest frontRequest) throws Exception {
		if(!StringUtils.isEmpty(maps.get("list"))){
			getResponse().setLists((List<BankCardBindInfo>) maps.get("list"));
		}
		
	}
	
	
}
