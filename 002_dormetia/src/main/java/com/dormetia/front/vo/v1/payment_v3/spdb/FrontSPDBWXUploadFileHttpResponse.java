/*
 * Holds the raw string a third party returned for a media upload, copied from the thirdData entry
 * of the result map into a Spring bean bound to XML root ebill.
 */
package com.dormetia.front.vo.v1.payment_v3.spdb;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontSPDBWXUploadFileHttpResponse_1")
@Data
@XmlRootElement(name = "ebill")
public class FrontSPDBWXUploadFileHttpResponse extends FrontHttpResponse<FrontSPDBWXUploadFileHttpRequest> {
	/**
	 * 第三方返回字符串
	 */
	private String thirdData;
	
	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map, FrontSPDBWXUploadFileHttpRequest frontHttpRequest) throws Exception {
		try {
			// A non-string value throws ClassCastException, which is printed and then rethrown; a
			// missing key simply sets null.
			this.setThirdData((String) map.get("thirdData"));
		}catch(Exception e) {
			e.printStackTrace();
			throw e;
		}

	}
}
