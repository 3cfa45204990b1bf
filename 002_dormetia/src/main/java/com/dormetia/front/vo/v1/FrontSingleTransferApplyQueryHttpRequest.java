/*
 * Collects the parameters used to look up a single transfer apply. readHttpFrontRequest copies
 * out_trade_no, memo_text1 and mode_track from same-named HTTP parameters, each only when
 * non-empty. Only out_trade_no carries constraints: @NotNull in the Required group and an
 * 8-to-64-character pattern in the Format group. The other two fields are stored unchecked.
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

@Component("frontSingleTransferApplyQueryHttpRequest_1")
@XmlRootElement(name = "frontSingleTransferApplyQueryHttpRequestXml")
public class FrontSingleTransferApplyQueryHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = -6743809200249547065L;

    /**
     * 合作商户单据号
     */
    @NotNull(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;
    /**
     * 第三方协议号
     */
    private String memo_text1;
    /**
     * Has no validation annotation, so any non-empty value is kept as given.
     */
    private String mode_track;


    /**
     * 读取并设置页面请求的信息
     *
     * @param request
     * @throws Exception
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        try {
            // Because of this guard, a missing or empty out_trade_no leaves the field null. A null
            // value fails the @NotNull Required check, while @Pattern accepts it.
            if (!StringUtils.isEmpty(request.getParameter("out_trade_no"))) {
                setOut_trade_no(request.getParameter("out_trade_no"));
            }
            // memo_text1 and mode_track stay null when their parameters are absent or empty.
            if (!StringUtils.isEmpty(request.getParameter("memo_text1"))) {
                setMemo_text1(request.getParameter("memo_text1"));
            }
            if (!StringUtils.isEmpty(request.getParameter("mode_track"))) {
                setMode_track(request.getParameter("mode_track"));
            }
        } catch (Exception exception) {
            // The stack trace is printed and the same exception object is rethrown, so callers
            // still receive the original failure.
            exception.printStackTrace();
            throw exception;
        }
    }


    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getMemo_text1() {
        return memo_text1;
    }

    public void setMemo_text1(String memo_text1) {
        this.memo_text1 = memo_text1;
    }

    /**
     * @return mode_track
     */
    public String getMode_track() {
        return mode_track;
    }

    /**
     * @param mode_track
     */
    public void setMode_track(String mode_track) {
        this.mode_track = mode_track;
    }


}
