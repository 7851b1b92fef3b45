package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.ui.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import replacement.server.ReplacementServer;
import replacement.server.UploadRoutes;

import static org.junit.Assert.assertEquals;

/** What the app uploads to the host its upload tokens name: a head picture picked on the profile page. */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aPicturePickedOnTheProfileIsUploadedAndBecomesTheHeadPicture() throws Exception {
        app.server.login.appConfig.put("app_show_upload_headpic", "1");
        MainActivity main = home(app.server, "4001", "13800004001");
        MeTest.me(main, "user4001").getChildAt(2).performClick();
        FragmentActivity info = MeTest.next(main);
        AppRule.await("the profile page", () -> MeTest.texts(MeTest.content(info)).contains("user4001"));
        ((ViewGroup) MeTest.content(info)).getChildAt(1).performClick();
        pick(info, "上传头像");
        AppRule.await("the gallery", () -> Shadows.shadowOf(info).peekNextStartedActivityForResult() != null);
        Intent gallery = Shadows.shadowOf(info).getNextStartedActivityForResult().intent;
        File jpeg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(jpeg.getPath());
        Shadows.shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));

        AppRule.await("the saved head picture", () -> ShadowToast.showedToast("修改成功"));
        String small = (String) app.server.me.profiles.get("4001")[2];
        UploadRoutes.Upload kept = UploadRoutes.of(app.server).files.get(small.substring(small.lastIndexOf('/') + 1));
        assertEquals("4001 avatar jpeg", kept.user + " " + kept.scenario + " " + kept.type);
        assertEquals(300, android.graphics.BitmapFactory.decodeByteArray(kept.bytes, 0, kept.bytes.length).getWidth());
    }

    /** Logs in from a cached session, as the start does, takes the app-config and opens the home screen. */
    static MainActivity home(ReplacementServer server, String userId, String phone) throws Exception {
        CircleTest.cachedSession(server, userId, "user" + userId, phone);
        boolean[] config = {false};
        AppConfigManager.getInstance().initAppConfig(ok -> config[0] = ok);
        AppRule.await("the app-config", () -> config[0]);
        return CircleTest.start();
    }

    /** Picks the item of the list the page shows in a dialog. */
    static void pick(FragmentActivity page, String item) throws Exception {
        AppRule.await("the list of " + item, () -> StartTest.dialog(page) != null
                && StartTest.dialog(page).getDialog().findViewById(R.id.mc_list) != null);
        ListView list = StartTest.dialog(page).getDialog().findViewById(R.id.mc_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }
}
