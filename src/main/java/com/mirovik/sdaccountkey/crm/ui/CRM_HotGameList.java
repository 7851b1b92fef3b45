/*
 * Shows a game list loaded by LoginHistoryApi.queryLoginHistory under the "crm" tag, with results
 * going to HotGameListCallback. The bottom confirm row opens CRM_GameList with from="crm" and
 * closes this screen. CRM_GameList has no branch for "crm", so it falls through to its
 * GameListLoader path.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.net.api.LoginHistoryApi;
import com.mirovik.sdaccountkey.net.api.LoginHistoryCallback;

import java.util.ArrayList;

public class CRM_HotGameList extends BaseActivity{
  
  /**
   * 游戏列表
   */
  ArrayList games;
  
  /**
   * 游戏列表控件
   */
  ListView gameListView;
  
  /**
   * 底部确定工具条
   */
  RelativeLayout confirmRow;
  
  LoginHistoryCallback loadCallback = new HotGameListCallback(this);
  

  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
    case R.id.game_confirm_row:
      intent = new Intent();
      intent.setClass(this, CRM_GameList.class);
      intent.putExtra("from", "crm");
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      // Finishing here means back from the full list skips this screen.
      finish();
      break;
    default:
      break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.crm_hot_game_list);
    // set title and initialize activity
    initTitleOfActionBar("选择游戏");
    initBackOfActionBar();
    // hot game list view
    gameListView = (ListView)findViewById(R.id.crm_hot_game_list);
    confirmRow = (RelativeLayout)findViewById(R.id.game_confirm_row);
    confirmRow.setOnClickListener(this);
    // games starts as an empty list before the history query is issued.
    games = new ArrayList();
    // load game list
    LoginHistoryApi.queryLoginHistory(this, loadCallback, "crm");
  }
  
  
}
