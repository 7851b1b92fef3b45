// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin.model;

/** An installed plugin: name (package name), version and APK path. */
public class PluginInfo {
    private final String name;
    private final int version;
    private final String path;

    public PluginInfo(String name, int version, String path) {
        this.name = name;
        this.version = version;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    public String getPath() {
        return path;
    }
}
