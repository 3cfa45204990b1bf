/*
 * Abstract class declaring no members; it inherits all from FrontClient_3_payment_center.
 */
package com.dormetia.front.client.v2;

public abstract class FrontClient_3 extends com.dormetia.front.client.v2.FrontClient_3_payment_center {

}
