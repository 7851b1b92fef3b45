/*
 * Keeps picked photos in a list whose last entry is usually a placeholder item with isPic false,
 * which renders as the add button. The constructor, add() and setList() append that placeholder,
 * while add(PhotoItem) and getList() strip it. initSize must run before views are created, because
 * onCreateViewHolder and onBindViewHolder size every cell from its four values. Taps, long presses
 * and deletes are passed to the AddPhotoHelperListener together with the holder. The
 * ItemTouchHelperAdapter callbacks reorder or drop entries, and a move keeps the placeholder at
 * the end.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mirovik.sdaccountkey.R;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoListAdapter
        extends RecyclerView.Adapter<PhotoListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter
{
    /**
     * Reassigned by setList, so the adapter may end up holding and changing a list that the caller
     * owns.
     */
    private List<PhotoItem>                mList                   = new ArrayList<>();
    private final AddPhotoHelperListener   mAddPhotoHelperListener;
    private       Context                  context;
    private       Drawable                 addFirstButtonImage;
    private       Drawable                 addButtonImage;
    private       Drawable                 deleteButtonImage;
    private       Drawable                 setCoverImage;
    /**
     * All four stay zero until initSize is called, and with zeros every cell and photo would be
     * sized to nothing.
     */
    private       int                      columnWidth, spacing, deleteButtonSize, numColumns;
    private       IOnViewPreClickListener onViewPreClickListener;

    public PhotoListAdapter(Context context, Drawable addFirstButtonImage, Drawable addButtonImage,
                            Drawable deleteButtonImage, Drawable setCoverImage,
                            AddPhotoHelperListener addPhotoHelperListener)
    {
        this.mAddPhotoHelperListener = addPhotoHelperListener;
        this.context = context;
        this.addFirstButtonImage = addFirstButtonImage;
        this.addButtonImage = addButtonImage;
        this.deleteButtonImage = deleteButtonImage;
        this.setCoverImage = setCoverImage;
        // Seeds the list with the add placeholder so that a fresh adapter shows a single add
        // button.
        PhotoItem addPhotoItem = new PhotoItem();
        addPhotoItem.isPic = false;
        mList.add(addPhotoItem);
    }

    void initSize(int columnWidth, int spacing, int deleteButtonSize, int numColumns)
    {
        this.columnWidth = columnWidth;
        this.spacing = spacing;
        this.deleteButtonSize = deleteButtonSize;
        this.numColumns = numColumns;
    }

    protected PhotoItem getItem(int position)
    {
        // a position equal to the item count is mapped to the last item
        if (getItemCount() != 0 && (position == getItemCount()))
        {
            position = getItemCount() - 1;
        }
        // A position beyond the count, or any position on an empty list, still throws
        // IndexOutOfBoundsException from get.
        return mList.get(position);

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mc_item_view_photo, parent, false);
        final ItemViewHolder holder = new ItemViewHolder(v, context);
        // The cell width leaves room for the half of the delete button that sticks out, plus the
        // gap: with columnWidth 200, deleteButtonSize 40 and spacing 10, the cell is 230 wide.
        v.getLayoutParams().width = columnWidth + deleteButtonSize / 2 + spacing;
        RelativeLayout.LayoutParams relativeLayout = (RelativeLayout.LayoutParams) holder.layout.getLayoutParams();
        relativeLayout.width = columnWidth;
        relativeLayout.height = columnWidth;
        // The square photo area is pushed down by half the button size, so the upper half of the
        // button still falls inside the cell.
        relativeLayout.topMargin = deleteButtonSize / 2;

        ViewGroup.LayoutParams photoLayout = holder.photo.getLayoutParams();
        photoLayout.width = columnWidth;
        photoLayout.height = columnWidth;

        RelativeLayout.LayoutParams deleteLayout = (RelativeLayout.LayoutParams) holder.deleteButton.getLayoutParams();
        deleteLayout.width = deleteButtonSize;
        deleteLayout.height = deleteButtonSize;
        // Negative margins of half the button size (-20 for a 40 button) shift the button outward
        // so its centre sits on the photo's top-right corner.
        deleteLayout.rightMargin = deleteLayout.topMargin = 0 - deleteButtonSize / 2;
        return holder;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position)
    {
        final PhotoItem item = getItem(position);
        // Cells from the second row on get the spacing added to their height as a top gap. With
        // the numbers above and numColumns 3, positions 0 to 2 are 220 high and position 3 onward
        // is 230.
        if (position >= numColumns)
        {
            holder.itemView.getLayoutParams().height = columnWidth + deleteButtonSize / 2 + spacing;
        }
        else
        {
            holder.itemView.getLayoutParams().height = columnWidth + deleteButtonSize / 2;
        }

        if (item.isLoading)
        {
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.progressBar.setVisibility(View.GONE);
        }

        // A photo without a small URL, and also the placeholder, fall back to setCoverImage.
        if (item.isPic && StringUtil.isNotEmpty(item.smallUrl))
        {
            Uri imageUri = Uri.parse(item.smallUrl);
            holder.photo.setImageURI(imageUri);
        }
        else
        {
            holder.photo.setImageDrawable(setCoverImage);
        }
        if (item.isPic)
        {
            //照片处理
            if (deleteButtonImage != null)
            {
                holder.deleteButton.setImageDrawable(deleteButtonImage);
            }
            holder.takePhoto.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.photo.setVisibility(View.VISIBLE);
        }
        else
        {
            //添加按钮
            if (getItemCount() == 1)
            {
                // A count of one means only the placeholder remains, so the larger first-add image
                // is shown at its own size instead of as a column-sized square.
                ViewGroup.LayoutParams photoLayout = holder.takePhoto.getLayoutParams();
                photoLayout.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                photoLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.takePhoto.setImageDrawable(addFirstButtonImage);
            }
            else
            {
                ViewGroup.LayoutParams photoLayout = holder.takePhoto.getLayoutParams();
                photoLayout.width = columnWidth;
                photoLayout.height = columnWidth;
                holder.takePhoto.setImageDrawable(addButtonImage);
            }

            holder.takePhoto.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
            holder.photo.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind and capture the holder, so delete reads the live
        // adapter position rather than the position that was bound.
        holder.photo.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                mAddPhotoHelperListener.onStartDrag(holder);
                return false;
            }
        });

        holder.photo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mAddPhotoHelperListener.onGoBigPhoto(holder);
            }
        });

        holder.deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The position is looked up at click time because earlier removals shift items.
                // NO_POSITION means the holder is being removed or is not yet laid out, so the tap
                // is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION)
                {
                    return;
                }
                // The list is changed before notifyItemRemoved, as RecyclerView requires, and the
                // listener receives the removed item after both steps.
                PhotoItem photoItem = mList.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                mAddPhotoHelperListener.onDeletePhoto(holder, photoItem);
            }
        });
        holder.takePhoto.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onViewPreClickListener != null)
                {
                    onViewPreClickListener.onClick("AddPic");
                }
                mAddPhotoHelperListener.onPickPhoto(holder);
            }
        });
    }

    @Override
    public void onItemDismiss(int position)
    {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 增加了移动,图片列表最后一个是加号（这个加号不应该可拖动）,这里只有一个移动过程,所以直接重新判断
     * @param fromPosition
     * @param toPosition
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition)
    {
        int toPos = toPosition;
        // A drop onto the last slot, where the placeholder sits, moves the item to the slot just
        // before it. With three photos plus the placeholder (size 4), a move from 0 to 3 becomes a
        // move from 0 to 2, so the placeholder stays last.
        if (toPosition == mList.size() - 1)
        {
            toPos = toPosition - 1;
        }
        mList.add(toPos, mList.remove(fromPosition));
        // The move is reported with the adjusted target, so RecyclerView animates the same change
        // that was made to the list.
        notifyItemMoved(fromPosition, toPos);
        return true;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder
    {
        public  ImageView      deleteButton, takePhoto;
        public  ProgressBar    progressBar;
        public  SimpleDraweeView photo;
        private RelativeLayout layout;
        private Context        context;
        private View           itemView;

        public ItemViewHolder(View itemView, Context context)
        {
            super(itemView);
            this.context = context;
            this.itemView = itemView;
            initView();
        }

        private void initView()
        {
            photo = itemView.findViewById(R.id.photo);
            deleteButton = itemView.findViewById(R.id.deleteButton);
            takePhoto = itemView.findViewById(R.id.takePhoto);
            progressBar = itemView.findViewById(R.id.progressBar);
            layout = itemView.findViewById(R.id.layout);
        }

        @Override
        public void onItemSelected(RecyclerView.ViewHolder viewHolder)
        {
            // While the item is dragged, the photo is enlarged to a 70dp square centred in its
            // parent.
            int picSelectedWidth = ScreenUtil.dip2px(context, 70);
            //设置选择状态图片的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(picSelectedWidth, picSelectedWidth);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((ItemViewHolder)viewHolder).photo.setLayoutParams(params);
        }

        @Override
        public void onItemClear(RecyclerView.ViewHolder viewHolder)
        {
            // On release the photo gets a new centred 60dp square, which replaces the
            // columnWidth-based params set in onCreateViewHolder. onBindViewHolder does not resize
            // the photo.
            int picSelectedWidth = ScreenUtil.dip2px(context, 60);
            //设置选择状态图片的大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(picSelectedWidth, picSelectedWidth);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            ((ItemViewHolder)viewHolder).photo.setLayoutParams(params);
        }
    }

    @Override
    public int getItemCount()
    {
        return mList.size();
    }

    public void remove(PhotoItem item)
    {
        // Removes by equals match, and a full refresh follows because the index is not known here.
        mList.remove(item);
        notifyDataSetChanged();
    }

    public void add()
    {
        // Appends a placeholder only when one is not already last, so repeated calls never stack
        // add buttons.
        if (getItemCount() == 0 || mList.get(getItemCount() - 1).isPic)
        {
            PhotoItem addPhotoItem = new PhotoItem();
            addPhotoItem.isPic = false;
            mList.add(addPhotoItem);
        }

        notifyDataSetChanged();
    }

    public void add(PhotoItem item)
    {
        // Expects a non-empty list. The trailing placeholder is dropped so the new photo goes
        // last, and it is not put back here; add() restores it.
        if (!mList.get(getItemCount() - 1).isPic)
        {
            mList.remove(getItemCount() - 1);
        }
        mList.add(item);
        notifyDataSetChanged();
    }

    public List<PhotoItem> getList()
    {
        // Strips the placeholder so the caller gets photos only. The same list object is returned,
        // so the grid loses its add button and any later change the caller makes shows in the
        // adapter.
        if (!mList.isEmpty() && !mList.get(getItemCount() - 1).isPic)
        {
            mList.remove(getItemCount() - 1);
            notifyDataSetChanged();
        }

        return mList;
    }

    public void setList(List<PhotoItem> list)
    {
        // The caller's list is kept without copying, and the placeholder is appended into that
        // same list.
        this.mList = list;
        if (mList.isEmpty() || mList.get(getItemCount() - 1).isPic)
        {
            PhotoItem addPhotoItem = new PhotoItem();
            addPhotoItem.isPic = false;
            mList.add(addPhotoItem);
        }

        notifyDataSetChanged();
    }

    public void setOnViewPreClickListener(IOnViewPreClickListener onViewPreClickListener)
    {
        this.onViewPreClickListener = onViewPreClickListener;
    }
}
