/*
 * Converts between code tables and formats used when exchanging transaction data. It maps bank
 * codes to and from six-digit card-key codes in two series (323xxx and 324xxx), bank codes to
 * display names, transaction type and status codes to other codes, and channel prefixes to
 * categories. It also converts amounts between units and hundredths, and slices fields out of
 * underscore-separated file names such as BRF_20080605_2197.zip. Every lookup builds its own
 * HashMap on each call and returns map.get on its argument. No state is shared between calls, and
 * an unknown key yields null unless the method substitutes a default.
 */
package com.dormetia.front.util;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ConvertorUtil {
	
	/**
	 * Card-key codes in two parallel series: 3230xx/3231xx are produced by prestore3 and read by
	 * prestore4, and 3240xx/3241xx by prestore32 and prestore42. Within each series the suffix
	 * follows the order of the bank codes below, so 323001 and 324001 both pair with ICBC and
	 * 323101 with ICBCB2B.
	 */
	public static final String CFT_TRADE_CARD_KEY_323001 = "323001";
	public static final String CFT_TRADE_CARD_KEY_323002 = "323002";
	public static final String CFT_TRADE_CARD_KEY_323003 = "323003";
	public static final String CFT_TRADE_CARD_KEY_323004 = "323004";
	public static final String CFT_TRADE_CARD_KEY_323005 = "323005";
	public static final String CFT_TRADE_CARD_KEY_323006 = "323006";
	public static final String CFT_TRADE_CARD_KEY_323007 = "323007";
	public static final String CFT_TRADE_CARD_KEY_323008 = "323008";
	public static final String CFT_TRADE_CARD_KEY_323009 = "323009";
	public static final String CFT_TRADE_CARD_KEY_323010 = "323010";
	public static final String CFT_TRADE_CARD_KEY_323011 = "323011";
	public static final String CFT_TRADE_CARD_KEY_323012 = "323012";
	public static final String CFT_TRADE_CARD_KEY_323013 = "323013";
	public static final String CFT_TRADE_CARD_KEY_323014 = "323014";
	public static final String CFT_TRADE_CARD_KEY_323015 = "323015";
	public static final String CFT_TRADE_CARD_KEY_323016 = "323016";
	public static final String CFT_TRADE_CARD_KEY_323017 = "323017";
	public static final String CFT_TRADE_CARD_KEY_323018 = "323018";
	public static final String CFT_TRADE_CARD_KEY_323019 = "323019";
	public static final String CFT_TRADE_CARD_KEY_323020 = "323020";
	public static final String CFT_TRADE_CARD_KEY_323101 = "323101";
	public static final String CFT_TRADE_CARD_KEY_323102 = "323102";
	public static final String CFT_TRADE_CARD_KEY_323103 = "323103";
	public static final String CFT_TRADE_CARD_KEY_323104 = "323104";
	public static final String CFT_TRADE_CARD_KEY_323105 = "323105";
	public static final String CFT_TRADE_CARD_KEY_323106 = "323106";
	public static final String CFT_TRADE_CARD_KEY_324001 = "324001";
	public static final String CFT_TRADE_CARD_KEY_324002 = "324002";
	public static final String CFT_TRADE_CARD_KEY_324003 = "324003";
	public static final String CFT_TRADE_CARD_KEY_324004 = "324004";
	public static final String CFT_TRADE_CARD_KEY_324005 = "324005";
	public static final String CFT_TRADE_CARD_KEY_324006 = "324006";
	public static final String CFT_TRADE_CARD_KEY_324007 = "324007";
	public static final String CFT_TRADE_CARD_KEY_324008 = "324008";
	public static final String CFT_TRADE_CARD_KEY_324009 = "324009";
	public static final String CFT_TRADE_CARD_KEY_324010 = "324010";
	public static final String CFT_TRADE_CARD_KEY_324011 = "324011";
	public static final String CFT_TRADE_CARD_KEY_324012 = "324012";
	public static final String CFT_TRADE_CARD_KEY_324013 = "324013";
	public static final String CFT_TRADE_CARD_KEY_324014 = "324014";
	public static final String CFT_TRADE_CARD_KEY_324015 = "324015";
	public static final String CFT_TRADE_CARD_KEY_324016 = "324016";
	public static final String CFT_TRADE_CARD_KEY_324017 = "324017";
	public static final String CFT_TRADE_CARD_KEY_324018 = "324018";
	public static final String CFT_TRADE_CARD_KEY_324019 = "324019";
	public static final String CFT_TRADE_CARD_KEY_324020 = "324020";
	public static final String CFT_TRADE_CARD_KEY_324101 = "324101";
	public static final String CFT_TRADE_CARD_KEY_324102 = "324102";
	public static final String CFT_TRADE_CARD_KEY_324103 = "324103";
	public static final String CFT_TRADE_CARD_KEY_324104 = "324104";
	public static final String CFT_TRADE_CARD_KEY_324105 = "324105";
	public static final String CFT_TRADE_CARD_KEY_324106 = "324106";

	/**
	 * Bank codes used as keys by prestore3, prestore32 and prestoreBankTradeCodeName and returned
	 * by prestore4 and prestore42; the B2B codes have card keys (3x3101 to 3x3106) but no display
	 * name.
	 */
	public static final String BANK_TRADE_CODE_ICBC = "ICBC";
	public static final String BANK_TRADE_CODE_CCB = "CCB";
	public static final String BANK_TRADE_CODE_ABC = "ABC";
	public static final String BANK_TRADE_CODE_CMB = "CMB";
	public static final String BANK_TRADE_CODE_SPDB = "SPDB";
	public static final String BANK_TRADE_CODE_SDB = "SDB";
	public static final String BANK_TRADE_CODE_CIB = "CIB";
	public static final String BANK_TRADE_CODE_BOB = "BOB";
	public static final String BANK_TRADE_CODE_CEB = "CEB";
	public static final String BANK_TRADE_CODE_CMBC = "CMBC";
	public static final String BANK_TRADE_CODE_CITIC = "CITIC";
	public static final String BANK_TRADE_CODE_GDB = "GDB";
	public static final String BANK_TRADE_CODE_PAB = "PAB";
	public static final String BANK_TRADE_CODE_BOC = "BOC";
	public static final String BANK_TRADE_CODE_COMM = "COMM";
	public static final String BANK_TRADE_CODE_NJCB = "NJCB";
	public static final String BANK_TRADE_CODE_NBCB = "NBCB";
	public static final String BANK_TRADE_CODE_SRCB = "SRCB";
	public static final String BANK_TRADE_CODE_BEA = "BEA";
	public static final String BANK_TRADE_CODE_POSTGC = "POSTGC";
	public static final String BANK_TRADE_CODE_ICBCB2B = "ICBCB2B";
	public static final String BANK_TRADE_CODE_CMBB2B = "CMBB2B";
	public static final String BANK_TRADE_CODE_CCBB2B = "CCBB2B";
	public static final String BANK_TRADE_CODE_ABCB2B = "ABCB2B";
	public static final String BANK_TRADE_CODE_SPDBB2B = "SPDBB2B";
	public static final String BANK_TRADE_CODE_CEBB2B = "CEBB2B";
	/**
	 * Display names returned by prestoreBankTradeCodeName; only 16 of the 26 bank codes have one,
	 * so NJCB, NBCB, SRCB, BEA and every B2B code give null there.
	 */
	public static final String BANK_TRADE_CODE_ICBC_NAME = "工商银行";
	public static final String BANK_TRADE_CODE_CCB_NAME = "中国建设银行";
	public static final String BANK_TRADE_CODE_ABC_NAME = "中国农业银行";
	public static final String BANK_TRADE_CODE_CMB_NAME = "招商银行";
	public static final String BANK_TRADE_CODE_SPDB_NAME = "上海浦东发展银行";
	public static final String BANK_TRADE_CODE_SDB_NAME = "深圳发展银行";
	public static final String BANK_TRADE_CODE_CIB_NAME = "兴业银行";
	public static final String BANK_TRADE_CODE_BOB_NAME = "北京银行";
	public static final String BANK_TRADE_CODE_CEB_NAME = "中国光大银行";
	public static final String BANK_TRADE_CODE_CMBC_NAME = "中国民生银行";
	public static final String BANK_TRADE_CODE_CITIC_NAME = "中信银行";
	public static final String BANK_TRADE_CODE_GDB_NAME = "广发银行";
	public static final String BANK_TRADE_CODE_PAB_NAME = "平安银行";
	public static final String BANK_TRADE_CODE_BOC_NAME = "中国银行";
	public static final String BANK_TRADE_CODE_COMM_NAME = "交通银行";
	public static final String BANK_TRADE_CODE_POSTGC_NAME = "邮储银行";
	
	/**
	 * Returns "0" for "ZF82" and null for any other string; the argument is cast to String, so a
	 * non-String object throws ClassCastException, while null passes the cast and returns null.
	 */
	public static String ConvertErrorType(Object transType){
		Map<String,String> map = new HashMap<String,String>();
		map.put("ZF82", "0");
		return map.get((String)transType);
	}
	
	/**
	 * Several types share a target, e.g. 54, 540, 81, 55 and 56 all give 511001. The lookup uses
	 * the Object as given, so a non-String such as an Integer 51 finds nothing and returns null.
	 */
	public static String prestoreTransType(Object TxnTyp){
		Map<String,String> map = new HashMap<String,String>();
		map.put("51","311001");
		map.put("52","311001");
		map.put("53","321001");
		map.put("54","511001");
		map.put("540","511001");
		map.put("81","511001");
		map.put("55","511001");
		map.put("56","511001");
		map.put("57","325001");
		map.put("570","325001");
		map.put("80","355001");
		map.put("800","355001");
		map.put("58","335001");
		map.put("59","321001");
		
		map.put("61","311001");
		map.put("62","311001");
		
		map.put("6B","321001");
		map.put("6A","311001");
		
		return map.get(TxnTyp);
	}
	
	/**
	 * Looks up the reverse direction of prestoreTransType's table, but HashMap.put replaces the
	 * value of a key already present, so only the last entry per key remains. As a result 311001
	 * gives 62, 321001 gives 6B, 511001 gives 56, 325001 gives 570, 355001 gives 800 and 335001
	 * gives 58.
	 */
	public static String prestoreTransTypereback(Object TxnTyp){
		Map<String,String> map = new HashMap<String,String>();
		map.put("311001","51");
		map.put("311001","52");
		map.put("321001","53");
		map.put("511001","54");
		map.put("511001","540");
		map.put("511001","81");
		map.put("511001","55");
		map.put("511001","56");
		map.put("325001","57");
		map.put("325001","570");
		map.put("355001","80");
		map.put("355001","800");
		map.put("335001","58");
		map.put("321001","59");
		
		map.put("311001","61");
		map.put("311001","62");
		
		map.put("321001","6B");
		
		
		return map.get(TxnTyp);
	}
	
	/**
	 * Maps a bank code to its 323-series key, e.g. CMB gives 323004 and CMBB2B gives 323102;
	 * prestore4 inverts this table exactly, so prestore4(prestore3(code)) returns code for all 26
	 * codes.
	 */
	public static String prestore3(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put(BANK_TRADE_CODE_ICBC,CFT_TRADE_CARD_KEY_323001);
		map.put(BANK_TRADE_CODE_CCB,CFT_TRADE_CARD_KEY_323002);
		map.put(BANK_TRADE_CODE_ABC,CFT_TRADE_CARD_KEY_323003);
		map.put(BANK_TRADE_CODE_CMB,CFT_TRADE_CARD_KEY_323004);
		map.put(BANK_TRADE_CODE_SPDB,CFT_TRADE_CARD_KEY_323005);
		map.put(BANK_TRADE_CODE_SDB,CFT_TRADE_CARD_KEY_323006);
		map.put(BANK_TRADE_CODE_CIB,CFT_TRADE_CARD_KEY_323007);
		map.put(BANK_TRADE_CODE_BOB,CFT_TRADE_CARD_KEY_323008);
		map.put(BANK_TRADE_CODE_CEB,CFT_TRADE_CARD_KEY_323009);
		map.put(BANK_TRADE_CODE_CMBC,CFT_TRADE_CARD_KEY_323010);
		map.put(BANK_TRADE_CODE_CITIC,CFT_TRADE_CARD_KEY_323011);
		map.put(BANK_TRADE_CODE_GDB,CFT_TRADE_CARD_KEY_323012);
		map.put(BANK_TRADE_CODE_PAB,CFT_TRADE_CARD_KEY_323013);
		map.put(BANK_TRADE_CODE_BOC,CFT_TRADE_CARD_KEY_323014);
		map.put(BANK_TRADE_CODE_COMM,CFT_TRADE_CARD_KEY_323015);
		map.put(BANK_TRADE_CODE_NJCB,CFT_TRADE_CARD_KEY_323016);
		map.put(BANK_TRADE_CODE_NBCB,CFT_TRADE_CARD_KEY_323017);
		map.put(BANK_TRADE_CODE_SRCB,CFT_TRADE_CARD_KEY_323018);
		map.put(BANK_TRADE_CODE_BEA,CFT_TRADE_CARD_KEY_323019);
		map.put(BANK_TRADE_CODE_POSTGC,CFT_TRADE_CARD_KEY_323020);
		map.put(BANK_TRADE_CODE_ICBCB2B,CFT_TRADE_CARD_KEY_323101);
		map.put(BANK_TRADE_CODE_CMBB2B,CFT_TRADE_CARD_KEY_323102);
		map.put(BANK_TRADE_CODE_CCBB2B,CFT_TRADE_CARD_KEY_323103);
		map.put(BANK_TRADE_CODE_ABCB2B,CFT_TRADE_CARD_KEY_323104);
		map.put(BANK_TRADE_CODE_SPDBB2B,CFT_TRADE_CARD_KEY_323105);
		map.put(BANK_TRADE_CODE_CEBB2B,CFT_TRADE_CARD_KEY_323106);
		return map.get(tmp);
	}
	
	/**
	 * Same bank codes as prestore3 but into the 324 series, e.g. CMB gives 324004; prestore42 is
	 * its exact inverse.
	 */
	public static String prestore32(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put(BANK_TRADE_CODE_ICBC,CFT_TRADE_CARD_KEY_324001);
		map.put(BANK_TRADE_CODE_CCB,CFT_TRADE_CARD_KEY_324002);
		map.put(BANK_TRADE_CODE_ABC,CFT_TRADE_CARD_KEY_324003);
		map.put(BANK_TRADE_CODE_CMB,CFT_TRADE_CARD_KEY_324004);
		map.put(BANK_TRADE_CODE_SPDB,CFT_TRADE_CARD_KEY_324005);
		map.put(BANK_TRADE_CODE_SDB,CFT_TRADE_CARD_KEY_324006);
		map.put(BANK_TRADE_CODE_CIB,CFT_TRADE_CARD_KEY_324007);
		map.put(BANK_TRADE_CODE_BOB,CFT_TRADE_CARD_KEY_324008);
		map.put(BANK_TRADE_CODE_CEB,CFT_TRADE_CARD_KEY_324009);
		map.put(BANK_TRADE_CODE_CMBC,CFT_TRADE_CARD_KEY_324010);
		map.put(BANK_TRADE_CODE_CITIC,CFT_TRADE_CARD_KEY_324011);
		map.put(BANK_TRADE_CODE_GDB,CFT_TRADE_CARD_KEY_324012);
		map.put(BANK_TRADE_CODE_PAB,CFT_TRADE_CARD_KEY_324013);
		map.put(BANK_TRADE_CODE_BOC,CFT_TRADE_CARD_KEY_324014);
		map.put(BANK_TRADE_CODE_COMM,CFT_TRADE_CARD_KEY_324015);
		map.put(BANK_TRADE_CODE_NJCB,CFT_TRADE_CARD_KEY_324016);
		map.put(BANK_TRADE_CODE_NBCB,CFT_TRADE_CARD_KEY_324017);
		map.put(BANK_TRADE_CODE_SRCB,CFT_TRADE_CARD_KEY_324018);
		map.put(BANK_TRADE_CODE_BEA,CFT_TRADE_CARD_KEY_324019);
		map.put(BANK_TRADE_CODE_POSTGC,CFT_TRADE_CARD_KEY_324020);
		map.put(BANK_TRADE_CODE_ICBCB2B,CFT_TRADE_CARD_KEY_324101);
		map.put(BANK_TRADE_CODE_CMBB2B,CFT_TRADE_CARD_KEY_324102);
		map.put(BANK_TRADE_CODE_CCBB2B,CFT_TRADE_CARD_KEY_324103);
		map.put(BANK_TRADE_CODE_ABCB2B,CFT_TRADE_CARD_KEY_324104);
		map.put(BANK_TRADE_CODE_SPDBB2B,CFT_TRADE_CARD_KEY_324105);
		map.put(BANK_TRADE_CODE_CEBB2B,CFT_TRADE_CARD_KEY_324106);
		return map.get(tmp);
	}
	
	/**
	 * Inverse of prestore3, e.g. 323020 gives POSTGC; a 324-series key returns null here and must
	 * go through prestore42.
	 */
	public static String prestore4(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put(CFT_TRADE_CARD_KEY_323001,BANK_TRADE_CODE_ICBC);
		map.put(CFT_TRADE_CARD_KEY_323002,BANK_TRADE_CODE_CCB);
		map.put(CFT_TRADE_CARD_KEY_323003,BANK_TRADE_CODE_ABC);
		map.put(CFT_TRADE_CARD_KEY_323004,BANK_TRADE_CODE_CMB);
		map.put(CFT_TRADE_CARD_KEY_323005,BANK_TRADE_CODE_SPDB);
		map.put(CFT_TRADE_CARD_KEY_323006,BANK_TRADE_CODE_SDB);
		map.put(CFT_TRADE_CARD_KEY_323007,BANK_TRADE_CODE_CIB);
		map.put(CFT_TRADE_CARD_KEY_323008,BANK_TRADE_CODE_BOB);
		map.put(CFT_TRADE_CARD_KEY_323009,BANK_TRADE_CODE_CEB);
		map.put(CFT_TRADE_CARD_KEY_323010,BANK_TRADE_CODE_CMBC);
		map.put(CFT_TRADE_CARD_KEY_323011,BANK_TRADE_CODE_CITIC);
		map.put(CFT_TRADE_CARD_KEY_323012,BANK_TRADE_CODE_GDB);
		map.put(CFT_TRADE_CARD_KEY_323013,BANK_TRADE_CODE_PAB);
		map.put(CFT_TRADE_CARD_KEY_323014,BANK_TRADE_CODE_BOC);
		map.put(CFT_TRADE_CARD_KEY_323015,BANK_TRADE_CODE_COMM);
		map.put(CFT_TRADE_CARD_KEY_323016,BANK_TRADE_CODE_NJCB);
		map.put(CFT_TRADE_CARD_KEY_323017,BANK_TRADE_CODE_NBCB);
		map.put(CFT_TRADE_CARD_KEY_323018,BANK_TRADE_CODE_SRCB);
		map.put(CFT_TRADE_CARD_KEY_323019,BANK_TRADE_CODE_BEA);
		map.put(CFT_TRADE_CARD_KEY_323020,BANK_TRADE_CODE_POSTGC);
		map.put(CFT_TRADE_CARD_KEY_323101,BANK_TRADE_CODE_ICBCB2B);
		map.put(CFT_TRADE_CARD_KEY_323102,BANK_TRADE_CODE_CMBB2B);
		map.put(CFT_TRADE_CARD_KEY_323103,BANK_TRADE_CODE_CCBB2B);
		map.put(CFT_TRADE_CARD_KEY_323104,BANK_TRADE_CODE_ABCB2B);
		map.put(CFT_TRADE_CARD_KEY_323105,BANK_TRADE_CODE_SPDBB2B);
		map.put(CFT_TRADE_CARD_KEY_323106,BANK_TRADE_CODE_CEBB2B);
		return map.get(tmp);
	}
	
	/**
	 * Inverse of prestore32, e.g. 324106 gives CEBB2B; 323-series keys return null.
	 */
	public static String prestore42(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put(CFT_TRADE_CARD_KEY_324001,BANK_TRADE_CODE_ICBC);
		map.put(CFT_TRADE_CARD_KEY_324002,BANK_TRADE_CODE_CCB);
		map.put(CFT_TRADE_CARD_KEY_324003,BANK_TRADE_CODE_ABC);
		map.put(CFT_TRADE_CARD_KEY_324004,BANK_TRADE_CODE_CMB);
		map.put(CFT_TRADE_CARD_KEY_324005,BANK_TRADE_CODE_SPDB);
		map.put(CFT_TRADE_CARD_KEY_324006,BANK_TRADE_CODE_SDB);
		map.put(CFT_TRADE_CARD_KEY_324007,BANK_TRADE_CODE_CIB);
		map.put(CFT_TRADE_CARD_KEY_324008,BANK_TRADE_CODE_BOB);
		map.put(CFT_TRADE_CARD_KEY_324009,BANK_TRADE_CODE_CEB);
		map.put(CFT_TRADE_CARD_KEY_324010,BANK_TRADE_CODE_CMBC);
		map.put(CFT_TRADE_CARD_KEY_324011,BANK_TRADE_CODE_CITIC);
		map.put(CFT_TRADE_CARD_KEY_324012,BANK_TRADE_CODE_GDB);
		map.put(CFT_TRADE_CARD_KEY_324013,BANK_TRADE_CODE_PAB);
		map.put(CFT_TRADE_CARD_KEY_324014,BANK_TRADE_CODE_BOC);
		map.put(CFT_TRADE_CARD_KEY_324015,BANK_TRADE_CODE_COMM);
		map.put(CFT_TRADE_CARD_KEY_324016,BANK_TRADE_CODE_NJCB);
		map.put(CFT_TRADE_CARD_KEY_324017,BANK_TRADE_CODE_NBCB);
		map.put(CFT_TRADE_CARD_KEY_324018,BANK_TRADE_CODE_SRCB);
		map.put(CFT_TRADE_CARD_KEY_324019,BANK_TRADE_CODE_BEA);
		map.put(CFT_TRADE_CARD_KEY_324020,BANK_TRADE_CODE_POSTGC);
		map.put(CFT_TRADE_CARD_KEY_324101,BANK_TRADE_CODE_ICBCB2B);
		map.put(CFT_TRADE_CARD_KEY_324102,BANK_TRADE_CODE_CMBB2B);
		map.put(CFT_TRADE_CARD_KEY_324103,BANK_TRADE_CODE_CCBB2B);
		map.put(CFT_TRADE_CARD_KEY_324104,BANK_TRADE_CODE_ABCB2B);
		map.put(CFT_TRADE_CARD_KEY_324105,BANK_TRADE_CODE_SPDBB2B);
		map.put(CFT_TRADE_CARD_KEY_324106,BANK_TRADE_CODE_CEBB2B);
		return map.get(tmp);
	}
	
	/**
	 * The match is exact, so a lower-case "icbc" returns null, as does any code without a name
	 * constant.
	 */
	public static String prestoreBankTradeCodeName(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put(BANK_TRADE_CODE_ICBC,BANK_TRADE_CODE_ICBC_NAME);
		map.put(BANK_TRADE_CODE_CCB,BANK_TRADE_CODE_CCB_NAME);
		map.put(BANK_TRADE_CODE_ABC,BANK_TRADE_CODE_ABC_NAME);
		map.put(BANK_TRADE_CODE_CMB,BANK_TRADE_CODE_CMB_NAME);
		map.put(BANK_TRADE_CODE_SPDB,BANK_TRADE_CODE_SPDB_NAME);
		map.put(BANK_TRADE_CODE_SDB,BANK_TRADE_CODE_SDB_NAME);
		map.put(BANK_TRADE_CODE_CIB,BANK_TRADE_CODE_CIB_NAME);
		map.put(BANK_TRADE_CODE_BOB,BANK_TRADE_CODE_BOB_NAME);
		map.put(BANK_TRADE_CODE_CEB,BANK_TRADE_CODE_CEB_NAME);
		map.put(BANK_TRADE_CODE_CMBC,BANK_TRADE_CODE_CMBC_NAME);
		map.put(BANK_TRADE_CODE_CITIC,BANK_TRADE_CODE_CITIC_NAME);
		map.put(BANK_TRADE_CODE_GDB,BANK_TRADE_CODE_GDB_NAME);
		map.put(BANK_TRADE_CODE_PAB,BANK_TRADE_CODE_PAB_NAME);
		map.put(BANK_TRADE_CODE_BOC,BANK_TRADE_CODE_BOC_NAME);
		map.put(BANK_TRADE_CODE_COMM,BANK_TRADE_CODE_COMM_NAME);
		map.put(BANK_TRADE_CODE_POSTGC,BANK_TRADE_CODE_POSTGC_NAME);
		return map.get(tmp);
	}
	
	/**
	 * Returns "1" only for "111001"; every other input, null included, falls back to "2", so the
	 * result is never null.
	 */
	public static String prestore1(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put("111001","1");
		String tmpAlgId=(String)map.get(tmp);
		if(tmpAlgId==null){
			return "2";
		}
		return tmpAlgId;
	}
	
	/**
	 * txnSts selects one of four tables ("01" to "04"); any other status, null included, throws an
	 * Exception with message "FE3015" before any lookup. For example ("5","01") gives "25",
	 * ("010014","02") gives "010003" and ("5","02") gives null. The same key can differ by status:
	 * "10004" gives "10007" under "01" but "4" under "04".
	 */
	public static String exchangeTrade(String tmp, String txnSts) throws Exception{
		
		Map<String,String> map = new HashMap<String,String>();
		if("01".equals(txnSts)){
			map.put("22","29");
			map.put("3","4");
			map.put("17","28");
			map.put("5","25");
			map.put("24","26");
			map.put("18","27");
			map.put("30","32");
			map.put("31","33");
			map.put("46","48");
			map.put("47","49");
			map.put("50","52");
			map.put("51","53");
			map.put("54","55");
			map.put("11","56");
			map.put("12","57");
			map.put("10004","10007");
		}else if("02".equals(txnSts)){
			map.put("02","020003");
			map.put("020001","020003");
			map.put("020002","020003");
			map.put("020014","020003");
			map.put("020024","020003");
			map.put("01","010003");
			map.put("010001","010003");
			map.put("010002","010003");
			map.put("010014","010003");
			map.put("010024","010003");
			map.put("05","050003");
			map.put("050001","050003");
			map.put("050002","050003");
			map.put("050014","050003");
			map.put("07","070003");
			map.put("070001","070003");
			map.put("08","080003");
		}else if("03".equals(txnSts)){
			map.put("38","39");
			map.put("40","41");
			map.put("42","43");
			map.put("44","45");
		} else if("04".equals(txnSts)) {
			map.put("10004","4");
		}else{
			throw new Exception("FE3015");
		}
		return map.get(tmp);
	}
	
	/**
	 * Maps the first two characters of a channel to a category, e.g. "3101" gives "01" and "20"
	 * gives "08". A non-null payChannel always wins, even when its prefix has no entry, and
	 * revChannel is read only when payChannel is null. Both null returns null, and a non-null
	 * channel shorter than two characters throws StringIndexOutOfBoundsException.
	 */
	public static String greatCrlCategory(String payChannel, String revChannel) {
		Map<String,String> map = new HashMap<String,String>();
		map.put("31","01");
		map.put("32","02");
		map.put("33","05");
		map.put("36","07");
		map.put("20","08");
		if(payChannel!=null){
			return (String)map.get(payChannel.substring(0, 2));
		} else if(revChannel!=null) {
			return (String)map.get(revChannel.substring(0, 2));
		} else {
			return null;
		}
	}
	
	/**
	 * Passes "1", "2" or "3" through unchanged and turns null or any other value into "1", so the
	 * result is always one of those three.
	 */
	public static String prestore2(String tmp){
		if(tmp==null){
			return "1";
		}
		Map<String,String> map = new HashMap<String,String>();
		map.put("1","1");
		map.put("2","2");
		map.put("3","3");
		String tmpAlgId=(String)map.get(tmp);
		if(tmpAlgId==null){
			return "1";
		}
		return tmpAlgId;
	}
	
	/**
	 * Keeps the text before the first dot and deletes every underscore, e.g. BRF_20080605_2197.zip
	 * gives BRF200806052197. A name with no dot makes indexOf return -1, so substring throws.
	 */
	public static String GenerateBatchNo(Object tmp){
		if(tmp==null){return null;}
		String tmpStr = tmp.toString().substring(0,tmp.toString().indexOf("."));
		return tmpStr.replaceAll("_", "");
	}
	
	/**
	 * Returns the text between the last underscore and the first dot, e.g. 2197 from
	 * BRF_20080605_2197.zip. With no underscore the start is 0 and the whole stem returns; with no
	 * dot, or a dot before the last underscore, substring throws.
	 */
	public static String getReqFileSequence(Object tmp){
		if(tmp==null){return null;}
		String tmpStr = tmp.toString();
		return tmpStr.substring(tmpStr.lastIndexOf("_")+1, tmpStr.indexOf("."));
	}
	
	/**
	 * Returns the text between the first and last underscore, e.g. 20080605 from
	 * BRF_20080605_2197.zip. A non-String argument throws ClassCastException. With one underscore
	 * the start passes the end and substring throws; with none the end is -1 and it throws too.
	 */
	public static String getMerBizDate(Object tmp){
		if(tmp==null){return null;}
		String fst = (String)tmp;
		return tmp.toString().substring(fst.indexOf("_")+1, fst.lastIndexOf("_"));
	}
	
	/**
	 * Turns hundredths into units with exactly two decimals, e.g. "1234" gives "12.34" and "5"
	 * gives "0.05". The rounding argument 4 is BigDecimal.ROUND_HALF_UP, so "0.5" (0.005) becomes
	 * "0.01". Null gives an empty string, and a non-numeric string throws NumberFormatException.
	 */
	public static String DivideHundred(Object amount){
		if(amount==null){ return "";}
		
		return new BigDecimal((String)amount).divide(BigDecimal.valueOf(100),2,4).toString(); 
	}
	
	/**
	 * Turns units into hundredths and cuts any fraction at the dot instead of rounding. For
	 * example "17.00" becomes "1700.00" and then "1700", "0.00" gives "0", and "1.239" becomes
	 * "123.900" and then "123". Negatives are cut toward zero. Null gives an empty string.
	 */
	public static String MultiplyHundred(Object amount){
		if(amount==null){ return "";}
		String tmpStr=new BigDecimal((String)amount).multiply(BigDecimal.valueOf(100)).toString();
		return (tmpStr.indexOf(".")==-1)?tmpStr:tmpStr.substring(0, tmpStr.indexOf("."));
	}
	
	/**
	 * Returns "0201" for "2" and "0101" for "1", null or anything else, so the result is never
	 * null.
	 */
	public static String prestore5(String tmp){
		Map<String,String> map = new HashMap<String,String>();
		map.put("1","0101");
		map.put("2","0201");
		String tmpAlgId=(String)map.get(tmp);
		if(tmpAlgId==null){
			return "0101";
		}
		return tmpAlgId;
	}
	
	/**
	 * Prints BRF200806052197, then 1700 and 0. It then appends BigDecimal values to a
	 * StringBuffer, ending with tmp as 1212afjap121200, since 1212 times 100 is 121200.
	 */
	public static void main(String[] args){
		System.out.println(GenerateBatchNo("BRF_20080605_2197.zip"));
		System.out.println(MultiplyHundred("17.00"));
		System.out.println(MultiplyHundred("0.00"));
		
		BigDecimal amount=new BigDecimal(1212);
		System.out.println("amount:"+amount);
		StringBuffer tmp=new StringBuffer();
		tmp.append(amount).append("afjap");
		System.out.println("tmp:"+tmp);
		int x=12;
		BigDecimal amount1=new BigDecimal(x);
		System.out.println("amount1:"+amount1);
		
		BigDecimal amount3=new BigDecimal(0);
		amount3=amount3.add(amount.multiply(BigDecimal.valueOf(100)));
		tmp.append(amount3);
		System.out.println("amount3:"+amount3);
		System.out.println("tmp:"+tmp);
		
	}
}
