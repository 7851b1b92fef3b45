/*
 * Caches two views of a server area row: its title text and its ConstraintLayout root, whose
 * background the adapter swaps on focus. Both are looked up once in the constructor and then
 * reused on every bind.
 */
package cn.belbevo.cloudgamelauncher.adapter.holder;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.belbevo.cloudgamelauncher.R;

/**
 *  可选服区Holder
 */
public class GameAreaHolder extends RecyclerView.ViewHolder {

    private AppCompatTextView gameAreaItem;

    private ConstraintLayout itemParentView;

    public ConstraintLayout getItemParentView() {
        return itemParentView;
    }

    public void setItemParentView(ConstraintLayout itemParentView) {
        this.itemParentView = itemParentView;
    }

    public AppCompatTextView getGameAreaItem() {
        return gameAreaItem;
    }

    public void setGameAreaItem(AppCompatTextView gameAreaItem) {
        this.gameAreaItem = gameAreaItem;
    }

    public GameAreaHolder(@NonNull View itemView) {
        super(itemView);
        setGameAreaItem(itemView.findViewById(R.id.title_game_area));
        // The found view is cast to ConstraintLayout through the setter's parameter type, so
        // game_area_item must be a ConstraintLayout in the layout or the constructor throws
        // ClassCastException.
        setItemParentView(itemView.findViewById(R.id.game_area_item));
    }
}
