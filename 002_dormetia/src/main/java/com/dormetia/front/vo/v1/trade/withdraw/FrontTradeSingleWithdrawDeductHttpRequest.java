/*
 * Request bean for a single withdrawal deduction, serialized under the XML root "ebill" and
 * registered as a Spring bean. readHttpFrontRequest copies servlet parameters into the fields by
 * exact parameter name. Four values are always assigned: the merchant external number, the
 * deducted account and the amount are set even when absent, and the system trade number is set
 * only when non-empty. The five merchant extension fields and three reserved fields are copied
 * only when non-empty, so an empty or missing parameter leaves the field's current value in place.
 */
package com.dormetia.front.vo.v1.trade.withdraw;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Getter;
import lombok.Setter;

import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * <p>
 *     提现代扣请求对象
 * </p>
 *
 */
@Getter
@Setter
@Component("frontTradeSingleWithdrawDeductHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontTradeSingleWithdrawDeductHttpRequest extends FrontNewHttpRequest {
    /**
     * Declared without final, so any code can change this value at runtime. The other interface
     * codes in this package are final.
     */
    public static String INTERFACE_CODE = "0510";

    //商户系统生成的业务外部编码
    private String out_trade_no_ext;

    //系统生成的业务编码
    private String out_trade_no;

    //被扣账户
    private String withdraw_account_no;

    //代扣金额
    private String withdraw_amount;

    //商户扩展字段1
    private String merchant_extend_field_1;

    //商户扩展字段2
    private String merchant_extend_field_2;

    //商户扩展字段3
    private String merchant_extend_field_3;

    //商户扩展字段4
    private String merchant_extend_field_4;

    //商户扩展字段5
    private String merchant_extend_field_5;

    /**
     * Optional passthrough values, each filled only when its same-named parameter is non-empty.
     */
    private String reserved_fields1;
    private String reserved_fields2;
    private String reserved_fields3;

    /**
     * The fields are independent, so the order of the copies does not matter.
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The catch only rethrows, so any exception reaches the caller unchanged and no fields are
        // rolled back.
        try {
            // Assigned even if the parameter is absent, so the field can become null.
            setOut_trade_no_ext(httpServletRequest.getParameter("out_trade_no_ext"));
            // Spring's StringUtils.isEmpty treats both null and "" as empty. In that case
            // out_trade_no keeps its prior value. Every other guard in this method uses the
            // inherited isEmpty.
            if(!StringUtils.isEmpty(httpServletRequest.getParameter("out_trade_no"))) {
                setOut_trade_no(httpServletRequest.getParameter("out_trade_no"));
            }
            // Both values are stored as raw strings. A missing parameter gives null, and the
            // amount is neither parsed nor range-checked here.
            setWithdraw_account_no(httpServletRequest.getParameter("withdraw_account_no"));
            setWithdraw_amount(httpServletRequest.getParameter("withdraw_amount"));
            // If the inherited isEmpty reports the parameter empty, the setter is skipped and the
            // field keeps whatever value it already held. The same holds for each guarded field
            // below.
            if(!isEmpty(httpServletRequest.getParameter("merchant_extend_field_1"))) {
                setMerchant_extend_field_1(httpServletRequest.getParameter("merchant_extend_field_1"));
            }
            if(!isEmpty(httpServletRequest.getParameter("merchant_extend_field_2"))) {
                setMerchant_extend_field_2(httpServletRequest.getParameter("merchant_extend_field_2"));
            }
            if(!isEmpty(httpServletRequest.getParameter("merchant_extend_field_3"))) {
                setMerchant_extend_field_3(httpServletRequest.getParameter("merchant_extend_field_3"));
            }
            if(!isEmpty(httpServletRequest.getParameter("merchant_extend_field_4"))) {
                setMerchant_extend_field_4(httpServletRequest.getParameter("merchant_extend_field_4"));
            }
            if(!isEmpty(httpServletRequest.getParameter("merchant_extend_field_5"))) {
                setMerchant_extend_field_5(httpServletRequest.getParameter("merchant_extend_field_5"));
            }
            // The reserved fields follow the same skip-when-empty rule as the extension fields.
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
