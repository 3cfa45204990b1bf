/*
 * Abstract class adding no members; it inherits everything from FrontClient_3.
 */
package com.dormetia.front.client.v2;

@SuppressWarnings("all")
public abstract class FrontClient extends com.dormetia.front.client.v2.FrontClient_3{
}
