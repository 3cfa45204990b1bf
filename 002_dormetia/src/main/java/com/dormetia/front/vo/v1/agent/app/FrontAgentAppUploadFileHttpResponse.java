/*
 * Takes the uploaded file's URL from a response map into file_url, exposed through Lombok
 * accessors under the setter name setFile_url.
 */
package com.dormetia.front.vo.v1.agent.app;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

import org.springframework.stereotype.Component;

/**
 * app上传文件接口Response
 */
@Data
@Component("frontAgentAppUploadFileHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontAgentAppUploadFileHttpResponse extends FrontAgentAppHttpResponse<FrontAgentAppHttpRequest> {

    /**
     * 文件url
     */
    private String file_url;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        // The map key must match file_url exactly; an absent key gives null and a non-String value
        // a ClassCastException.
        setFile_url((String) map.get("file_url"));
    }
}
