/*
 * Models one menu entry in a data-binding list, built either from a server menu response or from a
 * local FuncMap.Func. Each entry carries the code, name, logo, page url, download url, open type,
 * ticket type and unread count. Every constructor except the response one funnels into the
 * nine-argument constructor. Each constructor wraps the caller's ICallback in an OnClickCallback
 * that passes this item back when clicked. Only the menu name and menu logo setters notify
 * observers, and the other setters change their fields silently.
 */
package com.mirovik.sdaccountkey.business.treasure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;

/**
 * 列表功能项目
 */
public class ItemFuncNew extends BaseObservable {

    private int menuId;            //菜单id
    private String menuName;          //菜单名称
    private String menuLogo;        //菜单图标地址
    private String menuCode;         //菜单标识
    private int unreadCount;//消息未读数量
    private String url;//菜单地址
    /**
     * ticketType and urlOpenType are public fields that also have getters and setters, so direct
     * field access and the accessors read and write the same value.
     */
    public int ticketType;//ticket类型
    public int urlOpenType;//打开方式
    private String downloadUrl;     //下载地址
    private OnClickCallback onClickCallback;//点击事件


    /**
     * The nested logo, url and download url objects may be missing. Each field is copied only when
     * both the wrapper and its inner value are non-null, and otherwise it stays null. For example,
     * a menu whose url object exists but has no android value ends up with a null url. The android
     * variant is taken for both urls, and the original variant for the logo.
     */
    public ItemFuncNew(BaibaoxiangMenuResponse.BaibaoxiangMenu item, int unreadCount, ICallback<ItemFuncNew> callback) {
        menuId = item.menu_id;
        this.menuName = item.menu_name;
        this.menuCode = item.menu_code;
        if (item.menu_logo != null && item.menu_logo.original != null){
            this.menuLogo = item.menu_logo.original;
        }
        if (item.url != null && item.url.android != null){
            this.url = item.url.android;
        }
        if ((item.download_url != null && item.download_url.android != null)) {
            this.downloadUrl = item.download_url.android;
        }
        this.urlOpenType = item.url_open_type;
        this.ticketType = item.ticket_type;
        this.unreadCount = unreadCount;
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemFuncNew.this);
            }
        };
    }

    /**
     * Local menus get no url or download url, open type 2 and ticket type 0. item must be
     * non-null, because its getters run as arguments before the delegating constructor does.
     */
    public ItemFuncNew(FuncMap.Func item, int unreadCount, ICallback<ItemFuncNew> callback) {
        this(item.getMenuCode(), item.getMenuName(), item.getMenuLogo(),null, null, 2, 0, unreadCount, callback);
    }

    /**
     * Behaves like the full constructor with both urls null and ticket type 0.
     */
    public ItemFuncNew(final String menuCode, String menuName, String menuLogo, int urlOpenType, int unreadCount,
                       final ICallback<ItemFuncNew> callback) {
        this(menuCode, menuName, menuLogo, null, null, urlOpenType, 0, unreadCount, callback);
    }

    /**
     * The callback is captured without a check, so a null callback only fails, with
     * NullPointerException, on the first click.
     */
    public ItemFuncNew(String menuCode, String menuName, String menuLogo, String url,String downloadUrl, int urlOpenType, int ticketType,int unreadCount,
                       final ICallback<ItemFuncNew> callback){
        this.menuCode = menuCode;
        this.menuName = menuName;
        this.menuLogo = menuLogo;
        this.url = url;
        this.downloadUrl = downloadUrl;
        this.urlOpenType = urlOpenType;
        this.ticketType = ticketType;
        this.menuId = menuId;
        this.unreadCount = unreadCount;
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemFuncNew.this);
            }
        };
    }

    /**
     * Swaps the click handler for one that also passes this item to the new callback. No observer
     * is notified of the change.
     */
    public void setCallback(final ICallback<ItemFuncNew> callback) {
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ItemFuncNew.this);
            }
        };
    }

    public OnClickCallback getOnClickCallback() {
        return onClickCallback;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    @Bindable
    public String getMenuName() {
        return menuName;
    }

    /**
     * Notifies observers so a bound name view refreshes. setMenuCode and setUnreadCount below do
     * not notify.
     */
    public void setMenuName(String menuName) {
        this.menuName = menuName;
        notifyPropertyChanged(333);
    }

    @Bindable
    public String getMenuLogo() {
        return menuLogo;
    }

    public void setMenuLogo(String menuLogo) {
        this.menuLogo = menuLogo;
        notifyPropertyChanged(332);
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTicketType() {
        return ticketType;
    }

    public void setTicketType(int ticketType) {
        this.ticketType = ticketType;
    }

    public int getUrlOpenType() {
        return urlOpenType;
    }

    public void setUrlOpenType(int urlOpenType) {
        this.urlOpenType = urlOpenType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

}
