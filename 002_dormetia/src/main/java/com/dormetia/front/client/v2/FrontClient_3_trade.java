/*
 * Empty abstract class that only inherits the methods of FrontClient_3_trade_0007.
 */
package com.dormetia.front.client.v2;

public abstract class FrontClient_3_trade extends FrontClient_3_trade_0007 {

}
