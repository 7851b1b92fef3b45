/*
 * Serializable snapshot of one ad entry taken from AdListResponse.AdInfo. It flattens the nested
 * URL and picture objects into plain strings, so only ids, type, code and two strings remain.
 */
package com.mirovik.sdaccountkey.business.gguanjia;

import com.mirovik.sdaccountkey.model.AdListResponse;

import java.io.Serializable;

public class RechargeAdInfo implements Serializable {
    private int adId;
    private int adType;
    private String adUrl;
    private String adCode;
    private String adPictureUrl;

    public RechargeAdInfo(AdListResponse.AdInfo adInfo) {
        this.adId = adInfo.ad_id;
        this.adType = adInfo.ad_type;
        this.adCode = adInfo.ad_code;
        // Only the Android URL is kept; a missing url object or Android entry leaves adUrl null.
        if (adInfo.ad_url != null && adInfo.ad_url.android != null) {
            this.adUrl = adInfo.ad_url.android;
        }
        if (adInfo.ad_picture != null) {
            // Prefers the middle picture and falls back to the small one; if ad_picture is null or
            // both sizes are null, adPictureUrl stays null.
            if (adInfo.ad_picture.middle != null) {
                this.adPictureUrl = adInfo.ad_picture.middle;
            } else if (adInfo.ad_picture.small != null) {
                this.adPictureUrl = adInfo.ad_picture.small;
            }
        }
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public int getAdType() {
        return adType;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdPictureUrl() {
        return adPictureUrl;
    }

    public void setAdPictureUrl(String adPictureUrl) {
        this.adPictureUrl = adPictureUrl;
    }
}
