/*
 * Carries the filter and paging parameters for a paged query of single-payment refunds, under an
 * XML root element named "ebill". Lombok generates its accessors, and it is registered as a Spring
 * component under a suffixed bean name. It is filled from a servlet request through the inherited
 * initValue routine.
 */
package com.dormetia.front.vo.v1.trade.single_refund.v1;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

@Data
@Component("frontTradeSinglePaymentRefundPageQueryHttpRequest_1")
@XmlRootElement(name="ebill")
public class FrontTradeSinglePaymentRefundPageQueryHttpRequest extends FrontNewHttpRequest {



    private String trade_no;



    private String external_refund_channel_batch_no;


    private String external_refund_channel_serial_no;



    private String out_trade_no_ext;


    private String out_trade_no;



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

    private String merchant_extend_field_1_fuzzy;

    private String merchant_extend_field_2_fuzzy;

    private String merchant_extend_field_3_fuzzy;

    private String merchant_extend_field_4_fuzzy;

    private String merchant_extend_field_5_fuzzy;


    /**
     * Both time windows are plain strings with start and end bounds, so no date format is checked
     * in this class.
     */
    private String gmt_created_start;

    private String gmt_created_end;

    private String gmt_latest_modified_start;

    private String gmt_latest_modified_end;


    private String trade_catatory;


    private String status;

    /**
     * Page starts at "0" and page size at "50", both held as strings from construction.
     */
    private String page = "0";

    private String page_size = "50";

    private String pay_channel;



    @Override
    public void readHttpFrontRequest(HttpServletRequest httpServletRequest) throws Exception {
            // Passing the concrete class along with this instance lets the inherited initValue
            // work on this subclass's fields.
            initValue(FrontTradeSinglePaymentRefundPageQueryHttpRequest.class,this,httpServletRequest);
    }
}
