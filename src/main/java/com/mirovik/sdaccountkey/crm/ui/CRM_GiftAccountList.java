/*
 * Lists the gift-claim accounts tied to the stored "crm_hightsndaid" value. When opened with a
 * "from" extra, it also lets the user claim a gift with a chosen account. onResume reloads the
 * list each time the screen comes to the front, so accounts added on another screen appear on
 * return. The claim button passes the intent's gift and fields of the account field to
 * applyPrivilege, and GiftReceiveCallback handles the reply.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.GameRole;
import com.mirovik.sdaccountkey.crm.model.NoticeInfo;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class CRM_GiftAccountList extends BaseActivity{
  
  Button claimButton;
  
  ListView listView;
  
  OpenGameApi service;
  
  /**
   * Reread from GlobalSettings on every resume, so a changed setting takes effect on the next
   * reload.
   */
  private String hightsndAid;
  
  com.a.b.c loadCallback = new GiftAccountListCallback(this);
  
  private LinearLayout hintLayout;
  
  /**
   * Must be non-null when the claim button is pressed. Its create date, zone, title and
   * last-online values become the applyPrivilege arguments.
   */
  GameRole account;
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.btn_manage:
      showDialogLoading("正在进行领取操作");
      Intent intent = getIntent();
      // CRM_GiftDetail puts this extra; a launch without it leaves gift null.
      NoticeInfo gift = (NoticeInfo)intent.getSerializableExtra("gift");
      service.applyPrivilege(account.getCreateDate(), gift.getNoticeTitle(),
          account.getZone(), account.getTitle(), account.getLastOnline(), new GiftReceiveCallback(this));
      break;
    default:
      break;
    }
    // super.onClick runs after the switch for every clicked view.
    super.onClick(v);
  }



  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.account_manage_list);
    Intent intent = getIntent();
    
    claimButton = (Button)findViewById(R.id.btn_manage);
    
    // 如果来自于礼包的奖励
    if(intent != null && intent.hasExtra("from")){
      initTitleOfActionBar("选择领取账号");
      initBackOfActionBar();
      
      hintLayout = (LinearLayout)findViewById(R.id.hint_layout);
      hintLayout.setVisibility(View.VISIBLE);
      
      // 设置按钮事件
      claimButton.setOnClickListener(this);
      
      initBackOfActionBar();
      mShadeBgImageView = (ImageView)findViewById(R.id.shade_view);    
      mBackImageView = (ImageView)findViewById(R.id.bottom_back);
      // If the bottom_back view is missing, onCreate returns here before listView is looked up,
      // leaving it null.
      if (mBackImageView == null){
        return;
      }
      mBackImageView.setImageResource(R.drawable.icon_add);
      mBackImageView.setVisibility(View.VISIBLE);
      mBackImageView.setOnClickListener(new GiftAccountAddClickListener(this));
      
    }else {
      initTitleOfActionBar("管理领取账号");
      initBackOfActionBar();
      // 设置沉淀及背景图片
      mShadeBgImageView = (ImageView)findViewById(R.id.shade_view);    
      mBackImageView = (ImageView)findViewById(R.id.bottom_back);
      if (mBackImageView == null){
        return;
      }
      mBackImageView.setImageResource(R.drawable.icon_add);
      mBackImageView.setVisibility(View.VISIBLE);
      // Manage mode wires the add icon to a different listener class than claim mode.
      mBackImageView.setOnClickListener(new GiftAccountAddButtonListener(this));
    }
    
    // 初始化变量
    listView = (ListView)findViewById(R.id.account_list);
  }



  // activity on resume
  @Override
  protected void onResume() {
    // A fresh OpenGameApi is created on each resume before the reload request.
    service = new OpenGameApi(this);
    hightsndAid = GlobalSettings.getString2("crm_hightsndaid", "");
    showDialogLoading("领取账号加载中...");
    service.getPriAddressList(hightsndAid, loadCallback);
    super.onResume();
  }
  
  
}
