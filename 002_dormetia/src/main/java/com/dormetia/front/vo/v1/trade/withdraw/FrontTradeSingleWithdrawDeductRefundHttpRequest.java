/*
 * Request bean for refunding a withdrawal deduction, mapped to XML root "ebill". It reads the
 * trade number of the earlier deduction from the servlet request, along with up to three reserved
 * values. The trade number is always assigned, even when null. Each reserved field is copied only
 * when its parameter is non-empty according to the inherited isEmpty.
 */
package com.dormetia.front.vo.v1.trade.withdraw;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;

/**
 * <p>
 *     提现代扣退款对象
 * </p>
 *
 */
@Getter
@Setter
@Component("frontTradeSingleWithdrawDeductRefundHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawDeductRefundHttpRequest extends FrontNewHttpRequest {
    /**
     * Final, so this value cannot be reassigned, unlike the deduction request's code.
     */
    public static final String INTERFACE_CODE = "0514";
    //由系统返回的提现代扣的交易流水号
    private String trade_no;

    private String reserved_fields1;
    private String reserved_fields2;
    private String reserved_fields3;

    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The catch only rethrows, so exceptions reach the caller unchanged.
        try {
            // Set without a check, so a missing trade_no parameter stores null.
            setTrade_no(httpServletRequest.getParameter("trade_no"));
            // An empty or missing reserved parameter leaves that field's existing value untouched.
            if(!isEmpty(httpServletRequest.getParameter("reserved_fields1"))) {
                setReserved_fields1(httpServletRequest.getParameter("reserved_fields1"));
            }
            if(!isEmpty(httpServletRequest.getParameter("reserved_fields2"))) {
                setReserved_fields2(httpServletRequest.getParameter("reserved_fields2"));
            }
            if(!isEmpty(httpServletRequest.getParameter("reserved_fields3"))) {
                setReserved_fields3(httpServletRequest.getParameter("reserved_fields3"));
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
