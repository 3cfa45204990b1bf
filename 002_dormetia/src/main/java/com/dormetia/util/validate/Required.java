package com.dormetia.util.validate;

/**
 * Non-null validation group
 *
 */
public interface Required {

}
