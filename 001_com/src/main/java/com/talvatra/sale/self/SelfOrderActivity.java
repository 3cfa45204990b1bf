/*
 * Runs a self-service ordering screen that keeps a cart of ScanInfo rows in the local database,
 * selected by KInterID 0 and the current document type mDataType. Goods arrive four ways: hardware
 * scanner codes posted to mHandler, the camera capture screen, a typed code, and the no-code item.
 * Each path ends in addScanRow, which merges into or inserts a row, saves it, then reloads the
 * list and totals through refreshData and openScanData. Payment packs the stored rows and the
 * totals into a PosMaster for SelfPaymentActivity, and a successful return uploads the bill and
 * resets the cart through newBillData. mHandler is the shared main-thread entry point for scanned
 * codes, reload requests (what 113) and server replies.
 */
package com.talvatra.sale.self;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalnevel.mylibrary.ScanEvent;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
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
import com.talvatra.sale.task.SynTask;
import com.talvatra.sale.ui.BaseApplication;
import com.talvatra.sale.ui.BaseInfoSelActivity;
import com.talvatra.sale.ui.MemberSelActivity;
import com.talvatra.sale.ui.MipcaActivityCapture;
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
 * 自助点餐
 */
public class SelfOrderActivity extends BaseActivity {


    /**
     * DAOs and query builders for cart rows and goods; qbScanInfo and qbGoods are reassigned by
     * several methods, so each use rebuilds its own query before reading it.
     */
    private ScanInfoDao scaninfoDao;
    private GoodsDao goodsDao;
    private QueryBuilder<Goods> qbGoods;
    private QueryBuilder<ScanInfo> qbScanInfo;

    private TextView tv_total_qty;
    private TextView tv_total_amt;
    private TextView tv_objectname;
    private ScanEvent mScanEvent;

    /**
     * Reads scanList directly instead of holding a copy, so replacing the field in openScanData is
     * enough for the next redraw.
     */
    private PhoneOrderAdapter mAdapterScan = null;
    private ListView lv_products;
    /**
     * Current cart as last loaded from the database; replaced on every openScanData and read by
     * the adapter, getTotal and close.
     */
    private List<ScanInfo> scanList = new ArrayList<>();

    /**
     * Set only from the member picker result; while non-null, addScanRow passes every new or
     * merged row through member pricing.
     */
    private Member mposMember = null;                       //当前会员信息
    /**
     * Zero means no member; copied into PosMaster at payment and reset by newBillData.
     */
    private Long mMemberID = (long) 0;
    private int mDataType = 1;                              //单据类别
    private Double mPosTotalQty = (double) 0;               //本单商品总数量
    private Double mPosTotalAmt = (double) 0;               //本单商品总金额
    /**
     * Time-based id that newBillData and clearScanInfo renew, and that setCheckBill sends as
     * FTimestamp.
     */
    private Long sBillID = (long) 0;

    private Button btn_payment;
    /**
     * Assigned only in onPayment for document type 4; getPosMemberData skips repricing when the
     * chosen member id equals it.
     */
    private Long sObjectID = (long) 0;                         //记账单时为当前用户的仓库ID


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_order);
        // Requires the launching intent to carry extras; a missing mDataType key falls back to
        // type 1, and every cart query filters on this value.
        this.mDataType = getIntent().getExtras().getInt("mDataType",1);

        btn_payment = (Button)findViewById(R.id.btn_payment);
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        hideTopBar();
        initView();//初始化控件
        // Must follow initView, because getTotal writes into the total TextViews that initView
        // looks up.
        openScanData();//扫描列表初始化
        initPrinter();//外接打印机初始化
        setListener();//设置监听器

        // Starts the first bill with a fresh timestamp id.
        this.sBillID = CommonUtil.getCurTimeLong();

    }

    /**
     * 初始化相关显示控件
     */
    private void initView() {
        // daoSession is inherited from BaseActivity and must already exist when initView runs.
        goodsDao = daoSession.getGoodsDao();
        tv_total_qty = (TextView) findViewById(R.id.tv_total_qty);
        tv_total_amt = (TextView) findViewById(R.id.tv_total_amt);
        tv_objectname = (TextView) findViewById(R.id.tv_objectname);
        lv_products = (ListView) findViewById(R.id.lv_dataview);
        scaninfoDao = daoSession.getScanInfoDao();
        // The adapter is bound before any data loads; it shows whatever scanList holds at redraw
        // time.
        mAdapterScan = new PhoneOrderAdapter(this.getActivity());
        lv_products.setAdapter(mAdapterScan);
    }

    /**
     * 扫描枪打印机初始化
     */
    private void initPrinter() {

    }

    /**
     * 打开扫描列表
     */
    private void openScanData() {
        // Open cart rows are those not yet tied to a saved bill (KInterID 0) for this document
        // type; rows of other types in the same table stay hidden.
        qbScanInfo = scaninfoDao.queryBuilder().where(
                ScanInfoDao.Properties.KInterID.eq(0)
                ,ScanInfoDao.Properties.FDataType.eq(this.mDataType)
        );
        // list() runs the query now and hands back a new list, which the adapter then sees through
        // the field.
        scanList = qbScanInfo.list();
        getTotal();
    }

    /**
     * 搜索商品
     * @param view
     */
    public void seachGoods(View view){
        // The code typed into the dialog goes through the same lookup as camera results, matching
        // either FCode or FNumber.
        CustomAlertDialog.showNumerCharDialog(this.getActivity(), "", "商品条码", new CustomAlertDialog.IAlertDialogCharListener() {
            @Override
            public void onSure(String mCode) {
                getGoodsByNumber(mCode);
            }
        });
    }

    /**
     * 扫码枪
     * @param view
     */
    public void onScanBarcode(View view){
        goScanBarCode();
    }

    /**
     * 启动前台扫码界面
     */
    private void goScanBarCode() {
        Bundle bundle = new Bundle();
        // Always sends type 1, whatever this screen's mDataType is; the capture screen returns its
        // text under "result" to request 1001.
        bundle.putInt("mDataType", 1);
        bundle.putString("mPayAmount", "");
        Intent intent = new Intent();
        intent.setClass(getActivity(), MipcaActivityCapture.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1001);
    }

    /**
     * 更新扫描结果界面显示
     *
     * @param position 当前选择索引
     */
    private void refreshData(int position) {
        // Reloads rows and totals first, then setIndex calls notifyDataSetChanged so the ListView
        // redraws from the new list.
        openScanData();
        mAdapterScan.setIndex(position);
    }

    /**
     * 无条码商品输入
     * @param view
     */
    public void getGoodsNoCode(View view){
        // The no-code goods row comes from PosOrderUtil and is added with quantity 1 and no
        // selected position (-1).
        PosOrderUtil posOrderUtil = new PosOrderUtil();
        Goods gRow = posOrderUtil.getGoodsNoCode();
        addScanRow(gRow,-1,1.0);
    }

    private void setListener(){

    }

    /**
     * ListView adapter over the outer scanList; index marks the selected row, with -1 meaning
     * none.
     */
    public class PhoneOrderAdapter extends BaseAdapter {
        private Context mContext;
        private int index = -1;

        public PhoneOrderAdapter(Context context) {
            mContext = context;
        } //PhoneOrderAdapter

        public void setIndex(int index) {
            this.index = index;
            notifyDataSetChanged();
        }

        public int getIndex() {
            return this.index;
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
            return position;
        }

        @Override
        public View getView(int position, View v, ViewGroup parent) {
            HoldClass hold;
            final ScanInfo scanInfo = scanList.get(position);// 得到当前商品数据
            // Standard view-holder reuse: inflate and cache child views only for a new row view,
            // otherwise reuse the cached holder from the tag.
            if (v == null) {
                hold = new HoldClass();

                v = LayoutInflater.from(mContext).inflate(
                    R.layout.item_self_order_list,null);

                hold.iv_goodsimg = (ImageView)v.findViewById(R.id.iv_goodsimg);
                hold.tv_name = (TextView)v.findViewById(R.id.tv_name);          //商品名称
                hold.tv_price =(TextView)v.findViewById(R.id.tv_price);         //商品价格
                hold.tv_amount = (TextView)v.findViewById(R.id.tv_amount);      //商品金额
                hold.tv_qty = (TextView)v.findViewById(R.id.tv_qty);            //商品数量
                hold.tv_unit = (TextView)v.findViewById(R.id.tv_unit);          //单位

                v.setTag(hold);
            } else {
                hold = (HoldClass) v.getTag();
            }

            //商品图片
            String strGoodsImg = ArithUtils.ConvertStringToUnNull(scanInfo.getFProImage());
            // Rows without an image path hide the image view, so recycled rows never keep a
            // previous product's picture visible.
            if(strGoodsImg.equals("")){
                hold.iv_goodsimg.setVisibility(View.GONE);
            }else {
                hold.iv_goodsimg.setVisibility(View.VISIBLE);
                // The stored image path is relative, so a fixed host prefix is added before Glide
                // loads it.
                strGoodsImg = "http://erp.example"+strGoodsImg;
                Glide.with(mContext).load(strGoodsImg).into(hold.iv_goodsimg);
            }
            //商品名称
            hold.tv_name.setText(scanInfo.getFName());
            //商品单价
            hold.tv_price.setText(
                    ArithUtils.formatDoubleToStr(scanInfo.getFActualPrice(),"#0.00")
            );
            //商品金额
            hold.tv_amount.setText(ArithUtils.formatDoubleToStr(
                    scanInfo.getFActualAmount(),"#0.00"
            ));
            // The row position is stored as a tag so the shared click listener can find which cart
            // row was tapped; a new listener is set on every bind.
            hold.tv_amount.setTag(position);
            hold.tv_amount.setOnClickListener(new BtnOnClickListener());
            //商品单位
            hold.tv_unit.setText(scanInfo.getFUnitName());
            //商品数量
            hold.tv_qty.setText(ArithUtils.formatDoubleToStr(
                scanInfo.getFQty(),"#0"
            ));
            hold.tv_qty.setTag(position);
            hold.tv_qty.setOnClickListener(new BtnOnClickListener());

            return v;
        } //getView

        class HoldClass {
            ImageView iv_goodsimg;
            private TextView tv_name;
            private TextView tv_qty;
            private TextView tv_price;
            private TextView tv_amount;
            private TextView tv_unit;
        }

        private class BtnOnClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // Converts the tag back to an index into scanList; this relies on scanList not
                // having changed since the row was bound.
                String mIndex = v.getTag().toString();
                final ScanInfo info = scanList.get(
                        ArithUtils.ConvertToInt(mIndex));

                switch (v.getId()) {
                    case R.id.tv_qty:
                        break;
                    default:
                        break;
                }
            }
        } //BtnOnClickListener

    } //PhoneOrderAdapter

    /**
     * 支付
     */
    public void onPayment(View view){

        // For type 4 the current user's stock id becomes the object id used by the member check.
        if(mDataType == 4){
            sObjectID = BaseApplication.getInstance().getUser_2().getFStockID();
        }
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scanInfoDao = daoSession.getScanInfoDao();
        // Re-reads the open rows from the database instead of using scanList, so the payment
        // screen gets exactly what is stored.
        QueryBuilder<ScanInfo> qbScanInfo = scanInfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.KInterID.eq(0)
                        , ScanInfoDao.Properties.FDataType.eq(mDataType)
                );
        List<ScanInfo> rows_scaninfo = qbScanInfo.list();
        // An empty cart stops here with a toast and never opens the payment screen.
        if(rows_scaninfo.size() == 0){
            Toast.makeText(this
                    ,"错误：没有选择商品，不能结算。",Toast.LENGTH_SHORT).show();
            return;
        }

        PosOrderUtil posOrderUtil = new PosOrderUtil();
        PosMaster mposMaster = posOrderUtil.getPosMaster();
        // Totals come from the last getTotal run; the real amount starts equal to the full amount,
        // with no discount applied here.
        mposMaster.setFQty(this.mPosTotalQty);
        mposMaster.setFAmount(this.mPosTotalAmt);
        mposMaster.setFRealAmount(this.mPosTotalAmt);
        mposMaster.setFMemberID(this.mMemberID);

        Bundle bundle = new Bundle();
        bundle.putParcelable("mPosMember", this.mposMember);
        bundle.putParcelable("mPosMaster", mposMaster);
        // The cast requires the list returned by the query to be an ArrayList, since
        // putParcelableArrayList takes only that type.
        bundle.putParcelableArrayList("mScanList", (ArrayList<? extends Parcelable>) rows_scaninfo);
        // A successful payment comes back to onActivityResult as request 2008, which uploads and
        // starts a new bill.
        gotoActivityForResult(SelfPaymentActivity.class, bundle, 2008);

    }


    /**
     * 检查单据数据，然后进行下一步操作
     *
     * @param sCheckBillID 单据ID
     */
    private void checkBillData(final Long sCheckBillID) {
        // Type 4 bills skip the audit question: the cart is reset and a save message shown at
        // once.
        if (mDataType == 4) {
            newBillData();
            CommonUtil.showMessage(this, "提示", "保存成功.");
            return;
        }

        //其他单据询问是否进行审核
        CustomAlertDialog.showYesOrNoDialog(this, "提示", "保存成功，要进行审核吗？", new CustomAlertDialog.IAlertDialogYesOrNoListener() {
            @Override
            public void onSure(boolean bYesOrNo) {
                // Yes submits the saved bill for audit; no only resets the cart for the next
                // order.
                if (bYesOrNo) {
                    setCheckBill(sCheckBillID);
                } else {
                    newBillData();
                }
            } //
        });

    }

    /**
     * 单据审核
     *
     * @param sCheckBillID 单据ID
     */
    public void setCheckBill(Long sCheckBillID) {
        this.showLoadingDialog("正在提交，请稍候...");

        Gson gson = new Gson();
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        // The audit request names the user's company, stock and user id along with the server bill
        // id and this screen's document type.
        paramMap.put("FCorpID", BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID", BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID", BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("KInterID", sCheckBillID);
        paramMap.put("FDataType", mDataType);
        // sBillID is read into the map before newBillData below renews it, so the request carries
        // the id of the bill just saved.
        paramMap.put("FTimestamp", this.sBillID);

        String mDataJson = gson.toJson(paramMap);
        // The cart is cleared before the audit task runs, so the screen is ready for a new order
        // whatever the audit reply.
        this.newBillData();

        BillCheckTask billCheckTask = new BillCheckTask(mDataJson);
        // The task's replies arrive through mHandler, where the audit result is shown.
        billCheckTask.setOutHandler(mHandler);
        if (!billCheckTask.execute()) {
            return;
        }
    }

    private void newBillData() {
        //关键：清除会员价格
        this.mposMember = null;
        this.mMemberID = (long) 0;
        this.sBillID = CommonUtil.getCurTimeLong();
        // clearScanInfo also renews sBillID, and it deletes the open rows on a worker thread.
        clearScanInfo();
    }


    /**
     * 点击客户按钮
     */
    public void getMemberInfo() {
        // Local id shadows the field; it is the current member's id, or 0 when none is chosen, and
        // the picker replies as request 2003.
        Long mMemberID = (long) 0;
        if (this.mposMember != null) {
            mMemberID = this.mposMember.getFItemID();
        }

        Bundle bundle = new Bundle();
        bundle.putLong("mPosMemberID", mMemberID);
        bundle.putParcelable("mPosMember", mposMember);
        gotoActivityForResult(MemberSelActivity.class, bundle, 2003);
    } //getMemberInfo()

    /**
     * 进行处理POS会员数据
     */
    private void getPosMemberData(Long mResMemberID) {
        // A positive id means a member was chosen; when it matches sObjectID nothing is repriced.
        if (mResMemberID > 0) {
            if (!mResMemberID.equals(this.sObjectID)) {
                //选择会员
                this.mMemberID = mposMember.getFItemID();
                // Reprices every cart row for the member, then what 113 makes the handler reload
                // rows and totals.
                PriceUtils.setPosMemberPriceAll(this.mMemberID, mposMember);
                mHandler.sendEmptyMessage(113);
            }

        } else {
            //取消会员
            this.mMemberID = (long) 0;
            this.mposMember = null;
            PriceUtils.setPosMemberPriceAll((long) 0, mposMember);
            mHandler.sendEmptyMessage(113);
        }

    }


    /**
     * 计算合计
     */
    private void getTotal() {
        // Totals restart from zero on each call, so repeated reloads never add up twice.
        mPosTotalAmt = (double) 0;
        mPosTotalQty = (double) 0;
        for (ScanInfo row : scanList) {
            // Sums FAmount, not FActualAmount; for rows of 12.5 and 3.25 the total is 15.75, shown
            // as "¥15.75".
            mPosTotalAmt = ArithUtils.add(mPosTotalAmt, row.getFAmount());
            mPosTotalQty = ArithUtils.add(mPosTotalQty, row.getFQty());
        }
        // Quantity is rounded to Constants.PointQty places and then shown with no decimals, so
        // rows of 2 and 1 display "合计:3".
        tv_total_qty.setText("合计:"
                + ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalQty, Constants.PointQty), "#0"));
        tv_total_amt.setText("¥"
                + ArithUtils.formatDoubleToStr(ArithUtils.round(mPosTotalAmt, Constants.PointAmount), "#0.00"));
    }


    /**
     * 处理扫描的条码
     */
    private void onScanGoodsCode(String sCode) {
        Log.i("扫描监控2:",sCode);
        // A hardware scan is first matched on FCode among goods with FDeleted 1.
        qbGoods = goodsDao.queryBuilder().where(
                GoodsDao.Properties.FDeleted.eq(1)
                ,GoodsDao.Properties.FCode.eq(sCode)
        );
        Log.i("扫描监控list:",""+qbGoods.list().size());
        if (qbGoods.list().size() == 0) {
            // Only if no FCode match exists is FNumber tried, so a code matching both fields
            // resolves through FCode.
            qbGoods = goodsDao.queryBuilder().where(
                    GoodsDao.Properties.FDeleted.eq(1), GoodsDao.Properties.FNumber.eq(sCode)
            );
        }

        //检查条码只有一个返回值
        if (qbGoods.list().size() == 0) {
            String sMsg = "商品条码[" + sCode + "]不存在。";
            CommonUtil.showMessage(this, "提示：", sMsg);
        } else if (qbGoods.list().size() == 1) {
            List<Goods> rows_goods = qbGoods.list();
            Goods gRow = rows_goods.get(0);
            addScanRow(gRow, -1, 1.0);
        } else {
            String sMsg = "商品条码[" + sCode + "]重复，请选择。";
            CommonUtil.showMessage(this, "提示：", sMsg);
        }
    }

    public void cancelScanInfo(View view) {
        //先提示是否真的要删除？
        CustomAlertDialog.showWhetherDialog(this, "提示", "确认清空购物车所选商品吗？", new CustomAlertDialog.IAlertDialogListener() {
            @Override
            public void onSure() {
                clearScanInfo();
            } //onSure
        });
    }

    /**
     * 清空扫描列表
     */
    private void clearScanInfo() {
        // A cleared cart counts as a new bill, so the bill id is renewed.
        this.sBillID = CommonUtil.getCurTimeLong();
        // The delete runs off the main thread; the reload is then posted as what 113 so
        // openScanData and the total views run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Deletes only open rows of this document type, leaving rows already tied to a
                // bill.
                scaninfoDao.queryBuilder().where(
                        ScanInfoDao.Properties.FDataType.eq(mDataType)
                        ,ScanInfoDao.Properties.KInterID.eq(0)
                )
                        .buildDelete().executeDeleteWithoutDetachingEntities();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        scanList.clear();
                        mAdapterScan.notifyDataSetChanged();
                    }
                });
                mHandler.sendEmptyMessage(113);
            }
        }).start();
    }

    /**
     * 商品详细修改
     * @param mSelectID 选择的行
     * @param mGoodsID 商品ID
     * @param mFieldType 修改类型，1，数量，2，价格
     */
    public void setScanRowEdit(final int mSelectID, final Long mGoodsID, final int mFieldType){
        // Finds the first stored row for the goods id and document type; with no row, nothing is
        // edited.
        List<ScanInfo> scanInfos = new ArrayList<>();
        QueryBuilder<ScanInfo> scanInfos1 =
                scaninfoDao.queryBuilder().where(
                        ScanInfoDao.Properties.FItemID.eq(mGoodsID)
                        ,ScanInfoDao.Properties.FDataType.eq(this.mDataType)
                );
        scanInfos= scanInfos1.list();
        if (scanInfos.size() == 0) {
            return ;
        }
        final ScanInfo editRow = scanInfos.get(0);

        // Field type 1 edits quantity and 2 edits price, each dialog opening with the row's
        // current value; other values do nothing.
        if(mFieldType ==1){
            CustomAlertDialog.showNumericalDialog(
                    this.getActivity(), editRow.getFQty(), "数量"
                    , new CustomAlertDialog.IAlertDialogNumberListener() {
                        @Override
                        public void onSure(double mQty) {
                            setSaveRowEdit(mSelectID,mGoodsID,mQty,mFieldType);
                        }
                    });
        }else if(mFieldType == 2){
            CustomAlertDialog.showNumericalDialog(
                    this.getActivity(), editRow.getFPrice(), "单价"
                    , new CustomAlertDialog.IAlertDialogNumberListener() {
                        @Override
                        public void onSure(double mPrice) {
                            setSaveRowEdit(mSelectID,mGoodsID,mPrice,mFieldType);
                        }
                    });
        }
    }

    /**
     * 将修改内容保存到本地数据库
     * @param mGoodsID
     * @param mValue
     * @param mFieldType
     */
    private void setSaveRowEdit(
            final int mSelectNo ,final Long mGoodsID,final Double mValue,final int mFieldType
    ){
        // The saved row is looked up again, limited to the open cart, so a row that disappeared
        // meanwhile is skipped.
        this.qbScanInfo = scaninfoDao.queryBuilder().where(
                ScanInfoDao.Properties.FItemID.eq(mGoodsID)
                ,ScanInfoDao.Properties.KInterID.eq(0)
                , ScanInfoDao.Properties.FDataType.eq(this.mDataType)
        );

        List<ScanInfo> mScanData = qbScanInfo.list();
        if (mScanData.size() == 0) {
            return;
        }

        ScanInfo scanInfo = mScanData.get(0);
        List<ScanInfo> add_ScanList = new ArrayList<ScanInfo>();

        switch (mFieldType){
            case 1:
                scanInfo.setFQty(mValue);
                break;
            case 2:
                // A price edit overwrites both list and actual price, so the row then carries
                // exactly the entered price.
                scanInfo.setFPrice(mValue);
                scanInfo.setFActualPrice(mValue);
                break;
        }
        // Amount is recomputed after either edit and rounded to Constants.PointAmount places;
        // quantity 3 at price 2.5 gives 7.5.
        scanInfo.setFAmount(ArithUtils.round(
                ArithUtils.mul(scanInfo.getFQty(),scanInfo.getFPrice())
                ,Constants.PointAmount
        ));
        // Actual amount is set equal to the new amount, the same as a plain row.
        scanInfo.setFActualAmount(scanInfo.getFAmount());
        add_ScanList.add(scanInfo); //保存最新的一条

        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // insertOrReplace keeps the row's existing key, so the stored row is updated instead of
        // duplicated.
        scan_newDao.insertOrReplaceInTx(add_ScanList);
        refreshData(mSelectNo);
    }





    /**
     * 获取商品
     */
    private void getGoodsByNumber(String sCode) {
        // An empty code shows a toast and stops before any query runs.
        if (sCode.isEmpty()) {
            Toast.makeText(this, "错误：没有输入商品条码。", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            QueryBuilder<Goods> queryBuilder = goodsDao.queryBuilder();
            // One query matches FCode or FNumber, unlike the two-step scanner lookup, and the
            // first match is used even if several exist.
            queryBuilder.where(GoodsDao.Properties.FDeleted.eq(1)
                    , queryBuilder.or(GoodsDao.Properties.FCode.eq(sCode)
                            , GoodsDao.Properties.FNumber.eq(sCode))
            );
            List<Goods> mGoodslist = queryBuilder.list();
            if (mGoodslist.size() < 1) {
                String msg = "输入的商品条码<" + sCode + ">不存在。";
                CommonUtil.showMessage(this, "错误：", msg);
                return;
            }
            Goods gRow = mGoodslist.get(0);
            addScanRow(gRow, -1, 1.0);

        } catch (Exception e) {
            showShortToast(e.getMessage());
            Log.d("扫描条码", e.getMessage());
            Log.d("扫描条码", sCode);
        }
    }



    /**
     * 加入扫描表
     */
    private void addScanRow(Goods gRow, int position, Double mFQty) {
        // Looks for an open cart row of the same goods, so repeated scans raise its quantity
        // instead of adding new rows.
        Long mFGoodsID = gRow.getFItemID();
        qbScanInfo = scaninfoDao.queryBuilder().where(
                ScanInfoDao.Properties.FItemID.eq(mFGoodsID)
                ,ScanInfoDao.Properties.KInterID.eq(0)
                , ScanInfoDao.Properties.FDataType.eq(this.mDataType)
        );
        List<ScanInfo> mScanData = qbScanInfo.list();

        ScanInfo scanInfo;
        List<ScanInfo> add_ScanList = new ArrayList<ScanInfo>();
        // Start price for this document type; used only when the goods is not yet in the cart.
        Double mFPrice = PriceUtils.getGoodsPrice(gRow, this.mDataType);

        if (mScanData.size() > 0) {
            scanInfo = mScanData.get(0);
            // A merge adds the incoming quantity and keeps the stored price, so earlier price
            // edits and member prices stay; quantity 2 plus 1 gives 3.
            mFQty = scanInfo.getFQty() + mFQty;
            mFPrice = scanInfo.getFPrice();

            //做删除功能
            if (mFQty <= 0) {
                scaninfoDao.delete(scanInfo);
                refreshData(position);//刷新列表
                return;
            }

            scanInfo.setMEntryID(scanInfo.getMEntryID());
        } else {
            //插入
            scanInfo = new ScanInfo();
            //排列序号号
            scanInfo.setMEntryNO(scanList.size());
        }

        // KInterID 0 marks the row as part of the open cart that every cart query selects.
        scanInfo.setKInterID(new Long(0));
        scanInfo.setFItemID(gRow.getFItemID());
        scanInfo.setFCode(gRow.getFCode());
        scanInfo.setFNumber(gRow.getFNumber());
        scanInfo.setFName(gRow.getFName());
        scanInfo.setFUnitName(gRow.getFUnitName());
        scanInfo.setFSpec(gRow.getFSpec());
        scanInfo.setFQty(mFQty);
        scanInfo.setFPrice(mFPrice);
        scanInfo.setFActualPrice(mFPrice);
        // Amount is price times quantity without rounding here; price 4.5 at quantity 3 gives
        // 13.5.
        scanInfo.setFAmount(ArithUtils.mul(mFPrice, mFQty));
        scanInfo.setFActualAmount(ArithUtils.mul(mFPrice, mFQty));
        // A new or merged row starts with no discount: factor 1.0 and zero discount and reduction
        // amounts.
        Double mDiscount = 1.0;
        scanInfo.setFDiscount(mDiscount);
        scanInfo.setFDisAmount(0.0);
        scanInfo.setFReduceAmount(0.0);
        scanInfo.setFMinDiscount(gRow.getFLowestDis());       //最低折扣
        scanInfo.setFPOSType(1);                              //POS上传类型
        scanInfo.setFDataType(this.mDataType);                        //单据类型
        scanInfo.setFPromType(1);                             //优惠商品类型
        scanInfo.setFLastQty(0.0);                            //上次订货数量
        scanInfo.setFClassID(gRow.getFClassID());             //商品分类ID
        scanInfo.setFBrandID((new Long(ArithUtils.ConvertIntToUnNull(gRow.getFBrandID()))));               //商品品牌ID
        scanInfo.setFPromMaxQty(0.0);                         //商品优惠最大数量
        scanInfo.setFSchemeID((new Long(1)));	              //贸易方式
        scanInfo.setFPromAmount(0.0);                         //本单优惠金额
        scanInfo.setFEmItemID((new Long(0)));                 //本单员工ID
        scanInfo.setFProImage(gRow.getFGoodImg());            //商品图片路径
        scanInfo.setFPosPrice(gRow.getFPosPrice());           //零售价
        scanInfo.setFVipPrice(gRow.getFVipPrice());           //商品会员价格
        scanInfo.setFSelPrice(gRow.getFSelPrice());           //商品批发价格
        scanInfo.setFPriceType(gRow.getFPriceType());         //商品零售价类别

        //关键：加入会员价处理
        if(this.mposMember!= null){
            // Member pricing is applied to this row only, using the member's id, and replaces the
            // row object that gets saved.
            scanInfo = PriceUtils.getPosMemberPriceRow(this.mposMember.getFItemID(),this.mposMember,scanInfo);
        }

        add_ScanList.add(scanInfo);
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // Saves the row in one transaction, inserting a new row or replacing the merged one by
        // key.
        scan_newDao.insertOrReplaceInTx(add_ScanList);

        refreshData(position);//刷新列表

        //商品ID为1时弹出单价修改
        if(gRow.getFItemID()==1){
            setScanRowEdit(position,scanInfo.getFItemID(),2);
        }

    }


    /**
     * 选择对象：类别8选择会员，其他选择基础资料
     */
    public void onGetObject(View view) {
        // Document type 8 picks a member; every other type picks from base data.
        if (mDataType!=8) {
            onGetBaseInfo();
        }else {
            getMemberInfo();
        }
    }

    /**
     * 基础数据处理
     */
    public void onGetBaseInfo() {
        Bundle bundle = new Bundle();
        bundle.putInt("mDataType", mDataType);
        bundle.putString("mTitleText", "会员");
        // Opens the base data picker with request code 2006 and passes this screen's document
        // type.
        gotoActivityForResult(BaseInfoSelActivity.class, bundle, 2006);
    }



    /**
     * Activity返回操作，扫描条码返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK (-1) replies are handled; cancelled screens change nothing.
        if (resultCode != -1) {
            return;
        }

        switch (requestCode) {
            case 2008:{
                //支付处理，结算成功
                //上传数据，开始新单据
                SynTask synTask = new SynTask(false);
                synTask.setPosBillData();
                newBillData();

            }
            break;
            case 1001:
                // The camera result string is played with a sound and vibration cue, then looked
                // up as a goods code.
                Bundle bundle = data.getExtras();
                //声音震动提示
                BaseApplication.getInstance().playScanBeep();
                String mPaycode = bundle.getString("result");
                getGoodsByNumber(mPaycode);
                break;
            case 2003:
                // The picker returns the chosen member id and the member object; the name shows as
                // phone and name, then getPosMemberData reprices the cart.
                Long mResMemberID = data.getLongExtra("mPosMemberID", 0);
                this.mposMember = data.getParcelableExtra("member");
                tv_objectname.setText(this.mposMember.getFPhone()+"."+this.mposMember.getFName());
                getPosMemberData(mResMemberID);
                break;

            case 3008:
                // The returned name is treated as a goods code and added through the typed-code
                // lookup.
                String mResultName = data.getStringExtra("mResultName");
                getGoodsByNumber(mResultName);
                break;
        }
    }

    /**
     * 关闭
     * @param view
     */
    public void close(View view){
        //判断扫描列表是否有数据,有数据提示
        if(scanList.size()>0){
            String msg = "有未结算的订单数据，不能返回。";
            CommonUtil.showMessage(this, "提示：", msg);
            return;
        }
        back();
    }


    @Override
    public void back() {
        defaultFinish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Stops the hardware scanner while the screen is hidden and drops it so onResume builds a
        // new one.
        if (mScanEvent != null) {
            mScanEvent.scan_stop();
            mScanEvent = null;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mScanEvent == null) {
            Log.i("扫描监控1:",""+Constants.sysPara.paraRow.getFScanType());
            // A scanner is created only when the system parameter FScanType is 1; its codes reach
            // mHandler as what 11.
            if (Constants.sysPara.paraRow.getFScanType() == 1) {
                mScanEvent = new ScanEvent(this, mHandler, 11);
                Log.i("扫描监控2:",""+Constants.sysPara.paraRow.getFScanType());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the DAO session's cached entities when the screen is destroyed, after stopping
        // the scanner below.
        daoSession.clear();
        if (mScanEvent != null) {
            mScanEvent.scan_stop();
            mScanEvent = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 11:
                case 12:
                    // Codes from scanner messages 11 and 12 are in msg.obj and go to
                    // onScanGoodsCode on the main thread.
                    String sbarcode = msg.obj.toString();
                    Log.i("扫描监控barcode:",sbarcode );
                    onScanGoodsCode(sbarcode);
                    break;

                case 113:
                    // Reload request from background work and repricing; re-reads cart rows and
                    // recomputes totals.
                    openScanData();//打开扫描
                    break;
                case 9900:{
                    hideLoadingDialog();
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    // A save reply's data is a JSON array of BillOrderRet; the first entry's bill
                    // id goes to checkBillData, and an empty array shows a save error.
                    String json = infomsg.getData().toString();
                    List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
                    if (list.size() > 0) {
                        BillOrderRet mposClass = list.get(0);
                        Long mOrderBillID = mposClass.getFbillid();
                        checkBillData(mOrderBillID);
                    }else{
                        CommonUtil.showMessage(SelfOrderActivity.this,"错误","保存数据出错");
                    }
                }
                break;
                case 9901:
                case 9902:{

                    hideLoadingDialog();
                    // Replies 9901 and 9902 close the loading dialog and show msg.obj as an error
                    // message.
                    String mstr = msg.obj.toString();
                    CommonUtil.showMessage(SelfOrderActivity.this,"错误",mstr);
                  }
                break;
                case 8800:{
                    hideLoadingDialog();
                    //提交审核返回结果
                    RequestMsg infomsg = (RequestMsg) msg.obj;
                    String json = infomsg.getData().toString();
                    // An audit reply with at least one entry counts as success; an empty array
                    // shows an audit error.
                    List<BillOrderRet> list = JSON.parseArray(json, BillOrderRet.class);
                    if (list.size() > 0) {
                        Toast.makeText(getApplicationContext()
                                ,"提示：单据审核成功！",Toast.LENGTH_SHORT).show();
                    }else{
                        CommonUtil.showMessage(SelfOrderActivity.this,"错误","审核数据出错");
                    }

                }
                break;
                default:
                    break;
            }
        }
    };

    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(Result result) {
        }

    };


}
