/*
 * Turns an in-app link into navigation. The URI host names the page. Hosts that DeepLinkUtils
 * recognises as new pages are handed to it; the rest are matched here after game and circle ids
 * are taken from the query. resource_type may swap the page for a detail page. Each case opens one
 * screen, and unknown or missing hosts show a not-available toast.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.util.DeepLinkUtils;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.service.LoginServiceApi;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.SubChannelNewsFragment;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.mirovik.sdaccountkey.ui.hotinfo.GameDownloadFragment;
import com.mirovik.sdaccountkey.ui.me.myedit.PersonInfoFragment;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;

public class SchemeUtil {

    /**
     * @param url 需解析并跳转的链接
     */
    public static void goOther(Activity context, String url) {
        // Parses and delegates; all routing happens in the Uri overload.
        Uri uri = Uri.parse(url);
        goOther(context, uri);
    }

    public static void goOther(Activity context, Uri uri) {
        L.d("SchemeUtil", "uri：" + uri);
        String pageName = uri.getHost();
        if (DeepLinkUtils.getInstance().isNewDeepLinkPage(pageName)) {
            DeepLinkUtils.getInstance().handleInternalScheme(context, uri);
            return;
        }
        // Ids fall back to the user's default game and circle when the parameter is missing or not
        // numeric, and stay 0 when there is no user info.
        String gameIdStr = uri.getQueryParameter("game_id");
        int gameId = 0;
        int circleId = 0;
        String circleIdStr = uri.getQueryParameter("circle_id");
        String resourceType = uri.getQueryParameter("resource_type");
        if (!StringUtil.isEmpty(gameIdStr) && StringUtil.isNumeric(gameIdStr)) {
            gameId = Integer.parseInt(gameIdStr);
        } else if (Session.getUserInfo() != null) {
            gameId = Session.getUserInfo().default_game_id;
        }
        if (!StringUtil.isEmpty(circleIdStr) && StringUtil.isNumeric(circleIdStr)) {
            circleId = Integer.parseInt(circleIdStr);
        } else if (Session.getUserInfo() != null) {
            circleId = Session.getUserInfo().default_circle_id;
        }
        // resource_type 1, 4 and 6 replace the host with news_detail, ask_detail and vote_detail.
        // For example, a link with host post_detail and resource_type=4 opens the ask detail.
        // Other numbers keep the host.
        if (!StringUtil.isEmpty(resourceType) && StringUtil.isNumeric(resourceType)) {
            int resource = Integer.parseInt(resourceType);
            switch (resource) {
                case 1:
                    pageName = "news_detail";
                    break;
                case 4:
                    pageName = "ask_detail";
                    break;
                case 6:
                    pageName = "vote_detail";
                    break;
            }
        }
        // A null host is matched as the empty string, which lands in the default branch instead of
        // throwing.
        switch (pageName == null ? "" : pageName) {
            case "game_home": //跳到游戏首页、论坛首页
                UserLoginResponse userLoginResponse = Session.getUserInfo();
                if (Session.getUserInfo() != null && Session.getUserInfo().USERSESSID != null) {
                    L.d("SchemaUtil", userLoginResponse.toString());
                } else {
                    L.d("SchemaUtil", "userLoginResponse is null");
                }

                // Without a session id, this case does nothing beyond logging.
                if (Session.getUserInfo() != null && Session.getUserInfo().USERSESSID != null) {
                    L.d("SchemaUtil", "MainActivity");
                    MainActivity.goCircleHome(context);
                }
                break;
            case "edit_personal_info":
                PersonInfoFragment.go(context);
                break;
            case "login": //跳转登录页面
                LoginServiceApi.login(context, null);
                context.finish();
                break;
            case "circle_home": //社区首页
                // The resolved ids are saved as the user's defaults through Session.setUserInfo
                // before the circle home opens; with no user info, it opens unchanged.
                userLoginResponse = Session.getUserInfo();
                if (userLoginResponse != null) {
                    userLoginResponse.default_circle_id = circleId;
                    userLoginResponse.default_game_id = gameId;
                    Session.setUserInfo(userLoginResponse);
                }
                MainActivity.goCircleHome(context, true);
                break;
            case "ask_detail":
                // resource_id is passed as read, which is null when absent, and the circle id is
                // passed as text.
                String askId = uri.getQueryParameter("resource_id");
                AskDetailFragment.go(context, askId, String.valueOf(circleId));
                break;
            case "news_detail":
                String newsId = uri.getQueryParameter("resource_id");
                PostDetailFragment.goNews(context, newsId, String.valueOf(circleId));
                break;
            case "vote_detail":
                String voteId = uri.getQueryParameter("resource_id");
                VoteDetailFragment.go(context, voteId, String.valueOf(circleId));
                break;
            case "post_mix_hot": //社区首页，综合最热
                // Only the circle id changes here, set on the object Session.getUserInfo returns.
                if (Session.getUserInfo() != null) {
                    Session.getUserInfo().default_circle_id = circleId;
                }
                MainActivity.goCircleHome(context, true);
                break;
            case "circle_news": //新闻资讯页面
                GameHotNewsFragment.go(context, 0);
                break;
            case "circle_news_channel": //新闻资讯渠道页面
                String channelId = uri.getQueryParameter("channel_id");
                // A missing or non-numeric channel_id opens nothing.
                if (!StringUtil.isEmpty(channelId) && StringUtil.isNumeric(channelId)) {
                    SubChannelNewsFragment.go(context, Integer.parseInt(channelId), "");
                }
                break;
            case "topic_home": //主题页面
                // topic is null when the parameter is absent; the resolved circle id is passed
                // alongside it.
                String topic_name = uri.getQueryParameter("topic");
                TopicFragment.go(context, circleId, topic_name);
                break;
            case "download":
                GameDownloadFragment.go(context, gameId);
                break;
            case "post_detail":
                String postId = uri.getQueryParameter("resource_id");
                PostDetailFragment.go(context, postId, String.valueOf(circleId));
                break;
            default:
                Toast.makeText(context, "该功能未开通", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
