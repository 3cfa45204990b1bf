/*
 * Prototype-scoped, lazily created Spring bean whose roles are fixed: "payment" for the payer and
 * "makeCollections" for the payee, each given only when that account is set.
 */
package com.dormetia.front.vo.account;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "paymentAccountAttr")
@Scope(value = "prototype")
@Lazy
public class PaymentAccountAttr extends AccountAttr{

    @Override
    protected String getRealPayRole() {
        return "payment";
    }

    @Override
    protected String getRealRecRole() {
        return "makeCollections";
    }

}
