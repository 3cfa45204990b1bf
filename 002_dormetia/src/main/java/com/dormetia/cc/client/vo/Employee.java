package com.dormetia.cc.client.vo;

/**
 * 员工
 */
public class Employee {
}
