/*
 * Lists feedback categories, colors the one whose id equals the selected id, and reports a tapped
 * category to a listener. The caller supplies the data, listener and selected id through setters
 * that do not notify, so it must refresh the adapter for a new list or selection to show. The
 * listener must be set before any row can be clicked, because the click handler calls it directly.
 */
package cn.belbevo.cloudgamelauncher.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.adapter.holder.FeedbackClassifyHolder;
import cn.belbevo.cloudgamelauncher.bean.FeedbackClassify;
import cn.belbevo.cloudgamelauncher.impl.SelectFeedbackClassifyListener;

import java.util.ArrayList;

/**
 *  反馈分类适配器
 */
public class FeedbackClassifyAdapter extends RecyclerView.Adapter<FeedbackClassifyHolder> {

    private ArrayList<FeedbackClassify> data = new ArrayList<>();

    private SelectFeedbackClassifyListener selectFeedbackClassifyListener;

    /**
     * Defaults to 0, so until it is set only a category whose id is 0 would be highlighted.
     */
    private int curSelectedClassifyId;
    private final Context mContext;

    public FeedbackClassifyAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list rather than copying it, so later changes the caller makes to that
     * list appear after the next refresh.
     */
    public void setData(ArrayList<FeedbackClassify> data) {
        this.data = data;
    }

    public void setSelectFeedbackClassifyListener(SelectFeedbackClassifyListener selectFeedbackClassifyListener) {
        this.selectFeedbackClassifyListener = selectFeedbackClassifyListener;
    }

    public void setCurSelectedClassifyId(int curSelectedClassifyId) {
        this.curSelectedClassifyId = curSelectedClassifyId;
    }

    @NonNull
    @Override
    public FeedbackClassifyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_classify, parent, false);
        return new FeedbackClassifyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackClassifyHolder holder, int position) {
        FeedbackClassify feedbackClassify = data.get(position);
        holder.getClassifyView().setText(feedbackClassify.getDictDetail());
        // Both branches set a color because holders are recycled: a row that showed the selected
        // item would otherwise keep color_fad8a1 after being bound to another category.
        if (curSelectedClassifyId == feedbackClassify.getId()) {
            holder.getClassifyView().setTextColor(ContextCompat.getColor(mContext, R.color.color_fad8a1));
        } else {
            holder.getClassifyView().setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }
        // The lambda captures the bound category object, so the listener gets the item itself
        // rather than a position that could shift.
        holder.itemView.setOnClickListener(v -> selectFeedbackClassifyListener.selectClassify(feedbackClassify));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
