/*
 * Storage contract for trade lock records: find the rows matching a filled-in example, and update
 * or insert a record, each returning an int.
 */
package com.dormetia.front.service;

import com.dormetia.front.entity.v1.FrtTradeSynchronized;

import java.util.List;

/**
 * 交易同步锁记录的存取
 */
public interface FrtTradeSynchonizedService {

	List<FrtTradeSynchronized> selectByExample(FrtTradeSynchronized example);

	int update(FrtTradeSynchronized record);

	int insert(FrtTradeSynchronized record);
}
