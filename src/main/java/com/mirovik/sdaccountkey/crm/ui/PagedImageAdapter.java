/*
 * Feeds one page of an emoji grid. The constructor cuts the page's image ids out of
 * CrmImageResources.imageIds, and getView draws 15 cells, with ids in cells 0 to 13 and a delete
 * icon in cell 14. Cells past the page's ids stay blank, so a short last page still fills the
 * grid. getItem and getItemId return only the cell position, so callers map positions to ids or
 * labels themselves.
 */
package com.mirovik.sdaccountkey.crm.ui;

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

import java.util.ArrayList;
import java.util.List;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.widget.CrmImageResources;

public final class PagedImageAdapter extends BaseAdapter {
	final CRM_OnLineService service;

	private int pageCount;
	private int page;
	private List items;

	private int[] resourceIds = CrmImageResources.imageIds;

	private LayoutInflater inflater;

	private Context context;

	private String[] pageLabels;
	
	/**
	 * An index outside the emo_labels array throws ArrayIndexOutOfBoundsException.
	 */
	public String getLabel(int position) {
		return pageLabels[position];
	}

	public PagedImageAdapter(CRM_OnLineService service, Context context, int page) {
		this.service = service;
		this.context = context;		
		pageLabels = this.context.getResources().getStringArray(R.array.emo_labels);
		inflater = LayoutInflater.from(context);

		// Page count rounds up: 40 ids gives 40 / 15 = 2, plus 1 for the remainder of 10, so 3
		// pages.
		if(resourceIds.length%15>0)
			pageCount =  (resourceIds.length / 15) + 1;
		else pageCount = resourceIds.length / 15;
		
		this.page=page;
		
		Log.i("maxPage", "maxPage:"+pageCount);
		
		items = new ArrayList();
		int[] rs = resourceIds;
		for(int i : rs){
			items.add(i);
		}
		// Slices this page's ids out of the full list. With 40 ids, page 1 gives subList(0, 15)
		// and page 2 gives subList(14, 30), because each earlier page shows 14 ids before its
		// delete cell. page must be at least 1, or the start index goes negative.
		int pageEnd = this.page*15;
		// Caps the end at the list size: page 3 of 40 ids gives subList(28, 40), which is 12 ids,
		// leaving cells 12 and 13 blank.
		int endIndex = pageEnd > items.size() ? items.size() : pageEnd;
		if (this.page != 1)
			pageEnd--;
		items = items.subList((this.page - 1) * 14, endIndex);
		Log.i("xy", "x:"+pageEnd+"y"+endIndex);
	}

	@Override
	public int getCount() {
		// Always 15 cells per page, whatever the number of ids, so the grid layout stays fixed.
		return 15;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			final ImageViewHolder holder = new ImageViewHolder(service);

			try {
				if(position==14)//最后一个为删除表情按钮
				{
					convertView = inflater.inflate(R.layout.crm_gridview_emoj_item, null);
					holder.image=(ImageView)convertView.findViewById(R.id.item_image);
					Bitmap bm =  BitmapFactory.decodeResource(context.getResources(), R.drawable.emo_delete);
					holder.image.setImageDrawable(new BitmapDrawable(bm));
					convertView.setTag(holder);
				}else{
					convertView = inflater.inflate(R.layout.crm_gridview_emoj_item, null);
					holder.image=(ImageView)convertView.findViewById(R.id.item_image);
					// On a short page this get throws IndexOutOfBoundsException, which the catch
					// below turns into an invisible cell.
					Bitmap bm =  BitmapFactory.decodeResource(context.getResources(), (Integer) items.get(position));
					holder.image.setImageDrawable(new BitmapDrawable(bm));
					convertView.setTag(holder);
				}
			} catch (Exception e) {
				convertView = inflater.inflate(R.layout.crm_gridview_emoj_item, null);
				holder.image=(ImageView)convertView.findViewById(R.id.item_image);
				holder.image.setVisibility(View.INVISIBLE);
				convertView.setTag(holder);
			}

		} else {
			ImageViewHolder holder = (ImageViewHolder) convertView.getTag();
			// A recycled cell may have been hidden before, so every branch sets visibility again,
			// and positions past the ids are checked here instead of relying on the exception.
			if (position == 14) {
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setImageDrawable(new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), R.drawable.emo_delete)));
			} else if (position < items.size()) {
				holder.image.setVisibility(View.VISIBLE);
				holder.image.setImageDrawable(new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), (Integer) items.get(position))));
			} else {
				holder.image.setVisibility(View.INVISIBLE);
			}
		}

		return convertView;
	}
}
