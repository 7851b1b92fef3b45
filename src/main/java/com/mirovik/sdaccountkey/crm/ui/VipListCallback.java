/*
 * Builds the gift list for CRM_VIP_Package from the reply's data.data array and sets a new
 * GiftListAdapter holding the kept items on its listView. It also shows either the empty view or
 * the refresh view, depending on whether any item was kept after the Limited_user check.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.GiftListAdapter;
import com.mirovik.sdaccountkey.crm.model.ItemInfo;

/**
 * 数据加载回调
 */
final class VipListCallback extends com.a.b.c {
   /**
    * crm礼包列表界面
    */
   final CRM_VIP_Package vipPackage;

   VipListCallback(CRM_VIP_Package vipPackage) {
      this.vipPackage = vipPackage;
   }

   @Override
   public void a(String url, Object obj, com.a.b.d responseInfo) {
      // The progress dialog is closed before any parsing, so every outcome below leaves it closed.
      JSONObject callback = (JSONObject) obj;
      // NOTE：隐藏Dialog
      vipPackage.hideProgressDialog();
      Log.i(vipPackage.TAG, "callback = " + callback);
      ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();
      try {
         // Every field read here is required; a missing key or a non-array value throws, and the
         // toast path below skips setting the adapter.
         JSONArray array = callback.getJSONObject("data").getJSONArray("data");
         // 处理请求数据
         for (int i = 0; i < array.length(); i++) {
            JSONObject itemJson = array.getJSONObject(i);
            ItemInfo item = new ItemInfo();
            item.setId(itemJson.getInt("Id"));
            item.setTitle(itemJson.getString("Title"));
            item.setImageName(itemJson.getString("ImageName"));
            item.setGameId(itemJson.getString("Game_Id"));
            item.setCType(itemJson.getString("CType"));
            item.setStatusCode(itemJson.getString("StatusCode"));
            // Limited_user 为 1 或 2 的礼包不加入列表
            if (itemJson.getString("Limited_user").equals("1") || itemJson.getString("Limited_user").equals("2")) {
               // Do nothing!!!
            } else {
               items.add(item);
            }
         }
         // An empty result, whether the array was empty or every entry was filtered out, shows the
         // empty view and hides the refresh view.
         if (items.size() == 0) {
            vipPackage.findViewById(R.id.vip_list_emptyView).setVisibility(View.VISIBLE);
            vipPackage.findViewById(R.id.vip_refresh_view).setVisibility(View.GONE);
         } else {
            vipPackage.findViewById(R.id.vip_list_emptyView).setVisibility(View.GONE);
            vipPackage.findViewById(R.id.vip_refresh_view).setVisibility(View.VISIBLE);
         }
      } catch (Exception e) {
         Toast.makeText(vipPackage, "网络不给力,数据获取失败", Toast.LENGTH_SHORT).show();
         // Returning here keeps whatever adapter listView already had, so earlier items remain
         // after a failed reload.
         return;
      }
      // 设置适配器
      vipPackage.listView.setAdapter(new GiftListAdapter(vipPackage, items));
   }
}
