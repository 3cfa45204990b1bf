/*
 * Sends employee, role, login-name and agent-store checks using the same path as
 * FrontClient_3_acct, which it extends. Each method writes a service name into the caller's map
 * under "service" and returns what the inherited invoke gives back for the named response class.
 * The class keeps no fields, so each call depends only on the map passed in.
 */
package com.dormetia.front.client.v2;

import com.dormetia.front.common.annotation.Architecture;
import com.dormetia.front.vo.v1.cc.FrontCCEmployeeAddHttpResponse;
import com.dormetia.front.vo.v1.cc.FrontCCEmployeeDetailsHttpResponse;
import com.dormetia.front.vo.v1.cc.FrontCCEmployeeListQueryHttpResponse;
import com.dormetia.front.vo.v1.cc.FrontCCEmployeeRoleQueryHttpResponse;
import com.dormetia.front.vo.v1.cc.FrontCCRoleListQueryHttpResponse;
import com.dormetia.front.vo.v1.cc.FrontCCValidLoginNameHttpResponse;
import com.dormetia.front.vo.v1.cc.FrontVerifyAgentStoreRelationHttpResponse;

import java.util.Map;

public abstract class FrontClient_3_cc extends FrontClient_3_acct {

    // 员工权限-----------------------------------

    @Architecture(gateway = "3.0", version = "3.0", system = "cc", code = "", desc = "员工添加")
    public FrontCCEmployeeAddHttpResponse cc_employee_add(Map<String, String> params) {
        // As in the parent class, the caller's map is changed in place. A map reused for another
        // call will have its service entry overwritten.
        params.put("service", "cc_employee_add");
        return invoke(params, FrontCCEmployeeAddHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", system = "cc", code = "", desc = "业务员/员工列表查询")
    public FrontCCEmployeeListQueryHttpResponse cc_employee_list_query(Map<String, String> params) {
        params.put("service", "cc_employee_list_query");
        return invoke(params, FrontCCEmployeeListQueryHttpResponse.class, null, null);
    }

    /**
     * The annotation code is empty on every method in this class, unlike the numbered codes in
     * FrontClient_3_acct. The system attribute is set only on cc_employee_add and
     * cc_employee_list_query.
     */
    @Architecture(gateway = "3.0", version = "3.0", code = "", desc = "员工详情")
    public FrontCCEmployeeDetailsHttpResponse cc_employee_details(Map<String, String> params) {
        params.put("service", "cc_employee_details");
        return invoke(params, FrontCCEmployeeDetailsHttpResponse.class, null, null);
    }


    @Architecture(gateway = "3.0", version = "3.0", code = "", desc = "员工角色查询")
    public FrontCCEmployeeRoleQueryHttpResponse cc_employee_role_query(Map<String, String> params) {
        params.put("service", "cc_employee_role_query");
        return invoke(params, FrontCCEmployeeRoleQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", code = "", desc = "登录名验证")
    public FrontCCValidLoginNameHttpResponse cc_valid_login_name(Map<String, String> params) {
        params.put("service", "cc_valid_login_name");
        return invoke(params, FrontCCValidLoginNameHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", code = "", desc = "角色列表查询")
    public FrontCCRoleListQueryHttpResponse cc_role_list_query(Map<String, String> params) {
        params.put("service", "cc_role_list_query");
        return invoke(params, FrontCCRoleListQueryHttpResponse.class, null, null);
    }

    @Architecture(gateway = "3.0", version = "3.0", code = "", desc = "验证代理商门店关系")
    public FrontVerifyAgentStoreRelationHttpResponse verify_agent_store_relation(Map<String, String> params) {
        // This is the only method here whose service name lacks the cc_ prefix; otherwise it is
        // called exactly like the others.
        params.put("service", "verify_agent_store_relation");
        return invoke(params, FrontVerifyAgentStoreRelationHttpResponse.class, null, null);
    }

}
