package com.dormetia.util.validate;

/**
 * Format check group
 *
 */
public interface Format {

}
