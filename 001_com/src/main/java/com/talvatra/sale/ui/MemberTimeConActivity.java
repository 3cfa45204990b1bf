/*
 * Runs the member time-card consumption screen: it loads a member's time-card stock, lets the user
 * pick a card and a count, optionally picks goods in another screen, then sends a consume request
 * and prints a receipt. onCreate reads the member ID, initView wires the list and number keypad
 * and starts the stock query, and getOrderBill asks for an order bill whose reply arrives on
 * mHandler. Stock results come back through EventCenter to mEventHandler and are appended to
 * memberTimeList, which the adapter shares. A row button leads through setMemberTimeConsume and
 * setMemberTimeConsumeTo, which store the card and count in fields. From there the flow either
 * goes to MemberTimeGoodsActivity and setPosBillData or goes straight to selMemberConsumeTo, whose
 * reply is handled as message 9988.
 */
package com.talvatra.sale.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvatra.sale.R;
import com.talvatra.sale.app.Constants;
import com.talvatra.sale.base.BaseActivity;
import com.talvatra.sale.bean.BillOrderRet;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberDepPrint;
import com.talvatra.sale.bean.MemberDepRet;
import com.talvatra.sale.bean.MemberTimeGoods;
import com.talvatra.sale.bean.MemberTimeStock;
import com.talvatra.sale.bean.RequestMsg;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.event.EventCenter;
import com.talvatra.sale.event.SimpleEventHandler;
import com.talvatra.sale.keyboard.widget.CustomKeyboard;
import com.talvatra.sale.print.PrintUtils;
import com.talvatra.sale.print.PrinterGp;
import com.talvatra.sale.print.PrinterHs;
import com.talvatra.sale.print.PrinterPd;
import com.talvatra.sale.print.PrinterSm;
import com.talvatra.sale.print.PrinterXy;
import com.talvatra.sale.print.UsbOperation;
import com.talvatra.sale.task.BillOrderTask;
import com.talvatra.sale.task.MemberDepTask;
import com.talvatra.sale.task.MemberTimeStockTask;
import com.talvatra.sale.utils.ArithUtils;
import com.talvatra.sale.utils.CommonUtil;
import com.talvatra.sale.utils.PosOrderUtil;
import com.talvatra.sale.widget.MemberTimeSelDialog;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MemberTimeConActivity extends BaseActivity {
    private EditText id_et_input;
    private CustomKeyboard numKeybord;
    private ArrayList<Map<String, String>> valueList;
    private GridView gridView;
    private Animation enterAnim;
    private Animation exitAnim;

    /**
     * The same list instance is handed to MemberTimeConAdapter, so any clear or addAll here must
     * be followed by notifyDataSetChanged before the ListView shows it.
     */
    private List<MemberTimeStock> memberTimeList = new ArrayList<>();
    private ListView lv_MemberTime;
    private MemberTimeConAdapter mAdapter = null;

    /**
     * Zero means no member: getMemberTimeList returns early for it. A successful search replaces
     * it, and the 9988 reply is applied only when its member ID equals this value.
     */
    private Long mPosMemberID = 0L;
    /**
     * Filled from the 9900 reply; sent as FBillID and printed as the bill number. It is fetched
     * again after every successful consume, so each consume uses the bill obtained after the
     * previous one.
     */
    private Long mOrderBillID=0L;
    private String mOrderBillNo="";
    /**
     * Stays 0 unless the goods path saved a local bill; in the 9988 reply only a value above 0
     * gets setFStateCheck.
     */
    private Long mPosBillID = 0L;
    /**
     * This and memberTimeStock are set by setMemberTimeConsumeTo and read later by
     * selMemberConsumeTo and setPrint. Those calls may run only after another activity returns,
     * which is why the values are kept in fields.
     */
    private int mSendTimeQty = 1;
    private MemberTimeStock memberTimeStock;
    /**
     * Becomes true after the first successful consume; from then on the cancel button returns the
     * selected row with RESULT_OK instead of RESULT_CANCELED.
     */
    private boolean bConsumeFlag=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置布局文件
        setContentView(R.layout.activity_membertime_con);
        // Registers mEventHandler for this activity so the results posted by MemberTimeStockTask
        // reach its onEvent methods.
        EventCenter.bindContainerAndHandler(this, mEventHandler);
        // Member ID from the launching intent; with 0 the list stays empty until a search finds a
        // member.
        mPosMemberID = this.getIntent().getExtras().getLong("mPosMemberID");
        initView();
        getOrderBill();
        initPrinter();
    }

    private void initPrinter(){
        // Prepares the configured printer type; most cases connect only when no connection exists
        // yet, and unlisted types do nothing.
        switch (Constants.printSet.PrinterType){
            case 1:
                PrinterGp.getUsbDeviceList(MemberTimeConActivity.this);
                break;
            case 2:
                if (PrinterHs.printer==null) {
                    PrinterHs.initPrinter();
                }
                break;
            case 3://芯烨打印机
                if(!PrinterXy.ISCONNECT){
                    PrinterXy.connectUSB_Xy();
                }
                break;
            case 4://商米打印机
                Intent intent=new Intent();
                intent.setPackage("woyou.aidlservice.jiuiv5");
                intent.setAction("woyou.aidlservice.jiuiv5.IWoyouService");
                // Binds to the printer service by package and action; PrinterSm.connService
                // receives the connection when it is made.
                MemberTimeConActivity.this.bindService(intent, PrinterSm.connService, Context.BIND_AUTO_CREATE);
                break;
            case 5://品典打印机
                if(UsbOperation.mPrinter==null) {
                    // The USB helper is created before the device scan, and only when no printer
                    // object exists yet.
                    UsbOperation.myOpertion = new UsbOperation(MemberTimeConActivity.this, null);

                    //检测抓取USB设备打印机
                    PrinterPd.getUsbDeviceList(MemberTimeConActivity.this);
                }
                break;
        }
    }

    private void getOrderBill(){
        // The task reports on mHandler: 9900 carries the bill ID and number, while 9901 or 9902
        // carry error text.
        showLoadingDialog("正在加载，请稍候...");
        BillOrderTask billOrderTask = new BillOrderTask();

        billOrderTask.setOutHandler(mHandler);
        billOrderTask.execute();
    }

    //设置视图
    private void initView() {
        setTitleText("会员次卡消费");
        setSubmit("");

        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
        id_et_input = (EditText) findViewById(R.id.id_txt_number);
        id_et_input.setOnFocusChangeListener(new NumOnFocusChangeListener());

        numKeybord = (CustomKeyboard) findViewById(R.id.id_numkeyboard);
        numKeybord.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing the keypad's back area slides the keypad out and hides it.
                numKeybord.startAnimation(exitAnim);
                numKeybord.setVisibility(View.GONE);
            }
        });

        // The keypad's value list is kept so that onItemClickListener can map a grid position to
        // its key value.
        valueList = numKeybord.getValueList();
        gridView = numKeybord.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);

        findViewById(R.id.btn_cancelme).setOnClickListener(new MemberTimeConActivity.BtnOnClickListener());
        findViewById(R.id.btn_search).setOnClickListener(new MemberTimeConActivity.BtnOnClickListener());

        lv_MemberTime = (ListView) findViewById(R.id.id_lv_membertime);

        mAdapter = new MemberTimeConAdapter(getActivity(), memberTimeList);
        lv_MemberTime.setAdapter(mAdapter);
        lv_MemberTime.setOnItemClickListener(onMyItemClickListener);

        id_et_input.setOnClickListener(new MemberTimeConActivity.NumOnClickListener());
        // First query uses the member ID from the intent; the input field's current text goes
        // along as FNumber.
        getMemberTimeList(mPosMemberID);
    }


    public void getMemberTimeList(Long mMemberID) {
        // Cleared first so the new query's results replace old rows, since onEvent only appends. A
        // member ID of 0 just leaves the list emptied.
        memberTimeList.clear();
        mAdapter.notifyDataSetChanged();
        if (mMemberID==0){
            return;
        }
        String mKeyValue = id_et_input.getText().toString();
        showLoadingDialog("正在加载，请稍候...");
        Gson gson = new Gson();
        final Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("FPageIndex",0);
        paramMap.put("FCorpID",BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID",BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FObjectID",mMemberID);
        paramMap.put("FNumber",mKeyValue);
        // FPageIndex, FDataType and FEntryID are sent as fixed values; the typed key and member ID
        // are the only inputs.
        paramMap.put("FDataType",3);
        paramMap.put("FEntryID",0);
        String mDataJson = gson.toJson(paramMap);

        //查询会员次卡库存，结果通过事件返回
        MemberTimeStockTask timeStockTask  = new MemberTimeStockTask(mDataJson);
        timeStockTask.execute();
    }

    //打印小票
    private void setPrint(MemberDepRet memberDepRet){
        showShortToast("正在打印...");

        // Combines the card chosen at consume time with the server reply. The deposit, pay and
        // give fields are zero, matching the zero amounts sent in selMemberConsumeTo.
        MemberDepPrint memberDepPrint = new MemberDepPrint();

        memberDepPrint.setFBillNo(mOrderBillNo);

        memberDepPrint.setFTimeName(memberTimeStock.getFName());
        memberDepPrint.setFDepAmount(0d);
        memberDepPrint.setFPayAmount(0d);
        memberDepPrint.setFGiveAmt(0d);
        // The count is turned into a string and back into a double, so 2 consumed times prints as
        // 2.0.
        memberDepPrint.setFTimeQty(ArithUtils.ConvertToDouble(mSendTimeQty + ""));
        memberDepPrint.setFGiveQty(0d);
        // Amount and remaining quantity come from the server's consume reply, not from local
        // fields.
        memberDepPrint.setFAmount(memberDepRet.getFamount());
        memberDepPrint.setFQty(memberDepRet.getFqty());
        memberDepPrint.setFPayName("");
        PrintUtils printUtils = new PrintUtils();
        printUtils.setMemberTimeConPrint(memberDepPrint);
    }


    private void getMemberInfo(){
        // The trimmed key may be either a card number or a phone number.
        String mKey = id_et_input.getText().toString().trim();
        if(mKey.isEmpty()){
            showShortToast("没有输入会员卡号或手机号");
            return;
        }
        MemberDao memberDao = daoSession.getMemberDao();
        // Matches FNumber or FPhone and also requires FDeleted to be 1; only the first matching
        // row is used.
        QueryBuilder<Member> qbMember = memberDao.queryBuilder().whereOr(
                MemberDao.Properties.FNumber.eq(mKey),
                MemberDao.Properties.FPhone.eq(mKey)
        ).where(MemberDao.Properties.FDeleted.in(1));
        List<Member> memberList = qbMember.list();
        Log.d("btn_getmember,","btn_getmember:" + memberList.size());
        if(memberList.size()>0){
            Member memberRow = memberList.get(0);
            // Switches the current member, so later consume requests and the 9988 member check use
            // the searched member.
            mPosMemberID = memberRow.getFItemID();

            TextView tv_cardno = (TextView)findViewById(R.id.tv_cardno);
            TextView tv_name  = (TextView)findViewById(R.id.tv_name);
            TextView tv_phone  = (TextView)findViewById(R.id.tv_phone);

            tv_cardno.setText(memberRow.getFNumber());
            tv_name.setText(memberRow.getFName());
            tv_phone.setText(memberRow.getFPhone());

            getMemberTimeList(memberRow.getFItemID());

        }else{
            // No match empties the list and refreshes it at once, because no query will run to do
            // it.
            memberTimeList.clear();
            mAdapter.notifyDataSetChanged();
            showShortToast("没有找到相应的会员资料");
        }
    }

    /**
     * 按钮点击事件
     */
    private class BtnOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_search:
                    getMemberInfo();
                    break;
                case R.id.btn_cancelme:
                    // Once a consume has succeeded, the cancel button hands the consumed card back
                    // to the caller instead of cancelling.
                    if(bConsumeFlag){
                        selMemberTimeResult();
                    }else{
                        selMemberTimeCancel();
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void back() {
        defaultFinish();
    }

    public void selMemberTimeResult() {
        // Hands back the card last consumed, as recorded by setMemberTimeConsumeTo.
        MemberTimeStock memberTime = memberTimeStock;
        Intent dataIntent = new Intent();
        Bundle b = new Bundle();
        b.putSerializable("membertime", memberTime);
        dataIntent.putExtras(b);
        setResult(Activity.RESULT_OK, dataIntent);
        defaultFinish();
    }

    //次卡消费取消
    public void selMemberTimeCancel() {
        // RESULT_CANCELED is set with no data intent.
        setResult(Activity.RESULT_CANCELED,null);
        defaultFinish();
    }


    @Override
    public void onSubmit(View v) {
    }

    //选择次卡消费商品
    public void getMemberTimeGoods(MemberTimeStock memberTime,int mTimeQty){

        final Bundle bundle = new Bundle();
        // Selectable goods equal the card's goods count times the consumed count; for example
        // FGoodCount 3 with 2 times allows 6. Request code 2008 is handled in onActivityResult.
        bundle.putLong("mMemberTimeID", memberTime.getFMemberTimeID());//次卡类型ID
        bundle.putInt("dGoodsCount", memberTime.getFGoodCount() * mTimeQty);//可选商品数量

        gotoActivityForResult(MemberTimeGoodsActivity.class, bundle, 2008);
    }

    //会员次卡消费
    public void selMemberConsumeTo() {

        // The request is built only from fields: mOrderBillID from the 9900 reply, memberTimeStock
        // and mSendTimeQty from setMemberTimeConsumeTo, and mPosMemberID. FEntryID of the stock
        // row goes as FObjectID, and FDataType is the fixed value -3.
        showLoadingDialog("正在处理，请稍候...");
        Gson gson = new Gson();
        final Map<String, Object> paramMap = new HashMap<>();

        paramMap.put("FBillID",mOrderBillID);
        paramMap.put("FCorpID",BaseApplication.getInstance().getUser_2().getFCorpID());
        paramMap.put("FStockID",BaseApplication.getInstance().getUser_2().getFStockID());
        paramMap.put("FUserID",BaseApplication.getInstance().getUser_2().getFItemID());
        paramMap.put("FMemberID",mPosMemberID);//会员ID
        paramMap.put("FPayID",0);
        paramMap.put("FTimeID",memberTimeStock.getFMemberTimeID());//次卡类型ID
        paramMap.put("FGoodID",0);//商品ID
        paramMap.put("FEmplID",0);//员工ID
        paramMap.put("FClassID",0);
        paramMap.put("FObjectID",memberTimeStock.getFEntryID());//次卡库存ID
        paramMap.put("FAmount",0);

        paramMap.put("FGiveAmt",0);
        paramMap.put("FQty",mSendTimeQty);//消费次数
        paramMap.put("FGiveQty",0);
        paramMap.put("FDataType",-3);
        String mDataJson = gson.toJson(paramMap);
        MemberDepTask memberDeppositTask  = new MemberDepTask(mDataJson);
        // The reply comes back on mHandler as 9988, or as 9901 or 9902 with error text.
        memberDeppositTask.setOutHandler(mHandler);
        memberDeppositTask.execute();
    }

    //会员次卡消费
    public void setMemberTimeConsume(final MemberTimeStock memberTime){
        // The dialog shows the card name and its remaining quantity; a count of zero or less from
        // onSure is ignored.
        MemberTimeSelDialog.showMemberTimeSelDialog(getActivity(), memberTime.getFName(), memberTime.getFQty(), new MemberTimeSelDialog.IAlertDialogEmpListener() {
            @Override
            public void onSure(int mTimeQty) {
                if(mTimeQty>0) {
                    setMemberTimeConsumeTo(memberTime, mTimeQty);
                }
            }
        });
    }

    //会员次卡消费
    public void setMemberTimeConsumeTo(final MemberTimeStock memberTime,int mTimeQty){

        Log.d("会员次卡充值,","mTimeQty:" + mTimeQty);
        // Stored before branching because the goods path resumes in onActivityResult after
        // MemberTimeGoodsActivity closes.
        mSendTimeQty=mTimeQty;
        memberTimeStock = memberTime;

        // Goods are chosen only when the card has a goods count above 0 and FSendType is 2; every
        // other card is consumed directly.
        if((memberTime.getFGoodCount()>0) && (memberTime.getFSendType()==2)){
            getMemberTimeGoods(memberTime,mTimeQty);
        }else{
            selMemberConsumeTo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled goods selection ends the flow, and no consume request is sent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2008) {
            // A null goods list shows a toast and stops, so nothing is consumed.
            List<MemberTimeGoods>  memberTimeGoods= data.getParcelableArrayListExtra("membertimegoods");
            if(memberTimeGoods!=null){
                setPosBillData(memberTimeGoods);
            }else{
                showShortToast("没有选择次卡消费商品。");
            }
        }
    }


    private void setPosBillData(List<MemberTimeGoods> memberTimeGoods){
        PosOrderUtil posOrderUtil = new PosOrderUtil();
        // Saves a local bill from the chosen goods. The consume request goes out only when the
        // returned ID is above 0; otherwise nothing is sent.
        mPosBillID = posOrderUtil.savePosBillFromMt(memberTimeGoods,0L);

        if(mPosBillID>0){
            selMemberConsumeTo();
        }
        Log.d("会员次卡消费,","mPosBillID:" + mPosBillID);
    }

    /***********************************监听区*************************************************************/
    //列表适配器
    public class MemberTimeConAdapter extends BaseAdapter {
        /**
         * -1 means no row is selected; setIndex redraws the list so getView can recolour rows.
         */
        private int index = -1; // 单选法选中
        private List<MemberTimeStock> mList;
        private Context mContext;

        /**
         * Keeps the list by reference, so the activity's changes to memberTimeList show up here
         * after a notify.
         */
        public MemberTimeConAdapter(Context context, List<MemberTimeStock> list) {
            mContext = context;
            this.mList = list;
        }

        /**
         * 单选法改变状态值的方法，改变index的指示
         */
        public void setIndex(int index) {
            this.index = index;
            notifyDataSetChanged();// 通知改变
        }

        public int getIndex() {
            return this.index;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final MemberTimeStock memberTime = mList.get(position);
            HoldClass hold;
            // Inflates and caches the row's views only for new rows; recycled rows reuse the
            // HoldClass stored in the tag.
            if (convertView == null) {
                hold = new HoldClass();

                // 获得ViewHolder对象
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_membertimecon_list, null);
                hold.tv_number = (TextView) convertView.findViewById(R.id.id_tv_number);
                hold.tv_name = (TextView) convertView.findViewById(R.id.id_tv_name);
                hold.tv_qty = (TextView) convertView.findViewById(R.id.id_tv_qty);
                hold.tv_stardate = (TextView) convertView.findViewById(R.id.id_tv_stardate);
                hold.tv_enddate = (TextView) convertView.findViewById(R.id.id_tv_enddate);
                hold.viewBtn = (Button) convertView.findViewById(R.id.id_btn_sendcon);
                convertView.setTag(hold);
            } else {
                hold = (HoldClass) convertView.getTag();
            }
            hold.tv_number.setText(memberTime.getFNumber());
            hold.tv_name.setText(memberTime.getFName());
            // The quantity is wrapped in a Double and formatted through
            // ArithUtils.ConvertToStrNotZero.
            hold.tv_qty.setText(ArithUtils.ConvertToStrNotZero(Double.valueOf(memberTime.getFQty())));
            hold.tv_stardate.setText(memberTime.getFStartDate());
            hold.tv_enddate.setText(memberTime.getFEndDate());

            // The button is made non-focusable so that taps elsewhere on the row still reach the
            // list's item click listener.
            hold.viewBtn.setFocusable(false);
            hold.viewBtn.setTag(position);
            // A new listener is set on every bind so that a recycled button acts on the current
            // row's card rather than an earlier one.
            hold.viewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setMemberTimeConsume(memberTime);
                    Log.d("次卡消费,",""+memberTime.getFName());
                }

            }); // 按钮的点击事件

            // Only the row at index gets the highlight colour; all others are reset to white,
            // because recycled views keep their old colour.
            if (index == position) {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.BgColor_9));
            } else {
                convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
            }

            return convertView;
        }

        class HoldClass {
            private TextView tv_number;
            private TextView tv_name;
            private TextView tv_qty;
            private TextView tv_stardate;
            private TextView tv_enddate;
            private Button viewBtn;
        }
    }


    private class NumOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Shows the number keypad with a slide-in animation when the input field is clicked.
            numKeybord.setFocusable(true);
            numKeybord.setFocusableInTouchMode(true);
            numKeybord.startAnimation(enterAnim);
            numKeybord.setVisibility(View.VISIBLE);

            Log.i("mNumKeyboard:", "VISIBLE");
        }
    }

    private class NumOnFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }

    }

    private AdapterView.OnItemClickListener onMyItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping a row only selects and highlights it; consuming is started by the row's own
            // button.
            mAdapter.setIndex(position);
        }
    };


    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            // Applies the key at the tapped grid position to the input field.
            CustomKeyboard.OnNumKeyItemClick(id_et_input, position, valueList);
        }
    };

    private SimpleEventHandler mEventHandler = new SimpleEventHandler() {
        @Subscribe
        public void onEvent(ArrayList<MemberTimeStock> t) {
            hideLoadingDialog();
            memberTimeList.addAll(t);
            mAdapter.notifyDataSetChanged();
        }

        @Subscribe
        public void onEvent(String error) {
            hideLoadingDialog();
            showShortToast(error);
        }
    };



    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String jsonString ="";
            List<BillOrderRet> billOrderRets;
            RequestMsg infomsg;
            List<MemberDepRet> memberDepRets;
            MemberDepRet memberDepRet;
            String mstr;
            Long mMemberID;
            PosOrderUtil posOrderUtil;

            switch (msg.what) {
                case 9988://次卡消费返回结果
                    hideLoadingDialog();
                    infomsg = (RequestMsg) msg.obj;
                    // The reply data is parsed as a JSON array, and only its first element is
                    // used.
                    jsonString = infomsg.getData().toString();
                    memberDepRets = JSON.parseArray(jsonString, MemberDepRet.class);
                    if(memberDepRets.size()>0){
                        memberDepRet = memberDepRets.get(0);
                        mMemberID = memberDepRet.getFmemberid();
                        // Applied only when the reply's member matches the current member; any
                        // other reply is ignored after the dialog is hidden.
                        if(mMemberID.longValue()==mPosMemberID.longValue()) {
                            Log.d("会员次卡消费,","setFStateCheck:" + mPosBillID);
                            posOrderUtil = new PosOrderUtil();
                            // Only the goods path sets mPosBillID above 0, so direct consumption
                            // skips the local bill update.
                            if(mPosBillID>0){
                                posOrderUtil.setFStateCheck(mPosBillID);
                            }
                            // Refreshes the stock while the input field still holds its text, then
                            // fetches a new order bill for the next consume, prints, sets the flag
                            // and finally clears the input.
                            getMemberTimeList(mPosMemberID);
                            getOrderBill();
                            setPrint(memberDepRet);
                            bConsumeFlag=true;
                            id_et_input.setText("");
                        }
                    }else{
                        // An empty reply shows an error and closes the screen.
                        CommonUtil.showMessage(MemberTimeConActivity.this,"错误","会员消费失败.");
                        defaultFinish();
                    }
                    break;
                case 9900://订单号返回
                    hideLoadingDialog();
                    infomsg = (RequestMsg) msg.obj;
                    jsonString = infomsg.getData().toString();
                    billOrderRets = JSON.parseArray(jsonString, BillOrderRet.class);
                    Log.i("会员充值:", billOrderRets.size() + "");
                    if (billOrderRets.size() > 0) {
                        BillOrderRet mposClass = billOrderRets.get(0);
                        // Bill ID and number are kept for the next consume request and receipt.
                        mOrderBillID = mposClass.getFbillid();
                        mOrderBillNo=mposClass.getFbillno();
                    } else {
                        // Without an order bill, no consume can be sent, so the screen shows an
                        // error and closes.
                        CommonUtil.showMessage(MemberTimeConActivity.this,"错误","获取订单数据出错");
                        defaultFinish();
                    }
                    break;
                case 9901:
                // Both error codes just show the message object's text; the screen stays open.
                case 9902:
                    hideLoadingDialog();
                    mstr = msg.obj.toString();
                    CommonUtil.showMessage(MemberTimeConActivity.this, "错误:", mstr);
                    break;
            }
        }

    };



}
