/*
 * Response for the 0812 store login information query, holding store and agency names, a pool
 * number, partner credentials and Alipay/WeChat identifiers as plain strings. Accessors are
 * written out by hand because this class has no Lombok @Data. readHttpFrontRepsonse is the one
 * place that fills the fields: it copies each one from the parsed response map under a key spelled
 * exactly like the field. The request argument is ignored.
 */
package com.dormetia.front.vo.v1.boss;

import com.dormetia.front.vo.FrontHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpRequest;
import com.dormetia.front.vo.v1.trade.FrontNewHttpResponse;

import java.util.Map;

import javax.xml.bind.annotation.XmlRootElement;

import org.springframework.stereotype.Component;

/**
 * @ClassName FrontBossStoreLoginInfoHttpResponse
 */
@Component("frontBossStoreLoginInfoHttpResponse_1")
@XmlRootElement(name = "ebill")
public class FrontBossStoreLoginInfoHttpResponse extends FrontNewHttpResponse<FrontNewHttpRequest> {

    /**
     * Every field stays null until readHttpFrontRepsonse runs, and stays null afterwards if its
     * key is absent from the map.
     */
    private String login_name;
    private String name;
    private String agency_code_name;
    private String agency_full_name;
    private String agency_superior_code_name;
    private String pool_no;
    private String partner_id;
    private String partner_key;
    private String alipay_transitionid;
    private String wechat_transitionid;
    private String alipay_storeid;

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgency_code_name() {
        return agency_code_name;
    }

    public void setAgency_code_name(String agency_code_name) {
        this.agency_code_name = agency_code_name;
    }

    public String getAgency_full_name() {
        return agency_full_name;
    }

    public void setAgency_full_name(String agency_full_name) {
        this.agency_full_name = agency_full_name;
    }

    public String getAgency_superior_code_name() {
        return agency_superior_code_name;
    }

    public void setAgency_superior_code_name(String agency_superior_code_name) {
        this.agency_superior_code_name = agency_superior_code_name;
    }

    public String getPool_no() {
        return pool_no;
    }

    public void setPool_no(String pool_no) {
        this.pool_no = pool_no;
    }

    /**
     * These accessors override FrontNewHttpResponse's, so a caller holding the parent type reads
     * and writes this class's own partner_id field.
     */
    @Override
    public String getPartner_id() {
        return partner_id;
    }

    /**
     * Keep this paired with the getter override so that both accessors point at the same field.
     */
    @Override
    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getPartner_key() {
        return partner_key;
    }

    public void setPartner_key(String partner_key) {
        this.partner_key = partner_key;
    }

    public String getAlipay_transitionid() {
        return alipay_transitionid;
    }

    public void setAlipay_transitionid(String alipay_transitionid) {
        this.alipay_transitionid = alipay_transitionid;
    }

    public String getWechat_transitionid() {
        return wechat_transitionid;
    }

    public void setWechat_transitionid(String wechat_transitionid) {
        this.wechat_transitionid = wechat_transitionid;
    }

    public String getAlipay_storeid() {
        return alipay_storeid;
    }

    public void setAlipay_storeid(String alipay_storeid) {
        this.alipay_storeid = alipay_storeid;
    }

    /**
     * Each value is cast to String, so a non-string value for any key throws ClassCastException.
     * Fields set before that point keep their new values.
     */
    @Override
    public void readHttpFrontRepsonse(Map map, FrontHttpRequest frontHttpRequest) throws Exception {
        setLogin_name((String)map.get("login_name"));
        setName((String)map.get("name"));
        setAgency_code_name((String)map.get("agency_code_name"));
        setAgency_full_name((String)map.get("agency_full_name"));
        setAgency_superior_code_name((String)map.get("agency_superior_code_name"));
        setPool_no((String)map.get("pool_no"));
        // This goes through the overridden setter, so the value lands in this class's partner_id
        // field.
        setPartner_id((String) map.get("partner_id"));
        setPartner_key((String)map.get("partner_key"));
        setAlipay_transitionid((String)map.get("alipay_transitionid"));
        setWechat_transitionid((String)map.get("wechat_transitionid"));
        setAlipay_storeid((String)map.get("alipay_storeid"));
    }
}
