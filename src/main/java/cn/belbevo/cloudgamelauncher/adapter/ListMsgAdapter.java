/*
 * Shows a list of strings, one per row, in the tv_msg text view of the item_msg layout. setData
 * swaps in a new list and redraws every row.
 */
package cn.belbevo.cloudgamelauncher.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.belbevo.cloudgamelauncher.R;

import java.util.ArrayList;

public class ListMsgAdapter extends RecyclerView.Adapter<ListMsgAdapter.ListMsgViewHolder> {

    private final Context mContext;

    /**
     * Null until setData runs, and getItemCount calls size on it, so setData must come before the
     * RecyclerView first asks for the item count.
     */
    private ArrayList<String> msgList;

    public ListMsgAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setData(ArrayList<String> msgList) {
        this.msgList = msgList;
        // Refreshes all rows at once, since no information about which rows changed is kept.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListMsgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent,false);
        return new ListMsgViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ListMsgViewHolder holder, int position) {
        holder.tvMsg.setText(msgList.get(position));
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }

    /**
     * Looks up the text view once per created row, so binding only sets its text.
     */
    static class ListMsgViewHolder extends RecyclerView.ViewHolder{
        private final AppCompatTextView tvMsg;

        public ListMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMsg = itemView.findViewById(R.id.tv_msg);
        }
    }
}
