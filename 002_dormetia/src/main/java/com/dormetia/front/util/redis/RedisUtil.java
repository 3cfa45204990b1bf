/*
 * Wraps a pooled Jedis client in a Spring component that offers string, list, set,
 * serialized-object and batched pipeline operations against one Redis database. Most data methods
 * follow the same pattern. They borrow a connection through getJedisReader, which also switches it
 * to the database index from RedisAuxiliaryParameter. They run one or more commands, then hand the
 * connection back with returnResource on success or returnBrokenResource when an exception is
 * caught. Errors are logged and turned into sentinel results (null, false or -1) instead of being
 * thrown. Expiry times, pipeline batch sizes and the database index all come from the injected
 * parameter bean.
 */
package com.dormetia.front.util.redis;

import com.dormetia.front.util.log.LoggerUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.Pipeline;

/**
 * @description: redis 操作工具类  
 */
@Component
public class RedisUtil {
    
    private final Logger log = LoggerFactory.getLogger(RedisUtil.class);
    
    
    /**
     * Shared pool from which every operation borrows a connection; each borrow must be matched by
     * exactly one returnResource or returnBrokenResource call.
     */
    @Resource(name="jedispool")
    private JedisPool pool;
    
    /**
     * Supplies the database index, the default and configured expiry seconds, and the two pipeline
     * batch sizes read throughout this class.
     */
    @Resource(name="redisAuxiliaryParameter")
    private RedisAuxiliaryParameter rap;
    
    /**
     * Borrows a connection and selects the configured database, because a pooled connection may
     * still be on whatever database a previous user selected. If borrowing or selecting throws,
     * the connection is given back as broken and one fresh attempt is made. A second failure
     * returns null, so the caller's next command throws and control falls into that caller's catch
     * block.
     */
    private Jedis getJedisReader(){
        Jedis jedis = null;
        try {
            jedis = pool.getResource();
            jedis.select(rap.getSelectDB());
        } catch (Exception e) {
            e.printStackTrace();
            log.error(LoggerUtil.ERROR_FORMAT,"获取jedis连接池异常",LoggerUtil.CALLER_SELF,"获取jedis连接池异常："+e.getMessage());
            if(jedis!=null){
                returnBrokenResource(jedis);
                jedis = null;
            }
            try{
                jedis = pool.getResource();
                jedis.select(rap.getSelectDB());
            }catch(Exception ex){
                log.error(LoggerUtil.ERROR_FORMAT,"重新获取jedis连接池异常",LoggerUtil.CALLER_SELF,"重新获取jedis连接池异常："+ex.getMessage());
                if(jedis!=null){
                    returnBrokenResource(jedis);
                }
                return null;
            }
        } 
        return jedis;
    }
    
    private void returnResource(Jedis jedis){
        pool.returnResource(jedis);
    }
    private void returnBrokenResource(Jedis jedis){
        pool.returnBrokenResource(jedis);
    }
    
    /**
     * Shuts the whole pool down and clears the field, after which every borrow in getJedisReader
     * throws and it returns null.
     */
    private void destroy(){
        pool.destroy();
        pool=null;
    }
    
    /**
     * Runs the Redis KEYS pattern match (for example "user:*") and returns the matching names, or
     * null if anything fails.
     */
    public Set keys(String xKey){
        Jedis jedis = null;
        try {   
            jedis = getJedisReader();
            Set set=jedis.keys(xKey);
            returnResource(jedis);
            return set;
        } catch (Exception ex) {
        	returnBrokenResource(jedis);
            log.error("keys方法取得"+xKey+"相关的键时出现系统错误",ex);
            ex.printStackTrace();
        }
        return null; 
    }
    
    /**
     * Queues one KEYS command per pattern and returns a flat list with one result set per pattern,
     * in the order given.
     */
    @SuppressWarnings("rawtypes")
    public List keysWithPipeLine(String... xKeys){
        Jedis jedis = null;
        try {   
            jedis = getJedisReader();
            Pipeline ppLine = jedis.pipelined();
            int num=0;
            List reList = new ArrayList();
            for(String xKey : xKeys){
            	ppLine.keys(xKey);
            	num++;
        		// Flushes the pipeline every getPipelineOnceNumHaveResult commands so replies
        		// don't pile up. With 5 patterns and a batch size of 2, syncs happen after the 2nd
        		// and 4th, and the 5th is collected after the loop. A batch size of 0 makes the
        		// modulo throw ArithmeticException, which ends in the catch block and returns
        		// null.
        		if(num%rap.getPipelineOnceNumHaveResult()==0){
        			reList.addAll(ppLine.syncAndReturnAll());//获取相关的结果
    	        	log.debug("keysWithPipeLine------ppLine.syncAndReturnAll() execute in for------");
        		}
            }
            // Collects the leftover commands of an incomplete final batch; when the count divides
            // evenly everything was already synced inside the loop.
            if(num%rap.getPipelineOnceNumHaveResult()!=0){
            	List tmpList = ppLine.syncAndReturnAll();
            	if(tmpList!=null && tmpList.size()>0){
	            	reList.addAll(tmpList);//获取相关的结果
	            	log.debug("keysWithPipeLine------ppLine.syncAndReturnAll() execute out for------");
            	}
            }
            returnResource(jedis);
            return reList;
        } catch (Exception e) {
            returnBrokenResource(jedis);
            log.error("keysWithPipeLine方法取得"+xKeys+"相关的键时出现系统错误",e);
            e.printStackTrace();
        }   
        return null;
    } 
    /**
     * @decription 向redis中添加相关的值，并且设定值的过期时间为配置中读取的
     * @param xKey 关键字key
     * @param xValue 关键字对应的值value
     * @return
     */
    public boolean addValueNotEX(String xKey,String xValue){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            Long setnx=jedis.setnx(xKey, xValue);
            if(setnx==1){
            	jedis.expire(xKey,rap.getDefaultExpiredTime());
                log.debug("addValue方法添加"+xKey+"成功"+",添加的值为"+xValue);
                returnResource(jedis);
                return true;
            }else{
                log.warn("addValue方法添加"+xKey+":"+xValue+"时未成功,失败返回"+setnx);
                returnResource(jedis);
                return false;
            }
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("addValue方法添加"+xKey+"时出现系统错误,添加的值为"+xValue, ex);
            log.error(LoggerUtil.ERROR_FORMAT,"jedis方法添加异常添加的值为："+xValue,LoggerUtil.CALLER_SELF,"jedis方法添加异常："+ex.getMessage());
            ex.printStackTrace();
        }
        return false;
    }
    
    /**
     * 此方法添加相关的值，并且设定键值对在该方法中设置的默认的时间
     * @param xKey
     * @param xValue
     * @return
     */
    public boolean addDefaultTimeValue(String xKey,String xValue){
    	// Fixed expiry of 600 seconds (ten minutes), independent of the configured times.
    	return addValueEX(xKey,600,xValue);
    }
  
    /**
     * @description 添加键值对到Redis中，并且设定过期时间为配置的过期时间
     * @param xKey
     * @param xValue
     * @return
     */
    public boolean addValueWithConfigTime(String xKey,String xValue){
    	return addValueEX(xKey,rap.getFailureTime(),xValue);
    }
    /**
     * @description 添加键值对到Redis中，并且设定过期时间为参数传递需要的时间
     * @param xKey
     * @param xValue
     * @return
     */
    public boolean addValueEX(String xKey,int seconds,String xValue){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            String setResult=jedis.setex(xKey, seconds, xValue);
            if(setResult.equals("OK")){
                log.debug("addValue方法添加"+xKey+"成功"+",过期时间为"+seconds+",添加的值为"+xValue);
                returnResource(jedis);
                return true;
            }else{
                log.warn("addValue方法添加"+xKey+":"+xValue+"时未成功,失败返回"+setResult);
                returnResource(jedis);
                return false;
            }
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("addValue方法添加"+xKey+"时出现系统错误,添加的值为"+xValue, ex);
            ex.printStackTrace();
        }
        return false;
    }
    /**
     * @description 添加键值对到Redis中，不设过期时间，即一直有效
     * @param xKey
     * @param xValue
     * @return
     */
    public boolean addValue(String xKey,String xValue){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            String setResult=jedis.set(xKey, xValue);
            if(setResult.equals("OK")){
                log.debug("addValue方法添加"+xKey+"成功"+",添加的值为"+xValue);
                returnResource(jedis);
                return true;
            }else{
                log.warn("addValue方法添加"+xKey+":"+xValue+"时未成功,失败返回"+setResult);
                returnResource(jedis);
                return false;
            }
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("addValue方法添加"+xKey+"时出现系统错误,添加的值为"+xValue, ex);
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Appends to the tail of a list with RPUSH and returns true once the push succeeds. The
     * 1800-second expiry is reapplied on every push, so the half-hour window restarts with each
     * append rather than counting from list creation.
     */
    public boolean addList(String key,String value){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            long result = jedis.rpush(key, value);
            jedis.expire(key, 1800);
            returnResource(jedis);
            if(result < 0){
                return  false;
            }else{
                return true;
            }
        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  false;
    }

    /**
     * Returns the whole list, since the range 0 to -1 spans first to last element. A missing key
     * gives an empty list, while an error gives null.
     */
    public List getList(String key){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            List list = jedis.lrange(key, 0, -1);
            returnResource(jedis);
            return  list;
        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  null;
    }


    /**
     * Deletes the key whatever its type, and returns 1 if it existed, 0 if not, and -1 on error.
     */
    public long delList(String key){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            long delResult=jedis.del(key);
            returnResource(jedis);
            return  delResult;

        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  -1;
    }
    /**
     * LREM semantics: a positive count removes that many matches from the head, a negative count
     * removes from the tail, and 0 removes every match. The return value is the number of elements
     * removed, or -1 on error.
     */
    public long delListValue(String key,long count,String value){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            long delResult=jedis.lrem(key,count,value);
            returnResource(jedis);
            return  delResult;
        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  -1;

    }


    /**
     * SADD returns 1 for a new member and 0 for one already present. Both pass the >= 0 test, so
     * adding a duplicate still reports true.
     */
    public boolean addSets(String key,String value){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            long result = jedis.sadd(key,value);
            if(result >= 0){
                returnResource(jedis);
                return  true;
            }else{
                returnResource(jedis);
                return false;
            }
        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  false;
    }
    /**
     * Returns all members of the set, which is empty for a missing key, or null if the call fails.
     */
    public Set<String> getSets (String key){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            Set<String> n = jedis.smembers(key);
            returnResource(jedis);
            return  n;
        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  null;
    }
    /**
     * Removes one member and returns 1 if it was present, 0 if not, and -1 on error.
     */
    public long delSets(String key,String value){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            long delResult=jedis.srem(key,value);
            returnResource(jedis);
            return  delResult;
        }catch (Exception ex){
            returnBrokenResource(jedis);
            ex.printStackTrace();
        }
        return  -1;
    }
    
    
    /**
     * @decription 添加键值对到Redis中，并且设定过期时间为参数传递需要的时间
     * @param xKey
     * @param xValue
     * @return
     */
    public boolean addObjectValueEX(String xKey,int seconds,Object xValue){
        Jedis jedis = null;
        try {
            byte[] valueBytes=serialize(xValue);
            if(valueBytes==null){
                log.error("addValue方法添加"+xKey+"时对象序列化失败,添加的值为"+xValue);
                return false;
            }
            jedis = getJedisReader();
            String setResult=jedis.setex(xKey.getBytes(), seconds, valueBytes);
            if(setResult.equals("OK")){
                log.debug("addValue方法添加"+xKey+"成功"+",过期时间为"+seconds+",添加的值为"+xValue);
                returnResource(jedis);
                return true;
            }else{
                log.warn("addValue方法添加"+xKey+":"+xValue+"时未成功,失败返回"+setResult);
                returnResource(jedis);
                return false;
            }
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("addValue方法添加"+xKey+"时出现系统错误,添加的值为"+xValue, ex);
            ex.printStackTrace();
        }
        return false;
    }
    
    /**
     * @description 从Redis中获取值
     * @param xKey
     * @return
     */
    public Object getObjectValue(String xKey){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            Object result=deserialize(jedis.get(xKey.getBytes()));
            returnResource(jedis);
            return result;
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("getValue方法取得"+xKey+"时出现系统错误", ex);
            ex.printStackTrace();
        }
        return null;
    }
    
    /**
     * @description 从redis中删除值
     * @param xKey
     * @return
     */
    public long delValue(String... xKey){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            long delResult=jedis.del(xKey);
            returnResource(jedis);
            log.warn("delValue方法删除"+xKey+"成功结束,返回值"+delResult);
            return delResult;
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("delValue方法删除"+xKey+"时出现系统错误", ex);
            ex.printStackTrace();
        }
        return -1;
    }

    /**
     * @description 删除指定值
     * @param xKey
     * @return
     */
    public long delKeys(String xKey){
        Jedis jedis = null;
        try {   
        	long delResult=0;
            jedis = getJedisReader();
            Set set=jedis.keys(xKey);
            if(set!=null&&set.size()!=0){
            	log.debug(xKey+"查询出的相关值为："+set);
                // KEYS returns a Set of String here, so copying it into a String[] lets the
                // varargs del receive all matches at once.
                String[] delKeys = (String[]) set.toArray(new String[0]);
                delResult=jedis.del(delKeys); 
                log.debug("delKeys方法删除"+xKey+"成功结束,返回值"+delResult);
            }else{
            	log.debug("未从redis中获得"+xKey+"的相关值");
            }
            returnResource(jedis);
            return delResult;
        } catch (Exception ex) {
        	returnBrokenResource(jedis);
            log.error("delKeys方法取得"+xKey+"相关的键时出现系统错误", ex);
            log.error(LoggerUtil.ERROR_FORMAT,"jedis方法删除异常删除的值为："+xKey,LoggerUtil.CALLER_SELF,"jedis方法删除异常："+ex.getMessage());
            ex.printStackTrace();
        }   
        return -1; 
    }
    
    /**
     * Returns the remaining seconds. Redis itself answers -2 for a missing key and -1 for a key
     * with no expiry, so a -1 from this method can also come from the error path.
     */
    public long ttl(String xKey){
        Jedis jedis = null;
        try {   
            jedis = getJedisReader();
            Long result=jedis.ttl(xKey);
            returnResource(jedis);
            return result;
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("ttl方法取得"+xKey+"的过期时间时出现系统错误", ex);
            ex.printStackTrace();
        }   
        return -1; 
    }
    
    /**
     * Empties the database chosen by getJedisReader, which is the configured index, not whatever
     * select was last called with.
     */
    public boolean flushDB(){
    	Jedis  jedis = null;
    	try {
    		jedis = getJedisReader();
			String result = jedis.flushDB();
			returnResource(jedis);
			if(result.equals("OK")){
				return true;
			}else{
				return false;
			}
		} catch (Exception ex) {
			returnBrokenResource(jedis);
			log.error("清空当前使用的数据库时出现系统错误",ex);
			ex.printStackTrace();
		}
    	return false;
    }
    /**
     * Switches only the borrowed connection, which then goes back to the pool. Because
     * getJedisReader reselects the configured index on every borrow, this choice does not carry
     * over to the other methods.
     */
    public boolean select(int dbNum){
    	Jedis  jedis = null;
    	try {
    		jedis = getJedisReader();
			String result = jedis.select(dbNum);
			returnResource(jedis);
			if(result.equals("OK")){
				return true;
			}else{
				return false;
			}
		} catch (Exception ex) {
			returnBrokenResource(jedis);
			log.error("切换到数据库"+dbNum+"时出现系统错误",ex);
			ex.printStackTrace();
		}
    	return false;
    }
    
    /**
     * @description 从Redis中获取值
     * @param xKey
     * @return
     */
    public String getValue(String xKey){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            String result=jedis.get(xKey);
            returnResource(jedis);
            return result;
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("getValue方法取得"+xKey+"时出现系统错误", ex);
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * @description 批量操作redis 获取值
     * @param xKey
     * @return
     */
    public List getKeys(String... xKey){
        Jedis jedis = null;
        try {
            jedis = getJedisReader();
            List<String> reList = jedis.mget(xKey)  ;
            returnResource(jedis);
            return reList;
        } catch (Exception ex) {
            returnBrokenResource(jedis);
            log.error("getKeys方法取得"+xKey+"时出现系统错误", ex);
            ex.printStackTrace();
        }
        return null;
    }
    
    
    /**
     * @description 用管道向Redis中添加相关的值，并且设定值的过期时间为配置中读取的，提高数据添加的效率
     * @param map  将参数传递过来的数据进行添加
     * @return
     */
    public boolean setValueWithPipelineSetConfigTime(Map map){
    	// Delegates with the configured getFailureTime expiry.
    	return setValueWithPipeline(map,rap.getFailureTime());
    }
    
    
    /**
     * Queues one SETEX per map entry and returns true once all batches are sent. Keys and values
     * are cast to String, so any other type raises ClassCastException and the method returns
     * false. No replies are read, so this shows that no exception occurred, not that each write
     * succeeded.
     */
    public boolean setValueWithPipeline(Map map,int seconds){
    	Jedis jedis = null;
    	try {
            jedis = getJedisReader();
            Pipeline ppLine = jedis.pipelined();
            Iterator iter = map.keySet().iterator();
            int num=0;
            while (iter.hasNext()) {
                String key = (String) iter.next();
                String value = (String)map.get(key);
                ppLine.setex(key, seconds, value);
                num++;
                // Sends each full batch of getPipelineOnceNumNoResult commands with sync(), which
                // discards the replies. The check after the loop flushes a smaller final batch.
                if(num%rap.getPipelineOnceNumNoResult()==0){
                	ppLine.sync();
	            	log.debug("setValueWithPipeline------ppLine.sync() execute in while------");
                }
            }
            if(num%rap.getPipelineOnceNumNoResult()!=0){
            	ppLine.sync();
            	log.debug("setValueWithPipeline------ppLine.sync() execute out while------");
            }
            returnResource(jedis);
            return true;
    	} catch (Exception ex) {
			returnBrokenResource(jedis);
            log.error("pipeline执行时出现系统异常", ex);
            ex.printStackTrace();
        }   
    	return false;
    }
    
    /**
     * Java-serializes the value into a byte array and returns null for a null value or any
     * failure, such as a NotSerializableException. addObjectValueEX treats that null as a
     * serialization failure.
     */
    public byte[] serialize(Object value) {
        if (value == null) {
            return null;
        }
        ObjectOutputStream oos=null;
        ByteArrayOutputStream baos=null;
        try {
        	baos = new ByteArrayOutputStream();
        	oos = new ObjectOutputStream(baos);
        	oos.writeObject(value);
	        byte[] bytes=baos.toByteArray();
	        return bytes;
        } catch (Exception e) {
            log.error("序列化对象时出现系统错误", e);
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Reverses serialize. A null input, as from a missing key, or any read failure yields null.
     */
    public Object deserialize(byte[] in) {
        if (in == null) {
            return null;
        }
        ByteArrayInputStream bais=null;
        try { 
        	bais = new ByteArrayInputStream(in);;
	        ObjectInputStream ois = new ObjectInputStream(bais);
	        return (Object)ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Closes quietly: a null argument is ignored and any exception from close() is only logged.
     */
    public void close(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                log.info("Unable to close %s"+e.getStackTrace());
            }
        }
    }

    /**
     * @description 确认 RedisSQl中是否存在该key
     * @param key
     * @return
     */
    public boolean  existsKey(String key){
        Jedis jedis = null;
        try{
            jedis = getJedisReader();
            boolean exists = jedis.exists(key);
            returnResource(jedis);
            return  exists;
        }catch (Exception ex){
            returnBrokenResource(jedis);
            log.error("获取key:"+key+"是否存在出现系统错误", ex);
            ex.printStackTrace();
        }
        return false;

    }

    /**
     * @description 给 key设置一个自增的值 并返回该值
     * @param key
     * @return
     */
    public long incr(String key){
        Jedis jedis = null;
        long value = 1;
        try{
            jedis = getJedisReader();
            value = jedis.incr(key);
            returnResource(jedis);
            return  value;
        }catch (Exception ex){
            returnBrokenResource(jedis);
            log.error("getValue方法取得"+key+"时出现系统错误", ex);
            ex.printStackTrace();
        }
        return  -1;

    }


}
