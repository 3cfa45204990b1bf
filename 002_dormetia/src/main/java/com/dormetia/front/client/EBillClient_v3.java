/*
 * Adds nothing; its static methods come through EBillClient_v3_acct and its ancestors.
 */
package com.dormetia.front.client;

public class EBillClient_v3 extends EBillClient_v3_acct
{
}
