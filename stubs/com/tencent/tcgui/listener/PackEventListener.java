// Stand-in for the Tencent cloud-gaming UI library, not the real library.
package com.tencent.tcgui.listener;

public interface PackEventListener {
    void onPackEventData(String data);
}
