/*
 * Holds fixed string codes for payment channels and banks, and converts between them with static
 * lookups. Channel keys are six-digit strings whose first three digits pick a family: 313 and 316
 * carry the ZFB prefix, 323 and 324 the CFT prefix, and 333 and 334 the HF prefix. getBankCode
 * turns a channel key into a bank-code string, and getAliCode and getTenpyCode turn a bank code
 * back into a 313 or 323 key. getCode, getPayChannelCode and getPayChannelCode2 read only the
 * first three characters and fold a key into a coarser channel code. No state is shared: every
 * lookup builds a new HashMap on each call and returns null when the key is absent.
 */
package com.dormetia.front.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static members are declared, so no method reads or writes instance state. The tables inside
 * the methods are built from the constants below, so changing a constant's text changes every
 * table that uses it.
 */
public class BankConstants {

	/**
	 * Keys 313001 to 313023 are the ZFB per-bank channel keys. getBankCode maps each one to a
	 * single ZFB_BANK_CODE_ string and getAliCode maps that string back, so a new key here needs
	 * an entry in both methods to keep the round trip working.
	 */
	public static final String ZFB_TRADE_EBANK_KEY_313001 = "313001";

	public static final String ZFB_TRADE_EBANK_KEY_313002 = "313002";

	public static final String ZFB_TRADE_EBANK_KEY_313003 = "313003";

	public static final String ZFB_TRADE_EBANK_KEY_313004 = "313004";

	public static final String ZFB_TRADE_EBANK_KEY_313005 = "313005";

	public static final String ZFB_TRADE_EBANK_KEY_313006 = "313006";

	public static final String ZFB_TRADE_EBANK_KEY_313007 = "313007";

	public static final String ZFB_TRADE_EBANK_KEY_313008 = "313008";

	

	public static final String ZFB_TRADE_EBANK_KEY_313009 = "313009";

	public static final String ZFB_TRADE_EBANK_KEY_313010 = "313010";

	public static final String ZFB_TRADE_EBANK_KEY_313011 = "313011";

	public static final String ZFB_TRADE_EBANK_KEY_313012 = "313012";

	public static final String ZFB_TRADE_EBANK_KEY_313013 = "313013";

	public static final String ZFB_TRADE_EBANK_KEY_313014 = "313014";

	public static final String ZFB_TRADE_EBANK_KEY_313015 = "313015";

	public static final String ZFB_TRADE_EBANK_KEY_313016 = "313016";

	public static final String ZFB_TRADE_EBANK_KEY_313017 = "313017";

	public static final String ZFB_TRADE_EBANK_KEY_313018 = "313018";

	public static final String ZFB_TRADE_EBANK_KEY_313019 = "313019";

	public static final String ZFB_TRADE_EBANK_KEY_313020 = "313020";

	public static final String ZFB_TRADE_EBANK_KEY_313021 = "313021";
	
	public static final String ZFB_TRADE_EBANK_KEY_313022 = "313022";

	public static final String ZFB_TRADE_EBANK_KEY_313023 = "313023";

	/**
	 * The 3131xx keys belong to the same 313 family, so getCode folds them to 313000 and
	 * getPayChannelCode to 311001, just as it does 313001. 313102 is put into neither getBankCode
	 * nor getAliCode, so getBankCode("313102") returns null.
	 */
	public static final String ZFB_TRADE_EBANK_KEY_313101 = "313101";

	public static final String ZFB_TRADE_EBANK_KEY_313102 = "313102";

	public static final String ZFB_TRADE_EBANK_KEY_313103 = "313103";

	public static final String ZFB_TRADE_EBANK_KEY_313104 = "313104";

	public static final String ZFB_TRADE_EBANK_KEY_313105 = "313105";
	
	public static final String ZFB_TRADE_EBANK_KEY_313106 = "313106";
	
	public static final String ZFB_TRADE_EBANK_KEY_313107 = "313107";
	
	/**
	 * 316 keys are resolved only by getBankCode, which maps 316001 to 316026 onto the credit
	 * strings further down. getAliCode never returns a 316 key and getCode has no 316 branch, so
	 * getCode("316005") returns null while getPayChannelCode("316005") returns 311001.
	 */
	public static final String ZFB_TRADE_EBANK_KEY_316001 = "316001";

	public static final String ZFB_TRADE_EBANK_KEY_316002 = "316002";

	public static final String ZFB_TRADE_EBANK_KEY_316003 = "316003";

	public static final String ZFB_TRADE_EBANK_KEY_316004 = "316004";

	public static final String ZFB_TRADE_EBANK_KEY_316005 = "316005";

	public static final String ZFB_TRADE_EBANK_KEY_316006 = "316006";

	public static final String ZFB_TRADE_EBANK_KEY_316007 = "316007";

	public static final String ZFB_TRADE_EBANK_KEY_316008 = "316008";

	public static final String ZFB_TRADE_EBANK_KEY_316009 = "316009";

	public static final String ZFB_TRADE_EBANK_KEY_316010 = "316010";
	
	public static final String ZFB_TRADE_EBANK_KEY_316011 = "316011";

	public static final String ZFB_TRADE_EBANK_KEY_316012 = "316012";

	public static final String ZFB_TRADE_EBANK_KEY_316013 = "316013";

	public static final String ZFB_TRADE_EBANK_KEY_316014 = "316014";

	public static final String ZFB_TRADE_EBANK_KEY_316015 = "316015";

	public static final String ZFB_TRADE_EBANK_KEY_316016 = "316016";

	public static final String ZFB_TRADE_EBANK_KEY_316017 = "316017";

	public static final String ZFB_TRADE_EBANK_KEY_316018 = "316018";

	public static final String ZFB_TRADE_EBANK_KEY_316019 = "316019";

	public static final String ZFB_TRADE_EBANK_KEY_316020 = "316020";

	public static final String ZFB_TRADE_EBANK_KEY_316021 = "316021";

	public static final String ZFB_TRADE_EBANK_KEY_316022 = "316022";

	public static final String ZFB_TRADE_EBANK_KEY_316023 = "316023";

	public static final String ZFB_TRADE_EBANK_KEY_316024 = "316024";

	public static final String ZFB_TRADE_EBANK_KEY_316025 = "316025";

	public static final String ZFB_TRADE_EBANK_KEY_316026 = "316026";
	
	
	
	
	/**
	 * Keys 323001 to 323020 pair one to one with BANK_TRADE_CODE_ strings: getBankCode goes from
	 * key to string and getTenpyCode from string to key, so getTenpyCode(getBankCode("323017"))
	 * returns 323017. getCode hands any 323 key back unchanged instead of folding it.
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

	/**
	 * The 3231xx keys map to the B2B-suffixed bank codes. Because they still start with 323,
	 * getCode returns them as given (323104 stays 323104), and getPayChannelCode gives 321001.
	 */
	public static final String CFT_TRADE_CARD_KEY_323101 = "323101";

	public static final String CFT_TRADE_CARD_KEY_323102 = "323102";

	public static final String CFT_TRADE_CARD_KEY_323103 = "323103";

	public static final String CFT_TRADE_CARD_KEY_323104 = "323104";

	public static final String CFT_TRADE_CARD_KEY_323105 = "323105";
	
	public static final String CFT_TRADE_CARD_KEY_323106 = "323106";
	
	
	
	/**
	 * getBankCode maps keys 324001 to 324010 onto bank codes the 323 block already uses, in a
	 * different order. getTenpyCode has no 324 values, so a round trip lands on a 323 key: 324001
	 * yields the same string as 323004, and getTenpyCode of that string returns 323004.
	 */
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
	
	

	/**
	 * BANK_TRADE_CODE_ values are what getBankCode returns for 323 and 324 keys and what
	 * getTenpyCode accepts. getTenpyCode spells the same strings as literals rather than using
	 * these constants, so changing a value here changes getBankCode's output without changing what
	 * getTenpyCode looks for.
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

	/**
	 * Of the six B2B strings from here to CEBB2B, the display table from getTenpayCode holds only
	 * the first two, so looking up any of the other four there returns null.
	 */
	public static final String BANK_TRADE_CODE_ICBCB2B = "ICBCB2B";

	public static final String BANK_TRADE_CODE_CMBB2B = "CMBB2B";

	public static final String BANK_TRADE_CODE_CCBB2B = "CCBB2B";

	public static final String BANK_TRADE_CODE_ABCB2B = "ABCB2B";

	public static final String BANK_TRADE_CODE_SPDBB2B = "SPDBB2B";
	
	public static final String BANK_TRADE_CODE_CEBB2B = "CEBB2B";
	

	/**
	 * ZFB_BANK_CODE_ values are what getBankCode returns for 313 keys and what getAliCode accepts.
	 * Several hold the same text as a BANK_TRADE_CODE_ constant (both SPDBB2B constants, for
	 * instance), so a bank-code string alone does not tell which family it came from. getAliCode
	 * resolves such a shared string to the 313 key.
	 */
	public static final String ZFB_BANK_CODE_ICBCBTB = "ICBCBTB";

	public static final String ZFB_BANK_CODE_ABCBTB = "ABCBTB";

	public static final String ZFB_BANK_CODE_CCBBTB = "CCBBTB";

	public static final String ZFB_BANK_CODE_SPDBB2B = "SPDBB2B";

	public static final String ZFB_BANK_CODE_BOCB2C = "BOCB2C";

	public static final String ZFB_BANK_CODE_ICBCB2C = "ICBCB2C";

	public static final String ZFB_BANK_CODE_CMB = "CMB";

	public static final String ZFB_BANK_CODE_CCB = "CCB";

	public static final String ZFB_BANK_CODE_ABC = "ABC";

	public static final String ZFB_BANK_CODE_SPDB = "SPDB";

	public static final String ZFB_BANK_CODE_CIB = "CIB";

	public static final String ZFB_BANK_CODE_GDB = "GDB";

	public static final String ZFB_BANK_CODE_SDB = "SDB";

	public static final String ZFB_BANK_CODE_CMBC = "CMBC";

	public static final String ZFB_BANK_CODE_BOCBTB = "BOCBTB";

	public static final String ZFB_BANK_CODE_CMBBTB = "CMBBTB";

	public static final String ZFB_BANK_CODE_FDB = "FDB";

	public static final String ZFB_BANK_CODE_CITIC = "CITIC";

	public static final String ZFB_BANK_CODE_HZCBB2C = "HZCBB2C";

	public static final String ZFB_BANK_CODE_SHBANK = "SHBANK";

	public static final String ZFB_BANK_CODE_NBBANK = "NBBANK";

	public static final String ZFB_BANK_CODE_SPABANK = "SPABANK";

	public static final String ZFB_BANK_CODE_POSTGC = "POSTGC";

	/**
	 * The hyphen and the word after it are part of the key string itself. getAliCode matches the
	 * whole text exactly, so passing only the part before the hyphen finds nothing and returns
	 * null.
	 */
	public static final String ZFB_BANK_CODE_COMM_DEBIT = "COMM-DEBIT";

	public static final String ZFB_BANK_CODE_CEB_DEBIT = "CEB-DEBIT";

	public static final String ZFB_BANK_CODE_BJBANK = "BJBANK";

	public static final String ZFB_BANK_CODE_SHRCB = "SHRCB";
	
	public static final String ZFB_BANK_CODE_WZCBB2C_DEBIT = "WZCBB2C-DEBIT";
	
	public static final String ZFB_BANK_CODE_BJRCB = "BJRCB";
	
	
	
	

	// 信用卡快捷支付银行编码

	public static final String ZFB_BANK_CODE_CCB_MOTO_CREDIT = "CCB-MOTO-CREDIT";

	/**
	 * This MOTO string and the other credit strings in this block are returned only by getBankCode
	 * for 316 keys: 316001 to 316004 give the MOTO strings and 316005 onward the EXPRESS ones. No
	 * method in this class maps any of them back to a key.
	 */
	public static final String ZFB_BANK_CODE_ICBC_MOTO_CREDIT = "ICBC-MOTO-CREDIT";

	public static final String ZFB_BANK_CODE_BOC_MOTO_CREDIT = "BOC-MOTO-CREDIT";

	public static final String ZFB_BANK_CODE_SPABANK_MOTO_CREDIT = "SPABANK-MOTO-CREDIT";

	public static final String ZFB_BANK_CODE_SDB_EXPRESS_CREDIT = "SDB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_HXBANK_EXPRESS_CREDIT = "HXBANK-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_CMBC_EXPRESS_CREDIT = "CMBC-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_CIB_EXPRESS_CREDIT = "CIB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_BJBANK_EXPRESS_CREDIT = "BJBANK-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_SHRCB_EXPRESS_CREDIT = "SHRCB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_GDB_EXPRESS_CREDIT = "GDB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_CEB_EXPRESS_CREDIT = "CEB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_NXBANK_EXPRESS_CREDIT = "NXBANK-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_DLB_EXPRESS_CREDIT = "DLB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_BOD_EXPRESS_CREDIT = "BOD-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_NBBANK_EXPRESS_CREDIT = "NBBANK-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_TCCB_EXPRESS_CREDIT = "TCCB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_HZCB_EXPRESS_CREDIT = "HZCB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_BHB_EXPRESS_CREDIT = "BHB-EXPRESS-CREDIT";

	public static final String ZFB_BANK_CODE_JSBANK_EXPRESS_CREDIT = "JSBANK-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_NJCB_EXPRESS_CREDIT = "NJCB-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_HSBANK_EXPRESS_CREDIT = "HSBANK-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_ZJTLCB_EXPRESS_CREDIT = "ZJTLCB-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_WJRCB_EXPRESS_CREDIT = "WJRCB-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_ABC_EXPRESS_CREDIT = "ABC-EXPRESS-CREDIT";
	
	public static final String ZFB_BANK_CODE_CMB_EXPRESS_CREDIT = "CMB-EXPRESS-CREDIT";
	

	/**
	 * getBankCode maps keys 333001 to 333044 and 334001 to 334044 onto the same 44
	 * HF_BANK_TRADE_CODE_ values in the same order, so 333n and 334n give equal results: 333010
	 * and 334010 both yield 25. No reverse lookup exists for this family.
	 */
	public static final String HF_TRADE_CARD_KEY_333001 = "333001";

	public static final String HF_TRADE_CARD_KEY_333002 = "333002";

	public static final String HF_TRADE_CARD_KEY_333003 = "333003";

	public static final String HF_TRADE_CARD_KEY_333004 = "333004";

	public static final String HF_TRADE_CARD_KEY_333005 = "333005";

	public static final String HF_TRADE_CARD_KEY_333006 = "333006";

	public static final String HF_TRADE_CARD_KEY_333007 = "333007";

	public static final String HF_TRADE_CARD_KEY_333008 = "333008";

	public static final String HF_TRADE_CARD_KEY_333009 = "333009";

	public static final String HF_TRADE_CARD_KEY_333010 = "333010";

	public static final String HF_TRADE_CARD_KEY_333011 = "333011";

	public static final String HF_TRADE_CARD_KEY_333012 = "333012";

	public static final String HF_TRADE_CARD_KEY_333013 = "333013";

	public static final String HF_TRADE_CARD_KEY_333014 = "333014";

	public static final String HF_TRADE_CARD_KEY_333015 = "333015";

	public static final String HF_TRADE_CARD_KEY_333016 = "333016";

	public static final String HF_TRADE_CARD_KEY_333017 = "333017";

	public static final String HF_TRADE_CARD_KEY_333018 = "333018";

	public static final String HF_TRADE_CARD_KEY_333019 = "333019";

	public static final String HF_TRADE_CARD_KEY_333020 = "333020";

	public static final String HF_TRADE_CARD_KEY_333021 = "333021";

	public static final String HF_TRADE_CARD_KEY_333022 = "333022";

	public static final String HF_TRADE_CARD_KEY_333023 = "333023";

	public static final String HF_TRADE_CARD_KEY_333024 = "333024";

	public static final String HF_TRADE_CARD_KEY_333025 = "333025";

	public static final String HF_TRADE_CARD_KEY_333026 = "333026";

	public static final String HF_TRADE_CARD_KEY_333027 = "333027";

	public static final String HF_TRADE_CARD_KEY_333028 = "333028";

	public static final String HF_TRADE_CARD_KEY_333029 = "333029";

	public static final String HF_TRADE_CARD_KEY_333030 = "333030";

	public static final String HF_TRADE_CARD_KEY_333031 = "333031";

	public static final String HF_TRADE_CARD_KEY_333032 = "333032";

	public static final String HF_TRADE_CARD_KEY_333033 = "333033";

	public static final String HF_TRADE_CARD_KEY_333034 = "333034";

	public static final String HF_TRADE_CARD_KEY_333035 = "333035";

	public static final String HF_TRADE_CARD_KEY_333036 = "333036";

	public static final String HF_TRADE_CARD_KEY_333037 = "333037";

	public static final String HF_TRADE_CARD_KEY_333038 = "333038";

	public static final String HF_TRADE_CARD_KEY_333039 = "333039";

	public static final String HF_TRADE_CARD_KEY_333040 = "333040";

	public static final String HF_TRADE_CARD_KEY_333041 = "333041";

	public static final String HF_TRADE_CARD_KEY_333042 = "333042";

	public static final String HF_TRADE_CARD_KEY_333043 = "333043";

	public static final String HF_TRADE_CARD_KEY_333044 = "333044";	

	/**
	 * The 334 keys differ from the 333 ones only in prefix. getCode folds them to 334000 rather
	 * than 333000, while getPayChannelCode sends both prefixes to 331001.
	 */
	public static final String HF_TRADE_CARD_KEY_334001 = "334001";

	public static final String HF_TRADE_CARD_KEY_334002 = "334002";

	public static final String HF_TRADE_CARD_KEY_334003 = "334003";

	public static final String HF_TRADE_CARD_KEY_334004 = "334004";

	public static final String HF_TRADE_CARD_KEY_334005 = "334005";

	public static final String HF_TRADE_CARD_KEY_334006 = "334006";

	public static final String HF_TRADE_CARD_KEY_334007 = "334007";

	public static final String HF_TRADE_CARD_KEY_334008 = "334008";

	public static final String HF_TRADE_CARD_KEY_334009 = "334009";

	public static final String HF_TRADE_CARD_KEY_334010 = "334010";

	public static final String HF_TRADE_CARD_KEY_334011 = "334011";

	public static final String HF_TRADE_CARD_KEY_334012 = "334012";

	public static final String HF_TRADE_CARD_KEY_334013 = "334013";

	public static final String HF_TRADE_CARD_KEY_334014 = "334014";

	public static final String HF_TRADE_CARD_KEY_334015 = "334015";

	public static final String HF_TRADE_CARD_KEY_334016 = "334016";

	public static final String HF_TRADE_CARD_KEY_334017 = "334017";

	public static final String HF_TRADE_CARD_KEY_334018 = "334018";

	public static final String HF_TRADE_CARD_KEY_334019 = "334019";

	public static final String HF_TRADE_CARD_KEY_334020 = "334020";

	public static final String HF_TRADE_CARD_KEY_334021 = "334021";

	public static final String HF_TRADE_CARD_KEY_334022 = "334022";

	public static final String HF_TRADE_CARD_KEY_334023 = "334023";

	public static final String HF_TRADE_CARD_KEY_334024 = "334024";

	public static final String HF_TRADE_CARD_KEY_334025 = "334025";

	public static final String HF_TRADE_CARD_KEY_334026 = "334026";

	public static final String HF_TRADE_CARD_KEY_334027 = "334027";

	public static final String HF_TRADE_CARD_KEY_334028 = "334028";

	public static final String HF_TRADE_CARD_KEY_334029 = "334029";

	public static final String HF_TRADE_CARD_KEY_334030 = "334030";

	public static final String HF_TRADE_CARD_KEY_334031 = "334031";

	public static final String HF_TRADE_CARD_KEY_334032 = "334032";

	public static final String HF_TRADE_CARD_KEY_334033 = "334033";

	public static final String HF_TRADE_CARD_KEY_334034 = "334034";

	public static final String HF_TRADE_CARD_KEY_334035 = "334035";

	public static final String HF_TRADE_CARD_KEY_334036 = "334036";

	public static final String HF_TRADE_CARD_KEY_334037 = "334037";

	public static final String HF_TRADE_CARD_KEY_334038 = "334038";

	public static final String HF_TRADE_CARD_KEY_334039 = "334039";

	public static final String HF_TRADE_CARD_KEY_334040 = "334040";

	public static final String HF_TRADE_CARD_KEY_334041 = "334041";

	public static final String HF_TRADE_CARD_KEY_334042 = "334042";

	public static final String HF_TRADE_CARD_KEY_334043 = "334043";

	public static final String HF_TRADE_CARD_KEY_334044 = "334044";
	
	
	

	/**
	 * HF_BANK_TRADE_CODE_ values are two-character strings, some all digits with a leading zero
	 * such as 09. Because they are kept as strings the zero survives, which it would not if the
	 * value were parsed into an int.
	 */
	public static final String HF_BANK_TRADE_CODE_09 = "09";

	public static final String HF_BANK_TRADE_CODE_12 = "12";

	public static final String HF_BANK_TRADE_CODE_13 = "13";

	public static final String HF_BANK_TRADE_CODE_14 = "14";

	public static final String HF_BANK_TRADE_CODE_15 = "15";

	public static final String HF_BANK_TRADE_CODE_16 = "16";

	public static final String HF_BANK_TRADE_CODE_18 = "18";

	public static final String HF_BANK_TRADE_CODE_19 = "19";

	public static final String HF_BANK_TRADE_CODE_21 = "21";

	public static final String HF_BANK_TRADE_CODE_25 = "25";

	public static final String HF_BANK_TRADE_CODE_27 = "27";

	public static final String HF_BANK_TRADE_CODE_28 = "28";

	public static final String HF_BANK_TRADE_CODE_29 = "29";

	public static final String HF_BANK_TRADE_CODE_33 = "33";

	public static final String HF_BANK_TRADE_CODE_36 = "36";

	public static final String HF_BANK_TRADE_CODE_40 = "40";

	public static final String HF_BANK_TRADE_CODE_45 = "45";

	public static final String HF_BANK_TRADE_CODE_46 = "46";

	public static final String HF_BANK_TRADE_CODE_48 = "48";

	public static final String HF_BANK_TRADE_CODE_49 = "49";

	public static final String HF_BANK_TRADE_CODE_50 = "50";

	public static final String HF_BANK_TRADE_CODE_51 = "51";

	public static final String HF_BANK_TRADE_CODE_52 = "52";

	public static final String HF_BANK_TRADE_CODE_53 = "53";

	public static final String HF_BANK_TRADE_CODE_55 = "55";

	public static final String HF_BANK_TRADE_CODE_60 = "60";

	public static final String HF_BANK_TRADE_CODE_69 = "69";

	public static final String HF_BANK_TRADE_CODE_70 = "70";

	public static final String HF_BANK_TRADE_CODE_71 = "71";

	public static final String HF_BANK_TRADE_CODE_72 = "72";

	public static final String HF_BANK_TRADE_CODE_74 = "74";

	public static final String HF_BANK_TRADE_CODE_75 = "75";

	public static final String HF_BANK_TRADE_CODE_76 = "76";

	public static final String HF_BANK_TRADE_CODE_78 = "78";

	public static final String HF_BANK_TRADE_CODE_81 = "81";

	public static final String HF_BANK_TRADE_CODE_82 = "82";

	public static final String HF_BANK_TRADE_CODE_A6 = "A6";

	public static final String HF_BANK_TRADE_CODE_AA = "AA";

	/**
	 * The stored text is Af, with a lowercase f, although the name ends in AF. Java string
	 * equality and HashMap keys are case-sensitive, so compare against this constant rather than a
	 * retyped literal.
	 */
	public static final String HF_BANK_TRADE_CODE_AF = "Af";

	public static final String HF_BANK_TRADE_CODE_B0 = "B0";

	public static final String HF_BANK_TRADE_CODE_B1 = "B1";

	public static final String HF_BANK_TRADE_CODE_B3 = "B3";

	public static final String HF_BANK_TRADE_CODE_B4 = "B4";

	public static final String HF_BANK_TRADE_CODE_B8 = "B8";

	/**
	 * Reverses the 313 part of getBankCode: a ZFB_BANK_CODE_ string goes in and its 313 channel
	 * key comes out. An unknown string, null, or a 316-family credit string returns null because
	 * HashMap.get finds no entry. For example, getAliCode(getBankCode("313022")) returns 313022.
	 */
	public static final String getAliCode(String key){
		// A fresh local map on each call means the lookup keeps no state between calls, at the
		// cost of 29 puts every time. These pairs must stay the exact mirror of the 313 block in
		// getBankCode, or a round trip will break.
		Map<String,String> aliCodeMap = new HashMap<String, String>();
		
		aliCodeMap.put(ZFB_BANK_CODE_ICBCBTB, ZFB_TRADE_EBANK_KEY_313101);
		aliCodeMap.put(ZFB_BANK_CODE_ABCBTB, ZFB_TRADE_EBANK_KEY_313104);
		aliCodeMap.put(ZFB_BANK_CODE_CCBBTB, ZFB_TRADE_EBANK_KEY_313103);
		// This key string is also the value of BANK_TRADE_CODE_SPDBB2B, so the result getBankCode
		// gives for 323105 also matches here and comes back as 313105.
		aliCodeMap.put(ZFB_BANK_CODE_SPDBB2B, ZFB_TRADE_EBANK_KEY_313105);
		aliCodeMap.put(ZFB_BANK_CODE_BOCB2C, ZFB_TRADE_EBANK_KEY_313014);
		aliCodeMap.put(ZFB_BANK_CODE_ICBCB2C, ZFB_TRADE_EBANK_KEY_313001);
		// Plain three-letter codes such as this one are shared with the BANK_TRADE_CODE_ family,
		// so getAliCode(getBankCode("323004")) returns 313004, not a 323 key.
		aliCodeMap.put(ZFB_BANK_CODE_CMB, ZFB_TRADE_EBANK_KEY_313004);
		aliCodeMap.put(ZFB_BANK_CODE_CCB, ZFB_TRADE_EBANK_KEY_313002);
		aliCodeMap.put(ZFB_BANK_CODE_ABC, ZFB_TRADE_EBANK_KEY_313003);
		aliCodeMap.put(ZFB_BANK_CODE_SPDB, ZFB_TRADE_EBANK_KEY_313005);
		aliCodeMap.put(ZFB_BANK_CODE_CIB, ZFB_TRADE_EBANK_KEY_313007);
		aliCodeMap.put(ZFB_BANK_CODE_GDB, ZFB_TRADE_EBANK_KEY_313012);
		aliCodeMap.put(ZFB_BANK_CODE_SDB, ZFB_TRADE_EBANK_KEY_313006);
		aliCodeMap.put(ZFB_BANK_CODE_CMBC, ZFB_TRADE_EBANK_KEY_313010);
		aliCodeMap.put(ZFB_BANK_CODE_CEB_DEBIT, ZFB_TRADE_EBANK_KEY_313008);
		aliCodeMap.put(ZFB_BANK_CODE_BJBANK, ZFB_TRADE_EBANK_KEY_313009);
		aliCodeMap.put(ZFB_BANK_CODE_FDB, ZFB_TRADE_EBANK_KEY_313011);
		aliCodeMap.put(ZFB_BANK_CODE_CITIC, ZFB_TRADE_EBANK_KEY_313013);
		aliCodeMap.put(ZFB_BANK_CODE_HZCBB2C, ZFB_TRADE_EBANK_KEY_313015);
		aliCodeMap.put(ZFB_BANK_CODE_SHBANK, ZFB_TRADE_EBANK_KEY_313016);
		aliCodeMap.put(ZFB_BANK_CODE_NBBANK, ZFB_TRADE_EBANK_KEY_313017);
		aliCodeMap.put(ZFB_BANK_CODE_SPABANK, ZFB_TRADE_EBANK_KEY_313018);
		aliCodeMap.put(ZFB_BANK_CODE_POSTGC, ZFB_TRADE_EBANK_KEY_313019);
		aliCodeMap.put(ZFB_BANK_CODE_COMM_DEBIT, ZFB_TRADE_EBANK_KEY_313020);
		aliCodeMap.put(ZFB_BANK_CODE_SHRCB, ZFB_TRADE_EBANK_KEY_313021);
		aliCodeMap.put(ZFB_BANK_CODE_WZCBB2C_DEBIT, ZFB_TRADE_EBANK_KEY_313022);
		aliCodeMap.put(ZFB_BANK_CODE_BJRCB, ZFB_TRADE_EBANK_KEY_313023);
		aliCodeMap.put(ZFB_BANK_CODE_BOCBTB, ZFB_TRADE_EBANK_KEY_313106);
		aliCodeMap.put(ZFB_BANK_CODE_CMBBTB, ZFB_TRADE_EBANK_KEY_313107);
		
		// Returns null for any key not put above, including null itself, since no null key is ever
		// inserted.
		return aliCodeMap.get(key);
	}
	
	/**
	 * Unlike the other lookups, this returns the whole table: a new mutable HashMap of 50
	 * code-to-display-name pairs on each call, so a caller can edit its copy without affecting
	 * later calls. The keys mix numeric strings, letter bank codes, and two entries, 0 and
	 * DEFAULT, that carry the same text. Despite the near-identical name, it is separate from
	 * getTenpyCode, which maps a bank code to a 323 channel key.
	 */
	public static final Map<String, String> getTenpayCode() {
		Map<String, String> map = new HashMap<String, String>();

		map.put("0", "财付通,支持的各类支付方式包括(银行,财付通账户,一点通等)");
		map.put("1037", "工商银行");
		map.put("1034", "建设银行");
		map.put("1005", "农业银行");
		map.put("1031", "招商银行");
		map.put("1004", "上海浦发银行");
		map.put("1008", "深圳发展银行");
		map.put("1009", "兴业银行");
		// Several numeric keys share one display name, for example 1009 and 1061, or 1076 and
		// 1077. Inverting this map from name back to code would therefore lose entries, because
		// later puts overwrite earlier ones.
		map.put("1061", "兴业银行");
		map.put("1032", "北京银行");
		map.put("1022", "光大银行");
		map.put("1006", "民生银行");
		map.put("1021", "中信银行");
		map.put("1051", "广东发展银行");
		map.put("1079", "广东发展银行");
		map.put("1010", "平安银行");
		map.put("1053", "中国银行");
		map.put("1020", "交通银行");
		map.put("1054", "南京银行");
		map.put("1056", "宁波银行");
		map.put("1082", "上海农商");
		map.put("1076", "东亚银行");
		map.put("1077", "东亚银行");
		map.put("1066", "中国邮政储蓄");
		map.put("1030", "工商银行(企业)");
		map.put("1042", "招商银行(企业)");
		map.put("1040", "建设银行(企业)");
		map.put("1043", "农业银行(企业)");
		map.put("1080", "浦发银行(企业)");
		map.put("1103", "光大银行");
		// Most letter keys from here on are spelled like the BANK_TRADE_CODE_ values, so the
		// result getBankCode gives for a 323 key can be looked up here for a display name, but
		// only for strings that have an entry.
		map.put("ICBC", "中国工商银行");
		map.put("CMB", "招商银行");
		map.put("CCB", "中国建设银行");
		map.put("ABC", "中国农业银行");
		map.put("SPDB", "上海浦东发展银行");
		map.put("SDB", "深圳发展银行");
		map.put("CIB", "兴业银行");
		map.put("BOB", "北京银行");
		map.put("CEB", "中国光大银行");
		map.put("CMBC", "中国民生银行");
		map.put("CITIC", "中信银行");
		map.put("GDB", "广东发展银行");
		map.put("PAB", "平安银行");
		map.put("BOC", "中国银行");
		map.put("COMM", "交通银行");
		map.put("ICBCB2B", "中国工商银行(企业)");
		map.put("CMBB2B", "招商银行(企业)");
		map.put("POSTGC", "中国邮政储蓄银行(银联)");
		map.put("EPOS", "信用卡EPOS");
		// DEFAULT is an ordinary literal key with the same text as key 0. HashMap.get does not
		// fall back to it on a miss, so a caller wanting the default must ask for it explicitly.
		map.put("DEFAULT", "财付通,支持的各类支付方式包括(银行,财付通账户,一点通等)");
		return map;
	}
	
	/**
	 * Reverses the 323 part of getBankCode: a bank-code string goes in and its 323 channel key
	 * comes out. The keys are literals equal to the BANK_TRADE_CODE_ values, so the two stay in
	 * step only while those constants keep their current text. It never returns a 324 key, and
	 * unknown or null input gives null; getTenpyCode(getBankCode("323106")) returns 323106.
	 */
	public static String getTenpyCode(String key){
		Map<String,String> tenpyCodeMap = new HashMap<String, String>();
		// The order of the puts does not matter because every key is distinct; a repeated key
		// would silently replace the earlier pair.
		tenpyCodeMap.put("ICBC", CFT_TRADE_CARD_KEY_323001);
		tenpyCodeMap.put("CCB", CFT_TRADE_CARD_KEY_323002);
		tenpyCodeMap.put("ABC", CFT_TRADE_CARD_KEY_323003);
		tenpyCodeMap.put("CMB", CFT_TRADE_CARD_KEY_323004);
		tenpyCodeMap.put("SPDB", CFT_TRADE_CARD_KEY_323005);
		tenpyCodeMap.put("SDB", CFT_TRADE_CARD_KEY_323006);
		tenpyCodeMap.put("CIB", CFT_TRADE_CARD_KEY_323007);
		tenpyCodeMap.put("BOB", CFT_TRADE_CARD_KEY_323008);
		tenpyCodeMap.put("CEB", CFT_TRADE_CARD_KEY_323009);
		tenpyCodeMap.put("CMBC", CFT_TRADE_CARD_KEY_323010);
		tenpyCodeMap.put("CITIC", CFT_TRADE_CARD_KEY_323011);
		tenpyCodeMap.put("GDB", CFT_TRADE_CARD_KEY_323012);
		tenpyCodeMap.put("PAB", CFT_TRADE_CARD_KEY_323013);
		tenpyCodeMap.put("BOC", CFT_TRADE_CARD_KEY_323014);
		tenpyCodeMap.put("COMM", CFT_TRADE_CARD_KEY_323015);
		tenpyCodeMap.put("NJCB", CFT_TRADE_CARD_KEY_323016);
		tenpyCodeMap.put("NBCB", CFT_TRADE_CARD_KEY_323017);
		tenpyCodeMap.put("SRCB", CFT_TRADE_CARD_KEY_323018);
		tenpyCodeMap.put("BEA", CFT_TRADE_CARD_KEY_323019);
		tenpyCodeMap.put("POSTGC", CFT_TRADE_CARD_KEY_323020);
		tenpyCodeMap.put("ICBCB2B", CFT_TRADE_CARD_KEY_323101);
		tenpyCodeMap.put("CMBB2B", CFT_TRADE_CARD_KEY_323102);
		tenpyCodeMap.put("CCBB2B", CFT_TRADE_CARD_KEY_323103);
		tenpyCodeMap.put("ABCB2B", CFT_TRADE_CARD_KEY_323104);
		tenpyCodeMap.put("SPDBB2B", CFT_TRADE_CARD_KEY_323105);
		tenpyCodeMap.put("CEBB2B", CFT_TRADE_CARD_KEY_323106);
		return tenpyCodeMap.get(key);
	}
	
	
	/***
	 * 通过支付渠道拼装支付渠道码
	 * 
	 * @param channel
	 * @return
	 * @throws Exception
	 */
	public static String getCode(String channel) throws Exception {
		// The try covers the substring call. A non-empty channel shorter than three characters
		// throws StringIndexOutOfBoundsException, and the catch turns that into a printed stack
		// trace and a null result. The declared throws Exception is therefore not reached from
		// this body, but callers must still handle it as a checked exception.
		try {
			// null and the empty string return null here. Without this check the same null would
			// come out of the catch, only after a printed stack trace.
			if (channel == null || "".equals(channel)) {// /p_cardAcqChannel
				return null;
			}
			// Only the first three characters decide the branch. The rest of the key is ignored
			// except for 323, where the whole key is returned. For example, 313014 gives prefix
			// 313 and returns 313000, and 333044 returns 333000.
			String channelStr = channel.substring(0, 3);
			if ("313".equals(channelStr)) {
				return "313000";
			} else if ("314".equals(channelStr)) {
				return "314000";
			} else if ("323".equals(channelStr)) {
				// 323 keys are returned as given rather than folded, so 323012 stays 323012 while
				// 324005 becomes 324000.
				return channel;
			} else if ("324".equals(channelStr)) {
				return "324000";
			} else if ("333".equals(channelStr)) {
				return "333000";
			} else if ("334".equals(channelStr)) {
				return "334000";
			}
			// Any other prefix falls through to null, including 316, 111 and 312, which
			// getPayChannelCode does map.
			return null;
		} catch (Exception e) {
			// printStackTrace writes to standard error, and the caller sees the failure only as a
			// null result, the same value an unlisted prefix returns.
			e.printStackTrace();

			return null;

		}

	}
	
	/***
	 * 通过支付渠道代码获得对应的银行代码
	 * 
	 * @param key
	 * @return
	 */
	public static String getBankCode(String key){
		// One map covers every family. All keys are distinct six-digit strings, so no put
		// overwrites another and the order of the blocks has no effect on lookups. Values are not
		// unique, though: the 324 block reuses bank codes from the 323 block, and 333n and 334n
		// share values, so reversing needs a choice. getAliCode and getTenpyCode cover only the
		// 313 and 323 blocks.
		Map<String,String> BankCodeMap = new HashMap<String, String>();
		// p_cardAcqCode（银行编码）和 p_cardAcqChannel（支付渠道码）的映射
		//财付通
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323001, BANK_TRADE_CODE_ICBC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323002, BANK_TRADE_CODE_CCB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323003, BANK_TRADE_CODE_ABC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323004, BANK_TRADE_CODE_CMB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323005, BANK_TRADE_CODE_SPDB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323006, BANK_TRADE_CODE_SDB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323007, BANK_TRADE_CODE_CIB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323008, BANK_TRADE_CODE_BOB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323009, BANK_TRADE_CODE_CEB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323010, BANK_TRADE_CODE_CMBC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323011, BANK_TRADE_CODE_CITIC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323012, BANK_TRADE_CODE_GDB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323013, BANK_TRADE_CODE_PAB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323014, BANK_TRADE_CODE_BOC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323015, BANK_TRADE_CODE_COMM);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323016, BANK_TRADE_CODE_NJCB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323017, BANK_TRADE_CODE_NBCB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323018, BANK_TRADE_CODE_SRCB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323019, BANK_TRADE_CODE_BEA);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323020, BANK_TRADE_CODE_POSTGC);
		// 财付通 企业网银
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323101, BANK_TRADE_CODE_ICBCB2B);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323102, BANK_TRADE_CODE_CMBB2B);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323103, BANK_TRADE_CODE_CCBB2B);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323104, BANK_TRADE_CODE_ABCB2B);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323105, BANK_TRADE_CODE_SPDBB2B);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_323106, BANK_TRADE_CODE_CEBB2B);
		
		// 支付宝
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313001, ZFB_BANK_CODE_ICBCB2C);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313002, ZFB_BANK_CODE_CCB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313003, ZFB_BANK_CODE_ABC);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313004, ZFB_BANK_CODE_CMB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313005, ZFB_BANK_CODE_SPDB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313006, ZFB_BANK_CODE_SDB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313007, ZFB_BANK_CODE_CIB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313008, ZFB_BANK_CODE_CEB_DEBIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313009, ZFB_BANK_CODE_BJBANK);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313010, ZFB_BANK_CODE_CMBC);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313011, ZFB_BANK_CODE_FDB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313012, ZFB_BANK_CODE_GDB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313013, ZFB_BANK_CODE_CITIC);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313014, ZFB_BANK_CODE_BOCB2C);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313015, ZFB_BANK_CODE_HZCBB2C);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313016, ZFB_BANK_CODE_SHBANK);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313017, ZFB_BANK_CODE_NBBANK);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313018, ZFB_BANK_CODE_SPABANK);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313019, ZFB_BANK_CODE_POSTGC);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313020, ZFB_BANK_CODE_COMM_DEBIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313021, ZFB_BANK_CODE_SHRCB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313022, ZFB_BANK_CODE_WZCBB2C_DEBIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313023, ZFB_BANK_CODE_BJRCB);
		// 313102 is not put in this run, so getBankCode("313102") returns null even though the
		// constant exists.
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313101, ZFB_BANK_CODE_ICBCBTB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313103, ZFB_BANK_CODE_CCBBTB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313104, ZFB_BANK_CODE_ABCBTB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313105, ZFB_BANK_CODE_SPDBB2B);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313106, ZFB_BANK_CODE_BOCBTB);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_313107, ZFB_BANK_CODE_CMBBTB);
		
		// 支付宝 信用卡快捷支付
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316001, ZFB_BANK_CODE_CCB_MOTO_CREDIT);
		// 316 keys are put only in this method. Apart from the prefix check in getPayChannelCode,
		// no other method in the class recognises them.
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316002, ZFB_BANK_CODE_ICBC_MOTO_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316003, ZFB_BANK_CODE_BOC_MOTO_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316004, ZFB_BANK_CODE_SPABANK_MOTO_CREDIT);
		
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316005, ZFB_BANK_CODE_SDB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316006, ZFB_BANK_CODE_HXBANK_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316007, ZFB_BANK_CODE_CMBC_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316008, ZFB_BANK_CODE_CIB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316009, ZFB_BANK_CODE_BJBANK_EXPRESS_CREDIT);
		
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316010, ZFB_BANK_CODE_SHRCB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316011, ZFB_BANK_CODE_GDB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316012, ZFB_BANK_CODE_CEB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316013, ZFB_BANK_CODE_NXBANK_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316014, ZFB_BANK_CODE_DLB_EXPRESS_CREDIT);
		
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316015, ZFB_BANK_CODE_BOD_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316016, ZFB_BANK_CODE_NBBANK_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316017, ZFB_BANK_CODE_TCCB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316018, ZFB_BANK_CODE_HZCB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316019, ZFB_BANK_CODE_BHB_EXPRESS_CREDIT);
		
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316020, ZFB_BANK_CODE_JSBANK_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316021, ZFB_BANK_CODE_NJCB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316022, ZFB_BANK_CODE_HSBANK_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316023, ZFB_BANK_CODE_ZJTLCB_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316024, ZFB_BANK_CODE_WJRCB_EXPRESS_CREDIT);
		
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316025, ZFB_BANK_CODE_ABC_EXPRESS_CREDIT);
		BankCodeMap.put(ZFB_TRADE_EBANK_KEY_316026, ZFB_BANK_CODE_CMB_EXPRESS_CREDIT);		
		
		// 财付通 信用卡
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324001, BANK_TRADE_CODE_CMB);
		// The 324 values repeat bank codes from the 323 block: 324003 and 323003 both give the
		// same string. The credit-card distinction is carried only by the key, not by the returned
		// code.
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324002, BANK_TRADE_CODE_ICBC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324003, BANK_TRADE_CODE_ABC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324004, BANK_TRADE_CODE_BOC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324005, BANK_TRADE_CODE_CMBC);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324006, BANK_TRADE_CODE_COMM);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324007, BANK_TRADE_CODE_SPDB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324008, BANK_TRADE_CODE_CIB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324009, BANK_TRADE_CODE_CEB);
		BankCodeMap.put(CFT_TRADE_CARD_KEY_324010, BANK_TRADE_CODE_GDB);
		
		// 汇付天下
		BankCodeMap.put(HF_TRADE_CARD_KEY_333001, HF_BANK_TRADE_CODE_09);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333002, HF_BANK_TRADE_CODE_12);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333003, HF_BANK_TRADE_CODE_13);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333004, HF_BANK_TRADE_CODE_14);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333005, HF_BANK_TRADE_CODE_15);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333006, HF_BANK_TRADE_CODE_16);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333007, HF_BANK_TRADE_CODE_18);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333008, HF_BANK_TRADE_CODE_19);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333009, HF_BANK_TRADE_CODE_21);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333010, HF_BANK_TRADE_CODE_25);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333011, HF_BANK_TRADE_CODE_27);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333012, HF_BANK_TRADE_CODE_28);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333013, HF_BANK_TRADE_CODE_29);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333014, HF_BANK_TRADE_CODE_33);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333015, HF_BANK_TRADE_CODE_36);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333016, HF_BANK_TRADE_CODE_40);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333017, HF_BANK_TRADE_CODE_45);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333018, HF_BANK_TRADE_CODE_46);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333019, HF_BANK_TRADE_CODE_48);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333020, HF_BANK_TRADE_CODE_49);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333021, HF_BANK_TRADE_CODE_50);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333022, HF_BANK_TRADE_CODE_51);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333023, HF_BANK_TRADE_CODE_52);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333024, HF_BANK_TRADE_CODE_53);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333025, HF_BANK_TRADE_CODE_55);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333026, HF_BANK_TRADE_CODE_60);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333027, HF_BANK_TRADE_CODE_69);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333028, HF_BANK_TRADE_CODE_70);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333029, HF_BANK_TRADE_CODE_71);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333030, HF_BANK_TRADE_CODE_72);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333031, HF_BANK_TRADE_CODE_74);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333032, HF_BANK_TRADE_CODE_75);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333033, HF_BANK_TRADE_CODE_76);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333034, HF_BANK_TRADE_CODE_78);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333035, HF_BANK_TRADE_CODE_81);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333036, HF_BANK_TRADE_CODE_82);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333037, HF_BANK_TRADE_CODE_A6);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333038, HF_BANK_TRADE_CODE_AA);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333039, HF_BANK_TRADE_CODE_AF);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333040, HF_BANK_TRADE_CODE_B0);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333041, HF_BANK_TRADE_CODE_B1);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333042, HF_BANK_TRADE_CODE_B3);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333043, HF_BANK_TRADE_CODE_B4);
		BankCodeMap.put(HF_TRADE_CARD_KEY_333044, HF_BANK_TRADE_CODE_B8);
		
		// This block repeats the 333 values position by position, so 334001 gives 09 exactly as
		// 333001 does. If one block is edited, the other has to change in the same way to keep
		// them aligned.
		BankCodeMap.put(HF_TRADE_CARD_KEY_334001, HF_BANK_TRADE_CODE_09);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334002, HF_BANK_TRADE_CODE_12);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334003, HF_BANK_TRADE_CODE_13);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334004, HF_BANK_TRADE_CODE_14);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334005, HF_BANK_TRADE_CODE_15);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334006, HF_BANK_TRADE_CODE_16);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334007, HF_BANK_TRADE_CODE_18);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334008, HF_BANK_TRADE_CODE_19);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334009, HF_BANK_TRADE_CODE_21);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334010, HF_BANK_TRADE_CODE_25);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334011, HF_BANK_TRADE_CODE_27);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334012, HF_BANK_TRADE_CODE_28);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334013, HF_BANK_TRADE_CODE_29);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334014, HF_BANK_TRADE_CODE_33);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334015, HF_BANK_TRADE_CODE_36);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334016, HF_BANK_TRADE_CODE_40);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334017, HF_BANK_TRADE_CODE_45);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334018, HF_BANK_TRADE_CODE_46);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334019, HF_BANK_TRADE_CODE_48);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334020, HF_BANK_TRADE_CODE_49);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334021, HF_BANK_TRADE_CODE_50);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334022, HF_BANK_TRADE_CODE_51);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334023, HF_BANK_TRADE_CODE_52);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334024, HF_BANK_TRADE_CODE_53);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334025, HF_BANK_TRADE_CODE_55);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334026, HF_BANK_TRADE_CODE_60);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334027, HF_BANK_TRADE_CODE_69);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334028, HF_BANK_TRADE_CODE_70);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334029, HF_BANK_TRADE_CODE_71);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334030, HF_BANK_TRADE_CODE_72);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334031, HF_BANK_TRADE_CODE_74);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334032, HF_BANK_TRADE_CODE_75);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334033, HF_BANK_TRADE_CODE_76);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334034, HF_BANK_TRADE_CODE_78);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334035, HF_BANK_TRADE_CODE_81);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334036, HF_BANK_TRADE_CODE_82);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334037, HF_BANK_TRADE_CODE_A6);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334038, HF_BANK_TRADE_CODE_AA);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334039, HF_BANK_TRADE_CODE_AF);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334040, HF_BANK_TRADE_CODE_B0);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334041, HF_BANK_TRADE_CODE_B1);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334042, HF_BANK_TRADE_CODE_B3);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334043, HF_BANK_TRADE_CODE_B4);
		BankCodeMap.put(HF_TRADE_CARD_KEY_334044, HF_BANK_TRADE_CODE_B8);

		// Returns null for unknown keys, for families with no entries here such as 314, 111 or
		// 200, and for null.
		return BankCodeMap.get(key);
	}
	
	/***
	 * 通过支付渠道获得支付渠道码（按渠道前三位映射）
	 * 
	 * @param channel
	 * @return
	 * @throws Exception
	 */
	public static String getPayChannelCode(String channel) throws Exception {
		// Uses the same guard and catch as getCode: null, empty or too-short input returns null,
		// the too-short case after a printed stack trace.
		try {
			if (channel == null || "".equals(channel)) {// /p_cardAcqChannel
				return null;
			}
			// The prefix is folded into a family code ending in 001. 313, 314 and 316 collapse to
			// 311001, 323 and 324 to 321001, and 333 and 334 to 331001, while 111, 112, 311, 312,
			// 321, 322, 331, 332, 361 and 200 each map to their own prefix plus 001. For example,
			// 316020 gives 311001 and 312777 gives 312001.
			String channelStr = channel.substring(0, 3);
			if ("111".equals(channelStr)) {
				return "111001";
			} else if ("112".equals(channelStr)) {
				return "112001";
			} else if ("311".equals(channelStr)) {
				return "311001";
			} else if ("312".equals(channelStr)) {
				return "312001";
			} else if ("313".equals(channelStr)) {
				// From here the sub-family prefixes borrow the 311001 code of their group instead
				// of yielding 313001; getCode, by contrast, returns 313000 for the same input.
				return "311001";
			} else if ("314".equals(channelStr)) {
				return "311001";
			} else if ("316".equals(channelStr)) {
				return "311001";
			} else if ("321".equals(channelStr)) {
				return "321001";
			} else if ("322".equals(channelStr)) {
				return "322001";
			} else if ("323".equals(channelStr)) {
				return "321001";
			} else if ("324".equals(channelStr)) {
				return "321001";
			} else if ("331".equals(channelStr)) {
				return "331001";
			} else if ("332".equals(channelStr)) {
				return "332001";
			} else if ("333".equals(channelStr)) {
				return "331001";
			} else if ("334".equals(channelStr)) {
				return "331001";
			} else if ("361".equals(channelStr)) {
				return "361001";
			} else if ("200".equals(channelStr)) {
				return "200001";
			}
			// Unlisted prefixes, such as 315 or 999, return null.
			return null;
		} catch (Exception e) {
			e.printStackTrace();

			return null;

		}

	}
	
	/***
	 * 通过支付渠道获得支付渠道码：312 开头的渠道返回 311001，其余原样返回
	 * 
	 * @param channel
	 * @return
	 * @throws Exception
	 */
	public static String getPayChannelCode2(String channel) throws Exception {
		// Unlike the other two prefix methods, every case that does not match, or fails, returns
		// the input itself rather than null. null stays null, the empty string stays empty, and a
		// two-character string reaches the catch and comes back unchanged.
		try {
			if (channel == null || "".equals(channel)) {// /p_cardAcqChannel
				return channel;
			}
			String channelStr = channel.substring(0, 3);
			// Only 312 is rewritten, to 311001, whereas getPayChannelCode turns 312 keys into
			// 312001. So 312005 gives 311001 here and 312001 there, and 313005 passes through as
			// 313005 here.
			if ("312".equals(channelStr)) {
				return "311001";
			}
			return channel;
		} catch (Exception e) {
			// The stack trace goes to standard error and the original channel is returned, so a
			// caller sees the same value as for a passthrough and cannot tell the two apart.
			e.printStackTrace();
			return channel;
		}

	}

}
