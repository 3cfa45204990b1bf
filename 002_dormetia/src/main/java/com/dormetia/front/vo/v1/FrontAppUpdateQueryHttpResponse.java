/*
 * Fills the app update reply from a result map. message is always copied. latest_version,
 * force_update and download_url are copied only when present and not exactly the empty string. The
 * request argument is not read.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 *      功能描述 查询app版本更新情况
 * 类名：FrontAppUpdateQueryHttpResponse.java
 * 包名：com.dormetia.front.vo.v1
 */
@Component("frontAppUpdateQueryHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAppUpdateQueryHttpResponse extends FrontHttpResponse<FrontAppUpdateQueryHttpRequest> {

	/**
	 * 序列器
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 自定义消息
	 */
	private String message;
	
	/**
	 * 最新版本号
	 */
	private String latest_version;
	
	/**
	 *  强制更新标记 0:否,1:是
     */
	private String force_update;
	
	
	/**
	 * app 下载地址
	 */
	private String download_url;
	
	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		this.download_url = download_url;
	}

	public String getLatest_version() {
		return latest_version;
	}

	public void setLatest_version(String latest_version) {
		this.latest_version = latest_version;
	}

	public String getForce_update() {
		return force_update;
	}

	public void setForce_update(String force_update) {
		this.force_update = force_update;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public void setMessage(String message) {
		this.message = message;		
	}

	@Override
	public void readHttpFrontRepsonse(Map<String, Object> map,
			FrontAppUpdateQueryHttpRequest frontAppUpdateQueryHttpRequest) throws Exception {
		
		// The message is cast, so it becomes null when the key is missing and throws
		// ClassCastException for a non-String.
		setMessage((String) map.get("message"));
		
		// A null or exactly "" value leaves the field unchanged, but whitespace still counts as a
		// value.
		if (null != map.get("latest_version")&&!"".equals(map.get("latest_version"))) {
			setLatest_version((String) map.get("latest_version"));
		}
		
		if (null != map.get("force_update")&&!"".equals(map.get("force_update"))) {
			// force_update goes through String.valueOf instead of a cast, so a numeric 1 becomes
			// "1" rather than throwing. The other two values are cast and fail if they are not
			// strings.
			setForce_update(String.valueOf(map.get("force_update")));
		}
		
		if (null != map.get("download_url")&&!"".equals(map.get("download_url"))) {
			setDownload_url((String) map.get("download_url"));
		}
	}

}
