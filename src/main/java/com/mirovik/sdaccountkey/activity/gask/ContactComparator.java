/*
 * Orders contact items by their initial string for sorting the contact list, with "#" initials
 * placed before all others, which compare lexicographically.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.data.contact.ContactItem;

import java.util.Comparator;

final class ContactComparator implements Comparator {

	final SelectUsersFromGaskContactsActivity activity;

	ContactComparator(SelectUsersFromGaskContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		ContactItem item = (ContactItem) obj;
		ContactItem item1 = (ContactItem) obj1;
		if (item == null || item1 == null)
			return -1;
		// Two "#" items tie, and a "#" item on the left gives -1 against any other initial.
		if (item.getInitial().equals("#"))
			return item1.getInitial().equals("#") ? 0 : -1;
		if (item1.getInitial().equals("#"))
			return 1;
		else
			return item.getInitial().compareTo(item1.getInitial());
	}

}
