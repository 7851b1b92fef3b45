package com.mirovik.sdaccountkey.core.navigation;

import com.mirovik.sdaccountkey.data.contact.BridgeUrl;

/** A {@link BridgeUrl} (a navigation action with its parameters) under the name these screens use. */
public class NavigationModel extends BridgeUrl {

    public NavigationModel() {
    }

    /** Parses "action?key=value&..." (values URL-encoded). */
    public NavigationModel(String url) {
        super(url);
    }

    /** Whether the action is one the app carries out. */
    public boolean isValid() {
        return isAllowed();
    }

    public String getFunctionName() {
        return getPath();
    }

    public void setPage(String action) {
        setPath(action);
    }
}
