/*
 * Request model for a file upload, filled from the servlet request by readHttpFrontRequest and
 * annotated for Bean Validation and JAXB. Constraints are split into two groups, Required for
 * presence and Format for shape, so a validator can check them separately. mchPays is marked
 * @Valid, so each nested pay info entry is validated as well. Lombok @Data generates the accessors
 * for the other fields.
 */
package com.dormetia.front.vo.v1.file;

import com.dormetia.front.vo.v1.FrontCebUploadFilePayInfoVo;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.util.validate.Format;
import com.dormetia.util.validate.Required;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.stereotype.Component;

/**
 * 上传文件请求模型
 *
 */
@Data
@XmlRootElement(name = "ebill")
@Component("frontMybankUploadFileHttpRequest_1")
public class FrontMybankUploadFileHttpRequest extends FrontNewHttpRequest {

    @NotEmpty(message = "service is required", groups = Required.class)
    private String service;
    @NotEmpty(message = "partner_id is required", groups = Required.class)
    @Pattern(message = "partner_id format error", regexp = "[\\d]{17}",groups = Format.class)
    private String partner_id;
    /**
     * The signature must be 16 or 32 letters or digits; a length such as 20 fails the Format
     * group.
     */
    @NotEmpty(message = "sign is required", groups = Required.class)
    @Pattern(message = "sign format error", regexp = "[a-zA-Z0-9]{16}|[a-zA-Z0-9]{32}",groups = Format.class)
    private String sign;
    @NotEmpty(message = "sign_type is required", groups = Required.class)
    @Pattern(message = "sign_type format error", regexp = "MD5|md5",groups = Format.class)
    private String sign_type;
    @NotEmpty(message = "input_charset is required", groups = Required.class)
    @Pattern(message = "input_charset format error", regexp = "gbk|GBK|gb2312|GB2312|gb18030|GB18030|utf-8|UTF-8|utf8|UTF8",groups = Format.class)
    private String input_charset;
    /**
     * Accepts dotted numeric versions such as 1, 1.0 or 2.1.3; a trailing dot, as in 1., does not
     * match.
     */
    @NotEmpty(message = "version is required", groups = Required.class)
    @Pattern(message = "version format error", regexp = "\\d+(\\.\\d+)*",groups = Format.class)
    private String version;
    /**
     * key has no constraint in either group.
     */
    private String key;
    @NotEmpty(message = "core_merchant_no is required", groups = Required.class)
    private String core_merchant_no;
    @NotEmpty(message = "paymentId is required", groups = Required.class)
    private String paymentId;
    @Valid
    @XmlElementWrapper(name = "mchPays")
    @XmlElement(name = "mchPayInfo", defaultValue = "")
    private List<FrontCebUploadFilePayInfoVo> mchPays;

    /**
     * Marking the getter XmlTransient stops JAXB from treating the property as a second mapping of
     * the annotated mchPays field.
     */
    @XmlTransient
    public List<FrontCebUploadFilePayInfoVo> getMchPays() {
        return mchPays;
    }

    public void setMchPays(List<FrontCebUploadFilePayInfoVo> mchPays) {
        this.mchPays = mchPays;
    }

    @Override
    public void readHttpFrontRequest(HttpServletRequest request) throws Exception {
        initValue(FrontMybankUploadFileHttpRequest.class, this, request);
    }
}
