package com.quararex.mcommon.xwidget.Groups;

import android.view.View;
import android.view.ViewGroup;

/**
 * 让一个 ViewGroup 的直接子 View（有 id 的）像单选组一样工作：点击的子 View 变为 selected，其余取消
 */
public class RadioGroupHelper {

    public interface OnSelectChangedListener {
        /**
         * @param oldChecked 之前选中的 View，没有时为 null
         * @param newChecked 新选中的 View
         */
        void onSelectChanged(View oldChecked, View newChecked);
    }

    private final ViewGroup group;
    private View selected;
    private OnSelectChangedListener listener;

    public RadioGroupHelper(ViewGroup group) {
        this.group = group;
        for (int i = 0; i < group.getChildCount(); i++) {
            final View child = group.getChildAt(i);
            if (child.getId() == View.NO_ID) continue;
            if (child.isSelected() && selected == null) selected = child;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(v);
                }
            });
        }
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.listener = listener;
    }

    /**
     * @return 选中的子 View 的 id，没有时为 View.NO_ID
     */
    public int getSelected() {
        return selected == null ? View.NO_ID : selected.getId();
    }

    public void setSelected(int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id && id != View.NO_ID) {
                select(child);
                return;
            }
        }
    }

    private void select(View view) {
        if (view == selected) return;
        View old = selected;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() != View.NO_ID) child.setSelected(child == view);
        }
        selected = view;
        if (listener != null) listener.onSelectChanged(old, view);
    }
}
