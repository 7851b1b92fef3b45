package com.mirovik.sdaccountkey.core.model;

/** An entry of the G问 game picker: the game's id (as text) and name. */
public class CountryEntry {
    private final String id;
    private final String name;

    public CountryEntry(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
