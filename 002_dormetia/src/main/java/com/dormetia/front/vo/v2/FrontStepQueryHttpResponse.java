/*
 * Response bean for the step query, bound to an ebill XML root; it adds no fields, and its read
 * method leaves the inherited state untouched whatever the map holds.
 */
package com.dormetia.front.vo.v2;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

@Component("frontStepQueryHttpResponse")
@XmlRootElement(name = "ebill")
@Data
public class FrontStepQueryHttpResponse extends FrontHttpResponse<FrontHttpRequest> {

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
    }
}
