/*
 * Lists the games of one topic. initContent sets the title from topicName, requests that topic's
 * series unless the device is offline, and attaches an adapter over the series list.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.widget.ListView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;

import java.util.ArrayList;
import java.util.List;

public class RecommendSeriesActivity extends BaseActivity {
	protected ListView listView;	
	GameService seriesService;
	
	protected String topicId;
	protected String topicName;
	List series = new ArrayList(0);
	GameListAdapter adapter;
	private GameItemListener itemListener = new SeriesItemListener(this);
		
	private void loadSeries() {
		// When offline it returns silently, with no dialog or empty view, so the list stays empty.
		if (!chkNetworkValid()) {
			return;
		}
		seriesService.loadSeries(topicId, new SeriesLoadCallback(this));
	}
	
	protected void initContent(){
		// topicName is null if the launching intent carried no topic_name extra.
		this.initTitleOfActionBar(topicName);
		this.initBackOfActionBar();
		loadSeries();
		
		adapter = new GameListAdapter(this, series, true);
		adapter.setGameItemListener(itemListener);
		listView.setAdapter(adapter);
		
	}
}
