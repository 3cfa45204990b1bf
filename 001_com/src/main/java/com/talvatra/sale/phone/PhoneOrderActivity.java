/*
 * Builds a draft bill from goods that the user scans, searches for or picks. Each line is kept as
 * a ScanInfo row in the local database with KInterID 0 and FDataType equal to mDataType, and is
 * mirrored in scanList for the list adapter and the totals. Every edit (add, change quantity or
 * price, delete, clear) writes to the database first and then reloads through openScanData, which
 * also recomputes the totals. Saving either hands the rows to PosPaymentActivity when mDataType is
 * 8, or sends them as JSON through BillDataTask; the reply comes back through mHandler, which may
 * then start a BillCheckTask. After a save, check or payment, newBillData resets the header state
 * and deletes the draft rows.
 */
package com.talvatra.sale.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalnevel.mylibrary.ScanEvent;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.task.BillCheckTask;
import com.talvatra.sale.task.BillDataTask;
import com.talvatra.sale.task.SynTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.ui.GoodsEditActivity;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.ui.MipcaActivityCapture;
import com.talvatra.sale.ui.PosPaymentActivity;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;
import com.talvatra.sale.utils.PriceUtils;
import com.talvatra.sale.widget.CustomAlertDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Relies on BaseActivity for daoSession, getActivity, gotoActivityForResult and the loading dialog
 * helpers. Results of the screens it launches come back through onActivityResult, keyed by request
 * codes 1001, 2003, 2006, 2008 and 3008.
 */
public class PhoneOrderActivity extends BaseActivity {



    /**
     * The adapter reads scanList directly rather than holding its own copy, so a list reassigned
     * by openScanData shows up on the next notifyDataSetChanged.
     */
    private PhoneOrderAdapter mAdapterScan = null;
    /**
     * Holds only the draft rows (KInterID 0) for the current mDataType. openScanData replaces the
     * whole list instead of editing it, and clearScanInfo empties it.
     */
    private List<ScanInfo> scanList=new ArrayList<>();
    private ScanInfoDao scaninfoDao;
    private GoodsDao goodsDao;
    /**
     * Non-null only between onResume and onPause, and only when the system parameter scan type is
     * 1. While it exists, it posts scanned codes to mHandler with what 11.
     */
    private ScanEvent mScanEvent;
    /**
     * Reassigned by every goods lookup, so it only ever holds the latest query.
     */
    private QueryBuilder<Goods> qbGoods;

    /**
     * Overwritten by addScanRow and setSaveRowEdit as well as by openScanData, which rebuilds it
     * every time, so no caller depends on an earlier value.
     */
    private QueryBuilder<ScanInfo> qbScanInfo;
    private Button  btn_save ;
    /**
     * The member chosen for data type 8. When it is non-null, addScanRow reprices each new row
     * through PriceUtils.getPosMemberPriceRow.
     */
    private Member mposMember = null;
    /**
     * 0 means no member is chosen. It is copied into PosMaster.FMemberID at payment.
     */
    private Long mMemberID = Long.valueOf(0);

    /**
     * Defaults to 1 when the extra is missing. It selects which draft rows belong to this screen.
     * Value 4 takes the object from the user's stock, and value 8 goes to payment instead of the
     * server save.
     */
    private int mDataType = 1;
    /**
     * Running totals rewritten by getTotal on every reload. The payment path reads them, so they
     * reflect the rows as of the last openScanData.
     */
    private Double  mPosTotalQty=0.00;
    private Double  mPosTotalAmt=0.00;
    /**
     * A value from CommonUtil.getCurTimeLong, sent as FTimestamp with both the save and the check
     * requests. It is renewed whenever the draft is reset, so each new draft carries its own
     * value.
     */
    private Long sBillID = Long.valueOf(0);
    /**
     * 0 means no object has been picked. onSavedata refuses to save while it is 0, unless
     * mDataType is 8.
     */
    private Long sObjectID = Long.valueOf(0);
    private String sTitleText ;
    /**
     * Label for the object field. It is also used in the "cannot be empty" message and as the
     * title passed to BaseInfoSelActivity.
     */
    private String sObjectName ;

    private ListView lv_products;
    private TextView tv_total_qty, tv_total_amt,tv_objectname;


    /**
     * The last BaseInfo returned by BaseInfoSelActivity. Only its id and name are used.
     */
    private BaseInfo baseInfo;
    
    /**
     * Reads the launch extras, wires the views, then loads any draft rows left in the database for
     * this data type.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_order);
        hideTopBar();

        // getExtras() is dereferenced without a check, so the caller must always start this
        // activity with a bundle. The keys that follow fall back to their defaults when absent.
        mDataType = this.getIntent().getExtras().getInt("mDataType", 1);
        btn_save = findViewById(R.id.btn_savedata);
        sTitleText=getIntent().getExtras().getString("mTitleText","无标题");
        String  mSubmitName=getIntent().getExtras().getString("mSaveName","保存");
        sObjectName=getIntent().getExtras().getString("mBaseInfo","");
        TextView tv_form_title = findViewById(R.id.tv_form_title);
        tv_form_title.setText(sTitleText);
        setSubmit(mSubmitName);
        btn_save.setText(mSubmitName);
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        // initView must run before openScanData, because openScanData needs scaninfoDao and
        // getTotal writes into tv_total_qty and tv_total_amt.
        initView();
        openScanData();
        initPrinter();
        setListener();
        // Assigned after the draft is loaded. Leftover rows from an earlier session are therefore
        // saved under this new timestamp.
        sBillID = CommonUtil.getCurTimeLong();
    }
  
    /**
     * Looks up the DAOs and views and attaches the adapter. For data type 4 it also fills the
     * object from the logged-in user.
     */
    private void initView() {

        TextView tv_objectname_title = findViewById(R.id.tv_objectname_title);
        tv_objectname_title.setText(sObjectName);
        goodsDao = daoSession.getGoodsDao();
        tv_total_qty = (TextView) findViewById(R.id.tv_total_qty);
        tv_total_amt = (TextView) findViewById(R.id.tv_total_amt);
        tv_objectname = findViewById(R.id.tv_objectname);
        lv_products = findViewById(R.id.lv_dataview);

        scaninfoDao = daoSession.getScanInfoDao();
        mAdapterScan = new PhoneOrderAdapter(this.getActivity());
        lv_products.setAdapter(mAdapterScan);
        // For type 4 the object is always the user's FStockID, so the user never has to pick one.
        // onSavedata re-reads it for the same reason.
        if (mDataType == 4) {     //直接得到仓库id
            sObjectID = BaseApplication.getInstance().getUser_2().getFStockID();
            tv_objectname.setText(BaseApplication.getInstance().getUser_2().getFUses_name());
        }
    }

    /**
     * List adapter over the outer scanList. Each row shows the image, name, price, amount,
     * quantity and unit, and has a delete button.
     */
    public class PhoneOrderAdapter extends BaseAdapter {
        /**
         * Only records the highlighted position; -1 means none. refreshData uses setIndex mainly
         * to trigger notifyDataSetChanged after a reload.
         */
        private int index = -1;
        private Context mContext;

        public PhoneOrderAdapter(Context context) {
            mContext = context;
        }

        public void setIndex(int index) {
            this.index = index;
            notifyDataSetChanged();
        }
        public int getIndex() {
            return index;
        }

        @Override
        public int getCount() {
            return scanList.size();
        }

        @Override
        public Object getItem(int position) {
            return scanList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position; rows carry no stable id here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ScanInfo  scanInfo=scanList.get(position);

            HoldClass hold;
            if (convertView == null) {
                hold=new HoldClass();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_phone_order_list,null);
                hold.iv_goodsimg=convertView.findViewById (R.id.iv_goodsimg);
                hold.tv_name=convertView.findViewById(R.id.tv_name);
                hold.tv_price=convertView.findViewById(R.id.tv_price);
                hold.tv_amount = convertView.findViewById(R.id.tv_amount);

                hold.tv_qty = convertView.findViewById(R.id.tv_qty);
                hold.tv_unit = convertView.findViewById(R.id.tv_unit);

                hold.btn_delrow= convertView.findViewById(R.id.btn_delrow);

                // 将ViewHolder存储在View中（即将控件的引用添加到当前的View中）
                convertView.setTag(hold);
            } else {
                // 重用已有的View对象
                hold= (HoldClass) convertView.getTag();
            }
            //设置需要现实的数据内容
            if (ArithUtils.ConvertStringToUnNull(scanInfo.getFProImage()).equals("")){
                hold.iv_goodsimg.setVisibility(View.GONE);
            } else {
                hold.iv_goodsimg.setVisibility(View.VISIBLE);
                // The stored path is appended to a fixed base URL and loaded by Glide.
                Glide.with(mContext).load("http://erp.example"+scanInfo.getFProImage()).into(hold.iv_goodsimg);
            }
            hold.tv_name.setText(scanInfo.getFName());
            hold.tv_price.setText(ArithUtils.formatDoubleToStr(scanInfo.getFActualPrice().doubleValue(),"#0.00"));
            hold.tv_amount.setText(ArithUtils.formatDoubleToStr(scanInfo.getFActualAmount().doubleValue(),"#0.00"));
            // The position is stored in the view's tag so the shared listener can find the row. It
            // is set again on every bind because a recycled view may now show a different
            // position.
            hold.tv_amount.setTag(position);
            hold.tv_amount.setOnClickListener(new BtnOnClickListener());

            hold.tv_unit.setText(scanInfo.getFUnitName());
            hold.tv_qty.setText(ArithUtils.formatDoubleToStr(scanInfo.getFQty().doubleValue(),"#0"));
            hold.tv_qty.setTag(position);
            hold.tv_qty.setOnClickListener(new BtnOnClickListener());

            // A focusable button inside a list row would take focus away from the row, so focus is
            // turned off here.
            hold.btn_delrow.setFocusable(false);
            hold.btn_delrow.setTag(position);
            hold.btn_delrow.setOnClickListener(new BtnOnClickListener());

            return convertView;
        }

        /**
         * One listener for all row controls. It recovers the row from the view tag and dispatches
         * on the view id. Tapping the amount opens the price editor (field type 2), because amount
         * is derived from price.
         */
        private class BtnOnClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                String mIndex=v.getTag().toString();
                final ScanInfo scanInfo =scanList.get(ArithUtils.ConvertToInt(mIndex));
                switch (v.getId()){
                    case R.id.btn_delrow:
                        deleteScanRow(scanInfo,ArithUtils.ConvertToInt(mIndex));
                        break;
                    case R.id.tv_qty:
                        setScanRowEdit(ArithUtils.ConvertToInt(mIndex), scanInfo.getFItemID(),1);
                        break;
                    case R.id.tv_amount:
                        setScanRowEdit(ArithUtils.ConvertToInt(mIndex), scanInfo.getFItemID(),2);
                        break;
                }
            }
        }

        /**
         * View holder stored in convertView's tag so that findViewById runs only when a row view
         * is first inflated.
         */
        class HoldClass {
            ImageView iv_goodsimg;
            private Button btn_delrow;

            private TextView tv_name,  tv_qty,  tv_unit,tv_price,tv_amount;
        }

    }
    private void initPrinter() {
    }

    /**
     * Reloads the draft rows for this data type into scanList and recomputes the totals. It does
     * not notify the adapter itself; refreshData follows it with setIndex, which does.
     */
    private void openScanData() {
        qbScanInfo=scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
        scanList=qbScanInfo.list();
        getTotal();
    }

    /**
     * Adds mFQty, which may be negative, to the row's quantity. A result of zero or less deletes
     * the row; otherwise the row is re-read by MEntryID and its amounts are recomputed from
     * FPrice. For example, deleteScanRow on a row with quantity 3 passes -3, giving 0, and the row
     * is deleted.
     */
    private void editScanRow(ScanInfo scanInfo,Double mFQty,int position) {
        Double mNewQty=scanInfo.getFQty()+mFQty;
        Double mFPrice=scanInfo.getFPrice();

        if (mNewQty<=0){
            scaninfoDao.delete(scanInfo);
            refreshData(position);
        }else  {
            // The row is fetched again from the DAO rather than updated directly, so a row deleted
            // in the meantime produces the error message instead of a stale update.
            ScanInfo scanInfo1 = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.MEntryID.eq(scanInfo.getMEntryID())).build().unique();
            if (scanInfo1 != null) {
                scanInfo1.setFQty(mNewQty);
                scanInfo1.setFAmount(ArithUtils.mul(mFPrice,mNewQty));
                scanInfo1.setFActualAmount(ArithUtils.mul(mFPrice,mNewQty));
                scaninfoDao.update(scanInfo1);
            }else{
                CommonUtil.showMessage(PhoneOrderActivity.this ,"错误","修改的商品记录不存在。");
            }
            refreshData(position);
        }
    }

    /**
     * Click handler referenced from the layout. It opens the camera scanner.
     */
    public void onScanBarcode(View view) {
        goScanBarCode();
    }
    /**
     * Starts the capture screen for request 1001. Its "result" string is looked up through
     * getGoodsByNumber in onActivityResult.
     */
    private void goScanBarCode() {
        Bundle bundle = new Bundle();
        // The scanner always receives type 1, whatever this screen's mDataType is.
        bundle.putInt("mDataType", 1);
        bundle.putString("mPayAmount","");
        Intent intent = new Intent();
        intent.setClass(PhoneOrderActivity.this.getActivity(), MipcaActivityCapture.class);
        // FLAG_ACTIVITY_CLEAR_TOP: if the capture screen is already on the stack, the activities
        // above it are closed instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivityForResult(intent,1001);
    }

    /**
     * Reloads from the database, then marks a position. setIndex calls notifyDataSetChanged, so
     * the list redraws with the new rows.
     */
    private void refreshData(int position) {
        openScanData();
        mAdapterScan.setIndex(position);
    }

    /**
     * Adds one unit of the goods row supplied by PosOrderUtil.getGoodsNoCode, through the same
     * merge logic as a scan.
     */
    public void getGoodsNoCode(View view) {
        PosOrderUtil posOrderUtil = new PosOrderUtil();
        Goods gRow=posOrderUtil.getGoodsNoCode();
        addScanRow(gRow,-1,1.0);
    }

    /**
     * Bound to this activity in onCreate through EventCenter.bindContainerAndHandler. It receives
     * Result events.
     */
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(Result result) {
        }


    };
    private void setListener() {
    }

    /**
     * Validates the draft and then either opens payment (type 8) or posts the bill to the server.
     * The draft is read again from the database so that exactly the stored rows are sent.
     */
    public void onSavedata(View view){

        if (mDataType == 4) {     //直接得到仓库id
            sObjectID = BaseApplication.getInstance().getUser_2().getFStockID();
        }
        // Type 8 identifies its party through the member instead of sObjectID, so it skips this
        // check. The message uses the object label, for example "<label>不能为空，请选择。".
        if (sObjectID == 0 && mDataType != 8 ){
            String msg=sObjectName+"不能为空，请选择。";
            CommonUtil.showMessage(PhoneOrderActivity.this ,"错误",msg);
            return;
        }else{
            Gson gson = new Gson();
            DaoSession daoSession =  BaseApplication.getInstance().getDaoSession();
            ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
            QueryBuilder<ScanInfo> qbScanInfo = scanInfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
            List<ScanInfo> rows_scaninfo = qbScanInfo.list();
            // An empty draft stops here with a toast. No dialog is shown and no task is started.
            if (rows_scaninfo.size() == 0) {
                Toast.makeText(this,"错误：没有选择商品，不能结算。", Toast.LENGTH_SHORT).show();
                return;
            }

                // Payment path: the PosMaster header takes the totals from the last getTotal, and
                // the amount is used as both FAmount and FRealAmount. The member, header and rows
                // go to PosPaymentActivity under request 2008.
                if (mDataType == 8){
                    PosOrderUtil posOrderUtil = new PosOrderUtil();
                    PosMaster mposMaster = posOrderUtil.getPosMaster();
                    mposMaster.setFQty(mPosTotalQty);
                    mposMaster.setFAmount(mPosTotalAmt);
                    mposMaster.setFRealAmount(mPosTotalAmt);
                    mposMaster.setFMemberID(mMemberID);
                    Bundle bundle=new Bundle();
                    bundle.putParcelable("mPosMember", mposMember);
                    bundle.putParcelable("mPosMaster", mposMaster);
                    bundle.putParcelableArrayList("mScanList", (ArrayList<ScanInfo>) rows_scaninfo);

                    gotoActivityForResult(PosPaymentActivity.class, bundle, 2008);
                } else {
                    // The loading dialog opened here is closed in mHandler on 9900, 9901 or 9902.
                    // If the task does not start, the method returns and the dialog stays up.
                    showLoadingDialog("正在提交，请稍候...");
                    // The rows are serialized to a JSON string that is nested as DataDetail inside
                    // the outer JSON map, so the detail is sent as a string value.
                    String json_billdetail = gson.toJson(rows_scaninfo);
                    HashMap<String, Object> paramMap = new HashMap<>();

                    paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
                    paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());  //仓库id
                    paramMap.put("FUserID",  BaseApplication.getInstance().getUser_2().getFItemID());
                    paramMap.put("FObjectID", sObjectID);
                    paramMap.put("FDataType", mDataType);
                    paramMap.put("FTimestamp", sBillID);
                    paramMap.put("DataDetail", json_billdetail);

                    String mDataJson = gson.toJson(paramMap);

                    // The task reports back to mHandler, where 9900 carries the saved bill and
                    // 9901 or 9902 carry an error text.
                    BillDataTask billDataTask = new BillDataTask(mDataJson);
                    billDataTask.setOutHandler(mHandler);
                    if (!billDataTask.execute()) return;

                }

            }

    }
    /**
     * Main-thread handler shared by the scanner, the background clear, member repricing and the
     * network tasks. Each caller is told apart by msg.what.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 11 is the code given to ScanEvent in onResume. Both 11 and 12 carry the barcode
                // text in msg.obj.
                case 11:
                case 12:   //扫描得到的条码
                    String sbarcode = msg.obj.toString();
                    Log.i("扫描监控barcode:", sbarcode);
                    onScanGoodsCode(sbarcode);
                    break;
                // Sent by clearScanInfo's worker thread and by getPosMemberData, so the reload
                // runs on the main thread.
                case 113:
                    openScanData();  //刷新数据
                    mAdapterScan.notifyDataSetChanged();
                    break;

                // msg.obj is a RequestMsg whose data is parsed as a BillOrderRet list. Only the
                // first element's Fbillid is used; an empty list is reported as a save error.
                case 9900:   //单据保存结果
                    hideLoadingDialog();
                    RequestMsg infomsg0 = (RequestMsg) msg.obj;
                    String retRsm0 = infomsg0.getData().toString();
                    List<BillOrderRet> list0 = JSON.parseArray(retRsm0, BillOrderRet.class);
                    if (list0.size() > 0) {
                        BillOrderRet mposClass = list0.get(0);
                        Long mOrderBillID=mposClass.getFbillid();
                        checkBillData(mOrderBillID);
                    } else {
                        CommonUtil.showMessage(PhoneOrderActivity.this ,"错误","保存数据出错");
                    }
                    break;
                // Same parsing as 9900. A non-empty list counts as a successful check. The draft
                // was already reset in setCheckBill before this arrives.
                case 8800:   //单据审核结果
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String retRsm = infomsg.getData().toString();
                    List<BillOrderRet> list = JSON.parseArray(retRsm, BillOrderRet.class);
                    if (list.size() > 0) {
                        Toast.makeText(getApplicationContext(), "提示：单据审核成功！",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        CommonUtil.showMessage(PhoneOrderActivity.this ,"错误","审核数据出错");
                    }
                    break;
                // For both error codes msg.obj is shown as text in an error dialog, after the
                // loading dialog is closed.
                case 9901:
                case 9902:
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(PhoneOrderActivity.this ,"错误",mstr);
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * After a successful save, type 4 resets the draft and reports success with no check step.
     * Other types ask whether to check the saved bill now; "no" only resets the draft.
     */
    private void checkBillData(final Long sCheckBillID) {
        if (mDataType == 4) {
            newBillData();
        CommonUtil.showMessage(PhoneOrderActivity.this ,"提示","保存成功.");
        }else {
            CustomAlertDialog.showYesOrNoDialog(PhoneOrderActivity.this, "提示", "保存成功，要进行审核吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
                @Override
                public void onSure(boolean bYesOrNo) {
                   if (bYesOrNo) {
                       setCheckBill(sCheckBillID);
                   } else {
                       newBillData();
                   }
                }
            });

        }

    }
    /**
     * Posts a check request for the saved bill, identified by KInterID. The loading dialog is
     * closed by mHandler on 8800, 9901 or 9902.
     */
    public void setCheckBill(Long sCheckBillID ) {
        showLoadingDialog("正在提交，请稍候...");
        Gson gson = new Gson();
        HashMap<String, Object> paramMap=new HashMap<>();
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());  //仓库id
        paramMap.put("FUserID",  BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("KInterID", sCheckBillID);
        paramMap.put("FDataType", mDataType);
        paramMap.put("FTimestamp", sBillID );
        String mDataJson = gson.toJson(paramMap);
        // The JSON was already built on the previous line, so renewing sBillID here does not
        // change the request. The draft is cleared before the check result arrives.
        newBillData();

        BillCheckTask billCheckTask = new BillCheckTask(mDataJson);
        billCheckTask.setOutHandler(mHandler);
        if (!billCheckTask.execute()) return;
    }

    /**
     * Returns the screen to an empty draft: no member, a fresh timestamp, and the draft rows
     * deleted in the background. sObjectID is left as it was.
     */
    private void newBillData() {
        mposMember = null;
        mMemberID = Long.valueOf(0);
        sBillID = CommonUtil.getCurTimeLong();
        clearScanInfo();
    }

    /**
     * Opens the member picker for request 2003, passing the current member and its id, or 0 when
     * none is set. The field mMemberID is not changed here.
     */
    public void getMemberInfo() {
        Long mMemberID =Long.valueOf(0);
        if (mposMember!=null){
            mMemberID=mposMember.getFItemID();
        }
        Bundle bundle=new Bundle();
        bundle.putLong("mPosMemberID", mMemberID);
        bundle.putParcelable("mPosMember", mposMember);
        gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
    }

    /**
     * Applies the member chosen in the picker. A positive id reprices all rows for that member; 0
     * or less clears the member and reprices with id 0. Both branches reload through message 113
     * so the prices on screen follow.
     */
    private void getPosMemberData(Long mResMemberID) {
        if (mResMemberID>0) {

            if (mResMemberID != sObjectID) {
                mMemberID = mposMember.getFItemID();
                PriceUtils.setPosMemberPriceAll(mMemberID,mposMember);
                mHandler.sendEmptyMessage(113);
            }
        } else {
            mMemberID = Long.valueOf(0);
            mposMember = null;
            PriceUtils.setPosMemberPriceAll(Long.valueOf(0),mposMember);
            mHandler.sendEmptyMessage(113);
        }
    }

    /**
     * Sums FAmount and FQty over scanList, starting from 0, so an empty list shows zero totals.
     * Rounding uses Constants.PointQty and PointAmount. For example, amounts 12.5 and 7.25 sum to
     * 19.75, and quantities 2 and 1 sum to 3.
     */
    private void getTotal() {
        mPosTotalAmt =0.0;
        mPosTotalQty=0.0;
        for(ScanInfo row: scanList){
            mPosTotalAmt=ArithUtils.add(mPosTotalAmt,row.getFAmount());
            mPosTotalQty=ArithUtils.add(mPosTotalQty,row.getFQty());
        }

        // FAmount, not FActualAmount, is summed; the two differ only if a row's actual amount was
        // set separately.
        tv_total_qty.setText("合计:"+ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalQty.doubleValue(), Constants.PointQty),"#0") );
        tv_total_amt .setText("¥"+ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalAmt.doubleValue(),Constants.PointAmount),"#0.00"));


    }

    /**
     * Opens the goods search for request 3008. The result's mGoodsID is added through
     * getGoodsInfo.
     */
    public void searchGoods() {
        Bundle bundle = new Bundle();
        bundle.putInt("mDataType", mDataType );
        bundle.putString("mTitleText", "搜索商品");
        bundle.putString("mSeachText", "搜索");
        gotoActivityForResult(GoodsSearchActivity.class,bundle,3008);
    }

    /**
     * Resolves a hardware-scanned code. It first matches FCode and falls back to FNumber only when
     * nothing matched; both lookups require FDeleted equal to 1.
     */
    private void onScanGoodsCode(String sCode) {
        Log.i("扫描监控2:", sCode);
        qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.eq(1),GoodsDao.Properties.FCode.eq(sCode));
        Log.i("扫描监控list:", "" + qbGoods.list().size());

        // Each qbGoods.list() call runs the query again, so the counts here come from separate
        // reads.
        if (qbGoods.list().size() == 0) {
            qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FDeleted.eq(1),GoodsDao.Properties.FNumber.eq(sCode));
        }

        // Zero matches or several matches only show a message. Exactly one match adds one unit.
        if (qbGoods.list().size() == 0) {
            String sMsg=  "商品条码["+sCode+"]不存在。";
            CommonUtil.showMessage(PhoneOrderActivity.this ,"提示："  ,sMsg);

        } else  if (qbGoods.list().size() == 1) {
            List<Goods> rows_goods = qbGoods.list();
            final Goods gRow = rows_goods.get(0);
            addScanRow(gRow, -1, 1.0);
        } else {
            String sMsg=  "商品条码["+sCode+"]重复，请选择。";
            CommonUtil.showMessage(PhoneOrderActivity.this ,"提示："  ,sMsg);
        }
    }


    /**
     * Layout click handler. It asks for confirmation before the whole draft is cleared.
     */
    public void cancelScanInfo(View view) {
        CustomAlertDialog.showWhetherDialog(this,"提示","确认清空购物车所选商品吗？",new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure( ) {
                clearScanInfo();
            }
        });
    }


    /**
     * Renews sBillID and deletes this data type's draft rows on a worker thread. The delete does
     * not detach cached entities. The list is emptied on the main thread first, and message 113
     * makes the main thread reload and redraw the totals.
     */
    private  void clearScanInfo() {
        sBillID = CommonUtil.getCurTimeLong();
        scanList.clear();
        mAdapterScan.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                scaninfoDao.queryBuilder()
                        .where(ScanInfoDao.Properties.FDataType.eq(mDataType)
                                , ScanInfoDao.Properties.KInterID.eq(0))
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                mHandler.sendEmptyMessage(113);
            }
        }).start();
    }

    /**
     * Looks up the first row for the goods, KInterID 0 and data type, as setSaveRowEdit does. It shows
     * a number dialog preset with the current quantity (field type 1) or price (type 2). The
     * entered value is saved through setSaveRowEdit. An unknown goods id returns silently.
     */
    public void setScanRowEdit(final int mSelectID, Long mGoodsID, int mFieldType) {
        QueryBuilder<ScanInfo> scanInfos=scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FItemID.eq(mGoodsID),ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
        final List<ScanInfo> scanInfos1=scanInfos.list();
        if (scanInfos1.size()==0) return;
        final ScanInfo editRow = scanInfos1.get(0);

        if (mFieldType==1){
            CustomAlertDialog.showNumericalDialog(getActivity(), editRow.getFQty(), "数量", new CustomAlertDialog.IAlertDialogNumberListener() {
                @Override
                public void onSure(double mQty) {
                    setSaveRowEdit(mSelectID,mGoodsID,mQty,mFieldType);
                }
            });

        } else if (mFieldType==2){
            CustomAlertDialog.showNumericalDialog(getActivity(), editRow.getFPrice(), "单价", new CustomAlertDialog.IAlertDialogNumberListener() {
                @Override
                public void onSure(double mPrice) {
                    setSaveRowEdit(mSelectID,mGoodsID,mPrice,mFieldType);
                }
            });
        }

    }

    /**
     * Writes a confirmed quantity or price into the draft row for this goods. Price changes set
     * both FPrice and FActualPrice. The amount is then recomputed from quantity and price and
     * rounded to Constants.PointAmount, and the actual amount mirrors it. For example, quantity 3
     * with a new price of 4.5 gives an amount of 13.5.
     */
    private void setSaveRowEdit(int mSelectNo,
                                 Long mGoodsID,Double mValue,
                                 int mFieldType ) {
        qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FItemID.eq(mGoodsID),ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
        final List<ScanInfo> mScanData=qbScanInfo.list();
        if (mScanData.size()==0) return;
        final ScanInfo scanInfo=mScanData.get(0);
        final List<ScanInfo>  add_ScanList=new ArrayList<>();
        switch (mFieldType){
            case 1:
                scanInfo.setFQty(mValue);
                break;
            case 2:
                scanInfo.setFPrice(mValue);
                scanInfo.setFActualPrice(mValue);
                break;
        }
        scanInfo.setFAmount(ArithUtils.round(ArithUtils.mul(scanInfo.getFQty().doubleValue(),scanInfo.getFPrice().doubleValue()),Constants.PointAmount));
        scanInfo.setFActualAmount(scanInfo.getFAmount());
        add_ScanList.add(scanInfo);

        DaoSession daoSession =  BaseApplication.getInstance().getDaoSession();
        final ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // insertOrReplaceInTx writes the row back under its existing key, so the edit replaces the
        // row instead of adding a new one.
        scan_newDao.insertOrReplaceInTx(add_ScanList);

        refreshData(mSelectNo);
    }

    /**
     * Resolves a code returned by the camera scanner. A single query matches either FCode or
     * FNumber, and the first match is taken even if there are several. Query errors are shown as a
     * toast and logged with the code.
     */
    private void getGoodsByNumber(String sCode) {
        QueryBuilder<Goods> queryBuilder;
        if (sCode.isEmpty()) {
            Toast.makeText(this,"错误：没有输入商品条码。", Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            queryBuilder = goodsDao.queryBuilder();
            queryBuilder.where(GoodsDao.Properties.FDeleted.eq(1),queryBuilder.or(GoodsDao.Properties.FCode.eq(sCode), GoodsDao.Properties.FNumber.eq(sCode)));
            final List<Goods> mGoodslist=queryBuilder.list();
            if (mGoodslist.size()<1) {
                String msg = "输入的商品条码<"+sCode+">不存在。";
                 CommonUtil.showMessage(PhoneOrderActivity.this ,"错误：" ,msg);
                return;
            }
            final Goods gRow =mGoodslist.get(0);
            addScanRow(gRow, -1, 1.0);

        } catch (Exception e) {
            showShortToast(e.getMessage());
            Log.d("扫描条码", e.getMessage());
            Log.d("扫描条码", sCode);
        }
    }

    /**
     * Adds mFQty of a goods to the draft. If the goods already has a draft row, the quantities are
     * merged and the row's stored price is kept, so earlier price edits survive; for example, an
     * existing quantity 2 plus 1 gives 3 at the old price. A total of zero or less deletes the
     * row. A new row is priced through PriceUtils.getGoodsPrice for this data type.
     */
    private void addScanRow(Goods gRow,int position, Double mFQty) {

        Long mFGoodsID=gRow.getFItemID();
        qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FItemID.eq(mFGoodsID),ScanInfoDao.Properties.KInterID.eq(0),ScanInfoDao.Properties.FDataType.eq(mDataType));
        List<ScanInfo> mScanData=qbScanInfo.list();

        ScanInfo scanInfo;
        final List<ScanInfo> add_ScanList=new ArrayList<>();

        Double mFPrice= PriceUtils.getGoodsPrice(gRow,mDataType);

        if (mScanData.size()>0) {

             scanInfo = mScanData.get(0);
             mFQty=scanInfo.getFQty()+mFQty;
             mFPrice=scanInfo.getFPrice();
            if (mFQty<=0){
                scaninfoDao.delete(scanInfo);
                refreshData(position);
                return;
            }
            scanInfo.setMEntryID(scanInfo.getMEntryID());
        }else {
            scanInfo = new ScanInfo();
            // A new row's entry number is the current list size, so with 4 rows already listed the
            // new row gets 4.
            scanInfo.setMEntryNO(scanList.size());
        }
        // Descriptive fields are copied from the goods on every call, so a merged row also picks
        // up the current name, unit and spec.
        scanInfo.setKInterID(new Long(0));
        scanInfo.setFItemID( gRow.getFItemID() );
        scanInfo.setFCode(gRow.getFCode());
        scanInfo.setFNumber(gRow.getFNumber());
        scanInfo.setFName( gRow.getFName() );
        scanInfo.setFUnitName( gRow.getFUnitName() );
        scanInfo.setFSpec( gRow.getFSpec() );
        scanInfo.setFQty(mFQty);
        scanInfo.setFPrice(mFPrice);
        scanInfo.setFActualPrice(mFPrice);
        scanInfo.setFAmount(ArithUtils.mul(mFPrice,mFQty));
        scanInfo.setFActualAmount(ArithUtils.mul(mFPrice,mFQty));

        // Rows start at full price: discount 1.00 and zero discount and reduction amounts.
        Double mDiscount=1.00;

        scanInfo.setFDiscount(mDiscount);
        scanInfo.setFDisAmount(0.0);
        scanInfo.setFReduceAmount(0.0);
        scanInfo.setFMinDiscount(gRow.getFLowestDis());

        scanInfo.setFPOSType(1);
        scanInfo.setFDataType(mDataType);

        scanInfo.setFPromType(1);
        scanInfo.setFLastQty(0.0);
        scanInfo.setFClassID(gRow.getFClassID());
        scanInfo.setFBrandID(new Long(ArithUtils.ConvertIntToUnNull(gRow.getFBrandID())));
        scanInfo.setFPromMaxQty(0.00);
        scanInfo.setFSchemeID(new Long(1));
        scanInfo.setFPromAmount(0.0);
        scanInfo.setFEmItemID(Long.valueOf(0));
        scanInfo.setFProImage(gRow.getFGoodImg());

        scanInfo.setFPosPrice(gRow.getFPosPrice() );
        scanInfo.setFVipPrice(gRow.getFVipPrice() );
        scanInfo.setFSelPrice(gRow.getFSelPrice() );
        scanInfo.setFPriceType(gRow.getFPriceType() );

        // With a member set, the row may be replaced by the member-priced row that PriceUtils
        // returns, and that row is the one stored.
        if (mposMember!= null) {
            scanInfo= PriceUtils.getPosMemberPriceRow(mposMember.getFItemID(),mposMember,scanInfo) ;
        }

        add_ScanList.add(scanInfo);

        DaoSession daoSession =  BaseApplication.getInstance().getDaoSession();
        final ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        scan_newDao.insertOrReplaceInTx(add_ScanList);
        // position is -1 from every caller, so the reload leaves no row highlighted.
        refreshData(position);
        // For the goods with FItemID 1, the price dialog opens right after the row is stored.
        if (gRow.getFItemID() == 1) {
            setScanRowEdit(position, scanInfo.getFItemID(),2);  //输入价格
        }
    }

    /**
     * Layout handler for the object field. Type 8 picks a member, and every other type picks a
     * base-info record.
     */
    public void onGetObject(View view) {     //调用选择基础类信息单据里面选择往来单位，
       if (mDataType != 8) {
           onGetBaseInfo();
       } else {
           getMemberInfo();
       }
    }
    public void onSearchGoods(View view) {
        searchGoods();
    }
    public void getObject() {     //调用选择基础类信息单据里面选择往来单位，
        if (mDataType != 8) {
            onGetBaseInfo();
        }
    }
    /**
     * Opens the base-info picker for request 2006, passing the data type and the current label as
     * its title.
     */
    public void onGetBaseInfo() {
        Bundle bundle=new Bundle();
        bundle.putInt("mDataType",mDataType);
        bundle.putString("mTitleText", sObjectName);
        gotoActivityForResult(BaseInfoSelActivity.class,bundle,2006);
    }

    /**
     * The menu items search goods, open the goods editor, start the camera scanner, or clear the
     * draft after confirmation. The click listener returns false for every item.
     */
    public void showPopupMenu(View view) {
        // View当前PopupMenu显示的相对View的位置
        PopupMenu popupMenu = new PopupMenu(this, view);
        // menu布局
        popupMenu.getMenuInflater().inflate(R.menu.phonebill_menu8, popupMenu.getMenu());
        // menu的item点击事件
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.id_mnu_searchGoods:
                        searchGoods();
                        break;
                    case R.id.id_mnu_addgoods:   //打开商品新增窗口
                        gotoActivity(GoodsEditActivity.class);
                        break;
                    case R.id.id_mnu_scanGoods:
                        goScanBarCode();
                        break;
                    case R.id.id_mnu_cancelScanInfo:
                        cancelScanInfo();
                        break;

                }
                return false;
            }
        });
        // 退出菜单
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
            }
        });
        popupMenu.show();
    }

    /**
     * Overload without a View, used by the popup menu. It behaves the same as the layout handler.
     */
    public void cancelScanInfo() {
        CustomAlertDialog.showWhetherDialog(this,"提示","确认清空购物车所选商品吗？",new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure( ) {

                clearScanInfo();
            }
        });
    }
    /**
     * After confirmation, removes the row by passing minus its full quantity to editScanRow. The
     * resulting quantity is 0, so the row is deleted; for example, 5 + (-5) = 0.
     */
    public void deleteScanRow(final ScanInfo scanInfo,final int index) {
        CustomAlertDialog.showWhetherDialog(this,"提示","确认删除本行明细吗？",new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure( ) {
                editScanRow(scanInfo, -scanInfo.getFQty(),index);
            }
        });
    }

  /**
   * Any result other than RESULT_OK is ignored, so a cancelled sub-screen leaves the draft
   * unchanged.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
           super.onActivityResult(requestCode, resultCode, data);
           if (resultCode != RESULT_OK) {
              return;
           }
        switch (requestCode) {
            case 1001:      //扫描扫码
                Bundle bundle = data.getExtras();
                // BaseApplication.playScanBeep() is called before the scanned code is looked up.
                BaseApplication.getInstance().playScanBeep();
                String mPaycode = bundle.getString("result");
                getGoodsByNumber(mPaycode);
                break;
            // A chosen base-info record becomes the bill's object: its id goes into sObjectID and
            // its name into the label.
            case 2006:      //选择基础资料
                baseInfo = (BaseInfo)data.getSerializableExtra("baseInfo");
                sObjectID= baseInfo.getFItemID();
                tv_objectname.setText(baseInfo.getFName());
                break;
            // The picked member's id arrives separately from the Member object. The label shows
            // the member's phone and name joined by a dot.
            case 2003:      //选择会员
                Long mResMemberID =  data.getLongExtra("mPosMemberID",0);
                mposMember = (Member) data.getParcelableExtra("member");

                tv_objectname.setText(mposMember.getFPhone()+"."+mposMember.getFName());
                getPosMemberData(mResMemberID);
                break;
            case 3008:      //搜索商品
                Long mGoodsID=data.getLongExtra("mGoodsID",0);
                getGoodsInfo(mGoodsID);
                break;
            // Payment finished: SynTask.setPosBillData is called, and then the draft is reset for
            // the next sale.
            case 2008:      //收款完成
                SynTask synTask = new SynTask(false);
                synTask.setPosBillData();
                newBillData();
                 break;
            default:
                break;

        }
     }



    /**
     * Adds one unit of the goods with this id, only when exactly one goods row matches; otherwise
     * it shows a toast.
     */
    private void getGoodsInfo(Long mGoodsID) {
        qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FItemID.eq(mGoodsID));
        if (qbGoods.list().size() == 1) {
            List<Goods> rows_goods = qbGoods.list();
            final Goods gRow = rows_goods.get(0);
            addScanRow(gRow, -1, 1.0);
        } else {
            Toast.makeText(this, "错误：没有查找商品。", Toast.LENGTH_SHORT).show();
        }

    }
    public void close(View view) {
            back();
        }
    /**
     * Leaves through defaultFinish. The draft rows stay in the database and are reloaded by
     * openScanData on the next start.
     */
    @Override
    public void back() {

        defaultFinish();
    }
    
    /**
     * Stops the hardware scanner while the screen is not in front, so scans are not delivered to a
     * paused activity. onResume creates it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //解绑解码服务
        if (mScanEvent != null) {
            mScanEvent.scan_stop();
            mScanEvent = null;
        }
    }

    /**
     * Recreates the scanner only when none exists and the system parameter scan type is 1.
     * Otherwise codes come only through the camera scanner (request 1001).
     */
    @Override
    protected void onResume() {
        super.onResume();
        //注册扫描事件
        if (mScanEvent == null) {
            Log.i("扫描监控1:", "" + Constants.sysPara.paraRow.getFScanType());
            if (Constants.sysPara.paraRow.getFScanType() == 1) {
                mScanEvent = new ScanEvent(this, mHandler, 11);
                Log.i("扫描监控2:", "" + Constants.sysPara.paraRow.getFScanType());
            }
        }
    }

    /**
     * daoSession.clear() empties the session's cached entities. The scanner is released as in
     * onPause.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        daoSession.clear();
        //解绑解码服务
        if (mScanEvent != null) {
            mScanEvent.scan_stop();
            mScanEvent = null;
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

}
