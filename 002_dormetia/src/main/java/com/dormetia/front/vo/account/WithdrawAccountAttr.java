/*
 * Prototype-scoped Spring bean with only a payer role. That role is "payment" when the
 * core-merchant flag is set and "withdrawCash" otherwise. getRecRole returns null whether or not a
 * payee account is set.
 */
package com.dormetia.front.vo.account;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "withdrawAccountAttr")
@Scope(value = "prototype")
@Lazy
public class WithdrawAccountAttr extends AccountAttr {

    public WithdrawAccountAttr(){
        super();
    }

    @Override
    protected String getRealPayRole() {
        return isCoreMerchant() ? "payment" : "withdrawCash";
    }

    @Override
    protected String getRealRecRole() {
        return null;
    }

}
