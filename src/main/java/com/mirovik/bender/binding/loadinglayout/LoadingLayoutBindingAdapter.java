package com.mirovik.bender.binding.loadinglayout;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.mirovik.bender.binding.OnClickCallback;
import com.quararex.mcommon.xwidget.LoadingLayout;

/**
 * Binding adapters for LoadingLayout: which state it shows (a ViewType value) and its buttons.
 */
public class LoadingLayoutBindingAdapter {

    @BindingAdapter("viewType")
    public static void showView(LoadingLayout layout, int viewType) {
        switch (viewType) {
            case ViewType.Gone:
                layout.hideLoadingView();
                break;
            case ViewType.Loading:
                layout.showView(LoadingLayout.ViewType.Loading);
                break;
            case ViewType.DefaultException:
                layout.showView(LoadingLayout.ViewType.DefaultException);
                break;
            case ViewType.NetworkException:
                layout.showView(LoadingLayout.ViewType.NetworkException);
                break;
            case ViewType.ServerException:
                layout.showView(LoadingLayout.ViewType.ServerException);
                break;
            case ViewType.NoNetwork:
                layout.showView(LoadingLayout.ViewType.NoNetwork);
                break;
            case ViewType.Timeout:
                layout.showView(LoadingLayout.ViewType.Timeout);
                break;
            case ViewType.NoData:
                layout.showView(LoadingLayout.ViewType.NoData);
                break;
            default:
                break;
        }
    }

    /**
     * Button 1 is the layout's retry button.
     */
    @BindingAdapter("button1Click")
    public static void setButton1ClickListener(LoadingLayout layout, final OnClickCallback callback) {
        if (callback == null) {
            layout.setOnRetryListener(null);
            return;
        }
        layout.setOnRetryListener(new LoadingLayout.OnRetryListener() {
            @Override
            public void onRetry(LoadingLayout.ViewType viewType) {
                callback.onClick();
            }
        });
    }

    @BindingAdapter("button2Click")
    public static void setButton2ClickListener(LoadingLayout layout, OnClickCallback callback) {
        layout.setButton2ClickListener(toListener(callback));
    }

    private static View.OnClickListener toListener(final OnClickCallback callback) {
        if (callback == null) {
            return null;
        }
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onClick();
            }
        };
    }
}
