/*
 * Serializable holder of a title, category, summary and four raw HashMaps, each with a plain
 * getter and setter and no other logic. The setters keep the map reference passed in, so a caller
 * who changes that map later changes the bundle too; unset fields read back as null.
 */
package com.mirovik.sdaccountkey.data.model;

import java.io.Serializable;
import java.util.HashMap;

public final class MessageBundle implements Serializable {

    private String title;
    private String category;
    private String summary;
    /**
     * Raw HashMap type: keys and values are unchecked, so callers must cast what they read back.
     */
    private HashMap tags;
    private HashMap extras;
    private HashMap attributes;
    private HashMap params;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCategory() {
        return category;
    }

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTags(HashMap tags) {
        this.tags = tags;
    }

    public final HashMap getTags() {
        return tags;
    }

    public final void setExtras(HashMap extras) {
        this.extras = extras;
    }

    public final HashMap getExtras() {
        return extras;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setAttributes(HashMap attributes) {
        this.attributes = attributes;
    }

    public final HashMap getAttributes() {
        return attributes;
    }

    public final void setParams(HashMap params) {
        this.params = params;
    }

    public final HashMap getParams() {
        return params;
    }

}
