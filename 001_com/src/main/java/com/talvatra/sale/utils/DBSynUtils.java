/*
 * Declares an empty utility class with no members.
 */
package com.talvatra.sale.utils;

public class DBSynUtils
{
}
