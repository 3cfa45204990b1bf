/*
 * Subclass of FrtTradeCompensation that adds no fields or methods.
 */
package com.dormetia.front.entity.v1;

public class FrtTradeCompensationWithBLOBs extends FrtTradeCompensation {
}
