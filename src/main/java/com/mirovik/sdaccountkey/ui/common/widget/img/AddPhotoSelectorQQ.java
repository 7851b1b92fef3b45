/*
 * Shows an editable grid or list of photos inside a LinearLayout and passes uploading, previewing
 * and deleting to an AddImageCallback listener. PhotoListAdapter reports item events through
 * AddPhotoHelperListener. Album picks and previews open through BridgeActivitySelectorQQ, and
 * their results return through AddImgGoOtherCallback, with album results read by PictureSelector.
 * A new photo enters the adapter marked as loading until the listener's callback keeps or drops
 * it. setImageListener must come before any long press, since onStartDrag calls the listener
 * directly.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.R;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.util.ContextUtil;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddPhotoSelectorQQ extends LinearLayout implements AddPhotoHelperListener, AddImgGoOtherCallback {
    /**
     * Replaced in init by the McAddPhoto attribute, which also defaults to 10; it caps both picks
     * and the refill check.
     */
    private int maxPicCount = 10;
    private boolean dragEnable = false;
    private PhotoListAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Used to find the hosting FragmentActivity for the selector and the preview.
     */
    private Context context;
    private ItemTouchHelper mItemTouchHelper;
    private AddImageCallback addImageCallback;
    /**
     * Optional; it gets a fixed label before album and confirm actions.
     */
    private IOnViewPreClickListener onViewPreClickListener;

    public AddPhotoSelectorQQ(Context context) {
        super(context);
        init(context, null);
    }

    public AddPhotoSelectorQQ(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setImageListener(AddImageCallback listener) {
        this.addImageCallback = listener;
    }


    /**
     * Sets up the RecyclerView, the adapter (with this view as its listener), the layout manager
     * and the drag helper. attrs may be null, and then each attribute read returns its default.
     */
    private void init(Context context, AttributeSet attrs) {
        recyclerView = new RecyclerView(context);
        addView(recyclerView);

        // 参数
        this.context = context;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.McAddPhoto, 0, 0);
        // Indices into the McAddPhoto styleable; a drawable that is not set reads as null.
        Drawable bgNormal = typedArray.getDrawable(3);
        Drawable bgAdd = typedArray.getDrawable(2);
        Drawable deleteIcon = typedArray.getDrawable(4);
        Drawable addIcon = typedArray.getDrawable(8);

        maxPicCount = typedArray.getInt(6, 10);
        // 列数
        int columnCount = typedArray.getInt(1, 5);

        // 图标大小
        int sizeImage = (int) typedArray.getDimension(0,
                ScreenUtil.convertDipToPixel(context, 45.0F));

        // 图标大小
        int sizeAdd = (int) typedArray.getDimension(9,
                ScreenUtil.convertDipToPixel(context, 35.0F));

        // 图标大小
        int sizeDelete = (int) typedArray.getDimension(5,
                ScreenUtil.convertDipToPixel(context, 20.0F));
        // 变体
        int layoutManagerVariant = typedArray.getInt(7, 2);
        LinearLayoutManager mLayoutManager;
        int realColumnCount;
        // 1 gives a vertical list of one column, 0 a horizontal row with Integer.MAX_VALUE
        // columns, and anything else a grid of columnCount columns (5 by default).
        switch (layoutManagerVariant) {
            case 1:
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,
                        false);
                realColumnCount = 1;
                break;
            case 0:
                mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,
                        false);
                realColumnCount = Integer.MAX_VALUE;
                break;
            case 2:
            default:
                mLayoutManager = new GridLayoutManager(context, columnCount);
                realColumnCount = columnCount;
        }

        // 初始化
        adapter = new PhotoListAdapter(context, bgNormal, bgAdd, deleteIcon, addIcon, this);

        // 设置
        adapter.initSize(sizeImage, sizeAdd, sizeDelete, realColumnCount);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(mLayoutManager);
        // The drag helper is always attached; drags start only when dragEnable is true.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        // 回收
        typedArray.recycle();
    }

    /**
     * 是否允许拖动
     */
    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
    }

    /**
     * The listener hears every long press; a drag starts only once setDragEnable(true) has been
     * called.
     */
    @Override
    public void onStartDrag(final RecyclerView.ViewHolder viewHolder) {
        addImageCallback.onLongClick(viewHolder.itemView);
        if (dragEnable) {
            mItemTouchHelper.startDrag(viewHolder);
        }
    }

    @Override
    public void onPickPhoto(RecyclerView.ViewHolder viewHolder) {
        final FragmentActivity fragmentActivity =
                ContextUtil.scanForFragmentActivity( context);

        // Goes straight to the album with no camera option or permission request. The count
        // allowed is maxPicCount - (items - 1); with max 10 and 3 items, 8 may be picked.
        if (onViewPreClickListener != null)onViewPreClickListener.onClick("AddPicFromAlbum");
        // 从相册中选择
        BridgeActivitySelectorQQ.goMultiImageSelector(fragmentActivity,
                maxPicCount - (adapter.getItemCount() - 1), AddPhotoSelectorQQ.this);



    }

    /**
     * The item is not removed here; the refill check runs at once without a listener, or after the
     * listener's callback.
     */
    @Override
    public void onDeletePhoto(RecyclerView.ViewHolder viewHolder, PhotoItem item) {
        if (addImageCallback == null) {
            doAfterDeleteImage();
            return;
        }
        addImageCallback.deleteImgCallback(item, new AddImageCallback.AfterCallback() {
            @Override
            public void callback(PhotoItem item) {
                doAfterDeleteImage();
            }
        });
    }

    /**
     * Skips items still loading and positions at or past maxPicCount.
     */
    @Override
    public void onGoBigPhoto(RecyclerView.ViewHolder viewHolder) {
        // 大图预览
        int pos = viewHolder.getLayoutPosition();
        PhotoItem item = adapter.getItem(pos);
        if (item.isLoading || viewHolder.getAdapterPosition() > maxPicCount - 1) {
            return;
        }
        ArrayList<Image> images = new ArrayList<>();
        // The index counts only items with a non-empty url.
        int currentIndex = getImageList(item.url, images);
        BridgeActivitySelectorQQ.goBigImageFragment(
                ContextUtil.scanForFragmentActivity(context), AddPhotoSelectorQQ.this, currentIndex, images);
    }

    /**
     * 得到预览的图片 item必须有大图地址
     */
    private int getImageList(String currPicUrl, ArrayList<Image> images) {
        // Collects the items with a url and returns the index of the last one matching currPicUrl,
        // or 0 when none match; urls "", a, b with currPicUrl a give index 0.
        int get_image_list_to_big_avaiable_pos = 0;
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            PhotoItem item = adapter.getItem(i);
            if (!TextUtils.isEmpty(item.url)){
                images.add(item);

                if (item.url.equals(currPicUrl)) {
                    // 这张图确定当前预览位置
                    get_image_list_to_big_avaiable_pos = images.size() - 1;
                }
            }
        }
        return get_image_list_to_big_avaiable_pos;
    }

    /**
     * 拍照后回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void takePhoto(int requestCode, int resultCode, Intent data) {
        // The intent extras are ignored; the path comes from ImageSelecter.
        if (onViewPreClickListener != null)onViewPreClickListener.onClick("AddPicFromCameraConfirm");
        // 添加图片
        String realPathNew = ImageSelecter.getPhotoImagePathWithRotate(
                ContextUtil.scanForFragmentActivity(context));

        // Added as loading before the upload starts, so the user sees it right away.
        final PhotoItem item = addOnePic(realPathNew);
        adapter.add(item);

        if (addImageCallback != null) {
            addImageCallback.addImgCallback(item, new AddImageCallback.AfterCallback() {
                @Override
                public void callback(PhotoItem item) {
                    doAfterAddImageCallback(item);
                }
            });
        }
    }

    /**
     * Each LocalMedia path from PictureSelector becomes a loading item with its own upload
     * callback.
     */
    @Override
    public void multPicFromLocal(int requestCode, int resultCode, Intent data) {
        if (onViewPreClickListener != null)onViewPreClickListener.onClick("AddPicFromAlbumConfirm");

        // 选择结果回调
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

        // The paths are copied into an array in the order of the selection list.
        final String[] realPath = new String[selectList.size()];
        for (int i = 0; i < selectList.size(); i++) {
            realPath[i] = selectList.get(i).getPath();
        }
        for (int i = 0; i < realPath.length; i++) {
            final PhotoItem item = addOnePic(realPath[i]);
            adapter.add(item);

            if (addImageCallback != null) {
                addImageCallback.addImgCallback(item, new AddImageCallback.AfterCallback() {
                    @Override
                    public void callback(PhotoItem item) {
                        doAfterAddImageCallback(item);
                    }
                });
            }
        }
    }

    /**
     * Drops the photos the preview marked as deleted, matching by url.
     */
    @Override
    public void goBigImage(int requestCode, int resultCode, Intent data) {
        // 删除那些图片
        List<Image> deleteImages = (List<Image>) data
                .getSerializableExtra("KEY_OUTPUT_DELETE_IMAGE_ARRAY");
        Set<String> deletePathSet = new HashSet<>(deleteImages.size());
        for (Image image : deleteImages) {
            deletePathSet.add(image.url);
        }

        // 记录要删除的位置
        List<PhotoItem> deletes = new ArrayList<>(deleteImages.size());
        // Matches are gathered before any removal, so the index loop runs over an unchanged
        // adapter.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            PhotoItem item = adapter.getItem(i);
            if (deletePathSet.contains(item.url)) {
                deletes.add(item);
            }
        }

        // 真正删除
        for (final PhotoItem item : deletes) {
            // Removal waits for the listener's confirmation; without a listener nothing is
            // removed.
            if (addImageCallback != null) {
                addImageCallback.deleteImgCallback(item, new AddImageCallback.AfterCallback() {
                    @Override
                    public void callback(PhotoItem itemParam) {
                        // 要删除的图删除成功
                        adapter.remove(itemParam);
                        doAfterDeleteImage();
                    }
                });
            }
        }
    }

    /**
     * 生成一张上传中的图片
     */
    private PhotoItem addOnePic(String realPath) {
        // 上传中
        PhotoItem item = new PhotoItem();
        // Only the local path is known at this point; the upload result must supply smallUrl.
        item.isLoading = true;
        item.path = realPath;
        item.isPic = true;
        return item;
    }

    /**
     * 接受回调的事件
     */
    private void doAfterAddImageCallback(PhotoItem item) {
        // An empty smallUrl means the upload failed, and the item is removed; otherwise the list
        // is redrawn and the refill check follows.
        item.isLoading = false;
        if (TextUtils.isEmpty(item.smallUrl)) {
            adapter.remove(item);
        } else {
            adapter.notifyDataSetChanged();
        }
        doAfterDeleteImage();
    }

    /**
     * Calls adapter.add() while the item count is below maxPicCount.
     */
    private void doAfterDeleteImage() {
        // 如果个数不够
        if (adapter.getItemCount() < maxPicCount) {
            adapter.add();
        }
    }

    public List<PhotoItem> getList() {
        return adapter.getList();
    }

    /**
     * Guards calls made before init has run.
     */
    public void setList(List<PhotoItem> list) {
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    public void setOnViewPreClickListener(IOnViewPreClickListener onViewPreClickListener){
        this.onViewPreClickListener = onViewPreClickListener;
    }
}
