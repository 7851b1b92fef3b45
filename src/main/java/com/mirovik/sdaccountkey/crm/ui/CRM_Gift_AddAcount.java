/*
 * Adds a gift-claim account (login account, area, server, role) or, given an "Account" extra,
 * manages an existing one. Adding is a chain of pickers: each result in onActivityResult fills a
 * row and enables the next row's click. The server pick then triggers a character lookup for the
 * chosen account. Saving sends the chosen or typed role to addPriAddress, while manage mode wires
 * status-update and delete buttons to the passed GameRole.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.GameRole;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class CRM_Gift_AddAcount extends BaseActivity{
  
  RelativeLayout gameRow;
  RelativeLayout areaRow;
  RelativeLayout serverRow;

  Button confirmButton;
  Button deleteButton;

  OpenGameApi service;

  // 由查询得到的游戏角色名列表
  Spinner roleSpinner;
  LinearLayout detailLayout;
  EditText roleEdit;

  // selected account
  String selectedAccountId;
  String selectedPtName;

  /**
   * Stay null until the area and server pickers return; saving requires both to be non-empty.
   */
  String areaId;
  String serverId;
  /**
   * If roleName is still empty at save time, the typed text is used for both the name and the id.
   */
  String roleName;
  String roleId;

  // 登陆账号
  TextView accountNameView;
  // 游戏区
  TextView areaNameView;
  // 游戏服
  TextView serverNameView;
  // 游戏角色
  TextView roleNameView;

  private GameRole account;

  // appid
  private String appId;

  // 获得角色名列表
  com.a.b.c loadCallback = new CharacterQueryCallback(this);

  String[] serverNames;
  String[] serverIds;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The branch is chosen by result code, not request code: 990 from the account picker, 991 and
    // 992 from CRM_GameList's area and server modes. The area row becomes clickable only after an
    // account is chosen.
    if(resultCode == 990) {
      accountNameView.setTextColor(Color.parseColor("#454545"));
      selectedAccountId = data.getStringExtra("id");
      accountNameView.setText(data.getStringExtra("name"));
      selectedPtName = data.getStringExtra("ptname");
      areaRow.setOnClickListener(this);
    }
    
    if(resultCode == 991) {
      areaNameView.setTextColor(Color.parseColor("#454545"));
      areaNameView.setText(data.getStringExtra("name"));
      areaId = data.getStringExtra("id");
      // The server row is enabled only after an area is picked, because the server list request
      // needs areaId.
      serverRow.setOnClickListener(this);
    }
    
    if(resultCode == 992){
      serverNameView.setTextColor(Color.parseColor("#454545"));
      serverNameView.setText(data.getStringExtra("name"));
      serverId = data.getStringExtra("id");
      
      showDialogLoading("正在检查游戏角色");
      // The character lookup needs app, area, server and account ids together; its result goes to
      // loadCallback.
      service.getGameCharactersList(appId, areaId, serverId, selectedAccountId, loadCallback);
    }
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    switch (v.getId()) {
    case R.id.btn_gift_game:
      intent.setClass(this, TXZMultiAccountMgrActivity.class);
      intent.putExtra("from", "gift");
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivityForResult(intent, 990);
      break;
    case R.id.gift_game_area_row:
      intent.setClass(this, CRM_GameList.class);
      intent.putExtra("from", "area");
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivityForResult(intent, 991);
      break;
    case R.id.gift_game_server_row:
      intent.setClass(this, CRM_GameList.class);
      // CRM_GameList's server branch reads this area id to request that area's server groups.
      intent.putExtra("area", areaId);
      intent.putExtra("from", "server");
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivityForResult(intent, 992);
      break;
    case R.id.actionbar_text_confirm: // the action bar's confirm text (initConfirmOfActionBar)
      // 未选择角色时使用手动输入的角色名
      boolean typedRole = StringUtils.isEmpty(roleName);
      if(typedRole) {
        roleName = roleEdit.getText().toString();
        roleId = roleEdit.getText().toString();
      }
      if(!StringUtils.isEmpty(roleName) && !StringUtils.isEmpty(areaId)
          && !StringUtils.isEmpty(serverId)) {
        service.addPriAddress(selectedAccountId, appId, areaId, serverId, roleName, roleId, new AddAcountSaveCallback(this));
        break;
      }
      // The reset makes the next press reread the edit box instead of treating the old typed text
      // as a chosen role.
      if(typedRole) {
        roleName = null;
        roleId = null;
      }
      Toast.makeText(this, "你输入的数据不完整", Toast.LENGTH_SHORT).show();
      // Returning here skips super.onClick, unlike the other cases.
      return;
    case R.id.btn_set:
      // These buttons use account, which is assigned only in manage mode, the only mode that gives
      // them listeners.
      service.updatePriAddressStatus(account.getCreateDate(), account.getRoleName(), new SetSuccessCallback(this));
      break;
    case R.id.btn_del:
      service.deletePriAddress(account.getCreateDate(), account.getRoleName(), new DeleteSuccessCallback(this));
      break;
    default:
      break;
    }
    super.onClick(v);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gift_account_add_item);
    service = new OpenGameApi(this);

    // appid
    appId = GlobalSettings.getString2("crm_gift_appid", "");
    if(StringUtils.isEmpty(appId)) {
      appId = "89";
    }

    // init layout
    gameRow = (RelativeLayout)findViewById(R.id.btn_gift_game);
    areaRow = (RelativeLayout)findViewById(R.id.gift_game_area_row);
    serverRow = (RelativeLayout)findViewById(R.id.gift_game_server_row);
    detailLayout = (LinearLayout)findViewById(R.id.gift_detail_layout);

    // init game value
    accountNameView = (TextView)findViewById(R.id.gift_game_account);
    areaNameView = (TextView)findViewById(R.id.gift_game_area);
    serverNameView = (TextView)findViewById(R.id.gift_game_server);
    roleNameView = (TextView)findViewById(R.id.gift_game_role);

    roleEdit = (EditText)findViewById(R.id.gift_game_role_edit);
    roleSpinner = (Spinner)findViewById(R.id.gift_game_role_spinner);

    confirmButton = (Button)findViewById(R.id.btn_set);
    deleteButton = (Button)findViewById(R.id.btn_del);

    // 获取传递过来的数据
    Intent intent = getIntent();
    // Whether a non-null "Account" extra is present decides between manage mode and add mode.
    if(intent != null && intent.getSerializableExtra("Account") != null) {
      initTitleOfActionBar("管理领取账号");
      initBackOfActionBar();
      account = (GameRole)intent.getSerializableExtra("Account");
      accountNameView.setText(account.getRoleLevel());
      areaNameView.setText(account.getFaction());
      serverNameView.setText(account.getProfession());
      roleNameView.setText(account.getServerName());
      detailLayout.setVisibility(View.VISIBLE);
      confirmButton.setOnClickListener(this);
      deleteButton.setOnClickListener(this);
    }else{
      initTitleOfActionBar("添加领取账号");
      initBackOfActionBar();
      initConfirmOfActionBar();
      // Set after initConfirmOfActionBar, which provides the confirm text whose id the onClick
      // confirm case handles.
      confirmTextView.setText("保存");
      // In add mode only the game row starts clickable; the later rows are enabled by
      // onActivityResult.
      gameRow.setOnClickListener(this);
    }
  }

}
