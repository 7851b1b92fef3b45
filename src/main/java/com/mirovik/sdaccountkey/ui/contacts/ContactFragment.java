/*
 * Hosts the phone-contact list with a letter slide bar and a search box, swapping the list between
 * two adapters as search mode starts and ends. onCreateView wires the views and creates
 * photoLoader, then onActivityCreated starts the phone-number query and builds cursorAdapter with
 * that loader, so the views must exist first. enterSearch, exitSearch, setHasSearchText and
 * updateScrollListener share the searchActive and hasSearchText flags. The scroll listener is
 * attached only while searching, so a drag or fling on the results leaves search and also pauses
 * or resumes photo loading.
 */
package com.mirovik.sdaccountkey.ui.contacts;

import android.content.Context;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class ContactFragment extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener{
	
    /**
     * Column order is fixed, so code reading the cursor by position depends on it.
     */
    public static final String[] PROJECTION = new String[] {
        Data._ID, 
        Phone.CONTACT_ID, 
        Phone.PHOTO_ID,
        Phone.DISPLAY_NAME, 
        Phone.NUMBER
    };
    
    /**数据排序*/
    private String sortOrder = Phone.DISPLAY_NAME;
    
    ContactPhotoLoader photoLoader;
    
    View clearButton;
    /**是否激活搜索框*/
    boolean searchActive = false;
    /**是否有搜索文本*/
    boolean hasSearchText = false;
    
    /**非搜索状态下的列表适配器*/
    ContactListAdapter adapter;
    /**游标适配器*/
    ContactCursorAdapter cursorAdapter;
    private ContactQueryHandler queryHandler;
    
    private View searchBar;
    /**右侧进行快速选择的控件*/
    ContactSlideBar slideBar;
    private TextView hintTextView;
    
    ListView listView;
    /**数据为空的默认视图*/
    View emptyView;
    
    EditText searchEditText;
    
    /**软键盘监听器*/
    private SoftKeyboardListener keyboardListener;
    
    public static ContactFragment newInstance() {
    	return new ContactFragment();
    }
    
    /**
     * 更新是否有搜索文本，并切换清除按钮的显示
     */
    static void setHasSearchText(ContactFragment fragment, boolean hasSearchText) {
    	fragment.hasSearchText = hasSearchText;
    	if(fragment.hasSearchText) {
    		fragment.clearButton.setVisibility(View.VISIBLE);
    	}
    	else {
    		fragment.clearButton.setVisibility(View.GONE);
    	}
    	fragment.updateScrollListener();
    }
    
    /**
     * 退出搜索
     */
    final void exitSearch() {
		// Views are null until onCreateView runs, but the keyboard listener can exist earlier, so
		// calls before that return here.
		if(slideBar == null || listView == null || searchEditText == null) return;
		
		if(searchActive && searchEditText != null) {
			// 关闭输入法
			InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			if(inputManager != null) {
				inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
			}
		}
		
		// With text still typed, the keyboard is hidden but search mode, the hidden slide bar and
		// cursorAdapter stay in place.
		if(searchActive && !hasSearchText) {
			searchActive = false;
			if(searchEditText.hasFocus()) {
				searchEditText.clearFocus();
			}
			slideBar.setVisibility(View.VISIBLE);
			((ContactSelectActivity) getActivity()).tabGroup.setVisibility(View.VISIBLE);
			listView.setAdapter(adapter);
		}
    }
    
    /**
     * Attached only during search, so onScrollStateChanged, and its photo pause and resume, has no
     * effect on the plain list.
     */
    final void updateScrollListener() {
    	if(listView == null) return;
    	
    	if(hasSearchText || searchActive)
    		listView.setOnScrollListener(this);
    	else
    		listView.setOnScrollListener(null);
    }
    
    /**
     * 进入搜索
     */
    static void enterSearch(ContactFragment fragment) {
    	// The searchActive check makes repeated calls harmless; the tab group is hidden and the
    	// list switched to search results only on the first.
    	if(fragment.slideBar != null && fragment.listView != null && fragment.searchEditText != null
    			&& !fragment.searchActive) {
    		fragment.searchActive = true;
    		fragment.slideBar.setVisibility(View.GONE);
    		((ContactSelectActivity) fragment.getActivity()).hideTabGroup();
    		fragment.listView.setAdapter(fragment.cursorAdapter);
    		fragment.searchEditText.requestFocus();
    	}
    }

	/**
	 * @return the keyboardListener
	 */
	public final SoftKeyboardListener getSoftKeyboardListener() {
		// Created once and reused; the activity fetches it in onCreate, before this fragment has
		// views.
		if(keyboardListener == null) {
			keyboardListener = new SoftKeyboardListenerImpl(this);
		}
		
		return keyboardListener;
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // On a second onActivityCreated the existing handler is kept, and any pending operation
        // with token 1 is cancelled before the same token is reused.
        if(queryHandler == null) {
        	queryHandler = new ContactQueryHandler(this, getActivity().getContentResolver());
        }
        else {
        	queryHandler.cancelOperation(1);
        }
        // Sort by the platform sort key where supported, otherwise by display name.
        if(DeviceUtils.supportsSortKey()) {
        	sortOrder = Phone.SORT_KEY_PRIMARY;
        }
        // Limits Data rows to phone-number rows, one per number, so a contact with two numbers
        // yields two rows.
        queryHandler.startQuery(1, null, Data.CONTENT_URI, PROJECTION, Data.MIMETYPE + "='" + Phone.CONTENT_ITEM_TYPE + "'", null, sortOrder);
        
        // photoLoader was set in onCreateView, which runs before onActivityCreated, so it is
        // non-null here.
        cursorAdapter = new ContactCursorAdapter(getActivity(), photoLoader);
    }
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.clear:
				// Emptying the field goes through the text watcher, which presumably reports no
				// search text and hides this button.
				searchEditText.setText("");
				break;
	
			default:
				break;
		}
	}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	
        View view = inflater.inflate(R.layout.layout_contact, null);
        
        listView = (ListView) view.findViewById(R.id.result_list);
        emptyView = view.findViewById(R.id.empty_view);
        slideBar = (ContactSlideBar) view.findViewById(R.id.slidebar);
        hintTextView = (TextView) view.findViewById(R.id.hint_textview);

        // 设置右边sidebar的高度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Screen height minus action bar, status bar, tab group and 4 dp; for example 1920 − 144 −
        // 72 − 144 − 12 at density 3 gives 1548 px.
        int nSlideBarHeight = dm.heightPixels
                - getResources().getDimensionPixelSize(R.dimen.actionbar_height)
                - DeviceUtils.getStatusBarHeight(getResources())
                - getResources().getDimensionPixelSize(R.dimen.tab_group_height)
                - (int)(4 * dm.density);
        slideBar.setListView(listView, nSlideBarHeight);
        slideBar.setHintTextView(hintTextView);
        
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        
        searchBar = view.findViewById(R.id.search_bar);
        clearButton = searchBar.findViewById(R.id.clear);
        clearButton.setOnClickListener(this);
        
        searchEditText = (EditText)searchBar.findViewById(R.id.search_edittext);
        searchEditText.addTextChangedListener(new ContactSearchWatcher(this));

        photoLoader = new ContactPhotoLoader(getActivity());
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
    }
    
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A user drag or fling on the search list leaves search, which at least hides the
		// keyboard.
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING 
				|| scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
			exitSearch();
		}
		
		// Photos stop loading during a fling and resume only when scrolling is idle; touch
		// scrolling changes neither.
		if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			if(photoLoader != null)
				photoLoader.pause();
		}
		else if(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
			if(photoLoader != null)
				photoLoader.resume();
		}
	}
}
