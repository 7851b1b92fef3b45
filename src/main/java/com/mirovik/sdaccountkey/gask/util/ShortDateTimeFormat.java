/*
 * Per-thread SimpleDateFormat for unpadded month-day plus 24-hour time, with no year.
 */
package com.mirovik.sdaccountkey.gask.util;

import java.text.SimpleDateFormat;

final class ShortDateTimeFormat extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		return new SimpleDateFormat("M-d HH:mm");
	}
}
