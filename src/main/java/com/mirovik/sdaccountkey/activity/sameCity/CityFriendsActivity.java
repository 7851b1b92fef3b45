/*
 * Lists the users online in one city room. It is opened from the chat screen's friends button with
 * the room id, name, count, coordinates and current user id as extras. onCreate copies those into
 * a LocalUserClient, asks for the online count, and wires the pull-to-refresh list with its
 * footer, scroll-end and item-click listeners. It then loads page 0, and results arrive in
 * FriendsListCallback and FriendsOnlineCountCallback.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.nearby.LocalUserClient;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CityFriendsActivity extends BaseActivity {
	protected static final String TAG = CityFriendsActivity.class.getSimpleName();

	int roomId;
	PullToRefreshListView listView;
	FriendsAdapter friendsAdapter;
	List friends = new ArrayList(0);

	Boolean loading = false;
	int pageSize = 20;
	private LocalUserClient loader;
	long currUserId = 0;
	private double longitude;// 经度
	private double latitude;
	private String name;// 名称
	private int count;// 同城g人数

	final void updateLocalUserCount(int newRoomId) {
		Log.d(TAG, "updateCountLocalUser roomId:" + newRoomId);
		loader.countLocalUsers(new FriendsOnlineCountCallback(this, newRoomId));
	}

	/**
	 * Each page request carries the room id, the pageSize of 20 and the page index, which the
	 * callback also receives. The list's tag becomes 2, replacing the 1 set in onCreate.
	 */
	final void loadFriends(int pageIndex) {
		listView.setTag(Integer.valueOf(2));
		loader.loadLocalUsers(roomId, pageSize, pageIndex,
				new FriendsListCallback(CityFriendsActivity.this, pageIndex));
	}

	@Override
	protected void initTitleOfActionBar(String title) {
		super.initTitleOfActionBar(title);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sdo_same_city_friends);

		initBackOfActionBar();

		Bundle extras = getIntent().getExtras();
		// These keys match the ones FriendsClickListener puts; a missing numeric key reads as 0.
		name = extras.getString("name");
		count = extras.getInt("count");
		roomId = extras.getInt("id");
		longitude = extras.getDouble("longitude");
		latitude = extras.getDouble("latitude");
		currUserId = extras.getLong("currUserId");

		Log.d(TAG, "mLongitude:" + longitude + ",mLatitude:" + latitude + ",mCurrUserId:" + currUserId);
		loader = new LocalUserClient(this);
		loader.setLatitude(latitude);
		loader.setLongitude(longitude);
		// The current user id is handed to the loader through setLastId.
		loader.setLastId(currUserId);

		initTitleOfActionBar("同城G友(" + count + ")");

		updateLocalUserCount(roomId);

		friendsAdapter = new FriendsAdapter(CityFriendsActivity.this, friends, currUserId);
		listView = (PullToRefreshListView) findViewById(R.id.chat_list_amongone);
		listView.setOnRefreshListener(new FriendsRefreshListener(CityFriendsActivity.this));
		listView.setCurrListView(listView);
		listView.setDefaultFooter(this);
		listView.setTag(Integer.valueOf(1));
		listView.setOnScrollEndListener(new FriendsScrollEndListener(CityFriendsActivity.this));
		listView.setAdapter(friendsAdapter);
		listView.setOnItemClickListener(new FriendsItemClickListener(CityFriendsActivity.this));

		loadFriends(0);
	}
}
