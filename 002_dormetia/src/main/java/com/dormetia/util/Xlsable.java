/*
 * Lets an object write itself into a jxl sheet at position indx and hand the sheet back.
 */
package com.dormetia.util;

import jxl.write.WritableSheet;

/**
 * 可导出为 Excel 行
 */
public interface Xlsable {

	WritableSheet toXls(WritableSheet sheet, int indx);

	WritableSheet toXls(WritableSheet sheet, int indx, boolean own, int formType);
}
