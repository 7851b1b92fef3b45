/*
 * Parcelable creator that rebuilds CirclePageIndicator.SavedState objects from a parcel and
 * allocates typed arrays of them.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new CirclePageIndicator.SavedState(parcel, (byte)0);
	}

	@Override
	public final Object[] newArray(int i) {
		return new CirclePageIndicator.SavedState[i];
	}

}
