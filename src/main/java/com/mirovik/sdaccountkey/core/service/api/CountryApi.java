package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.core.model.entity.AccountItem;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.mirovik.sdaccountkey.net.ListCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login places of a bound account: the countries and regions to pick from, adding a place to the
 * account's permitted login places, and correcting the place the log shows for a login; and the
 * login-place protection of the bound accounts (on: logins only from the permitted places).
 */
public class CountryApi extends TicketHttpClient {

    static final String PLACE_URL = "https://service.example/fk/yaoshi/loginplace/";

    public CountryApi(Context context) {
        super(context);
    }

    /** The countries and regions, as {@link CityItem}s (type 0 domestic, 1 abroad). */
    public void loadCountries(String sndaId, final ListCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        getJsonObject(PLACE_URL + "countries", 938, params, (rc, msg, json) -> {
            List<CityItem> list = new ArrayList<CityItem>();
            JSONArray items = json == null ? null : json.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(CityItem.fromJson(items.optJSONObject(i)));
            }
            callback.onList(rc, msg, list);
        });
    }

    /** Confirms a login as the user's own: its place becomes a permitted login place. */
    public void addAllowedLocation(String sndaId, String locationCode, final ErrorCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("code", locationCode);
        getJsonObject(PLACE_URL + "allow", 938, params, (rc, msg, json) -> callback.onError(rc, msg));
    }

    /**
     * Reports the right place (code) of the logins of the account from the IP; the reply's data
     * names the place ("location").
     */
    public void correctLocation(String sndaId, String ip, String code, final JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("ip", ip);
        params.put("code", code);
        getJsonObject(PLACE_URL + "correct", 938, params, callback);
    }

    /** The bound accounts with their login-place protection, as {@link AccountItem}s. */
    public void queryAccounts(final ListCallback callback) {
        getJsonObject(PLACE_URL + "accounts", 938, null, (rc, msg, json) -> {
            List<AccountItem> list = new ArrayList<AccountItem>();
            JSONArray items = json == null ? null : json.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(AccountItem.fromJson(items.optJSONObject(i)));
            }
            callback.onList(rc, msg, list);
        });
    }

    /**
     * The account's protection status ("loginCityProtectStatus") and every place ("cities"; state
     * 1 when permitted).
     */
    public void queryLoginCity(String sndaId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        getJsonObject(PLACE_URL + "cities", 938, params, callback);
    }

    /** The permitted places of the account, codes joined by commas. */
    public void updatePermitCities(String sndaId, String codes, ErrorCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("codes", codes);
        getJsonObject(PLACE_URL + "permit", 938, params, (rc, msg, json) -> callback.onError(rc, msg));
    }

    /** Turns the account's login-place protection on (1) or off (0); allowUnknownIp 1 lets unknown places in. */
    public void updateProtectState(String sndaId, int state, int allowUnknownIp, ErrorCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("protectStatus", String.valueOf(state));
        params.put("allowUnknownIp", String.valueOf(allowUnknownIp));
        getJsonObject(PLACE_URL + "protect", 938, params, (rc, msg, json) -> callback.onError(rc, msg));
    }

    /** The places of a queryLoginCity reply. */
    public static List<CityItem> cities(JSONObject json) {
        List<CityItem> list = new ArrayList<CityItem>();
        JSONArray items = json == null ? null : json.optJSONArray("cities");
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(CityItem.fromJson(items.optJSONObject(i)));
        }
        return list;
    }
}
