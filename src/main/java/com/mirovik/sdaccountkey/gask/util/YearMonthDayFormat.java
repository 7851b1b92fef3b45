/*
 * Per-thread SimpleDateFormat for year, unpadded month and day, with Chinese unit characters.
 */
package com.mirovik.sdaccountkey.gask.util;

import java.text.SimpleDateFormat;

final class YearMonthDayFormat extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		return new SimpleDateFormat("yyyy年M月d日");
	}
}
