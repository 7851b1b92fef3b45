/*
 * Per-thread SimpleDateFormat for unpadded month and day with Chinese unit characters.
 */
package com.mirovik.sdaccountkey.gask.util;

import java.text.SimpleDateFormat;

final class MonthDayFormat extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		return new SimpleDateFormat("M月d日");
	}
}
