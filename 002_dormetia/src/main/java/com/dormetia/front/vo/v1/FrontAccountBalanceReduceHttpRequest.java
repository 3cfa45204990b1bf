/*
 * Request bean for reducing an account balance: a trade number, a core merchant, an account and an
 * amount. readHttpFrontRequest fills all four through the base class's convertCharset. Bean
 * Validation checks presence in the Required group and shape in the Format group, and each pattern
 * below decides which raw strings reach later processing.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

@Component("frontAccountBalanceReduceHttpRequest_1")
@XmlRootElement(name = "frontAccountBalanceReduceHttpRequestXml")
public class FrontAccountBalanceReduceHttpRequest extends FrontHttpRequest implements Serializable {

    private static final long serialVersionUID = 1878665283521987751L;

    @NotNull(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[a-zA-Z0-9_]{8,64}", groups = Format.class)
    private String out_trade_no;

    /**
     * The ^$ branch lets an empty string pass Format, while null still fails Required. A non-empty
     * value needs 4 to 32 word characters or dots, such as "core.m01".
     */
    @NotNull(message = "core_merchant_no is required", groups = Required.class)
    @Pattern(message = "core_merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = Format.class)
    private String core_merchant_no;

    /**
     * Must start with C and one or more A's followed by at least four word characters, so
     * "CA12345678" passes and "C1234567" fails.
     */
    @NotNull(message = "account_no is required", groups = Required.class)
    @Pattern(message = "account_no format error", regexp = "CA+([\\w]){4,30}", groups = Format.class)
    private String account_no;

    /**
     * Up to eight integer digits with an optional one- or two-digit fraction. "12345678.90" and
     * "5" pass; "1.234", ".5" and "123456789" fail.
     */
    @NotNull(message = "amount is required", groups = Required.class)
    @Pattern(message = "amount format error", regexp = "^[0-9]{1,8}+(\\.[0-9]{1,2})?$", groups = Format.class)
    private String amount;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception {
        // Fields are filled in order, so if convertCharset throws partway, the earlier fields keep
        // their values. The exception is printed and rethrown unchanged to the caller.
        try {
            this.setOut_trade_no(super.convertCharset("out_trade_no", request));
            this.setCore_merchant_no(super.convertCharset("core_merchant_no", request));
            this.setAccount_no(super.convertCharset("account_no", request));
            this.setAmount(super.convertCharset("amount", request));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

}
