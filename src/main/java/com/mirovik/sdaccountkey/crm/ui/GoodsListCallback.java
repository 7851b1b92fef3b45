/*
 * Parses a goods-list reply into StatisticsInfo items and reports the outcome to the Handler as
 * one Message. what carries the item count, or -2 on any failure; obj carries the list, which is
 * empty on failure. arg1 echoes the requestType given at construction, and arg2 is 1 when more
 * data may follow. Failures also put an etip text in the data Bundle, and each branch ends by
 * sending the message.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;

/**
 * 数据加载回调
 */
final class GoodsListCallback extends com.a.b.c {
   /**
    * crm游戏商城商品列表信息列表
    */
   final Crm_GMallGoodsList listActivity;
   // 业务处理器
   final Handler handler;
   // 请求类型标识
   final int requestType;

   /**
    * requestType is echoed back unchanged in arg1 so the handler can branch on it.
    */
   GoodsListCallback(Crm_GMallGoodsList listActivity, Handler handler, int requestType) {
      this.listActivity = listActivity;
      this.handler = handler;
      this.requestType = requestType;
   }

   @Override
   public void a(String url, Object obj, com.a.b.d responseInfo) {
      JSONObject result = (JSONObject) obj;
      // arg2 starts at 0, so every failure path reports no more data.
      Message message = handler.obtainMessage();
      message.arg1 = requestType;
      message.arg2 = 0;
      if (result != null) {
         try {
            // getInt accepts a number or a numeric string; a missing or non-numeric status throws
            // and is reported with code -2001.
            int status = result.getInt("status");
            // 请求成功
            if (status == 200) {
               JSONObject _data = result.getJSONObject("data");
               JSONObject _data2 = _data.getJSONObject("data");
               if (_data != null && _data2 != null) {
                  JSONArray array = _data2.getJSONArray("list");
                  List<StatisticsInfo> list = new ArrayList<StatisticsInfo>();
                  // An empty list shows the empty message right away but still sends what 0 with
                  // arg2 0 below.
                  if (array.length() == 0) {
                     Crm_GMallGoodsList.displayEmptyMessage(listActivity, "还没有商品信息");
                  } else {
                     int size = array.length();
                     for (int i = 0; i < size; i++) {
                        JSONObject item = array.getJSONObject(i);
                        StatisticsInfo goodsItem = new StatisticsInfo();
                        goodsItem.setNewCount(item.getInt("goods_idx"));
                        goodsItem.setDateText(item.getString("goods_name"));
                        goodsItem.setOnlineCount(item.getInt("goods_type"));
                        goodsItem.setRateText(item.getString("goods_show_type"));
                        goodsItem.setTotalText(item.getString("picture_url"));
                        goodsItem.setSummaryText(item.getString("thumbnail_url"));
                        goodsItem.setFirstText(item.getString("tags"));
                        goodsItem.setSecondText(item.getString("show_price"));
                        goodsItem.setThirdText(item.getString("discount_show_price"));
                        goodsItem.setPeakCount(item.getInt("g_credits"));
                        // 折扣序号
                        if (item.getString("discounts_idx") == null || item.getString("discounts_idx").toLowerCase().equals("null")) {
                           // getString turns a JSON null into the text "null", so null or "NULL"
                           // maps to 0. Any other value must parse as an int, or the whole reply
                           // fails with -2001.
                           goodsItem.setDiscountIdx(0);
                        } else {
                           goodsItem.setDiscountIdx(item.getInt("discounts_idx"));
                        }
                        // 折扣指数
                        if (item.getString("discount") == null || item.getString("discount").toLowerCase().equals("null")) {
                           goodsItem.setDiscount(0);
                        } else {
                           goodsItem.setDiscount(item.getInt("discount"));
                        }
                        // 剩余库存
                        goodsItem.setStock(item.getInt("stock"));
                        list.add(goodsItem);
                     }
                     // The empty layout is hidden only when at least one item was parsed.
                     listActivity.emptyLayout.setVisibility(View.GONE);
                  }
                  // 请求返回信息
                  boolean hasMoreData = list.size() == 8;
                  // Only a count of exactly 8 sets arg2 to 1. For example, 8 parsed items give
                  // what 8 and arg2 1, while 5 give what 5 and arg2 0.
                  message.what = list.size();
                  message.obj = list;
                  message.arg2 = hasMoreData ? 1 : 0;
                  // 返回数据为空
               } else {
                  message.what = -2;
                  message.obj = new ArrayList<StatisticsInfo>(0);
                  Bundle data = new Bundle();
                  data.putString("etip", "获取G分商城失败,请稍后再试,错误码:" + status);
                  message.setData(data);
               }
               // 业务层错误
            } else {
               // A non-200 status sends what -2 with both the status and the server message in
               // etip.
               message.what = -2;
               message.obj = new ArrayList<StatisticsInfo>(0);
               // 业务异常，设置错误提示
               Bundle data = new Bundle();
               String etip = "获取G分商城失败,请稍后再试,错误码:" + status + ", 错误信息：" + result.getString("message");
               data.putString("etip", etip);
               message.setData(data);
            }
            handler.sendMessage(message);
         } catch (Exception e) {
            // 解析异常，设置错误提示
            message.what = -2;
            // Any exception while parsing, such as a missing key in one item, discards the items
            // parsed so far and reports code -2001.
            message.obj = new ArrayList<StatisticsInfo>(0);
            Bundle data = new Bundle();
            String etip = "获取G分商城失败,请稍后再试,错误码:-2001";
            data.putString("etip", etip);
            message.setData(data);
            handler.sendMessage(message);
         }
         // 无返回结果
      } else {
         // 设置错误提示
         message.what = -2;
         // A null reply reports code -2002.
         message.obj = new ArrayList<StatisticsInfo>(0);
         Bundle data = new Bundle();
         String etip = "获取G分商城失败,请稍后再试,错误码:-2002";
         data.putString("etip", etip);
         message.setData(data);
         handler.sendMessage(message);
      }
   }
}
