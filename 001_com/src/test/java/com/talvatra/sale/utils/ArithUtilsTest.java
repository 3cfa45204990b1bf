package com.talvatra.sale.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArithUtilsTest {

	/** Amounts are qty × price rounded half up at the decimal value, not at the binary double. */
	@Test
	public void amountsRoundHalfUpWithoutBinaryError() {
		assertEquals(3.3, ArithUtils.mul(1.1, 3), 0);
		assertEquals(0.3, ArithUtils.add(0.1, 0.2), 0);
		assertEquals(0.7, ArithUtils.sub(1.0, 0.3), 0);
		assertEquals(1.01, ArithUtils.round(1.005, 2), 0);
		assertEquals(2.35, ArithUtils.round(2.345, 2), 0);
		assertEquals(0.33, ArithUtils.round(ArithUtils.div(1, 3), 2), 0);
	}

	/** Receipts and lists show fixed decimals (half up) or the shortest form of a quantity. */
	@Test
	public void numbersAreShownAsReceiptsNeedThem() {
		assertEquals("2.35", ArithUtils.formatDoubleToStr(2.345, "#0.00"));
		assertEquals("¥7.50", ArithUtils.formatDoubleToStr(7.5, "¥#0.00"));
		assertEquals("3", ArithUtils.ConvertToStrNotZero(3.0));
		assertEquals("2.5", ArithUtils.ConvertToStrNotZero(2.50));
		assertEquals("100", ArithUtils.ConvertToStrNotZero(100.0));
	}

	/** Typed text that is empty or not a number counts as 0; nulls from the database become 0 or "". */
	@Test
	public void inputAndNullsConvertSafely() {
		assertEquals(12.5, ArithUtils.ConvertToDouble(" 12.5 "), 0);
		assertEquals(0, ArithUtils.ConvertToDouble("12,5"), 0);
		assertEquals(0, ArithUtils.ConvertToInt(""));
		assertEquals(Long.valueOf(1700000000L), ArithUtils.ConvertStrToLong("1700000000"));
		assertEquals(0, ArithUtils.ConvertIntToUnNull(null));
		assertEquals("", ArithUtils.ConvertStringToUnNull(null));
	}

	/** Dates go to the server and into queries as yyyy-MM-dd. */
	@Test
	public void datesAreYearMonthDay() {
		assertEquals("2024-03-05", ArithUtils.convertStrToDateStr(2024, 3, 5));
		assertEquals("2024-03-05", ArithUtils.convertStrToDateStr("2024-03-05 08:30:00"));
	}
}
