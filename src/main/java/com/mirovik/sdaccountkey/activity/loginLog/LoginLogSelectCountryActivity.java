/*
 * Lets the user pick a country or region from a list grouped by the first pinyin letter of each
 * name, and returns the choice to the caller. Countries are requested through CountryApi for the
 * sndaId taken from the intent. Two lists, default and other, are kept, and switchTab toggles
 * between them. Each switch rebuilds the sections with buildSections and creates a fresh adapter
 * with bindList. Tapping a row finishes the screen with RESULT_OK and the name, code and position
 * as extras.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.view.SideBarTow;
import com.quararex.whq.android.util.PinyinComparator;
import com.quararex.whq.android.util.PinyinHelper;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LoginLogSelectCountryActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = LoginLogSelectCountryActivity.class.getSimpleName();

    protected PinnedHeaderListView listView;
    protected SideBarTow sideBar;
    protected TextView letterHintView;
    // 切换tab


    ImageView tabDomesticButton;
    ImageView tabOverseasButton;

    String sndaId;

    CountryApi countryApi;

    CountrySelectAdapter countryAdapter;

    /**
     * sectionItems holds every row in sorted order, and headerItems holds the first row of each
     * letter group. sectionNames and sectionPositions are parallel arrays: each group's letter and
     * the row position where that group starts.
     */
    private ArrayList sectionItems;
    private Map countryMap;
    private ArrayList headerItems;
    private String[] sectionNames;
    private int[] sectionPositions;
    private View headerView;


    ArrayList otherCountries = new ArrayList<CityItem>();
    ArrayList defaultCountries = new ArrayList<CityItem>();

    /**
     * Gives the key used for countryMap and for sorting and pinyin lookup in buildSections. Empty
     * input becomes the empty string.
     */
    private String cleanName(String string) {
        if (StringUtils.isEmpty(string)) {
            // 异常情况
            string = "";
        } else if (string.equals("")) {
            string = "";
        } else if (string.equals("")) {
            string = "";
        } else if (string.equals("")) {
            string = "";
        } else if (string.equals("")) {
            string = "";
        }
        return string;
    }

    private String resolvePinyin(String origin, String name) {
        if ("".equals(origin)) {
            name = "";
        } else if ("".equals(origin)) {
            name = "";
        } else if ("".equals(origin)) {
            name = "";
        }
        return name;
    }

    private void buildSections(ArrayList countries) {
        // Rows are keyed by cleaned name, so two countries with the same cleaned name collapse
        // into one row, and the later one in the list wins.
        countryMap = new HashMap(0);
        for (Object obj : countries) {
            CityItem tempCity = (CityItem) obj;
            countryMap.put(cleanName(tempCity.getName()), new CityItem(tempCity.getName(), tempCity.getCode(),
                    tempCity.getType()));
        }
        ArrayList<String> countryList = new ArrayList();

        Iterator ita = countryMap.keySet().iterator();
        while (ita.hasNext()) {
            String country = (String) ita.next();
            countryList.add(country);
            Log.d(TAG, "before sort country name[" + country + "]");
        }

        // Keys are ordered with PinyinComparator. The header detection below only compares each
        // row with the one before it, so it relies on this order.
        Collections.sort(countryList, new PinyinComparator());
        Iterator iter = countryList.iterator();

        sectionItems = new ArrayList();
        headerItems = new ArrayList();
        // prevChar starts as '#' and prevHeaderPosition as -1, so the first row with a letter
        // opens header 0. groupx counts only rows whose pinyin is not empty.
        char prevChar = '#';
        int prevHeaderPosition = -1;
        int groupx = 0;
        while (iter.hasNext()) {
            CityItem itemx = new CityItem();
            String name = (String) iter.next();
            Log.d(TAG, "after sort country name[" + name + "]");

            itemx.setName(((CityItem) countryMap.get(name)).getName());
            itemx.setCode(((CityItem) countryMap.get(name)).getCode());
            itemx.setType(((CityItem) countryMap.get(name)).getType());
            itemx.setPosition(groupx);
            String pinyin = PinyinHelper.toPinyin(name);
            pinyin = resolvePinyin(name, pinyin.toUpperCase());
            Log.d(TAG, "country pinyin string[" + pinyin + "]");
            char chars[] = pinyin.toCharArray();
            if (chars != null && chars.length > 0) {
                char c = chars[0];
                Log.d(TAG, "country pinyin[" + c + "]");

                // A new header starts whenever the first letter differs from the previous row's.
                // For example, first letters A, A, B give positions 0, 1, 2, section indexes 0, 0,
                // 1, and headers at positions 0 and 2.
                if (prevChar != c) {
                    headerItems.add(itemx);
                    prevHeaderPosition++;
                }
                groupx++;
                prevChar = c;
            }
            // A row with empty pinyin takes the current section index and letter without advancing
            // groupx, so it shares its position with the next lettered row.
            itemx.setSectionIndex(prevHeaderPosition);
            itemx.setLetter(prevChar + "");
            sectionItems.add(itemx);
        }
        // With no headers, sectionNames and sectionPositions are not rebuilt.
        if (headerItems == null || headerItems.size() == 0) {
            return;
        }
        // Continuing the example, sectionNames becomes {A, B} and sectionPositions becomes {0, 2}.
        sectionNames = new String[headerItems.size()];
        sectionPositions = new int[sectionNames.length];
        for (int i = 0; i < sectionNames.length; i++) {
            CityItem header = (CityItem) headerItems.get(i);
            String section = "#";
            int position = 0;
            if (header != null) {
                section = header.getLetter();
                position = header.getPosition();
            }
            sectionNames[i] = section;
            sectionPositions[i] = position;
        }
    }

    private void loadCountryList() {
        showDialogLoading(getString(2131623951));
        // sndaId is read from the launching intent's extras before this runs.
        countryApi.loadCountries(sndaId, new CountryLoadCallback(this));
    }

    private void showDefaultCountries() {
        // The tab images mark which list is shown, and switchTab reads this image back to decide
        // which list to show next.
        tabDomesticButton.setImageResource(2130838089);
        tabOverseasButton.setImageResource(2130838131);
        buildSections(defaultCountries);
        bindList();
    }

    final void showOtherCountries() {
        tabDomesticButton.setImageResource(2130838090);
        tabOverseasButton.setImageResource(2130838130);
        buildSections(otherCountries);
        bindList();
    }

    private void bindList() {
        // A new adapter is built on every switch and also receives the list's scroll events. The
        // pinned header view is inflated only once.
        countryAdapter = new CountrySelectAdapter(this, sectionItems,
                sectionNames, sectionPositions);
        listView.setAdapter(countryAdapter);
        listView.setOnScrollListener(countryAdapter);
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(2130903141, listView, false);
            listView.setPinnedHeader(headerView);
        }

        listView.setDivider(getResources().getDrawable(2130837796));
        listView.setOnItemClickListener(this);

        // The side bar shows the same letters as the section headers.
        sideBar.setSections(sectionNames);
        sideBar.setVisibility(View.VISIBLE);
        sideBar.setOnTouchingLetterChangedListener(new SideBarTouchListener(this));
    }

    protected void initPage() {
        // Needs the view fields bound first, since it uses sideBar and then starts the country
        // request.
        getParameters();

        this.initTitleOfActionBar("选择正确地点");
        this.initBackOfActionBar();

        sideBar.setTextView(letterHintView);

        loadCountryList();
    }

    protected void switchTab() {
        // Compares the domestic tab's current image with the one showDefaultCountries sets. If
        // they match, the other list is shown; otherwise the default list is shown.
        if (tabDomesticButton.getDrawable().getConstantState().equals(getResources().getDrawable(2130838089).getConstantState())) {
            showOtherCountries();
        } else {
            showDefaultCountries();
        }
    }


    @Override
    public void onClick(View v) {
        Log.d(TAG, "onClick start view id[" + v.getId() + "]");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.d(TAG, "onItemClick stat position[" + position + "" + id + "]");
        // The tapped row's name, code and position in the sorted list go back as the extras
        // country, code and selection, and then the screen closes.
        CityItem item = (CityItem) countryAdapter.getItem(position);
        String cityName = item.getName();
        String cityCode = item.getCode();
        int selection = item.getPosition();

        Intent intent = new Intent();
        intent.putExtra("country", cityName);
        intent.putExtra("code", cityCode);
        intent.putExtra("selection", selection);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

}
