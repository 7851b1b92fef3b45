/*
 * Opens an in-app screen chosen by a scheme URI. A string is parsed into a Uri first, and then the
 * URI host selects the target. When the resource_type parameter is numeric and equal to 1, 4 or 6,
 * it replaces the host with a detail-page host. The game_id and circle_id query parameters supply
 * the ids passed to each screen; when a parameter is absent or not numeric, the session user's
 * default is used, or 0 when there is no session user. Two hosts also write the chosen circle id
 * into the session user info before going home.
 */
package com.mirovik.sdaccountkey.ui.common.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.mirovik.sdaccountkey.app.Session;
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

public class SchemeUtil2 {

    public static void goOther(Activity context, String scheme) {
        Uri uri = Uri.parse(scheme);
        goOther(context, uri);
    }

    /**
     * The id fields start at 0 and keep that value only when the parameter is absent or
     * non-numeric and Session.getUserInfo() returns null.
     */
    public static void goOther(Activity context, Uri uri) {
        String host = uri.getHost();
        String gameId = uri.getQueryParameter("game_id");
        String circleId = uri.getQueryParameter("circle_id");
        String resourceType = uri.getQueryParameter("resource_type");
        int game_id = 0;
        int circle_id = 0;
        int resource_type = 0;
        // For example, "game_id=12" gives 12. "game_id=x", or no game_id, with a session default
        // of 5 gives 5.
        if (!StringUtil.isEmpty(gameId) && StringUtil.isNumeric(gameId)) {
            game_id = Integer.parseInt(gameId);
        } else {
            if (Session.getUserInfo() == null) {
                game_id = 0;
            } else {
                game_id = Session.getUserInfo().default_game_id;
            }
        }

        if (!StringUtil.isEmpty(circleId) && StringUtil.isNumeric(circleId)) {
            circle_id = Integer.parseInt(circleId);
        } else {
            if (Session.getUserInfo() == null) {
                circle_id = 0;
            } else {
                circle_id = Session.getUserInfo().default_circle_id;
            }
        }

        // resource_type overrides the host for detail pages
        if (!StringUtil.isEmpty(resourceType) && StringUtil.isNumeric(resourceType)) {
            resource_type = Integer.parseInt(resourceType);
            // For example, "resource_type=4" turns any host, even an unknown one, into
            // "ask_detail". A value such as 2 leaves the host unchanged.
            if (resource_type == 1) {
                host = "news_detail";
            } else if (resource_type == 4) {
                host = "ask_detail";
            } else if (resource_type == 6) {
                host = "vote_detail";
            }

        }

        // Switching on a null String throws NullPointerException, so a missing host becomes "".
        // The empty string matches no case and reaches the default branch.
        switch (host == null ? "" : host) {
            // Both host spellings fall through to the same download screen.
            case "download":
            case "gameDownload":
                GameDownloadFragment.go(context, game_id);
                break;
            case "topic_home":
                TopicFragment.go(context, circle_id, uri.getQueryParameter("topic"));
                break;
            case "edit_personal_info":
                PersonInfoFragment.go(context);
                break;
            case "circle_home":
                // When no circle_id parameter is given, circle_id already equals the session
                // default, so the same value is written back before going home.
                UserLoginResponse circleUserInfo = Session.getUserInfo();
                if (circleUserInfo != null)
                    circleUserInfo.default_circle_id = circle_id;
                MainActivity.goHome(context, true);
                break;
            case "game_home":
                UserLoginResponse userLoginResponse = Session.getUserInfo();
                if (Session.getUserInfo() != null && Session.getUserInfo().USERSESSID != null)
                    L.d("SchemaUtil", userLoginResponse.toString());
                else L.d("SchemaUtil", "userLoginResponse is null");
                // Navigation happens only with a session user that has a USERSESSID. Otherwise
                // this case only logs and opens nothing.
                boolean flag = (Session.getUserInfo() != null && Session.getUserInfo().USERSESSID != null);
                if (flag) {
                    L.d("SchemaUtil", "MainActivity");
                    MainActivity.goHome(context);
                }
                break;
            case "vote_detail":
                // The resource_id parameter is passed as read, so it can be null. The circle id is
                // passed as text, which is "0" when neither the parameter nor a session user
                // supplies one.
                VoteDetailFragment.go(context, uri.getQueryParameter("resource_id"), String.valueOf(circle_id));
                break;
            case "ask_detail":
                AskDetailFragment.go(context, uri.getQueryParameter("resource_id"), String.valueOf(circle_id));
                break;
            case "post_detail":
                PostDetailFragment.go(context, uri.getQueryParameter("resource_id"), String.valueOf(circle_id));
                break;
            case "news_detail":
                PostDetailFragment.goNews(context, uri.getQueryParameter("resource_id"), String.valueOf(circle_id));
                break;
            case "post_mix_hot":
                UserLoginResponse userLoginResponse1 = Session.getUserInfo();
                // This case repeats circle_home: it stores the circle id on the session user when
                // one exists, then goes home with the same flag.
                if (userLoginResponse1 != null)
                    userLoginResponse1.default_circle_id = circle_id;
                MainActivity.goHome(context, true);
                break;
            case "circle_news":
                // The game_id and circle_id computed above are not used here; the call always
                // passes 0.
                GameHotNewsFragment.go(context, 0);
                break;
            case "circle_news_channel":
                String channelId = uri.getQueryParameter("channel_id");
                // When channel_id is absent or non-numeric, nothing opens and no toast is shown,
                // unlike an unknown host.
                if (!StringUtil.isEmpty(channelId) && StringUtil.isNumeric(channelId))
                    SubChannelNewsFragment.go(context, Integer.parseInt(channelId), "");
                break;
            case "login":
                LoginServiceApi.login(context, null);
                // Finishing closes the activity that was passed in, right after the login call
                // returns.
                context.finish();
                break;
            default:
                // Unknown hosts show a toast.
                Toast.makeText(context, "该功能未开通", Toast.LENGTH_LONG).show();
                break;
        }
    }

}
