/*
 * Shows the current stock-check summary and a list of bills for the user's corp and stock, then
 * lets the user complete the check. onCreate starts two BillDataListTask requests that report back
 * to mHandler under the what codes 9800 and 9900: the first fills stcDataBeans and the summary
 * views, and the second refills mdatalist, which the list adapter shares. The complete button
 * works only once the summary has loaded with a nonzero bill count. It then asks for confirmation
 * and runs StockCheckEndTask with the radio-selected mDataType; the result goes to mHandlerSet
 * and, when the bill id is positive, closes the screen.
 */
package com.talvatra.sale.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.adapter.StockCheckEndAdapter;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BillDataList;
import com.talvatra.sale.bean.PosClassRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.ResultRpt;
import com.talvatra.sale.bean.StcDataBean;
import com.talvatra.sale.report.StockCheckUnActivity;
import com.talvatra.sale.task.BillDataListTask;
import com.talvatra.sale.task.StockCheckEndTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockCheckEndActivity extends BaseActivity {
    private ListView lv_DataList;
    private StockCheckEndAdapter mBillAdapter = null;
    /**
     * Shared by reference with mBillAdapter, so it is only ever cleared and refilled in place,
     * never reassigned.
     */
    private List<BillDataList> mdatalist = new ArrayList<BillDataList>();
    /**
     * Summary rows from the 9800 reply, of which only the first element is read; it stays empty
     * until that reply arrives, and an empty list blocks completion.
     */
    private List<StcDataBean> stcDataBeans = new ArrayList<>();
    private TextView tv_caption;
    /**
     * Sent to StockCheckEndTask; starts at 3 to match the first radio button and is switched
     * between 3 and 2 by onRadioButtonClicked.
     */
    private int mDataType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stc_checkend);
        setTitleText("盘点完成");
        setSubmit("");
        initView();
        setListener();
        // Both requests run asynchronously and may answer in either order; each reply updates only
        // its own part of the screen.
        getStockCheckData();
        getDataList();
    }

    /**
     * Not called from this class; it takes the clicked radio button and only records the choice,
     * which is read when the completion task is built, so changing it after confirming has no
     * effect on a task already started.
     */
    public void onRadioButtonClicked(View view){
        switch(view.getId()){
            case R.id.id_rb_uncheck1:
                mDataType = 3;
                break;
            case R.id.id_rb_uncheck2:
                mDataType = 2;
                break;
            default:
                break;
        }
    }

    @Override
    public void back() {
        defaultFinish();

    }

    @Override
    public void onSubmit(View view) {
    }

    private void initView() {
        tv_caption = (TextView) findViewById(R.id.id_tv_caption);
        lv_DataList = (ListView) findViewById(R.id.lv_billlist);
        // The adapter gets the same list instance that mHandler later clears and refills.
        mBillAdapter = new StockCheckEndAdapter(getActivity(), mdatalist);
        lv_DataList.setAdapter(mBillAdapter);
        mBillAdapter.notifyDataSetChanged();
        // Called again after each list reload in mHandler so it follows the new row count.
        setListViewHeightBasedOnChildren(lv_DataList);

        Button button = (Button) findViewById(R.id.btn_classoff);

    }

    private void setListener(){
        findViewById(R.id.btn_classoff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStockCheckEnd();
            }
        });
    }

    /**
     * Blocks completion before the summary has loaded or when it reports no bills: an empty list
     * and an FBillCount of 0 both show the same notice, so the task runs only on a loaded, nonzero
     * summary after the user confirms.
     */
    private void setStockCheckEnd(){
        if(stcDataBeans.size() == 0){
            CommonUtil.showMessage(this, "提示", "未开始盘点，不能完成盘点.");
            return;
        }
        StcDataBean stcDataBean = stcDataBeans.get(0);
        if(stcDataBean.getFBillCount() == 0){
            CommonUtil.showMessage(this, "提示", "未开始盘点，不能完成盘点.");
            return;
        }
        //弹出窗口
        CustomAlertDialog.showYesOrNoDialog(this, "提示","确定要完成盘点吗？",new CustomAlertDialog.IAlertDialogYesOrNoListener() {
            @Override
            public void onSure(boolean bYesOrNo) {
                if(bYesOrNo){
                    //执行盘点完成
                    StockCheckEndTask stockCheckEndTask = new StockCheckEndTask(mDataType);
                    // Its reply goes to mHandlerSet rather than mHandler, so it is not confused
                    // with the bill-list reply that mHandler also receives under 9900.
                    stockCheckEndTask.setOutHandler(mHandlerSet);
                    stockCheckEndTask.execute();
                }
            }
        });

    }

    /**
     * Leaves the screen through back() only after the user dismisses the message.
     */
    private void setCloseAndShowMessge() {
        CustomAlertDialog.showMessageDialog(this,"提示：","已完成盘点。", new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure() {
                back();
            }
        });
    }
    
    /**
     * Requests list type 105 with FCheckFlag 1 for the user's corp and stock; the reply fills the
     * bill list.
     */
    private void getDataList(){
        Gson gson = new Gson();
        // 开始加载数据
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FDate1", "2021-01-01");
        paramMap.put("FDate2", "2099-01-01");
        paramMap.put("FCheckFlag", 1); //审核状态
        paramMap.put("FBillType", 0);
        paramMap.put("FObjectID", 0);
        paramMap.put("FBillNo", "");
        int sListType = 105;
        paramMap.put("FListType",sListType);

        String mDataJson = gson.toJson(paramMap);

        BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
        // 9900 is the what code that mHandler switches on for this reply.
        billDataListTask.setOutHandler(mHandler, 9900);
        billDataListTask.execute();
    }

    /**
     * Created as a field on the main thread, so the task replies are handled on that thread and
     * may update views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            String mstr = "";
            switch (msg.what) {
                case 9800:  // 加载盘点数据
                    ResultRpt result0 = (ResultRpt) msg.obj;
                    String msg0 = result0.getMsg();
                    // Replaces the summary list outright; no adapter holds it, so reassigning it
                    // leaves nothing else pointing at the old list.
                    stcDataBeans = JSON.parseArray(msg0, StcDataBean.class);
                    setStockCheckData();
                    break;
                case 9900:  // 加载单据列表
                    ResultRpt result = (ResultRpt) msg.obj;
                    String msg1 = result.getMsg();

                    // Cleared and refilled in place because the adapter holds this exact list;
                    // assigning a new list would leave the adapter showing the old rows.
                    mdatalist.clear();
                    mdatalist.addAll(JSON.parseArray(msg1, BillDataList.class));
                    mBillAdapter.notifyDataSetChanged();
                    setListViewHeightBasedOnChildren(lv_DataList);
                    break;
                case 9901://服务器返回结果
                case 9902://返回网络（服务器）错误
                    // For these codes obj is shown as text through toString, whatever its type.
                    mstr = msg.obj.toString();
                    showShortToast(mstr);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Same request shape as getDataList but with list type 106 and FCheckFlag 0; its reply is
     * routed under what 9800 to fill the summary.
     */
    private void getStockCheckData() {
        Gson gson = new Gson();
        // 开始加载数据
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("FPageIndex", 0);
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FDate1", "2021-01-01");
        paramMap.put("FDate2", "2099-01-01");
        paramMap.put("FCheckFlag", 0);
        paramMap.put("FBillType", 0);
        paramMap.put("FObjectID", 0);
        paramMap.put("FBillNo", "");
        int sListType = 106;
        paramMap.put("FListType",sListType);

        String mDataJson = gson.toJson(paramMap);

        BillDataListTask billDataListTask = new BillDataListTask(mDataJson);
        billDataListTask.setOutHandler(mHandler, 9800);
        billDataListTask.execute();
    }

    private void setStockCheckData(){
        // Returns quietly if the reply had no rows, which leaves the views as the layout defines
        // them.
        if(stcDataBeans.size() == 0){
            return;
        }
        StcDataBean stcDataBean = stcDataBeans.get(0);

        TextView tv_stockname = (TextView) findViewById(R.id.id_tv_stockname);
        TextView  tv_billcount= (TextView) findViewById(R.id.id_tv_billcount);
        TextView  tv_begintime= (TextView) findViewById(R.id.id_tv_begintime);
        TextView  tv_lasttime= (TextView) findViewById(R.id.id_tv_lasttime);
        TextView  tv_itemst= (TextView) findViewById(R.id.id_tv_itemst);
        TextView  tv_itemchk= (TextView) findViewById(R.id.id_tv_itemchk);
        TextView  tv_itemun= (TextView) findViewById(R.id.id_tv_itemun);
        TextView  tv_qtyst= (TextView) findViewById(R.id.id_tv_qtyst);
        TextView  tv_qtychk= (TextView) findViewById(R.id.id_tv_qtychk);
        TextView  tv_qtyun= (TextView) findViewById(R.id.id_tv_qtyun);
        TextView  tv_qtydif= (TextView) findViewById(R.id.id_tv_qtydif);

        // A positive bill count shows the caption and stock name; otherwise a not-started status
        // is shown, but the counts below are still written either way.
        if(stcDataBean.getFBillCount()>0) {
            tv_caption.setText("盘点仓库");
            tv_stockname.setText(stcDataBean.getFStockName());
        }else{
            tv_caption.setText("盘点状态");
            tv_stockname.setText("未开始盘点");
        }
        // Prefixing an empty string turns the number into text; setText(int) would instead treat
        // it as a string resource id.
        tv_billcount.setText(""+stcDataBean.getFBillCount());
        tv_begintime.setText(stcDataBean.getFStarDate());
        tv_lasttime.setText(stcDataBean.getFLastDate());
        tv_itemst.setText(""+stcDataBean.getFItemCntSt()+"");
        tv_itemchk.setText(""+stcDataBean.getFItemCntChk()+"");
        tv_itemun.setText(""+stcDataBean.getFItemCntUn()+"");
        tv_qtyst.setText(ArithUtils.formatDoubleToStr(stcDataBean.getFQtySt(),"#0.00"));
        tv_qtychk.setText(ArithUtils.formatDoubleToStr(stcDataBean.getFQtyChk(),"#0.00"));
        tv_qtyun.setText(ArithUtils.formatDoubleToStr(stcDataBean.getFQtyUn(),"#0.00"));
        tv_qtydif.setText(ArithUtils.formatDoubleToStr(stcDataBean.getFQtyDif(),"#0.00"));

    }

    /**
     * Handles only the StockCheckEndTask reply and hides the loading dialog in every case it
     * handles.
     */
    private Handler mHandlerSet = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9900:  // 盘点完成结果
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    // The reply data is parsed as a PosClassRet array and only the first element
                    // decides the outcome: Fbillid above 0 counts as success and 0 or less as
                    // failure, while an empty array shows the same failure text under an error
                    // title.
                    String json_str = infomsg.getData().toString();

                    List<PosClassRet> list = JSON.parseArray(json_str, PosClassRet.class);
                    if(list.size()>0){
                        PosClassRet mposClass = list.get(0);
                       if(mposClass.getFbillid() > 0) {
                           setCloseAndShowMessge();
                       }else{
                           CommonUtil.showMessage(StockCheckEndActivity.this, "提示", "盘点完成失败.");
                       }
                    }else {
                        CommonUtil.showMessage(StockCheckEndActivity.this, "错误", "盘点完成失败.");
                    }
                    break;

                case 9901: // 服务器返回结果
                case 9902: // 通信错误
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    showShortToast(mstr);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Public and taking a View, like onRadioButtonClicked; opens StockCheckUnActivity with no
     * extras.
     */
    public void getStockCheckUn(View view){
        gotoActivity(StockCheckUnActivity.class);
    }
}
