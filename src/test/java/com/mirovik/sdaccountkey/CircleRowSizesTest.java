package com.mirovik.sdaccountkey;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.databinding.ViewItemPostBinding;
import com.mirovik.sdaccountkey.model.UserResourceListResponse;
import com.mirovik.sdaccountkey.model.Video;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import replacement.server.CircleRoutes;

import static com.mirovik.sdaccountkey.CircleTest.find;
import static com.mirovik.sdaccountkey.CircleTest.row;
import static com.mirovik.sdaccountkey.CircleTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A post row of the circle list shows its author's avatar, its thumbnails and its like, comment and share rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CircleRowSizesTest {
    @ClassRule
    public static final AppRule app = CircleTest.app;

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aPostRowOfTheCircleListLaysOutItsAvatarThumbnailsAndWordedRowsAtTheirSize() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Holiday pictures", "three of them");
        for (String name : new String[]{"a", "b", "c"}) {
            p.content.add(Map.of("type", "img", "img", Map.of("small", "https://img.example/" + name + "_s.png",
                    "large", "https://img.example/" + name + ".png", "file_type", "img")));
        }
        View tab = CircleTest.circle(CircleTest.home("1231"));
        AppRule.await("the post list", () -> find(tab, "Holiday pictures") != null);
        ViewGroup row = (ViewGroup) row(tab, "Holiday pictures");
        ViewItemPostBinding b = DataBindingUtil.getBinding(row);
        int icon = Math.round(40 * row.getResources().getDisplayMetrics().density);
        AppRule.await("the row laid out", () -> b.userImg.getHeight() > 0);
        assertEquals(icon, b.userImg.getWidth());
        assertEquals(icon, b.userImg.getHeight());
        List<SimpleDraweeView> thumbs = new ArrayList<>();
        pictures(row.getChildAt(11), thumbs);
        assertEquals(3, thumbs.size());
        for (SimpleDraweeView t : thumbs) {
            assertTrue(t.getWidth() > icon);
            assertEquals(t.getLayoutParams().width, t.getWidth());
            assertEquals(t.getWidth(), t.getHeight());
        }
        String[] words = {"赞", "评论", "分享"};
        for (int i = 0; i < 3; i++) {
            View r = row.getChildAt(12 + 2 * i);
            assertTrue(r.hasOnClickListeners());
            assertTrue(r.getHeight() >= icon);
            assertEquals(words[i] + "\n", texts(r));
        }
    }

    /** A post with a single picture, which the server lists without a middle size, shows it in its row. */
    @Test
    public void aPostWithOnePictureShowsItInItsRow() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "One picture", "just this one");
        p.content.add(Map.of("type", "img", "img", Map.of("small", "https://img.example/one_s.png",
                "large", "https://img.example/one.png", "file_type", "img")));
        View tab = CircleTest.circle(CircleTest.home("1232"));
        AppRule.await("the post list", () -> find(tab, "One picture") != null);
        List<SimpleDraweeView> thumbs = new ArrayList<>();
        pictures(((ViewGroup) row(tab, "One picture")).getChildAt(11), thumbs);
        assertEquals(1, thumbs.size());
    }

    /** A single picture whose address gives its size before another parameter shows in its row at that shape. */
    @Test
    public void aPictureSizedInItsAddressShowsAtThatShape() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2001", "Wide picture", "sized by its address");
        p.content.add(Map.of("type", "img", "img", Map.of("small", "https://img.example/wide_s.png",
                "middle", "https://img.example/wide_m.png?size=640x320&v=2",
                "large", "https://img.example/wide.png", "file_type", "img")));
        View tab = CircleTest.circle(CircleTest.home("1233"));
        AppRule.await("the post list", () -> find(tab, "Wide picture") != null);
        List<SimpleDraweeView> thumbs = new ArrayList<>();
        pictures(((ViewGroup) row(tab, "Wide picture")).getChildAt(11), thumbs);
        assertEquals(1, thumbs.size());
        SimpleDraweeView t = thumbs.get(0);
        assertEquals(t.getLayoutParams().width / 2, t.getLayoutParams().height);
    }

    /** A post row with a video serializes, as a row passed in a bundle is. */
    @Test
    public void aPostRowWithAVideoSerializes() throws Exception {
        UserResourceListResponse.Resource_list r = new UserResourceListResponse.Resource_list();
        r.title = "Raid video";
        r.first_video = new Video();
        r.first_video.src = "https://video.example/raid.mp4";
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(r);
    }

    static void pictures(View v, List<SimpleDraweeView> found) {
        if (v instanceof SimpleDraweeView) {
            found.add((SimpleDraweeView) v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            pictures(((ViewGroup) v).getChildAt(i), found);
        }
    }
}
