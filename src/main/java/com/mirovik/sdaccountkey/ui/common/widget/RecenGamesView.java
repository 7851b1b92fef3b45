/*
 * Shows recently played games as one non-wrapping row of inflated tiles, each with a logo, a name
 * and a click handler. init fixes the row to no-wrap and converts the gap to pixels. setGameList
 * clears the row and rebuilds one tile per list entry. Tapping a tile hands that entry's game item
 * to that entry's own callback.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.SelectGameItemFunc;
import com.mirovik.sdaccountkey.business.home.RecenGames;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.List;

public class RecenGamesView extends FlexboxLayout{
    private int screenWidth;
    private int marginSide;
    private int gameLogoWidth = 155;
    private int spacing;

    public RecenGamesView(Context context) {
        super(context);
        init(context);
    }

    public RecenGamesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.marginSide = ScreenUtil.convertDipToPixel(context, 18);
        this.screenWidth = ScreenUtil.getWidth(this.getContext());
        this.spacing = ScreenUtil.convertDipToPixel(context, 10);
        // With NOWRAP, tiles beyond the available width stay on the same line instead of flowing
        // into a new row.
        setFlexWrap(FlexWrap.NOWRAP);
    }

    public void setGameList(List<RecenGames> recenGames){
        // A null list leaves the current tiles in place, while an empty list clears them all.
        if(recenGames == null){
            return;
        }
        removeAllViews();

        for(int i=0;i<recenGames.size();i++){
            SelectGameItemFunc selectGameItemFunc = recenGames.get(i).getRecenlyGame();
            ICallback callback = recenGames.get(i).getCallback();
            // Inflating with a null parent leaves the root's layout attributes unapplied. The last
            // tile, which gets no params below, receives the container defaults from addView.
            RelativeLayout recLayout = (RelativeLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.item_view_recent_games,null);
            SimpleDraweeView gameLogo = recLayout.findViewById(R.id.gameLogo);
            TextView gameName = recLayout.findViewById(R.id.gameName);

            gameLogo.setImageURI(recenGames.get(i).getRecenlyGame().getGameLogo());
            gameName.setText(recenGames.get(i).getRecenlyGame().getGameName());

            // Every tile except the last gets a right margin, so gaps fall only between tiles:
            // three games give two 10dp gaps.
            if(i!=recenGames.size()-1){
                LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                p.setMargins(0,0,spacing,0);
                recLayout.setLayoutParams(p);
            }

            // The listener captures this iteration's item and callback. A null callback fails only
            // when the tile is tapped.
            recLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callback(selectGameItemFunc);
                }
            });

            addView(recLayout);
        }
    }
}
