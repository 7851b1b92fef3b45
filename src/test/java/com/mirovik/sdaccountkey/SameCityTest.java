package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.common.ImageZoomDialog_;
import com.mirovik.sdaccountkey.activity.sameCity.CityChatActivity;
import com.mirovik.sdaccountkey.activity.sameCity.CityFriendsActivity;
import com.mirovik.sdaccountkey.activity.sameCity.CityMainActivity;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.http.AskClient;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.nearby.LocalUserClient;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import replacement.server.CityRoutes;
import replacement.server.FileHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Same city: the city's chat rooms, found through the device location. */
@RunWith(RobolectricTestRunner.class)
public class SameCityTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        System.clearProperty(com.amap.api.location.b.LOCATION_PROPERTY);
        Session.setUserInfo(null);
    }

    /** Opened as the TXZ home's icon opens it: the fix's city code loads that city's rooms (first = recommended). */
    @Test
    public void listsRoomsOfLocatedCity() throws Exception {
        CityRoutes rooms = CityRoutes.of(app.server);
        rooms.addRoom("021", "人民广场", 12);
        rooms.addRoom("021", "徐家汇", 5);
        rooms.addRoom("021", "陆家嘴", 3);
        // The city last located is kept; the new fix (same city) is stored again.
        GlobalSettings.putString("gask_same_city_gps_citycode", "021");
        System.setProperty(com.amap.api.location.b.LOCATION_PROPERTY, "121.47,31.23,021");
        CityMainActivity a = AppRule.launch(CityMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityMainActivity.class));
        GridView grid = (GridView) a.findViewById(R.id.rooms_grid_view);
        AppRule.await("rooms", () -> grid.getAdapter().getCount() == 2);
        assertEquals("人民广场", ((TextView) a.findViewById(R.id.tv_view_name)).getText().toString());
        assertEquals("12人", ((TextView) a.findViewById(R.id.tv_view_count)).getText().toString());
        AppRule.await("fix stored", () -> "121.47".equals(GlobalSettings.getString2("gask_same_city_gps_longitude", "")));
    }

    /** A room the server marks closed (isOpen 0) only shows a notice; an open one opens its chat room. */
    @Test
    public void closedRoomDoesNotOpen() throws Exception {
        CityRoutes rooms = CityRoutes.of(app.server);
        rooms.addRoom("0755", "深圳湾", 8);
        rooms.addRoom("0755", "华强北", 4).put("isOpen", 0);
        GlobalSettings.putString("gask_same_city_gps_citycode", "0755");
        System.setProperty(com.amap.api.location.b.LOCATION_PROPERTY, "114.05,22.54,0755");
        CityMainActivity a = AppRule.launch(CityMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityMainActivity.class));
        GridView grid = (GridView) a.findViewById(R.id.rooms_grid_view);
        AppRule.await("rooms", () -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        assertEquals("维护中，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(AppRule.started(a));
        a.findViewById(R.id.rl_city_ad).performClick();
        assertEquals(com.mirovik.sdaccountkey.activity.sameCity.CityChatActivity.class.getName(),
                AppRule.started(a).getComponent().getClassName());
    }

    /** Entered from the rooms grid: the room's messages (with the sender's distance), the online count of the room
     * the user has joined, what another user says meanwhile (the held comet request answers), and a message sent
     * there is kept and listed as the user's own. */
    @Test
    public void roomShowsItsMessagesAndTakesOne() throws Exception {
        CityRoutes r = signIn("8101", "小李");
        int room = (Integer) r.addRoom("020", "北京路", 12).get("chatRoomId");
        r.person("8102").nick = "老王";
        r.person("8102").latitude = 31.23;
        r.person("8102").longitude = 121.48;
        r.say(room, "8102", "有人吗");
        CityChatActivity a = enterRoom("020", "121.47,31.23");
        AppRule.await("the room's message", () -> rows(a).equals(List.of("老王 有人吗 0.95km")));
        AppRule.await("listening for more", () -> r.listening(room, "8101"));
        r.say(room, "8102", "在的");
        AppRule.await("what was said meanwhile", () -> rows(a).size() == 2);
        assertEquals("老王 在的 0.95km", rows(a).get(1));
        AppRule.await("the online count", () -> title(a).equals("同城-北京路\n在线人数:1"));
        send(a, "我在徐家汇");
        AppRule.await("the sent message", () -> rows(a).size() == 3);
        assertEquals("> 小李 我在徐家汇", rows(a).get(2));
        assertEquals("8101", r.reviews.get(room).get(2).user);
    }

    /** The server refuses a send: without a nickname the prompt offers the personal centre, a muted user is told
     * so, another refusal is shown with its reason; nothing is kept. */
    @Test
    public void refusedSendKeepsNothing() throws Exception {
        CityRoutes r = signIn("8201", "");
        int room = (Integer) r.addRoom("0571", "西湖", 3).get("chatRoomId");
        CityChatActivity a = enterRoom("0571", "120.15,30.28");
        AppRule.await("in the room", () -> title(a).endsWith("在线人数:1"));
        send(a, "你好");
        AppRule.await("the nickname prompt", () -> "没有昵称不能发言，您要现在去取昵称么？".equals(dialogText()));
        dialog().getContentView().findViewById(R.id.common_dialog_btn_ok).performClick();
        assertEquals(com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity.class.getName(),
                AppRule.started(a).getComponent().getClassName());
        r.person("8201").nick = "小张";
        r.person("8201").muted = true;
        send(a, "你好");
        AppRule.await("the muted notice", () -> "您被禁言了".equals(dialogText()));
        r.person("8201").muted = false;
        send(a, " ");
        AppRule.await("the reason", () -> "发送失败:内容为空".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(r.reviews.get(room));
        assertEquals(List.of(), rows(a));
    }

    /** Pulling the chat down loads the page before the oldest message shown and puts it in front. */
    @Test
    public void pullingDownAddsTheOlderMessages() throws Exception {
        CityRoutes r = signIn("8501", "小陈");
        int room = (Integer) r.addRoom("027", "江汉路", 9).get("chatRoomId");
        r.person("8502").nick = "老刘";
        for (int i = 1; i <= 25; i++) {
            r.say(room, "8502", "第" + i + "条");
        }
        CityChatActivity a = enterRoom("027", "114.28,30.58");
        AppRule.await("the latest page", () -> rows(a).size() == 20);
        assertTrue(rows(a).get(0).startsWith("老刘 第6条 "));
        ((com.mirovik.sdaccountkey.util.view.PullToRefreshListView) a.findViewById(R.id.chat_list)).clickRefresh();
        AppRule.await("the older page", () -> rows(a).size() == 25);
        assertTrue(rows(a).get(0).startsWith("老刘 第1条 "));
        assertTrue(rows(a).get(24).startsWith("老刘 第25条 "));
    }

    /** The room's users (the chat's button): the online count, the user's own row first, the others with their
     * distance from the position the rooms screen located and sent. */
    @Test
    public void friendsListsTheRoomsUsers() throws Exception {
        CityRoutes r = signIn("8301", "小周");
        int room = (Integer) r.addRoom("0512", "观前街", 2).get("chatRoomId");
        r.enter(room, "8302");
        r.person("8302").nick = "阿强";
        r.person("8302").latitude = 31.32;
        r.person("8302").longitude = 120.62;
        CityFriendsActivity f = friends(r, room, enterRoom("0512", "120.62,31.31"));
        AppRule.await("the users", () -> friendRows(f).equals(List.of("小周 0km", "阿强 1.11km")));
        AppRule.await("the online count", () -> title(f).equals("同城G友(2)"));
        assertEquals(31.31, r.person("8301").latitude, 0.0001);
    }

    /** Scrolling to the list's end asks for the next page, which adds only the rows not listed yet (the user's own
     * row goes first); a short page ends the paging. */
    @Test
    public void nextPageAddsOnlyNewUsers() throws Exception {
        CityRoutes r = signIn("8401", "小吴");
        int room = (Integer) r.addRoom("025", "新街口", 30).get("chatRoomId");
        for (int i = 0; i < 22; i++) {
            r.enter(room, String.valueOf(8410 + i));
            r.person(String.valueOf(8410 + i)).nick = "用户" + i;
        }
        CityFriendsActivity f = friends(r, room, enterRoom("025", "118.78,32.04"));
        AppRule.await("the first page", () -> friendRows(f).size() == 20);
        ListView list = (ListView) f.findViewById(R.id.chat_list_amongone);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        AppRule.await("the next page", () -> friendRows(f).size() == 23);
        assertTrue(friendRows(f).get(0).startsWith("小吴 "));
        assertEquals(23, new HashSet<>(friendRows(f)).size());
        assertEquals(3, list.getTag());
    }

    /** A pull-down refresh of the users that fails (the session has ended meanwhile) still ends the refreshing. */
    @Test
    public void failedFriendsRefreshEndsRefreshing() throws Exception {
        CityRoutes r = signIn("8801", "小郭");
        int room = (Integer) r.addRoom("0532", "五四广场", 1).get("chatRoomId");
        r.enter(room, "8802");
        r.person("8802").nick = "阿华";
        r.person("8802").latitude = 36.07;
        r.person("8802").longitude = 120.38;
        CityFriendsActivity f = friends(r, room, enterRoom("0532", "120.38,36.06"));
        AppRule.await("the users", () -> friendRows(f).contains("阿华 1.11km"));
        app.server.sessions.remove(Session.getUserInfo().USERSESSID);
        ((com.mirovik.sdaccountkey.util.view.PullToRefreshListView) f.findViewById(R.id.chat_list_amongone)).clickRefresh();
        TextView tips = (TextView) f.findViewById(R.id.head_tipsTextView);
        String refreshing = f.getString(R.string.pull_to_refresh_refreshing_label);
        assertEquals(refreshing, tips.getText().toString());
        AppRule.await("the refreshing to end", () -> !refreshing.equals(tips.getText().toString()));
    }

    /** While the G问 session's cookie is fresh, the connection check answers success without logging in again. */
    @Test
    public void aFreshSessionChecksAsConnected() throws Exception {
        java.util.Map<String, String> cookies = ReflectionHelpers.getStaticField(AskClient.class, "cookies");
        cookies.put("ASP.NET_SessionId", "kept");
        ReflectionHelpers.setStaticField(AskClient.class, "cookieTime", System.currentTimeMillis());
        int[] code = {-1};
        try {
            new LocalUserClient(RuntimeEnvironment.getApplication()).checkConnection((c, message, user) -> code[0] = c);
        } finally {
            AskClient.clearCache();
        }
        assertEquals(0, code[0]);
    }

    /** A picture in the chat: a tap opens the zoom view, which loads the full-size picture. */
    @Test
    public void aPictureOpensTheZoomView() throws Exception {
        CityRoutes r = signIn("8601", "小周");
        int room = (Integer) r.addRoom("0591", "三坊七巷", 6).get("chatRoomId");
        r.person("8602").nick = "老郑";
        FileHost files = new FileHost();
        files.start();
        CityRoutes.Review picture = r.say(room, "8602", "看图");
        picture.image = files.put("small.png", png(8, 6));
        picture.bigImage = files.put("big.png", png(40, 30));
        CityChatActivity a = enterRoom("0591", "119.30,26.08");
        AppRule.await("the picture", () -> rows(a).size() == 1);
        shown((ListView) a.findViewById(R.id.chat_list)).get(0).findViewById(R.id.image_left).performClick();
        ImageZoomDialog_ zoom = AppRule.launch(ImageZoomDialog_.class, Shadows.shadowOf(a).getNextStartedActivity());
        ImageView image = (ImageView) zoom.findViewById(R.id.image_zoom);
        AppRule.await("the full-size picture", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 40);
        files.stop();
    }

    private static byte[] png(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private CityRoutes signIn(String user, String nick) {
        UserLoginResponse u = new UserLoginResponse();
        u.user_id = user;
        u.USERSESSID = app.server.openSession(user, "1390000" + user);
        Session.setUserInfo(u);
        CityRoutes r = CityRoutes.of(app.server);
        r.person(user).nick = nick;
        return r;
    }

    /** Opens the city's rooms as the TXZ home does, located at "longitude,latitude", then the recommended room. */
    private static CityChatActivity enterRoom(String city, String at) throws Exception {
        GlobalSettings.putString("gask_same_city_gps_citycode", city);
        System.setProperty(com.amap.api.location.b.LOCATION_PROPERTY, at + "," + city);
        CityMainActivity m = AppRule.launch(CityMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityMainActivity.class));
        AppRule.await("the rooms", () -> m.findViewById(R.id.rl_city_ad).hasOnClickListeners());
        m.findViewById(R.id.rl_city_ad).performClick();
        return AppRule.launch(CityChatActivity.class, Shadows.shadowOf(m).getNextStartedActivity());
    }

    private static CityFriendsActivity friends(CityRoutes r, int room, CityChatActivity chat) throws Exception {
        AppRule.await("in the room", () -> title(chat).endsWith("在线人数:" + r.present.get(room).size()));
        chat.findViewById(R.id.btn_operate_with_icon).performClick();
        return AppRule.launch(CityFriendsActivity.class, Shadows.shadowOf(chat).getNextStartedActivity());
    }

    private static void send(CityChatActivity a, String text) {
        ((TextView) a.findViewById(R.id.messageEdittext)).setText(text);
        a.findViewById(R.id.btnSend).performClick();
    }

    private static String title(android.app.Activity a) {
        return ((TextView) a.findViewById(R.id.tv_common_actionbar_title)).getText().toString();
    }

    private static PopupWindow dialog() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String dialogText() {
        PopupWindow w = dialog();
        TextView t = w == null || !w.isShowing() ? null : (TextView) w.getContentView().findViewById(R.id.common_dialog_text);
        return t == null ? null : t.getText().toString();
    }

    private static List<View> shown(ListView list) {
        Adapter ad = list.getAdapter() instanceof HeaderViewListAdapter
                ? ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter() : list.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            out.add(ad.getView(i, null, list));
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** "name text distance" for others' messages, "> name text" for the user's own. */
    private static List<String> rows(CityChatActivity a) {
        List<String> out = new ArrayList<>();
        for (View v : shown((ListView) a.findViewById(R.id.chat_list))) {
            out.add(v.findViewById(R.id.image_container).getVisibility() == View.VISIBLE
                    ? "> " + text(v, R.id.name_right) + " " + text(v, R.id.content_right)
                    : text(v, R.id.name_left) + " " + text(v, R.id.content_left) + " " + text(v, R.id.distance_left));
        }
        return out;
    }

    /** "name distance" per row. */
    private static List<String> friendRows(CityFriendsActivity f) {
        List<String> out = new ArrayList<>();
        for (View v : shown((ListView) f.findViewById(R.id.chat_list_amongone))) {
            out.add(text(v, R.id.friends_name) + " " + text(v, R.id.friends_distance));
        }
        return out;
    }

    /** The input bar's picture button (no picture attached yet) offers the camera and the album; the camera opens. */
    @Test
    public void pictureButtonOffersCameraAndAlbum() throws Exception {
        signIn("8701", "小何");
        CityRoutes.of(app.server).addRoom("0731", "五一广场", 4);
        CityChatActivity a = enterRoom("0731", "112.98,28.19");
        a.findViewById(R.id.pictureButton).performClick();
        View menu = dialog().getContentView();
        assertTrue(OldMineTest.find(menu, "相册选择") != null);
        OldMineTest.find(menu, "拍照").performClick();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE,
                Shadows.shadowOf(a).getNextStartedActivityForResult().intent.getAction());
    }
}
