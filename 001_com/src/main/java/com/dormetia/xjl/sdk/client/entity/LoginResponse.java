package com.dormetia.xjl.sdk.client.entity;

/**
 * 登录的返回值
 */
public class LoginResponse extends CommonRsp {

}
