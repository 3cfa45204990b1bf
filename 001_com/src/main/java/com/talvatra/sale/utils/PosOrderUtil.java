/*
 * Creates cash-register sale bills in the local greenDAO database and computes member points for a
 * sale. getPosMaster fills a bill header from CommonUtil numbering and the logged-in user's store,
 * corp and user IDs. savePosBillFromMt uses that header to write one header, its detail lines and
 * one payment row, all linked through the header's KInterID, which it returns and which
 * setFStateCheck later takes to flag the stored header. setPosPoint rebuilds the shared
 * MEMBER_INT_MADE table from the scanned lines, runs a fixed sequence of SQL updates on it and
 * sums the result, so the order of those updates decides the points. getGoodsNoCode makes sure a
 * goods row with FItemID 1 exists.
 */
package com.talvatra.sale.utils;

import android.database.Cursor;
import android.util.Log;

import com.talvatra.sale.bean.AdjPointDetail;
import com.talvatra.sale.bean.Goods;
import com.talvatra.sale.bean.Member;
import com.talvatra.sale.bean.MemberIntMade;
import com.talvatra.sale.bean.MemberIntRule;
import com.talvatra.sale.bean.MemberTimeGoods;
import com.talvatra.sale.bean.PosDetail;
import com.talvatra.sale.bean.PosMaster;
import com.talvatra.sale.bean.PosPay;
import com.talvatra.sale.bean.ScanInfo;
import com.talvatra.sale.dao.AdjPointDetailDao;
import com.talvatra.sale.dao.DaoSession;
import com.talvatra.sale.dao.GoodsDao;
import com.talvatra.sale.dao.MemberDao;
import com.talvatra.sale.dao.MemberIntMadeDao;
import com.talvatra.sale.dao.MemberIntRuleDao;
import com.talvatra.sale.dao.PosDetailDao;
import com.talvatra.sale.dao.PosMasterDao;
import com.talvatra.sale.dao.PosPayDao;
import com.talvatra.sale.ui.BaseApplication;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银订单
 * */
public class PosOrderUtil {

    /**
     * 初始化一个POS单
     */
    public PosMaster getPosMaster() {
        //获取单据编号
        String sBillNo = CommonUtil.getBillNo("PosMaster_FBillNo");
        //取KInterID
        Long mKInterID = CommonUtil.getLastID("PosMaster_KInterID");

        // 格式是：时间_门店_收银员_单据编号
        String sBillKey = CommonUtil.getCurTimeLong() + "_" +
                BaseApplication.getInstance().getUser_2().getFStockID() + "_" +
                BaseApplication.getInstance().getUser_2().getFItemID() + "_" + sBillNo;
        // The header starts with zero quantity, amounts and points, and with every foreign ID
        // except user, corp and stock set to 0; callers set or override fields before saving it.
        PosMaster posmaster = new PosMaster();
        posmaster.setFBillKey(sBillKey);
        posmaster.setFBillID(new Long(0));
        // KInterID is the value that detail and payment rows store as MInterID; savePosBillFromMt
        // deletes existing rows with this ID before inserting, so a repeated ID replaces the
        // earlier bill rather than adding to it.
        posmaster.setKInterID(mKInterID);
        posmaster.setFBillNo(sBillNo);
        posmaster.setFDate(CommonUtil.getDateTime());
        posmaster.setFClassID(new Long(0));
        posmaster.setFUserID(BaseApplication.getInstance().getUser_2().getFItemID());
        posmaster.setFCorpID(BaseApplication.getInstance().getUser_2().getFCorpID());
        posmaster.setFStockID(BaseApplication.getInstance().getUser_2().getFStockID());
        posmaster.setFMemberID(new Long(0));
        posmaster.setFQty(0.0);
        posmaster.setFAmount(0.0);
        posmaster.setFRealAmount(0.0);
        posmaster.setFCostAmount(0.0);
        posmaster.setFPoint(0.0);
        posmaster.setFHeaQ_InterID(new Long(0));
        // Upload flag and state both start at 0; setFStateCheck is what later moves FState to 1.
        posmaster.setFUpLoadFlag(0);
        posmaster.setFEmItemID(new Long(0));
        posmaster.setFState(0);
        return posmaster;
    }

    /**
     * Builds and stores one bill from the given member time-goods rows: one sale line per row, one
     * payment row for mPaymentID with zero amounts, and the header from getPosMaster. Returns the
     * header's KInterID, the key linking all three tables. An empty list still stores a header and
     * a payment row, with no lines. A null mPaymentID throws when it is unboxed for new Long.
     */
    public Long savePosBillFromMt(List<MemberTimeGoods> memberTimeGoods, Long mPaymentID) {

        // Called once before getPosMaster takes the next bill number and once more after all three
        // tables are written.
        CommonUtil.setBillNoUse("PosMaster_FBillNo");
        // getPosMaster supplies the bill number, KInterID, bill key and the user's store and corp
        // fields used below.
        PosMaster mposMaster = getPosMaster();
        //重新生成单据表内码
        mposMaster.setFBillID(null);
        //单据日期
        mposMaster.setFDate(CommonUtil.getDateTime());

        //添加单据
        List<PosMaster> rows_posmaster = new ArrayList<PosMaster>();
        rows_posmaster.add(mposMaster);

        //添加单据明细
        List<PosDetail> rows_posdetail = new ArrayList<PosDetail>();
        // Each member time-goods row becomes one sale line: quantity is FSendQty, price is
        // FPosPrice, and the amount is what ArithUtils.mul returns for FPosPrice and FSendQty.
        for (MemberTimeGoods mRow : memberTimeGoods) {
            PosDetail mPosDetailRow = new PosDetail();
            mPosDetailRow.setFQty(new Double(mRow.getFSendQty()));
            mPosDetailRow.setFPrice(mRow.getFPosPrice());//收银价
            mPosDetailRow.setFAmount(ArithUtils.mul(mRow.getFPosPrice(), mRow.getFSendQty()));//消费金额
            // Actual price and amount stay 0, with discount 1.0 and no discount or reduction
            // amount, so these lines carry only the cash-register price.
            mPosDetailRow.setFActualPrice(0.0);
            mPosDetailRow.setFActualAmount(0.0);
            mPosDetailRow.setFDiscount(1.0);
            mPosDetailRow.setFDisAmount(0.0);
            mPosDetailRow.setFReduceAmount(0.0);
            // Links the line to its header; the delete before the detail insert matches on this
            // same value.
            mPosDetailRow.setMInterID(mposMaster.getKInterID());
            mPosDetailRow.setFGoodsID(mRow.getFItemID());//商品ID
            mPosDetailRow.setFPOSType(1);
            mPosDetailRow.setFDataType(1);
            mPosDetailRow.setFEmItemID(new Long(0));
            rows_posdetail.add(mPosDetailRow);
        }

        //添加单据支付表
        List<PosPay> rows_pospay = new ArrayList<PosPay>();
        // A single payment row records the payment method ID with zero amounts and an empty name.
        PosPay pospay = new PosPay();
        pospay.setFPayID(new Long(mPaymentID));
        pospay.setMInterID(mposMaster.getKInterID());
        pospay.setFAmount(0.0);
        pospay.setFPayAmount(0.0);
        pospay.setFPayName("");
        rows_pospay.add(pospay);

        // For each of the three tables, rows carrying this KInterID are first deleted with raw
        // SQL, then the new rows are inserted. Each insertOrReplaceInTx runs in its own
        // transaction and the deletes run outside them, so a failure partway leaves the tables
        // already handled written.
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posmasterDao = daoSession.getPosMasterDao();
        // The KInterID is appended as the decimal text of a Long; a null KInterID would throw
        // here, before anything is deleted.
        String msql = "Delete From " + posmasterDao.getTablename() + " where " + PosMasterDao.Properties.KInterID.columnName
                + "=" + mposMaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        posmasterDao.insertOrReplaceInTx(rows_posmaster);//添加单据主表

        PosDetailDao posdetailDao = daoSession.getPosDetailDao();
        msql = "Delete From " + posdetailDao.getTablename() + " where " + PosDetailDao.Properties.MInterID.columnName
                + "=" + mposMaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        // With an empty detail list nothing is inserted, but the delete above still clears older
        // lines with this KInterID.
        posdetailDao.insertOrReplaceInTx(rows_posdetail); //添加商品明细表

        PosPayDao pospayDao = daoSession.getPosPayDao();
        msql = "Delete From " + pospayDao.getTablename() + " where " + PosPayDao.Properties.MInterID.columnName
                + "=" + mposMaster.getKInterID().toString();
        daoSession.getDatabase().execSQL(msql);
        pospayDao.insertOrReplaceInTx(rows_pospay); //添加支付表

        CommonUtil.setBillNoUse("PosMaster_FBillNo");
        // This is the value setFStateCheck expects as its argument.
        return mposMaster.getKInterID();
    }

    /**
     * Sets FState to 1 on the header whose KInterID equals lBillID and returns true; returns false
     * when no header matches. The in condition with one value acts as equality. greenDAO's
     * unique() throws when more than one header shares the KInterID, so the method relies on that
     * ID being unique.
     */
    public boolean setFStateCheck(Long lBillID) {
        Boolean mResult = false;
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        PosMasterDao posmasterDao1 = daoSession.getPosMasterDao();
        //一个QueryBuilder类可以将查询数据标准化于对象中，而不用使用SQL语言
        QueryBuilder<PosMaster> qbPosMaster = posmasterDao1.queryBuilder().where(PosMasterDao.Properties.KInterID.in(lBillID));
        PosMaster rowPosMaster = qbPosMaster.build().unique();//获取查询的唯一对象
        if (rowPosMaster != null) {
            rowPosMaster.setFState(1);
            // update writes the whole entity back by its key, so every other field keeps the value
            // just read.
            posmasterDao1.update(rowPosMaster);
            mResult = true;
        }
        return mResult;
    }

    //计算POS单的积分,并返回POS单总积分
    public double setPosPoint(Long sBillID, Long sMemberID, List<ScanInfo> scanInfoList) {
        // Stays 0 unless the final sum is read; any exception inside the try is caught without
        // logging, so failures also return 0.
        double dResult = 0;

        try {
            List<MemberIntMade> memberIntMades = new ArrayList<MemberIntMade>();
            // Each scanned line is copied into a MemberIntMade row with FPileRule 0; FPileRule
            // holds the line's points and is filled by the updates below.
            for (ScanInfo mRow : scanInfoList) {
                MemberIntMade memberIntMade = new MemberIntMade();
                memberIntMade.setFInterID(0);
                memberIntMade.setFItemID(mRow.getFItemID());
                memberIntMade.setFQty(mRow.getFQty());
                memberIntMade.setFPrice(mRow.getFPrice());
                memberIntMade.setFActualPrice(mRow.getFActualPrice());
                memberIntMade.setFActualAmount(mRow.getFActualAmount());
                memberIntMade.setFPileRule(0.0);
                memberIntMade.setFClassID(mRow.getFClassID());
                memberIntMades.add(memberIntMade);
            }

            // The whole MEMBER_INT_MADE table is emptied and refilled on every call, so it only
            // holds the current sale's lines; two calls running at the same time would mix their
            // lines.
            DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
            MemberIntMadeDao memberIntMadeDao = daoSession.getMemberIntMadeDao();
            String msql = "Delete From " + memberIntMadeDao.getTablename();
            daoSession.getDatabase().execSQL(msql);
            memberIntMadeDao.insertOrReplaceInTx(memberIntMades);


            // Lines whose goods have FPoint -1 in GOODS are removed first, so none of the rules
            // below can give them points.
            StringBuilder strBuilder = new StringBuilder();
            //不计算积分的商品，删除
            strBuilder.append("Delete from ").append(memberIntMadeDao.getTablename()).append(" where ")
                    .append(MemberIntMadeDao.Properties.FItemID.columnName).append(" IN (").
                    append("Select ").append(GoodsDao.Properties.FItemID.columnName)
                    .append(" From ").append("GOODS").append(" where ")
                    .append(GoodsDao.Properties.FPoint.columnName)
                    .append(" = -1);");

            daoSession.getDatabase().execSQL(strBuilder.toString());
            // Clears the builder so the next statement does not get appended to this one.
            strBuilder.setLength(0);

            //按消费金额计算积分(未打折的商品)
            MemberIntRuleDao memberIntRuleDao = daoSession.getMemberIntRuleDao();
            // Rule with PRG_zdm 0 and SalesJe above 0: each line whose FPrice is at most its
            // FActualPrice gets FActualAmount / SalesJe points, e.g. actual amount 50 with SalesJe
            // 10 gives 5.0. unique() throws if more than one such rule exists, which the catch
            // turns into a result of 0.
            MemberIntRule memberIntRule0 = memberIntRuleDao.queryBuilder()
                    .where(MemberIntRuleDao.Properties.IsPile.eq(1)
                            , MemberIntRuleDao.Properties.PRG_zdm.eq(0)
                            , MemberIntRuleDao.Properties.SalesJe.gt(0)).build().unique();
            if (memberIntRule0 != null) {
                double dRelAmount = memberIntRule0.getSalesJe();
                strBuilder.append("Update ").append("MEMBER_INT_MADE").append(" Set ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                        .append(MemberIntMadeDao.Properties.FActualAmount.columnName).append("/")
                        .append(dRelAmount).append(" where ")
                        .append(MemberIntMadeDao.Properties.FPrice.columnName).append(" <= ")
                        .append(MemberIntMadeDao.Properties.FActualPrice.columnName).append(";");
                daoSession.getDatabase().execSQL(strBuilder.toString());
                strBuilder.setLength(0);
            }

            //按商品积分计算
            MemberIntRule memberIntRule2 = memberIntRuleDao
                    .queryBuilder()
                    .where(MemberIntRuleDao.Properties.IsPile.eq(1), MemberIntRuleDao.Properties.PRG_zdm.eq(2))
                    .build()
                    .unique();
            // Rule PRG_zdm 2 overwrites FPileRule on every line with FQty times the goods' FPoint,
            // replacing any result from the rule above. Goods with FPoint 0 or with no GOODS row
            // make the subquery NULL, so that line's points become NULL and drop out of the final
            // SUM. Example: quantity 3 with FPoint 2 gives 6.
            if (memberIntRule2 != null) {
                //更新商品积分
                strBuilder.append("Update ").append("MEMBER_INT_MADE").append(" Set ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                        .append(MemberIntMadeDao.Properties.FQty.columnName).append("*(select ")
                        .append(GoodsDao.Properties.FPoint.columnName).append(" from ").append("GOODS")
                        .append(" where (").append("GOODS").append(".").append(GoodsDao.Properties.FItemID.columnName)
                        .append("=").append("MEMBER_INT_MADE").append(".").append(MemberIntMadeDao.Properties.FItemID.columnName)
                        .append(") AND ").append("GOODS").append(".").append(GoodsDao.Properties.FPoint.columnName).append(" <> 0);");
                daoSession.getDatabase().execSQL(strBuilder.toString());
                strBuilder.setLength(0);
            }

            //按消费金额计算积分(打折的商品)
            MemberIntRule memberIntRule3 = memberIntRuleDao.queryBuilder()
                    .where(MemberIntRuleDao.Properties.IsPile.eq(1)
                            , MemberIntRuleDao.Properties.PRG_zdm.eq(3)
                            , MemberIntRuleDao.Properties.SalesJe.gt(0))
                    .build()
                    .unique();
            // Rule PRG_zdm 3 covers lines sold below list price (FPrice greater than FActualPrice)
            // with FActualAmount / SalesJe; it runs after the goods-point rule, so on those lines
            // it replaces that rule's result, e.g. actual amount 40 with SalesJe 20 gives 2.0.
            if (memberIntRule3 != null) {
                double dRelAmount3 = memberIntRule3.getSalesJe();
                //更新商品积分
                strBuilder.append("Update ").append("MEMBER_INT_MADE").append(" Set ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                        .append(MemberIntMadeDao.Properties.FActualAmount.columnName).append("/")
                        .append(dRelAmount3).append(" where ")
                        .append(MemberIntMadeDao.Properties.FPrice.columnName).append(" > ")
                        .append(MemberIntMadeDao.Properties.FActualPrice.columnName).append(";");
                daoSession.getDatabase().execSQL(strBuilder.toString());
                strBuilder.setLength(0);
            }

            //积分调整活动：先按全场倍率，再按商品倍率
            String mDateTime = CommonUtil.getDateTime();
            // The logged-in user's store and corp limit which adjustment rows apply below.
            Long lStockID = BaseApplication.getInstance().getUser_2().getFStockID();
            int lCorpID = BaseApplication.getInstance().getUser_2().getFCorpID();
            AdjPointDetailDao adjPointDetailDao = daoSession.getAdjPointDetailDao();
            // Finds the newest (highest MEntryID) active store-wide adjustment with FRangeID 0 and
            // FDataType 0 whose FStarTime to FEndTime window contains the CommonUtil.getDateTime()
            // value; limit(1) keeps unique() from seeing more than one row.
            QueryBuilder<AdjPointDetail> qbAdjPointDetail = adjPointDetailDao.queryBuilder().where
                    (AdjPointDetailDao.Properties.FStockID.eq(lStockID),
                            AdjPointDetailDao.Properties.FCorpID.eq(lCorpID),
                            AdjPointDetailDao.Properties.FRangeID.eq(0),
                            AdjPointDetailDao.Properties.FDataType.eq(0),
                            AdjPointDetailDao.Properties.FState.eq(1),
                            AdjPointDetailDao.Properties.FStarTime.le(mDateTime),
                            AdjPointDetailDao.Properties.FEndTime.ge(mDateTime)).orderDesc(AdjPointDetailDao.Properties.MEntryID).limit(1);
            AdjPointDetail adjPointDetail = qbAdjPointDetail.build().unique();
            if (adjPointDetail != null) {
                double dConvert = adjPointDetail.getFPrice();
                // Every line's points are multiplied by that row's FPrice, e.g. 5 points with
                // FPrice 2 become 10.
                strBuilder.append("Update ").append("MEMBER_INT_MADE").append(" Set ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append("*")
                        .append(dConvert).append(";");

                daoSession.getDatabase().execSQL(strBuilder.toString());
                strBuilder.setLength(0);
            }
            // Goods-level multipliers: lines whose FItemID appears in an active FRangeID 3,
            // FDataType 0 row for this store and corp are multiplied again by the FPrice of the
            // matching row with the highest MEntryID. A line can therefore get both multipliers,
            // e.g. 5 × 2 × 1.5 = 15. The outer IN filter keeps lines with no matching row from
            // being multiplied by NULL. The time check here uses SQLite's
            // datetime('now','localtime'), not mDateTime.
            strBuilder.append("Update ").append("MEMBER_INT_MADE").append(" Set ")
                    .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                    .append(MemberIntMadeDao.Properties.FPileRule.columnName).append("*(select ")
                    .append(AdjPointDetailDao.Properties.FPrice.columnName).append(" from ").append("ADJ_POINT_DETAIL")
                    .append(" where (").append("ADJ_POINT_DETAIL").append(".")
                    .append(AdjPointDetailDao.Properties.FGoodID.columnName)
                    .append("=").append("MEMBER_INT_MADE").append(".").append(MemberIntMadeDao.Properties.FItemID.columnName).append(")")
                    .append(" and (").append(AdjPointDetailDao.Properties.FState.columnName).append(" = 1)")
                    .append(" and (").append(AdjPointDetailDao.Properties.FStarTime.columnName).append(" <= datetime('now','localtime'))")
                    .append(" and (").append(AdjPointDetailDao.Properties.FEndTime.columnName).append(" >= datetime('now','localtime'))")
                    .append(" and (").append(AdjPointDetailDao.Properties.FStockID.columnName).append(" = ").append(lStockID).append(")")
                    .append(" and (").append(AdjPointDetailDao.Properties.FCorpID.columnName).append(" = ").append(lCorpID).append(")")
                    .append(" and (").append(AdjPointDetailDao.Properties.FRangeID.columnName).append(" = 3)")
                    .append(" and (").append(AdjPointDetailDao.Properties.FDataType.columnName).append(" = 0) ")
                    .append(" order by ").append(AdjPointDetailDao.Properties.MEntryID.columnName).append(" desc)")
                    .append(" where ").append(MemberIntMadeDao.Properties.FItemID.columnName)
                    .append(" In (Select ").append(AdjPointDetailDao.Properties.FGoodID.columnName)
                    .append(" from ").append("ADJ_POINT_DETAIL")
                    .append(" where (").append(AdjPointDetailDao.Properties.FState.columnName).append(" = 1) and ")
                    .append(AdjPointDetailDao.Properties.FStarTime.columnName).append(" <= datetime('now','localtime') ")
                    .append(" and ").append(AdjPointDetailDao.Properties.FEndTime.columnName)
                    .append(" >= datetime('now','localtime') and ")
                    .append(AdjPointDetailDao.Properties.FStockID.columnName).append("=")
                    .append(lStockID)
                    .append(" and ").append(AdjPointDetailDao.Properties.FCorpID.columnName).append(" = ").append(lCorpID)
                    .append(" and ").append(AdjPointDetailDao.Properties.FRangeID.columnName).append(" = 3")
                    .append(" and ").append(AdjPointDetailDao.Properties.FDataType.columnName).append(" = 0);");

            daoSession.getDatabase().execSQL(strBuilder.toString());
            strBuilder.setLength(0);

            //会员生日当天的积分调整
            MemberDao memberDao = daoSession.getMemberDao();
            // Raw WHERE clause for the member whose FBirthday month and day equal today's,
            // compared through SQLite strftime and date(). A null sMemberID is appended as the
            // text null, which matches no member, so all birthday adjustments are skipped.
            msql = " where strftime('%m'," + MemberDao.Properties.FBirthday.columnName
                    + ") = strftime('%m',date())"
                    + "and strftime('%d'," + MemberDao.Properties.FBirthday.columnName
                    + ") = strftime('%d',date()) and " + MemberDao.Properties.FItemID.columnName
                    + "=" + sMemberID;
            List<Member> members = memberDao.queryRaw(msql);
            // On the member's birthday a second round of store-wide and goods-level multipliers is
            // applied on top of the earlier ones.
            if (members.size() > 0) {
                // Same lookup as the store-wide adjustment above, but with FDataType 1; the newest
                // row by MEntryID wins.
                AdjPointDetail adjPointDetail1 = adjPointDetailDao
                        .queryBuilder()
                        .where
                                (AdjPointDetailDao.Properties.FStockID.eq(lStockID),
                                        AdjPointDetailDao.Properties.FCorpID.eq(lCorpID),
                                        AdjPointDetailDao.Properties.FRangeID.eq(0),
                                        AdjPointDetailDao.Properties.FDataType.eq(1),
                                        AdjPointDetailDao.Properties.FState.eq(1),
                                        AdjPointDetailDao.Properties.FStarTime.le(mDateTime),
                                        AdjPointDetailDao.Properties.FEndTime.ge(mDateTime)).orderDesc(AdjPointDetailDao.Properties.MEntryID).limit(1)
                        .build()
                        .unique();
                // Store-wide birthday multiplier on every line, e.g. 10 points with FPrice 2
                // become 20.
                if (adjPointDetail1 != null) {
                    double dConvert1 = adjPointDetail1.getFPrice();
                    strBuilder.append("Update ").append("MEMBER_INT_MADE").append(" Set ")
                            .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                            .append(MemberIntMadeDao.Properties.FPileRule.columnName).append("*")
                            .append(dConvert1).append(";");

                    daoSession.getDatabase().execSQL(strBuilder.toString());
                    strBuilder.setLength(0);
                }

                // Goods-level birthday multiplier: only lines whose FItemID is listed in an active
                // FRangeID 3 row with FDataType 1 for this store and corp are updated, and the
                // multiplier is the FPrice of the first row the scalar subquery returns when
                // ordered by MEntryID descending.
                strBuilder.append(" Update ").append("MEMBER_INT_MADE").append(" Set ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append(" = ")
                        .append(MemberIntMadeDao.Properties.FPileRule.columnName).append("*(select ")
                        .append(AdjPointDetailDao.Properties.FPrice.columnName).append(" from ").append("ADJ_POINT_DETAIL")
                        .append(" where (").append("ADJ_POINT_DETAIL").append(".").append(AdjPointDetailDao.Properties.FGoodID.columnName)
                        .append("=").append("MEMBER_INT_MADE").append(".").append(MemberIntMadeDao.Properties.FItemID.columnName)
                        .append(") and (").append(AdjPointDetailDao.Properties.FState.columnName)
                        .append(" = 1)").append(" and (").append(AdjPointDetailDao.Properties.FStarTime.columnName)
                        .append(" <= datetime('now','localtime'))").append(" and (").append(AdjPointDetailDao.Properties.FEndTime.columnName)
                        .append(" >= datetime('now','localtime'))").append(" and (").append(AdjPointDetailDao.Properties.FStockID.columnName)
                        .append(" = ").append(lStockID).append(") and (").append(AdjPointDetailDao.Properties.FCorpID.columnName)
                        .append(" = ").append(lCorpID).append(") and (").append(AdjPointDetailDao.Properties.FRangeID.columnName)
                        .append(" = 3)").append(" and (").append(AdjPointDetailDao.Properties.FDataType.columnName)
                        .append(" = 1)").append(" order by ").append(AdjPointDetailDao.Properties.MEntryID.columnName)
                        .append(" desc)").append(" where ").append(MemberIntMadeDao.Properties.FItemID.columnName)
                        .append(" In (Select ").append(AdjPointDetailDao.Properties.FGoodID.columnName).append(" from ")
                        .append("ADJ_POINT_DETAIL").append(" where (").append(AdjPointDetailDao.Properties.FState.columnName)
                        .append(" = 1) and ")
                        .append(AdjPointDetailDao.Properties.FStarTime.columnName)
                        .append(" <= datetime('now','localtime') ").append(" and ")
                        .append(AdjPointDetailDao.Properties.FEndTime.columnName)
                        .append(" >= datetime('now','localtime') and ")
                        .append(AdjPointDetailDao.Properties.FStockID.columnName)
                        .append("=").append(lStockID).append(" and ")
                        .append(AdjPointDetailDao.Properties.FCorpID.columnName)
                        .append(" = ").append(lCorpID).append(" and ")
                        .append(AdjPointDetailDao.Properties.FRangeID.columnName)
                        .append(" = 3").append(" and ")
                        .append(AdjPointDetailDao.Properties.FDataType.columnName)
                        .append(" = 1);");

                daoSession.getDatabase().execSQL(strBuilder.toString());
                strBuilder.setLength(0);
            }

            //查积分
            msql = "Select Sum(" + MemberIntMadeDao.Properties.FPileRule.columnName + ") as FIntegral from MEMBER_INT_MADE";
            // SUM skips NULL points and yields NULL when the table is empty; Android's cursor
            // reads a NULL double as 0, so an empty sale returns 0.
            Cursor integralCursor = daoSession.getDatabase().rawQuery(msql, null);
            if (integralCursor != null) {
                try {
                    if (integralCursor.moveToFirst()) {
                        dResult = integralCursor.getDouble(integralCursor.getColumnIndex("FIntegral"));
                        Log.d("拼接SQL=FIntegral,", ArithUtils.ConvertToStrNotZero(dResult));
                    }
                } finally {
                    integralCursor.close();
                }
            }
        } catch (Exception e) {
        }
        return dResult;
    }
    //不返回NULL，无码商品不存在时创建
    public Goods getGoodsNoCode() {
        // Looks up goods FItemID 1. When none exists it inserts a default no-code goods row with
        // zero prices and points and returns it; otherwise it returns the stored row, so the
        // method never returns null.
        DaoSession daoSession = BaseApplication.getInstance().getDaoSession();
        GoodsDao goodsDao = daoSession.getGoodsDao();
        QueryBuilder<Goods> qbGoods = goodsDao.queryBuilder().where(GoodsDao.Properties.FItemID.eq(1));
        List<Goods> mGoodslist = qbGoods.list();
        if (mGoodslist.size() == 0) {
            Goods goods = new Goods();
            goods.setFItemID(1L);
            goods.setFSubItemID(1L);
            goods.setFNumber("0");
            goods.setFCode("0");
            goods.setFName("无码商品");
            goods.setFSpelling("");
            goods.setFUnitName("个");
            goods.setFSpec("");
            goods.setFClassID(0L);
            goods.setFTopClassID(0L);
            goods.setFConvert(1.0);
            goods.setFPurPrice(0.0);
            goods.setFPosPrice(0.0);
            goods.setFSelPrice(0.0);
            goods.setFVipPrice(0.0);
            goods.setFRmoPrice(0.0);
            goods.setFLowestDis(0.0);
            // FPoint 0 rather than -1, so setPosPoint does not remove this item's lines; under the
            // goods-point rule its subquery skips FPoint 0, and the line's points become NULL.
            goods.setFPoint(0.0);
            goods.setFDeleted(1);
            goods.setFPriceType(1);
            goods.setFPackFlag(0);
            goods.setFCorpID(0);
            goods.setFBrandID(0);
            goods.setFMadeIn("");
            goods.setFAttribute("");
            goods.setFGoodImg("");
            // insertOrReplace overwrites any row with the same key instead of failing.
            goodsDao.insertOrReplace(goods);
            return goods;
        } else {
            // If the query returns several rows with FItemID 1, the first in list order is used.
            return mGoodslist.get(0);
        }
    }

}
