package com.mirovik.sdaccountkey;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.mirovik.sdaccountkey.a.g.database.LogDatabaseHelper;
import com.mirovik.sdaccountkey.api.points.RequestDispatcher;
import com.mirovik.sdaccountkey.api.points.RequestSigner;
import com.mirovik.sdaccountkey.api.points.TypedResultCallback;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.database.FriendDao;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.model.UserLoginResponse;
import com.mirovik.sdaccountkey.ui.ApiRequester;
import com.quararex.mcommon.notification.download.DownloadBean;
import com.quararex.mcommon.notification.download.DownloadFile;
import com.quararex.mcommon.notification.download.DownloadManager;
import com.quararex.whq.android.util.codec.des.DesEncryptor;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import replacement.server.ChatServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The older versions' shared infrastructure: old API requests, the message centre's store, the media download. */
@RunWith(RobolectricTestRunner.class)
public class InfraTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void tearDown() {
        Session.setUserInfo(null);
        AppRule.closeAll();
    }

    private static void signIn(String id) throws Exception {
        // one process, one App: App.getInstance() (kept from the first test otherwise) is this test's application
        java.lang.reflect.Field instance = com.mirovik.sdaccountkey.app.App.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, RuntimeEnvironment.getApplication());
        UserLoginResponse user = new UserLoginResponse();
        user.user_id = id;
        user.USERSESSID = app.server.openSession(id, "139" + id);
        Session.setUserInfo(user);
    }

    @Test
    public void aVoiceMessageIsFetchedFromTheServerOfTheSetting() throws Exception {
        ChatServer chat = new ChatServer(app.server);
        chat.start();
        try {
            chat.media.put("v1", new byte[]{7, 8, 9});
            File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice/v1.amr");
            boolean[] done = new boolean[2];
            DownloadFile download = new DownloadFile(new DownloadBean("v1", "https://chatmedia.example/media/v1", saved.getPath()));
            download.setProgressOutput(new DownloadFile.IDownloadProgress() {
                public void downloadProgress(int progress) {
                }

                public void downloadSuccess() {
                    done[0] = true;
                }

                public void downloadFailure() {
                    done[1] = true;
                }
            });
            download.start();
            assertTrue(done[0]);
            assertArrayEquals(new byte[]{7, 8, 9}, Files.readAllBytes(saved.toPath()));
        } finally {
            chat.stop();
        }
    }

    /** Trimming the download cache passes over a task set up but never saved, and deletes the stored file. */
    @Test
    public void theDownloadCacheTrimPassesOverATaskNeverSavedAndDeletesAStoredFile() throws Exception {
        DownloadManager manager = new DownloadManager(RuntimeEnvironment.getApplication());
        try {
            manager.clearCache();
            manager.getTask("https://files.example/new.apk", "new.apk", "new");
            DownloadBean stored = manager.getTask("https://files.example/old.apk", "old.apk", "old");
            File file = new File(stored.savePath);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            stored.size = stored.loadedSize = 3;
            manager.udpateTask(stored);
            manager.setMaxSize(0);
            manager.trim();
            assertFalse(file.exists());
        } finally {
            manager.release();
        }
    }

    /** A phone number is encrypted for a message page also with a DES key longer than eight bytes, by its first eight. */
    @Test
    public void aPhoneNumberIsEncryptedWithADesKeyLongerThanEightBytes() throws Exception {
        byte[] mobile = "13900001111".getBytes();
        assertEquals(DesEncryptor.encrypt("k3y8byte", mobile), DesEncryptor.encrypt("k3y8byte-and-more", mobile));
    }

    @Test
    public void aSignedUrlCarriesTheSessionAndCommonParametersAndKeepsAGivenSequence() throws Exception {
        signIn("7201");
        Map<String, String> params = new HashMap<>();
        params.put("name", "a b&c");
        Uri first = Uri.parse(RequestSigner.buildSignedUrl(RuntimeEnvironment.getApplication(), "http://api.example/fk/x", 940, params));
        assertEquals(Session.getUserInfo().USERSESSID, first.getQueryParameter("ticket"));
        assertEquals("a b&c", first.getQueryParameter("name"));
        assertTrue(first.getQueryParameter("version").length() > 0);
        Uri second = Uri.parse(RequestSigner.buildSignedUrl(RuntimeEnvironment.getApplication(), "http://api.example/fk/x", 940, null));
        assertNotEquals(first.getQueryParameter("sequence"), second.getQueryParameter("sequence"));

        Map<String, String> given = new HashMap<>();
        given.put("sequence", "42");
        Uri kept = Uri.parse(RequestSigner.buildSignedUrl(RuntimeEnvironment.getApplication(), "http://api.example/fk/x", 940, given));
        assertEquals("42", kept.getQueryParameter("sequence"));
        assertEquals("", RequestSigner.buildSignedUrl(RuntimeEnvironment.getApplication(), "", 940, null));
    }

    @Test
    public void aRequestWithoutAJsonAnswerIsKeptAsA701LogForTheUpload() throws Exception {
        signIn("7202");
        Object[] answer = {"none"};
        new ApiRequester(RuntimeEnvironment.getApplication()).requestJson("http://api.example/fk/no/such/request",
                new com.a.b.c() {
                    @Override
                    public void a(String url, Object json, com.a.b.d status) {
                        answer[0] = json;
                    }
                });
        AppRule.await("the answer", () -> !"none".equals(answer[0]));
        assertEquals(null, answer[0]);
        String[] log = new String[2];
        AppRule.await("the log row", () -> {
            SQLiteDatabase db = new LogDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
            try (Cursor c = db.rawQuery("SELECT log_tag, log_content FROM tbl_log WHERE log_content LIKE ?",
                    new String[]{"%/fk/no/such/request%"})) {
                if (c.moveToFirst()) {
                    log[0] = c.getString(0);
                    log[1] = c.getString(1);
                }
            }
            return log[0] != null;
        });
        assertEquals("701", log[0]);
        assertTrue(log[1], log[1].contains("code: 404"));
    }

    private static ConversationItem talk(String source, String oid, long time) {
        ConversationItem item = ConversationItem.fromJson(new org.json.JSONObject());
        item.setSource(source);
        item.setOid(oid);
        item.setTimestamp(time);
        return item;
    }

    @Test
    public void theTalkListKeepsOneRowPerSenderNewestFirstAndUpdatesByMessageId() {
        TalkListDao.deleteAll();
        TalkListDao.saveAll(Arrays.asList(talk("139001", "o1", 1000L), talk("139002", "o2", 3000L), null,
                talk("139001", "o3", 2000L)));
        List<ConversationItem> all = TalkListDao.loadAll();
        assertEquals(2, all.size());
        assertEquals("139002", all.get(0).getSource());
        assertEquals("o3", all.get(1).getOid());
        assertEquals(3000L, (long) TalkListDao.loadLatest().getTimestamp());

        ConversationItem update = talk("139001", "o3", 2000L);
        update.setContent("see you");
        update.setUnreadCount(4);
        update.getParty().setDispName("Li");
        TalkListDao.updateEntries(Arrays.asList(update));
        ConversationItem row = TalkListDao.loadAll().get(1);
        assertEquals("see you", row.getContent());
        assertEquals("Li", row.getParty().getDispName());
        assertEquals(4, row.getUnreadCount());
        TalkListDao.resetNewMessageCount("139001");
        assertEquals(0, TalkListDao.loadAll().get(1).getUnreadCount());
    }

    @Test
    public void aStoredFriendKeepsItsNameAndCarriesItsIconAsTheHeadPicture() {
        SQLiteDatabase db = AkApplication.e().getWritableDatabase();
        db.execSQL("DELETE FROM tbl_msg_friend");
        db.execSQL("INSERT INTO tbl_msg_friend (id, name, icon, service, sort_num) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"7301", "Li", "http://img.example/7301.png", 2, 1});
        List<ContactItem> friends = FriendDao.getAllFriendInfo();
        assertEquals(1, friends.size());
        assertEquals("Li", friends.get(0).getName());
        assertEquals("http://img.example/7301.png", friends.get(0).getSortKey());
    }

    /** Without a session a plain callback is answered at once with the network error. */
    @Test
    public void aRequestWithoutASessionAnswersAPlainCallbackWithTheNetworkError() throws Exception {
        Object[] answer = {null};
        RequestDispatcher.dispatch("http://download.example/cdn/appFile/appRecommend/gameid.xml", result -> answer[0] = result);
        assertEquals("{\"return_code\":1005}", answer[0]);
    }

    /** With a session a typed callback gets the server's answer. */
    @Test
    public void aRequestWithASessionAnswersATypedCallback() throws Exception {
        signIn("7302");
        Object[] answer = {null};
        RequestDispatcher.dispatch("http://app.example/api/userCommon/appVersion?app_version_code=1",
                (TypedResultCallback) result -> answer[0] = result);
        AppRule.await("the answer", () -> answer[0] != null);
        assertEquals(0, ((org.json.JSONObject) answer[0]).getInt("return_code"));
    }
}
