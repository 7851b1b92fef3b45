/*
 * Shows the outcome of a gift claim from the NoticeInfo "gift" extra. NoticeInfo fields fill the
 * title, content and level views, and isRead() picks the success or failure text. Without that
 * extra the views keep their layout contents. The OK button closes the screen, while the message
 * button opens CRM_VIP_GiftMessageList and closes this one.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.NoticeInfo;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

public class CRM_Gift_Success extends BaseActivity{
  
  // icon view
  private ImageView iconView;
  // 标题
  private TextView titleView;
  // 成功
  private TextView statusView;
  // 等级
  private TextView levelView;
  // 内容
  private TextView contentView;
  // 关闭按钮
  private Button closeButton;
  // 礼包消息
  private Button messageButton;
  
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.btn_ok:
      finish();
      break;
    case R.id.btn_message:
      startActivity(new Intent(this, CRM_VIP_GiftMessageList.class));
      // Finishing after starting the message list means back from it skips this screen.
      finish();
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
    setContentView(R.layout.gift_success);
    iconView = (ImageView)findViewById(R.id.gift_list_icon);
    titleView = (TextView)findViewById(R.id.gift_success_title);
    statusView = (TextView)findViewById(R.id.gift_success_desc);
    levelView = (TextView)findViewById(R.id.gift_game_account);
    contentView = (TextView)findViewById(R.id.gift_success_prop);
    closeButton = (Button)findViewById(R.id.btn_ok);
    messageButton = (Button)findViewById(R.id.btn_message);
    // 设置按钮事件
    closeButton.setOnClickListener(this);
    messageButton.setOnClickListener(this);
    
    // 获取intent
    Intent intent = getIntent();
    if(intent != null && intent.hasExtra("gift")){
      a_2 loader = new a_2(this);
      NoticeInfo gift = (NoticeInfo)intent.getSerializableExtra("gift");
      // Only a non-empty notice body is passed, with the icon view id, to the a_2 helper;
      // otherwise the icon keeps its layout image.
      if(!StringUtils.isEmpty(gift.getNoticeBody())) {
        loader.b(R.id.gift_list_icon).a(gift.getNoticeBody());
      }
      // 设置标题
      titleView.setText(gift.getNoticeDate());
      // 设置领取成功
      if(gift.isRead())
        statusView.setText("领取成功");
      else statusView.setText("领取失败");
      // 设置领取内容
      contentView.setText(gift.getNoticeSource());
      levelView.setText(gift.getNoticeUrl());
    }
    
  }
  
  
}
