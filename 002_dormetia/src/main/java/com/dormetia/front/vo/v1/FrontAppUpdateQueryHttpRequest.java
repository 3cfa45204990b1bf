/*
 * A request asking whether an app needs updating. It carries the app code and client version, both
 * read through the inherited convertCharset helper. Each must be non-blank under the Required
 * group and match a pattern under the Format group.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.validator.constraints.NotBlank;
import org.springframework.stereotype.Component;

/**
 *      功能描述 app更新升级Vo
 * 类名：FrontAppUpdateQueryHttpRequest.java
 * 包名：com.dormetia.front.vo.v1
 */
@Component("frontAppUpdateQueryHttpRequest_1")
@XmlRootElement(name = "ebill")
public class FrontAppUpdateQueryHttpRequest extends FrontHttpRequest implements Serializable{

    /**
     * 序列化 
     */
    private static final long serialVersionUID = 1878665283521987751L;
    /**
     * app包名
     */
    @NotBlank(message = "app_code is required", groups = { Required.class })
	@Pattern(message = "app_code format error", regexp = "[A-Za-z0-9]+[\\-][A-Za-z0-9]+[\\-][A-Za-z0-9]+", groups = { Format.class })
    private String  app_code;
    
	/**
     * 客户端app版本号
     */
    @NotBlank(message = "client_version is required", groups = { Required.class })
	@Pattern(message = "client_version format error", regexp = "^[1-9][0-9]{0,2}\\.[0-9]{1,2}$", groups = { Format.class })
    private String client_version;

    /**
     * The app_code pattern is three alphanumeric runs joined by two hyphens. "abc-123-x" passes,
     * and "abc-123" fails for lacking the third part.
     */
    public String getApp_code() {
		return app_code;
	}

	public void setApp_code(String app_code) {
		this.app_code = app_code;
	}

	/**
	 * The client_version pattern is one to three digits not starting with 0, a dot, then one or
	 * two digits. "2.10" passes, while "0.1" and "2.100" fail.
	 */
	public String getClient_version() {
		return client_version;
	}

	public void setClient_version(String client_version) {
		this.client_version = client_version;
	}

   
	/**
	 * 读取参数
	 */
    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // If the client_version read fails, app_code has already been set. The exception is
        // printed and rethrown unchanged.
        try {
        	setApp_code(convertCharset("app_code", request));
        	setClient_version(convertCharset("client_version", request));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
    

}
