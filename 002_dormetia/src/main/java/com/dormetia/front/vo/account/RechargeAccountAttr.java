/*
 * Prototype-scoped Spring bean where only the payee side has a role. getPayRole yields null even
 * with a payer account set, while a set payee account maps to "recharge".
 */
package com.dormetia.front.vo.account;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "rechargeAccountAttr")
@Scope(value = "prototype")
@Lazy
public class RechargeAccountAttr extends AccountAttr {

    @Override
    protected String getRealPayRole() {
        return null;
    }

    @Override
    protected String getRealRecRole() {
        return "recharge";
    }

}
