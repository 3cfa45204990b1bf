/*
 * Keeps a per-trade lock as a database row, where status 1 means held and 0 means released, read
 * and written through the injected trade-synchronization service. createLock takes the lock by
 * inserting a row or flipping an existing one, returning "F" on failure or a version number as
 * text; commitWithLock writes status 0 with a given version, and checkSynacStatus reports whether
 * the row is free. Each method stores the batch number as the ebill trade number, falling back to
 * the trade number when the batch number is empty.
 */
package com.dormetia.front.util;

import com.dormetia.front.entity.v1.FrtTradeSynchronized;
import com.dormetia.front.service.FrtTradeSynchonizedService;
import com.dormetia.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("synchronizationHandler")
public class SynchronizationHandler {
	
	Logger log = LoggerFactory.getLogger(SynchronizationHandler.class);

	@Resource(name = "frtTradeSynchonizedService")
	private FrtTradeSynchonizedService frtTradeSynchonizedService;

	/**
	 * Returns false only when the first matching row has status 1; no row at all counts as free.
	 */
	public boolean checkSynacStatus(String outTradeNo, String out_batch_no) {
		FrtTradeSynchronized syncbean = new FrtTradeSynchronized();
		syncbean.setOutTradeNo(outTradeNo);
		if (StringUtils.isEmpty(out_batch_no)) {
			syncbean.setEbillTradeNo(outTradeNo);
		} else {
			syncbean.setEbillTradeNo(out_batch_no);
		}
		List<FrtTradeSynchronized> list = frtTradeSynchonizedService.selectByExample(syncbean);
		if (null != list && list.size() != 0) {
			if(1 == list.get(0).getStatus()){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Rows are looked up by trade number and service name only, so the batch number does not
	 * affect which row is found.
	 */
	public String createLock(String outTradeNo, String out_batch_no,String service_name) {
		FrtTradeSynchronized syncbean = new FrtTradeSynchronized();
		syncbean.setOutTradeNo(outTradeNo);
		syncbean.setServiceName(service_name);
		List<FrtTradeSynchronized> list = frtTradeSynchonizedService.selectByExample(syncbean);
		System.out.println("查询到："+list.size()+"条数据");
		
		if ((null != list) && (list.size() != 0)) {
			//going
			if(1 == list.get(0).getStatus()){
				System.out.println("going");
				return "F";
			}else{	
				//update
				FrtTradeSynchronized synchronized1 = list.get(0);
				synchronized1.setStatus(1);
				
				if (StringUtils.isEmpty(out_batch_no)) {
					synchronized1.setEbillTradeNo(outTradeNo);
				} else {
					synchronized1.setEbillTradeNo(out_batch_no);
				}
				synchronized1.setFrontDate(new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()));
				int update = frtTradeSynchonizedService.update(synchronized1);
				if(0 == update){
					System.out.println("update 0");
					return "F";
				}
				System.out.println("update 1");
				// Returns the stored version plus one, so a row read with version 3 yields "4";
				// only the first row of the lookup is examined.
				return Integer.toString(synchronized1.getVersion() + 1);
			}
		}else{
			//insert
			syncbean.setVersion(1);
			if (StringUtils.isEmpty(out_batch_no)) {
				syncbean.setEbillTradeNo(outTradeNo);
			} else {
				syncbean.setEbillTradeNo(out_batch_no);
			}
			syncbean.setStatus(1);
			syncbean.setFrontDate(new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()));
			try{
				// Any exception from the insert is printed and reported as "F" instead of
				// propagating.
				frtTradeSynchonizedService.insert(syncbean);
				System.out.println("insert db SUCCESS!");
				return "1";
			}catch (Exception e){
				e.printStackTrace();
				System.out.println("exception insert");
				return "F";
			}
		}
	}
	
	public boolean commitWithLock(String outTradeNo, String out_batch_no,String service_name,int version){
		FrtTradeSynchronized syncbean = new FrtTradeSynchronized();
		syncbean.setOutTradeNo(outTradeNo);
		if (StringUtils.isEmpty(out_batch_no)) {
			syncbean.setEbillTradeNo(outTradeNo);
		} else {
			syncbean.setEbillTradeNo(out_batch_no);
		}
		syncbean.setServiceName(service_name);
		syncbean.setVersion(version);
		syncbean.setStatus(0);
		syncbean.setFrontDate(new SimpleDateFormat("yy-MM-dd HH:mm:ss").format(new Date()));
		// Returns false when the update touches no rows; the version passed in travels on the bean
		// that the update receives.
		int update = frtTradeSynchonizedService.update(syncbean);
		if(0 == update){
			return false;
		}
		log.info("....成功释放锁");
		return true;
	}
}
