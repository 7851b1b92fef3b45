/*
 * Static wrapper over the default EventBus instance: subscribers register and unregister through
 * it, and the remaining methods each post one event object. Most of these methods forward an
 * object the caller built. A few create an empty marker event, or one that wraps a user name.
 * Routing goes by the posted object's runtime class, and default event inheritance also reaches
 * subscribers declared for a supertype or interface. Only post is used, never postSticky, so a
 * subscriber that registers after an event was sent does not receive it.
 */
package com.mirovik.sdaccountkey.common.refresh;

import com.mirovik.sdaccountkey.activity.openapi.ActivityTicketResult;
import com.mirovik.sdaccountkey.auth.authrecord.AuthTermination;
import com.mirovik.sdaccountkey.business.circle.LoadComplete;
import com.mirovik.sdaccountkey.business.circle.detail.DetailLikeCallback;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.circle.homepage.CircleLevelUp;
import com.mirovik.sdaccountkey.business.circle.homepage.GetSortTypeCallBack;
import com.mirovik.sdaccountkey.business.circle.homepage.PostButton;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelClose;
import com.mirovik.sdaccountkey.business.circle.hotnews.ChannelItem;
import com.mirovik.sdaccountkey.business.circle.hotnews.GetChannelCallback;
import com.mirovik.sdaccountkey.business.circle.search.HistoryOperaCallback;
import com.mirovik.sdaccountkey.business.circle.search.SearchAtUserCallbackData;
import com.mirovik.sdaccountkey.business.circle.subject.AddTagCallbackData;
import com.mirovik.sdaccountkey.business.circle.subject.Close;
import com.mirovik.sdaccountkey.business.treasure.func.Refresh;
import com.mirovik.sdaccountkey.business.treasure.func.Validation;
import com.mirovik.sdaccountkey.model.ChangeBindSuccess;
import com.mirovik.sdaccountkey.model.TagList;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.model.eventModel.EventRemoveBlacklist;
import com.mirovik.sdaccountkey.model.eventModel.EventShowHideMainTab;
import com.mirovik.sdaccountkey.model.eventModel.EventWebCallbackWeb;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.service.LoginResult;
import com.quararex.mcommon.country.Country;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RefreshManager {

    public static void register(Object object) {
        EventBus.getDefault().register(object);
    }

    /**
     * Should be paired with register, for example when the screen is destroyed. Unregistering an
     * object that was never registered only logs a warning.
     */
    public static void unregister(Object object) {
        EventBus.getDefault().unregister(object);
    }

    /**
     * Delivery to subscribers in the default POSTING thread mode is synchronous, so they run on
     * the caller's thread before this returns.
     */
    public static void refreshCommonFuncList() {
        EventBus.getDefault().post(new Refresh());
    }

    public static void notifyLoadComplete() {
        EventBus.getDefault().post(new LoadComplete());
    }

    /**
     * Posts the tag itself, so every registered subscriber that takes TagList.Tag receives it,
     * whatever screen posted it.
     */
    public static void searchTagCallback(TagList.Tag tag) {
        EventBus.getDefault().post(tag);
    }

    public static void addTagCallback(AddTagCallbackData data) {
        EventBus.getDefault().post(data);
    }

    /**
     * Generic types are erased, so a subscriber taking a List receives any List posted through
     * this bus, not only lists of strings.
     */
    public static void addTagNullCallback(List<String> list) {
        EventBus.getDefault().post(list);
    }

    public static void onGGuanJiaValidation(Validation validation) {
        EventBus.getDefault().post(validation);
    }

    public static void searchHistoryCallback(HistoryOperaCallback historyOperaCallback) {
        EventBus.getDefault().post(historyOperaCallback);
    }

    /**
     * Forwards the caller's object unchanged, so subscribers see the same instance and any later
     * changes the caller makes to it.
     */
    public static void detaiLike(DetailLikeCallback detailLikeCallback) {
        EventBus.getDefault().post(detailLikeCallback);
    }

    public static void channelClose() {
        EventBus.getDefault().post(new ChannelClose());
    }

    public static void subjectClose() {
        EventBus.getDefault().post(new Close());
    }

    public static void circleLevelUp(CircleLevelUp circleLevelUp) {
        EventBus.getDefault().post(circleLevelUp);
    }

    public static void gotoChannel(ChannelItem channelItem) {
        EventBus.getDefault().post(channelItem);
    }

    public static void getChannelCallback(GetChannelCallback channelCallback) {
        EventBus.getDefault().post(channelCallback);
    }

    public static void postButtonShow(PostButton postButton) {
        EventBus.getDefault().post(postButton);
    }

    public static void getSortTypeCallBack(GetSortTypeCallBack sortTypeCallBack) {
        EventBus.getDefault().post(sortTypeCallBack);
    }

    /**
     * Uses the library's Country type directly as the event, so any subscriber taking Country is
     * notified.
     */
    public static void onSelectCountryCodeCallBack(Country country) {
        EventBus.getDefault().post(country);
    }

    public static void onLoginCallback(LoginResult result) {
        EventBus.getDefault().post(result);
    }

    /**
     * The event type is the nested Resource_list class, and a subscriber must declare exactly that
     * parameter type or a supertype of it.
     */
    public static void onAddPostCallback(UserResourceListResponse.Resource_list resource_list) {
        EventBus.getDefault().post(resource_list);
    }

    public static void onPostComment(DetailUpdateInfo updateInfo) {
        EventBus.getDefault().post(updateInfo);
    }

    public static void onSearchAtUserCallback(SearchAtUserCallbackData searchAtUserCallbackData) {
        EventBus.getDefault().post(searchAtUserCallbackData);
    }

    public static void onActivityTicketResult(ActivityTicketResult ticketResult) {
        EventBus.getDefault().post(ticketResult);
    }

    /**
     * Posts a new AuthTermination instance, so subscribers must listen for AuthTermination. The
     * method's own name does not appear anywhere in the event.
     */
    public static void authRefresh() {
        EventBus.getDefault().post(new AuthTermination());
    }

    public static void postOpenApiResp(OpenApiResp resp) {
        EventBus.getDefault().post(resp);
    }

    /**
     * Only the user name is carried, wrapped in an EventRemoveBlacklist.
     */
    public static void removeBlacklist(String userName) {
        EventBus.getDefault().post(new EventRemoveBlacklist(userName));
    }

    public static void webCallbackWeb(EventWebCallbackWeb eventWebCallbackWeb) {
        EventBus.getDefault().post(eventWebCallbackWeb);
    }

    public static void showHideMainTab(EventShowHideMainTab eventShowHideMainTab) {
        EventBus.getDefault().post(eventShowHideMainTab);
    }

    /**
     * RefreshWebCircle is an empty class, so the event carries no data and its type alone is the
     * signal.
     */
    public static void refreshWebCircle() {
        EventBus.getDefault().post(new RefreshWebCircle());
    }

    /**
     * Like the other marker events, each call creates a fresh ChangeBindSuccess instance.
     */
    public static void changBindSuccess() {
        EventBus.getDefault().post(new ChangeBindSuccess());
    }
}
