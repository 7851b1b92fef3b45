package com.mirovik.sdaccountkey;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.cloudsdk.BaiduException;
import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;
import com.baidu.cloudsdk.social.share.ui.ShareContentEditDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import replacement.server.LeftOutRoutes;

import static org.junit.Assert.assertEquals;

/** The Baidu share dialog: the text, its picture and the chosen sites go to the social server in one batch share. */
@RunWith(RobolectricTestRunner.class)
public class BaiduShareTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** Adding QQ空间 lowers the limit to its 80 characters; the share carries the edited text and the picture. */
    @Test
    public void editedTextAndPictureAreSharedToTheChosenSites() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareContent content = new ShareContent("战绩", null, false);
        content.setImageData(Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        AtomicReference<Object> result = new AtomicReference<>();
        ShareContentEditDialog dialog = new ShareContentEditDialog(host, content, "sinaweibo", new SocialShare(host),
                new IBaiduListener() {
                    @Override
                    public void onComplete(JSONObject data) {
                        result.set(data);
                    }

                    @Override
                    public void onError(BaiduException error) {
                        result.set(error);
                    }
                });
        dialog.show();
        TextView counter = ShareContentEditDialog.getCounterView(dialog);
        assertEquals("138", counter.getText().toString());
        ListView sites = dialog.findViewById(6);
        sites.getAdapter().getView(4, null, sites).performClick(); // QQ空间
        assertEquals("78", counter.getText().toString());
        ((EditText) dialog.findViewById(5)).setText("今天的战绩不错");
        dialog.findViewById(4).performClick();
        AppRule.await("the share", () -> result.get() != null);
        assertEquals(JSONObject.class, result.get().getClass());
        Map<String, String> shared = LeftOutRoutes.of(app.server).shares.get(0);
        assertEquals("今天的战绩不错", shared.get("content"));
        assertEquals("sinaweibo,qzone", shared.get("media_types"));
        assertEquals("1", shared.get("pic"));
    }
}
