/*
 * Uploads locally saved POS bills to the cloud service and marks them uploaded in the greenDAO
 * database. execute() sends the JSON given to the constructor once. executeAll() loads every
 * checked but unsent PosMaster into sendPosList and sends them strictly one at a time:
 * setPosBillJson dequeues the head, packs it with its detail and payment rows, and calls
 * freshNetData. Each success reply on mHandler updates the local row via setFStateCheck and then
 * triggers the next send. The handler from setOutHandler hears only when the queue is empty, or on
 * an error. All replies are handled on the constructing thread's Looper.
 */
package com.talvatra.sale.task;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.syrovia.view.DzContext;
import com.google.gson.Gson;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosOrderRet;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.http.AccessNet;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.AppUtil;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PosOrderTask {

    private String mdatajson;
    private String msg = "操作失败";
    private Handler outHandler;
    /**
     * When true, no offline toast is shown, so background syncs stay silent.
     */
    private boolean isAutoFresh;

    /**
     * A FIFO queue whose head is removed as each bill is sent; it is replaced on every executeAll.
     */
    private List<PosMaster> sendPosList;//待上传单据

    public PosOrderTask(String strjson, boolean isauto) {
        mdatajson = strjson;
        isAutoFresh = isauto;
    }


    public void setOutHandler(Handler handler) {
        this.outHandler = handler;
    }

    /*
     * 数据同步后，设置前台单据状态
     */
    public boolean setFStateCheck(PosOrderRet posorderRow) {
        // Finds the local master whose KInterID equals the returned Fcbillid. It sets FState 1 and
        // FUpLoadFlag 1, so the pending query no longer picks the row, and stores the server
        // Fbillid in FHeaQ_InterID. If Fmemberid is positive, it overwrites that member's local
        // amount and points with the server values. Returns false when no local row matches.
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        PosMaster rowPosMaster = posmasterDao.queryBuilder().where(
                PosMasterDao.Properties.KInterID.in(posorderRow.getFcbillid())).build().unique();
        if (rowPosMaster != null) {
            rowPosMaster.setFState(1);
            rowPosMaster.setFUpLoadFlag(1);
            rowPosMaster.setFHeaQ_InterID(posorderRow.getFbillid());
            posmasterDao.update(rowPosMaster);
            if (posorderRow.getFmemberid() > 0) {
                MemberDao memberDao = daoSession.getMemberDao();
                Member member = memberDao.queryBuilder().where(
                        MemberDao.Properties.FItemID.in(posorderRow.getFmemberid())).build().unique();
                if (member != null) {
                    member.setFAmount(posorderRow.getFmemberamt());
                    member.setFPoint(posorderRow.getFmemberpoint());
                    memberDao.update(member);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cleared on every outcome path in this class.
     */
    protected boolean isfreshshowdata = false;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900:

                    isfreshshowdata = false;
                    //在这里处理返回的数据
                    if (outHandler != null) {
                        RequestMsg infomsg = (RequestMsg) msg.obj;

                        String json = infomsg.getData().toString();
                        Log.d("会员消费,", "json:" + json);
                        List<PosOrderRet> list = JSON.parseArray(json, PosOrderRet.class);
                        // An empty list, or a null outHandler, ends the batch here without
                        // notifying anyone; unsent rows keep FUpLoadFlag 0.
                        if (list.size() > 0) {
                            PosOrderRet mPosOrder = list.get(0);
                            // A non-positive Fbillid skips the local update, but the batch still
                            // moves on, so that row stays pending for the next executeAll.
                            if (mPosOrder.getFbillid() > 0) {
                                setFStateCheck(mPosOrder);//数据同步，成功后，修改本地单据为已审核
                            }
                            // The next bill is sent only after this reply. With three pending
                            // rows, three requests go out in turn and only the third reply reaches
                            // outHandler.
                            if (sendPosList.size() > 0) {
                                setPosBillJson();

                            } else {
                                Message message = outHandler.obtainMessage();
                                message.arg2 = 88;
                                message.what = 9900;
                                message.obj = msg.obj;
                                outHandler.sendMessage(message);
                            }

                        }

                    }
                    break;
                case 9901:
                case 9902:
                    // An error stops the batch; the remaining rows stay unsent in the database and
                    // are picked up again by executeAll.
                    isfreshshowdata = false;
                    Message message = outHandler.obtainMessage();
                    message.what = msg.what;
                    message.obj = msg.obj.toString();
                    outHandler.sendMessage(message);
                    break;
                default:
                    isfreshshowdata = false;
                    EventCenter.getInstance().post(msg.obj.toString());
                    break;
            }

        }
    };


    private boolean freshNetData() {
        // Created lazily, so a plain execute() that never fills the queue still sees size 0 on
        // success and forwards the reply.
        if (sendPosList == null) {
            sendPosList = new ArrayList<PosMaster>();
        }
        if (!AppUtil.isNetworkAvailable(DzContext.getApplicationContext())) {

            // Offline sends return false, and setPosBillJson reports that to outHandler. The batch
            // then stops with the current row dequeued but still flagged unsent in the database.
            if (!isAutoFresh) {
                Toast.makeText(DzContext.getApplicationContext(), "网络不通，无法访问云服务器！6", Toast.LENGTH_SHORT).show();
            }
            isfreshshowdata = false;
            return false;
        }


        new Thread(new Runnable() {
            @Override
            public void run() {
                // A false return only clears the flag; the caller is not told from here.
                boolean re = AccessNet.getbilldata(DzContext.getApplicationContext(), mHandler, null, "SetPosBillData", 88, mdatajson);
                if (!re) {
                    isfreshshowdata = false;
                }
            }
        }).start();


        return true;
    }


    public Boolean execute() {
        return freshNetData();
    }

    /*
     *
     * 批量发送单据
     */
    public Boolean executeAll() {
        return sendPosData();
    }


    /**
     * 发送POS单据，需要批量发送
     */
    private Boolean sendPosData() {
        // Pending means FState 1 and FUpLoadFlag 0; setFStateCheck sets the flag to 1 after a
        // successful reply, which removes the row from this query.
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        QueryBuilder<PosMaster> qbPosMaster = posmasterDao.queryBuilder()
                .where(PosMasterDao.Properties.FState.in(1),
                        PosMasterDao.Properties.FUpLoadFlag.in(0));
        sendPosList = qbPosMaster.list();//未上传的单据

        if (sendPosList.size() > 0) {
            setPosBillJson();

        } else {//不需要上传
            // With nothing to send, the caller gets the same 9900/arg2 88 message as a finished
            // batch, carrying the task's msg string. outHandler must already be set.
            Message message = outHandler.obtainMessage();
            message.arg2 = 88;
            message.what = 9900;
            message.obj = msg;
            message.setData(null);
            outHandler.sendMessage(message);

        }


        return true;
    }

    /*
     *
     * 取待上传列表中的第一张单据，生成上传数据并发送
     */
    private void setPosBillJson() {
        // Callers only reach this with a non-empty queue.
        PosMaster posmaster = sendPosList.get(0);

        Gson gson = new Gson();
        Log.d("数据同步,", "billno:" + posmaster.getFBillNo());
        List<PosMaster> rows_posmaster = new ArrayList<>();
        rows_posmaster.add(posmaster);

        //明细表数据
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosDetailDao posdetailDao = daoSession.getPosDetailDao();
        // Detail and payment rows are matched to the master by MInterID equal to its KInterID.
        QueryBuilder<PosDetail> qbPosDetail = posdetailDao.queryBuilder()
                .where(PosDetailDao.Properties.MInterID.in(posmaster.getKInterID()));
        List<PosDetail> rows_posdetail = qbPosDetail.list();

        //付款表数据
        PosPayDao pospayDao = daoSession.getPosPayDao();
        QueryBuilder<PosPay> qbPosPay = pospayDao.queryBuilder()
                .where(PosPayDao.Properties.MInterID.in(posmaster.getKInterID()));
        List<PosPay> rows_pospay = qbPosPay.list();
        //json
        String json_posmaster = gson.toJson(rows_posmaster);
        String Json_posdetail = gson.toJson(rows_posdetail);
        String Json_pospay = gson.toJson(rows_pospay);

        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        // Each table is serialized to a JSON string and stored as a string value, so the body
        // nests JSON text inside JSON; the master goes as a one-element list.
        paramMap.put("PosMaster", json_posmaster);
        paramMap.put("PosDetail", Json_posdetail);
        paramMap.put("PosPay", Json_pospay);

        mdatajson = gson.toJson(paramMap);
        // Dequeued before sending; the database flag still marks the row unsent until
        // setFStateCheck succeeds.
        sendPosList.remove(0);//从列表中删除
        if (!freshNetData()) {//发送，成功返回后继续下一张
            Message message = outHandler.obtainMessage();
            message.what = 9901;
            message.obj = msg;
            outHandler.sendMessage(message);
        }

    }

}
