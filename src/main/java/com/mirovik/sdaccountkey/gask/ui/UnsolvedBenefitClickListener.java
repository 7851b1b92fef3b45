/*
 * Click handler for a benefit photo on an unsolved question: while the detail screen reports it
 * locked, it toasts a notice, loads the article's comments by id and records a tracking event.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.bean.GaskArticle;

final class UnsolvedBenefitClickListener implements  View.OnClickListener {
	final MessageDetail detail;
	final GaskArticle article;
	
	UnsolvedBenefitClickListener(MessageDetail overlord, GaskArticle article) {
		detail = overlord;
		this.article = article;
	}
	
	@Override
	public final void onClick(View v) {
		if (MessageDetail.isLocked(detail)) {
			Toast.makeText(detail, R.string.gask_its_locked, Toast.LENGTH_SHORT).show();
			detail.commentLoader.load(article.getId());
			AkApplication.getTracker().trackEvent("G问", "福利照相关统计", "未解决时福利照点击次数");
		}
	}
}
