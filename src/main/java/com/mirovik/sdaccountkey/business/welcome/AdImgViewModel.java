/*
 * Backs the start-up ad screen. initData requests the ad; a reply is stored for binding, while a
 * null reply or a failed request moves on through finishF. clickAdView then opens the ad link
 * according to its open type. The countdown label is set from a number.
 */
package com.mirovik.sdaccountkey.business.welcome;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.GetAppStartAdResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

public class AdImgViewModel extends PageWrapper {


    // ad url
    public String url;
    // ad img url
    private String imgUrl;
    // countdown time ad
    private String timeRemind = "";
    private boolean showCountDown = false;

    private GetAppStartAdResponse adResponse;

    @Bindable
    public GetAppStartAdResponse getAdResponse() {
        return adResponse;
    }

    public void setAdResponse(GetAppStartAdResponse adResponse) {
        this.adResponse = adResponse;
        notifyPropertyChanged(13);
    }

    @Bindable
    public boolean isShowCountDown() {
        return showCountDown;
    }

    public void setShowCountDown(boolean showCountDown) {
        this.showCountDown = showCountDown;
        notifyPropertyChanged(496);
    }

    @Override
    protected void initData() {
        loadAdImage();
    }

    /**
     * Unlike the long overload, this stores the text without a change notice, so bound views keep
     * the old label until some later notice arrives.
     */
    public void setTimeRemind(String timeRemind) {
        this.timeRemind = timeRemind;
    }

    @Bindable
    public String getTimeRemind() {
        return timeRemind;
    }

    /**
     * Prefixes the number, so 5 becomes "跳过 5", then notifies so the label redraws.
     */
    public void setTimeRemind(long timeRemind) {
        this.timeRemind = "跳过 " + timeRemind;
        notifyPropertyChanged(558);
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        this.notifyPropertyChanged(259);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    // load ad image
    private void loadAdImage() {
        NetworkServiceApi.getAppStartAd(page, new AbstractReqCallback<GetAppStartAdResponse>() {
            @Override
            protected void onSuccess(GetAppStartAdResponse response) {
                if (response == null) {
                    finishF();
                    return;
                }
                setAdResponse(response);
            }

            @Override
            public void onFailure(ServiceException e) {
                // The parent's failure handling runs first, then the screen moves on, so a failed
                // request still leaves the ad screen.
                super.onFailure(e);
                finishF();
            }
        });
    }

    // Entry of the advertisement
    public void clickAdView() {
        if (adResponse == null || adResponse.url == null) {
            return;
        }
        final String Url = adResponse.url;
        int url_open_type = adResponse.url_open_type;

        // Verify url
        String regex = "(http|https|daoyu|sdguc):\\/\\/([\\w.]+\\/?)\\S*";
        // The link must start with http, https, daoyu or sdguc followed by "://"; anything else is
        // ignored.
        if (!Url.matches(regex)) { // not url regex
            return;
        }

        //  (url_open_type) 0:native, 1:browser 2:internal
        if (url_open_type == 0) {
            // Type 0 opens only web links: a daoyu or sdguc link with type 0 passes the pattern
            // yet does nothing. Types 1 and 2 send the link to the browser or internal route
            // instead.
            if (Url.startsWith("http://") || Url.startsWith("https://")) {
                page.goUrl(Url);
            }
        } else if (url_open_type == 1) {
            page.go("AdViewByBrowser", Url ,null);
        } else if (url_open_type == 2) {
            page.go("openInternal", Url ,null);
        }
    }

    // go next page
    public void finishF() {
        page.go("finishF");
    }

}
