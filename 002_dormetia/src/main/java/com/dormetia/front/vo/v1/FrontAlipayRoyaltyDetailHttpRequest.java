/*
 * A request for a paged royalty detail query on one channel and account. pay_channel, account_no
 * and status are copied from parameters as given and checked by the Required and Format groups.
 * page_size and page_no are set only when their parameters are present and non-empty.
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
import org.springframework.util.StringUtils;

@Component("FrontAlipayRoyaltyDetailHttpRequest_1")
@XmlRootElement(name="FrontAlipayRoyaltyDetailHttpRequestXml")
public class FrontAlipayRoyaltyDetailHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -1308960174906438141L;

    /**
     * 每页大小
     */
    private String page_size;

    /**
     * 当前页
     */
    private String page_no;
    
    /**
     * 通道编号
     */
    @NotNull(message = "pay_channel is required", groups = { Required.class })
    @Pattern(message = "pay_channel format error(只能输入六位数字)", regexp="^\\d{6}$",groups={Format.class})
    private String pay_channel;
    
    /**
     * 账户号
     */
    @NotNull(message = "account_no is required", groups = { Required.class })
    @Pattern(message = "account_no format error(4到30位数字字母组合)", regexp="CA+([\\w]){4,30}",groups={Format.class})
    private String account_no;

    /**
     * 状态
     */
    @NotNull(message = "status is required", groups = { Required.class })
    private String status;
    
    

    /**
     * status is only required to be present. No format group applies to it.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPage_size() {
        return page_size;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getPage_no() {
        return page_no;
    }

    public void setPage_no(String page_no) {
        this.page_no = page_no;
    }

    /**
     * Format accepts exactly six digits, so "123456" passes while "12345" and "12345a" fail.
     */
    public String getPay_channel() {
        return pay_channel;
    }

    public void setPay_channel(String pay_channel) {
        this.pay_channel = pay_channel;
    }

    /**
     * Format expects C, one or more A, then 4 to 30 word characters, so "CA1234" passes.
     */
    public String getAccount_no() {
        return account_no;
    }

    public void setAccount_no(String account_no) {
        this.account_no = account_no;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        setPay_channel(request.getParameter("pay_channel"));
        setAccount_no(request.getParameter("account_no"));
        setStatus(request.getParameter("status"));
        // Spring's StringUtils.isEmpty is true for null and for "" but not for whitespace, so
        // page_size=" " is stored. An absent parameter leaves the field at its earlier value.
        if (!StringUtils.isEmpty(request.getParameter("page_size"))) {
            this.setPage_size(request.getParameter("page_size"));
        }
        if (!StringUtils.isEmpty(request.getParameter("page_no"))) {
            this.setPage_no(request.getParameter("page_no"));
        }
    }

    
     
}
