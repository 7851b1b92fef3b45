/*
 * Detects a tap on the fragment's pager and opens the plugin of the page currently shown.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import android.view.MotionEvent;
import android.view.View;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

/**
 * @ClassName: PluginPageTouchListener
 * @Description: 单击事件监听器
 */
final class PluginPageTouchListener implements View.OnTouchListener {
	private int downX ;
	private int downY ;
	final TXZPhoneGameFragment fragment ;
	PluginPageTouchListener(TXZPhoneGameFragment fragment){
		this.fragment = fragment ;
	}
	
	@Override public final boolean onTouch(View view, MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:{
			// The down position is kept in fields so the matching ACTION_UP can measure how far
			// the finger moved.
			downX = (int)event.getX() ;
			downY = (int)event.getY() ;
			break ;
		}
		case MotionEvent.ACTION_UP:{
			int upX = (int) event.getX() ;
			int upY = (int) event.getY() ;
			// Both axes must move less than 20 pixels to count as a tap. For example, down at
			// (100,50) and up at (115,60) opens the plugin, while up at (130,50) does not.
			if(Math.abs(upX - downX) < 20 && Math.abs(upY - downY) < 20){
				//表示单击事件
				//打开当前页面显示的列表
				if(fragment.gameList != null && fragment.gameList.size() > 0){
					int curItem = fragment.viewPager.getCurrentItem() ;
					// The index is checked against the list size before use, and an empty or null
					// list is skipped above.
					if(curItem < fragment.gameList.size()){
						PluginInfo pluginInfo = (PluginInfo) fragment.gameList.get(curItem) ;
						TXZPhoneGameFragment.openPlugin(fragment, pluginInfo) ;
					}
				}
			}
			break ;
		}
		default:
			break ;
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling still
		// runs.
		return false ;
	}
}
