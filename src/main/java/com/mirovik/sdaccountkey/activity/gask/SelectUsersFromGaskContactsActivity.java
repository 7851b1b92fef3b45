/*
 * Contact picker that shows contacts in a sectioned list with a pinned header and returns the
 * selected ones. onCreate builds the list around the shared contacts list, then requests contacts
 * through MessageRequester, and ContactLoadCallback receives the results. onResume repeats the
 * request, so the first start issues two. The confirm button in the title shows the selected count
 * against maxSelectCount. Pressing it returns every selected contact as selectedUserList with
 * RESULT_OK. The caller passes its previous selection as selected_list and the cap as
 * maxSelectCount.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.data.model.ListResultListener;
import com.mirovik.sdaccountkey.data.model.MessageRequester;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.util.view.SideBarTow;

import java.util.ArrayList;
import java.util.List;

public class SelectUsersFromGaskContactsActivity extends BaseActivity {
    static final String LOG_TAG = SelectUsersFromGaskContactsActivity.class.getSimpleName();

    PinnedHeaderListView listView;
    SideBarTow sideBar;
    ContactSectionAdapter adapter;

    String keyword = null;

    /**
     * The adapter receives this same list instance; each entry's isSelected flag holds the
     * selection state.
     */
    final List contacts = new ArrayList(0);

    ContactComparator loader = null;

    String filterText;

    /**
     * The caller's earlier selection, or null when the extra is absent.
     */
    List selectedUsers;
    
    /**
     * Stays 10 when the caller passes no value.
     */
    int maxSelectCount = 10;

    private ListResultListener contactsListener = new ContactLoadCallback(this);

    /**
     * Scans every contact and skips null entries; 3 flagged out of 20 gives 3.
     */
    final int countSelected() {
        int count = 0;
        for (ContactItem item : (List<ContactItem>) contacts) {
            if (item != null && item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Reuses the action bar's confirm text to show progress, for example 完成(3/10).
     */
    final void updateTitle() {
        initConfirmOfActionBar("完成(" + countSelected() + "/" + maxSelectCount + ")");
    }

    @Override
    protected void getParameters() {
        // The confirm text set here is replaced as soon as onCreate calls updateTitle.
        initTitleOfActionBar("私信联系人");
        initBackOfActionBar();
        initConfirmOfActionBar("找G友");

        selectedUsers = (List) getIntent().getSerializableExtra(
                "selected_list");

        try {
            Bundle bd = getIntent().getExtras();
            if (bd != null && bd.containsKey("maxSelectCount")) {
            	// Bundle.getInt falls back to 10 if the value stored under the key is not an int.
            	maxSelectCount = bd.getInt("maxSelectCount", 10);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "try get param[maxSelectCount, maxSelectCount] exception: ", e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_home:
                finish();
                break;
            case R.id.actionbar_text_confirm: {
                ArrayList selected = new ArrayList(0);
                // The result follows the order of the contact list, not the order of taps.
                for (ContactItem item : (List<ContactItem>) contacts) {
                    if (item != null && item.isSelected()) {
                        selected.add(item);
                    }
                }
                
                Intent data = new Intent();
                data.putExtra("selectedUserList", selected);
                setResult(Activity.RESULT_OK, data);
                finish();
            }
                break;
            default:
            	break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.select_userlist);
        getParameters();

        this.loader = new ContactComparator(this);

        listView = (PinnedHeaderListView) findViewById(R.id.contacts);
        sideBar = (SideBarTow) findViewById(R.id.side_bar);
        // The side bar is hidden but still gets its letter listener.
        sideBar.setVisibility(View.GONE);
        sideBar.setOnTouchingLetterChangedListener(new LetterTouchListener(this));

        adapter = new ContactSectionAdapter(this, contacts);
        listView.setAdapter(adapter);
        listView.setCacheColorHint(Color.parseColor("#00000000"));
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        listView.setOnScrollListener(adapter);
        // The list is passed as parent only for layout params; the header is not attached to it.
        View view = LayoutInflater.from(this).inflate(
                R.layout.wb_list_section, listView, false);
        listView.setPinnedHeader(view);
        listView.setOnItemClickListener(new ContactItemClickListener(this));

        // Shows 0 selected until contacts arrive.
        updateTitle();

        showDialogLoading("加载中...");
        new MessageRequester().request(this, contactsListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(LOG_TAG, "onResume");

        // Reloads each time the screen comes back; on first start this repeats the request made in
        // onCreate.
        new MessageRequester().request(this, contactsListener);
    }
}
