package com.mirovik.sdaccountkey.core.model.game;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A game the user logged into; checked when others may see it. */
public final class LoginGame {
    private final String id;
    private final String name;
    private boolean checked;

    public LoginGame(String id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    /** The games of the array ({id, name}); those whose ids are among the hidden ones are unchecked. */
    public static List fromJson(JSONArray all, String[] hiddenIds) {
        List games = new ArrayList();
        List hidden = Arrays.asList(hiddenIds);
        for (int i = 0; i < all.length(); i++) {
            JSONObject o = all.optJSONObject(i);
            if (o != null) {
                String id = o.optString("id");
                games.add(new LoginGame(id, o.optString("name"), !hidden.contains(id)));
            }
        }
        return games;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
