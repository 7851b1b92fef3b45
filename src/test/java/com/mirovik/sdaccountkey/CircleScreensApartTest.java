package com.mirovik.sdaccountkey;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.ui.MainActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.mirovik.sdaccountkey.CircleTest.find;
import static com.mirovik.sdaccountkey.CircleTest.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** On a 360x640dp screen the circle home, its card, a topic page and 发现 lay out their views apart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CircleScreensApartTest {
    @ClassRule
    public static final AppRule app = CircleTest.app;

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** The circle home's 名片 entry shows beside a title clear of 返回; its tap opens the card with its rows apart. */
    @Test
    public void theCircleHomesCardEntryOpensTheCardWithItsRowsApart() throws Exception {
        MainActivity main = CircleTest.home("1251");
        View home = CircleTest.circle(main);
        AppRule.await("the title", () -> texts(home).contains("Game Two"));
        View entry = home.findViewById(R.id.detail);
        apart(entry, home.findViewById(R.id.titleBarText), find(home, "返回"));
        entry.performClick();
        View card = CircleTest.content(CircleTest.open(main));
        AppRule.await("the card", () -> texts(card).contains("Circle Two"));
        View back = find(card, "返回");
        apart(before(back), back, find(card, "Circle Two"), (View) find(card, "圈主").getParent(), (View) find(card, "大神").getParent());
    }

    /** A topic found by the circle's search shows its 返回, 分享 and 发表 buttons apart. */
    @Test
    public void aTopicFoundBySearchShowsItsButtonsApart() throws Exception {
        app.server.circle.publish(12, "2001", "Tagged post", "with a tag", "raid");
        MainActivity main = CircleTest.home("1252");
        CircleTest.circle(main).findViewById(R.id.search).performClick();
        FragmentActivity search = CircleTest.open(main);
        CircleTest.content(search).findViewById(R.id.search_topic_ly).performClick();
        CircleTest.search(search, "raid");
        View results = search.findViewById(R.id.searchContainer);
        AppRule.await("the found tag", () -> find(results, "raid") != null);
        CircleTest.row(results, "raid").performClick();
        View topic = CircleTest.content(CircleTest.open(search));
        AppRule.await("the topic's posts", () -> texts(topic).contains("Tagged post"));
        View back = find(topic, "返回"), share = find(topic, "分享"), write = find(topic, "发表");
        apart(before(back), back, before(share), share, before(write), write);
    }

    /** 发现's loaded games show under its bar, on the screen, and the 重新加载 of a failed load is not shown. */
    @Test
    public void discoverShowsItsGamesUnderItsBarWithoutReload() throws Exception {
        MainActivity main = CircleTest.home("1253");
        main.findViewById(R.id.game_center_tab).performClick();
        AppRule.await("the first category's games", () -> texts(HomeTest.tab(main, "gameCenterFragment")).contains("角色扮演 1"));
        View page = HomeTest.tab(main, "gameCenterFragment");
        View game = page.findViewById(R.id.tv_game_name);
        AppRule.await("the games laid out", () -> game.getHeight() > 0);
        apart(page.findViewById(R.id.appBarLayout), game);
        assertFalse(page.findViewById(R.id.btn_reload).isShown());
    }

    /** The view laid out just before this one in its parent (a word's icon). */
    private static View before(View v) {
        ViewGroup parent = (ViewGroup) v.getParent();
        return parent.getChildAt(parent.indexOfChild(v) - 1);
    }

    /** Each view shows on the screen and overlaps none of the others. */
    private static void apart(View... views) {
        Rect[] r = new Rect[views.length];
        int height = views[0].getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < views.length; i++) {
            int[] at = new int[2];
            views[i].getLocationOnScreen(at);
            r[i] = new Rect(at[0], at[1], at[0] + views[i].getWidth(), at[1] + views[i].getHeight());
            assertTrue(i + ": " + r[i], views[i].isShown() && !r[i].isEmpty() && r[i].bottom <= height);
            for (int j = 0; j < i; j++) {
                assertFalse(j + ": " + r[j] + ", " + i + ": " + r[i], Rect.intersects(r[i], r[j]));
            }
        }
    }
}
