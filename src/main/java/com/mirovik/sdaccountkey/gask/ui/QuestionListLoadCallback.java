package com.mirovik.sdaccountkey.gask.ui;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

final class QuestionListLoadCallback implements ListCallback {
	final GaskQuestionList questionList;
	final int type;

	QuestionListLoadCallback(GaskQuestionList list, int i) {
		questionList = list;
		type = i;
	}

	/**
	 * Forwards to handleQuestionResult with the type given at construction; msg is dropped.
	 */
	public final void onListResult(int resultCode, String msg, List items) {
		GaskQuestionList.handleQuestionResult(questionList, type, resultCode,
				items);
	}
}
