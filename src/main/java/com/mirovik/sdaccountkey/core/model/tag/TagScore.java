package com.mirovik.sdaccountkey.core.model.tag;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A tag of a user's card with its score; tags order by score. */
public class TagScore implements Comparable<TagScore> {
    private final String name;
    private final int score;

    TagScore(String name, int score) {
        this.name = name;
        this.score = score;
    }

    /** The tags of the array ({id, score}), named by the labels at their ids (unnamed when out of range). */
    public static List<TagScore> parse(JSONArray tags, String[] labels) {
        List<TagScore> list = new ArrayList<TagScore>();
        for (int i = 0; tags != null && i < tags.length(); i++) {
            JSONObject t = tags.optJSONObject(i);
            if (t == null)
                continue;
            int id = t.optInt("id", -1);
            list.add(new TagScore(id >= 0 && id < labels.length ? labels[id].trim() : "", t.optInt("score", 0)));
        }
        return list;
    }

    /** A tag counts when it has a name and a score above 0. */
    public boolean isValid() {
        return name.length() > 0 && score > 0;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    @Override
    public int compareTo(TagScore other) {
        return Integer.compare(score, other.score);
    }
}
