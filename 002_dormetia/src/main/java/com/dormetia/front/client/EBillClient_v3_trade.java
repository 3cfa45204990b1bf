/*
 * Declares no members; its static methods all come through EBillClient_v3_trade_0007.
 */
package com.dormetia.front.client;

public class EBillClient_v3_trade extends EBillClient_v3_trade_0007
{
}
