/*
 * Each public method wraps one remote request. It writes a fixed "service" entry into the caller's
 * parameter map, passes that map to the inherited invoke together with the expected response class
 * and two null arguments, and casts the returned object to that class. The methods share no fields
 * and need no call order. The only shared state is the map the caller supplies, which every method
 * changes in place. The service string is a literal in each method rather than being built from
 * the method name, so renaming a method leaves the requested service unchanged.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.payment_v3.FrontPaymentWXAuthOpenIdHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.FrontPaymentWXAuthQueryOpenIdHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.ant.mybank.FrontAntMyBankMerchantAddMerConfHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.mzks.FrontKshbankSmsSendHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontPfWxOasisStoreConfiguereInfoQueryHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontSPDBWXAuthOpenIdHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontSPDBWXRewardAddStoreHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontSPDBWXRewardAddStorePicHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontT1AgentGenPfStoreConfigureInfoHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontT1AgentGenPfStoreConfigureInfoQueryHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontTAddOneCheckTheaCcountHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontWXOasisMerchantsAddStoresHttpResponse;
import com.dormetia.front.vo.v1.payment_v3.spdb.FrontWXOasisUpdateStoresInformationHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_payment_center extends FrontClient_3_agent_app {

    /**
     * Every method in this class carries an empty code and system "pc" in its annotation, and
     * writes a service entry into the map instead.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "网页授权获取用户openid")
    public FrontPaymentWXAuthOpenIdHttpResponse weixin_get_openid(Map<String, String> pubParam) {
        // Map.put replaces any earlier service value and the entry stays after the call, so a
        // reused map still holds "weixin_get_openid" afterwards. A null map throws
        // NullPointerException here, before invoke runs.
        pubParam.put("service", "weixin_get_openid");
        // The cast is checked only at run time. A null result passes through as null, while an
        // object of any other class raises ClassCastException.
        return  (FrontPaymentWXAuthOpenIdHttpResponse) invoke(pubParam, FrontPaymentWXAuthOpenIdHttpResponse.class, null, null);
    }

    /**
     * The pattern is the same as above, with the service name extended by "_by_authcode" and a
     * separate query response class as the result.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "授权码查询openid")
    public FrontPaymentWXAuthQueryOpenIdHttpResponse weixin_get_openid_by_authcode(Map<String, String> pubParam) {
        pubParam.put("service", "weixin_get_openid_by_authcode");
        return  (FrontPaymentWXAuthQueryOpenIdHttpResponse) invoke(pubParam, FrontPaymentWXAuthQueryOpenIdHttpResponse.class, null, null);
    }

    /**
     * Returns FrontSPDBWXAuthOpenIdHttpResponse rather than the class used by
     * weixin_get_openid_by_authcode, so callers cannot treat the two results as the same type.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "浦发前置授权码查询openid")
    public FrontSPDBWXAuthOpenIdHttpResponse pufa_get_openid_by_authcode(Map<String, String> pubParam) {
        pubParam.put("service", "pufa_get_openid_by_authcode");
        return  (FrontSPDBWXAuthOpenIdHttpResponse) invoke(pubParam, FrontSPDBWXAuthOpenIdHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "浦发前置T+1到账查询")
    public FrontTAddOneCheckTheaCcountHttpResponse merchant_settlement_query_t1(Map<String, String> pubParam) {
        pubParam.put("service", "merchant_settlement_query_t1");
        return (FrontTAddOneCheckTheaCcountHttpResponse) invoke(pubParam, FrontTAddOneCheckTheaCcountHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "浦发T+1进件接口")
    public FrontT1AgentGenPfStoreConfigureInfoHttpResponse store_create_spbd_t1(Map<String, String> pubParam) {
        pubParam.put("service", "store_create_spbd_t1");
        return (FrontT1AgentGenPfStoreConfigureInfoHttpResponse) invoke(pubParam, FrontT1AgentGenPfStoreConfigureInfoHttpResponse.class, null, null);
    }

    /**
     * Pairs with store_create_spbd_t1 through the shared "spbd_t1" suffix in the service name, but
     * returns its own query response class.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "浦发T+1进件查询")
    public FrontT1AgentGenPfStoreConfigureInfoQueryHttpResponse store_query_spbd_t1(Map<String, String> pubParam) {
        pubParam.put("service", "store_query_spbd_t1");
        return (FrontT1AgentGenPfStoreConfigureInfoQueryHttpResponse) invoke(pubParam, FrontT1AgentGenPfStoreConfigureInfoQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "微信绿洲查询门店审核结果")
    public FrontPfWxOasisStoreConfiguereInfoQueryHttpResponse weixin_getoasisstore(Map<String, String> pubParam) {
        pubParam.put("service", "weixin_getoasisstore");
        return  (FrontPfWxOasisStoreConfiguereInfoQueryHttpResponse) invoke(pubParam, FrontPfWxOasisStoreConfiguereInfoQueryHttpResponse.class, null, null);
    }

    /**
     * weixin_addoasisstore and weixin_modifyoasisstore differ only in their service value and
     * response class. The map contents needed by each are defined outside this class.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "微信绿洲商户号添加门店")
    public FrontWXOasisMerchantsAddStoresHttpResponse weixin_addoasisstore(Map<String, String> pubParam) {
        pubParam.put("service", "weixin_addoasisstore");
        return  (FrontWXOasisMerchantsAddStoresHttpResponse) invoke(pubParam, FrontWXOasisMerchantsAddStoresHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "微信绿洲修改门店信息")
    public FrontWXOasisUpdateStoresInformationHttpResponse weixin_modifyoasisstore(Map<String, String> pubParam) {
        pubParam.put("service", "weixin_modifyoasisstore");
        return  (FrontWXOasisUpdateStoresInformationHttpResponse) invoke(pubParam, FrontWXOasisUpdateStoresInformationHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "【微信门店系统】微信商户号添加门店")
    public FrontSPDBWXRewardAddStoreHttpResponse weixin_addstore(Map<String, String> pubParam) {
        pubParam.put("service", "weixin_addstore");
        return  (FrontSPDBWXRewardAddStoreHttpResponse) invoke(pubParam, FrontSPDBWXRewardAddStoreHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "【微信门店系统】微信商户号门店物料照片接口")
    public FrontSPDBWXRewardAddStorePicHttpResponse weixin_addstorepic(Map<String, String> pubParam) {
        pubParam.put("service", "weixin_addcityexpand");
        return  (FrontSPDBWXRewardAddStorePicHttpResponse) invoke(pubParam, FrontSPDBWXRewardAddStorePicHttpResponse.class, null, null);
    }

    /**
     * Shares FrontPaymentWXAuthOpenIdHttpResponse with weixin_get_openid rather than using the
     * by-authcode query class, so one result type serves both methods.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "光大授权码查询OpenId接口")
    public FrontPaymentWXAuthOpenIdHttpResponse swiftpass_get_openid_by_authcode(Map<String, String> pubParam) {
        pubParam.put("service", "swiftpass_get_openid_by_authcode");
        return  (FrontPaymentWXAuthOpenIdHttpResponse) invoke(pubParam, FrontPaymentWXAuthOpenIdHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "网商银行微信子商户支付配置")
    public FrontAntMyBankMerchantAddMerConfHttpResponse antmybank_merchant_add_merconf(Map<String, String> pubParam) {
        // The service value "mybank_weixin_addconfig" differs from the method name, so searching
        // for antmybank_merchant_add_merconf will not find the request string.
        pubParam.put("service", "mybank_weixin_addconfig");
        return  (FrontAntMyBankMerchantAddMerConfHttpResponse) invoke(pubParam, FrontAntMyBankMerchantAddMerConfHttpResponse.class, null, null);
    }

    /**
     * As in most methods here, the service value equals the method name, and the caller's map
     * keeps it after return.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "pc", code = "", desc = "客商银行短信验证码")
    public FrontKshbankSmsSendHttpResponse kshbank_sms_send(Map<String, String> pubParam) {
        pubParam.put("service", "kshbank_sms_send");
        return (FrontKshbankSmsSendHttpResponse) invoke(pubParam, FrontKshbankSmsSendHttpResponse.class, null, null);
    }

}
