/*
 * Shows the device's phone contacts in a list with a letter slide bar and a search box, and
 * switches between a sorted contact list and a search list. onCreateView builds the views and the
 * photo loader, then onActivityCreated starts an asynchronous query whose result
 * ContactQueryHandler puts into contactAdapter. The search text watcher, the keyboard listener,
 * the scroll callbacks and the item click listener all read and change the shared isSearching and
 * hasQueryText flags. Those flags decide which adapter the list shows and whether scrolling can
 * leave search mode.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

import android.content.Context;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Data;
import androidx.fragment.app.Fragment;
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

public class ContactFragment extends Fragment implements View.OnClickListener, AbsListView.OnScrollListener {

	/**
	 * ContactItemClickListener reads the name and number by column index 3 and 4, so reordering
	 * these columns changes what a tap returns.
	 */
	public static final String[] PROJECTION = new String[] {
        Data._ID,
        CommonDataKinds.Phone.CONTACT_ID,
        CommonDataKinds.Phone.PHOTO_ID,
        CommonDataKinds.Phone.DISPLAY_NAME,
        CommonDataKinds.Phone.NUMBER
    	
    };
    
	/**
	 * Starts as the display name and is replaced with the primary sort key in onActivityCreated
	 * when SystemUtils reports pinyin sorting.
	 */
	private String sortOrder = CommonDataKinds.Phone.DISPLAY_NAME;
    private ContactQueryHandler queryHandler;
    ListView listView;
    ContactSlideBar slideBar;
    ContactListAdapter contactAdapter;
    ContactSearchAdapter searchAdapter;
    EditText editText;
    ContactPhotoLoader photoLoader;
    View loadingView;
    private TextView tvSelector;
    private View clSearchBar;
    private OnStateChangeListener keyboardListener;
    View cbClearSearch;
    /**
     * isSearching is set while the keyboard-driven search mode is shown, and hasQueryText while
     * the search box holds text; either one keeps the search adapter in use.
     */
    boolean isSearching = false;
    boolean hasQueryText = false;
    
    /**
     * Returns at once until onCreateView has set the slide bar, list and search box, so calls that
     * arrive before the views exist have no effect.
     */
    final void exitSearchMode()
    {
    	if(slideBar != null && listView != null && editText != null){
    		if(isSearching && editText != null){
    			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    			if(imm != null)
    				imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    		}
    		
    		// Text left in the box keeps search mode, so hiding the keyboard with a query still
    		// shows its results; only an empty query restores the slide bar, the tab group and the
    		// full contact adapter.
    		if(isSearching && !hasQueryText){
				isSearching = false;
				if(editText.hasFocus()){
					editText.clearFocus();
				}
				slideBar.setVisibility(View.VISIBLE);
				((ContactSelectActivity)getActivity()).tabGroup.setVisibility(View.VISIBLE);
				listView.setAdapter(contactAdapter);
    		}
    	}
    	
    }

    /**
     * Scroll events are wanted only in search mode or with a query, where a touch scroll calls
     * exitSearchMode; otherwise the listener is removed.
     */
    final void updateScrollListener()
    {
        if(listView != null)
        {
            if(hasQueryText || isSearching)
            	listView.setOnScrollListener(this);
            else
            	listView.setOnScrollListener(null);
        }
    }

    /**
     * Created lazily so ContactSelectActivity can wire it to its root layout in onCreate, before
     * this fragment has any views.
     */
    public final OnStateChangeListener getKeyboardListener()
    {
        if(keyboardListener == null)
        	keyboardListener = new FragmentKeyboardListener(this);
        
        return keyboardListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On a second call the existing handler is reused and its pending token-1 query is
        // cancelled before a new one starts.
        if(queryHandler == null)
        	queryHandler = new ContactQueryHandler(this, getActivity().getContentResolver());
        else
        	queryHandler.cancelOperation(1);
       
        if(SystemUtils.isPinyinSortSupported()) {
        	sortOrder = CommonDataKinds.StructuredName.SORT_KEY_PRIMARY;
        }
        
        // Selects only phone-number data rows, so a contact appears once per phone number rather
        // than once per contact.
        queryHandler.startQuery(1, null, Data.CONTENT_URI, PROJECTION,
                Data.MIMETYPE + "='" + CommonDataKinds.Phone.CONTENT_ITEM_TYPE + "'", null, sortOrder);
        // Relies on onCreateView having already run, because photoLoader is created there.
        searchAdapter = new ContactSearchAdapter(getActivity(), photoLoader);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            default:
                break;

            case R.id.search_cancel:
        		// Setting empty text fires SearchTextWatcher, which clears hasQueryText and hides
        		// this clear button.
        		editText.setText("");
                break;
        }
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View clContainer = inflater.inflate(R.layout.contacts_list_content, null);
		listView = (ListView) clContainer.findViewById(R.id.contacts_list);
		loadingView = clContainer.findViewById(R.id.loading_view);
        slideBar = (ContactSlideBar)clContainer.findViewById(R.id.contact_slide_bar);
        tvSelector = (TextView)clContainer.findViewById(R.id.selector);
        DisplayMetrics dm = getResources().getDisplayMetrics(); 
        int searchBarHeight = getResources().getDimensionPixelSize(R.dimen.search_bar_height); 
        int statusBarHeight = SystemUtils.getStatusBarHeight(getResources());
        int abHeight = getResources().getDimensionPixelSize(R.dimen.app_action_bar_height); 
        // The slide bar gets the screen height left after the search bar, status bar, action bar
        // and 4 dp; for example 1920 − 150 − 75 − 168 − 12 (density 3) = 1515 px.
        slideBar.setListView(listView, dm.heightPixels - searchBarHeight - statusBarHeight - abHeight - (int)(4f * dm.density));
        slideBar.setHintTextView(tvSelector);
        listView.setOnItemClickListener(new ContactItemClickListener(this));
        clSearchBar = clContainer.findViewById(R.id.contacts_search);
        cbClearSearch = clSearchBar.findViewById(R.id.search_cancel);
        cbClearSearch.setOnClickListener(this);
        editText = (EditText) clSearchBar.findViewById(R.id.etSearch);
        editText.addTextChangedListener(new SearchTextWatcher(this));
        // Created after the views but before onActivityCreated, which passes it to the search
        // adapter.
        photoLoader = new ContactPhotoLoader(getActivity());
		return clContainer;
	}
	
	public static ContactFragment newInstance() {
		ContactFragment fragment = new ContactFragment();
		return fragment;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
    
	/**
	 * Touch scroll and fling leave search mode. A fling pauses photo loading and idle resumes it.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
        if(scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING ){
        	exitSearchMode();
        }
        
        if(scrollState == SCROLL_STATE_FLING)
        {
            if(photoLoader != null)
            	photoLoader.pause();
        } else
        if(scrollState == SCROLL_STATE_IDLE && photoLoader != null)
            photoLoader.resume();
	}

}
