/*
 * Holds Redis tuning settings as a plain bean: database index, pipeline batch sizes with and
 * without results, retry interval after a connection failure, default expiry and an on/off switch.
 * Values are only stored and returned, never checked, so their ranges are up to whoever fills
 * them.
 */
package com.dormetia.front.util.redis;

/**
 * redis辅助配置参数
 * 
 */
public class RedisAuxiliaryParameter {

    /** 切换使用的db库 **/
    private int selectDB;
    /** pipeline每次批量执行的次数，无返回的pipeline **/
    private int pipelineOnceNumNoResult;
    /** pipeline每次批量执行的次数，有返回的pipeline **/
    private int pipelineOnceNumHaveResult;
    /** 连接失败后的轮询时间 */
    private int failureTime;
    /** 默认过期时间 **/
    private int defaultExpiredTime;
    /** 是否开启redis **/
    private boolean enable;

    /**
     * Named isEnable so the boolean reads as the JavaBeans property enable.
     */
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getPipelineOnceNumNoResult() {
        return pipelineOnceNumNoResult;
    }

    public void setPipelineOnceNumNoResult(int pipelineOnceNumNoResult) {
        this.pipelineOnceNumNoResult = pipelineOnceNumNoResult;
    }

    public int getPipelineOnceNumHaveResult() {
        return pipelineOnceNumHaveResult;
    }

    public void setPipelineOnceNumHaveResult(int pipelineOnceNumHaveResult) {
        this.pipelineOnceNumHaveResult = pipelineOnceNumHaveResult;
    }

    public int getFailureTime() {
        return failureTime;
    }

    public void setFailureTime(int failureTime) {
        this.failureTime = failureTime;
    }

    /**
     * Database index to switch to; nothing here bounds it.
     */
    public int getSelectDB() {
        return selectDB;
    }

    public void setSelectDB(int selectDB) {
        this.selectDB = selectDB;
    }

    public int getDefaultExpiredTime() {
        return defaultExpiredTime;
    }

    public void setDefaultExpiredTime(int defaultExpiredTime) {
        this.defaultExpiredTime = defaultExpiredTime;
    }

    /**
     * Leaves every number at 0 and enable at false until the setters run.
     */
    public RedisAuxiliaryParameter() {
        super();
    }

    /**
     * Arguments are positional, and the two pipeline sizes share a type, so swapping them compiles
     * without complaint.
     */
    public RedisAuxiliaryParameter(int selectDB, int pipelineOnceNumNoResult, int pipelineOnceNumHaveResult,
            int failureTime, int defaultExpiredTime, boolean enable) {
        super();
        this.selectDB = selectDB;
        this.pipelineOnceNumNoResult = pipelineOnceNumNoResult;
        this.pipelineOnceNumHaveResult = pipelineOnceNumHaveResult;
        this.failureTime = failureTime;
        this.defaultExpiredTime = defaultExpiredTime;
        this.enable = enable;
    }
}
