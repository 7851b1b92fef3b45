package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

final class QuestionListRefreshCallback implements ListCallback {
	final GaskQuestionList questionList;
	final int type;

	QuestionListRefreshCallback(GaskQuestionList list, int i) {
		questionList = list;
		type = i;
	}

	/**
	 * Same forwarding as QuestionListLoadCallback; only the type passed in sets them apart.
	 */
	public final void onListResult(int resultCode, String msg, List items) {
		GaskQuestionList.handleQuestionResult(questionList, type, resultCode,
				items);
	}
}
