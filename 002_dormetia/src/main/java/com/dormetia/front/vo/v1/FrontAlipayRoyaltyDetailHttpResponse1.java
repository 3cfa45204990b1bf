/*
 * Wraps the royalty detail list. In XML, each element is written as a detail element inside the
 * list element of the enclosing response.
 */
package com.dormetia.front.vo.v1;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class FrontAlipayRoyaltyDetailHttpResponse1 {
    /**
     * 明细
     */
    private List<FrontAlipayRoyaltyDetail> alipay_riyalty_list;

    
    
    @XmlElement(name = "detail")
    public List<FrontAlipayRoyaltyDetail> getAlipay_riyalty_list() {
        return alipay_riyalty_list;
    }

    public void setAlipay_riyalty_list(List<FrontAlipayRoyaltyDetail> alipay_riyalty_list) {
        this.alipay_riyalty_list = alipay_riyalty_list;
    }
}
