package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class QuestionPageCallback implements ListCallback {
	final GaskQuestionList questionList;
	final int type;

	QuestionPageCallback(GaskQuestionList list, int i) {
		questionList = list;
		type = i;
	}

	/**
	 * Same forwarding as QuestionLoadCallback; only the type passed in sets them apart.
	 */
	public final void onList(int resultCode, String msg, List items) {
		GaskQuestionList.handleLoadResult(questionList, type, resultCode,
				items);
	}
}
