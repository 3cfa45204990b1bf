/*
 * Holds the bank card number for a card lookup. readHttpFrontRequest fills it from the servlet
 * request, and Bean Validation checks it in two groups: Required demands a value, and Format
 * demands exactly 16 or 19 digits, so a 17-digit number fails.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * 查询银行卡信息请求参数对象
 */
@Component("FrontCardBinHttpRequest_1")//申明扫描组件到IOC
@XmlRootElement(name = "FrontCardBinHttpRequestXml")
public class FrontCardBinHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -6121872837558988624L;

    /**
     * 银行卡号
     */
    @NotNull(message = "bank_card_no is required", groups = Required.class)
    @Pattern(message = "bank_card_no format error", regexp = "^(\\d{16}|\\d{19})$", groups = {Format.class})
    private String bank_card_no;

    public String getBank_card_no() {
        return bank_card_no;
    }

    public void setBank_card_no(String bank_card_no) {
        this.bank_card_no = bank_card_no;
    }

    @Override
    public String toString() {
        // Passes the card number through FrontBindCardHttpRequest.mask instead of putting the raw
        // value into the string.
        return "FrontCardBinHttpRequest [bank_card_no=" + FrontBindCardHttpRequest.mask(bank_card_no) + "]";
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request)
            throws Exception {
        // The parameter is copied as is, with no trimming. An absent parameter leaves null, which
        // only the Required group rejects, because @Pattern treats null as valid.
        this.setBank_card_no(request.getParameter("bank_card_no"));
    }

}
