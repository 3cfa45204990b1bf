/*
 * Holds the employee list reply under XML root ebill, keeping the ccDetails map entry as text that
 * the agent tests parse as a JSON array of employees.
 */
package com.dormetia.front.vo.v1.cc;

import com.dormetia.front.vo.FrontHttpRequest;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 员工列表查询 的Response
 */
@Data
@XmlRootElement(name = "ebill")
public class FrontCCEmployeeListQueryHttpResponse extends FrontCCHttpResponse<FrontCCHttpRequest> {

    private String ccDetails;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setCcDetails((String) map.get("ccDetails"));
    }
}
