package com.quararex.sdk.area;

import com.quararex.mcommon.country.CountryMap;

import java.util.LinkedHashMap;
import java.util.Map;

/** The countries and regions by their Chinese name, with their dialling prefixes (from CountryMap). */
public final class AreaRegistry {
    private static Map<String, AreaPrefix> areas;

    private AreaRegistry() {
    }

    public static synchronized Map getAreas() {
        if (areas == null) {
            areas = new LinkedHashMap<String, AreaPrefix>();
            for (String[] row : CountryMap.countryCodeList) {
                if (!areas.containsKey(row[CountryMap.COUNTRY_CHINESE_NAME]))
                    areas.put(row[CountryMap.COUNTRY_CHINESE_NAME], new AreaPrefix(row[CountryMap.COUNTRY_CODE]));
            }
        }
        return areas;
    }
}
