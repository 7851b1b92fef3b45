/*
 * Gives each thread its own SimpleDateFormat, which is not thread-safe, for date plus 24-hour
 * time.
 */
package com.mirovik.sdaccountkey.gask.util;

import java.text.SimpleDateFormat;

final class DateTimeFormat extends ThreadLocal {
	@Override
	protected final Object initialValue() {
		return new SimpleDateFormat("yyyy-M-d HH:mm");
	}
}
