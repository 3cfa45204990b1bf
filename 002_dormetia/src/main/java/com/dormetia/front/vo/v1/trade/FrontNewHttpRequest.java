/*
 * Holds the core, trade and fund-pool merchant numbers on top of the shared front request, and
 * fills them in three ordered stages when a servlet request is bound: the parent's fields, then
 * this class's fields through initValue, then the subclass hook readHttpFrontRequest.
 */
package com.dormetia.front.vo.v1.trade;

import com.dormetia.front.vo.FrontHttpRequest;

import javax.servlet.http.HttpServletRequest;

/**
 * 前置http请求父类(核心商户,资金池商户)
 */
public class FrontNewHttpRequest extends FrontHttpRequest {

    /**核心商户编号*/
    private String core_merchant_no;
	/**交易商户编号*/
	private String merchant_no;
    /**资金池商户编号*/
    private String fund_pool_no;

	public String getMerchant_no() {
		return merchant_no;
	}

	public void setMerchant_no(String merchant_no) {
		this.merchant_no = merchant_no;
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


    /**
     * An exception from either of the last two stages comes out as an IllegalArgumentException
     * wrapping the cause, and the subclass hook runs only if this class's stage succeeded.
     */
    @Override
    public void bulidFrontHttpRequest(HttpServletRequest request) {
        super.bulidFrontHttpRequest(request);
        try {
            initValue(FrontNewHttpRequest.class,this,request);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        //子类初始化变量
        try {
            readHttpFrontRequest(request);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * 获取请求参数
     * @param request
     */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {

    }
}
