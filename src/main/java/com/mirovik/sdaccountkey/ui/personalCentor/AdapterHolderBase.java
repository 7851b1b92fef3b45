/*
 * Base for view holders, keeping the GamePermissionAdapter they were created for.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

public class AdapterHolderBase {
    final  GamePermissionAdapter adapter;

    public AdapterHolderBase(GamePermissionAdapter adapter) {
        this.adapter = adapter;
    }
}
