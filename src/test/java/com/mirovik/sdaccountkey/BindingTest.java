package com.mirovik.sdaccountkey;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovik.sdaccountkey.business.me.myedit.RealInfoViewModel;
import com.mirovik.sdaccountkey.business.treasure.ItemFuncNew;
import com.mirovik.sdaccountkey.business.treasure.TreasureViewModel;
import com.mirovik.sdaccountkey.common.recyclerview.DragRecycleViewAdapter;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.common.widget.appbar.AppBarLayoutOverScrollViewBehavior;
import com.mirovik.sdaccountkey.common.widget.appbar.AppBarRefreshLayout;
import com.mirovik.sdaccountkey.common.widget.appbar.AppBarRefreshView;
import com.mirovik.sdaccountkey.common.widget.appbar.DisInterceptNestedScrollView;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameCertficationBinding;
import com.mirovik.sdaccountkey.databinding.FragmentRealinfoBinding;
import com.mirovik.sdaccountkey.databinding.FragmentTreasureBinding;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;
import com.mirovik.sdaccountkey.openapi.ui.certification.Certification;
import com.mirovik.sdaccountkey.ui.common.widget.img.AddPhotoSelectorQQ;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import thirdpart.com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The data-binding rules the screens rest on, through the app's own binding classes, layouts and view models. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private <T extends ViewDataBinding> T show(int layout) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(host), layout, null, false);
        host.setContentView(binding.getRoot());
        return binding;
    }

    /** Lays a view out on a phone-sized screen without attaching it to a window. */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static View child(ViewDataBinding b, int index) {
        return ((ViewGroup) b.getRoot()).getChildAt(index);
    }

    @Test
    public void aPropertyChangeRebindsTheViewsOfTheCurrentViewModelOnly() {
        RealInfoViewModel first = new RealInfoViewModel();
        RealInfoViewModel second = new RealInfoViewModel();
        FragmentRealinfoBinding b = show(R.layout.fragment_realinfo);
        b.setRealinfo(first);
        TextView account = (TextView) child(b, 1);
        first.setDisplayName("138****5678");
        idle();
        assertEquals("138****5678", account.getText().toString());

        b.setRealinfo(second);
        idle();
        assertEquals("", account.getText().toString());
        first.setDisplayName("old");
        second.setDisplayName("new");
        idle();
        assertEquals("new", account.getText().toString());
    }

    @Test
    public void twoWayBindingCarriesTypedTextToTheViewModelAndBack() {
        RealInfoViewModel form = new RealInfoViewModel();
        FragmentRealinfoBinding b = show(R.layout.fragment_realinfo);
        b.setRealinfo(form);
        b.executePendingBindings();
        EditText name = (EditText) child(b, 2);
        View submit = child(b, 4);

        name.setText("张三");
        assertEquals("张三", form.getRealName());
        form.setRealIdNum("11010519491231002X");
        idle();
        assertEquals("11010519491231002X", ((EditText) child(b, 3)).getText().toString());
        assertTrue(submit.isEnabled());

        name.setText("张");
        idle();
        assertFalse(submit.isEnabled());
        assertEquals("张", name.getText().toString());
    }

    @Test
    public void aBoundListFollowsAddsReplacementsAndRemovalsAndItsRowsReachTheViewModel() {
        TreasureViewModel treasure = new TreasureViewModel();
        FragmentTreasureBinding b = DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.fragment_treasure, null, false);
        b.setInfo(treasure);
        RecyclerView grid = (RecyclerView) child(b, 7);
        List<ItemFuncNew> clicked = new ArrayList<>();
        treasure.getFuncListNew().add(item("AccountLock", "账号锁", clicked));
        treasure.getFuncListNew().add(item("SafeLoginLog", "登录记录", clicked));
        idle();
        layOut(b.getRoot());
        assertEquals("账号锁|0|登录记录|0|", texts(grid));

        ItemFuncNew log = treasure.getFuncListNew().get(1);
        log.setUnreadCount(3);
        treasure.getFuncListNew().set(1, log);
        treasure.getFuncListNew().remove(0);
        idle();
        layOut(b.getRoot());
        assertEquals("登录记录|3|", texts(grid));

        ((ViewGroup) grid.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(List.of(log), clicked);
    }

    @Test
    public void aDragListDropsEveryRowItsSourceLosesAtOnce() {
        ObservableArrayList<String> source = new ObservableArrayList<>();
        source.addAll(List.of("a", "b", "c", "d", "e"));
        DragRecycleViewAdapter<String> rows = new DragRecycleViewAdapter<String>(new RecyclerView(host), source) {
            @Override
            protected int getLayoutId(int viewType) {
                return R.layout.view_item_edit_func;
            }

            @Override
            protected void onBindData(ItemViewHolder holder, int position, String item) {
            }
        };
        source.subList(1, 3).clear();
        assertEquals(3, rows.getItemCount());
        assertEquals("d", rows.getItem(1));
        source.clear();
        assertEquals(0, rows.getItemCount());
    }

    @Test
    public void aPullOnTheAppBarShowsThePullHintOnItsRefreshView() {
        CoordinatorLayout page = new CoordinatorLayout(host);
        AppBarRefreshLayout bar = new AppBarRefreshLayout(host);
        for (String tag : new String[] {"scale_target", "content", "tabLayout"}) {
            View part = new View(host);
            part.setTag(tag);
            bar.addView(part, new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        }
        AppBarRefreshView hint = new AppBarRefreshView(host) {
            {
                onFinishInflate();
            }
        };
        hint.setTag("refresh_view");
        bar.addView(hint);
        DisInterceptNestedScrollView list = new DisInterceptNestedScrollView(host);
        page.addView(bar, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        page.addView(list, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        host.setContentView(page);
        layOut(page);
        AppBarLayoutOverScrollViewBehavior pull = (AppBarLayoutOverScrollViewBehavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        pull.onNestedPreScroll(page, bar, list, 0, -60, new int[2], ViewCompat.TYPE_TOUCH);
        assertEquals("下拉刷新", ((TextView) hint.findViewById(R.id.tv_remind)).getText().toString());
    }

    @Test
    public void readingThePhotoListTakesTheAddButtonOffTheShownGridToo() {
        AddPhotoSelectorQQ photos = new AddPhotoSelectorQQ(host);
        photos.setList(new ArrayList<>());
        layOut(photos);
        RecyclerView grid = (RecyclerView) photos.getChildAt(0);
        assertEquals(1, grid.getChildCount());
        assertEquals(0, photos.getList().size());
        layOut(photos);
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void aPullToRefreshThatFindsNothingEmptiesTheList() {
        List<String> rows = new ArrayList<>();
        List<List<String>> answers = new ArrayList<>(List.of(List.of("a", "b"), List.of()));
        PageManager<String> pages = new PageManager<>(1, 20, rows);
        pages.setPageLoadListener((isRefresh, pageNo, context, callback) -> callback.onSuccess(answers.remove(0), ""));
        PullToRefreshRecyclerView list = new PullToRefreshRecyclerView(host);
        pages.attach(list);
        pages.loadFirstPage();
        assertEquals(List.of("a", "b"), rows);
        layOut(list);
        long now = android.os.SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 1200}, {MotionEvent.ACTION_UP, 1200}}) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 500, step[1], 0));
        }
        assertTrue(answers.isEmpty());
        assertEquals(List.of(), rows);
    }

    private static ItemFuncNew item(String code, String name, List<ItemFuncNew> clicked) {
        BaibaoxiangMenuResponse.BaibaoxiangMenu menu = new BaibaoxiangMenuResponse().new BaibaoxiangMenu();
        menu.menu_code = code;
        menu.menu_name = name;
        return new ItemFuncNew(menu, 0, clicked::add);
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }

    @Test
    public void aCertificationWithANameBindsItsTextBeforeTheCursorAtItsEnd() {
        Certification certification = new Certification(null);
        certification.setRealName("王小明");
        certification.setNameSelection(3);
        FragmentCloudGameCertficationBinding b = show(R.layout.fragment_cloud_game_certfication);
        b.setCertification(certification);
        b.executePendingBindings();
        EditText name = (EditText) child(b, 2);
        assertEquals("王小明", name.getText().toString());
        assertEquals(3, name.getSelectionStart());
    }
}
