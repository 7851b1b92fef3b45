/*
 * Holds the category text view of one feedback row, found once from tv_classify when the holder is
 * created so every bind reuses it.
 */
package cn.belbevo.cloudgamelauncher.adapter.holder;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.belbevo.cloudgamelauncher.R;

/**
 * 反馈分类holder
 */
public class FeedbackClassifyHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView classifyView;

    public AppCompatTextView getClassifyView() {
        return classifyView;
    }

    public void setClassifyView(AppCompatTextView classifyView) {
        this.classifyView = classifyView;
    }

    public FeedbackClassifyHolder(@NonNull View itemView) {
        super(itemView);
        setClassifyView(itemView.findViewById(R.id.tv_classify));
    }
}
