/*
 * Lazily created singleton holding a concurrent map from login name to CommonLoginInfo. It offers
 * put, get, remove and a logged-out check that is true whenever no entry exists for the name.
 */
package com.dormetia.xjl.sdk.client.util;

import com.dormetia.xjl.sdk.client.entity.CommonLoginInfo;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存工具类
 */
public class CachePool{

	/**
	 * A null login name as key makes ConcurrentHashMap throw NullPointerException on put, get or
	 * containsKey.
	 */
	private ConcurrentHashMap<String, CommonLoginInfo> cacheLoginPool = new ConcurrentHashMap<String, CommonLoginInfo>();//缓存登录信息

	private static volatile CachePool cachePool;

	private CachePool(){

	}

	/**
	 * Double-checked creation: the outer null test skips the lock once the instance exists. The
	 * inner test stops two threads that both saw null from each creating an instance.
	 */
	public static CachePool getInstance() {
		// 先检查实例是否存在，如果不存在才进入下面的同步块
		if (cachePool == null) {
			// 同步块，线程安全的创建实例
			synchronized (CachePool.class) {
				// 再次检查实例是否存在，如果不存在才真正的创建实例
				if (cachePool == null) {
					cachePool = new CachePool();
				}
			}
		}
		return cachePool;
	}

	public void putCommonLoginInfo(String loginName,CommonLoginInfo commonLoginInfo){
		cacheLoginPool.put(loginName, commonLoginInfo);
	}

	public CommonLoginInfo getCommonLoginInfo(String loginName){
		return cacheLoginPool.get(loginName);
	}
	public void  clearCommonLoginInfo(String loginName){
		// Removing an absent key is already a no-op on ConcurrentHashMap, so this test only skips
		// that call.
		if(cacheLoginPool.containsKey(loginName)){
			cacheLoginPool.remove(loginName);
		}
	}


	/**
	 * Prints the lookup result to standard output, then returns true when loginName has no cached
	 * entry.
	 */
	public  boolean checkLogoutState( String  loginName){
		System.out.println("cacheLoginPool.containsKey(loginName)====="+cacheLoginPool.containsKey(loginName));
		return	!cacheLoginPool.containsKey(loginName);

	}


}
