/*
 * Sorts Notice objects by ascending order value. A null on either side compares as equal, and
 * non-Notice arguments throw ClassCastException.
 */
package com.mirovik.sdaccountkey.data.model;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

	@Override
	public final int compare(Object obj1, Object obj2) {
		Notice n1 = (Notice) obj1;
		Notice n2 = (Notice) obj2;
		if (n1 == null || n2 == null) {
			return 0;
		}
		// Only the sign of the difference is returned: orders 3 and 1 give 2, which is reported as
		// 1.
		int subResult = n1.getOrder() - n2.getOrder();
		if (subResult > 0) {
			return 1;
		} else if (subResult < 0) {
			return -1;
		} else {
			return 0;
		}
	}

}
