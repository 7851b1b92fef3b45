package com.mirovik.sdaccountkey.business.model.loginplaceprotect;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * A city (or, without a country code, a country) where login may be allowed. protectStatus 1 means
 * it is in the allowed list; position, section and sectionTitle place it in the lettered list.
 */
public class LoginCityInfo extends BaseObservable implements Serializable {
    private String cityName;
    private String cityCode;
    private String countryCode;
    private int loginCityProtectStatus;
    private int protectStatus;
    private int position;
    private int section;
    private String sectionTitle;

    public LoginCityInfo() {
    }

    public LoginCityInfo(String cityName, String cityCode, int protectStatus) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.protectStatus = protectStatus;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLoginCityProtectStatus() {
        return loginCityProtectStatus;
    }

    @Bindable
    public int getProtectStatus() {
        return protectStatus;
    }

    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
        notifyPropertyChanged(412);
    }

    public boolean isInProtectList() {
        return protectStatus == 1;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }
}
