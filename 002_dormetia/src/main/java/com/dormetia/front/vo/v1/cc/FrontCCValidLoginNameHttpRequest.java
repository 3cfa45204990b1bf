/*
 * Login-name validation request; adds a loginName field to the CC request fields.
 */
package com.dormetia.front.vo.v1.cc;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontCCValidLoginNameHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontCCValidLoginNameHttpRequest extends FrontCCHttpRequest {

    private String loginName;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Called by the parent's build after its fields are bound, so loginName is read last.
        initValue(FrontCCValidLoginNameHttpRequest.class, this, request);
    }

}
