/*
 * Exposes one public method per remote agent-app service. Each method is a thin wrapper: it stamps
 * a fixed "service" key into the caller's map, then hands that same map to the inherited invoke
 * along with the response class to build. Every method runs the same two steps: Map.put of a
 * routing string equal to the method's own name, then invoke(request, type, null, null). The class
 * declares no fields or shared state; the only state touched is the caller's map, which keeps the
 * service entry after the call returns. Methods group by prefix into plain agent_app,
 * agent_app_bank, ceb, pf, mybank, spdb and mp families.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAddCebHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAddMerchantHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAddMerchantSingleHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAddStoreHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAgentDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAgentsMerchantsTradeHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppAgentsStoresTradeHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebAuditCfgListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebAuditDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebAuditListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebBankNoHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebConfigDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebConfigListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebRateListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCebResetHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCheckBankCardElementsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCheckBankCardNoHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppCheckCardNoHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppLoginHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMerchantDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMerchantInfoListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMerchantListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMerchantProductListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppModifyMerchantHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppModifyMerchantPwdHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppModifyStoreHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMybankAddHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMybankAuditDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMybankConfigDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMybankConfigListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppMybankResetHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppPfAddConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppPfAuditDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppPfConfigDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppPfConfigListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppPfResetConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppResetStorePwdHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppStatisticsDetailsForMerchantAndStoreHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppStoreDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppStoreListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppStorePayInfoHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppStorePayListQueryHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppTransactionDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.app.FrontAgentAppUploadFileHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankAddAlipayConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankAddMerchantHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankAddSingleMerchantHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankAddStoreHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankAddWechatConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankGetAuditConfigureDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankGetAuditConfiguresHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankGetConfigureDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankGetConfiguresHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankMerchantDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankModifyMerchantHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankModifySettlementAccountHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankModifyStoreHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankResetAlipayConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankResetWechatConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.bankApp.FrontAgentAppBankStoreDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.mp.FrontMpPfAddConfigureHttpResponse;
import com.dormetia.front.vo.v1.agent.mp.FrontMpPfAuditDetailsHttpResponse;
import com.dormetia.front.vo.v1.agent.mp.FrontMpPfResetConfigureHttpResponse;
import com.dormetia.front.vo.v1.mc.FrontAgentGenPfStoreConfigureInfoHttpResponse;
import com.dormetia.front.vo.v1.mc.FrontAgentGenPfStoreSettleQueryT1HttpResponse;
import com.dormetia.front.vo.v1.mc.FrontAgentGetPfStoreConfigureInfoHttpResponse;

import java.util.Map;

/**
 * 代理商 APP 分类
 */
public abstract class FrontClient_3_agent_app extends FrontClient_3_cc {

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "代理商登录")
    public FrontAgentAppLoginHttpResponse agent_app_login(Map<String,String> request) {
        // The put comes before invoke because invoke is handed this same map reference; reversing
        // the two lines would send a first-time map with no service entry at all.
        request.put("service", "agent_app_login");
        // Every wrapper passes null for the last two invoke arguments, so the response class is
        // the only per-call input besides the map.
        return invoke(request,FrontAgentAppLoginHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户列表查询")
    public FrontAgentAppMerchantListQueryHttpResponse agent_app_merchant_list_query(Map<String,String> request) {
        // Map.put replaces any "service" value the caller had set, so routing follows the method
        // called, not the map contents. Example: a map holding service = "x" leaves this call
        // holding "agent_app_merchant_list_query".
        request.put("service", "agent_app_merchant_list_query");
        return invoke(request,FrontAgentAppMerchantListQueryHttpResponse.class,null,null);
    }

    /**
     * Shares its desc text with agent_app_add_merchant_single, so only the service string and the
     * response class distinguish the two calls.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户添加")
    public FrontAgentAppAddMerchantHttpResponse agent_app_add_merchant(Map<String,String> request) {
        request.put("service", "agent_app_add_merchant");
        return invoke(request,FrontAgentAppAddMerchantHttpResponse.class,null,null);
    }

    /**
     * The service here is agent_app_bank_add_merchant_single and the response type comes from the
     * bankApp package, while the similar agent_app_add_merchant_single uses the plain agent app
     * package. The method name, service value and import must change together.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户单店添加")
    public FrontAgentAppBankAddSingleMerchantHttpResponse agent_app_bank_add_merchant_single(Map<String,String> request) {
        request.put("service", "agent_app_bank_add_merchant_single");
        return invoke(request,FrontAgentAppBankAddSingleMerchantHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户添加")
    public FrontAgentAppAddMerchantSingleHttpResponse agent_app_add_merchant_single(Map<String,String> request) {
        // In this class the service string and the method name are identical in every wrapper, so
        // searching for a service value finds the one method that sends it.
        request.put("service", "agent_app_add_merchant_single");
        return invoke(request,FrontAgentAppAddMerchantSingleHttpResponse.class,null,null);
    }

    /**
     * The request map is mutated and not restored. Reuse is still harmless, because the next
     * wrapper overwrites the service key before invoking.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户产品版本查询")
    public FrontAgentAppMerchantProductListQueryHttpResponse agent_app_merchant_product_list_query(Map<String,String> request) {
        request.put("service", "agent_app_merchant_product_list_query");
        return invoke(request,FrontAgentAppMerchantProductListQueryHttpResponse.class,null,null);
    }

    /**
     * Worked trace of reuse: a map {id=7} becomes {id=7, service=agent_app_merchant_details} here.
     * Passing it next to agent_app_store_details keeps two entries, and only the service value
     * changes.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户详情")
    public FrontAgentAppMerchantDetailsHttpResponse agent_app_merchant_details(Map<String,String> request) {
        request.put("service", "agent_app_merchant_details");
        return invoke(request,FrontAgentAppMerchantDetailsHttpResponse.class,null,null);
    }

    /**
     * A null map fails with NullPointerException at put, before invoke runs, so no request is
     * attempted; the same holds for every wrapper in this class.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户修改")
    public FrontAgentAppModifyMerchantHttpResponse agent_app_modify_merchant(Map<String,String> request) {
        request.put("service", "agent_app_modify_merchant");
        return invoke(request,FrontAgentAppModifyMerchantHttpResponse.class,null,null);
    }

    /**
     * An unmodifiable map, such as one from Map.of, throws UnsupportedOperationException at put.
     * Callers must pass a mutable map such as a HashMap; otherwise invoke is never reached.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店列表查询")
    public FrontAgentAppStoreListQueryHttpResponse agent_app_store_list_query(Map<String,String> request) {
        request.put("service", "agent_app_store_list_query");
        return invoke(request,FrontAgentAppStoreListQueryHttpResponse.class,null,null);
    }

    /**
     * Threads sharing one map and calling different wrappers can overwrite each other's service
     * value between put and invoke, so each concurrent call needs its own map.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店添加")
    public FrontAgentAppAddStoreHttpResponse agent_app_add_store(Map<String,String> request) {
        request.put("service", "agent_app_add_store");
        return invoke(request,FrontAgentAppAddStoreHttpResponse.class,null,null);
    }

    /**
     * The store lookup returns a different response class from agent_app_bank_store_details. The
     * family is chosen by which method is called, never by the map contents.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店详情")
    public FrontAgentAppStoreDetailsHttpResponse agent_app_store_details(Map<String,String> request) {
        request.put("service", "agent_app_store_details");
        return invoke(request,FrontAgentAppStoreDetailsHttpResponse.class,null,null);
    }

    /**
     * Nothing here pages or filters results, so any paging or filter parameters travel only inside
     * the caller's map.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店支付配置列表")
    public FrontAgentAppStorePayListQueryHttpResponse agent_app_store_pay_list_query(Map<String,String> request) {
        request.put("service", "agent_app_store_pay_list_query");
        return invoke(request,FrontAgentAppStorePayListQueryHttpResponse.class,null,null);
    }

    /**
     * Single pay-configuration lookup, kept as a separate service with its own response type from
     * the list query above.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店支付配置")
    public FrontAgentAppStorePayInfoHttpResponse agent_app_store_pay_info(Map<String,String> request) {
        request.put("service", "agent_app_store_pay_info");
        // invoke's result is returned without a cast for every response type in this class; the
        // class literal is the only argument that varies with that type.
        return invoke(request,FrontAgentAppStorePayInfoHttpResponse.class,null,null);
    }

    /**
     * agent_app_modify_store and agent_app_bank_modify_store are distinct services with distinct
     * response classes; switching a caller between them means changing both the method and the
     * expected type.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店修改")
    public FrontAgentAppModifyStoreHttpResponse agent_app_modify_store(Map<String,String> request) {
        request.put("service", "agent_app_modify_store");
        return invoke(request,FrontAgentAppModifyStoreHttpResponse.class,null,null);
    }

    /**
     * Starts the ceb calls: add, list, rate list, config list and details, audit list and details,
     * reset, audit cfg list and bank number lookup. None of them shares state here, so any
     * identifier linking an add to a later audit or reset query must be carried by the caller in
     * the map.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行进件添加")
    public FrontAgentAppAddCebHttpResponse agent_app_add_ceb(Map<String,String> request) {
        request.put("service", "agent_app_add_ceb");
        return invoke(request,FrontAgentAppAddCebHttpResponse.class,null,null);
    }

    /**
     * Pure query wrapper; the map is still mutated with the service key even though nothing is
     * created remotely.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行渠道查询")
    public FrontAgentAppCebListQueryHttpResponse agent_app_ceb_list_query(Map<String,String> request) {
        request.put("service", "agent_app_ceb_list_query");
        return invoke(request,FrontAgentAppCebListQueryHttpResponse.class,null,null);
    }

    /**
     * Rate listing uses its own service string, separate from agent_app_ceb_list_query, even
     * though both sit in the ceb group.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行渠道费率查询")
    public FrontAgentAppCebRateListQueryHttpResponse agent_app_ceb_rate_list_query(Map<String,String> request) {
        request.put("service", "agent_app_ceb_rate_list_query");
        return invoke(request,FrontAgentAppCebRateListQueryHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行已配置列表查询")
    public FrontAgentAppCebConfigListQueryHttpResponse agent_app_ceb_config_list_query(Map<String,String> request) {
        // Returns the list-shaped response class; the matching single-record call is
        // agent_app_ceb_config_details.
        request.put("service", "agent_app_ceb_config_list_query");
        return invoke(request,FrontAgentAppCebConfigListQueryHttpResponse.class,null,null);
    }

    /**
     * Carries the same desc as agent_app_ceb_config_list_query, so tell the two apart by the
     * service string and the response class, which differ.
     */
    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行已配置列表查询")
    public FrontAgentAppCebConfigDetailsHttpResponse agent_app_ceb_config_details(Map<String,String> request) {
        request.put("service", "agent_app_ceb_config_details");
        return invoke(request,FrontAgentAppCebConfigDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行审核列表查询")
    public FrontAgentAppCebAuditListQueryHttpResponse agent_app_ceb_audit_list_query(Map<String,String> request) {
        // Audit list and audit details are separate round trips; picking an item from this list
        // and querying its details takes two calls, each with the map re-stamped.
        request.put("service", "agent_app_ceb_audit_list_query");
        return invoke(request,FrontAgentAppCebAuditListQueryHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行审核详情")
    public FrontAgentAppCebAuditDetailsHttpResponse agent_app_ceb_audit_details(Map<String,String> request) {
        // The details response class differs from the list response, so callers holding the list
        // result cannot reuse its type here.
        request.put("service", "agent_app_ceb_audit_details");
        return invoke(request,FrontAgentAppCebAuditDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行重提")
    public FrontAgentAppCebResetHttpResponse agent_app_ceb_reset(Map<String,String> request) {
        // Reset is a write call like agent_app_add_ceb but has its own service and response type.
        request.put("service", "agent_app_ceb_reset");
        return invoke(request,FrontAgentAppCebResetHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行进件列表查询")
    public FrontAgentAppCebAuditCfgListQueryHttpResponse agent_app_ceb_audit_cfg_list_query(Map<String,String> request) {
        // Another ceb list query whose service string includes "audit_cfg"; it is distinct from
        // agent_app_ceb_audit_list_query despite the similar name.
        request.put("service", "agent_app_ceb_audit_cfg_list_query");
        return invoke(request,FrontAgentAppCebAuditCfgListQueryHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "代理商信息详情")
    public FrontAgentAppAgentDetailsHttpResponse agent_app_agent_details(Map<String,String> request) {
        // Agent details takes only the map, like every other wrapper, so whatever identifies the
        // agent must be placed in it before the call.
        request.put("service", "agent_app_agent_details");
        return invoke(request,FrontAgentAppAgentDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户密码修改")
    public FrontAgentAppModifyMerchantPwdHttpResponse agent_app_modify_merchant_pwd(Map<String,String> request) {
        // Password changes pass through the plain map like any other field; the map keeps every
        // entry the caller put in it after the call returns.
        request.put("service", "agent_app_modify_merchant_pwd");
        return invoke(request,FrontAgentAppModifyMerchantPwdHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "身份证格式校验")
    public FrontAgentAppCheckCardNoHttpResponse agent_app_check_card_no(Map<String,String> request) {
        // The check_card_no, check_bank_card_no and check_bank_card_elements calls each send their
        // own service value, so choosing one check means calling its own method.
        request.put("service", "agent_app_check_card_no");
        return invoke(request,FrontAgentAppCheckCardNoHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行卡格式校验")
    public FrontAgentAppCheckBankCardNoHttpResponse agent_app_check_bank_card_no(Map<String,String> request) {
        // Each format check returns its own response class rather than a shared one.
        request.put("service", "agent_app_check_bank_card_no");
        return invoke(request,FrontAgentAppCheckBankCardNoHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行卡三要素格式校验")
    public FrontAgentAppCheckBankCardElementsHttpResponse agent_app_check_bank_card_elements(Map<String,String> request) {
        // Same wrapper shape as the other checks, so all element values must be strings, since the
        // map is typed Map<String,String>.
        request.put("service", "agent_app_check_bank_card_elements");
        return invoke(request,FrontAgentAppCheckBankCardElementsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "文件上传")
    public FrontAgentAppUploadFileHttpResponse agent_app_upload_file(Map<String,String> request) {
        // Upload goes through the same Map<String,String> as every call, so any file content must
        // already be encoded as a string value in the map.
        request.put("service", "agent_app_upload_file");
        return invoke(request,FrontAgentAppUploadFileHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户所属代理商信息查询")
    public FrontAgentAppMerchantInfoListQueryHttpResponse agent_app_merchant_info_list_query(Map<String,String> request) {
        // Returns a merchant-info list type distinct from the merchant list returned by
        // agent_app_merchant_list_query.
        request.put("service", "agent_app_merchant_info_list_query");
        return invoke(request,FrontAgentAppMerchantInfoListQueryHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "光大银行号联行号查询接口")
    public FrontAgentAppCebBankNoHttpResponse agent_app_ceb_bank_no(Map<String,String> request) {
        // Part of the ceb group by name, though placed after the general helpers; its response
        // type is specific to this lookup.
        request.put("service", "agent_app_ceb_bank_no");
        return invoke(request,FrontAgentAppCebBankNoHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "银行版-商户详情")
    public FrontAgentAppBankMerchantDetailsHttpResponse agent_app_bank_merchant_details(Map<String,String> request) {
        // Starts the agent_app_bank wrappers, whose response types all come from the bankApp
        // package rather than the plain agent app one.
        request.put("service", "agent_app_bank_merchant_details");
        return invoke(request,FrontAgentAppBankMerchantDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户添加-银行版")
    public FrontAgentAppBankAddMerchantHttpResponse agent_app_bank_add_merchant(Map<String,String> request) {
        // Bank version of merchant add; its service string differs from agent_app_add_merchant
        // only by the "bank_" segment.
        request.put("service", "agent_app_bank_add_merchant");
        return invoke(request,FrontAgentAppBankAddMerchantHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "商户修改-银行版")
    public FrontAgentAppBankModifyMerchantHttpResponse agent_app_bank_modify_merchant(Map<String,String> request) {
        // Bank merchant modify uses its own response class, not the one from
        // agent_app_modify_merchant.
        request.put("service", "agent_app_bank_modify_merchant");
        return invoke(request,FrontAgentAppBankModifyMerchantHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店添加-银行版")
    public FrontAgentAppBankAddStoreHttpResponse agent_app_bank_add_store(Map<String,String> request) {
        // Bank store add; the caller's map must hold every store field, since no defaults are
        // added here.
        request.put("service", "agent_app_bank_add_store");
        return invoke(request,FrontAgentAppBankAddStoreHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店修改-银行版")
    public FrontAgentAppBankModifyStoreHttpResponse agent_app_bank_modify_store(Map<String,String> request) {
        // Bank store modify mirrors agent_app_modify_store but routes to the bank service.
        request.put("service", "agent_app_bank_modify_store");
        return invoke(request,FrontAgentAppBankModifyStoreHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "门店详情-银行版")
    public FrontAgentAppBankStoreDetailsHttpResponse agent_app_bank_store_details(Map<String,String> request) {
        // Bank store details returns the bankApp details type, separate from
        // agent_app_store_details.
        request.put("service", "agent_app_bank_store_details");
        return invoke(request,FrontAgentAppBankStoreDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "支付宝进件-银行版")
    public FrontAgentAppBankAddAlipayConfigureHttpResponse agent_app_bank_add_alipay_configure(Map<String,String> request) {
        // The alipay and wechat configure calls come in add/reset pairs, each member with its own
        // service string and response type.
        request.put("service", "agent_app_bank_add_alipay_configure");
        return invoke(request,FrontAgentAppBankAddAlipayConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "支付宝进件重提-银行版")
    public FrontAgentAppBankResetAlipayConfigureHttpResponse agent_app_bank_reset_alipay_configure(Map<String,String> request) {
        // Reset counterpart of agent_app_bank_add_alipay_configure, sent as a separate service
        // value.
        request.put("service", "agent_app_bank_reset_alipay_configure");
        return invoke(request,FrontAgentAppBankResetAlipayConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "微信进件-银行版")
    public FrontAgentAppBankAddWechatConfigureHttpResponse agent_app_bank_add_wechat_configure(Map<String,String> request) {
        // Wechat add follows the same pattern as the alipay add, with its own service string.
        request.put("service", "agent_app_bank_add_wechat_configure");
        return invoke(request,FrontAgentAppBankAddWechatConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "微信进件重提-银行版")
    public FrontAgentAppBankResetWechatConfigureHttpResponse agent_app_bank_reset_wechat_configure(Map<String,String> request) {
        // Wechat reset; like every reset here, it is just another routed call with no local state.
        request.put("service", "agent_app_bank_reset_wechat_configure");
        return invoke(request,FrontAgentAppBankResetWechatConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "进件审核列表-银行版")
    public FrontAgentAppBankGetAuditConfiguresHttpResponse agent_app_bank_get_audit_configures(Map<String,String> request) {
        // Audit list for the bank family, returning the plural-named response type.
        request.put("service", "agent_app_bank_get_audit_configures");
        return invoke(request,FrontAgentAppBankGetAuditConfiguresHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "进件审核详情-银行版")
    public FrontAgentAppBankGetAuditConfigureDetailsHttpResponse agent_app_bank_get_audit_configure_details(Map<String,String> request) {
        // Single audit record lookup, paired with agent_app_bank_get_audit_configures.
        request.put("service", "agent_app_bank_get_audit_configure_details");
        return invoke(request,FrontAgentAppBankGetAuditConfigureDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "已配置列表-银行版")
    public FrontAgentAppBankGetConfiguresHttpResponse agent_app_bank_get_configures(Map<String,String> request) {
        // Configured list for the bank family; a separate service from the audit list.
        request.put("service", "agent_app_bank_get_configures");
        return invoke(request,FrontAgentAppBankGetConfiguresHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "已配置详情-银行版")
    public FrontAgentAppBankGetConfigureDetailsHttpResponse agent_app_bank_get_configure_details(Map<String,String> request) {
        // Single configured record, paired with agent_app_bank_get_configures.
        request.put("service", "agent_app_bank_get_configure_details");
        return invoke(request,FrontAgentAppBankGetConfigureDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "结算账户编辑-银行版")
    public FrontAgentAppBankModifySettlementAccountHttpResponse agent_app_bank_modify_settlement_account(Map<String,String> request) {
        // Settlement account edit, the last bank-family wrapper.
        request.put("service", "agent_app_bank_modify_settlement_account");
        return invoke(request,FrontAgentAppBankModifySettlementAccountHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "浦发进件")
    public FrontAgentGenPfStoreConfigureInfoHttpResponse spdb_store_create(Map<String,String> request) {
        // The spdb services break the agent_app_ naming, yet the method name still equals the
        // service value, and the response type comes from the mc package.
        request.put("service", "spdb_store_create");
        return invoke(request,FrontAgentGenPfStoreConfigureInfoHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "浦发进件查询")
    public FrontAgentGetPfStoreConfigureInfoHttpResponse spdb_store_query(Map<String,String> request) {
        // Query counterpart of spdb_store_create, with a Get-prefixed response class where the
        // create call uses a Gen-prefixed one.
        request.put("service", "spdb_store_query");
        return invoke(request,FrontAgentGetPfStoreConfigureInfoHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-浦发新增进件")
    public FrontAgentAppPfAddConfigureHttpResponse agent_app_pf_add_configure(Map<String,String> request) {
        // Starts the pf wrappers: add, audit details, config details, config list and reset, each
        // with its own response class in the agent app package.
        request.put("service", "agent_app_pf_add_configure");
        return invoke(request,FrontAgentAppPfAddConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-浦发审核详情")
    public FrontAgentAppPfAuditDetailsHttpResponse agent_app_pf_audit_details(Map<String,String> request) {
        // Audit details for pf; any identifier of the earlier add must come from the caller's map.
        request.put("service", "agent_app_pf_audit_details");
        return invoke(request,FrontAgentAppPfAuditDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-浦发已配置详情")
    public FrontAgentAppPfConfigDetailsHttpResponse agent_app_pf_config_details(Map<String,String> request) {
        // Config details is separate from agent_app_pf_config_list_query and returns a
        // single-record type.
        request.put("service", "agent_app_pf_config_details");
        return invoke(request,FrontAgentAppPfConfigDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-浦发已配置列表")
    public FrontAgentAppPfConfigListQueryHttpResponse agent_app_pf_config_list_query(Map<String,String> request) {
        // List-shaped pf query.
        request.put("service", "agent_app_pf_config_list_query");
        return invoke(request,FrontAgentAppPfConfigListQueryHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-浦发进件重提")
    public FrontAgentAppPfResetConfigureHttpResponse agent_app_pf_reset_configure(Map<String,String> request) {
        // pf reset, a write call routed like every other wrapper.
        request.put("service", "agent_app_pf_reset_configure");
        return invoke(request,FrontAgentAppPfResetConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "一键开户-浦发进件新增")
    public FrontMpPfAddConfigureHttpResponse mp_pf_add_configure(Map<String,String> request) {
        // The mp_pf wrappers use an "mp_" service prefix and response types from the agent mp
        // package, so they are not interchangeable with the agent_app_pf calls.
        request.put("service", "mp_pf_add_configure");
        return invoke(request,FrontMpPfAddConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "一键开户-浦发进件重提")
    public FrontMpPfResetConfigureHttpResponse mp_pf_reset_configure(Map<String,String> request) {
        // Reset counterpart of mp_pf_add_configure.
        request.put("service", "mp_pf_reset_configure");
        return invoke(request,FrontMpPfResetConfigureHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "一键开户-浦发进件详情")
    public FrontMpPfAuditDetailsHttpResponse mp_pf_audit_details(Map<String,String> request) {
        // Audit details for the mp_pf group, the third and last of its wrappers.
        request.put("service", "mp_pf_audit_details");
        return invoke(request,FrontMpPfAuditDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "浦发平台到账查询接口")
    public FrontAgentGenPfStoreSettleQueryT1HttpResponse spdb_store_settlement_query_t1(Map<String,String> request) {
        // Ends in "_t1", and its response class, from the mc package, also carries T1, so the
        // suffix must match in both places.
        request.put("service", "spdb_store_settlement_query_t1");
        return invoke(request,FrontAgentGenPfStoreSettleQueryT1HttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "代理商交易明细接口")
    public FrontAgentAppTransactionDetailsHttpResponse agent_app_trade_query(Map<String,String> request) {
        // The service is agent_app_trade_query but the response class is named TransactionDetails,
        // so search by service string, not by class name.
        request.put("service", "agent_app_trade_query");
        return invoke(request,FrontAgentAppTransactionDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "代理商商户门店统计接口")
    public FrontAgentAppStatisticsDetailsForMerchantAndStoreHttpResponse agent_app_mchstore_query(Map<String,String> request) {
        // The service uses "mchstore" while the response class spells out merchant and store
        // statistics; the two names must be kept paired by hand.
        request.put("service", "agent_app_mchstore_query");
        return invoke(request,FrontAgentAppStatisticsDetailsForMerchantAndStoreHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-代理商商户交易列表")
    public FrontAgentAppAgentsMerchantsTradeHttpResponse agent_app_merchant_trade_query(Map<String,String> request) {
        // Merchant-level trade list, a separate service from agent_app_store_trade_query.
        request.put("service", "agent_app_merchant_trade_query");
        return invoke(request,FrontAgentAppAgentsMerchantsTradeHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-代理商门店交易列表")
    public FrontAgentAppAgentsStoresTradeHttpResponse agent_app_store_trade_query(Map<String,String> request) {
        // Store-level trade list with its own response type.
        request.put("service", "agent_app_store_trade_query");
        return invoke(request,FrontAgentAppAgentsStoresTradeHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-代理商重置商户或门店的密码")
    public FrontAgentAppResetStorePwdHttpResponse agent_app_reset_mchstore_pwd(Map<String,String> request) {
        // The service name covers merchants and stores, while the response class is named
        // ResetStorePwd; this method is what binds the two.
        request.put("service", "agent_app_reset_mchstore_pwd");
        return invoke(request,FrontAgentAppResetStorePwdHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-网商银行进件接口")
    public FrontAgentAppMybankAddHttpResponse agent_app_add_mybank(Map<String,String> request) {
        // Starts the mybank wrappers: add, reset, audit details, config details and config list.
        request.put("service", "agent_app_add_mybank");
        return invoke(request,FrontAgentAppMybankAddHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-网商银行进件重提接口")
    public FrontAgentAppMybankResetHttpResponse agent_app_mybank_reset(Map<String,String> request) {
        // Reset for mybank; the service is agent_app_mybank_reset, with "mybank" before "reset",
        // unlike the add call, which ends in "mybank".
        request.put("service", "agent_app_mybank_reset");
        return invoke(request,FrontAgentAppMybankResetHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-网商银行审核详情接口")
    public FrontAgentAppMybankAuditDetailsHttpResponse agent_app_mybank_audit_details(Map<String,String> request) {
        // Audit details for mybank, returning its own details type.
        request.put("service", "agent_app_mybank_audit_details");
        return invoke(request,FrontAgentAppMybankAuditDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-网商银行已配置详情接口")
    public FrontAgentAppMybankConfigDetailsHttpResponse agent_app_mybank_config_details(Map<String,String> request) {
        // Configured details, paired with agent_app_mybank_config_list_query.
        request.put("service", "agent_app_mybank_config_details");
        return invoke(request,FrontAgentAppMybankConfigDetailsHttpResponse.class,null,null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "mc", code = "", desc = "app-网商银行已配置列表查询接口")
    public FrontAgentAppMybankConfigListQueryHttpResponse agent_app_mybank_config_list_query(Map<String,String> request) {
        // Last wrapper in the class; like all the others, it leaves the service entry in the
        // caller's map after returning.
        request.put("service", "agent_app_mybank_config_list_query");
        return invoke(request,FrontAgentAppMybankConfigListQueryHttpResponse.class,null,null);
    }
}
