/*
 * Registers a document-check request type whose readHttpFrontRequest reads no parameters. It
 * declares no fields of its own, so nothing beyond what FrontHttpRequest holds is bound or
 * validated.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 证件信息校验
 *
 */
@Component("frontValidateHttpRequest_1")
@XmlRootElement(name="frontValidateHttpRequestXml")
public class FrontValidateHttpRequest extends FrontHttpRequest{

	@Override
	public void readHttpFrontRequest(HttpServletRequest httpServletRequest)
			throws Exception {
		

	}

}
