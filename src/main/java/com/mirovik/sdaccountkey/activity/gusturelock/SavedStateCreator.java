/*
 * Parcelable creator that rebuilds LockPatternView.SavedState from a parcel and makes arrays of
 * that type, as Parcelable unmarshalling needs.
 */
package com.mirovik.sdaccountkey.activity.gusturelock;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {

		return new LockPatternView.SavedState(parcel, (byte) 0);
	}

	@Override
	public final Object[] newArray(int size) {

		return new LockPatternView.SavedState[size];
	}
}
