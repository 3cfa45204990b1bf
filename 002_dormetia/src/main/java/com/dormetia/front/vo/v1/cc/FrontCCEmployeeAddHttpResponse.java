/*
 * Employee-add response bean under an ebill XML root; it declares no fields beyond those
 * FrontCCHttpResponse fills.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontCCEmployeeAddHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontCCEmployeeAddHttpResponse  extends FrontCCHttpResponse<FrontCCHttpRequest> {
    /**
     * Left empty, so nothing extra is read from the result map.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {

    }
}
