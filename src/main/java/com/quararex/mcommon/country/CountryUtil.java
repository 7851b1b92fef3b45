/*
 * Builds a country table from the rows of CountryMap.countryCodeList and groups it for a
 * letter-indexed list. getCountryCodes turns each row into a Country keyed by its name.
 * getCountries sorts those names with ChineseCharComp and splits them into runs that share the
 * first letter of their spelling. It fills the caller's two lists so that the i-th LetterIndex
 * heads the i-th country group.
 */
package com.quararex.mcommon.country;

import android.content.Context;
import android.util.Log;

import com.mirovik.sdaccountkey.common.util.CnToSpell;
import com.mirovik.sdaccountkey.service.ChineseCharComp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CountryUtil {
    private static final String TAG = "CountryUtil";

    /**
     * 获取国家列表信息：国家名称 -> 国家信息
     */
    public static Map<String, Country> getCountryCodes(Context context) {
        // A LinkedHashMap keeps the table's row order; a name repeated in column 0 keeps its first
        // slot but takes the later row's Country.
        Map<String, Country> mapUserCountries = new LinkedHashMap<String, Country>(0);
        for (int i = 0; i < CountryMap.countryCodeList.length; ++i) {
            mapUserCountries.put(CountryMap.countryCodeList[i][0], new Country(CountryMap.countryCodeList[i][1],
                    CountryMap.countryCodeList[i][0], CountryMap.countryCodeList[i][2],
                    CountryMap.countryCodeList[i][3], CountryMap.countryCodeList[i][4]));
        }
        return mapUserCountries;
    }

    /**
     * 获取排序后的国家列表信息
     */
    public static void getCountries(Context context, List<List<Country>> countriesList,
            List<LetterIndex> letterIndexList) {
        Map<String, Country> mapCountries = CountryUtil.getCountryCodes(context);
        ArrayList<String> keys = new ArrayList<String>();
        for (Iterator<String> it = mapCountries.keySet().iterator(); it.hasNext();) {
            String key = it.next();
            keys.add(key);
            Log.d(TAG, "before sort country name[" + key + "]");
        }
        Collections.sort(keys, new ChineseCharComp());
        // '#' is a start marker, so any other first letter opens the first group.
        char upperCaseFirstLetter = '#';
        List<Country> countryList = null;
        for (Iterator<String> it = keys.iterator(); it.hasNext();) {
            String key = it.next();
            Country country = mapCountries.get(key);
            String countryPinyinName = CnToSpell.getFirstSpell(key).toUpperCase();
            // These two names take fixed spellings in place of the CnToSpell result, which places
            // them under C and K.
            if (("朝鲜").equals(key)) {
                countryPinyinName = "CX";
            } else if (("卡塔尔").equals(key)) {
                countryPinyinName = "KTE";
            }
            Log.d(TAG, "countryName pinyin string[" + countryPinyinName + "]");
            char[] chars = countryPinyinName.toCharArray();
            if (chars != null && chars.length > 0) {
                char firstLetter = chars[0];
                Log.d(TAG, "countryName pinyin[" + firstLetter + "]");
                if (upperCaseFirstLetter != firstLetter) {// 如果相同，不修改
                    // A position counts one row per letter header plus one per country: if A sits
                    // at 0 with 3 countries, B lands at 0 + 3 + 1 = 4. The count is right only
                    // when both lists start empty.
                    int prevPos = letterIndexList.size() > 0 ? letterIndexList.get(letterIndexList.size() - 1)
                            .getPosition() : 0;
                    int aPos = prevPos
                            + (countriesList.size() > 0 ? countriesList.get(countriesList.size() - 1).size() + 1 : 0);
                    letterIndexList.add(new LetterIndex(firstLetter, aPos));
                    countryList = new ArrayList<Country>();
                    countriesList.add(countryList);
                }
                upperCaseFirstLetter = firstLetter;
            }
            // A country met before any group exists, because its spelling is empty, is not added.
            if (countryList != null) {
                countryList.add(country);
            }
        }
    }
}
