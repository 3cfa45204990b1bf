/*
 * Carries one trade step flow record as a response object. ftsfToftsfr fills it from a
 * FrtTradeStepFlow entity, and JAXB can marshal it under the root element
 * frtTradeStepFlowResponse. The two-argument toXls writes it as one spreadsheet row of ten text
 * cells in columns 0 to 9: step time, trade number, outside trade number, business type,
 * third-party account, counterpart account, status, payment sort, direction and amount. The coded
 * fields busiType, stepStatus, stepSort and stepDrCr are turned into Chinese labels. Any null
 * field becomes an empty cell, so every column is still filled. The caller chooses the row index,
 * and no header row is written here.
 */
package com.dormetia.front.vo.v1;

import com.dormetia.front.entity.v1.FrtTradeStepFlow;
import com.dormetia.front.vo.FrontHttpObject;
import com.dormetia.util.Xlsable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import javax.xml.bind.annotation.XmlRootElement;

import jxl.write.Label;
import jxl.write.WritableSheet;

/**
 * Names the XML element that JAXB uses when it marshals this object as a document root.
 */
@XmlRootElement(name = "frtTradeStepFlowResponse")
public class FrtTradeStepFlowResponse extends FrontHttpObject implements Xlsable, Serializable {

	/**
	 * A fixed serialVersionUID keeps streams serialized by one build readable by another after
	 * compatible field changes.
	 */
	private static final long serialVersionUID = -2898250222064765541L;

	private String id;//主键id

	private String stepNo;//流水号

	/**
	 * ftsfToftsfr does not fill beginTime or endTime, and toXls does not write them; they change
	 * only through their own accessors.
	 */
	private String beginTime;

	private String endTime;

	/**
	 * stepDatetime is the only Date field, and toXls formats it as text in column 0.
	 */
	private java.util.Date stepDatetime;

	private String stepTradeNo;

	private String stepPaymentNo;

	private String stepSort;

	private String stepClrChannel;

	private String stepChannel;

	private String stepStatus;

	private String stepDrCr;

	private String stepMerchantNo;

	private String stepOutTradeNo;

	private String stepBatchNo;

	private String stepPartnerId;

	private String accountNo;

	private String accountType;

	private String accountChannel;

	private String tradeCode;

	/**
	 * BigDecimal keeps the exact decimal amount; toXls writes it as text rather than as a numeric
	 * cell.
	 */
	private BigDecimal tradeAmount;

	private String thirdAccountNo;

	private String busiType;

	private String modeTrack;

	private String memo;

	private String opAccountNo;
	/**
	 * Copies 23 fields from the entity by calling each setter with the matching getter. It copies
	 * references rather than cloning values, and leaves id, beginTime and endTime untouched, so
	 * those keep whatever they already held. A null argument throws NullPointerException at the
	 * first getter.
	 */
	public void ftsfToftsfr(FrtTradeStepFlow ftsf){
		this.setAccountChannel(ftsf.getAccountChannel());
		this.setAccountNo(ftsf.getAccountNo());
		this.setAccountType(ftsf.getAccountType());
		this.setBusiType(ftsf.getBusiType());
		this.setMemo(ftsf.getMemo());
		this.setModeTrack(ftsf.getModeTrack());
		this.setStepBatchNo(ftsf.getStepBatchNo());
		this.setStepChannel(ftsf.getStepChannel());
		this.setStepClrChannel(ftsf.getStepClrChannel());
		this.setStepDatetime(ftsf.getStepDatetime());
		this.setStepDrCr(ftsf.getStepDrCr());
		this.setStepMerchantNo(ftsf.getStepMerchantNo());
		this.setStepNo(ftsf.getStepNo());
		this.setStepOutTradeNo(ftsf.getStepOutTradeNo());
		this.setStepPartnerId(ftsf.getStepPartnerId());
		this.setStepPaymentNo(ftsf.getStepPaymentNo());
		this.setStepSort(ftsf.getStepSort());
		this.setStepStatus(ftsf.getStepStatus());
		this.setStepTradeNo(ftsf.getStepTradeNo());
		this.setTradeAmount(ftsf.getTradeAmount());
		this.setTradeCode(ftsf.getTradeCode());
		this.setOpAccountNo(ftsf.getOpAccountNo());
		this.setThirdAccountNo(ftsf.getThirdAccountNo());
		
	}
	
	/**
	 * @return the thirdAccountNo
	 */
	public String getThirdAccountNo() {
		return thirdAccountNo;
	}

	/**
	 * @param thirdAccountNo the thirdAccountNo to set
	 */
	public void setThirdAccountNo(String thirdAccountNo) {
		this.thirdAccountNo = thirdAccountNo;
	}

	/**
	 * @return the opAccountNo
	 */
	public String getOpAccountNo() {
		return opAccountNo;
	}

	/**
	 * @param opAccountNo the opAccountNo to set
	 */
	public void setOpAccountNo(String opAccountNo) {
		this.opAccountNo = opAccountNo;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it also changes this
	 * response.
	 */
	public java.util.Date getStepDatetime() {
		return this.stepDatetime;
	}

	/**
	 * 设置stepDatetime
	 */
	public void setStepDatetime(java.util.Date stepDatetime) {
		this.stepDatetime = stepDatetime;
	}

	/**
	 * 获取主键id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 设置主键id
	 * 
	 * @param id
	 *            主键id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 获取流水号
	 */
	public String getStepNo() {
		return stepNo;
	}

	public String getStepChannel() {
		return stepChannel;
	}

	public void setStepChannel(String stepChannel) {
		this.stepChannel = stepChannel;
	}

	/**
	 * 设置流水号
	 * 
	 * @param stepNo
	 *            流水号
	 */
	public void setStepNo(String stepNo) {
		this.stepNo = stepNo;
	}

	/**
	 * 获取stepPaymentNo
	 */
	public String getStepPaymentNo() {
		return stepPaymentNo;
	}

	/**
	 * 设置stepPaymentNo
	 * 
	 * @param stepPaymentNo
	 *            stepPaymentNo
	 */
	public void setStepPaymentNo(String stepPaymentNo) {
		this.stepPaymentNo = stepPaymentNo;
	}

	/**
	 * 获取stepClrChannel
	 */
	public String getStepClrChannel() {
		return stepClrChannel;
	}

	/**
	 * 设置stepClrChannel
	 * 
	 * @param stepClrChannel
	 *            stepClrChannel
	 */
	public void setStepClrChannel(String stepClrChannel) {
		this.stepClrChannel = stepClrChannel;
	}

	/**
	 * 获取stepMerchantNo
	 */
	public String getStepMerchantNo() {
		return stepMerchantNo;
	}

	/**
	 * 设置stepMerchantNo
	 * 
	 * @param stepMerchantNo
	 *            stepMerchantNo
	 */
	public void setStepMerchantNo(String stepMerchantNo) {
		this.stepMerchantNo = stepMerchantNo;
	}

	/**
	 * 获取stepBatchNo
	 */
	public String getStepBatchNo() {
		return stepBatchNo;
	}

	/**
	 * 设置stepBatchNo
	 * 
	 * @param stepBatchNo
	 *            stepBatchNo
	 */
	public void setStepBatchNo(String stepBatchNo) {
		this.stepBatchNo = stepBatchNo;
	}

	/**
	 * 获取stepPartnerId
	 */
	public String getStepPartnerId() {
		return stepPartnerId;
	}

	/**
	 * 设置stepPartnerId
	 * 
	 * @param stepPartnerId
	 *            stepPartnerId
	 */
	public void setStepPartnerId(String stepPartnerId) {
		this.stepPartnerId = stepPartnerId;
	}

	/**
	 * 获取accountType
	 */
	public String getAccountType() {
		return accountType;
	}

	/**
	 * 设置accountType
	 * 
	 * @param accountType
	 *            accountType
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	/**
	 * 获取accountChannel
	 */
	public String getAccountChannel() {
		return accountChannel;
	}

	/**
	 * 设置accountChannel
	 * 
	 * @param accountChannel
	 *            accountChannel
	 */
	public void setAccountChannel(String accountChannel) {
		this.accountChannel = accountChannel;
	}

	/**
	 * 获取tradeCode
	 */
	public String getTradeCode() {
		return tradeCode;
	}

	/**
	 * 设置tradeCode
	 * 
	 * @param tradeCode
	 *            tradeCode
	 */
	public void setTradeCode(String tradeCode) {
		this.tradeCode = tradeCode;
	}

	/**
	 * 获取modeTrack
	 */
	public String getModeTrack() {
		return modeTrack;
	}

	/**
	 * 设置modeTrack
	 * 
	 * @param modeTrack
	 *            modeTrack
	 */
	public void setModeTrack(String modeTrack) {
		this.modeTrack = modeTrack;
	}

	/**
	 * 获取memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 设置memo
	 * 
	 * @param memo
	 *            memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * accountNo
	 * 
	 * @return the accountNo
	 */
	public String getAccountNo() {
		return accountNo;
	}

	/**
	 * accountNo
	 * 
	 * @param accountNo
	 *            the accountNo to set
	 */
	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * stepTradeNo
	 * 
	 * @return the stepTradeNo
	 */
	public String getStepTradeNo() {
		return stepTradeNo;
	}

	/**
	 * stepTradeNo
	 * 
	 * @param stepTradeNo
	 *            the stepTradeNo to set
	 */
	public void setStepTradeNo(String stepTradeNo) {
		this.stepTradeNo = stepTradeNo;
	}

	/**
	 * stepOutTradeNo
	 * 
	 * @return the stepOutTradeNo
	 */
	public String getStepOutTradeNo() {
		return stepOutTradeNo;
	}

	/**
	 * stepOutTradeNo
	 * 
	 * @param stepOutTradeNo
	 *            the stepOutTradeNo to set
	 */
	public void setStepOutTradeNo(String stepOutTradeNo) {
		this.stepOutTradeNo = stepOutTradeNo;
	}

	/**
	 * 交易类型（101-国内机票，102-行程单，103-机票票款，104-机票收益，201-保险，301-旅游，401-教育，
	 * 501-账务操作）
	 */
	public String getBusiType() {
		return busiType;
	}

	/**
	 * 交易类型（101-国内机票，102-行程单，103-机票票款，104-机票收益，201-保险，301-旅游，401-教育，
	 * 501-账务操作）
	 */
	public void setBusiType(String busiType) {
		this.busiType = busiType;
	}

	public String getStepStatus() {
		return stepStatus;
	}

	public void setStepStatus(String stepStatus) {
		this.stepStatus = stepStatus;
	}

	public String getStepSort() {
		return stepSort;
	}

	public void setStepSort(String stepSort) {
		this.stepSort = stepSort;
	}

	public String getStepDrCr() {
		return stepDrCr;
	}

	public void setStepDrCr(String stepDrCr) {
		this.stepDrCr = stepDrCr;
	}

	public BigDecimal getTradeAmount() {
		return tradeAmount;
	}

	public void setTradeAmount(BigDecimal tradeAmount) {
		this.tradeAmount = tradeAmount;
	}

	@Override
	public WritableSheet toXls(WritableSheet sheet, int indx, boolean own, int formType) {

		return null;

	}
	
	/**
	 * Writes this record into row indx of the sheet, one Label per column from 0 to 9, and returns
	 * the same sheet. Each column gets a cell even when its field is null. A null sheet makes the
	 * first addCell throw, and that error is wrapped like any other failure.
	 */
	@Override
	public WritableSheet toXls(WritableSheet sheet, int indx) {

		// tmpSheet is only an alias, so all cells go into the caller's sheet object.
		WritableSheet tmpSheet = sheet;

		try {

			if (stepDatetime != null) {
				// The pattern uses a 24-hour clock and the JVM default time zone. A new formatter
				// is built on each call, so no SimpleDateFormat instance is shared between
				// threads.
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				tmpSheet.addCell(new Label(0, indx, format.format(stepDatetime)));
			}else{
				// An empty label instead of a skipped cell keeps the row's column layout the same
				// as rows where the field is set.
				tmpSheet.addCell(new Label(0, indx, ""));
			}
			
			if (stepTradeNo != null) {
				tmpSheet.addCell(new Label(1, indx, stepTradeNo));
			}else{
				tmpSheet.addCell(new Label(1, indx, ""));
			}
			
			if(stepOutTradeNo != null){
				tmpSheet.addCell(new Label(2, indx, stepOutTradeNo));
			}else{
				tmpSheet.addCell(new Label(2, indx, ""));
			}
			
				if(busiType != null){
					// Unmatched codes keep the unknown label. For example, "301" gives the travel
					// label in column 3, while "999" gives the unknown label. Matching is exact
					// string equality, so " 301" with a space would not match.
					String types = "未知";
					if ("101".equals(busiType)) {
						types = "国内机票";
					}else if("102".equals(busiType)){
						types = "行程单";
					}else if("103".equals(busiType)){
						types = "机票票款";
					}else if("104".equals(busiType)){
						types = "机票收益";
					}else if("201".equals(busiType)){
						types = "保险";
					}else if("301".equals(busiType)){
						types = "旅游";
					}else if("401".equals(busiType)){
						types = "教育";
					}else if("501".equals(busiType)){
						types = "账务操作";
					}
					tmpSheet.addCell(new Label(3, indx, types));
				}else{
					tmpSheet.addCell(new Label(3, indx, ""));
				}
				
				if(thirdAccountNo != null){
					tmpSheet.addCell(new Label(4, indx, thirdAccountNo));
				}else{
					tmpSheet.addCell(new Label(4, indx, ""));
				}
				
				if(opAccountNo != null){
					tmpSheet.addCell(new Label(5, indx, opAccountNo));
				}else{
					tmpSheet.addCell(new Label(5, indx, ""));
				}
				
				if(stepStatus != null){
					// Codes "00" to "05" map to initial, in progress, success, failed, suspended
					// and closed. For example, "04" writes the suspended label, and any other
					// non-null code writes the unknown label.
					String status = "未知";
					if ("01".equals(stepStatus)) {
						status = "交易中";
					} else if ("02".equals(stepStatus)) {
						status = "交易成功";
					}else if ("03".equals(stepStatus)) {
						status = "交易失败";
					}else if ("04".equals(stepStatus)) {
						status = "交易挂起";
					}else if ("05".equals(stepStatus)) {
						status = "交易关闭";
					}else if ("00".equals(stepStatus)) {
						status = "初始中";
					}
					tmpSheet.addCell(new Label(6, indx, status));
				}else{
					tmpSheet.addCell(new Label(6, indx, ""));
				}
				
				if(stepSort != null){
					// Only "11" (payment without password) and "12" (payment with password) are
					// recognised; for example, "13" writes the unknown label.
					String sort = "未知";
					if ("11".equals(stepSort)) {
						sort = "无密支付";
					} else if ("12".equals(stepSort)) {
						sort = "有密支付";
					}
					tmpSheet.addCell(new Label(7, indx, sort));
					
				}else{
					tmpSheet.addCell(new Label(7, indx, ""));
				}
				
				if(stepDrCr != null){
					// Only "+" gives the income label; any other non-null value, such as "-" or
					// "x", gives the expense label.
					String dc = "未知";
					if ("+".equals(stepDrCr)) {
						dc = "收入";
					} else {
						dc = "支出";
					}
					tmpSheet.addCell(new Label(8, indx, dc));
				}else{
					tmpSheet.addCell(new Label(8, indx, ""));
				}
				
				if(tradeAmount != null){
					// String.valueOf calls BigDecimal.toString, so the scale is kept: an amount of
					// 100.50 is written as the text "100.50". A value with a negative scale would
					// be shown in exponent form.
					tmpSheet.addCell(new Label(9, indx, String.valueOf(tradeAmount)));
				}else{
					tmpSheet.addCell(new Label(9, indx, ""));
				}
				
			

			// Returns the same sheet passed in, now holding one more filled row.
			return tmpSheet;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	
}
