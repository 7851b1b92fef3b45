package com.mirovik.sdaccountkey.activity.loginCity;

import android.os.AsyncTask;

import java.util.ArrayList;

/** Sorts the places of a tab by letter away from the main thread, then shows them. */
final class CityLoadTask extends AsyncTask<Void, Void, Void> {

    final LoginCityCountryListActivity activity;
    private final ArrayList cities;

    CityLoadTask(LoginCityCountryListActivity activity, ArrayList cities) {
        this.activity = activity;
        this.cities = cities;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.buildCountryIndex(cities);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.hideProgressDialog();
        activity.setupListView();
    }
}
