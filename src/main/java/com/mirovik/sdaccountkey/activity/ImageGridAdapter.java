/*
 * Adapter for one page of a fixed picture grid built from CrmImageResources.imageIds. The
 * constructor slices that list for the page, and getView decodes each cell's drawable into a
 * bitmap. The last cell of every page is a delete icon, and cells with no image stay invisible.
 */
package com.mirovik.sdaccountkey.activity;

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

final class ImageGridAdapter extends BaseAdapter {

	/**
	 * Cells per page; the last one, position 14, is the delete icon.
	 */
	private static final int ONE_PAGE_COUNT = 15;

	final BaseInputRichTextActivity activity;

	private Context context;

	/**
	 * Pages needed for all image ids when 15 go on each page, so 31 ids give 3 pages.
	 */
	private int pageCount;

	private int page;

	/**
	 * Starts as every image id boxed as Integer, then becomes a subList view that holds just this
	 * page's ids.
	 */
	private List pageImages;

	String[] titles;

	private int[] imageIds = CrmImageResources.imageIds;

	private LayoutInflater inflater;

	ImageGridAdapter(BaseInputRichTextActivity activity, Context context, int page) {
		this.activity = activity;
		this.context = context;
		this.titles = this.context.getResources().getStringArray(R.array.crm_insert_pictures);
		this.inflater = LayoutInflater.from(context);
		// 总共的页数
		if (this.imageIds.length % ONE_PAGE_COUNT > 0) {
			pageCount = this.imageIds.length / ONE_PAGE_COUNT + 1;
		} else {
			pageCount = this.imageIds.length / ONE_PAGE_COUNT;
		}

		this.page = page;// 第几页。从1开始。
		Log.i("maxPage", "maxPage:" + pageCount);

		this.pageImages = new ArrayList();

		for (int imageId : this.imageIds) {
			pageImages.add(imageId);
		}

		// Each page shows 14 images, because cell 14 is the delete icon. The start index is
		// 15*page minus 15 minus (page-1), and the end is capped at the list size. With 20 ids,
		// page 1 is subList(0,15) and page 2 is subList(14,20).
		int y = this.page * ONE_PAGE_COUNT;
		int x = (y > this.pageImages.size()) ? this.pageImages.size() : y;
		y = (this.page == 1) ? y : y - (this.page - 1);
		this.pageImages = this.pageImages.subList(y - ONE_PAGE_COUNT, x);
		Log.i("xy", "x:" + y + "y" + x);

	}

	@Override
	public final int getCount() {
		// Always 15 cells, even on a short last page. Positions past the end of pageImages throw
		// in get(), and the catch hides them.
		return ONE_PAGE_COUNT;
	}

	@Override
	public final Object getItem(int arg0) {
		return arg0;
	}

	@Override
	public final long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// A fresh view is inflated only when convertView is null, and its holder is stored as the
		// tag so a recycled view can be refilled without findViewById.
		ImageViewHolder imageViewHolder = null;
		// 返回以页为单位的动态图片
		if (convertView == null) {
			imageViewHolder = new ImageViewHolder(activity);

			// Position 14 always shows the delete drawable, not an entry from pageImages.
			if (position == 14) {
				try {
					convertView = inflater.inflate(R.layout.crm_pictures_item, null);
					imageViewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.picture_image);

					Bitmap bitmap;

					bitmap = BitmapFactory.decodeResource(context.getResources(),
							R.drawable.icon_delete_crm);

					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					imageViewHolder.imageView.setImageDrawable(drawable);
					convertView.setTag(imageViewHolder);
				} catch (Exception e) {
					convertView = inflater.inflate(R.layout.crm_pictures_item, null);
					imageViewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.picture_image);
					imageViewHolder.imageView.setVisibility(android.view.View.INVISIBLE);
					convertView.setTag(imageViewHolder);
				}
			} else {

				try {
					convertView = inflater.inflate(R.layout.crm_pictures_item, null);
					imageViewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.picture_image);

					Bitmap bitmap;

					bitmap = BitmapFactory.decodeResource(context.getResources(),
							(Integer) pageImages.get(position));

					BitmapDrawable drawable = new BitmapDrawable(bitmap);
					imageViewHolder.imageView.setImageDrawable(drawable);
					convertView.setTag(imageViewHolder);
				} catch (Exception e) {
					convertView = inflater.inflate(R.layout.crm_pictures_item, null);
					imageViewHolder.imageView = (ImageView) convertView
							.findViewById(R.id.picture_image);
					imageViewHolder.imageView.setVisibility(android.view.View.INVISIBLE);
					convertView.setTag(imageViewHolder);
				}

			}

		} else {
			// A recycled view may have been hidden for an earlier position, so each successful
			// refill sets it visible again.
			imageViewHolder = (ImageViewHolder) convertView.getTag();
			try {
				int resId = (position == 14) ? R.drawable.icon_delete_crm
						: (Integer) pageImages.get(position);
				Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
				imageViewHolder.imageView.setImageDrawable(new BitmapDrawable(bitmap));
				imageViewHolder.imageView.setVisibility(android.view.View.VISIBLE);
			} catch (Exception e) {
				imageViewHolder.imageView.setVisibility(android.view.View.INVISIBLE);
			}
		}

		return convertView;
	}
}
