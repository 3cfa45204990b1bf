/*
 * Response model mapped to an XML root element named ebill and registered as a named Spring bean.
 * readHttpFrontRepsonse fills its two string fields from a response map and does not use the
 * request argument.
 */
package com.dormetia.front.vo.v1.deposit.fund_pool;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@XmlRootElement(name = "ebill")
@Component("frontTradeDepositFundPoolQueryHttpResponse_1")
public class FrontTradeDepositFundPoolQueryHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {
    private String tradeDetails;
    private String total_size;//总条数
    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }



    public String getTotal_size() {
        return total_size;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }
    /**
     * Each value is cast to String. A missing key leaves that field null, and a non-String value
     * throws ClassCastException; a failure on total_size happens before tradeDetails is set.
     */
    public void readHttpFrontRepsonse(Map dormeTiaResp, FrontHttpRequest frontNewHttpRequest) throws Exception {
        setTotal_size((String) dormeTiaResp.get("total_size"));
        setTradeDetails((String) dormeTiaResp.get("tradeDetails"));
    }
}
