package com.dormetia.util.validate;

/**
 * Check grouping supporting 6A
 *
 */
public interface Group6A {

}
