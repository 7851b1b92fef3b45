// Stand-in for the permission helper library class of this name (not the real library).
package com.shengqugames.permission;

/** A permission that was asked for and not granted. */
public class PermissionInfo {
    private final String name;

    public PermissionInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
