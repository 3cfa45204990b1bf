/*
 * Holds the filter and paging criteria for a paged query of single withdraw trade details, built
 * from an HTTP request. Spring registers it as a bean under an explicit name, JAXB maps it to an
 * "ebill" XML root, and Lombok generates its accessors, equals, hashCode and toString.
 * readHttpFrontRequest fills the fields by handing the servlet request to the inherited initValue.
 */
package com.dormetia.front.vo.v1.trade.withdraw.ccfccb.req;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * The explicit bean name keeps this bean distinct from any other bean whose class has the same
 * simple name in another package.
 */
@Component("frontTradeSingleWithdrawPageDetailsHttpRequest_ccfccb_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontTradeSingleWithdrawPageDetailsHttpRequest extends FrontNewHttpRequest {

    private String trade_no;
    private String external_pay_channel_batch_no;
    private String external_pay_channel_serial_no;
    private String out_trade_no_ext;
    private String out_trade_no;
    private String pay_channel;
    private String merchant_extend_field_1;
    private String merchant_extend_field_2;
    private String merchant_extend_field_3;
    private String merchant_extend_field_4;
    private String merchant_extend_field_5;
    private String merchant_extend_field_6;
    private String merchant_extend_field_7;
    private String merchant_extend_field_8;
    private String merchant_extend_field_9;
    private String merchant_extend_field_10;
    private String merchant_extend_field_11;
    private String merchant_extend_field_12;
    private String merchant_extend_field_13;
    private String merchant_extend_field_14;
    private String merchant_extend_field_15;
    private String merchant_extend_field_16;
    private String merchant_extend_field_17;
    private String merchant_extend_field_18;
    private String merchant_extend_field_19;
    private String merchant_extend_field_20;

    /**
     * Only extension fields 1 to 5 have a fuzzy counterpart.
     */
    private String merchant_extend_field_1_fuzzy;
    private String merchant_extend_field_2_fuzzy;
    private String merchant_extend_field_3_fuzzy;
    private String merchant_extend_field_4_fuzzy;
    private String merchant_extend_field_5_fuzzy;

    /**
     * Time bounds are kept as start/end string pairs, so this class does no date parsing or range
     * checking.
     */
    private String gmt_created_start;
    private String gmt_created_end;
    private String gmt_latest_modified_start;
    private String gmt_latest_modified_end;
    private String gmt_success_out_accountting_start;
    private String gmt_success_out_accountting_end;
    private String gmt_fail_out_accountting_start;
    private String gmt_fail_out_accountting_end;
    private String trade_catagory;
    private String status;
    /**
     * These defaults stay in place unless something overwrites them, and because they are strings
     * no numeric validation happens here.
     */
    private String page = "0";
    private String page_size = "50";


    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
        // The concrete class and this instance are passed explicitly, so initValue knows which
        // subclass it is filling.
        initValue(FrontTradeSingleWithdrawPageDetailsHttpRequest.class,this,httpServletRequest);
    }

}
