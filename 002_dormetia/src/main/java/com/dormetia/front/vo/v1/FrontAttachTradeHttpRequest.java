/*
 * Holds the four parameters of an attach-trade call and gives each field a presence rule in the
 * Required group and a shape rule in the Format group. readHttpFrontRequest copies the servlet
 * parameters into the fields as they are, so a missing parameter leaves null. Validation is left
 * to whoever runs the two groups afterwards. Under Bean Validation a null value passes @Pattern,
 * so only the Required group catches a missing value.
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

@Component("frontAttachTradeHttpRequest_1")
@XmlRootElement(name = "frontAttachTradeHttpRequestXml")
public class FrontAttachTradeHttpRequest extends FrontHttpRequest {

    private static final long serialVersionUID = 9120146296408806180L;
    
    //商户订单号
    @NotNull(message = "out_trade_no is required", groups = Required.class)
    @Pattern(message = "out_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String out_trade_no;

    /**
     * Exactly four digits: 0101 passes and 101 fails.
     */
    @NotNull(message = "business_type is required", groups = Required.class)
    @Pattern(message = "business_type format error", regexp = "[\\d]{4}", groups = Format.class)
    private String business_type;
    
    /**
     * Uses the same token rule as out_trade_no: 8 to 64 characters from the class shown.
     */
    @NotNull(message = "ebill_trade_no is required", groups = Required.class)
    @Pattern(message = "ebill_trade_no format error", regexp = "[\\da-z-A-Z_]{8,64}", groups = Format.class)
    private String ebill_trade_no;
    
    @NotNull(message = "detail_data is required", groups = Required.class)
    @Pattern(message = "detail_data format error", regexp = "(([^,^\\^^\\#^\\$^\\|]+\\^){3}([^,^\\^^\\#^\\$^\\|]+))", groups = Format.class)
    private String detail_data;
    
	
    
    
	public String getOut_trade_no() {
		return out_trade_no;
	}


	public void setOut_trade_no(String outTradeNo) {
		this.out_trade_no = outTradeNo;
	}


	public String getBusiness_type() {
		return business_type;
	}


	public void setBusiness_type(String businessType) {
		this.business_type = businessType;
	}


	public String getEbill_trade_no() {
		return ebill_trade_no;
	}


	public void setEbill_trade_no(String ebillTradeNo) {
		this.ebill_trade_no = ebillTradeNo;
	}


	public String getDetail_data() {
		return detail_data;
	}


	public void setDetail_data(String detailData) {
		detail_data = detailData;
	}


	@Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
    	setOut_trade_no(request.getParameter("out_trade_no"));
    	setEbill_trade_no(request.getParameter("ebill_trade_no"));
    	setDetail_data(request.getParameter("detail_data"));
    	setBusiness_type(request.getParameter("business_type"));
    }
    
}
