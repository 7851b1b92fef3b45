/*
 * Supplies one page of the emoticon grid. The constructor copies every id from
 * CrmImageResources.emoticonIds into a boxed list and keeps only the slice for the given page
 * index. getView decodes each cell's drawable into a bitmap, shows the delete icon in cell 14, and
 * leaves an invisible placeholder when a cell cannot be filled. emoticonNames is loaded from
 * R.array.key_names so that EmoticonKeyClickListener can map a tap to the text it inserts.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.widget.CrmImageResources;

import java.util.ArrayList;
import java.util.List;

//表情单页GridView数据适配器
final class EmoticonGridAdapter extends BaseAdapter {
    final QuestionPub questionPub;
    private Context context;
    private int emoticonIds[];
    private int pageCount;
    private List pageItems;
    private int pageIndex;
    private LayoutInflater inflater;
    String emoticonNames[];

    /**
     * The page index is 1-based here. Index 0 makes the start (0 - 1) * 14 = -14, and subList
     * throws.
     */
    private EmoticonGridAdapter(QuestionPub questionPub, Context context, int i) {
        this.questionPub = questionPub;
        emoticonIds = CrmImageResources.emoticonIds;
        this.context = context;
        emoticonNames = this.context.getResources().getStringArray(R.array.key_names);
        inflater = LayoutInflater.from(context);
        // Rounds the page count up, so 40 ids give 40 / 15 = 2 plus 1, which is 3 pages. The
        // result is only written to the log.
        if (emoticonIds.length % 15 > 0) {
            pageCount = emoticonIds.length / 15 + 1;
        } else {
            pageCount = emoticonIds.length / 15;
        }
        pageIndex = i;
        Log.i("maxPage", (new StringBuilder()).append("maxPage:").append(pageCount).toString());
        pageItems = new ArrayList();
        int ai1[] = emoticonIds;
        int j = ai1.length;
        for (int k = 0; k < j; k++) {
            int l = ai1[k];
            pageItems.add(Integer.valueOf(l));
        }

        // Worked slices: index 1 gives subList(0, 15); index 2 gives subList(14, 30). The end is
        // clamped to the list size, so with 40 ids index 3 gives subList(28, 40).
        int i1 = pageIndex * 15;
        int j1 = i1;
        if (i1 > pageItems.size())
            j1 = pageItems.size();
        int k1 = i1;
        if (pageIndex != 1)
            k1 = i1 - 1;
        List list = pageItems;
        int l1 = (pageIndex - 1) * 14;
        int i2 = j1;
        pageItems = list.subList(l1, j1);
        Log.i("xy", (new StringBuilder()).append("x:").append(k1).append("y").append(i2).toString());
    }

    EmoticonGridAdapter(QuestionPub questionPub, Context context, int i, byte b) {
        this(questionPub, context, i);
    }

    /**
     * Always reports 15 cells, whatever the slice length. Cells past the end of the slice are
     * handled by the catch blocks in getView.
     */
    public final int getCount() {
        return 15;
    }

    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Only a newly created view is bound to position i. A recycled view is returned unchanged.
     */
    public final View getView(int i, View view, ViewGroup viewgroup) {
        if (view == null) {
            EmoticonViewHolder emoticonviewholder = new EmoticonViewHolder(questionPub, (byte) 0);
            // Cells 0 to 13 read pageItems by position, and cell 14 is always the backspace key,
            // which EmoticonKeyClickListener also tests for.
            if (i != 14) {
                try {
                    view = inflater.inflate(R.layout.qc_layout_facedetail, null);
                    emoticonviewholder.image = (ImageView) view.findViewById(R.id.iv_face);
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ((Integer) pageItems.get(i)).intValue());
                    emoticonviewholder.image.setImageDrawable(new BitmapDrawable(bitmap));
                    view.setTag(emoticonviewholder);
                    return view;
                } catch (Exception exception) { //无法显示表情时显示为不可见的空位
                    // With 40 ids, page 3 holds 12 items (28 to 39). Cells 12 and 13 therefore
                    // throw in pageItems.get and end here as hidden placeholders.
                    view = inflater.inflate(R.layout.qc_layout_facedetail, null);
                }
            } else {
                try { //添加退格
                    view = inflater.inflate(R.layout.qc_layout_facedetail, null);
                    emoticonviewholder.image = (ImageView) view.findViewById(R.id.iv_face);
                    Bitmap bitmap1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.emoticon_del);
                    emoticonviewholder.image.setImageDrawable(new BitmapDrawable(bitmap1));
                    view.setTag(emoticonviewholder);
                    return view;

                } catch (Exception exception1) {
                    view = inflater.inflate(R.layout.qc_layout_facedetail, null);
                }
            }
            // Both failed branches fall through to here. INVISIBLE keeps the cell's space in the
            // grid while hiding the image.
            emoticonviewholder.image = (ImageView) view.findViewById(R.id.iv_face);
            emoticonviewholder.image.setVisibility(View.INVISIBLE);
            view.setTag(emoticonviewholder);
        } else {
            view.getTag();
        }
        return view;
    }

}
