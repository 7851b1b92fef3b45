/*
 * Binds AccountDetail objects to rows that show nickname, phone, email and total, plus a fill
 * button that opens the form through a FormFillClickListener. Recycled rows are reused through the
 * FormViewHolder stored in their tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.model.AccountDetail;

import java.util.List;

public final class FormListAdapter extends BaseAdapter {

	Context context;
    private LayoutInflater inflater;    
    List items;
    
    public FormListAdapter(Context context, List list) {
    	super();
    	this.context = context;
    	inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    	items = list;
    }

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return items.get(i);
	}

	public final long getItemId(int i) {
		return (long)i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		FormViewHolder formviewholder;
		if(view != null) {
			formviewholder = (FormViewHolder)view.getTag();
		} else {
	        view = inflater.inflate(2130903078, null);
	        formviewholder = new FormViewHolder(this);
	        formviewholder.name = (TextView)view.findViewById(2131296470);
	        formviewholder.value1 = (TextView)view.findViewById(2131296471);
	        formviewholder.value2 = (TextView)view.findViewById(2131296472);
	        formviewholder.value3 = (TextView)view.findViewById(2131296473);
	        formviewholder.fillButton = (Button)view.findViewById(2131296474);
	        view.setTag(formviewholder);
		}	
		// All four texts are reset on every bind, so a recycled row shows only the current item.
		formviewholder.name.setText(((AccountDetail)items.get(i)).getNickname());
		formviewholder.value1.setText(((AccountDetail)items.get(i)).getPhone());
		formviewholder.value2.setText(((AccountDetail)items.get(i)).getEmail());
		// String.valueOf is needed because setText with an int would be read as a string resource
		// id, not as the number.
		formviewholder.value3.setText(String.valueOf(((AccountDetail)items.get(i)).getTotal()));		
		// The button shows only when getPageSize() is 1 and the prize is not issued yet; its listener
		// is set only when it is shown.
		if(((AccountDetail)items.get(i)).getPageSize() == 1 && !"已发放".equals(((AccountDetail)items.get(i)).getQuestion())) {
			formviewholder.fillButton.setVisibility(View.VISIBLE);
			formviewholder.fillButton.setOnClickListener(new FormFillClickListener(this, i));
		} else {
			// A recycled row may still carry an older FormFillClickListener, but GONE keeps the
			// hidden button from being clicked.
			formviewholder.fillButton.setVisibility(View.GONE);
		}
		return view;
	}
}
