/*
 * Drives the login-city selection screen. The constructor seeds protectCityList with the codes of
 * cities already allowed; initData fetches every city plus the recently used ones, splits the
 * cities into two lists by whether they carry a country code, and loadAndDetectData sorts one list
 * by Chinese initials into lettered sections for the bound list and the index bar. Clicking a city
 * or a recent-city shortcut toggles its code in protectCityList and its protect flag, and
 * confirmPermissionCity sends the chosen codes as one comma-separated string. Each list rebuild
 * reads protect flags from protectCityList, so selections survive switching between the two lists.
 */
package com.mirovik.sdaccountkey.business.account.loginplaceprotect;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.GetLoginAllCountryListInfo;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.LoginCityInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.util.CnToSpell;
import com.mirovik.sdaccountkey.service.ChineseCharComp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class CountryListVModel extends PageWrapper {

    /**
     * Passed unchanged to both the city-list request and the save request.
     */
    private String sndaId;

    /**
     * True while nativeList is shown; only clickNative and clickNation change it, and its starting
     * value matches the list initData loads first.
     */
    public boolean nativeClicked = true;

    public ObservableArrayList<LoginCityInfo> data = new ObservableArrayList<>();
    public ObservableArrayList<LoginCityInfo> recentLoginList = new ObservableArrayList<>();
    /**
     * Selected city codes; onItemClick adds a code only when missing, and getProtectCount shows
     * the list's size.
     */
    public final ObservableArrayList<String> protectCityList = new ObservableArrayList<>();

    private OnItemBindClass itemBindClass = new OnItemBindClass<LoginCityInfo>()
            .map(LoginCityInfo.class, (itemBinding, position, item) -> {
                itemBinding.clearExtras()
                        .set(295, R.layout.item_city_login_protect_setting)
                        .bindExtra(622, CountryListVModel.this);
            });

    @Bindable
    public OnItemBindClass getItemBindClass() {
        return itemBindClass;
    }

    public void setItemBindClass(OnItemBindClass itemBindClass) {
        this.itemBindClass = itemBindClass;
        notifyPropertyChanged(296);
    }

    /**
     * nationList holds cities with an empty country code and nativeList those with one; both are
     * refilled on every successful fetch.
     */
    private final ArrayList<LoginCityInfo> nationList = new ArrayList<>();
    private final ArrayList<LoginCityInfo> nativeList = new ArrayList<>();

    public CountryListVModel(String sndaId, List<LoginCityInfo> permittedCityList) {
        this.sndaId = sndaId;
        initProListpermittedCity(permittedCityList);
    }

    private void initProListpermittedCity(List<LoginCityInfo> permittedCityList) {
        if (permittedCityList == null) {
            return;
        }
        // Only the codes are kept; the caller's city objects are not stored.
        for (LoginCityInfo loginCityInfo : permittedCityList) {
            protectCityList.add(loginCityInfo.getCityCode());
        }
    }

    @Override
    protected void initData() {
        queryAllNativeCityList();
    }

    // 查询所有城市列表国内
    public void queryAllNativeCityList() {
        GGuanJiaServerApi.getAccountCityList(page.getTag(), sndaId, new AbstractReqCallback<GetLoginAllCountryListInfo>(this.page) {
            @Override
            protected void onSuccess(GetLoginAllCountryListInfo listInfo) {
                // A response without a city list leaves both lists and the bound rows unchanged.
                if (null != listInfo && null != listInfo.allCityList) {
                    nationList.clear();
                    nativeList.clear();
                    for (LoginCityInfo info : listInfo.allCityList) {
                        // Copies the server's per-city status into the protect field, but the rows
                        // built by loadAndDetectData take their flag from protectCityList instead.
                        info.setProtectStatus(info.getLoginCityProtectStatus());
                        if (TextUtils.isEmpty(info.getCountryCode())) {
                            nationList.add(info);
                        } else {
                            nativeList.add(info);
                        }
                    }
                    loadAndDetectData(nativeList);
                }
                if (null != listInfo && null != listInfo.recentLoginedCityList) {
                    recentLoginList.clear();
                    recentLoginList.addAll(listInfo.recentLoginedCityList);
                    // Marks each recent city whose code is already selected; selected codes with
                    // no recent entry are skipped.
                    for (String code : protectCityList) {
                        for (LoginCityInfo info : recentLoginList) {
                            if (code.equals(info.getCityCode())) {
                                info.setProtectStatus(1);
                                break;
                            }
                        }
                    }
                    // notifyChange refreshes every bound property, including the recent-city names
                    // and their selection flags.
                    notifyChange();
                }
            }
        });
    }

    /**
     * countriesMap is keyed by the adjusted name; sections[k] and sectionPositions[k] give the
     * letter and first-row position of section k.
     */
    Map<String, LoginCityInfo> countriesMap;
    private ArrayList<LoginCityInfo> countriesList;
    private int[] sectionPositions;
    public String[] sections;

    /**
     * Builds fresh rows from the given list, each with protect flag 1 when its code is in
     * protectCityList. Rows are sorted by adjusted name, grouped by the first letter of their
     * initials, and the first row of each new letter starts a section. For example, if the sorted
     * names have initials A, A, B, the rows get positions 0, 1, 2 and sections 0, 0, 1, and
     * sections becomes {"A", "B"} with sectionPositions {0, 2}. Ends by sending
     * "sectionLoadFinish" to the page.
     */
    private void loadAndDetectData(ArrayList<LoginCityInfo> mCountryList) {
        countriesMap = new HashMap<>(0);
        for (LoginCityInfo countryInfo : mCountryList) {
            // Cities mapping to the same key collapse into one entry, the later one winning; the
            // stored name is the real name, not the adjusted key.
            countriesMap.put(changeCountryKey(countryInfo.getCityName()),
                    new LoginCityInfo(countryInfo.getCityName(), countryInfo.getCityCode(),
                            protectCityList.contains(countryInfo.getCityCode()) ? 1 : 0));
        }

        ArrayList<String> countryNameList = new ArrayList<>();
        for (String target : countriesMap.keySet()) {
            countryNameList.add(target);
            Log.d("M", "before sort country name[" + target + "]");
        }
        // Sorting uses the adjusted keys, so a substituted name sorts under its substituted first
        // character while rows still show the real name.
        Collections.sort(countryNameList, new ChineseCharComp());
        Iterator<String> iterator = countryNameList.iterator();
        int i = 0;
        char lastFirstletter = '#';
        String countryN;
        char firstLetter;
        countriesList = new ArrayList<>();
        ArrayList<LoginCityInfo> countriesCountList = new ArrayList<>();
        int section = -1;
        while (iterator.hasNext()) {
            LoginCityInfo options = new LoginCityInfo();
            countryN = iterator.next();
            Log.d("M", "after sort country name[" + countryN + "]");

            options.setCityName(countriesMap.get(countryN).getCityName());
            options.setCityCode(countriesMap.get(countryN).getCityCode());
            options.setProtectStatus(countriesMap.get(countryN).getProtectStatus());
            options.setPosition(i);

            String pinyinStr;
            // Only the text before a full-width opening parenthesis yields initials, so a
            // bracketed suffix cannot change the section letter.
            if (countryN.contains("（")) {
                String cnCountry = countryN.substring(0, countryN.indexOf("（"));
                pinyinStr = CnToSpell.getFirstSpell(cnCountry).toUpperCase();
            } else {
                pinyinStr = CnToSpell.getFirstSpell(countryN).toUpperCase();
            }
            String realPingyinStr = getRealPingyinStr(countryN, pinyinStr);
            Log.d("M", "country pinyin string[" + realPingyinStr + "]");
            char[] chars = realPingyinStr.toCharArray();
            // A name yielding no initials neither starts a section nor advances the position
            // counter; it takes the previous row's section and letter, or section -1 and "#" if it
            // comes first.
            if (chars != null && chars.length > 0) {
                firstLetter = chars[0];
                Log.d("M", "country pinyin[" + firstLetter + "]");
                if (lastFirstletter != firstLetter) {
                    // The row is stored before its section title is set below; because the same
                    // object is kept, the title read back later is the new letter.
                    countriesCountList.add(options);
                    section++;
                }
                i++;
                lastFirstletter = firstLetter;
            }
            options.setSection(section);
            options.setSectionTitle(lastFirstletter + "");
            countriesList.add(options);
        }
        data.clear();
        data.addAll(countriesList);
        // With no sections, the previous section arrays are kept and the page is not told that
        // loading finished.
        if (countriesCountList.size() == 0) {
            return;
        }

        int count = countriesCountList.size();
        sections = new String[count];
        sectionPositions = new int[count];
        for (int k = 0; k < count; ++k) {
            LoginCityInfo item = countriesCountList.get(k);
            String letter = "#";
            int postion = 0;
            if (item != null) {
                letter = item.getSectionTitle();
                postion = item.getPosition();
            }
            sections[k] = letter;
            sectionPositions[k] = postion;
        }
        page.go("sectionLoadFinish");
    }

    // Substitutes names whose first character has a polyphonic reading so they sort and index correctly
    private String changeCountryKey(String target) {
        if (StringUtil.isBlank(target)) {
            return "";
        }
        if (target.equals("沈阳市")) {
            target = "神阳市";
        } else if (target.equals("长春市")) {
            target = "常春市";
        } else if (target.equals("长沙市")) {
            target = "常沙市";
        } else if (target.equals("长治市")) {
            target = "常治市";
        } else if (target.equals("厦门市")) {
            target = "下门市";
        } else if (target.equals("重庆市") || target.equals("重庆")) {
            target = "从庆市";

        }
        return target;
    }

    /**
     * Overrides the computed initials for a few names; it is matched against the adjusted key, not
     * the original name.
     */
    private String getRealPingyinStr(String countryN, String pinyinStr) {
        if ("朝阳市".equals(countryN)) {
            pinyinStr = "CYS";
        } else if ("朝鲜".equals(countryN)) {
            pinyinStr = "CX";
        } else if ("卡塔尔".equals(countryN)) {
            pinyinStr = "KTE";
        }

        return pinyinStr;
    }

    public void onItemClick(LoginCityInfo bean) {
        // Flips the flag, then keeps protectCityList in step, adding the code only if absent so
        // each code appears once.
        bean.setProtectStatus(bean.getProtectStatus() == 1 ? 0 : 1);
        if (bean.getProtectStatus() == 1) {
            if (!protectCityList.contains(bean.getCityCode())) {
                protectCityList.add(bean.getCityCode());
            }
        } else {
            protectCityList.remove(bean.getCityCode());
        }
        // Only the first three recent cities are checked, matching the three shortcuts; a match
        // further down keeps its old flag.
        int i = 0;
        for (LoginCityInfo info : recentLoginList) {
            i++;
            if (bean.getCityCode().equals(info.getCityCode())) {
                info.setProtectStatus(bean.getProtectStatus());
                break;
            }
            if (i >= 3) {
                break;
            }
        }
        // Refreshes the bound values that depend on the selection.
        notifyPropertyChanged(475);
        notifyPropertyChanged(476);
        notifyPropertyChanged(477);
        notifyPropertyChanged(408);
    }

    public String getGroupTitle(int groupPosition) {
        if ((groupPosition < countriesList.size())) {
            return countriesList.get(groupPosition).getSectionTitle();
        } else {
            return "A";
        }
    }

    public void clickNative() {
        this.page.go("clickNative");
        nativeClicked = true;
        data.clear();
        data.addAll(nativeList);
        loadAndDetectData(nativeList);
    }

    public void clickNation() {
        this.page.go("clickNation");
        nativeClicked = false;
        data.clear();
        data.addAll(nationList);
        loadAndDetectData(nationList);
    }

    public void confirmPermissionCity() {
        // With nothing selected, no request is sent and the page stays open.
        if (protectCityList.isEmpty()) {
            return;
        }
        StringBuilder protectCity = new StringBuilder();
        // Joins the codes with commas and no trailing separator, e.g. codes a, b, c become
        // "a,b,c".
        for (int i = 0; i < protectCityList.size(); i++) {
            protectCity.append(protectCityList.get(i));
            if (i < protectCityList.size() -1) {
                protectCity.append(",");
            }
        }
        GGuanJiaServerApi.setAccountLoginCityList(this.page.getTag(), sndaId, protectCity.toString(), new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                page.finish();
            }
        });
    }

    public int getPositionForSections(int section) {
        for (int i = 0; i < sections.length; i++) {
            // section is a character code: for 'B' (66) this returns the first-row position of the
            // section titled "B", or -1 when no section starts with that character.
            if (sections[i].charAt(0) == (char) section) {
                return sectionPositions[i];
            }
        }
        return -1;
    }

    @Bindable
    public String getRecentCityName1() {
        // Each recent-city getter returns an empty string when the list has too few entries for
        // its slot.
        if (recentLoginList.isEmpty()) {
            return "";
        }
        return recentLoginList.get(0).getCityName();
    }

    @Bindable
    public String getRecentCityName2() {
        if (recentLoginList.size() <= 1) {
            return "";
        }
        return recentLoginList.get(1).getCityName();
    }

    @Bindable
    public String getRecentCityName3() {
        if (recentLoginList.size() <= 2) {
            return "";
        }
        return recentLoginList.get(2).getCityName();
    }

    @Bindable
    public boolean isSelect1() {
        if (recentLoginList.isEmpty()) {
            return false;
        }
        return recentLoginList.get(0).isInProtectList();
    }

    @Bindable
    public boolean isSelect2() {
        if (recentLoginList.size() <= 1) {
            return false;
        }
        return recentLoginList.get(1).isInProtectList();
    }

    @Bindable
    public boolean isSelect3() {
        if (recentLoginList.size() <= 2) {
            return false;
        }
        return recentLoginList.get(2).isInProtectList();
    }

    @Bindable
    public String getProtectCount() {
        return "允许登录(" + protectCityList.size() + ")";
    }

    public void onRecentProtectClick(int index) {
        // Indices past the end of the recent list are ignored.
        if (recentLoginList.isEmpty() || index >= recentLoginList.size()) {
            return;
        }
        LoginCityInfo info = recentLoginList.get(index);
        String cityCode = info.getCityCode();
        // The toggle happens only when the recent city is also a row of the list currently shown;
        // otherwise the selection is unchanged, though the notifications below still fire.
        for (LoginCityInfo currentInfo : data) {
            if (currentInfo.getCityCode() != null && currentInfo.getCityCode().equals(cityCode)) {
                if (info.isInProtectList()) {
                    protectCityList.remove(cityCode);
                    info.setProtectStatus(0);
                    currentInfo.setProtectStatus(0);
                } else {
                    info.setProtectStatus(1);
                    currentInfo.setProtectStatus(1);
                    protectCityList.add(cityCode);
                }
                break;
            }
        }
        notifyPropertyChanged(475);
        notifyPropertyChanged(476);
        notifyPropertyChanged(477);
        notifyPropertyChanged(408);
    }
}
