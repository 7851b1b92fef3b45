/*
 * Wraps one banner entry as a bindable item and sends a tap on its image to the hosting page. The
 * constructor copies the image, name, open type and Android link from the banner, and imgOnClick
 * then uses the open type to choose a navigation route.
 */
package com.mirovik.sdaccountkey.business.home;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.model.BannerResponse;

public class BannerViewModel extends BaseObservable {

    private String adName;
    private String adImage;
    private String adUrl;
    private int adUrlOpenType;
    private IPage page;
    private int adId;

    /**
     * adUrl stays null when the banner has no ad_url object, and then imgOnClick does nothing for
     * this banner. adId is not set here, so it stays 0 until setAdId is called.
     */
    public BannerViewModel(IPage page, BannerResponse.Banner banner) {
        this.page=page;
        adImage = banner.ad_image;
        if (banner.ad_url != null) {
            adUrl = banner.ad_url.android;
        }
        adName = banner.ad_name;
        adUrlOpenType = banner.ad_url_open_type;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    @Bindable
    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    @Bindable
    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
        notifyPropertyChanged(11);

    }


    @Bindable
    public int getAdUrlOpenType() {
        return adUrlOpenType;
    }

    public void setAdUrlOpenType(int adUrlOpenType) {
        this.adUrlOpenType = adUrlOpenType;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
        notifyPropertyChanged(15);
    }


    /**
     * Open types 1 and 2 pass the link to page.go under different route keys. Type 0 passes the
     * link with the ad name as parameters. Any other type, for example 3, matches no branch and
     * does nothing.
     */
    public void imgOnClick() {
        if (adUrl == null) {
            return;
        }
        if (adUrlOpenType == 1) {
            page.go("AdViewByBrowser", adUrl, null);
        } else if (adUrlOpenType == 2) {
            page.go("AdViewByApp", adUrl, null);
        }else if (adUrlOpenType == 0) {
            page.goUrlWithParams(adUrl,adName);
        }

    }
}
