/*
 * Observable state of one bottom navigation tab for data binding, covering its label, enabled
 * flag, selection, bulge display, unread badge and two IconImage pairs (normal and bulge). The
 * constructors build the icon name arrays, and setBottomTabConfig overwrites them with values from
 * the server config. setSelected flips the checked state of both images and re-sets them so bound
 * views learn that the icons changed.
 */
package com.mirovik.sdaccountkey.business;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.model.BottomTabConfig;
import com.mirovik.sdaccountkey.model.IconImage;

public class MainTab extends BaseObservable {

    /**
     * Keys that MainViewModel uses for its tab map, also matched against tab_name in the bottom
     * tab config.
     */
    public static final String TAB_NAME_TREASURE="treasure";
    public static final String TAB_NAME_MALL="mall";
    public static final String TAB_NAME_CIRCLE="circle";
    public static final String TAB_NAME_DISCOVER="discover";
    public static final String TAB_NAME_MINE="mine";

    private boolean showUnread;
    private int unreadCount;

    private boolean enable;
    private String tabName;
    private boolean showBulge;
    private boolean selected;
    private IconImage iconNormalImage;
    private IconImage iconBulgeImage;

    /**
     * Leaves both icon images null, so setSelected and setBottomTabConfig need a tab built by one
     * of the other constructors.
     */
    public MainTab(boolean showUnread, int unreadCount) {
        this.showUnread = showUnread;
        this.unreadCount = unreadCount;
    }



    public MainTab(String tabName, boolean enable, String checked, String unChecked, String bulge) {
        this.tabName = tabName;
        this.enable = enable;
        // Arrays are ordered unchecked first, then checked.
        iconNormalImage = new IconImage(new String[]{unChecked, checked});
        // Without a bulge name both slots take the checked icon; for example, checked
        // "icon_qu_selected" with bulge null gives {icon_qu_selected, icon_qu_selected}, while
        // bulge "icon_qu_bulge" fills both slots with that name.
        iconBulgeImage = new IconImage(new String[]{bulge == null ? checked : bulge, bulge != null ? bulge : checked});
    }

    public MainTab(String tabName, boolean enable, String checked, String unChecked) {
       this(tabName,enable,checked,unChecked,null);
    }

    public MainTab(String tabName, String checked, String unChecked) {
        this(tabName,true,checked,unChecked);
    }

    public MainTab(String tabName, String checked, String unChecked,String bulge) {
        this(tabName,true,checked,unChecked,bulge);
    }

    public void setBottomTabConfig(BottomTabConfig.Config config){
        setEnable(config.enable);
        // The existing IconImage objects are changed in place, and the bulge image uses icon_bulge
        // for both states; the setters below run only so that bound views are notified.
        iconNormalImage.url=new String[]{config.icon_unchecked, config.icon_checked};
        iconBulgeImage.url=new String[]{config.icon_bulge, config.icon_bulge};
        setIconNormalImage(iconNormalImage);
        setIconBulgeImage(iconBulgeImage);
    }

    @Override
    public String toString() {
        return "MainTab{" +
                "showUnread=" + showUnread +
                ", unreadCount=" + unreadCount +
                ", enable=" + enable +
                ", tabName='" + tabName + '\'' +
                ", showBulge=" + showBulge +
                ", selected=" + selected +
                ", iconNormalImage=" + iconNormalImage +
                ", iconBulgeImage=" + iconBulgeImage +
                '}';
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Returning early on an unchanged value skips every notification, including the icon ones
        // below.
        if(this.selected==selected)
            return;
        this.selected = selected;
        notifyPropertyChanged(478);
        // Both images get the new checked state and are then re-set to the same instances, so
        // their change notifications fire.
        iconBulgeImage.isChecked=selected;
        iconNormalImage.isChecked=selected;
        setIconNormalImage(iconNormalImage);
        setIconBulgeImage(iconBulgeImage);
    }

    @Bindable
    public boolean isShowBulge() {
        return showBulge;
    }

    public void setShowBulge(boolean showBulge) {
        this.showBulge = showBulge;
        notifyPropertyChanged(490);
    }

    @Bindable
    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
        notifyPropertyChanged(540);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(168);
    }

    @Bindable
    public boolean isShowUnread() {
        return showUnread;
    }

    public void setShowUnread(boolean showUnread) {
        this.showUnread = showUnread;
        notifyPropertyChanged(509);
    }

    @Bindable
    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
        notifyPropertyChanged(590);
    }

    @Bindable
    public IconImage getIconNormalImage() {
        return iconNormalImage;
    }

    public void setIconNormalImage(IconImage iconNormalImage) {
        this.iconNormalImage = iconNormalImage;
        notifyPropertyChanged(246);
    }

    @Bindable
    public IconImage getIconBulgeImage() {
        return iconBulgeImage;
    }

    public void setIconBulgeImage(IconImage iconBulgeImage) {
        this.iconBulgeImage = iconBulgeImage;
        notifyPropertyChanged(244);
    }
}
