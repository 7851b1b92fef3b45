package com.quararex.mcommon.xwidget.emotionpanel;

import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfo;

public interface EmotionPanelStateChangeListener {

	/**
	 * 分页改变时的回调
	 * @param currentGroupId 当前页对应的表情分组Id
	 * @param currentPageIndex 当前页在当前表情分组下的索引
	 */
	void onPageChange(int currentGroupId, int currentPageIndex);
	
	/**
	 * 表情选中时的回调
	 * @param emotionInfo 选中的表情对象
	 */
	void onEmotionItemSelected(EmotionInfo emotionInfo);
}
