package com.mirovik.sdaccountkey.activity.loginCity;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Starts {@link LoginCityCountryListActivity_} for an account ("name", "sndaId") and its permitted places. */
public final class CountryListIntentBuilder {

    private final Context context;
    private final Intent intent;

    public CountryListIntentBuilder(Context context) {
        this.context = context;
        this.intent = new Intent(context, LoginCityCountryListActivity_.class);
    }

    public CountryListIntentBuilder name(String name) {
        intent.putExtra("name", name);
        return this;
    }

    public CountryListIntentBuilder sndaId(String sndaId) {
        intent.putExtra("sndaId", sndaId);
        return this;
    }

    public CountryListIntentBuilder permitLoginCityList(List cities) {
        intent.putExtra("permitLoginCityList", (Serializable) new ArrayList(cities));
        return this;
    }

    public void start() {
        context.startActivity(intent);
    }
}
