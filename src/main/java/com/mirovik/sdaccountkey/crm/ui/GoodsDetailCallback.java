/*
 * Turns the goods-detail JSON reply into a StatisticsInfo stored in
 * Crm_GMallGoodsDetail.goodsInfo, then fills that screen: limit hint, image, name, price labels,
 * stock, HTML description and the exchange button. The reply must have status "200" at the top
 * level and "0" inside data; otherwise the matching message is toasted. Any parse or view error
 * ends in one generic toast, and the progress dialog is closed on every path.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.Toast;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

import org.json.JSONObject;

/**
 * 数据加载回调
 */
final class GoodsDetailCallback extends com.a.b.c {
   /**
    * crm游戏商城商品详情信息界面
    */
   final Crm_GMallGoodsDetail detailActivity;

   GoodsDetailCallback(Crm_GMallGoodsDetail detailActivity) {
      this.detailActivity = detailActivity;
   }

   @Override
   public void a(String url, Object obj, com.a.b.d responseInfo) {
      JSONObject callback = (JSONObject) obj;
      // data is read before status is checked, so a reply without a data object goes to the catch
      // block even when its status reports an error.
      try {
         JSONObject _data = callback.getJSONObject("data");
         // Status is compared as a string; a numeric 200 still matches because getString coerces
         // numbers to text.
         if (callback.getString("status").equals("200")) {
            String status = _data.getString("status");
            if (status.equals("0")) {
               JSONObject res_data = _data.getJSONObject("data");
               // A new object replaces any earlier goodsInfo, so GoodsExchangeClickListener and
               // FavoriteClickListener read this reply's values. Fields read with getString are
               // required: a missing one throws, and nothing after it is set or shown. Fields read
               // with optInt or optDouble fall back to defaults instead.
               detailActivity.goodsInfo = new StatisticsInfo();
               detailActivity.goodsInfo.setNewCount(res_data.getInt("goods_idx"));
               detailActivity.goodsInfo.setDateText(res_data.getString("goods_name"));
               detailActivity.goodsInfo.setPeriodText(res_data.getString("content"));
               detailActivity.goodsInfo.setOnlineCount(res_data.optInt("goods_type", 0));
               detailActivity.goodsInfo.setRateText(res_data.getString("goods_show_type"));
               detailActivity.goodsInfo.setRateCount(res_data.optInt("goods_show_type", 0));
               detailActivity.goodsInfo.setTotalText(res_data.getString("picture_url"));
               detailActivity.goodsInfo.setSummaryText(res_data.getString("thumbnail_url"));
               detailActivity.goodsInfo.setIncome(res_data.optDouble("price", 0D));
               detailActivity.goodsInfo.setExpense(res_data.optDouble("g_price", 0D));
               detailActivity.goodsInfo.setPeakCount(res_data.optInt("g_credits", 0));
               detailActivity.goodsInfo.setDayCount(res_data.optInt("rate", 0));
               detailActivity.goodsInfo.setWeekCount(res_data.optInt("show_credits_price", 0));
               detailActivity.goodsInfo.setMonthCount(res_data.optInt("show_coupon_price", 0));
               // A missing discount defaults to 100 and discount_idx to -1; the limit fields from
               // account_day_max to day_max also default to -1.
               detailActivity.goodsInfo.setDiscount(res_data.optInt("discount", 100));
               detailActivity.goodsInfo.setDiscountIdx(res_data.optInt("discount_idx", -1));
               detailActivity.goodsInfo.setThirdText(res_data.getString("discount_show_price"));
               detailActivity.goodsInfo.setSecondText(res_data.getString("show_price"));
               detailActivity.goodsInfo.setFourthText(res_data.getString("pay_mode"));
               detailActivity.goodsInfo.setCalcMode(res_data.optInt("calc_mode", 1));
               detailActivity.goodsInfo.setMaxCreditsPercent(res_data.optInt("max_credits_pecent", 0));
               detailActivity.goodsInfo.setMinCreditsPercent(res_data.optInt("min_credits_pecent", 0));
               detailActivity.goodsInfo.setMaxCreditsValue(res_data.optInt("max_credits_value", 0));
               detailActivity.goodsInfo.setMinCreditsValue(res_data.optInt("min_credits_value", 0));
               detailActivity.goodsInfo.setStock(res_data.optInt("stock", 0));
               detailActivity.goodsInfo.setLogisticsMode(res_data.getString("logistics_mode"));
               detailActivity.goodsInfo.setFirstText(res_data.getString("tags"));
               detailActivity.goodsInfo.setLimitGameId(res_data.optInt("limit_gameid", -1));
               detailActivity.goodsInfo.setLimitServers(res_data.getString("limit_servers"));
               detailActivity.goodsInfo.setAllowVip0(res_data.optInt("allow_vip0", 0));
               detailActivity.goodsInfo.setVipLevels(res_data.optInt("vip_levels", 0));
               detailActivity.goodsInfo.setAccountDayMax(res_data.optInt("account_day_max", -1));
               detailActivity.goodsInfo.setAccountMax(res_data.optInt("account_max", -1));
               detailActivity.goodsInfo.setMobilePhoneDayMax(res_data.optInt("mobile_phone_day_max", -1));
               detailActivity.goodsInfo.setMobilePhoneMax(res_data.optInt("mobile_phone_max", -1));
               detailActivity.goodsInfo.setDayMax(res_data.optInt("day_max", -1));
               detailActivity.goodsInfo.setLevelLimit(res_data.optInt("levellimit", 0));
               // 设置商品限制提示语
               String msgLimit = "";
               // The daily limit is the rate field, stored via setDayCount. For example, rate 3
               // gives 商品每日兑换3个, while 0 or a missing rate leaves the text empty and hides
               // tvLimit.
               int dayCount = detailActivity.goodsInfo.getDayCount();
               if (dayCount > 0) {
                  msgLimit = "商品每日兑换" + dayCount + "个";
               }
               if (msgLimit.length() > 1) {
                  detailActivity.tvLimit.setVisibility(View.VISIBLE);
                  detailActivity.tvLimit.setText(msgLimit);
               } else {
                  detailActivity.tvLimit.setVisibility(View.GONE);
               }
               // 加载商品图片
               a_2 imageLoader = new a_2(detailActivity);
               // The thumbnail URL, not picture_url, is loaded into ivGoods, and only when it is
               // not empty.
               if (!StringUtils.isEmpty(detailActivity.goodsInfo.getSummaryText())) {
                  imageLoader.a(detailActivity.ivGoods).a(detailActivity.goodsInfo.getSummaryText());
               }
               // The placeholder is chosen only by whether ivGoods has no drawable at this moment,
               // so it also covers an empty thumbnail URL.
               if (detailActivity.ivGoods.getDrawable() == null) {
                  imageLoader.a(detailActivity.ivGoods).d(R.drawable.const_large_image);
               }
               detailActivity.tvGoodsName.setText(detailActivity.goodsInfo.getDateText());
               // 加载价格信息
               detailActivity.discountType = detailActivity.goodsInfo.getDiscountType();
               // A positive discountType shows the label with getExpenseCount; zero or less hides
               // the label and uses show_price as the discount text.
               if (detailActivity.discountType > 0) {
                  detailActivity.discountText = String.valueOf(detailActivity.goodsInfo.getExpenseCount());
                  detailActivity.discountLabelView.setVisibility(View.VISIBLE);
                  // Both labels append to the text they already hold, so they need to start with
                  // just their caption; running this callback a second time would append the
                  // values again.
                  detailActivity.discountLabelView.setText(detailActivity.discountLabelView.getText().toString() + detailActivity.discountText);
                  detailActivity.discountPriceView.setText(detailActivity.discountPriceView.getText().toString() + detailActivity.goodsInfo.getSecondText());
               } else {
                  detailActivity.discountText = detailActivity.goodsInfo.getSecondText();
                  detailActivity.discountLabelView.setVisibility(View.GONE);
                  detailActivity.discountPriceView.setText(detailActivity.discountPriceView.getText().toString() + detailActivity.discountText);
               }
               // tvPrice shows the price field via getIncome, so a missing price shows 0.0元.
               detailActivity.tvPrice.setText(detailActivity.goodsInfo.getIncome() + "元");
               detailActivity.tvStock.setText(detailActivity.goodsInfo.getStock() + "个");
               detailActivity.tvDate.setText(detailActivity.goodsInfo.getDateTextValue());
               // 详细说明
               detailActivity.webView.getSettings().setDefaultTextEncodingName("UTF-8");
               // The description HTML from the content field is rendered with no base URL, so
               // relative links or images in it have nothing to resolve against.
               detailActivity.webView.loadDataWithBaseURL(null, detailActivity.goodsInfo.getPeriodText(), "text/html", "utf-8", null);
               // 设置兑换按钮状态
               if (detailActivity.goodsInfo.getRateText() == 1) {
                  // This branch and the next both enable a red button: the first when
                  // getRateText() equals 1, the second when the discount_show_price value stored
                  // by setThirdText is the text "1". Any other case turns the button gray and
                  // disables it.
                  detailActivity.btnExchange.setTextAppearance(detailActivity, R.style.text_style_button_light);
                  detailActivity.btnExchange.setText("立即兑换");
                  detailActivity.btnExchange.setBackgroundResource(R.drawable.bg_button_red);
                  detailActivity.btnExchange.setEnabled(true);
               } else if ("1".equals(detailActivity.goodsInfo.getThirdText())) {
                  detailActivity.btnExchange.setTextAppearance(detailActivity, R.style.text_style_button_light);
                  detailActivity.btnExchange.setText("立即兑换");
                  detailActivity.btnExchange.setBackgroundResource(R.drawable.bg_button_red);
                  detailActivity.btnExchange.setEnabled(true);
               } else {
                  detailActivity.btnExchange.setTextAppearance(detailActivity, R.style.text_style_button);
                  detailActivity.btnExchange.setText("不可兑换");
                  detailActivity.btnExchange.setBackgroundResource(R.drawable.bg_button_gray);
                  detailActivity.btnExchange.setEnabled(false);
               }
            } else {
               // An inner status other than "0" toasts the inner message and leaves the views in
               // their previous state.
               Toast.makeText(detailActivity, _data.getString("message"), Toast.LENGTH_SHORT).show();
            }
         } else {
            Toast.makeText(detailActivity, callback.getString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
         e.printStackTrace();
         Toast.makeText(detailActivity, "访问服务器出现异常，请稍后再试！", Toast.LENGTH_SHORT).show();
      } finally {
         // The finally block closes the dialog after success, a server error or an exception
         // alike.
         detailActivity.hideProgressDialog();
      }
   }
}
