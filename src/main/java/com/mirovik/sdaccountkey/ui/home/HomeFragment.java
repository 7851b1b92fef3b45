/*
 * Builds the home screen: a pull-to-refresh message list under a banner carousel, type and
 * hot-topic rows, and a title bar that tints in as the header scrolls away. A Home object holds
 * the data and asks this fragment to navigate or open dialogs through the page implementation
 * given to home.init, which maps page names to screens. createView wires Home, the paging manager
 * and the bindings, and it must run before onResume because it creates the handler on which the
 * carousel's auto-advance runnable reposts itself every five seconds. onPause and manual swiping
 * cancel that runnable. Notice and update dialogs are built here when Home requests them.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseCacheViewFragment;
import com.mirovik.sdaccountkey.business.circle.detail.DetailUpdateInfo;
import com.mirovik.sdaccountkey.business.home.BannerPageAdapter;
import com.mirovik.sdaccountkey.business.home.BannerViewModel;
import com.mirovik.sdaccountkey.business.home.Home;
import com.mirovik.sdaccountkey.business.home.HotTopicInfo;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;
import com.mirovik.sdaccountkey.business.home.MessageViewModel;
import com.mirovik.sdaccountkey.business.home.TypeViewModel;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.recyclerview.PageManager;
import com.mirovik.sdaccountkey.databinding.FragmentHomeBinding;
import com.mirovik.sdaccountkey.model.GetNoticeResponse;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.PostDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.detail.VoteDetailFragment;
import com.mirovik.sdaccountkey.ui.circle.homepage.CircleHomePageFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.GameHotNewsFragment;
import com.mirovik.sdaccountkey.ui.circle.hotnews.SubChannelNewsFragment;
import com.mirovik.sdaccountkey.ui.circle.topic.TopicFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.WebViewFragment;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarTwo;
import com.mirovik.sdaccountkey.ui.contentcolumn.ColumnFragment;
import com.mirovik.sdaccountkey.ui.update.AppUpdateInfo;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.greenrobot.eventbus.Subscribe;

import thirdpart.com.viewpagerindicator.CirclePageIndicator;

/**
 * @desc 首页
 */
public class HomeFragment extends BaseCacheViewFragment {

    private static final int REFRESH_COMPLETE = 0X110;
    /**
     * Banner height as a fraction of screen width; initView picks this one when the display's
     * width-to-height ratio is at most this value.
     */
    private static final double HEIGHT_RATIO = 0.5625;
    /**
     * Used instead when the display's width-to-height ratio exceeds HEIGHT_RATIO, which gives a
     * taller banner.
     */
    private static final double HEIGHT_RATIO_BIG = 0.625;

    /**
     * Delay between automatic banner advances, and also the wait before advancing resumes after a
     * manual swipe settles.
     */
    private static final long SCROLL_DELAY = 5 * 1000L;

    /**
     * Compared with AppUpdateInfo.is_update_app when Home requests "dialog_update": 1 shows the
     * optional update dialog, 2 shows the forced one, and any other value shows nothing.
     */
    private static final int UPDATE_CHOOSE = 1;
    private static final int UPDATE_FORCE = 2;

    private FragmentHomeBinding binding;
    private Home home;
    private TypeViewModel.TypeItemViewModel typeItemViewModel;
    private MessageViewModel messageViewModel;
    private PageManager<MessageItemViewModel> pageManager;
    private BannerViewModel bannerInfo;
    private ViewPager viewPage;
    private CirclePageIndicator circlePageIndicator;
    /**
     * Created in initView and shared by onResume, onPause, the page listener and incrementPage,
     * which all post or cancel the same runnable on it.
     */
    private Handler handler;
    /**
     * Replaced by a new drawable on each scroll event while the bar is tinted.
     */
    private ColorDrawable titleBarBackground;

    private int circle_id;

    /**
     * Every type item uses the same layout, whatever its position or content.
     */
    public OnItemBind<TypeViewModel.TypeItemViewModel> typeItemView = new OnItemBind<TypeViewModel.TypeItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, TypeViewModel.TypeItemViewModel item) {
            // The first argument is the data binding variable id. Every layout chosen in this
            // class, and the banner adapter, is bound with 295.
            itemView.set(295, R.layout.item_type_view);
        }
    };

    public OnItemBind<MessageItemViewModel> messageItemView = new OnItemBind<MessageItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, MessageItemViewModel item) {
            // The tests run in order, so an earlier match wins. For example, resourceType 5 with
            // mediaType 402 skips the big-picture layout and ends on the video layout;
            // resourceType 1 with mediaType 401 and 2 images gets the one-picture layout, and with
            // 3 images the three-picture layout.
            if (item.resourceType == 5 && item.mediaType != 402) {
                itemView.set(295, R.layout.item_message_view_big_pic);
            } else if (item.resourceType == 4) {
                itemView.set(295, R.layout.item_view_ask);
            } else if (item.getResourceType() == 6){
                itemView.set(295, R.layout.item_message_view_vote);
            } else {
                // Reached for resource types other than 4 and 6, and for type 5 only when
                // mediaType is 402.
                if (item.mediaType == 402){
                    itemView.set(295, R.layout.item_message_view_vedio);
                } else if (item.imageCount >= 3
                        && (item.mediaType == 405
                        || item.mediaType == 401)) {
                    itemView.set(295, R.layout.item_message_view_three_pic);
                } else {
                    itemView.set(295, R.layout.item_message_view_onepic);
                }
            }
        }
    };

    private OnItemBind<HotTopicInfo> topicItemView = new OnItemBind<HotTopicInfo>() {
        @Override
        public void onItemBind(ItemBinding itemView, int position, HotTopicInfo item) {
            itemView.set(295, R.layout.view_item_hottopic_home);
        }
    };

    /**
     * Opens this fragment inside GenericFragmentActivity, with gameId stored under the key
     * "gameId" in its arguments bundle.
     */
    public static void go(Activity activity, int gameId) {
        Bundle data = new Bundle();
        data.putInt("gameId", gameId);
        GenericFragmentActivity.start(activity, HomeFragment.class, data);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container; the root returned at the end
        // is attached by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        circle_id = Session.getCachedUserInfo().default_circle_id;
        home = new Home();

        // Home calls goPage with a page name and parameters. The name selects the target and
        // decides how params is cast, so a params of the wrong type throws ClassCastException.
        // Names are case-sensitive, and a null or unmatched name does nothing.
        home.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String pageName, Object params, ICallback callback) {
                if (pageName != null) {
                    if (pageName.equals("circlefirstmenu")) {
                        CircleHomePageFragment.go(HomeFragment.this.getActivity(), (Integer) params);
                    } else if (pageName.equals("topic")) {
                        // String.valueOf turns a null params into the text "null", here and in
                        // every other route that uses it.
                        TopicFragment.go(HomeFragment.this.getActivity(), Session.getUserInfo().default_circle_id, String.valueOf(params));
                    } else if (pageName.equals("hotnews")) {
                        // The hot-news screen always opens at item 0, and params is ignored.
                        int itemPosition = 0;
                        GameHotNewsFragment.go(HomeFragment.this.getActivity(), itemPosition);
                    } else if (pageName.equals("hotnewssub")) {
                        // Missing keys fall back to channel 0 and an empty name.
                        Bundle bundle = (Bundle) params;
                        int channelId = bundle.getInt("channel_id", 0);
                        String channelName = bundle.getString("channel_name", "");
                        SubChannelNewsFragment.go(HomeFragment.this.getActivity(), channelId, channelName);
                    } else if (pageName.equals("goweb")) {
                        WebViewFragment.go(HomeFragment.this.getActivity(), false, String.valueOf(params));
                    } else if (pageName.equals("topiccontent")) {
                        TopicFragment.go(HomeFragment.this.getActivity(), Session.getUserInfo().default_circle_id, String.valueOf(params));
                    } else if (pageName.equals("askdetail")) {
                        AskDetailFragment.go(HomeFragment.this.getActivity(), String.valueOf(params), "" + Session.getUserInfo().default_circle_id);
                    }else if (pageName.equals("VoteDetail")) {
                        VoteDetailFragment.go(HomeFragment.this.getActivity(), String.valueOf(params), "" + Session.getUserInfo().default_circle_id);
                    } else if (pageName.equals("NewsDetail")) {
                        PostDetailFragment.goNews(HomeFragment.this.getActivity(), String.valueOf(params), "" + Session.getUserInfo().default_circle_id);
                    } else if (pageName.equals("otherdetail"))
                        PostDetailFragment.go(HomeFragment.this.getActivity(), String.valueOf(params), "" + Session.getUserInfo().default_circle_id);
                    else if ("Scan".equals(pageName)) {
                        GGuanJiaApi.scan(wrActivity.get());
                    } else if ("OneStepLogin".equals(pageName)) {
                        GGuanJiaApi.oneStepLogin(wrActivity.get());
                    } else if ("Help".equals(pageName)) {
                        // Fetches app configuration of type 0 and passes its help URL to goUrl.
                        // Nothing happens if the response has no help item, and this callback
                        // handles only success.
                        NetworkServiceApi.queryAppConfigByType(this, 0, new AbstractReqCallback<QueryAppConfigResponse>() {
                            @Override
                            protected void onSuccess(QueryAppConfigResponse result) {
                                QueryAppConfigResponse.Item item = result.getHelpUrl();
                                if (item != null) {
                                    String value = item.value;
                                    goUrl(value);
                                }
                            }
                        });
                    } else if ("AdViewByBrowser".equals(pageName)) {
                        // Opens params as a URL in whatever app handles ACTION_VIEW. If no app
                        // can, startActivity throws and the exception is only printed, so the tap
                        // does nothing instead of crashing.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(String.valueOf(params));
                        intent.setData(content_url);
                        try {
                            HomeFragment.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if ("download".equals(pageName)) {
                        GGuanJiaApi.recommendGameDeatail(wrActivity.get(), Session.getUserInfo().default_game_id);
                    } else if ("pageApp".equals(pageName)) {
                        SchemeUtil.goOther(HomeFragment.this.getActivity(), String.valueOf(params));
                    } else if (pageName.equals("dialog_normal")) {
                        showNoticeDiaNormal((GetNoticeResponse.BoardItem) params);
                    } else if (pageName.equals("dialog_img")) {
                        showNoticeDiaImg((GetNoticeResponse.BoardItem) params);
                    } else if (pageName.equals("dialog_update")) {
                        AppUpdateInfo appUpdateInfo = new AppUpdateInfo(HomeFragment.this.getActivity());
                        // The mode is read from a static field on AppUpdateInfo, not from the
                        // instance just created.
                        int is_update = AppUpdateInfo.is_update_app;
                        if (appUpdateInfo != null && is_update == UPDATE_CHOOSE) {
                            appUpdateInfo.showNoticeDialogUpdate();
                        } else if (appUpdateInfo != null && is_update == UPDATE_FORCE) {
                            appUpdateInfo.showNoticeDialogUpdateForce();
                        }
                    } else if (pageName.equals("gotoTopicDetail")) {
                        TopicFragment.go(HomeFragment.this.getActivity(), Session.getCachedUserInfo().default_circle_id, params.toString());
                    } else if (pageName.equals("hotTopicFragment")) {
                        HotTopicFragment.go(HomeFragment.this.getActivity());
                    } else if ("AdViewByApp".equals(pageName)) {
                        SchemeUtil.goOther(wrActivity.get(), (String) params);
                    } else if ("SelectGameDialog".equals(pageName)) {
                        // The dialog reports back through Home's own callback rather than through
                        // one defined here.
                        SelectGameDialog.show(wrActivity.get(), callback);
                    } else if ("ColumnFragment".equals(pageName)) {
                        ColumnFragment.go(wrActivity.get(), Session.getCachedUserInfo().default_circle_id,(Bundle)params);
                    }
                }
            }

            @Override
            public void showDialog(int type, Object params, ICallback callback) {
                // Only type 1001 is handled, by opening the LeftFragment dialog; all other types
                // are ignored.
                if (type == 1001) {
                    showSelectGameDialog();
                }
            }
        });
        // Starts the title bar in its unscrolled look, with a white title and a white drop arrow,
        // matching the else branch of the scroll listener below.
        binding.titleBarTwo.setmTitleView(R.color.font_white);
        binding.titleBarTwo.setTitleDrawableRight(getResources().getDrawable(R.drawable.icon_me_topbar_drop_white));
        binding.setHome(home);
        // The adapter is given Home's banner list itself, which is the same list that
        // showSelectGameDialog clears before reloading.
        BannerPageAdapter<BannerViewModel> adapter = new BannerPageAdapter<>(getActivity(), R.layout.banner_image_page, 295, home.getBannerList());
        binding.setBannerPageAdapter(adapter);

        binding.setTypeItemView(typeItemView);
        binding.setTopicItemView(topicItemView);
        binding.setMessageItemView(messageItemView);

        // The same message list backs the paging manager and the message item bindings. Home also
        // receives the manager, and the manager's load listener is Home's pageLoadListener.
        pageManager = new PageManager<MessageItemViewModel>(1, 20, home.getMessageList());
        pageManager.setPageLoadListener(home.pageLoadListener);

        binding.setPageManager(pageManager);
        // Flushes pending bindings at once, so the views reflect Home and the manager before the
        // first page load starts.
        binding.executePendingBindings();

        home.setPageManager(pageManager);
        pageManager.enableRefresh(true);
        // Starts the first page load as soon as the view is built; refresh is enabled just before
        // it.
        pageManager.loadFirstPage();

        // Recomputes the title bar's look on every scroll event from how far the header has moved
        // up.
        binding.pullNewView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                TitleBarTwo title = binding.titleBarTwo;
                // dh is how much of pppp is still on screen, clamped at 0. With pppp 400 px tall
                // and headerFirst at top -100, dh is 300, percent is 0.25 and the bar gets alpha
                // 63. At top -200, 200 px are hidden, which meets the half-height test below and
                // switches to the dark icons.
                int dh = Math.max(binding.pppp.getHeight() + binding.headerFirst.getTop(), 0);
                double percent = (double)(binding.pppp.getHeight() - dh) / binding.pppp.getHeight();
                // Up to 5% scrolled, the bar keeps the gradient drawable. Beyond that, a solid
                // primary-colour drawable takes over, and its alpha rises with the scrolled
                // fraction.
                if (percent > 0.05) {
                    titleBarBackground = new ColorDrawable(getResources().getColor(R.color.colorPrimary));
                    titleBarBackground.setAlpha((int)(255 * percent));
                    title.setBackgroundDrawable(titleBarBackground);
                } else {
                    title.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_gradient_hometitle));
                }
                // Integer division halves the height, so with an odd height such as 401 the switch
                // happens once 200 px are hidden.
                if (binding.pppp.getHeight() - dh >= binding.pppp.getHeight() / 2) {
                    title.setRightButtonVisibility(View.VISIBLE);
                    if(home.isHasSigned()) {
                        title.setRightButtonImage(getResources().getDrawable(R.drawable.icon_signed));
                    } else {
                        title.setRightButtonImage(getResources().getDrawable(R.drawable.icon_unsign));
                    }
                    title.setmTitleView(R.color.font_black);
                    // On each branch, Home is first told whether its sign animation should hide
                    // and then refreshes that visibility.
                    home.setAnimNeedHide(true);
                    home.setSignAnimVisiable();
                    title.setTitleDrawableRight(getResources().getDrawable(R.drawable.icon_me_topbar_drop));
                } else {
                    home.setAnimNeedHide(false);
                    home.setSignAnimVisiable();
                    title.setRightButtonVisibility(View.GONE);
                    if(home.isHasSigned()) {
                        title.setRightButtonImage(getResources().getDrawable(R.drawable.icon_signed_white));
                    } else {
                        title.setRightButtonImage(getResources().getDrawable(R.drawable.icon_unsign_white));
                    }
                    title.setmTitleView(R.color.font_white);
                    title.setTitleDrawableRight(getResources().getDrawable(R.drawable.icon_me_topbar_drop_white));
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        // initView creates the handler, so it must run before onResume uses it.
        initView();
        enableEventBus();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes any pending advance before posting, so returning to the fragment restarts one
        // five-second countdown instead of stacking runnables.
        handler.removeCallbacks(incrementPage);
        handler.postDelayed(incrementPage, SCROLL_DELAY);
        // home.queryFirsrMenu runs on every resume, not only the first.
        home.queryFirsrMenu();
    }

    @Override
    public void onPause() {
        // Stops auto-advance while the fragment is not in the foreground.
        handler.removeCallbacks(incrementPage);
        super.onPause();
    }

    private void initView() {
        viewPage = binding.viewPager;
        circlePageIndicator = binding.circlePageIndicator;
        ViewGroup.LayoutParams layoutParams = viewPage.getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width divided by height of the default display. On 1080 by 1920 the ratio is 0.5625,
        // which is not above HEIGHT_RATIO, so the banner is 1080 × 0.5625 = 607 px if
        // App.getScreenWidth() returns 1080. On 1080 by 1800 the ratio is 0.6 and the banner is
        // 675 px.
        double ration = (double) displayMetrics.widthPixels / displayMetrics.heightPixels;
        if (ration > HEIGHT_RATIO) {
            layoutParams.height = (int)(App.getScreenWidth() * HEIGHT_RATIO_BIG);
        } else {
            layoutParams.height = (int)(App.getScreenWidth() * HEIGHT_RATIO);
        }
        viewPage.setLayoutParams(layoutParams);

        handler = new Handler();
        // The listener is set on the indicator before setViewPager is called. Only the scroll
        // state is used: auto-advance pauses during a drag or settle and is posted again once the
        // pager is idle.
        circlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING || state == ViewPager.SCROLL_STATE_SETTLING) {
                    handler.removeCallbacks(incrementPage);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    handler.postDelayed(incrementPage, SCROLL_DELAY);
                }
            }
        });
        circlePageIndicator.setViewPager(viewPage);
    }

    private void showSelectGameDialog() {
        // After the dialog's callback fires, the old banner and message data are cleared before
        // reloading, so new entries do not mix with old ones.
        final LeftFragment dialog = new LeftFragment();
        dialog.show(getActivity(), new ICallback() {
            @Override
            public void callback(Object object) {
                // dismissAllowingStateLoss avoids an exception if the callback arrives after the
                // fragment's state has been saved.
                dialog.dismissAllowingStateLoss();
                home.getBannerList().clear();
                home.getMessageList().clear();
                // Home reloads with true, and then the message list restarts from the first page.
                home.loadDate(true);
                pageManager.loadFirstPage();
            }
        });
    }

    @Subscribe
    public void localUpdatePost(DetailUpdateInfo detailUpdateInfo) {
        // Receives DetailUpdateInfo events through EventBus and lets Home apply the change to its
        // posts.
        home.updatePostStatus(detailUpdateInfo);
    }

    /**
     * Advances the banner one page with animation and reposts itself, forming a loop that only
     * removeCallbacks stops. With 3 pages it moves from page 2 to (2+1) % 3 = 0, wrapping to the
     * first page; with no pages it stays at 0.
     */
    private Runnable incrementPage = new Runnable() {
        @Override
        public void run() {
            int currentItem = viewPage.getCurrentItem();
            int maxItems = viewPage.getAdapter().getCount();
            if (maxItems != 0) {
                viewPage.setCurrentItem((currentItem + 1) % maxItems, true);
            } else {
                viewPage.setCurrentItem(0, true);
            }
            handler.postDelayed(incrementPage, SCROLL_DELAY);
        }
    };

    /**
     * Shows a notice with a title and text; a null message shows nothing.
     */
    private void showNoticeDiaNormal(GetNoticeResponse.BoardItem message) {
        if (message != null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notice_normal, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.NoticeDialog);
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            TextView tvContent = (TextView) rootView.findViewById(R.id.tv_content);
            // Lets long notice text scroll inside its text view.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            // Touching outside the dialog does not close it; the cancel text dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            tvTitle.setText(message.title);
            tvContent.setText(message.content);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(rootView);
            // As the dialog opens, the content slides down over 500 ms from one full height of its
            // own above its place to its place.
            TranslateAnimation showAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0);
            showAction.setDuration(500);
            rootView.startAnimation(showAction);
            dialog.show();
        }
    }

    /**
     * Shows a notice with a title and an image whose URI comes from the message's content field.
     * It needs both a message and an attached activity.
     */
    private void showNoticeDiaImg(final GetNoticeResponse.BoardItem message) {
        if (message != null && getActivity() != null) {
            View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notice_img, null);
            final Dialog dialog = new Dialog(getActivity(), R.style.NoticeDialog);
            TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
            TextView tvCancel = (TextView) rootView.findViewById(R.id.tv_cancel);
            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
            SimpleDraweeView v_pic = (SimpleDraweeView) rootView.findViewById(R.id.v_pic);
            dialog.setCanceledOnTouchOutside(false);
            tvTitle.setText(message.title);
            Uri picUri = Uri.parse(message.content);
            v_pic.setImageURI(picUri);
            // OK acts on url_open_type and then always dismisses the dialog. Type 0 opens
            // redirect_url.android in the in-app web view, using an empty URL if redirect_url is
            // null. Type 1 hands a non-empty URL to an external viewer, type 2 routes it through
            // SchemeUtil, and type 3 launches the app whose package name it holds. Any other value
            // only dismisses.
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (message.url_open_type == 0) {
                        //url的内容
                        WebViewFragment.go(getActivity(), true, message.redirect_url != null ? message.redirect_url.android : "");
                    } else if (message.url_open_type == 1) {
                        if (message.redirect_url != null && message.redirect_url.android != null && !message.redirect_url.android.equals("")
                                && message.redirect_url.android != null && !message.redirect_url.android.equals("")) {
                            Uri uri = Uri.parse(message.redirect_url.android);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // If no app can handle the URL, startActivity throws; the exception is
                            // ignored and the dialog still closes.
                            try {
                                startActivity(intent);
                            } catch (Exception e) {

                            }
                        }
                    } else if (message.url_open_type == 2) {
                        if (message.redirect_url != null && message.redirect_url.android != null && !message.redirect_url.android.equals("")) {
                            SchemeUtil.goOther(getActivity(), message.redirect_url.android);
                        }
                    } else if (message.url_open_type == 3) {
                        if (message.redirect_url != null) {
                            // getLaunchIntentForPackage returns null when no such package is
                            // installed, and then nothing is launched.
                            Intent i = getActivity().getPackageManager().getLaunchIntentForPackage(message.redirect_url.android);
                            if (i != null) {
                                try {
                                    startActivity(i);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                    dialog.dismiss();
                }
            });
            // Cancel closes the dialog without acting on the URL.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(rootView);
            TranslateAnimation showAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0);
            showAction.setDuration(500);
            rootView.startAnimation(showAction);
            dialog.show();
        }
    }
}
