/*
 * Lets the user pick a country and returns it to the caller. onCreate shows a loading layout and
 * starts LoadCountriesTask; loadCountries turns OpenAPI's country map into a pinyin-sorted item
 * list with letter sections in sectionHeaders, sectionTitles and sectionPositions. Tapping a row
 * returns that item's name, code and position as the result and finishes the screen.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.util.model.CountryItem;
import com.quararex.whq.android.util.PinyinComparator;
import com.quararex.whq.android.util.PinyinUtils;
import com.quararex.woa.android.Country;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class TXZSelectCountryActivity extends BaseActivity
    implements android.view.View.OnClickListener, android.widget.AdapterView.OnItemClickListener
{

    public TXZSelectCountryActivity()
    {
        handler = new CountryListHandler(this);
    }

    // Builds the country list sorted by pinyin, grouped into letter sections.
    static void loadCountries(TXZSelectCountryActivity activity)
    {
        // The map is keyed by country name, and its Country values supply each item's code.
        activity.countryCodes = OpenAPI.getCountryCodes(activity);
        ArrayList list = new ArrayList();
        for (String s : (Set<String>) activity.countryCodes.keySet())
        {
            list.add(s);
            Log.d(TAG, (new StringBuilder("before sort country name[")).append(s).append("]").toString());
        }
        // Sorting has to come before grouping, because a new section opens whenever an item's
        // first letter differs from the previous item's; unsorted names would split one letter
        // into several sections.
        Collections.sort(list, new PinyinComparator());
        Iterator iterator = list.iterator();
        activity.items = new ArrayList();
        activity.sectionHeaders = new ArrayList();
        // lastLetter starts at '#' and section at -1, so the first item with a letter opens
        // section 0.
        char lastLetter = '#';
        int position = 0;
        int section = -1;
        while (iterator.hasNext())
        {
            CountryItem item = new CountryItem();
            String name = (String)iterator.next();
            Log.d(TAG, (new StringBuilder("after sort country name[")).append(name).append("]").toString());
            item.setName(name);
            item.setCode(((Country)activity.countryCodes.get(name)).getCode());
            // position is set before it is incremented and only advances for items with a
            // non-empty pinyin, so an item with empty pinyin shares its position with the next
            // item.
            item.setPosition(position);
            String pinyin = PinyinUtils.toPinyin(name).toUpperCase();
            // fixed pinyin initials for this country name
            if ("\u671d\u9c9c".equals(name))
            {
                pinyin = "CX";
            }
            Log.d(TAG, (new StringBuilder("country pinyin string[")).append(pinyin).append("]").toString());
            char[] chars = pinyin.toCharArray();
            char letter;
            // An empty pinyin keeps the previous letter and section, e.g. it is filed under 'B'
            // after a 'B' item; if it comes first it gets '#' and section -1.
            if (chars != null && chars.length > 0)
            {
                letter = chars[0];
                Log.d(TAG, (new StringBuilder("country pinyin[")).append(letter).append("]").toString());
                // Worked example: sorted initials A, A, B give sections 0, 0, 1, and only the
                // first A item and the B item are added to sectionHeaders.
                if (lastLetter != letter)
                {
                    activity.sectionHeaders.add(item);
                    section++;
                }
                position++;
            } else
            {
                letter = lastLetter;
            }
            item.setSection(section);
            item.setLetter((new StringBuilder()).append(letter).toString());
            activity.items.add(item);
            lastLetter = letter;
        }
        // sectionTitles and sectionPositions are parallel arrays with one entry per header,
        // holding its letter and list position; with no headers neither array is assigned here.
        if (activity.sectionHeaders != null && activity.sectionHeaders.size() != 0)
        {
            int size = activity.sectionHeaders.size();
            activity.sectionTitles = new String[size];
            activity.sectionPositions = new int[size];
            for (int k = 0; k < size; k++)
            {
                CountryItem header = (CountryItem)activity.sectionHeaders.get(k);
                String title = "#";
                int headerPosition;
                // A null header would get title "#" and position 0.
                if (header != null)
                {
                    title = header.getLetter();
                    headerPosition = header.getPosition();
                } else
                {
                    headerPosition = 0;
                }
                activity.sectionTitles[k] = title;
                activity.sectionPositions[k] = headerPosition;
            }
        }
    }

    @Override
    protected void getParameters()
    {
        Intent intent = getIntent();
        if (intent != null)
        {
            // selection is -1 when the caller passed no such extra.
            selection = intent.getIntExtra("selection", -1);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Clicks are only logged; nothing else happens.
        Log.d(TAG, (new StringBuilder("onClick start view id[")).append(view.getId()).append("]").toString());
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(bundle);
        setContentView(2130903288);
        getParameters();
        initTitleOfActionBar("\u56FD\u5BB6/\u5730\u533A\u5217\u8868");
        initBackOfActionBar();
        listView = (PinnedHeaderListView)findViewById(2131296377);
        topLayout = (RelativeLayout)findViewById(2131297634);
        loadingLayout = (RelativeLayout)findViewById(2131296497);
        // The loading layout is shown before LoadCountriesTask starts.
        loadingLayout.setVisibility(View.VISIBLE);
        (new LoadCountriesTask(this)).execute(new Void[0]);
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        Log.d(TAG, (new StringBuilder("onItemClick stat position[")).append(i).append("] id[").append(l).append("]").toString());
        // The tapped row's CountryItem is looked up in adapter by its position i.
        CountryItem countryitem = (CountryItem)adapter.getItem(i);
        String s = countryitem.getName();
        String s1 = countryitem.getCode();
        int k = countryitem.getPosition();
        Intent intent = new Intent();
        intent.putExtra("country", s);
        intent.putExtra("code", s1);
        intent.putExtra("selection", k);
        // RESULT_OK is returned together with the chosen name, code and list position.
        setResult(RESULT_OK, intent);
        finish();
    }

    static final String TAG = TXZSelectCountryActivity.class.getSimpleName();
    CountryListAdapter adapter;
    Handler handler;
    /**
     * items holds every CountryItem in sorted order, while sectionHeaders holds only the first
     * item of each letter section.
     */
    ArrayList items;
    PinnedHeaderListView listView;
    Map countryCodes;
    ArrayList sectionHeaders;
    RelativeLayout loadingLayout;
    RelativeLayout topLayout;
    int selection;
    /**
     * sectionTitles[k] and sectionPositions[k] together describe section k.
     */
    String sectionTitles[];
    int sectionPositions[];

}
