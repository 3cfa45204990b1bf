/*
 * Holds one page of results as two strings copied from a response map: the trade-detail JSON and
 * total_size, the overall count. The count is kept as text, so callers must parse it themselves.
 */
package com.dormetia.front.vo.v1.trade.single_payment.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontTradeSingleExternalPaymentPageQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleExternalPaymentPageQueryHttpResponse extends FrontNewHttpResponse<FrontTradeSingleExternalPaymentHttpRequest> {


    //交易详细json对象
    private String tradeDetails;
    //总数量
    private String total_size;

    public String getTradeDetails() {
        return tradeDetails;
    }

    public void setTradeDetails(String tradeDetails) {
        this.tradeDetails = tradeDetails;
    }


    /**
     * The accessor names keep the field's underscore, matching the map key total_size that is read
     * below.
     */
    public String getTotal_size() {
        return total_size;
    }

    public void setTotal_size(String total_size) {
        this.total_size = total_size;
    }

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        this.setTradeDetails((String)map.get("tradeDetails"));
        this.setTotal_size((String)map.get("total_size"));
    }

}
