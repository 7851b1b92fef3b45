package com.mirovik.sdaccountkey.crm.widget;

import com.mirovik.sdaccountkey.util.view.Emotions;

/**
 * The emoji images of the online-service chat, in the order of the codes in R.array.emo_labels / emo_arrays.
 */
public final class CrmImageResources {
	public static final int[] imageIds = new int[20];

	static {
		for (int i = 0; i < imageIds.length; i++) {
			imageIds[i] = Emotions.getEmotionResource(i);
		}
	}

	private CrmImageResources() {
	}
}
