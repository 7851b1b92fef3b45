package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.Util;
import cn.belbevo.cloudgamelauncher.cloud.TencentCloudGameActivity;
import cn.belbevo.cloudgamelauncher.launcher.CloudGameLauncher;
import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;
import cn.belbevo.cloudgamelauncher.receiver.NetWorkChangeCallBack;
import cn.belbevo.cloudgamelauncher.receiver.ReceiverAction;
import cn.belbevo.cloudgamelauncher.service.CloudGameLauncherService;
import cn.belbevo.cloudgamelauncher.utils.EncryptionUtil;
import cn.belbevo.cloudgamelauncher.utils.GameStatusUtil;
import cn.belbevo.cloudgamelauncher.view.KeyboardImageView;
import cn.belbevo.cloudgamelauncher.view.TcgGameView;

import com.example.daoyu.Launcher;
import com.quararex.GestureRecognition.LockPatternView;
import com.quararex.GestureRecognition.PatternListener;
import com.tencent.tcgsdk.api.ScaleType;
import com.tencent.tcgsdk.api.TcgSdk2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import replacement.server.CloudGameQueueServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cloud-game launcher: a host launches a game, picks an area, waits in the queue, and the game screen connects. */
@RunWith(RobolectricTestRunner.class)
public class CloudGameTest {
    @ClassRule
    public static final AppRule app = new AppRule();
    static final CloudGameQueueServer queue = new CloudGameQueueServer();
    static String wsServer;
    ServiceController<CloudGameLauncherService> service;
    CloudGameQueueServer.Player player;

    @BeforeClass
    public static void startQueue() throws Exception {
        wsServer = queue.start();
        System.setProperty(MyOkHttp.SERVER_PROPERTY, wsServer.replace("ws://", "http://"));
    }

    @AfterClass
    public static void stopQueue() throws Exception {
        queue.stop();
        System.clearProperty(MyOkHttp.SERVER_PROPERTY);
    }

    @After
    public void close() throws Exception {
        if (service != null) service.destroy();
        GameStatusUtil.getInstance(RuntimeEnvironment.getApplication()).isStatusNoGaming(null);
        AppRule.closeAll();
        Thread.sleep(1100); // the launcher refuses a second start within a second
    }

    /** The host's side: init, parameters, a resumed activity, then launchGame (or joinGame with a code) starts the service. */
    CloudGameLauncher launch(int gameId, String token) {
        return start(gameId, null, token);
    }

    CloudGameLauncher start(int gameId, String joinCode, String token) {
        Application application = RuntimeEnvironment.getApplication();
        CloudGameLauncher launcher = CloudGameLauncher.defaultLauncher();
        launcher.init(application);
        launcher.setParamsJson("{\"appKey\":\"key\",\"deviceType\":\"phone\",\"isDebug\":false}");
        Activity host = AppRule.launch(Activity.class, null);
        if (joinCode == null) launcher.launchGame(host, String.valueOf(gameId), token, wsServer);
        else launcher.joinGame(host, joinCode, token, wsServer);
        Intent start = shadowOf(application).getNextStartedService();
        assertEquals(CloudGameLauncherService.class.getName(), start.getComponent().getClassName());
        service = Robolectric.buildService(CloudGameLauncherService.class, start).create().startCommand(0, 1);
        return launcher;
    }

    /** Launches the game, picks its area, waits in the queue, and opens the game screen the launcher starts. */
    TencentCloudGameActivity play(int gameId) throws Exception {
        return play(gameId, null);
    }

    /** The same with a game whose key layout (config JSON) players may change, or null. */
    TencentCloudGameActivity play(int gameId, String keyboard) throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        queue.addGame(gameId, "Test Game", 0, "3", "Area Three").keyboard = keyboard;
        CloudGameLauncher launcher = launch(gameId, queue.issueToken(gameId));

        AppRule.await("the area list", () -> popup(R.id.rv_game_areas) != null);
        RecyclerView areas = popup(R.id.rv_game_areas);
        areas.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        areas.layout(0, 0, 800, 600);
        assertEquals("Area Three", ((TextView) areas.getChildAt(0).findViewById(R.id.title_game_area)).getText().toString());
        Thread.sleep(1000); // the launcher ignores a click within a second of the start
        areas.getChildAt(0).performClick();

        AppRule.await("the queue position", () -> popup(R.id.tv_queue_number) != null && "1".equals(((TextView) popup(R.id.tv_queue_number)).getText().toString()));
        assertEquals("退出排队", ((TextView) popup(R.id.btn_stop_queue_system)).getText().toString());
        player = queue.players.get(queue.players.size() - 1);
        assertEquals("3", player.area);
        assertEquals(5, launcher.getPlayingGameStatus());
        assertTrue(statusBroadcasts().contains(501));

        queue.releaseInstance(gameId);
        AppRule.await("the game screen", () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent game = shadowOf(application).getNextStartedActivity();
        assertEquals(TencentCloudGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(player.sessionId, game.getStringExtra("session_id"));
        assertEquals(7, launcher.getPlayingGameStatus());
        TencentCloudGameActivity screen = AppRule.launch(TencentCloudGameActivity.class, game);
        AppRule.await("the game to connect", () -> "playing".equals(player.state));
        return screen;
    }

    @Test
    public void launchGamePicksAnAreaQueuesThenTheGameScreenConnectsWithTheServerSession() throws Exception {
        TencentCloudGameActivity screen = play(7);
        assertTrue(player.actions.contains(10010));
        assertEquals(View.GONE, screen.findViewById(R.id.game_loading).getVisibility());
    }

    @Test
    public void theFeedbackDialogOfTheGameScreenSendsTheTypedFeedbackUnderTheFirstClass() throws Exception {
        queue.addFeedbackClass(4, "Lag");
        TencentCloudGameActivity screen = play(10);
        EventBus.getDefault().post("showFeedbackDialog");
        AppRule.await("the classes", () -> feedback(screen) != null && "Lag".equals(((TextView) feedback(screen).findViewById(R.id.tv_feedback_classify)).getText().toString()));
        ((TextView) feedback(screen).findViewById(R.id.et_feedback_content)).setText("the picture freezes");
        feedback(screen).findViewById(R.id.btn_submit_feedback).performClick();
        AppRule.await("the feedback", () -> queue.feedbacks.size() == 1);
        assertEquals("the picture freezes", queue.feedbacks.get(0).get("feedback_content"));
        assertEquals("4", queue.feedbacks.get(0).get("class_id"));
        assertEquals(player.sessionId, queue.feedbacks.get(0).get("session_id"));
        AppRule.await("the dialog to close", () -> feedback(screen) == null);
    }

    /** The guide shows on the first game screen only; its arrow turns the page, its cross closes it. */
    @Test
    public void theGuideShowsOnTheFirstGameAndPagesUntilClosed() throws Exception {
        play(13);
        AppRule.await("the guide", () -> popup(R.id.vp_no_scroll) != null);
        androidx.viewpager.widget.ViewPager pages = popup(R.id.vp_no_scroll);
        popup(R.id.right_indicator_button).performClick();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(View.GONE, popup(R.id.right_indicator_button).getVisibility()); // the last of two pages
        assertEquals(View.VISIBLE, popup(R.id.left_indicator_button).getVisibility());
        popup(R.id.iv_close_guide_dialog).performClick();
        assertEquals(null, popup(R.id.vp_no_scroll));
        assertTrue(!cn.belbevo.cloudgamelauncher.utils.SPUtil.getFirstStart("isFirst"));
    }

    /** The game asks for text: the input box shows the game's text, and its send button presses Enter in the game. */
    @Test
    public void theGamesTextRequestOpensTheInputBoxWhoseSendPressesEnter() throws Exception {
        TencentCloudGameActivity screen = play(14);
        queue.askForText(player, "hello", 1);
        AppRule.await("the input box", () -> input(screen) != null
                && "hello".equals(((TextView) input(screen).findViewById(R.id.et_game_input)).getText().toString()));
        input(screen).findViewById(R.id.btn_post_input_text).performClick();
        List<String> events = session(screen).events;
        AppRule.await("the box to close", () -> input(screen) == null);
        assertTrue(events.toString(), events.containsAll(java.util.Arrays.asList("keyboard:13:true", "keyboard:13:false")));
    }

    /** A character typed after the game's text in the input box is pasted into the game on its own. */
    @Test
    public void aCharacterTypedInTheInputBoxIsPastedAlone() throws Exception {
        TencentCloudGameActivity screen = play(18);
        queue.askForText(player, "hello", 1);
        AppRule.await("the input box", () -> input(screen) != null
                && "hello".equals(((TextView) input(screen).findViewById(R.id.et_game_input)).getText().toString()));
        List<String> events = session(screen).events;
        ((android.widget.EditText) input(screen).findViewById(R.id.et_game_input)).getText().append("!");
        AppRule.await("the paste", () -> events.stream().anyMatch(e -> e.startsWith("paste:")));
        assertTrue(events.toString(), events.contains("paste:!"));
    }

    /** The game plays in the SDK's game view: a tap on it moves the remote cursor to that point and clicks there. */
    @Test
    public void aTapOnTheGameViewClicksTheRemoteDesktopAtThatPoint() throws Exception {
        TencentCloudGameActivity screen = play(17);
        TcgGameView game = screen.findViewById(R.id.game_view);
        List<String> events = session(screen).events;
        // the video (the remote desktop, 1280x720) fits the view: a quarter of it right of and below the middle
        Rect video = game.getViewPort(ScaleType.ASPECT_FIT, 1280, 720, game.getWidth(), game.getHeight());
        float x = game.getWidth() / 2f + video.right / 4f, y = game.getHeight() / 2f + video.bottom / 4f;
        touch(game, MotionEvent.ACTION_DOWN, x, y);
        touch(game, MotionEvent.ACTION_UP, x, y);
        AppRule.await("the click", () -> events.contains("mouseleft:false@960,540"));
        assertTrue(events.toString(), events.contains("mouseleft:true@960,540"));
    }

    /** With taps set to the right button, a second tap just after the first tap's press went out still releases the button. */
    @Test
    public void aQuickSecondTapStillReleasesTheRightButtonTheFirstTapPressed() throws Exception {
        TencentCloudGameActivity screen = play(19);
        screen.onMouseImageClick(2);
        TcgGameView game = screen.findViewById(R.id.game_view);
        List<String> events = session(screen).events;
        float x = game.getWidth() / 2f, y = game.getHeight() / 2f;
        int wait = android.view.ViewConfiguration.getDoubleTapTimeout();
        touch(game, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait * 2 / 3));
        touch(game, MotionEvent.ACTION_UP, x, y);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait / 2)); // the press went out, the release waits
        touch(game, MotionEvent.ACTION_DOWN, x, y);
        touch(game, MotionEvent.ACTION_UP, x, y);
        AppRule.await("the release", () -> events.stream().anyMatch(e -> e.startsWith("mouseright:false")));
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.startsWith("mouseright:true")));
    }

    static TcgSdk2 session(TencentCloudGameActivity screen) throws ReflectiveOperationException {
        java.lang.reflect.Field sdk = TencentCloudGameActivity.class.getDeclaredField("tcgSdk");
        sdk.setAccessible(true);
        return (TcgSdk2) sdk.get(screen);
    }

    /** The game's key layout reaches the screen; in the custom-key editor a key is dragged, and saving keeps its place on the server. */
    @Test
    public void aKeyDraggedInTheCustomKeyEditorIsSavedOnTheServer() throws Exception {
        TencentCloudGameActivity screen = play(15, "{\"beans\":[{\"id\":1,\"type\":\"button_viewF\",\"modelType\":\"key\","
                + "\"text\":\"A\",\"textSize\":12,\"alpha\":1,\"x\":0.1,\"y\":0.2,\"width\":0.05,\"height\":0.05}]}");
        AppRule.await("the key layout", () -> Util.readLocalKeyboardInfo(screen) != null);
        EventBus.getDefault().post("showCustomVirtualKeyDialog");
        AppRule.await("the editor", () -> keyEditor(screen) != null);
        View key = find(keyEditor(screen), cn.belbevo.cloudgamelauncher.view.DragButtonView.class);
        float left = key.getX();
        touch(key, MotionEvent.ACTION_DOWN, 5, 5);
        touch(key, MotionEvent.ACTION_MOVE, 105, 65);
        touch(key, MotionEvent.ACTION_UP, 5, 5);
        assertEquals(left + 100, key.getX(), 0.5);
        keyEditor(screen).findViewById(R.id.btn_save_custom).performClick();
        AppRule.await("the saved layout", () -> player.keyboard != null);
        com.google.gson.JsonObject saved = new com.google.gson.JsonParser().parse(player.keyboard).getAsJsonObject()
                .getAsJsonArray("beans").get(0).getAsJsonObject();
        assertEquals(key.getX() / cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil.getCloudGameWidth(screen),
                saved.get("x").getAsFloat(), 0.0001);
        AppRule.await("the editor to close", () -> keyEditor(screen) == null);
    }

    /** A game error that comes while the game screen is away closes its open dialogs, and they stay closed on return. */
    @Test
    public void aGameErrorWhileTheScreenIsAwayClosesItsDialogsForGood() throws Exception {
        TencentCloudGameActivity screen = play(20, "{\"beans\":[]}");
        AppRule.await("the key layout", () -> Util.readLocalKeyboardInfo(screen) != null);
        EventBus.getDefault().post("showCustomVirtualKeyDialog");
        EventBus.getDefault().post("showFeedbackDialog");
        AppRule.await("the dialogs", () -> keyEditor(screen) != null && feedback(screen) != null);
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(screen);
        in.callActivityOnStop(screen);
        EventBus.getDefault().post("hideDialogFragmentIfShowing");
        in.callActivityOnRestart(screen);
        in.callActivityOnStart(screen);
        in.callActivityOnResume(screen);
        AppRule.await("the dialogs to close", () -> keyEditor(screen) == null && feedback(screen) == null);
    }

    static View keyEditor(TencentCloudGameActivity screen) {
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("customVirtualKeyDialog");
        return f == null || f.getView() == null || !f.isAdded() ? null : f.getView();
    }

    static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (!(v instanceof android.view.ViewGroup)) return null;
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static View input(TencentCloudGameActivity screen) {
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("gameInputBox");
        return f == null || f.getView() == null || !f.isAdded() ? null : f.getView();
    }

    static View feedback(TencentCloudGameActivity screen) {
        DialogFragment f = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("showFeedback");
        return f == null || f.getView() == null || !f.isAdded() ? null : f.getView();
    }

    @Test
    public void theHostAdapterSwapsItsTicketForAQueueTokenAndLaunchesTheGame() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        queue.addGame(11, "Adapter Game", 0);
        Launcher.getInstance().initCloudGameService(application, "{\"appKey\":\"key\",\"deviceType\":\"phone\",\"isDebug\":false}");
        Activity host = AppRule.launch(Activity.class, null);
        Launcher.getInstance().launchGame(host, "unknown-ticket", "11", "1");
        AppRule.await("the refusal", () -> "ticket or game not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(application).peekNextStartedService());

        Launcher.getInstance().launchGame(host, queue.issueTicket(), "11", "1");
        AppRule.await("the launcher's service", () -> shadowOf(application).peekNextStartedService() != null);
        Intent start = shadowOf(application).getNextStartedService();
        assertEquals(wsServer, start.getStringExtra("wsServer"));
        service = Robolectric.buildService(CloudGameLauncherService.class, start).create().startCommand(0, 1);
        AppRule.await("the queue", () -> CloudGameLauncher.defaultLauncher().getPlayingGameStatus() == 5);
    }

    @Test
    public void joinGameWithAnInviteCodeOpensTheGameScreenOnTheSessionOfThatCode() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        queue.addGame(9, "Team Game", 0);
        String session = queue.openRoom(9, "246810");
        start(9, "246810", queue.issueToken(9));
        AppRule.await("the game screen", () -> shadowOf(application).peekNextStartedActivity() != null);
        Intent game = shadowOf(application).getNextStartedActivity();
        assertEquals(TencentCloudGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(session, game.getStringExtra("session_id"));
        assertEquals("player_instance", game.getStringExtra("dispatch_type"));
    }

    @Test
    public void aTokenTheQueueServerRefusesEndsInTheErrorDialog() throws Exception {
        queue.addGame(8, "Other Game", 0);
        CloudGameLauncher launcher = launch(8, "not-issued");
        AppRule.await("the error", () -> launcher.getPlayingGameStatus() == 1);
        TextView message = popup(R.id.tv_common_dialog_content);
        assertTrue(message.getText().toString(), message.getText().toString().contains("服务器验证失败"));
    }

    @Test
    public void losingTheNetworkWhileQueuedLeavesTheQueueAndShowsTheError() throws Exception {
        queue.addGame(12, "Net Game", 0);
        CloudGameLauncher launcher = launch(12, queue.issueToken(12));
        AppRule.await("the queue", () -> launcher.getPlayingGameStatus() == 5);
        CloudGameQueueServer.Player player = queue.players.get(queue.players.size() - 1);
        assertEquals(1, queue.rankOf(player));
        new NetWorkChangeCallBack(RuntimeEnvironment.getApplication()).onLost(null);
        AppRule.await("the error", () -> launcher.getPlayingGameStatus() == 1);
        assertTrue(((TextView) popup(R.id.tv_common_dialog_content)).getText().toString().contains("网络异常"));
        AppRule.await("the server to drop the player", () -> queue.rankOf(player) == 0);
    }

    @Test
    public void theNetworkComingBackWhileQueuedReportsTheNetworkTypeAndKeepsThePlace() throws Exception {
        queue.addGame(16, "Back Game", 0);
        CloudGameLauncher launcher = launch(16, queue.issueToken(16));
        AppRule.await("the queue", () -> launcher.getPlayingGameStatus() == 5);
        CloudGameQueueServer.Player player = queue.players.get(queue.players.size() - 1);
        new NetWorkChangeCallBack(RuntimeEnvironment.getApplication()).onAvailable(null);
        AppRule.await("the report", () -> player.actions.contains(10066));
        assertEquals(1, queue.rankOf(player));
        assertEquals(5, launcher.getPlayingGameStatus());
    }

    @Test
    public void framesRoundTripThroughTheEncryptionAndSplitIntoEventAndPayload() {
        for (String json : new String[]{"{}", "{\"a\":1}", "{\"action\":10010,\"cli_session\":\"abc/+=\"}", "{\"msg\":\"排队中\"}"}) {
            assertEquals(json, EncryptionUtil.decryptionMsg(EncryptionUtil.encryptionMsg(json)));
        }
        String payload = EncryptionUtil.encryptionMsg("{\"action\":20086}");
        assertEquals(payload, Util.judgeWsReturnedData(null, ";launchGame;;queue;0;0;" + payload).getResult());
        assertEquals("launchGame", Util.judgeWsReturnedData(null, "$").getResult());
    }

    @Test
    public void thePatternViewRecordsTheCellsDrawnAndThosePassedOver() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 300, 300);
        List<List> detected = new ArrayList<>();
        view.setOnPatternListener(new PatternListener() {
            public void onPatternStart() { }
            public void onPatternCellAdded(List pattern) { }
            public void onPatternCleared() { }
            public void onPatternDetected(List pattern) { detected.add(pattern); }
        });
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 250);
        touch(view, MotionEvent.ACTION_UP, 250, 250);
        assertEquals("01258", LockPatternView.patternToString(detected.get(0)));
        assertEquals(detected.get(0), LockPatternView.stringToPattern("01258"));
        view.disableInput();
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_UP, 50, 50);
        assertEquals(1, detected.size());
    }

    /** A mouse button image given a width and height keeps that size when its layout is laid out. */
    @Test
    public void aMouseImageSizedBySetWideHeightKeepsThatSize() {
        FrameLayout layout = new FrameLayout(RuntimeEnvironment.getApplication());
        KeyboardImageView mouse = new KeyboardImageView(RuntimeEnvironment.getApplication());
        mouse.setBackground(KeyboardImageView.TYPE_IMAGE_MOUSE_LEFT);
        layout.addView(mouse);
        mouse.setWideHeight(40, 30);
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 500, 500);
        assertEquals(40, mouse.getWidth());
        assertEquals(30, mouse.getHeight());
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T popup(int id) {
        PopupWindow w = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return w == null || !w.isShowing() ? null : (T) w.getContentView().findViewById(id);
    }

    static List<Integer> statusBroadcasts() {
        List<Integer> codes = new ArrayList<>();
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            Bundle b = i.getBundleExtra(ReceiverAction.ReceiverValueName.NAME_BUNDLE);
            if (ReceiverAction.RECEIVER_GAME_STATUS_INFO.equals(i.getAction())) codes.add(b.getInt(ReceiverAction.ReceiverValueName.GAME_CODE));
        }
        return codes;
    }
}
