/*
 * Declares a class with no fields or methods of its own.
 */
package com.dormetia.front.entity.v1.yeepay;

public class FrtTradeWithholdTransfer {
}
