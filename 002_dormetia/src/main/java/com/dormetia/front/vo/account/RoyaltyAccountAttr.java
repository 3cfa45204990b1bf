/*
 * Prototype-scoped, lazily created Spring bean giving the payer role "payment" and the payee role
 * "makeCollections". Each new instance starts with both accounts null, so both roles read null
 * until they are set.
 */
package com.dormetia.front.vo.account;

import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component(value = "royaltyAccountAttr")
@Scope(value = "prototype")
@Lazy
public class RoyaltyAccountAttr extends AccountAttr{


    public RoyaltyAccountAttr(){

    }

    @Override
    protected String getRealPayRole() {
        return "payment";
    }

    @Override
    protected String getRealRecRole() {
        return "makeCollections";
    }



}
