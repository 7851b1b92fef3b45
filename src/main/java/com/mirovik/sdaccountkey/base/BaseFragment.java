/*
 * Base fragment that ties each subclass into shared lifecycle services. GLog records create,
 * resume, pause and destroy. When the view is torn down, the fragment unregisters from
 * RefreshManager, cancels OperateHttp work keyed on this instance and removes any layout listeners
 * added by controlKeyboardLayout. After the host activity is created it styles the status bar.
 * Subclasses shape that styling by overriding useImmersiveStatusBar, fakeView, statusBarColor and
 * statusBarIsDarkMode.
 */
package com.mirovik.sdaccountkey.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tellanix.glog.GLog;
import com.mirovik.sdaccountkey.common.network.OperateHttp;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    protected Activity mHostActivity;
    /**
     * Holds the listeners added by controlKeyboardLayout so that onDestroyView can remove each one
     * from the view tree observer and then empty the list.
     */
    protected List<ViewTreeObserver.OnGlobalLayoutListener> globalLayoutListeners=new ArrayList<>();

    protected String getPageName(){
        return this.getClass().getSimpleName();
    }

    public void enableEventBus() {
        // No matching unregister call is needed in subclasses, because onDestroyView always calls
        // disableEventBus.
        RefreshManager.register(this);
    }

    public void disableEventBus() {
        RefreshManager.unregister(this);
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHostActivity = this.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GLog.onCreate(this);
    }

    @Override
    public void onDestroy() {
        GLog.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Color and fake-view sizing are applied first, then the icon mode; both steps do nothing
        // when useImmersiveStatusBar returns false.
        setStatusBar();
        setStatusBarMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        GLog.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        GLog.onPause(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        disableEventBus();
        // OperateHttp.cancel is keyed on this fragment instance, so work started under it is
        // cancelled together with the view.
        OperateHttp.cancel(this);
        if (!globalLayoutListeners.isEmpty()) {
            for (ViewTreeObserver.OnGlobalLayoutListener listener : globalLayoutListeners) {
                // Removal happens before super.onDestroyView, while getView() still returns the
                // view the listeners were added to.
                getView().getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
            globalLayoutListeners.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHostActivity = null;
    }

    /**
     * 控制键盘弹窗问题
     *
     * @param view 需要滚动到输入框能看到的位置的那个view
     */
    protected void controlKeyboardLayout(final View view) {
        // Each call adds one more listener, and getView() must already be non-null. On every
        // layout pass it compares the root height with the bottom of the visible frame. For
        // example, a root of 2000 px and a frame bottom of 1200 px give a difference of 800. If
        // the view sits at y 1100 with height 200, the fragment view is scrolled by 1100 + 200 -
        // 1200 = 100 px, putting the view's bottom at the frame bottom. A difference of 100 px or
        // less resets the scroll to 0.
        final ViewTreeObserver.OnGlobalLayoutListener r=new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                getView().getWindowVisibleDisplayFrame(r);
                int heightDiff = getView().getRootView().getHeight() - r.bottom;
                if (heightDiff > 100) { // if more than 100 pixels, its probably a keyboard...
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    int distance = location[1] + view.getHeight() - r.bottom;
                    getView().scrollTo(0, distance);
                } else {
                    getView().scrollTo(0, 0);
                }
            }
        };
        // Stored so that onDestroyView can detach it.
        globalLayoutListeners.add(r);
        getView().getViewTreeObserver().addOnGlobalLayoutListener(r);
    }

    public void replace(int resId, Fragment fragment) {
        // getFragmentManager is the manager holding this fragment, not a child manager, so resId
        // is resolved there; commit schedules the transaction rather than running it at once.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(resId, fragment);
        transaction.commit();
    }

    /**
     * 是否启用沉浸状态栏，默认true
     *
     * @return true 使用沉浸状态栏，false 不使用
     */
    public boolean useImmersiveStatusBar() {
        return true;
    }

    /**
     * 设置状态栏背景颜色，使用沉浸状态栏且fakeView()不为null时生效
     *
     * @return 状态栏背景颜色，默认白色
     */
    public int statusBarColor() {
        return Color.WHITE;
    }

    /**
     * 状态栏是否是暗色，使用沉浸状态栏前提
     *
     * @return 默认true
     */
    public boolean statusBarIsDarkMode() {
        return true;
    }

    /**
     * 处理沉浸状态栏，默认返回null
     *
     * @return View
     */
    public View fakeView() {
        // Returning a view switches setStatusBar from tinting the activity to sizing and coloring
        // that view; it is called several times, so an override should return the same view each
        // time.
        return null;
    }

    private void setStatusBar() {
        if (useImmersiveStatusBar()) {
            // With no fake view the activity status bar turns transparent and statusBarColor is
            // ignored.
            if (fakeView() == null) {
                BarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT);
            } else {
                // The fake view is resized to the status bar height only when the bar is taller
                // than 20 dp; otherwise it keeps its layout height.
                if (BarUtils.getStatusBarHeight() > SizeUtils.dp2px(20)) {
                    ViewGroup.LayoutParams lp = fakeView().getLayoutParams();
                    lp.height = BarUtils.getStatusBarHeight();
                    fakeView().setLayoutParams(lp);
                }
                BarUtils.setStatusBarColor(fakeView(), statusBarColor());
            }
        }
    }

    private void setStatusBarMode() {
        if (useImmersiveStatusBar()) {
            // statusBarIsDarkMode is passed unchanged as the flag to
            // StatusBarUtils.setStatusBarLightMode.
            StatusBarUtils.setStatusBarLightMode(BaseFragment.this.getActivity(), statusBarIsDarkMode());
        }
    }
}
