/*
 * Collects the filters for an accounting flow query from request parameters with the same names:
 * merchant identifiers, sub-account, date range, transaction code and row range. Three identifiers
 * carry checks in two validation groups, Required for presence and Format for shape. Each group
 * runs only when a validator asks for it. All fields stay strings, and nothing here parses the
 * dates or row numbers.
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
 * Description 记账信息流查询请求类
 */
@Component("frontAccountingInformationFlowQueryHttpRequest_1")
@XmlRootElement(name = "FrontAccountingInformationFlowQueryHttpRequestXML")
public class FrontAccountingInformationFlowQueryHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = 2396480235566775617L;

    /**
     * 扩展字段
     */
    private String                    ext_attr;

    /**
     * 核心商户号
     */
    @NotNull(message = "core_merchant_no is required", groups = { Required.class })
    @Pattern(message = "core_merchant_no format error", regexp = "[\\w.]{1,32}", groups = { Format.class })
    private String                    core_merchant_no;

    /**
     * 商户编号
     */
    @NotNull(message = "merchant_no is required", groups = { Required.class })
    @Pattern(message = "merchant_no format error", regexp = "^$|([\\w.]){4,32}", groups = { Format.class })
    private String                    merchant_no;

    /**
     * 子账号
     */
    @NotNull(message = "account_no is required", groups = { Required.class })
    @Pattern(message = "account_no format error", regexp = "CA+([\\w]){4,30}", groups = { Format.class })
    private String                    account_no;

    /**
     * 开始时间
     */
    private String                    start_date;

    /**
     * 结束时间
     */
    private String                    end_date;

    /**
     * 交易代码
     */
    private String                    trans_code;

    /**
     * 起始行号
     */
    private String                    start;

    /**
     * 结束行号
     */
    private String                    end;

    /**
     * Under Format, core_merchant_no must be 1 to 32 letters, digits, underscores or dots. For
     * example, "abc.123" passes and "a-b" fails on the hyphen.
     */
    public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    /**
     * The ^$ alternative lets an empty merchant_no pass Format. A non-empty value needs 4 to 32
     * word characters or dots, so "ab1" fails as too short and "ab12" passes.
     */
    public String getMerchant_no() {
        return merchant_no;
    }

    public void setMerchant_no(String merchant_no) {
        this.merchant_no = merchant_no;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getExt_attr() {
        return ext_attr;
    }

    public void setExt_attr(String ext_attr) {
        this.ext_attr = ext_attr;
    }

    /**
     * Format wants C, then one or more A, then 4 to 30 word characters. "CA1234" matches as C, A,
     * then 1234, while "CB1234" fails at the B.
     */
    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getTrans_code() {
        return trans_code;
    }

    public void setTrans_code(String trans_code) {
        this.trans_code = trans_code;
    }

    /**
     * Each parameter is copied as given, including null for absent ones. Pattern treats null as
     * valid, so a missing identifier is caught only by the Required group. start and end are row
     * positions kept as text and are not checked against each other.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // 扩展字段
        setExt_attr(request.getParameter("ext_attr"));
        // 核心商户号
        setCore_merchant_no(request.getParameter("core_merchant_no"));
        // 商户编号
        setMerchant_no(request.getParameter("merchant_no"));
        // 子账号
        setAccount_no(request.getParameter("account_no"));
        // 起始时间
        setStart_date(request.getParameter("start_date"));
        // 结束时间
        setEnd_date(request.getParameter("end_date"));
        // 交易代码
        setTrans_code(request.getParameter("trans_code"));
        // 起始行
        setStart(request.getParameter("start"));
        // 结束行
        setEnd(request.getParameter("end"));
    }

}
