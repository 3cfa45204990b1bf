/*
 * Runs a fixed chain of base-data downloads and a pending-bill upload, one step at a time, and
 * announces the end with a SQL_SYN_FINISHED Result. SynAction builds the task for a step number
 * and gives it mHandler together with that number. When the task reports back with what 9900 and
 * arg2 set to its step, mHandler picks the next step and calls SynAction again. The order is 1, 2,
 * 3, 4, 9, 11, 12, 13, 14, 15, 17, 20, 88 and then 99, which posts the finished event.
 * setClearCorpData separately removes local rows that belong to other corporations.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.talvatra.sale.bean.Result;
import com.talvatra.sale.dao.CategoryDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.EmployeeDao;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.MemberClassDao;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.UserDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

public class SynTask {
    /**
     * Codes carried in Result events through EventCenter. SQL_SYN_FINISHED is posted at the end of
     * the chain, and SalesPromotionTask uses SQL_SYN_MEMBER for its progress event.
     */
    public static final String SQL_SYN_BASEDATA = "SQL_SYN_BASEDATA";//同步数据
    public static final String SQL_SYN_MEMBER = "SQL_SYN_MEMBER";//同步数据
    public static final String SQL_SYN_USER = "SQL_SYN_USER";//收银机用户同步
    public static final String SQL_SYN_GOODS = "SQL_SYN_GOODS";//货品同步
    public static final String SQL_SYN_FINISHED = "SQL_SYN_FINISHED";//同步数据完成
    public static final String SQL_UPLOAD_BILL = "SQL_UPLOAD_BILL";//上传数据
    /**
     * Passed to every step task as its auto-refresh flag. SalesPromotionTask, for example, skips
     * its no-network toast when the flag is true.
     */
    private boolean isAutoSyndata=true;
    private String error="数据加载失败";

    public SynTask(boolean bAutoFresh){
        this.isAutoSyndata = bAutoFresh;
    }

    /**
     * Keeps only the current user's corporation. In each of the goods, category, member, member
     * class, employee, user and POS master tables, rows whose FCorpID differs are first queried
     * into a list and then deleted in one transaction per table. A failure part way through
     * therefore leaves the earlier tables already cleared.
     */
    public void setClearCorpData(){
        int mCorpID = BaseApplication.getInstance().getUser_2().getFCorpID();
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        GoodsDao goodsDao = daoSession.getGoodsDao();
        goodsDao.deleteInTx(goodsDao.queryBuilder().where(GoodsDao.Properties.FCorpID.notEq(mCorpID)).list());
        //清空品类信息
        CategoryDao categoryDao = daoSession.getCategoryDao();
        categoryDao.deleteInTx(categoryDao.queryBuilder().where(CategoryDao.Properties.FCorpID.notEq(mCorpID)).list());
        //清空会员信息
        MemberDao memberDao = daoSession.getMemberDao();
        memberDao.deleteInTx(memberDao.queryBuilder().where(MemberDao.Properties.FCorpID.notEq(mCorpID)).list());
        //清空会员类别信息
        MemberClassDao memberClassDao = daoSession.getMemberClassDao();
        memberClassDao.deleteInTx(memberClassDao.queryBuilder().where(MemberClassDao.Properties.FCorpID.notEq(mCorpID)).list());
        //清空后台用户员工信息
        EmployeeDao employeeDao = daoSession.getEmployeeDao();
        employeeDao.deleteInTx(employeeDao.queryBuilder().where(EmployeeDao.Properties.FCorpID.notEq(mCorpID)).list());
        //清空当前公司用户信息
        UserDao userDao = daoSession.getUserDao();
        userDao.deleteInTx(userDao.queryBuilder().where(UserDao.Properties.FCorpID.notEq(mCorpID)).list());
        //清空当前公司Pos基础信息
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        posmasterDao.deleteInTx(posmasterDao.queryBuilder().where(PosMasterDao.Properties.FCorpID.notEq(mCorpID)).list());
    }
    //同步基础数据成功后的动作
    private void SynAction(int urlno) {
        Log.e("数据同步A",""+urlno);
        switch (urlno) {
            case 1://先获取货品信息
                GoodsListTask goodsTask = new GoodsListTask(urlno,isAutoSyndata);
                goodsTask.setOutHandler(mHandler, urlno);
                goodsTask.execute();
                break;
            case 2://获取品类信息
                CategoryTask categoryTask = new CategoryTask(urlno,isAutoSyndata);
                categoryTask.setOutHandler(mHandler, urlno);
                categoryTask.execute();
                break;
            case 3://获取用户信息
                UserTask task = new UserTask(urlno,isAutoSyndata);
                task.setOutHandler(mHandler, urlno);
                task.execute();
                break;
            case 4://获取用户权限信息
                UserRightTask userRightTask = new UserRightTask(urlno,isAutoSyndata);
                userRightTask.setOutHandler(mHandler, urlno);
                userRightTask.execute();
                break;
            case 9://获取会员信息
                MemberTask memberTask = new MemberTask(urlno,isAutoSyndata);
                memberTask.setOutHandler(mHandler, urlno);
                memberTask.execute();
                break;
            case 11://获取会员积分规则信息

                MemberIntRuleTask memberIntRuleTask = new MemberIntRuleTask(urlno, isAutoSyndata);
                memberIntRuleTask.setOutHandler(mHandler, urlno);
                memberIntRuleTask.execute();
                break;
            case 12://获取营业员信息
                EmployeeTask employeeTask = new EmployeeTask(urlno,isAutoSyndata);
                employeeTask.setOutHandler(mHandler, urlno);
                employeeTask.execute();
                break;
            case 13://获取调价规则信息
                AdjPriceDetailTask adjPriceDetailTask = new AdjPriceDetailTask(urlno,isAutoSyndata);
                adjPriceDetailTask.setOutHandler(mHandler, urlno);
                adjPriceDetailTask.execute();
                break;
            case 14:/*获取会员储值规则信息*/
                MemberDepositGiveTask memberDepositGiveTask = new MemberDepositGiveTask(urlno,isAutoSyndata);
                memberDepositGiveTask.setOutHandler(mHandler, urlno);
                memberDepositGiveTask.execute();
                break;
            case 15:/*获取零售促销信息*/
            	SalesPromotionTask salesPromotionTask= new SalesPromotionTask(urlno,isAutoSyndata);
            	salesPromotionTask.setOutHandler(mHandler, urlno);
            	salesPromotionTask.execute();
            	break;
            case 17:/*积分调整规则信息*/
                AdjPointDetailTask adjPointDetailTask = new AdjPointDetailTask(urlno,isAutoSyndata);
                adjPointDetailTask.setOutHandler(mHandler, urlno);
                adjPointDetailTask.execute();
                break;
            case 20:/*获取时间服务卡信息*/
                MemberTimeGiveTask memberTimeGiveTask = new MemberTimeGiveTask(urlno,isAutoSyndata);
                memberTimeGiveTask.setOutHandler(mHandler, urlno);
                memberTimeGiveTask.execute();
                break;
            // Step 88 builds PosOrderTask with an empty string and sets mHandler without a step
            // number. The chain moves on to 99 only if that task replies with arg2 88.
            case 88://上传未完成单据
                PosOrderTask posorderTask = new PosOrderTask("", false);
                posorderTask.setOutHandler(mHandler);
                posorderTask.executeAll(); 
                break;
            // Step 99 starts no download. It queues a 9900 message with arg2 99 to its own
            // handler, so the finish goes through the same path as every other step.
            case 99://完成
                Message message = mHandler.obtainMessage();
                message.arg2 = 99;
                message.what = 9900;
                mHandler.sendMessage(message);
                break;
        }
    }

    /**
     * Bound to the Looper of the thread that creates SynTask. Every step's reply and the next
     * SynAction call run on that thread, and each step starts only after the previous one reports,
     * so steps never overlap.
     */
    private  Handler mHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.d("数据同步,",""+msg.arg2);
            switch (msg.what){
                case 9900 :
                    isfreshshowdata=false;
                    // The step that just finished. A number matching no case starts nothing, and
                    // the chain stops.
                    int urlno = msg.arg2;
                    switch (urlno) {
                        case 1://先获取货品信息
                            SynAction(2);
                            break;
                        case 2://获取品类信息
                            SynAction(3);
                            break;
                        case 3://获取用户信息
                            SynAction(4);
                            break;
                        case 4://获取用户权限信息
                            SynAction(9);
                            break;
                        case 9://获取会员信息
                            SynAction(11);
                            break;
                        case 11://获取会员积分规则信息
                            SynAction(12);
                            break;
                        case 12://获取营业员信息
                            SynAction(13);
                            break;
                        case 13://获取调价规则信息
                            SynAction(14);
                            break;
                        case 14:/*获取会员储值规则信息*/
                            SynAction(15);
                            break;
                        case 15:/*获取零售促销*/
                            SynAction(17);
                            break;
                        case 17:/*积分调整规则信息*/
                            SynAction(20);
                            break;
                        case 20:/*获取时间服务卡信息*/
                            SynAction(88);
                            break;
                        case 88://上传未完成单据
                            SynAction(99);
                            break;
                        case 99://完成
                            Result result = new Result();
                            result.setCode(SQL_SYN_FINISHED);
                            result.setMsg("");
                            result.setTotalsize(0);
                            result.setTransferredBytes(0);
                            EventCenter.getInstance().post(result);
                            break;
                    }
                    break;
                // Text and error replies are only posted as events and never call SynAction, so a
                // step that ends this way halts the chain before SQL_SYN_FINISHED.
                case 9901 :
                    isfreshshowdata=false;
                    String json3 = msg.obj.toString();
                    EventCenter.getInstance().post(json3);
                    break;
                case 9902:
                    isfreshshowdata=false;
                    EventCenter.getInstance().post("操作出错："+msg.obj.toString());
                    break;
            }

        };
    };
    protected boolean isfreshshowdata=false;
    /**
     * Starts the chain at step 1 only when the network is available and isProbational() is false;
     * otherwise nothing runs. The method always returns true, so its result does not show whether
     * syncing began.
     */
    public Boolean execute(){
        if (AppUtil.isNetworkAvailable(BaseApplication.getInstance()) && !BaseApplication.getInstance().isProbational()) {//有网络,开始同步数据
        	Log.e("数据同步A4","");
            SynAction(1);
        }
        return true;
    }

    /**
     * Runs only the tail of the chain, the bill upload at 88 followed by the finish at 99, so it
     * too ends with a SQL_SYN_FINISHED event. Its connectivity check is AppUtil.isConnByHttp
     * instead of isNetworkAvailable.
     */
    public Boolean setPosBillData(){
    	if (AppUtil.isConnByHttp() && !BaseApplication.getInstance().isProbational()) {//有网络,上传未完成单据
    		SynAction(88);
        }
    	return true;
    }
    
    /**
     * When success is false, posts the prefixed sync error text joined with the stored error
     * message.
     */
    protected void onPostExecute(final Boolean success) {
        if (!success) {
            EventCenter.getInstance().post("同步出错," + error);
        }
    }



}
