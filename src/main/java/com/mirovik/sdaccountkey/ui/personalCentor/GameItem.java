/*
 * Turns a JSON array of game entries into sortable items, each holding an id, a display name, a
 * count and an enabled flag. parseList calls parseItem for each element and disables any item
 * whose id appears in the exclude list. compareTo orders items by count, smallest first.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameItem implements Serializable, Comparable {

    private String appId;
    private String name;

    public final String getAppId() {
        return appId;
    }

    private int count;

    private boolean enabled = true;

    /**
     * A missing or mistyped field prints the exception and still returns the partly filled item.
     * Fields after the failing one keep their defaults, so a missing "count" also leaves name
     * null.
     */
    private static GameItem parseItem(JSONObject jobj) {
        GameItem item = new GameItem();
        try {
            item.appId = jobj.getString("appid");
            item.count = jobj.getInt("count");
            item.name = jobj.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Returns a raw list of GameItem in array order. A JSON failure ends the loop and returns the
     * items parsed so far. excludes must be non-null, since the for-each loop reads its length.
     */
    public static ArrayList parseList(JSONArray jobjs, String[] excludes) {
        ArrayList arr = new ArrayList();

        try {
            for (int i = 0; i < jobjs.length(); i++) {
                JSONObject jobj = jobjs.getJSONObject(i);
                GameItem item = parseItem(jobj);
                for(String id : excludes ) {
                    // The equals call is made on the exclude id, so an item whose appid failed to
                    // parse (null) simply stays enabled.
                    if (id.equals(item.appId)) {
                        item.enabled = false;
                    }
                }
                arr.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return arr;
    }

    public final void setEnabled(boolean flag) {
        enabled = flag;
    }

    public final int getCount() {
        return count;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final int compareTo(Object o) {
        // Counts 3 and 5 give -2, so the item with count 3 sorts first.
        return count - ((GameItem)o).count;
    }

    public final boolean isEnabled() {
        return enabled;
    }

}
