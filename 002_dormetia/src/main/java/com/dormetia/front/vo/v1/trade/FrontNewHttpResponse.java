/*
 * Base for the merchant and fund-pool trade responses. bulidFrontHttpResponse copies the merchant
 * numbers and business error fields out of a result map and echoes the protocol fields of the
 * originating request. It then hands the same map to the subclass hook readHttpFrontRepsonse,
 * which reads that subclass's own fields.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * 前置http响应父类(核心商户,资金池商户)
 */
public abstract class FrontNewHttpResponse<T extends FrontNewHttpRequest> extends FrontHttpResponse{

    /**核心商户编号*/
    private String core_merchant_no;
    /**资金池商户编号*/
    private String fund_pool_no;
    /**错误状态码*/
    private String bus_err_code;

    private String bus_err_code_des;

	public String getBus_err_code() {
		return bus_err_code;
	}

	public void setBus_err_code(String bus_err_code) {
		this.bus_err_code = bus_err_code;
	}

	public String getBus_err_code_des() {
		return bus_err_code_des;
	}

	public void setBus_err_code_des(String bus_err_code_des) {
		this.bus_err_code_des = bus_err_code_des;
	}

	public String getCore_merchant_no() {
        return core_merchant_no;
    }

    public void setCore_merchant_no(String core_merchant_no) {
        this.core_merchant_no = core_merchant_no;
    }

    public String getFund_pool_no() {
        return fund_pool_no;
    }

    public void setFund_pool_no(String fund_pool_no) {
        this.fund_pool_no = fund_pool_no;
    }

    @Override
    public void bulidFrontHttpResponse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // This changes the caller's map, and since the whole map later becomes the extension
        // parameters, they carry trade=Y.
        map.put("trade","Y");
        // Each map value is cast to String, so a non-String value throws ClassCastException and a
        // missing key leaves the field null.
        this.setCore_merchant_no((String)map.get("core_merchant_no"));
        this.setFund_pool_no((String)map.get("fund_pool_no"));
        this.setBus_err_code((String)map.get("bus_err_code"));
        this.setBus_err_code_des((String)map.get("bus_err_code_des"));
        this.setService(frontHttpRequest.getService());
        this.setPartner_id(frontHttpRequest.getPartner_id());
        this.setSign(frontHttpRequest.getSign());
        this.setSign_type(frontHttpRequest.getSign_type());
        this.setInput_charset(frontHttpRequest.getInput_charset());
        this.setVersion(frontHttpRequest.getVersion());
        // An absent or empty message keeps whatever message the response already held instead of
        // clearing it.
        if(null!=map.get("message") && !StringUtils.isEmpty((String)map.get("message"))){
            this.setMessage((String)map.get("message"));
        }
        this.setExtPara(map);
        this.setIs_success((String)map.get("is_success"));
        this.setError((String)map.get("error"));
        // Subclass fields are read last, after all shared fields, and the cast to T is unchecked.
        this.readHttpFrontRepsonse(map,(T)frontHttpRequest);
    }
}
