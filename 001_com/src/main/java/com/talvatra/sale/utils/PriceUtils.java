/*
 * Works out selling prices for goods and for scanned order rows, using the newest active
 * price-adjustment record in the local greenDAO database when one matches. getGoodsPrice picks a
 * base price column by data type and, for type 8, passes the POS price through getAdjustPrice with
 * type 13. When a member is set, setPosMemberPriceAll loads the open type-8 scan rows, reprices
 * each through getPosMemberPriceRow and writes them back together. Every adjustment lookup is
 * scoped to the stock and corp of the user held by BaseApplication, so that user must be set
 * before any price is asked for.
 */
package com.talvatra.sale.utils;

import android.content.Context;
import android.util.Log;

import com.talvatra.sale.app.Constants;
import com.talvatra.sale.bean.AdjPriceDetail;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.AdjPriceDetailDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.ScanInfoDao;
import com.talvatra.sale.ui.BaseApplication;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class PriceUtils {

    public static String getPosPrice(Context activity) {
        return "";
    }

    //获取商品默认售价
    public static double getGoodsPrice(Goods gRow, int mDataType) {

        //默认取进价
        Double mFPrice = ArithUtils.ConvertDoubleToUnNull(gRow.getFPurPrice());
        if (mDataType == 2) {
            mFPrice = ArithUtils.ConvertDoubleToUnNull(gRow.getFSelPrice());
        }
        //零售价,按调价单调整
        if (mDataType == 8) {
            // Type 8 starts from the POS price and lets an active retail (type 13) adjustment
            // replace it.
            mFPrice = PriceUtils.getAdjustPrice(gRow.getFItemID(), gRow.getFPosPrice(), 13);
        }
        if (mDataType == 10) {
            mFPrice = ArithUtils.ConvertDoubleToUnNull(gRow.getFRmoPrice());
        }
        return mFPrice;
    }

    //获取调整后的售价
    public static double getAdjustPrice(Long hFItemID, double hPrice, int hDataType) {

        //hDataType:13 查询零售价,14查询会员价
        //hPrice:零售价
        Double mRetPrice = hPrice;

        //判断是否有调售价
        String mDateTime = CommonUtil.getDateTime();
        Long lStockID = BaseApplication.getInstance().getUser_2().getFStockID();
        int lCorpID = BaseApplication.getInstance().getUser_2().getFCorpID();

        //判断是否有价格调整单:
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();

        AdjPriceDetailDao adjPriceDetailDao = daoSession.getAdjPriceDetailDao();
        // When several rows match, ordering by MEntryID descending with limit 1 keeps only the one
        // with the highest entry ID, so unique() sees at most one result.
        AdjPriceDetail adjPriceDetail = adjPriceDetailDao.queryBuilder()
                .where(AdjPriceDetailDao.Properties.FStockID.eq(lStockID),
                        AdjPriceDetailDao.Properties.FCorpID.eq(lCorpID),
                        AdjPriceDetailDao.Properties.FGoodID.eq(hFItemID),
                        AdjPriceDetailDao.Properties.FDataType.eq(hDataType),
                        AdjPriceDetailDao.Properties.FState.eq(1),
                        AdjPriceDetailDao.Properties.FStarTime.le(mDateTime),
                        AdjPriceDetailDao.Properties.FEndTime.ge(mDateTime))
                .orderDesc(AdjPriceDetailDao.Properties.MEntryID)
                .limit(1)
                .build()
                .unique();
        // With no matching row the incoming price is returned as it came in.
        if (adjPriceDetail != null) {
            //存在调价单,以调价单调整价格为准
            mRetPrice = adjPriceDetail.getFPrice();
        }
        return mRetPrice;
    }

    //获取调整后的售价
    public static double getSpPrice12(Long hFItemID, double hPrice, int hDataType) {

        //hDataType:13 查询零售价,14查询会员价
        //hPrice:零售价
        Double mRetPrice = hPrice;

        //判断是否有调售价
        String mDateTime = CommonUtil.getDateTime();
        Long lStockID = BaseApplication.getInstance().getUser_2().getFStockID();
        int lCorpID = BaseApplication.getInstance().getUser_2().getFCorpID();

        //判断是否有价格调整单:
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        AdjPriceDetailDao adjPriceDetailDao = daoSession.getAdjPriceDetailDao();
        AdjPriceDetail adjPriceDetail = adjPriceDetailDao.queryBuilder()
                .where(AdjPriceDetailDao.Properties.FStockID.eq(lStockID),
                        AdjPriceDetailDao.Properties.FCorpID.eq(lCorpID),
                        AdjPriceDetailDao.Properties.FGoodID.eq(hFItemID),
                        AdjPriceDetailDao.Properties.FDataType.eq(hDataType),
                        AdjPriceDetailDao.Properties.FState.eq(1),
                        AdjPriceDetailDao.Properties.FStarTime.le(mDateTime),
                        AdjPriceDetailDao.Properties.FEndTime.ge(mDateTime))
                .orderDesc(AdjPriceDetailDao.Properties.MEntryID)
                .limit(1)
                .build()
                .unique();
        if (adjPriceDetail != null) {
            //存在调价单,以调价单调整价格为准
            mRetPrice = adjPriceDetail.getFPrice();
        }
        return mRetPrice;
    }

    //刷卡会员后每行商品订单重新计算价格
    public static void setPosMemberPriceAll(Long mPosMemberID, Member memberRow) {
        List<ScanInfo> scanList = new ArrayList<>();
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        ScanInfoDao scaninfoDao = daoSession.getScanInfoDao();

        // Only rows with KInterID 0 and FDataType 8 are repriced; when there are none, nothing is
        // written.
        QueryBuilder<ScanInfo> qbScanInfo = scaninfoDao.queryBuilder()
                .where(ScanInfoDao.Properties.KInterID.eq(0),
                        ScanInfoDao.Properties.FDataType.eq(8));
        List<ScanInfo> mClsList = qbScanInfo.list();
        if (mClsList.size() == 0)
            return;

        List<ScanInfo> mNewList = new ArrayList<>();
        for (ScanInfo mRow : mClsList) {
            // getPosMemberPriceRow changes the row it is given and returns that same object, so
            // the list holds the updated rows.
            mRow = getPosMemberPriceRow(mPosMemberID, memberRow, mRow);
            mNewList.add(mRow);
            Log.i("会员价:", mRow.getFVipPrice() + "");
        }

        scanList.addAll(mNewList);
        ScanInfoDao scan_newDao = daoSession.getScanInfoDao();
        // All updated rows are saved in one transaction, replacing the stored rows with the same
        // key.
        scan_newDao.insertOrReplaceInTx(scanList);
    }

    //刷卡会员后商品价格重新计算价格
    public static ScanInfo getPosMemberPriceRow(Long mPosMemberID, Member memberRow, ScanInfo mRow) {
        Double dRetPrice = mRow.getFPosPrice();
        Double dVipPrice = 0d;
        // With a member ID above zero the member's discount is applied; otherwise only an active
        // retail adjustment (type 13) can change the POS price, up or down.
        if (mPosMemberID > 0) {
            //会员按折扣的价格为准
            int iType = ArithUtils.ConvertIntToUnNull(memberRow.getFTypeID());
            Log.d("会员价iType:", iType + "");
            // Type 0 and type 2 both discount the POS price, type 3 discounts FSelPrice, and any
            // other type discounts FVipPrice, each rounded to Constants.PointPrice.
            if (iType != 0) {
                switch (iType) {
                    case 2:
                        dRetPrice = ArithUtils.round(ArithUtils.mul(mRow.getFPosPrice(), memberRow.getFDiscount()), Constants.PointPrice);
                        break;
                    case 3:
                        dRetPrice = ArithUtils.round(ArithUtils.mul(mRow.getFSelPrice(), memberRow.getFDiscount()), Constants.PointPrice);
                        break;
                    default:
                        dRetPrice = ArithUtils.round(ArithUtils.mul(mRow.getFVipPrice(), memberRow.getFDiscount()), Constants.PointPrice);
                        break;
                }
            } else {
                dRetPrice = ArithUtils.round(ArithUtils.mul(mRow.getFPosPrice(), memberRow.getFDiscount()), Constants.PointPrice);
            }

            // A discounted price of zero falls back to the row's FPrice.
            if (dRetPrice == 0)
                dRetPrice = mRow.getFPrice();
            //取会员价调价单价格
            Double dNewPrice = PriceUtils.getAdjustPrice(mRow.getFItemID(), dRetPrice, 14);
            // A member-price adjustment is taken only when it is lower than the discounted price.
            // Example: POS price 20 with discount 0.9 gives 18; an active type-14 price of 17
            // wins, while 19 would be ignored.
            if (dNewPrice < dRetPrice) {
                dRetPrice = dNewPrice;
            }
        } else {
            //商品零售价
            dRetPrice = PriceUtils.getAdjustPrice(mRow.getFItemID(), dRetPrice, 13);
        }

        mRow.setFActualPrice(ArithUtils.round(dRetPrice, Constants.PointPrice));  //实际售价
        // Continuing the example, a quantity of 2 gives an actual amount of 17 × 2 = 34, rounded
        // to Constants.PointAmount.
        mRow.setFActualAmount(ArithUtils.round(ArithUtils.mul(dRetPrice, mRow.getFQty()), Constants.PointAmount)); //实际金额
        Double mDiscount = 1d;
        // The discount is actual price over POS price, 17 / 20 = 0.85, rounded to
        // Constants.PointDiscount; a zero actual price leaves it at 1.
        if (dRetPrice != 0d && mRow.getFPosPrice() != 0d)
            mDiscount = ArithUtils.round(ArithUtils.div(dRetPrice, mRow.getFPosPrice()), Constants.PointDiscount);

        mRow.setFDiscount(mDiscount);
        // The discount amount is the stored FAmount minus the new actual amount.
        mRow.setFDisAmount(ArithUtils.round((mRow.getFAmount() - mRow.getFActualAmount()), Constants.PointAmount));//优惠金额
        Log.d("会员价2:", mRow.getFActualPrice() + "");
        return mRow;
    }
}
