/*
 * Prototype-scoped, lazily created Spring bean whose roles are "payment" for a set payer account
 * and "makeCollections" for a set payee account, or null for an unset one.
 */
package com.dormetia.front.vo.account;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "supplyAccountAttr")
@Scope(value = "prototype")
@Lazy
public class SupplyAccountAttr extends AccountAttr{

    @Override
    protected String getRealPayRole() {
        return "payment";
    }

    @Override
    protected String getRealRecRole() {
        return "makeCollections";
    }
}
