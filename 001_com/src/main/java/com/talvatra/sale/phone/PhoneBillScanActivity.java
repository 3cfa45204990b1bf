/*
 * Lists the locally stored scanned rows for one data type whose KInterID is 0, lets the user
 * change each row's quantity or price, and keeps running totals. openScanData loads scanList from
 * ScanInfoDao and recomputes the totals. The inner adapter draws scanList, and its click listener
 * sends the plus and minus buttons to editScanRow. Taps on quantity or amount go to
 * setScanRowEdit, which opens a numeric dialog and stores the result through setSaveRowEdit. Every
 * write reloads the list and resets the adapter index, so the list and totals match the database.
 * mEditFlag records any change, and back() reports it to the caller as RESULT_OK.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BaseInfo;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.bean.Result;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.widget.CustomAlertDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PhoneBillScanActivity extends BaseActivity {

    private TextView tv_total_qty, tv_total_amt;
    private ListView lv_products;
    private Button btn_save;
    private PhoneBillScanAdapter mAdapterScan = null;
    /**
     * Shared by the adapter, getTotal and the click listener. openScanData replaces this reference
     * instead of filling it, which works because the adapter reads the outer field on every call.
     */
    private List<ScanInfo> scanList = new ArrayList<>();
    private ScanInfoDao scaninfoDao;
    private QueryBuilder<ScanInfo> qbScanInfo;
    /**
     * Filters every query and delete in this screen; it stays 1 unless the intent supplies
     * "mDataType".
     */
    private int mDataType = 1;
    /**
     * Rebuilt from zero by getTotal on every reload, never updated one row at a time.
     */
    private Double mPosTotalQty = 0.0, mPosTotalAmt = 0.0;

    private String sTitleText, sObjectName;
    /**
     * sBillID is set to the current time at creation and again on every clear; sObjectID is only
     * filled from the result for request 2006.
     */
    private Long sBillID = 0l, sObjectID = 0l;
    private BaseInfo baseInfo;
    /**
     * Set to true by any edit, delete or clear and never set back to false, so one change makes
     * back() report RESULT_OK.
     */
    private boolean mEditFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_billdata_scan);
        hideTopBar();
        // Requires the launching intent to carry an extras bundle; getExtras() returns null
        // otherwise and this call would throw.
        mDataType = getIntent().getExtras().getInt("mDataType", 1);
        btn_save = (Button) findViewById(R.id.btn_savedata);
        sTitleText = getIntent().getExtras().getString("mTitleText", "无标题");
        getIntent().getExtras().getString("mSaveName", "保存");
        this.sObjectName = getIntent().getExtras().getString("mBaseInfo", "");
        TextView tv_form_title = (TextView) findViewById(R.id.tv_form_title);
        tv_form_title.setText(sTitleText);
        setSubmit("");
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        // initView must run before openScanData, because loading needs scaninfoDao and getTotal
        // writes into the total TextViews that initView looks up.
        initView();
        openScanData();
        initPrinter();
        setListener();
        sBillID = CommonUtil.getCurTimeLong();
    }

    private void initView() {
        tv_total_qty = (TextView) findViewById(R.id.tv_total_qty);
        tv_total_amt = (TextView) findViewById(R.id.tv_total_amt);
        lv_products = (ListView) findViewById(R.id.lv_dataview);
        scaninfoDao = daoSession.getScanInfoDao();
        // The adapter starts with the empty initial scanList and sees the loaded rows once
        // openScanData swaps the field.
        mAdapterScan = new PhoneBillScanAdapter(this.getActivity());
        lv_products.setAdapter(mAdapterScan);
    }

    private void initPrinter() {

    }

    // 声明一个Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 113 is posted by clearScanInfo after its delete. 8800 and 9900 expect
            // msg.obj to be a RequestMsg whose data is a JSON array of BillOrderRet, and 9901/9902
            // carry the error text itself.
            switch (msg.what) {
                case 113:
                    // The handler was created on the main thread with no looper argument, so this
                    // reload and notify run on the UI thread even when posted from the delete
                    // thread.
                    scanList.clear();
                    openScanData();
                    mAdapterScan.notifyDataSetChanged();
                    break;
                case 8800:
                    hideLoadingDialog();
                    RequestMsg infoMsg = (RequestMsg) msg.obj;
                    String json = infoMsg.getData().toString();
                    // A reply of "[]" parses to an empty list and falls through to the error
                    // dialog; any row counts as success.
                    List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
                    Log.i("单据审核:", list.size() + "");
                    if (list.size() > 0) {
                        Toast.makeText(getApplicationContext(), "提示：单据审核成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        CommonUtil.showMessage(PhoneBillScanActivity.this, "错误", "审核数据出错");
                    }
                    break;
                case 9900:
                    hideLoadingDialog();
                    RequestMsg msgClass = (RequestMsg) msg.obj;
                    String jsonStr = msgClass.getData().toString();
                    List<BillOrderRet> listOrder = JSON.parseArray(jsonStr, BillOrderRet.class);
                    Log.i("单据保存:", listOrder.size() + "");
                    if (listOrder.size() > 0) {
                        // Only the first returned BillOrderRet is read; its bill number is just
                        // logged.
                        BillOrderRet mposClass = listOrder.get(0);
                        mposClass.getFbillid();
                        String mOrderBillNo = mposClass.getFbillno();
                        Log.i("单据保存:", mOrderBillNo);
                    } else {
                        CommonUtil.showMessage(PhoneBillScanActivity.this, "错误", "保存数据出错");
                    }
                    break;
                case 9901:
                case 9902: //返回错误提示
                    hideLoadingDialog();
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(PhoneBillScanActivity.this, "错误", mstr);
                    break;

            }
        }
    };

    private void openScanData() {
        // The same filter as clearScanInfo's delete, so the list shows exactly the set that a
        // clear removes.
        qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.KInterID.eq(0), ScanInfoDao.Properties.FDataType.eq(this.mDataType));
        scanList = qbScanInfo.list();
        // Totals are recomputed on every reload, so each write path gets fresh totals through
        // refreshData.
        getTotal();
    }

    /**
     * mFQty is a delta of +1.0 or -1.0 from the row buttons. For example, FQty 3 with +1 becomes 4
     * with amount price×4, and FQty 1 with -1 reaches 0, which deletes the row.
     */
    private void editScanRow(ScanInfo scanInfo, Double mFQty, int position) {
        this.mEditFlag = true;
        Double mNewQty = scanInfo.getFQty() + mFQty;
        Double mFPrice = scanInfo.getFPrice();
        if (mNewQty <= 0) {
            scaninfoDao.delete(scanInfo);
            refreshData(position);
        } else {
            // The row is fetched again by MEntryID; greenDAO's unique() returns null for no match
            // and throws if more than one row matches.
            QueryBuilder<ScanInfo> builder = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.MEntryID.eq(scanInfo.getMEntryID()));
            ScanInfo scanInfo1 = builder.build().unique();
            if (scanInfo1 != null) {
                scanInfo1.setFQty(mNewQty);
                // Amount and actual amount both become price × new quantity without rounding here,
                // whereas setSaveRowEdit rounds to Constants.PointAmount.
                scanInfo1.setFAmount(ArithUtils.mul(mFPrice, mNewQty));
                scanInfo1.setFActualAmount(ArithUtils.mul(mFPrice, mNewQty));
                scaninfoDao.update(scanInfo1);
            } else {
                CommonUtil.showMessage(this, "错误", "修改的商品记录不存在。");
            }
            // Both branches reload, so the list and totals match the database after a delete or an
            // update.
            refreshData(position);
        }
    }

    private void refreshData(int position) {
        openScanData();
        // setIndex also calls notifyDataSetChanged, which is what redraws the list after each
        // write.
        mAdapterScan.setIndex(position);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 绑定监听器
     */
    private void setListener() {

    }

    /**
     * 保存按钮
     *
     * @param view
     */
    public void onSavedata(View view) {
        // No upload happens here; the button only leaves through back(), which returns RESULT_OK
        // if anything was edited.
        back();
    }

    /**
     * A non-static inner class, so it reads the activity's current scanList field directly instead
     * of holding its own copy.
     */
    public class PhoneBillScanAdapter extends BaseAdapter {
        private Context mContext;
        /**
         * -1 until the first refresh; after that it holds the position of the last edited row.
         */
        private int index = -1;

        public PhoneBillScanAdapter(Context context) {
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
            // The id is the list position, not a database key, so it changes after rows are
            // deleted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HoldClass hold;
            ScanInfo scanInfo = scanList.get(position);
            if (convertView == null) {
                hold = new HoldClass();
                // Inflated with a null parent, so the row layout's root layout parameters are not
                // applied.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_phone_billdata_view, null);
                hold.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                hold.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
                hold.tv_amount = (TextView) convertView.findViewById(R.id.tv_amount);

                hold.tv_qty = (TextView) convertView.findViewById(R.id.tv_qty);
                hold.tv_unit = (TextView) convertView.findViewById(R.id.tv_unit);
                hold.btn_qty_add = (Button) convertView.findViewById(R.id.btn_qty_add);
                hold.btn_qty_sub = (Button) convertView.findViewById(R.id.btn_qty_sub);
                convertView.setTag(hold);
            } else {
                hold = (HoldClass) convertView.getTag();
            }
            hold.tv_name.setText(scanInfo.getFName());
            hold.tv_spec.setText(scanInfo.getFCode());
            // Shows the unit FActualPrice, not the row amount; tapping it edits the price.
            hold.tv_amount.setText("¥" + ArithUtils.formatDoubleToStr(scanInfo.getFActualPrice().doubleValue(), "#0.00"));
            // Each bind stores the current position as a tag, so a recycled row view never keeps a
            // stale position for the shared listener.
            hold.tv_amount.setTag(position);
            hold.tv_amount.setOnClickListener(new BtnOnClickListener());
            hold.tv_unit.setText(scanInfo.getFUnitName());
            // The "#0" pattern prints the quantity with no decimal places.
            hold.tv_qty.setText(ArithUtils.formatDoubleToStr(scanInfo.getFQty().doubleValue(), "#0"));
            hold.tv_qty.setTag(position);
            hold.tv_qty.setOnClickListener(new BtnOnClickListener());
            // Buttons inside list rows are made non-focusable so they do not take focus away from
            // the row itself.
            hold.btn_qty_sub.setFocusable(false);
            hold.btn_qty_sub.setTag(position);
            hold.btn_qty_sub.setOnClickListener(new BtnOnClickListener());
            hold.btn_qty_add.setFocusable(false);
            hold.btn_qty_add.setTag(position);
            hold.btn_qty_add.setOnClickListener(new BtnOnClickListener());
            // A row with quantity 0 or less hides its quantity controls. The plus and minus path
            // deletes such rows, so only a dialog entry of 0 leaves one stored.
            if (scanInfo.getFQty() > 0) {
                hold.btn_qty_sub.setVisibility(View.VISIBLE);
                hold.btn_qty_add.setVisibility(View.VISIBLE);
                hold.tv_qty.setVisibility(View.VISIBLE);
            } else {
                hold.btn_qty_sub.setVisibility(View.GONE);
                hold.btn_qty_add.setVisibility(View.GONE);
                hold.tv_qty.setVisibility(View.GONE);
            }
            return convertView;
        }

        private class BtnOnClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // The tag set in getView is converted back to a position in scanList.
                String mIndex = v.getTag().toString();
                ScanInfo scanInfo = scanList.get(ArithUtils.ConvertToInt(mIndex));
                // Dispatch is by view id: the amount text edits price (field type 2), the quantity
                // text edits quantity (field type 1), and the buttons step the quantity by one.
                switch (v.getId()) {
                    case R.id.tv_amount:
                        setScanRowEdit(ArithUtils.ConvertToInt(mIndex), scanInfo.getFItemID(), 2);
                        break;
                    case R.id.tv_qty:
                        setScanRowEdit(ArithUtils.ConvertToInt(mIndex), scanInfo.getFItemID(), 1);
                        break;
                    case R.id.btn_qty_sub:
                        editScanRow(scanInfo, -1.0, ArithUtils.ConvertToInt(mIndex));
                        break;
                    case R.id.btn_qty_add:
                        editScanRow(scanInfo, 1.0, ArithUtils.ConvertToInt(mIndex));
                        break;
                }
            }
        }

        /**
         * ListView组件集合
         */
        class HoldClass {
            private TextView tv_name, tv_spec, tv_amount, tv_qty, tv_unit;
            private Button btn_qty_add, btn_qty_sub;
        }
    }


    /**
     * For example, rows with amounts 12.5 and 7.25 and quantities 1 and 2 show "合计:3" and
     * "¥19.75".
     */
    private void getTotal() {
        mPosTotalAmt = 0.0;
        mPosTotalQty = 0.0;
        for (ScanInfo row : scanList) {
            mPosTotalAmt = ArithUtils.add(mPosTotalAmt, row.getFAmount());
            mPosTotalQty = ArithUtils.add(mPosTotalQty, row.getFQty());
            Log.i("合计数量:", "" + row.getFQty());
        }
        // The quantity is rounded to Constants.PointQty before formatting, and the amount to
        // Constants.PointAmount.
        tv_total_qty.setText("合计:" + ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalQty.doubleValue(), Constants.PointQty), "#0"));
        tv_total_amt.setText("¥" + ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalAmt.doubleValue(), Constants.PointAmount), "#0.00"));
    }

    /**
     * 清除扫描商品信息
     *
     * @param view
     */
    public void cancelScanInfo(View view) {
        // The clear only runs after the user confirms the dialog; cancelling leaves the rows
        // untouched.
        CustomAlertDialog.showWhetherDialog(this, "提示", "确认清空购物车所选商品吗？", new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure() {
                clearScanInfo();
            }
        });
    }

    private void clearScanInfo() {
        this.mEditFlag = true;
        // Clearing also starts a new sBillID from the current time.
        sBillID = CommonUtil.getCurTimeLong();
        Thread delThread = new Thread(new Runnable() {
            @Override
            public void run() {
                QueryBuilder<ScanInfo> scanInfoQueryBuilder = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FDataType.eq(mDataType), ScanInfoDao.Properties.KInterID.eq(0));
                // The bulk delete leaves already loaded entities in the session cache; onDestroy
                // clears that cache.
                scanInfoQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                // The reload is sent to mHandler, so it runs on the UI thread and not on this
                // worker thread.
                PhoneBillScanActivity.this.mHandler.sendEmptyMessage(113);
            }
        });
        delThread.start();

    }


    public void setScanRowEdit(final int mSelectID, final Long mGoodsID, final int mFieldType) {
        // Finds the row by item id, KInterID 0 and data type, as setSaveRowEdit does. The first
        // match's current quantity or price fills the dialog.
        QueryBuilder<ScanInfo> scanInfos = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FItemID.eq(mGoodsID), ScanInfoDao.Properties.KInterID.eq(0), ScanInfoDao.Properties.FDataType.eq(this.mDataType));
        List<ScanInfo> scanInfos1 = scanInfos.list();
        // An item with no stored row opens no dialog.
        if (scanInfos1.size() == 0) {
            return;
        }
        final ScanInfo editRow = scanInfos1.get(0);
        if (mFieldType == 1) {
            CustomAlertDialog.showNumericalDialog(this.getActivity(), editRow.getFQty(), "数量", new CustomAlertDialog.IAlertDialogNumberListener() {
                @Override
                public void onSure(double mQty) {
                    setSaveRowEdit(mSelectID, mGoodsID, mQty, mFieldType);
                }
            });
        } else if (mFieldType == 2) {
            CustomAlertDialog.showNumericalDialog(this.getActivity(), editRow.getFPrice(), "单价", new CustomAlertDialog.IAlertDialogNumberListener() {
                @Override
                public void onSure(double mPrice) {
                    setSaveRowEdit(mSelectID, mGoodsID, mPrice, mFieldType);
                }
            });
        }
    }

    /**
     * 弹出窗口确定按钮
     *
     * @param mSelectNo
     * @param mGoodsID
     * @param mValue
     */
    private void setSaveRowEdit(int mSelectNo, Long mGoodsID, Double mValue, int mFieldType) {
        // Adds the KInterID 0 condition, so it only edits rows that the list shows.
        qbScanInfo = scaninfoDao.queryBuilder().where(ScanInfoDao.Properties.FItemID.eq(mGoodsID), ScanInfoDao.Properties.KInterID.eq(0), ScanInfoDao.Properties.FDataType.eq(this.mDataType));

        List<ScanInfo> mScanData = qbScanInfo.list();
        if (mScanData.size() == 0) {
            return;
        }
        this.mEditFlag = true;
        ScanInfo scanInfo = mScanData.get(0);
        List<ScanInfo> add_ScanList = new ArrayList<>();
        switch (mFieldType) {
            case 1:
                scanInfo.setFQty(mValue);
                break;
            case 2:
                // A price edit sets both FPrice and FActualPrice, so the price shown in the row
                // follows the new value.
                scanInfo.setFPrice(mValue);
                scanInfo.setFActualPrice(mValue);
                break;
        }
        // The amount is rounded qty × price, e.g. 3 × 2.5 = 7.5 rounded to Constants.PointAmount
        // places; the actual amount is copied from it.
        scanInfo.setFAmount(ArithUtils.round(ArithUtils.mul(scanInfo.getFQty().doubleValue(), scanInfo.getFPrice().doubleValue()), Constants.PointAmount));
        scanInfo.setFActualAmount(scanInfo.getFAmount());
        add_ScanList.add(scanInfo);
        //存到数据库
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // insertOrReplace matches on the primary key, so the loaded row is overwritten rather than
        // duplicated.
        scan_newDao.insertOrReplaceInTx(add_ScanList);
        refreshData(mSelectNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so baseInfo and sObjectID keep their earlier
        // values.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 2006: //基本资料返回
                // Request 2006 returns a serialized BaseInfo; its FItemID becomes sObjectID.
                baseInfo = (BaseInfo) data.getSerializableExtra("baseInfo");
                sObjectID = baseInfo.getFItemID();
                break;
        }
    }

    public void close(View view) {
        back();
    }

    @Override
    public void back() {
        // Without an edit, no result is set and the caller gets Android's default RESULT_CANCELED.
        if (mEditFlag) {
            setResult(RESULT_OK, null);
        }
        defaultFinish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the session's identity cache, including entities kept by the bulk delete in
        // clearScanInfo.
        daoSession.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    // 接受事件的容器
    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        // Receives Result events through the handler bound in onCreate; the body does nothing with
        // them.
        @Subscribe
        public void onEvent(Result result) {

        }
    };

}
