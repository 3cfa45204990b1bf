/*
 * Holds the reply to a credit account daily balance query, bound to an "ebill" XML root and
 * registered as a Spring bean. Its override copies two entries from the response map into its
 * string fields.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 信用账户日余额查询响应
 */
@Component("frontAccountsAccountDailyBalanceQueryHttpResponse_1")
@XmlRootElement(name="ebill")
@Data
public class FrontAccountsAccountDailyBalanceQueryHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /**
     * 日余额列表
     */
    private String list;

    /**
     * 记录数量
     */
    private String total_size;

    @Override
    public void readHttpFrontRepsonse(Map otherRespMap, FrontHttpRequest request) throws Exception {
        // The list is read from the key "accountDailyBalanceList", not "list". An absent key
        // leaves the field null, and a value that is not a String throws ClassCastException.
        setList((String) otherRespMap.get("accountDailyBalanceList"));
        setTotal_size((String) otherRespMap.get("total_size"));
    }
}
