package com.mirovik.sdaccountkey;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.databinding.FragmentMeBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import replacement.server.PictureHost;

/** A picture the server hands out is fetched, decoded and drawn (the "me" tab's head picture). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturesTest {
    @ClassRule
    public static final AppRule app = MeTest.app;

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void theMeTabDrawsTheHeadPictureChosenFromTheLibrary() throws Exception {
        String[] head = app.server.me.heads.get(2);
        app.server.me.profiles.put("3090", new Object[]{2, "", head[1], head[2], head[0]});
        MainActivity main = MeTest.home("3090");
        MeTest.me(main, "user3090");
        FragmentMeBinding b = DataBindingUtil.getBinding(MeTest.tab(main, "meFragment"));
        SimpleDraweeView avatar = b.ivUserImg;
        AppRule.await("the head picture laid out", () -> avatar.getWidth() > 0);
        Bitmap shot = Bitmap.createBitmap(avatar.getWidth(), avatar.getHeight(), Bitmap.Config.ARGB_8888);
        // the picture fades in from its first draw: draw, let the looper run, draw again
        AppRule.await("the head picture drawn", () -> {
            avatar.draw(new Canvas(shot));
            return shot.getPixel(shot.getWidth() / 2, shot.getHeight() / 2) == PictureHost.colour(head[1]);
        });
    }
}
