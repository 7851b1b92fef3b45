/*
 * Shows one privilege, identified by the "giftId" extra, loading its details through
 * OpenGameApi.getPrivilegeDetail into loadCallback. From here the user can add it to favourites or
 * go on to pick a claiming account. Picking opens CRM_GiftAccountList in claim mode and closes
 * this screen.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.NoticeInfo;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class CRM_GiftDetail extends BaseActivity{
  // 礼品列表名称
  TextView nameView;
  // 礼包图片
  ImageView giftImage;
  // 礼包等级
  TextView levelView;
  // 礼包内容
  TextView descView;
  // 领取账号
  Button accountButton;
  // 收藏
  Button collectButton;
  // listview
  ListView listView;
  
  // load data
  OpenGameApi service;
  com.a.b.c loadCallback = new GiftDetailLoadCallback(this);
  
  /**
   * Sent unchanged to the account list as the "gift" extra; it is null until assigned.
   */
  NoticeInfo gift;
  
  private String giftId;
  /**
   * Read once in onCreate and used by both the detail load and the favourites call.
   */
  private String hightsndAid;

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.actionbar_text_confirm: // the action bar's confirm text (initConfirmOfActionBar)
      showDialogLoading("礼包正在放入收藏夹....");
      service.addPriCollection(hightsndAid, giftId, new GiftDetailConfirmCallback(this));
      break;
    case R.id.btn_choose_account:
      Intent intent = new Intent(CRM_GiftDetail.this, CRM_GiftAccountList.class);
      // The presence of this "from" extra is what switches CRM_GiftAccountList into claim mode.
      intent.putExtra("from", "GiftDetail");
      intent.putExtra("gift", gift);
      startActivity(intent);
      // Finishing here means back from the account list does not return to this detail screen.
      finish();
      break;
    default:
      break;
    }
    super.onClick(v);
  }
  
  /**
   * Called when the activity is first created.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.crm_gift_detail);
      // A launch intent with no extras makes getExtras() return null, and this line then throws.
      giftId = getIntent().getExtras().getString("giftId");
      initTitleOfActionBar("特权详情");
      initBackOfActionBar();
      
      giftImage = (ImageView)findViewById(R.id.detail_img);
      nameView = (TextView)findViewById(R.id.detail_text);
      levelView = (TextView)findViewById(R.id.gift_level); 
      descView = (TextView)findViewById(R.id.desv);
      accountButton = (Button)findViewById(R.id.btn_choose_account);
      collectButton = (Button)findViewById(R.id.btn_collect);
      listView = (ListView)findViewById(R.id.gift_detail_list);
      
      service = new OpenGameApi(this);
      // get hightsndaid
      hightsndAid = GlobalSettings.getString2("crm_hightsndaid", "");
      
      // 加载数据
      showDialogLoading("VIP特权详情加载中....");
      service.getPrivilegeDetail(hightsndAid, giftId, loadCallback);
  }
  
}
