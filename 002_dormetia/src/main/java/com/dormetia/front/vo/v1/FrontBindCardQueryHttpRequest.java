/*
 * Carries a query on a card binding: the order number, merchant number and callback URL, copied
 * from servlet parameters by readHttpFrontRequest. Required and Format constraint groups check
 * them. The patterns are the same as those of the bind-card request, so values accepted there are
 * accepted here.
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
 *@ClassName: FrontBindCardQueryHttpRequest
 */
@Component("frontBindCardQueryHttpRequest_1")
@XmlRootElement(name = "frontBindCardQueryHttpRequestXml")
public class FrontBindCardQueryHttpRequest extends FrontHttpRequest {
    private static final long serialVersionUID = 1423120959429268199L;
    /**
     * 8 to 64 digits, letters, underscores or hyphens; the pattern must match the whole value.
     */
    @NotNull(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;                     // 订单编号
    /**
     * 2 to 32 letters, digits, underscores or dots.
     */
    @NotNull(message = "core_merchant_no is required", groups = Required.class)
    @Pattern(message = "core_merchant_no format error", regexp = "[a-zA-Z0-9_.]{2,32}", groups = Format.class)
    private String core_merchant_no;                 // 商户号
    @NotNull(message = "notify_url is required", groups = Required.class)
    @Pattern(message = "notify_url format error", regexp = "^(http://|https://).+", groups = Format.class)
    private String notify_url;                      // 通知地址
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
    public String getNotify_url() {
        return notify_url;
    }
    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }
    @Override
    public String toString() {
        return "FrontBindCardQueryHttpRequest [out_trade_no=" + out_trade_no + ", core_merchant_no="
            + core_merchant_no + ", notify_url=" + notify_url + "]";
    }
    /** 
     * @param request
     * @throws Exception
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // All three fields are set unconditionally. A missing parameter becomes null and fails
        // Required, while an empty one passes @NotNull but fails the Format pattern.
        setOut_trade_no(request.getParameter("out_trade_no"));
        setCore_merchant_no(request.getParameter("core_merchant_no"));
        setNotify_url(request.getParameter("notify_url"));
    }
}
