/*
 * Shows a list of items in a bottom-anchored OptionDialog and reports the row the user picks.
 * show() builds the dialog from R.layout.dialog_select, and its initial listener hands the content
 * layout to initDialog. initDialog fills in the title, the cancel button and a list adapter over
 * the stored items. A row tap or a cancel-button tap dismisses the dialog first, then calls the
 * matching listener. Each row shows its item's toString().
 */
package com.mirovik.sdaccountkey.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.common.widget.dialog.OptionDialog;
import com.quararex.mcommon.xwidget.Bindable;
import com.quararex.mcommon.xwidget.SimpleArrayAdapter;

import java.util.List;

public class SelectDialog<T> {

    /**
     * This is null until show() is called; dismiss() tolerates that.
     */
    private OptionDialog dialog;
    private String title;
    private List<T> list;
    private OnItemClickListener<T> onItemClickListener;
    private OnClickListener onCancelListener;

    public SelectDialog(String title, List<T> list, OnItemClickListener<T> onItemClickListener, OnClickListener onCancelListener) {

        // An empty list is rejected here as well as null, despite the message.
        if (list == null || list.size() < 1) {
            throw new IllegalArgumentException("List can not be null.");
        }

        this.title = title;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
        this.onCancelListener = onCancelListener;
    }

    public void show(FragmentActivity activity) {

        dialog = OptionDialog.build(activity, R.layout.dialog_select)
                .text(R.id.mc_title, title)
                .dialogStyle(BaseDialogFragment.DialogStyle.MATCH_BOTTOM)
                .onInitialListener(contentLayout -> initDialog(contentLayout))
                .onCancelListener(dialog -> {
                    // This path covers cancellation raised by OptionDialog itself; the cancel
                    // button in initDialog calls the same listener on its own.
                    if(onCancelListener != null){
                        onCancelListener.onClick();
                    }
                })
                .show();
    }

    private void dismiss(){
        // dismiss() is a no-op before show() and once the dialog is no longer visible.
        if(dialog != null && dialog.isVisible()){
            dialog.dismiss();
        }
    }

    void initDialog(ViewGroup group) {
        // A null or empty title hides the whole title row, not just the text.
        if (TextUtils.isEmpty(title)) {
            group.findViewById(R.id.mc_title_layout).setVisibility(View.GONE);
        } else {
            ((TextView) group.findViewById(R.id.mc_title)).setText(title);
        }
        group.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(onCancelListener != null){
                    onCancelListener.onClick();
                }
            }
        });

        // The anonymous subclass only supplies the row view factory, so the adapter creates one
        // ItemView per row.
        SimpleArrayAdapter<T, ItemView> adapter = new SimpleArrayAdapter<T, ItemView>(group.getContext()) {

            @Override
            protected ItemView build(Context context) {
                return new ItemView(context);
            }
        };
        adapter.addAll(list);
        ListView listView = (ListView) group.findViewById(R.id.mc_list);
        //添加并且显示
        listView.setAdapter(adapter);
        //添加点击
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dismiss();
                if(onItemClickListener != null){
                    // The adapter was filled from this same list, so a row position indexes the
                    // matching item, as long as the caller does not change the list after show().
                    onItemClickListener.onItemClick(position, list.get(position));
                }
            }
        });
    }

    /**
     * The class is an inner, non-static class so it can share the dialog's type parameter T.
     */
    public class ItemView extends FrameLayout implements Bindable<T> {

        TextView item_text;

        public ItemView(Context context) {
            super(context);
            // Inflating with this view as root attaches the row layout inside the FrameLayout.
            this.inflate(context, R.layout.select_item_textview, this);
            item_text = (TextView) findViewById(R.id.item_text);
        }

        @Override
        public void bind(T data) {
            // Every list element must be non-null, since toString() is called on it directly.
            item_text.setText(data.toString());
        }

    }

    public interface OnItemClickListener<T> {

        void onItemClick(int position, T item);
    }

    public interface OnClickListener {

        void onClick();
    }
}
