/*
 * Lists selectable game server areas as focusable rows. A click forwards the row view and its
 * position to OnItemClickListener, and a focus change swaps the row background and text color to
 * mark the focused area. The public areas list is filled by the caller, who must notify the
 * adapter after changing it, and the listener must be set before a row is clicked.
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
import cn.belbevo.cloudgamelauncher.adapter.holder.GameAreaHolder;
import cn.belbevo.cloudgamelauncher.bean.GameAreas;
import cn.belbevo.cloudgamelauncher.impl.OnItemClickListener;

import java.util.ArrayList;

/**
 *  选择服区适配器
 */
public class GameAreaAdapter extends RecyclerView.Adapter<GameAreaHolder> {

    private final Context mContext;

    private OnItemClickListener onItemClickListener;

    /**
     * Public and read on every bind and count; callers change it directly.
     */
    public ArrayList<GameAreas> areas = new ArrayList<>();

    public GameAreaAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public GameAreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_select_game_areas, parent, false);
        return new GameAreaHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull GameAreaHolder holder, int position) {
        GameAreas gameAreas = areas.get(position);
        holder.getGameAreaItem().setText(gameAreas.getGameAreaName());
        // The position is captured when the row is bound, so if items are inserted or removed
        // without a rebind the click reports the old index.
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        // Focus gains the select background with color_item_focus text; losing focus restores the
        // unselect background with white text.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.getItemParentView().setBackgroundResource(R.mipmap.icon_game_area_select);
                holder.getGameAreaItem().setTextColor(ContextCompat.getColor(mContext, R.color.color_item_focus));
            } else {
                holder.getItemParentView().setBackgroundResource(R.mipmap.icon_game_area_unselect);
                holder.getGameAreaItem().setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        });
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }
}
