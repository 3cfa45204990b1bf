/*
 * Request parameters for interface 0812, the store login information query, carrying a login name
 * and password. Both fields are @NotNull only within the Required group, so bean validation
 * enforces them only when that group is requested. readHttpFrontRequest fills them through the
 * inherited initValue.
 */
package com.dormetia.front.vo.v1.boss;

import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.util.validate.Required;

import javax.servlet.http.HttpServletRequest;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import org.springframework.stereotype.Component;

/**
 * 0812门店登录信息查询请求参数
 * @ClassName FrontBossStoreLoginInfoHttpRequest
 */
@Component("frontBossStoreLoginInfoHttpRequest_1")
@XmlRootElement(name = "ebill")
@Data
public class FrontBossStoreLoginInfoHttpRequest extends FrontNewHttpRequest {

    /**
     * Public constant holding this request's interface code, available to any code that needs to
     * tell 0812 apart from other interfaces.
     */
    public static final String INTERFACE_CODE = "0812";

    /**
     * 用户名
     */
    @NotNull(message = "login_name is required", groups = { Required.class })
    private String login_name;
    /**
     * 登录密码
     */
    @NotNull(message = "login_pwd is required", groups = { Required.class })
    private String login_pwd;

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        // Passing this class and this instance lets initValue populate login_name and login_pwd
        // from the servlet request.
        initValue(FrontBossStoreLoginInfoHttpRequest.class,this,request);
    }
}
