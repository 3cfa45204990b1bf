/*
 * Declares no members; its static client methods are those inherited from EBillClient_v3.
 */
package com.dormetia.front.client;

public class EBillClient extends EBillClient_v3
{
}
