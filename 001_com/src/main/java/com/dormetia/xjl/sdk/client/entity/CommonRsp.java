/*
 * Base for response types: PayByQrcodeResponse, PayCheckResponse, PayOnBridgeResponse and
 * OrderInfoResponse extend it. The client methods write return_code and return_msg here when a
 * request throws.
 */
package com.dormetia.xjl.sdk.client.entity;

/**
 *
 * 功能描述: 普通返回的公共类
 *
 */
public class CommonRsp {

	private String return_code;
	private String return_msg;
	/**
	 * The refund call sets this on failure along with return_code; the pay and query calls leave
	 * it null.
	 */
	private String is_Success;
	private String internal_msg;

	public String getReturn_code() {
		return return_code;
	}

	public void setReturn_code(String return_code) {
		this.return_code = return_code;
	}

	public String getReturn_msg() {
		return return_msg;
	}

	public void setReturn_msg(String return_msg) {
		this.return_msg = return_msg;
	}

	public String getIs_Success() {
		return is_Success;
	}

	public void setIs_Success(String is_Success) {
		this.is_Success = is_Success;
	}

	public String getInternal_msg() {
		return internal_msg;
	}

	public void setInternal_msg(String internal_msg) {
		this.internal_msg = internal_msg;
	}

}
