/*
 * Carries an outward ledger summary query result, serialized under an ebill root;
 * readHttpFrontRepsonse fills its two string fields from a result map.
 */
package com.dormetia.front.vo.v1.trade.ledger;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 对外分账记录查询返回对象
 */
@Component("frontAccountsOutLedgerSummaryQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontAccountsOutLedgerSummaryQueryHttpResponse extends FrontNewHttpResponse<FrontAccountsOutLedgerSummaryQueryHttpRequest>  {

    private String list;

    private String total_size;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception{
        // The list arrives under key tradeLedgerSummaryList; a non-String value makes the cast
        // throw ClassCastException.
        this.setList((String)map.get("tradeLedgerSummaryList" ));
        this.setTotal_size((String)map.get("total_size" ));
    }
}
