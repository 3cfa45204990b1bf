/*
 * Client variant whose build changes no state and returns this instance.
 */
package com.dormetia.front.client.v2;

public class FrontClient_v2 extends FrontClient {

    @Override
    public FrontClient build() {

        return FrontClient_v2.this;

    }

}
