/*
 * Shows the games of one account and lets each game's protection be toggled. initGameListUi sets
 * the titles and an adapter over games. onResume checks the network, then calls queryProtectInfo
 * with a GameListLoadCallback. deliverGames passes received games to addGames. Tapping an item
 * flips that GameEntry's status and updates its switch and text at once, then sends closeGame or
 * openGame.
 */
package com.mirovik.sdaccountkey.activity.consume;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.business.model.consume.GameEntry;
import com.mirovik.sdaccountkey.business.net.request.consume.ConsumeProtectService;
import com.mirovik.sdaccountkey.util.view.SlipButton;

import java.util.ArrayList;
import java.util.List;

public class ConsumeProtectGameListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	protected ListView gameListView;
	protected TextView emptyTextView;
	protected String account;
	protected String sndaId;
	protected ConsumeProtectService gameRequest;
	private TextView titleView;
	/**
	 * games is cleared and refilled in place, never reassigned, so the reference handed to the
	 * adapter stays the one this class updates. allGames is copied into it by refreshGames.
	 */
	List games = new ArrayList(0);
	List allGames = new ArrayList(0);
	private GameListAdapter gameAdapter = null;

	// Lets the load callback hand the received games to this activity.
	static void deliverGames(ConsumeProtectGameListActivity activity, List list) {
		activity.addGames(list);
	}

	protected void initGameListUi() {
		initBackOfActionBar();
		initTitleOfActionBar("消费保护");
		showDialogLoading("正在加载....");

		this.titleView = ((TextView) findViewById(R.id.ak_actionbar_subtitle));
		// The item listener and adapter are set only when the subtitle view exists.
		if (this.titleView != null) {
			this.titleView.setVisibility(View.VISIBLE);
			this.titleView.setText(account);
			this.gameListView.setOnItemClickListener(this);
			this.gameAdapter = new GameListAdapter(this, sndaId, games);
			this.gameListView.setAdapter(this.gameAdapter);
		}
	}

	protected void refreshGames() {
		// Hides the empty text and shows every entry of allGames.
		this.emptyTextView.setVisibility(View.GONE);
		this.games.clear();
		this.games.addAll(this.allGames);
		this.gameAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!chkNetworkValid()) {
			hideProgressDialog();
			return;
		}

		this.gameRequest.queryProtectInfo(this.sndaId,
				new GameListLoadCallback(this));
	}

	private void toggleGameProtection(SlipButton button, TextView statusText,
			GameEntry gameEntry) {
		showDialogLoading("正在加载...");
		// Status 1 means on and is turned off. Any other value is treated as off and turned on.
		// The UI changes before the request's result arrives.
		if (1 == gameEntry.getStatus()) {
			button.setNowChoose(false);
			statusText.setText("已关闭消费点券，如需消费请开启");
			gameEntry.setStatus(0);

			this.gameRequest.closeGame(this.sndaId, gameEntry.getGameId(),
					new CloseGameProtectCallback(this));
		} else {
			button.setNowChoose(true);
			statusText.setText("已开启消费点券，不需消费可关闭");
			gameEntry.setStatus(1);

			this.gameRequest.openGame(this.sndaId, gameEntry.getGameId(),
					new OpenGameProtectCallback(this));
		}
	}

	// Adds at most the first five received games.
	private void addGames(List games) {
		// Replaces the entries of the shown list. For example, 8 received games add
		// only the first 5.
		this.games.clear();
		for (int i = 0; i < 5 && i < games.size(); ++i) {
			GameEntry gameEntry = (GameEntry) games.get(i);
			this.games.add(gameEntry);
		}
		this.gameAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position is used directly as an index into games.
		GameEntry gameEntry = (GameEntry) this.games.get(position);
		SlipButton button = (SlipButton) view.findViewById(R.id.toggleBtn);
		TextView statusText = (TextView) view
				.findViewById(R.id.gameStatusText);
		toggleGameProtection(button, statusText, gameEntry);
	}
}
