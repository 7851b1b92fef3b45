package com.mirovik.sdaccountkey.util.model;

/**
 * A game (app) as the pickers sort and list it: its name and app id.
 */
public interface AppItem {
    String getName();

    String getAppId();
}
