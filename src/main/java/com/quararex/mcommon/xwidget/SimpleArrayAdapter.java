package com.quararex.mcommon.xwidget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 列表数据的 Adapter：每行的 View 由 build 创建并实现 Bindable，绑定时调用 bind(item)
 */
public abstract class SimpleArrayAdapter<T, V extends View & Bindable<T>> extends BaseAdapter {

    private final Context context;
    private final List<T> items = new ArrayList<>();

    public SimpleArrayAdapter(Context context) {
        this.context = context;
    }

    protected abstract V build(Context context);

    public void addAll(Collection<? extends T> list) {
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        V view = convertView == null ? build(context) : (V) convertView;
        view.bind(getItem(position));
        return view;
    }
}
