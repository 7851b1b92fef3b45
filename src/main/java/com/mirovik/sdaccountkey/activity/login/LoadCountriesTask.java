package com.mirovik.sdaccountkey.activity.login;

import android.os.AsyncTask;

/** Sorts the countries into letter sections off the main thread, then shows them with the caller's row selected. */
final class LoadCountriesTask extends AsyncTask<Void, Void, Void> {
    final TXZSelectCountryActivity activity;

    LoadCountriesTask(TXZSelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.loadCountries();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        if (activity.isFinishing())
            return;
        activity.adapter = new CountryListAdapter(activity, activity.countries);
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setOnItemClickListener(activity);
        if (activity.sectionLetters != null) {
            activity.sideBar.setSections(activity.sectionLetters);
            activity.sideBar.setOnTouchingLetterChangedListener(new com.mirovik.sdaccountkey.util.view.SideBarTow.OnTouchingLetterChangedListener() {
                @Override
                public void onTouchingLetterChanged(String s) {
                    for (int i = 0; i < activity.sectionLetters.length; i++)
                        if (activity.sectionLetters[i].equals(s))
                            activity.listView.setSelection(activity.sectionPositions[i]);
                }
            });
        }
        if (activity.selection >= 0)
            activity.handler.sendMessage(activity.handler.obtainMessage(0, activity.selection, 0));
    }
}
