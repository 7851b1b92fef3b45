/*
 * Loads the country list on a background thread and shows it grouped by first letter. It scrolls
 * to the group for the letter derived from the constructor's code, and reports a tapped country
 * through RefreshManager before closing. initData creates the containers and starts
 * GetCountriesTask, and button1Click starts a fresh task. viewType follows loading: 0 while the
 * task runs, 5 when no country came back, -1 once the list is shown.
 */
package com.mirovik.sdaccountkey.business.login;

import android.os.AsyncTask;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.CnToSpell;
import com.quararex.mcommon.country.Country;
import com.quararex.mcommon.country.CountryUtil;
import com.quararex.mcommon.country.LetterIndex;

import java.util.ArrayList;
import java.util.List;

public class SelectCountryCode extends PageWrapper{
    private int viewType = -1;
    private List<List<Country>> backGroundList;
    private List<LetterIndex> countryIndices;//国家和字母位置索引
    private ObservableList<List<Country>> list;
    private GetCountriesTask task;
    private int selection;
    private char currentFirstLetter;

    public SelectCountryCode(String code) {
        // Keeps the first character of CnToSpell.getFirstSpell(code), uppercased, so that call
        // must return a non-empty string.
        currentFirstLetter = CnToSpell.getFirstSpell(code).toUpperCase().toCharArray()[0];
    }

    @Override
    protected void initData() {
        list = new ObservableArrayList<>();
        backGroundList = new ArrayList<>();
        countryIndices = new ArrayList<>();
        task = new GetCountriesTask();
        task.execute();
    }

    public void button1Click() {
        // an AsyncTask can only run once, so a retry needs a new one
        task = new GetCountriesTask();
        task.execute();
    }

    /**
     * 获取国家列表，并根据列表更新属性
     */
    private class GetCountriesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            setViewType(0);
            // The two lists are handed to CountryUtil.getCountries to be filled, then read back on
            // the UI thread in onPostExecute.
            CountryUtil.getCountries(page.getApplicationContext(), backGroundList, countryIndices);
            return null;
        }

        @Override
        protected void onPostExecute(Void e) {
            super.onPostExecute(e);
            if (backGroundList.isEmpty()) {
                setViewType(5);
            } else {
                list.clear();
                list.addAll(backGroundList);
                onSelectLetter(currentFirstLetter);
                setViewType(-1);
            }
        }

    }

    public void onItemClick(int pos) {
        // Positions are flat: each group takes one header row followed by its countries, and a tap
        // on a header, found in countryIndices, is ignored. With groups of 2 and 3, position 0 is
        // the first header and 1 and 2 are its countries. Position 3 is the second header, and
        // position 5 walks to the second country of group two.
        for(LetterIndex idx: countryIndices) {
            if(idx.getPosition() == pos) {
                return;
            }
        }
        int index = 0;
        for(int i=0;i<list.size();i++){
            index++;
            List<Country> countries = list.get(i);
            for(int j=0;j<countries.size();j++){
                if(index==pos){
                    Country country = countries.get(j);
                    RefreshManager.onSelectCountryCodeCallBack(country);
                    page.finish();
                    return;
                }else{
                    index++;
                }
            }
        }
    }

    public void onSelectLetter(char c) {
        // Every entry is checked, so the last index with that letter wins; no match leaves
        // selection unchanged.
        for(LetterIndex idx: countryIndices) {
            if(idx.getFirstLetter() == c) {
                setSelection(idx.getPosition());
            }
        }
    }

    public void cancel() {
        task.cancel(true);
    }

    public List<LetterIndex> getCountryIndices() {
        return countryIndices;
    }

    public ObservableList<List<Country>> getList() {
        return list;
    }

    @Bindable
    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = selection;
        notifyPropertyChanged(480);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(623);
    }
}
