/*
 * Response bean for the balance query, serialised under the root element "ebill".
 * readHttpFrontRepsonse fills balance_amount and valid_amount from a result map, and the other
 * members expose and print them.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAccountBalanceQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAccountBalanceQueryHttpResponse extends FrontHttpResponse<FrontAccountBalanceQueryHttpRequest> {
    private static final long serialVersionUID = -1237811158999421440L;
    private String balance_amount;
    private String valid_amount;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> map,
                                      FrontAccountBalanceQueryHttpRequest frontWithdrawHttpRequest) throws Exception {

        // Each value is cast to String, so a map entry of another type throws ClassCastException,
        // and a missing key leaves its field null.
        this.setBalance_amount((String) map.get("balance_amount"));
        this.setValid_amount((String) map.get("valid_amount"));
    }

    public String getBalance_amount() {
        return balance_amount;
    }

    public void setBalance_amount(String balanceAmount) {
        balance_amount = balanceAmount;
    }

    public String getValid_amount() {
        return valid_amount;
    }

    public void setValid_amount(String validAmount) {
        valid_amount = validAmount;
    }

    @Override
    public String toString() {
        return "FrontAccountBalanceQueryHttpResponse [balance_amount="
                + balance_amount + ", valid_amount=" + valid_amount + "]";
    }

}
