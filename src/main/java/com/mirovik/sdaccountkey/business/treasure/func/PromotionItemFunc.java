/*
 * Holds one promotion entry for data binding and opens its target when tapped. The constructor
 * copies the response item's fields and keeps the page that later shows messages and performs
 * navigation. Each setter stores a value and raises a change notice for bound views. goPromotion
 * logs the tap, checks the Android link against a URL pattern, and routes by open type to an
 * in-app page, the browser, or app launch.
 */
package com.mirovik.sdaccountkey.business.treasure.func;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.log.adlog.ADLog;
import com.mirovik.sdaccountkey.common.log.adlog.ButtonID;
import com.mirovik.sdaccountkey.common.log.adlog.PageID;
import com.mirovik.sdaccountkey.model.PromotionGoldResponse;

public class PromotionItemFunc extends BaseObservable {

    private String promotion_name;
    private String promotion_desc;
    private String promotion_image;
    private int promotion_url_open_type; // 0: page, 1: browser, 2: open app
    /**
     * Holds the same object as the response item rather than a copy, so the about:blank fallback
     * written in goPromotion also changes the item's own link object.
     */
    private PromotionGoldResponse.Promotion_url promotion_url;
    private int promotion_url_isticket;
    private String ad_trace_id;

    @Bindable
    public String getPromotion_name() {
        return promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
        notifyPropertyChanged(402);
    }

    @Bindable
    public String getPromotion_desc() {
        return promotion_desc;
    }

    public void setPromotion_desc(String promotion_desc) {
        this.promotion_desc = promotion_desc;
        notifyPropertyChanged(400);
    }

    @Bindable
    public String getPromotion_image() {
        return promotion_image;
    }

    public void setPromotion_image(String promotion_image) {
        this.promotion_image = promotion_image;
        notifyPropertyChanged(401);
    }

    @Bindable
    public int getPromotion_url_open_type() {
        return promotion_url_open_type;
    }

    public void setPromotion_url_open_type(int promotion_url_open_type) {
        this.promotion_url_open_type = promotion_url_open_type;
        notifyPropertyChanged(405);
    }

    @Bindable
    public PromotionGoldResponse.Promotion_url getPromotion_url() {
        return promotion_url;
    }

    public void setPromotion_url(PromotionGoldResponse.Promotion_url promotion_url) {
        this.promotion_url = promotion_url;
        notifyPropertyChanged(403);
    }

    @Bindable
    public int getPromotion_url_isticket() {
        return promotion_url_isticket;
    }

    public void setPromotion_url_isticket(int promotion_url_isticket) {
        this.promotion_url_isticket = promotion_url_isticket;
        notifyPropertyChanged(404);
    }

    /**
     * Must be set, by the constructor or by setPage, before goPromotion runs, since goPromotion
     * calls it both to show the error message and to navigate.
     */
    private IPage page;

    public IPage getPage() {
        return page;
    }

    public void setPage(IPage page) {
        this.page = page;
    }

    public PromotionItemFunc(PromotionGoldResponse.PromotionItem item, IPage page) {
        this.page = page;
        promotion_name = item.promotion_name;
        promotion_desc = item.promotion_desc;
        promotion_image = item.promotion_image;
        promotion_url_open_type = item.promotion_url_open_type;
        promotion_url = item.promotion_url;
        if(item.promotion_url!=null){
            promotion_url.android = item.promotion_url.android;
            promotion_url.ios = item.promotion_url.ios;
            promotion_url.url = item.promotion_url.url;
        }
        promotion_url_isticket = item.promotion_url_isticket;
        ad_trace_id = item.ad_trace_id;
    }

    public void goPromotion() {
        // AD
        if(ad_trace_id!=null && ! TextUtils.isEmpty(ad_trace_id)){
            ADLog.click(PageID.TREASURE, ButtonID.GOLD, ad_trace_id);
        }
        PvLog.onEvent("Task_item");
        // instanceof Object is false only for null, so a missing link shows the error message and
        // stops here.
        if(!(promotion_url instanceof Object)){
            page.showMessage("当前配置的地址格式不对！");
            return;
        }

        if(promotion_url == null){
            return;
        }

        // verify url format
        String regex = "(http|https|ftp|daoyu|sdguc):\\/\\/([\\w.]+\\/?)\\S*";
        if (promotion_url.android == null || !promotion_url.android.matches(regex)) {
            // not url regex, & cannot be empty url
            promotion_url.android = "about:blank";
        }

        // go - open page
        if(promotion_url_open_type == 0){
            // Open type 0 loads the link in the app's own page, 1 hands it to the browser route,
            // and 2 to the app-launch route. Any other value opens nothing, although both logs
            // above have already been written.
            page.goUrl(promotion_url.android);
        }
        // go - open browser
        else if(promotion_url_open_type == 1){
            page.go("AdViewByBrowser", promotion_url.android, null);
        }
        // go - openapp
        else if(promotion_url_open_type == 2){
            page.go("OpenApp", promotion_url.android, null);
        }
    }

}
