/*
 * Renders a post's vote options as rows inside this LinearLayout. A setItem overload copies the
 * vote status, the total and whether the user has voted from a view model or a post, then
 * setVoteData rebuilds the children from the option list. The first option decides the style: if
 * it has a small image, the layout goes horizontal with up to three square image cells; otherwise
 * it goes vertical with up to two text rows. Each row shows its 1-based number plus a progress bar
 * and percentage of the total. These results are hidden when the user has not voted and the vote
 * status is non-zero.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.func.PostItemFunc;
import com.mirovik.sdaccountkey.business.home.MessageItemViewModel;
import com.mirovik.sdaccountkey.model.VoteDetailResponse;
import com.mirovik.sdaccountkey.ui.common.util.CountHelper;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.List;

public class VotePostView extends LinearLayout {
final  String TAG = "VotePostView";
    public VotePostView(Context context) {
        super(context);
        L.d(TAG,"VotePostView 00");
        init(context);
    }

    public VotePostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        L.d(TAG,"VotePostView 01");
        init(context);

    }
    /**
     * init replaces these defaults with the screen width and with 18dp and 3dp converted to
     * pixels.
     */
    private int screenWidth;
    private int spacing = 6;
    private int marginSide = 36;
    /**
     * Cells per row. With at most three image cells, only indices 1 and 2 take a left margin.
     */
    private int cellImages = 3;

    private int voteTotal = 0;
    private  boolean isMeVoted = false;
    private void init(Context context) {
        screenWidth = ScreenUtil.getWidth(getContext());
        marginSide =  ScreenUtil.convertDipToPixel(context,18.0F);
        spacing = ScreenUtil.convertDipToPixel(context,3);
    }
    /**
     * A non-zero status hides the results unless the user has voted.
     */
    private int voteStatus ;
    private String resourceId;
    /**
     * Returns without touching the row when the option has no small image. The results container
     * follows the same show-or-hide rule as in RendorTextVote.
     */
    private void RendorImageVote(LinearLayout aRowLayout, int aIndex, VoteDetailResponse.VoteContent aVoteItem) {

        if( aRowLayout == null || aVoteItem == null || aVoteItem.img == null || aVoteItem.img.small == null)
            return;
        L.d(TAG,"RendorImageVote small=" + aVoteItem.img.small);
        final SimpleDraweeView sdv = (SimpleDraweeView) aRowLayout.findViewById(R.id.vote_img);
        L.d(TAG,"RendorImageVote small=" + aVoteItem.img.small + ", sdv="+sdv);

        sdv.setImageURI(Uri.parse(aVoteItem.img.small));

        TextView sdv2 = (TextView) aRowLayout.findViewById(R.id.tvVotedIndex);
        sdv2.setText(aIndex + "");




        RelativeLayout rl = (RelativeLayout)aRowLayout.findViewById(R.id.rlVotedProgress);
        if( !isMeVoted && voteStatus != 0 )
            rl.setVisibility(GONE);
        else
            rl.setVisibility(VISIBLE);
        ProgressBar pb = (ProgressBar)aRowLayout.findViewById(R.id.pbVotedProgress);
        // Integer division truncates: 7 votes out of 30 gives 700 / 30 = 23, while the label below
        // uses the unrounded 23.33. The zero-total branch avoids dividing by zero.
        if( this.voteTotal == 0 )
            pb.setProgress(0 );
        else
            pb.setProgress( aVoteItem.vote_count * 100 / this.voteTotal);

        TextView te = (TextView)aRowLayout.findViewById(R.id.tvVotedPercent);
        if( this.voteTotal == 0 )
            te.setText( "0.00%");
        else
            te.setText(CountHelper.formatDouble2(aVoteItem.vote_count*100/(double) this.voteTotal) + "%" );

    }



    private void RendorTextVote(LinearLayout aRowLayout, int aIndex, VoteDetailResponse.VoteContent aVoteItem) {

        if( aRowLayout == null || aVoteItem == null )
            return;
        TextView sdv2 = (TextView) aRowLayout.findViewById(R.id.tvVotedIndex);


        sdv2.setText(aIndex + "");
        TextView sdv3 = (TextView) aRowLayout.findViewById(R.id.tvVotedContent);
        sdv3.setText( aVoteItem.content );


        ProgressBar pb = (ProgressBar)aRowLayout.findViewById(R.id.pbVotedProgress);
        // This condition and the one on the percent label are the same rule written two ways, so
        // the bar and the label show or hide together.
        pb.setVisibility( !isMeVoted && voteStatus != 0 ? GONE : VISIBLE);
        if( this.voteTotal == 0 )
            pb.setProgress(0 );
        else
            pb.setProgress( aVoteItem.vote_count * 100 / this.voteTotal);

        TextView te = (TextView)aRowLayout.findViewById(R.id.tvVotedPercent);
        te.setVisibility( isMeVoted || voteStatus == 0 ? VISIBLE : GONE);
        if( this.voteTotal == 0 )
            te.setText("0.00%");
        else
            te.setText(CountHelper.formatDouble2((aVoteItem.vote_count*100/(double) this.voteTotal)) + "%" );

    }


    /**
     * These three overrides only pass through to the superclass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {


        super.onDraw(canvas);
    }

    /**
     * Any exception while reading the fields, such as parseInt failing on a non-numeric total, is
     * printed and swallowed. Fields set before it keep their new values, voteTotal keeps its old
     * one, and the options are still rendered.
     */
    public void setItem(MessageItemViewModel aItem) {
        try {

            L.d(TAG,"setItem MessageItemViewModel voteTotal=" + aItem.getVoteTotal());
            voteStatus = aItem.getVoteStatus();
            this.voteTotal = Integer.parseInt(aItem.getVoteTotal());
            this.isMeVoted = isPostMeVoted(aItem.getVoteJson());

        } catch (Exception e) {
            e.printStackTrace();
        }
        setVoteData( aItem.getVoteJson());
    }
    /**
     * Changes only the total; rows already built keep their old percentages until setVoteData runs
     * again.
     */
    public void setItem(int aTotal) {
         this.voteTotal = aTotal ;
    }

    public void setItem(PostItemFunc aPost) {
        try {
            L.d(TAG,"setItem PostItemFunc voteTotal=" + aPost.getVoteTotal());
            voteStatus = aPost.getVoteStatus();
            this.voteTotal = Integer.parseInt(aPost.getVoteTotal()) ;
            this.isMeVoted = isPostMeVoted(aPost.getVoteJson());
            this.resourceId = aPost.getResourceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setVoteData( aPost.getVoteJson());
    }

    /**
     * Returns true as soon as any option has is_vote equal to 1; a null or empty list gives false.
     */
    private boolean isPostMeVoted(List<VoteDetailResponse.VoteContent> aContents) {
        boolean bRet = false;
        if( aContents != null && aContents.size() > 0  ) {
            for (VoteDetailResponse.VoteContent bean : aContents) {
                if (bean.is_vote == 1) {
                    bRet = true;
                    break;
                }
            }
        }
        return bRet;
    }

    public void setVoteData(ObservableArrayList<VoteDetailResponse.VoteContent> aVoteData) {
        L.d(TAG,"setVoteData voteData="+aVoteData);
        if( aVoteData == null )
            return;

        VoteDetailResponse.VoteContent firstBean = null;
        if( aVoteData.size()  != 0 )
            firstBean = aVoteData.get(0);
        else
            return;
        // Only the first option is checked, so a list that mixes image and text options is laid
        // out entirely in the first one's style.
        boolean imageVote = firstBean.img != null && firstBean.img.small != null;
        if( imageVote )
            this.setOrientation(HORIZONTAL);
        else
            this.setOrientation(VERTICAL);
        if (aVoteData.size() > 0) {
            // Old rows are removed first so that repeated calls don't stack rows.
            this.removeAllViews();
            LinearLayout oneColumn;
            for (int i = 0; i < aVoteData.size(); i++) {
                // A null entry is skipped but still uses up an index, so both the shown numbers
                // and the three- or two-row caps count it.
                if( aVoteData.get(i) == null )
                    continue;
                if( imageVote ) {
                    if (i > 2)  //只显示3个
                        break;
                    // Inflated without a parent, so the cell has no layout params until the square
                    // ones below are set.
                    oneColumn = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.item_vote_post_view_image, null);
                    // Example: 1080px screen at 3x gives marginSide 54 and spacing 9, so (1080 -
                    // 108 - 2 * 18) / 3 = 312px square cells.
                    int cellWidth2 = (screenWidth - 2 * marginSide - 2 * spacing * ((aVoteData.size() <= 3 ? aVoteData.size() :3) - 1))/ (aVoteData.size() <= 3 ? aVoteData.size() :3);// 最多按三列平分宽度
                    // The column count behind that width comes from the full list size capped at
                    // 3, so two options give two wider cells.
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(cellWidth2, cellWidth2);
                    if (i % cellImages > 0) {
                        params2.setMargins(spacing * 2, 0, 0, 0);
                    }
                    oneColumn.setLayoutParams(params2);
                    RendorImageVote(oneColumn, i + 1, aVoteData.get(i));
                }
                else {
                    if (i >1) //只显示2个
                        break;
                    // Text rows get no explicit params, so addView gives them this vertical
                    // layout's default params.
                    oneColumn = (LinearLayout) LayoutInflater.from(this.getContext()).inflate(R.layout.item_vote_post_view, null);
                    RendorTextVote(oneColumn, i + 1, aVoteData.get(i));
                }
                this.addView(oneColumn);
            }
        }
    }

}
