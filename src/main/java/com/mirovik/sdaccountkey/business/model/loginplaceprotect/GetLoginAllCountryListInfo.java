/*
 * Carries two public lists of LoginCityInfo, recently used regions and all countries, with no
 * logic, and is marked Serializable.
 */
package com.mirovik.sdaccountkey.business.model.loginplaceprotect;

import java.io.Serializable;
import java.util.List;

/**
 * 获取全量的国家Model类
 */
public class GetLoginAllCountryListInfo implements Serializable {

    public List<LoginCityInfo> recentLoginedCityList; //最近登录过的地区
    public List<LoginCityInfo> allCityList; //全部国家

}
