/*
 * Client variant whose build sets the front URL to the domain's V3 gateway.
 */
package com.dormetia.front.client.v2;

public class FrontClient_v3 extends FrontClient {

    @Override
    public FrontClient build() {
        setFRONT_URL(getFrontDomain() + "/front/baseV3/gateway.in");
        return FrontClient_v3.this;

    }

}
