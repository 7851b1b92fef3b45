/*
 * Hosts the circle search screen: a search box, a history list and three tabs (topics, posts,
 * users). Results appear by replacing a child fragment in the searchContainer view. The tab
 * listener records the chosen tab in curId and sets the view model's tab flags; doSearch and
 * HistoryOpera read curId to pick CirclePostSearchFragment, CircleTopicSearchFragment or
 * CircleUserSearchFragment, each built with the keyword. A search starts from the keyboard's
 * search action, from a tab change while a keyword is present, or from a history event delivered
 * over EventBus, which is enabled at the end of onCreateView.
 */
package com.mirovik.sdaccountkey.ui.circle.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.search.CircleSearchViewModel;
import com.mirovik.sdaccountkey.business.circle.search.HistoryOperaCallback;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.databinding.FragmentCirclesearchBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.Groups.RadioGroupHelper;

import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索Fragment
 */
public class CircleSearchFragment extends BaseFragment {

    /**
     * Opens this screen inside GenericFragmentActivity with empty arguments, since the fragment
     * reads no input.
     */
    public static void go(Activity activity) {
        GenericFragmentActivity.start(activity, CircleSearchFragment.class, new Bundle());
    }

    private FragmentCirclesearchBinding binding;
    private CircleSearchViewModel info;
    /**
     * Value stored in curId before any tab is picked. doSearch and HistoryOpera treat 1001 like
     * the post tab, which matches the post flag set at start-up.
     */
    private int DeafultFragment = 1001;
    private int curId;
    private int postSortType = 1;
    private Fragment curFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circlesearch, container, false);
        info = new CircleSearchViewModel();
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String nextPage, Object value, ICallback callback) {
            }
        });
        binding.setItem(info);
        RadioGroupHelper radioGroupHelper = new RadioGroupHelper(binding.searchTab);
        radioGroupHelper.setOnSelectChangedListener(new RadioGroupHelper.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(View oldView, View newView) {
                // Each case calls setUserInfoTabFalse before setting its own flag, then records
                // the tab in curId, which doSearch reads to choose the result fragment.
                switch (newView.getId()) {
                    case R.id.search_topic_ly: {
                        info.setUserInfoTabFalse();
                        info.setTopic(true);
                        curId = R.id.search_topic_ly;
                    }
                    break;
                    case R.id.search_post_ly: {
                        info.setUserInfoTabFalse();
                        info.setPost(true);
                        curId = R.id.search_post_ly;
                    }
                    break;
                    case R.id.search_user_ly: {
                        info.setUserInfoTabFalse();
                        info.setUser(true);
                        curId = R.id.search_user_ly;
                    }
                }
                // A tab change reruns the search only when a keyword has been entered; otherwise
                // the current result fragment stays in the container.
                if (!StringUtil.isEmpty(info.getSearchKeyWord())) {
                    doSearch();
                }
            }
        });
        //默认搜索帖子
        curId = DeafultFragment;
        // Post results are the default tab, in line with the start-up value of curId.
        info.setPost(true);
        if (getActivity() != null) {
            // Asks the window to show the soft keyboard when the screen opens; this is skipped if
            // no activity is attached.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        binding.circleSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. An empty keyword skips the search
                // and the history entry, but the keyboard is still hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    PvLog.onEvent("Search_button_search_click");
                    if (!StringUtil.isEmpty(info.searchKeyWord)) {
                        info.setOnSearching(true);
                        info.addToHistorylist(info.searchKeyWord);
                        doSearch();
                        info.setShowSearchList(true);
                    }
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.circleSearchEt.getWindowToken(), 0); //强制隐藏键盘
                }
                // Returning false marks the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        binding.circleSearchEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    PvLog.onEvent("Search_input_onfocus");
                    //点击Edittext显示软键盘
                    InputMethodManager imm = (InputMethodManager) binding.circleSearchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard's current state rather than forcing it
                    // open; HIDE_NOT_ALWAYS is its hide flag.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                }
            }
        });
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The view under the status bar is resized only when the real bar is taller than 20dp. For
        // example, a 24dp bar at density 3 is 72px against a 60px threshold, so the view is set to
        // 72px; on shorter bars the layout height stays.
        if (statusBarHeight > SizeUtils.dp2px(20)) {
            ViewGroup.LayoutParams layoutParams = binding.viewBarStatus.getLayoutParams();
            layoutParams.height = statusBarHeight;
            binding.viewBarStatus.setLayoutParams(layoutParams);
        }
        // Registration comes last, after binding and info are set, because HistoryOpera uses both.
        enableEventBus();
        return binding.getRoot();
    }

    /**
     * Replaces the shown result with a new fragment for the selected tab, built with the current
     * keyword; a curId that matches no case leaves the container unchanged.
     */
    private void doSearch() {
        switch (curId) {
            case R.id.search_post_ly:
                showFragment(CirclePostSearchFragment.newInstance(info.searchKeyWord));
                break;
            case R.id.search_topic_ly: {
                showFragment(CircleTopicSearchFragment.newInstance(info.searchKeyWord));
            }
            break;
            case R.id.search_user_ly: {
                showFragment(CircleUserSearchFragment.newInstance(info.searchKeyWord));
            }
            break;
            case 1001: {
                showFragment(CirclePostSearchFragment.newInstance(info.searchKeyWord));
            }
            break;
        }
    }

    private void showFragment(Fragment targetFragment) {
        // Skips the transaction while the host activity is finishing. commitAllowingStateLoss lets
        // the replace go through even after the activity has saved its state, but that change is
        // then not restored.
        if (getActivity().isFinishing()) {
            return;
        }
        // Uses the activity's fragment manager, so the result fragment belongs to the activity
        // rather than being a child of this fragment.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.searchContainer, targetFragment).commitAllowingStateLoss();
    }

    /**
     * Handles history-list events by type: 0 redraws the whole list, 1 removes the item at the
     * event's position with notifyItemRemoved, and 2 reruns a search with the chosen history text.
     */
    @Subscribe
    public void HistoryOpera(HistoryOperaCallback historyOperaCallback) {
        if (historyOperaCallback.getOpreaType() == 0) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else if (historyOperaCallback.getOpreaType() == 1) {
            binding.recyclerView.getAdapter().notifyItemRemoved(historyOperaCallback.getPosition());
        } else if (historyOperaCallback.getOpreaType() == 2) {
            // The chosen text becomes the keyword, is added to history again and is written into
            // the edit box with the cursor at its end. Clearing focus first can only produce a
            // hasFocus false callback, which the focus listener ignores.
            info.setOnSearching(true);
            info.setSearchKeyWord(historyOperaCallback.getSearchText());
            info.addToHistorylist(info.getSearchKeyWord());
            binding.circleSearchEt.clearFocus();
            binding.circleSearchEt.setText(historyOperaCallback.getSearchText());
            binding.circleSearchEt.setSelection(historyOperaCallback.getSearchText().length());
            // Same tab choice as doSearch, but the fragments are built from the event's text
            // rather than from info.searchKeyWord.
            switch (curId) {
                case R.id.search_post_ly:
                    showFragment(CirclePostSearchFragment.newInstance(historyOperaCallback.getSearchText()));
                    break;
                case R.id.search_topic_ly: {
                    showFragment(CircleTopicSearchFragment.newInstance(historyOperaCallback.getSearchText()));
                }
                break;
                case R.id.search_user_ly: {
                    showFragment(CircleUserSearchFragment.newInstance(historyOperaCallback.getSearchText()));
                }
                break;
                case 1001: {
                    showFragment(CirclePostSearchFragment.newInstance(historyOperaCallback.getSearchText()));
                }
                break;
            }
            info.setShowSearchList(true);
        }
    }
}
