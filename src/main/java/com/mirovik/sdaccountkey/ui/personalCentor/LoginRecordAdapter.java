/*
 * Binds a list of LoginRecord entries to list rows and picks one of two row layouts per record
 * from the game-name and game-area maps in GameListManager. getView chooses the layout and reuses
 * a recycled row only when its holder's index matches that layout. It then fills the views and
 * attaches a delete listener that carries the row position. Those listeners cast the context to
 * TXZLoginRecordActivity, so the adapter must be built with that activity. Type labels come from a
 * string array, and badge icons come from iconResIds indexed by record type.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.contact.LoginRecord;
import com.mirovik.sdaccountkey.api.points.GameListManager;

import java.util.List;
import java.util.Map;

public final class LoginRecordAdapter extends BaseAdapter {
    /**
     * Read by ItemClickListener and AltItemClickListener, which cast it to TXZLoginRecordActivity.
     */
    Context context;
    /**
     * A raw list whose elements getView casts to LoginRecord. It is read on every getCount and
     * getView call, so changes show on the next refresh.
     */
    private List items;
    private LayoutInflater inflater;

	/**
	 * Indexed by record.type - 101: type 101 picks icon_qq and type 107 picks icon_ak, so the
	 * seven entries cover only types 101 to 107.
	 */
	int iconResIds[] = {
    	R.drawable.icon_qq,
        R.drawable.icon_yk,
        R.drawable.icon_xc,
        R.drawable.icon_wg,
        R.drawable.icon_credit,
        R.drawable.icon_email,
        R.drawable.icon_ak,
    };

	public LoginRecordAdapter(Context context, List list)
	{
	    this.context = context;
	    items = list;
	    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
	}

	/**
	 * Builds a detail row. Its holder has index 1, and the delete listener gets the index passed
	 * in here; getView sets it again each time the row is bound.
	 */
	private View createDetailItemView(int index){
	    View v = inflater.inflate(R.layout.txz_login_record_item_layout, null);
	    DetailViewHolder viewholder = new DetailViewHolder(this);
	    viewholder.iconView = (ImageView)v.findViewById(R.id.avator_view);
	    viewholder.badgeView = (ImageView)v.findViewById(R.id.badge_icon);
	    viewholder.titleView = (TextView)v.findViewById(R.id.title_view);
	    viewholder.typeView = (TextView)v.findViewById(R.id.type_view);
	    viewholder.accountView = (TextView)v.findViewById(R.id.account_view);
	    viewholder.deleteButton = (TextView)v.findViewById(R.id.delete_button);
	    viewholder.ipView = (TextView)v.findViewById(R.id.ip_view);
	    viewholder.referenceView = (TextView)v.findViewById(R.id.reference_view);
	
	    viewholder.deleteButton.setOnClickListener(new ItemClickListener(this, index));
	    v.setTag(viewholder);
	    return v;
	}
	
	/**
	 * Builds a plain row. Its holder has index 0, and the delete listener gets the index passed
	 * in here; getView sets it again each time the row is bound.
	 */
	private View createPlainItemView(int index){
	    View v = inflater.inflate(R.layout.txz_login_record_plain_item_layout, null);
	    PlainViewHolder plainviewholder = new PlainViewHolder(this);
	    plainviewholder.iconView = (ImageView)v.findViewById(R.id.avator_view);
	    plainviewholder.badgeView = (ImageView)v.findViewById(R.id.badge_icon);
	    plainviewholder.titleView = (TextView)v.findViewById(R.id.title_view);
	    plainviewholder.typeView = (TextView)v.findViewById(R.id.type_view);
	    plainviewholder.accountView = (TextView)v.findViewById(R.id.account_view);
	    plainviewholder.deleteButton = (TextView)v.findViewById(R.id.delete_button);
	    plainviewholder.ipView = (TextView)v.findViewById(R.id.ip_view);
	    plainviewholder.referenceView = (TextView)v.findViewById(R.id.reference_view);
	
	    plainviewholder.deleteButton.setOnClickListener(new AltItemClickListener(this, index));
	    v.setTag(plainviewholder);
	    return v;
	}

	/**
	 * Maps a login type to an entry of txzLoginRecordTypeEntries: 101 to 106 pick entries 0 to 5,
	 * and any other value falls to entry 6, so the array needs at least seven entries. For
	 * example, 104 returns as[3].
	 */
	private static String getTypeName(int loginType)
	{
	    String typeName = null;
	    // The array is loaded from resources again on every call, once for each bound row whose
	    // type label is shown.
	    String as[] = AkApplication.m().getStringArray(R.array.txzLoginRecordTypeEntries);
	    switch(loginType)
	    {
	    case 101:
	        typeName = as[0];
	        break;
	    case 102:
	        typeName = as[1];
	        break;
	    case 103:
	        typeName = as[2];
	        break;
	    case 104:
	        typeName = as[3];
	        break;
	    case 105:
	        typeName = as[4];
	        break;
	    case 106:
	        typeName = as[5];
	        break;
	    default:
	        typeName = as[6];
	        break;
	    }
	    return typeName;
	}

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        // The id is just the position, so after a record is removed, the ids of later rows shift
        // down by one.
        return (long)position;
    }

    /**
     * Layout choice: if the game id is absent from the name map, the row is plain. If it is
     * present there but absent from the area map, the row is detail. If the area map's inner map
     * for the game is non-null and holds the area id, the row is plain; otherwise it is detail.
     * Example: the game is known and listed in the area map, but its inner map lacks areaId, so
     * the row is detail.
     */
    @Override
    public final View getView(int index, View v, ViewGroup viewgroup)
    {
        View returnView = v;
        LoginRecord record = (LoginRecord)items.get(index);
        // Both maps are fetched on every call, and either may be null; a null map counts as not
        // containing the game.
        Map gameNameByIdMap = GameListManager.getInstance(context).getGameNameById();
        Map gameAreaMap = GameListManager.getInstance(context).getGameAreas();
        // Plain layout for unknown games or known areas, detail layout otherwise; recycled views of the wrong kind are replaced
        if(returnView == null)
        {
            // With nothing to recycle, a new row is always built, so its holder index matches the
            // chosen layout.
            if(gameNameByIdMap == null || !gameNameByIdMap.containsKey(record.gameId))
                returnView = createPlainItemView(index);
            else
            if(gameAreaMap == null || !gameAreaMap.containsKey(record.gameId))
                returnView = createDetailItemView(index);
            else
            if(gameAreaMap.get(record.gameId) != null && ((Map)gameAreaMap.get(record.gameId)).containsKey(record.areaId))
                returnView = createPlainItemView(index);
            else
                returnView = createDetailItemView(index);
        } else
        if(gameNameByIdMap == null || !gameNameByIdMap.containsKey(record.gameId))
        {
            // Holder.index is the only kind check here: 0 means the tag is a PlainViewHolder and 1
            // means a DetailViewHolder.
            if(((Holder)returnView.getTag()).index != 0)
                returnView = createPlainItemView(index);
        } else
        {
            Holder holder = (Holder)returnView.getTag();
            if(gameAreaMap == null || !gameAreaMap.containsKey(record.gameId))
            {
                if(holder.index != 1)
                    returnView = createDetailItemView(index);
            } else
            if(gameAreaMap.get(record.gameId) != null && ((Map)gameAreaMap.get(record.gameId)).containsKey(record.areaId))
            {
                if(holder.index != 0)
                    returnView = createPlainItemView(index);
            } else
            if(holder.index != 1)
                returnView = createDetailItemView(index);
        }
        // From here on, the tag's class, not its index, picks the binding branch; both branches
        // set the same views in the same order.
        if(returnView.getTag() instanceof PlainViewHolder)
        {
            PlainViewHolder plainviewholder = (PlainViewHolder)returnView.getTag();
            plainviewholder.titleView.setText(record.title);
            plainviewholder.accountView.setText((new StringBuilder()).append("账号").append(record.account).append("登录了").append(record.gameName).toString());
            // For type 106 the label is hidden with INVISIBLE, so it keeps its space. For
            // other types it is made VISIBLE.
            if(record.type == 106)
                plainviewholder.typeView.setVisibility(View.INVISIBLE);
            else
            {
                plainviewholder.typeView.setVisibility(View.VISIBLE);
                plainviewholder.typeView.setText(getTypeName(record.type));
            }
            // For a type-103 record this shows the third drawable, icon_xc; the badge is set even
            // for type 106, whose type label is hidden.
            plainviewholder.badgeView.setImageResource(iconResIds[record.type - 101]);
            plainviewholder.ipView.setText((new StringBuilder()).append("IP:").append(record.ip).toString());
            plainviewholder.referenceView.setText((new StringBuilder()).append("参考:").append(record.reference).toString());
            // Replacing the listener on every bind makes a delete click report the position this
            // row shows now, not the one it was inflated for.
            plainviewholder.deleteButton.setOnClickListener(new AltItemClickListener(this, index));
            // Only the first row shows the avatar. Other rows use GONE, so the avatar takes no
            // space.
            if(index == 0)
                plainviewholder.iconView.setVisibility(View.VISIBLE);
            else
                plainviewholder.iconView.setVisibility(View.GONE);
        } else
        {
            // Any tag that is not a PlainViewHolder is cast to DetailViewHolder; a tag of another
            // type would throw ClassCastException.
            DetailViewHolder detailviewholder = (DetailViewHolder)returnView.getTag();
            detailviewholder.titleView.setText(record.title);
            detailviewholder.accountView.setText((new StringBuilder()).append("账号").append(record.account).append("登录了").append(record.gameName).toString());
            if(record.type == 106)
                detailviewholder.typeView.setVisibility(View.INVISIBLE);
            else
            {
                detailviewholder.typeView.setVisibility(View.VISIBLE);
                detailviewholder.typeView.setText(getTypeName(record.type));
            }
            detailviewholder.badgeView.setImageResource(iconResIds[record.type - 101]);
            detailviewholder.ipView.setText((new StringBuilder()).append("IP:").append(record.ip).toString());
            detailviewholder.referenceView.setText((new StringBuilder()).append("参考:").append(record.reference).toString());
            // Detail rows use ItemClickListener and plain rows use AltItemClickListener; both end
            // in the activity's onClick with this index.
            detailviewholder.deleteButton.setOnClickListener(new ItemClickListener(this, index));
            if(index == 0)
                detailviewholder.iconView.setVisibility(View.VISIBLE);
            else
                detailviewholder.iconView.setVisibility(View.GONE);
        }
        return returnView;
    }

}
