package com.obvaria.gbao.network;

import android.app.Activity;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback for a page of the given activity: the data type comes from the subclass's type
 * argument, success goes to onSuccess and a failure is shown as a toast while the page is open.
 */
public abstract class GbaoReqCallback<T> implements ReqCallback<T> {
    private final Activity activity;

    public GbaoReqCallback(Activity activity) {
        this.activity = activity;
    }

    protected abstract void onSuccess(T result);

    @Override
    public void onResponse(T result) {
        onSuccess(result);
    }

    @Override
    public void onFailure(ServiceException exception) {
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, exception.getReturnMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Type getGenericType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
