/*
 * Holds the reply to a credit-account history report download under XML root ebill;
 * readHttpFrontRepsonse keeps only the download_url entry of the raw reply map.
 */
package com.dormetia.front.vo.v1.accounts.credit_account;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;

/**
 * 预存款账户账务历史报表下载
 */
@Data
@XmlRootElement(name = "ebill")
public class FrontTradeCreditAccountHistoryReportDowloadHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /** 报表下载地址 */
    private String download_url;

    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest httpRequest) throws Exception {
        // Other entries in the map are ignored; a missing download_url leaves the field null.
        this.setDownload_url((String) map.get("download_url"));
    }
}
