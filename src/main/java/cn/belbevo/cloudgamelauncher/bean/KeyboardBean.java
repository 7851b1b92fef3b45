/*
 * Wraps a list of KeyboardInfoBean entries, returning the same ArrayList it was given, which may
 * be null.
 */
package cn.belbevo.cloudgamelauncher.bean;

import java.util.ArrayList;

public class KeyboardBean {
    private ArrayList<KeyboardInfoBean> beans;

    public ArrayList<KeyboardInfoBean> getBeans() {
        return beans;
    }

    public void setBeans(ArrayList<KeyboardInfoBean> beans) {
        this.beans = beans;
    }
}
