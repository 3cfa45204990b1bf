/*
 * Upload response model: readHttpFrontRepsonse copies two URL strings from the response map into
 * fields whose accessors Lombok generates.
 */
package com.dormetia.front.vo.v1.file;

import com.dormetia.front.vo.FrontHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * 上传文件返回模型
 *
 */
@Data
@XmlRootElement(name = "ebill")
@Component("frontMybankUploadFileHttpResponse_1")
public class FrontMybankUploadFileHttpResponse extends FrontHttpResponse<FrontMybankUploadFileHttpRequest> {

    private String lt_picutres_url;
    private String mybank_pictures_url;

    @Override
    public void readHttpFrontRepsonse(Map<String, Object> dormeTiaResp, FrontMybankUploadFileHttpRequest frontHttpRequest) throws Exception {
        // Any failure, such as ClassCastException from a non-String value, is printed and then
        // rethrown unchanged, so callers still see it. A missing key only leaves the field null.
        try {
            setLt_picutres_url((String) dormeTiaResp.get("lt_picutres_url"));
            setMybank_pictures_url((String)dormeTiaResp.get("mybank_pictures_url"));
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
