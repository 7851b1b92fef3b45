package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.net.ListCallback;

import java.util.List;

final class QuestionLoadCallback implements ListCallback {
	final GaskQuestionList questionList;
	final int type;

	QuestionLoadCallback(GaskQuestionList list, int i) {
		questionList = list;
		type = i;
	}

	/**
	 * Forwards to handleLoadResult with the type given at construction; msg is dropped.
	 */
	public final void onList(int resultCode, String msg, List items) {
		GaskQuestionList.handleLoadResult(questionList, type, resultCode,
				items);
	}
}
