/*
 * Click handler for a benefit photo on a resolved question: it always loads the article's comments
 * by id and records a tracking event, then opens the article's link as a web page when the link is
 * non-empty.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.gask.bean.GaskArticle;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ResolvedBenefitClickListener implements  View.OnClickListener {
	final MessageDetail detail;
	final GaskArticle article;
	
	ResolvedBenefitClickListener(MessageDetail parent, GaskArticle art) {
		detail = parent;
		article = art;
	}
	
	@Override
	public final void onClick(View v) {
		detail.commentLoader.load(article.getId());
		AkApplication.getTracker().trackEvent("G问", "福利照相关统计", "已解决利照点击次数");
		String link = article.getLink();
		if(!StringUtils.isEmpty(link)) {
			GaskNavigator.openWebPage(v.getContext(), link);
		}				
	}
}
