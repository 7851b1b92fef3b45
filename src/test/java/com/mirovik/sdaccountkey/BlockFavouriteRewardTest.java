package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.databinding.DialogPostRewardBinding;
import com.mirovik.sdaccountkey.databinding.FragmentPersonpageBinding;
import com.mirovik.sdaccountkey.databinding.FragmentPostDetailBinding;
import com.mirovik.sdaccountkey.ui.MainActivity;
import com.obvaria.gbao.WebActivity;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import replacement.server.BlacklistRoutes;
import replacement.server.CircleRoutes;
import replacement.server.FavouriteRoutes;
import replacement.server.RewardRoutes;

import static com.mirovik.sdaccountkey.CircleTest.content;
import static com.mirovik.sdaccountkey.CircleTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Blocking a user from their page and the blacklist, favouriting a post and the favourites, rewarding a post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BlockFavouriteRewardTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    @Test
    public void aUserBlockedFromTheirPageIsListedUnderBlacklistAndUnblockedThere() throws Exception {
        app.server.circle.publish(12, "2051", "Noisy post", "buy now");
        app.server.users.put("2051", "13900002051");
        app.server.home.nicknames.put("2051", "Loud");
        MainActivity main = home("1051");
        FragmentActivity detail = CircleTest.detail(main, "Noisy post");
        ((FragmentPostDetailBinding) DataBindingUtil.getBinding(content(detail))).usernameTv.performClick();
        FragmentActivity person = CircleTest.open(detail);
        AppRule.await("the user's page", () -> texts(content(person)).contains("Loud"));
        View more = ((ViewGroup) content(person).findViewById(R.id.upLayout)).getChildAt(16);
        more.performClick();
        CircleModerationTest.choose(person, "加入黑名单");
        AppRule.await("the confirmation", () -> CircleTest.top(person).getView().findViewById(R.id.btnRight) != null);
        CircleTest.top(person).getView().findViewById(R.id.btnRight).performClick();
        BlacklistRoutes blacklist = BlacklistRoutes.of(app.server);
        AppRule.await("the block", () -> blacklist.blocks("1051", "2051"));
        FragmentPersonpageBinding pb = DataBindingUtil.getBinding(content(person));
        AppRule.await("the reloaded page", () -> pb.getPersonpage().getIsBlocked() == 1);
        more.performClick();
        assertTrue(options(person).contains("解除黑名单"));

        MeTest.me(main, "user1051").getChildAt(11).performClick();
        ViewGroup page = (ViewGroup) MeTest.content(MeTest.next(main));
        AppRule.await("the blocked user", () -> texts(page).contains("Loud"));
        ((ViewGroup) MeTest.row(page, "Loud")).getChildAt(3).performClick();
        AppRule.await("the unblock", () -> !blacklist.blocks("1051", "2051"));
        AppRule.await("the row gone", () -> !texts(page).contains("Loud"));
    }

    @Test
    public void aPostFavouritedFromItsDetailIsKeptAndItsReopenedDetailOffersToTakeItBack() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2061", "Keeper post", "worth saving");
        MainActivity main = home("1061");
        FragmentActivity detail = CircleTest.detail(main, "Keeper post");
        CircleModerationTest.menu(detail, "收藏");
        FavouriteRoutes favourites = FavouriteRoutes.of(app.server);
        AppRule.await("the favourite", () -> favourites.collected("1061", p.id));
        detail.finish();

        FragmentActivity again = CircleTest.detail(main, "Keeper post");
        CircleModerationTest.menu(again);
        assertTrue(options(again).startsWith("取消收藏\n"));
        CircleModerationTest.choose(again, "取消收藏");
        AppRule.await("the favourite taken back", () -> !favourites.collected("1061", p.id));
    }

    @Test
    public void theFavouritesUnderMeListTheUsersFavouritePostsTheLatestFirst() throws Exception {
        CircleRoutes.Post first = app.server.circle.publish(12, "2071", "Older favourite", "one");
        CircleRoutes.Post second = app.server.circle.publish(12, "2071", "Newer favourite", "two");
        app.server.circle.publish(12, "2071", "Not a favourite", "three");
        FavouriteRoutes.of(app.server).favourites.put("1071", new CopyOnWriteArrayList<>(List.of(first.id, second.id)));
        MainActivity main = home("1071");
        MeTest.me(main, "user1071").getChildAt(7).performClick();
        View page = MeTest.content(MeTest.next(main));
        AppRule.await("the favourites", () -> texts(page).contains("Newer favourite"));
        assertTrue(texts(page).indexOf("Older favourite") < texts(page).indexOf("Newer favourite"));
        assertFalse(texts(page).contains("Not a favourite"));
    }

    @Test
    public void aRewardOutOfRangeIsRefusedAndADrawnAmountMakesAnOrderWhoseCheckoutStaysUnpaid() throws Exception {
        CircleRoutes.Post p = app.server.circle.publish(12, "2081", "Great guide", "thanks to me");
        MainActivity main = home("1081");
        FragmentActivity detail = CircleTest.detail(main, "Great guide");
        FragmentPostDetailBinding b = DataBindingUtil.getBinding(content(detail));
        b.rewardImage.performClick();
        DialogPostRewardBinding award = (DialogPostRewardBinding) CircleTest.dialog(detail);
        ViewGroup dialog = (ViewGroup) award.getRoot();
        award.etReward.setText("500");
        dialog.getChildAt(3).performClick();
        AppRule.await("the refusal", () -> "请输入0.01-200之间的数字".equals(ShadowToast.getTextOfLatestToast()));
        RewardRoutes reward = RewardRoutes.of(app.server);
        assertTrue(reward.orders.isEmpty());

        dialog.getChildAt(2).performClick();
        AppRule.await("the drawn amount", () -> !award.getInfo().getResultAmount().isEmpty()
                && award.getInfo().getResultAmount().equals(award.etReward.getText().toString()));
        float drawn = Float.parseFloat(award.etReward.getText().toString());
        dialog.getChildAt(3).performClick();
        Intent checkout = CircleTest.started(detail, WebActivity.class);
        RewardRoutes.Order order = reward.orders.get(0);
        assertEquals(drawn, order.amount / 100f, 0.001);
        assertEquals(p.id, order.resource);
        String url = checkout.getStringExtra("PARAM_URL");
        assertTrue(url, url.startsWith(System.getProperty(com.quararex.mcommon.network.Http.SERVER_PROPERTY)
                + "/wallet.mirovik.com/gbaoInf/checkout#appId=991002627") && url.contains("orderId=" + order.id));

        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, checkout).setup();
        web.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.pause().stop().destroy();
        AppRule.settle();
        assertNotNull("the dialog stays", CircleTest.top(detail));
        assertEquals(0, b.getPostdetail().getRewardCount());
        assertFalse(ShadowToast.showedToast("已打赏"));
    }

    /** After a paid reward, a second checkout that the page closes unpaid adds no reward. */
    @Test
    public void aCheckoutClosedUnpaidAfterAPaidOneAddsNoReward() throws Exception {
        app.server.circle.publish(12, "2091", "Second guide", "tip me");
        MainActivity main = home("1091");
        FragmentActivity detail = CircleTest.detail(main, "Second guide");
        FragmentPostDetailBinding b = DataBindingUtil.getBinding(content(detail));
        try {
            ActivityController<WebActivity> paid = checkout(detail, b);
            WebActivity.setResultCode(0); // what the page's setBackInfo does after a payment
            paid.get().finish();
            paid.pause().stop().destroy();
            AppRule.settle();
            assertEquals(1, b.getPostdetail().getRewardCount());

            ActivityController<WebActivity> unpaid = checkout(detail, b);
            unpaid.get().finish(); // what the page's close does
            unpaid.pause().stop().destroy();
            AppRule.settle();
            assertEquals(1, b.getPostdetail().getRewardCount());
        } finally {
            RewardRoutes.of(app.server).orders.clear(); // the other reward test expects no orders before its own
        }
    }

    // ---- helpers ----

    /** Rewards 5 from the post's detail and opens the checkout page. */
    static ActivityController<WebActivity> checkout(FragmentActivity detail, FragmentPostDetailBinding b) throws Exception {
        b.rewardImage.performClick();
        DialogPostRewardBinding award = (DialogPostRewardBinding) CircleTest.dialog(detail);
        award.etReward.setText("5");
        ((ViewGroup) award.getRoot()).getChildAt(3).performClick();
        return Robolectric.buildActivity(WebActivity.class, CircleTest.started(detail, WebActivity.class)).setup();
    }

    /** The items of the option list the page shows on top. */
    static String options(FragmentActivity a) throws Exception {
        AppRule.await("the options", () -> CircleTest.top(a) != null && CircleTest.top(a).getView() != null
                && CircleTest.top(a).getView().findViewById(R.id.mc_list) != null);
        ListView list = CircleTest.top(a).getView().findViewById(R.id.mc_list);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            b.append(list.getAdapter().getItem(i)).append("\n");
        }
        return b.toString();
    }

    /** Logs in from a cached session, as the start does, and opens the home screen. */
    static MainActivity home(String userId) throws Exception {
        return CircleTest.home(app.server, userId, "user" + userId, "13812345678");
    }
}
