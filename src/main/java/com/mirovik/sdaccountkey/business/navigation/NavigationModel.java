package com.mirovik.sdaccountkey.business.navigation;

import java.io.Serializable;
import java.util.Map;

/**
 * A navigation request: an action ("ghome_openDetailUrl"...) with its parameters. BridgeUrl holds
 * one parsed from "action?key=value&..."; core.model, core.navigation and business.model
 * NavigationModel are BridgeUrls under the names other screens use.
 */
public abstract class NavigationModel implements Serializable {

    public abstract String getPath();

    public abstract void setPath(String path);

    /** The live parameter map. */
    public abstract Map getParams();

    public String getAction() {
        return getPath();
    }

    public void setAction(String action) {
        setPath(action);
    }
}
