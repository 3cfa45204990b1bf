/*
 * Builds the royalty detail reply by moving the map's alipay_riyalty_list entry into a nested
 * wrapper, which XML output places under a list element. The wrapper is created together with this
 * object, so getAliapay_detail returns non-null unless a caller sets it to null.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component("FrontAlipayRoyaltyDetailHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAlipayRoyaltyDetailHttpResponse extends
        FrontHttpResponse<FrontAlipayRoyaltyDetailHttpRequest> {

    private static final long                   serialVersionUID = -7612560612838978395L;

    private FrontAlipayRoyaltyDetailHttpResponse1 aliapay_detail = new FrontAlipayRoyaltyDetailHttpResponse1();

    @XmlElement(name = "list")
    public FrontAlipayRoyaltyDetailHttpResponse1 getAliapay_detail() {
        return aliapay_detail;
    }

    public void setAliapay_detail(FrontAlipayRoyaltyDetailHttpResponse1 aliapay_detail) {
        this.aliapay_detail = aliapay_detail;
    }

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,
            FrontAlipayRoyaltyDetailHttpRequest frontHttpRequest) throws Exception {
    	// For an Object, isEmpty is true only for null or the empty string. An empty list
    	// therefore passes and is stored, and the cast to a list of details is unchecked.
    	if(!StringUtils.isEmpty(map.get("alipay_riyalty_list"))){
    		getAliapay_detail().setAlipay_riyalty_list((List<FrontAlipayRoyaltyDetail>)map.get("alipay_riyalty_list"));
    	}
    }

}
