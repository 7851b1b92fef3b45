/*
 * List adapter for the multi-account screen. Each row shows a SessionInfo's account id, shortened
 * to fit the display. In select mode a row also shows two icons whose images come from preference
 * keys built from the session token. Rows are inflated once and reuse their views through a tag
 * holder. The select-mode flag only takes effect on the next getView, so a caller that changes it
 * must notify the adapter afterwards.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds SessionInfo entries; the reference passed in is kept, so changes the activity makes to
     * that list appear after a notify.
     */
    private List items = null;
    TXZMultiAccountMgrActivity activity;
    private boolean selectMode = false;

    public AccountListAdapter(TXZMultiAccountMgrActivity activity, List list) {
        super();
        this.context = activity;
        this.items = list;
        this.activity = activity;
    }

    public void setSelectMode(boolean select) {
        this.selectMode = select;
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position past the end returns no view instead of throwing.
        if (position >= this.items.size()) return null;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(2130903211, null);
            AccountListViewHolder holder = new AccountListViewHolder(this, (byte) 0);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.account_item_check);
            holder.rightLayout = (RelativeLayout) convertView.findViewById(R.id.account_item_switch_layout);
            holder.leftIcon = (ImageView) convertView.findViewById(R.id.account_item_switch_left);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.account_item_switch_right);
            convertView.setTag(holder);
        }
        AccountListViewHolder mHolder = (AccountListViewHolder) convertView.getTag();
        String name = ((SessionInfo) this.items.get(position)).getAccountId();
        Paint mPaint = new Paint();
        mPaint.setTextSize(mHolder.titleView.getTextSize());
        int wid = activity.getWindowManager().getDefaultDisplay().getWidth();
        // mid starts three below the id length, and each pass keeps mid characters plus "..." and
        // then lowers mid. For example, a 10-character id is tried as 7 characters plus dots, then
        // 6, until it fits or mid reaches zero; ids of 3 or fewer characters are never shortened.
        int mid = name.length() - 3;
        // shorten the name with "..." until it fits the available width
        if (selectMode) {
            // In select mode the limit is half the display width; otherwise it is three quarters.
            while (mid > 0 && ((double) mPaint.measureText(name)) > ((double) (wid / 2))) {
                name = name.substring(0, mid) + "...";
                mid--;
            }
        }
        else {
            while (mid > 0 && ((double) mPaint.measureText(name)) > ((double) ((wid * 3) / 4))) {
                name = name.substring(0, mid) + "...";
                mid--;
            }
        }

        String token = ((SessionInfo) this.items.get(position)).getToken();
        mHolder.titleView.setText(name);
        if (selectMode) {
            convertView.setClickable(true);
            mHolder.checkIcon.setVisibility(View.GONE);
            mHolder.rightLayout.setVisibility(View.VISIBLE);
            // Slot 4 of the token's key picks the left icon: only a stored "1" selects the first
            // image, and a missing value reads as empty and selects the second.
            String loginLock = GlobalSettings.getString2(TXZAccountBaseActivity.buildPrefKey(token, 4), "");
            if (loginLock.length() > 0 && loginLock.equals("1")) {
                mHolder.leftIcon.setBackgroundResource(2130838023);
            }
            else {
                mHolder.leftIcon.setBackgroundResource(2130838022);
            }

            // Slot 6 picks the right icon in the same way, but keyed on a stored "0".
            String couponLock = GlobalSettings.getString2(TXZAccountBaseActivity.buildPrefKey(token, 6), "");
            if (couponLock.length() > 0 && couponLock.equals("0")) {
                mHolder.rightIcon.setBackgroundResource(2130838089);
            }
            else {
                mHolder.rightIcon.setBackgroundResource(2130838088);
            }
        }
        else {
            convertView.setClickable(false);
            mHolder.rightLayout.setVisibility(View.GONE);
            mHolder.checkIcon.setVisibility(View.VISIBLE);
        }
        // The listeners are replaced on every bind, so a reused row always acts on the token it
        // shows now.
        mHolder.leftIcon.setOnClickListener(new AccountSwitchOnClick(this, token));
        mHolder.rightIcon.setOnClickListener(new AccountSwitchOffClick(this, token));
        return convertView;
    }
}
