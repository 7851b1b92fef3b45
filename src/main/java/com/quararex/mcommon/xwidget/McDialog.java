package com.quararex.mcommon.xwidget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * DialogFragment 基类。fixedShow 在页面已保存状态后也能显示（允许状态丢失），页面已结束时不显示；
 * 子类在 onSafeCreateView 中创建内容
 */
public class McDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, getTheme());
    }

    public void show(FragmentActivity activity) {
        fixedShow(activity);
    }

    public void fixedShow(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || isAdded()) return;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        fragmentManager.beginTransaction().add(this, getClass().getName()).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onSafeCreateView(inflater, container, savedInstanceState);
    }

    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void dismiss() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
