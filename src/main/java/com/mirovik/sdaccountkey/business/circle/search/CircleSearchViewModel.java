/*
 * Keeps the state of a search page: the typed keyword, flags that decide which panel shows, tab
 * flags, and a history of up to five past keywords stored through SharedPreferencesCache under
 * "HISTORY_LIST". Each setter stores its value and calls notifyPropertyChanged so that bound views
 * refresh. The history is stored oldest first but held in historyList newest first. Saves
 * therefore happen while the list is in oldest-first order, and it is reversed for display
 * afterwards. Entries are rebuilt with delete callbacks that edit historyList directly and report
 * removals and clears to RefreshManager as HistoryOperaCallback events.
 */
package com.mirovik.sdaccountkey.business.circle.search;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CircleSearchViewModel extends PageWrapper {
    private int maxLength;
    private boolean hasKeyWord;
    private boolean showSearchList;
    private boolean hasHistory;
    private String postType;
    private String hint="请输入关键字搜索";
    private boolean isOnSearching;
    private boolean isPost;
    private boolean isTopic;
    private boolean isUser;
    private DeleteCallback deleteCallback;
    public String searchKeyWord;
    private static final String HISTORY_CLEARED = "HistoryCleared";
    /**
     * Held newest first for display. Entries come from addHistoryListCallback, so each one carries
     * a delete callback.
     */
    private List<SearchKeyText> historyList = new ArrayList<>();
    /**
     * The wrapper written to and read from the cache. getHistory replaces it with the loaded
     * instance, and saveHistory points it at historyList before writing.
     */
    private HistoryInfo historyInfo = new HistoryInfo();

    @Bindable
    public boolean isHasKeyWord() {
        return hasKeyWord;
    }

    public void setHasKeyWord(boolean hasKeyWord) {
        this.hasKeyWord = hasKeyWord;
        notifyPropertyChanged(221);
    }

    @Bindable
    public boolean isShowSearchList() {
        return showSearchList;
    }

    /**
     * While a search is in progress the list is forced visible, so passing false has no effect
     * until isOnSearching is cleared. setSearchKeyWord clears that flag first for this reason.
     */
    public void setShowSearchList(boolean showSearchList) {
        if(isOnSearching){
            this.showSearchList = true;
        }else{
            this.showSearchList = showSearchList;
        }
        notifyPropertyChanged(505);
    }
    @Bindable
    public boolean isHasHistory() {
        return hasHistory;
    }

    /**
     * When not already searching, the searching flag becomes the opposite of hasHistory, so an
     * empty history turns searching mode on. Once it is on, later calls leave it on.
     */
    public void setHasHistory(boolean hasHistory) {
        this.hasHistory = hasHistory;
        notifyPropertyChanged(219);
        if(!isOnSearching) {
            setOnSearching(!hasHistory);
        }
    }

    @Bindable
    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
        notifyPropertyChanged(387);
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(238);
    }


    @Bindable
    public boolean isOnSearching() {
        return isOnSearching;
    }

    public void setOnSearching(boolean onSearching) {
        isOnSearching = onSearching;
        notifyPropertyChanged(357);
    }

    @Bindable
    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        notifyPropertyChanged(328);
    }

    @Bindable
    public boolean isPost() {
        return isPost;
    }

    public void setPost(boolean post) {
        isPost = post;
        notifyPropertyChanged(380);
    }

    @Bindable
    public boolean isTopic() {
        return isTopic;
    }

    public void setTopic(boolean topic) {
        isTopic = topic;
        notifyPropertyChanged(570);
    }

    @Bindable
    public boolean isUser() {
        return isUser;
    }

    public void setUser(boolean user) {
        isUser = user;
        notifyPropertyChanged(594);
    }

    @Bindable
    public String getSearchKeyWord() {
        return searchKeyWord;
    }

    /**
     * An empty keyword resets hasKeyWord, searching and the list flag. Searching is cleared before
     * setShowSearchList(false) so that the list really hides. A non-empty keyword only sets
     * hasKeyWord.
     */
    public void setSearchKeyWord(String searchKeyWord) {
        if(StringUtil.isEmpty(searchKeyWord)){
            setHasKeyWord(false);
            setOnSearching(false);
            setShowSearchList(false);
        }else{
            setHasKeyWord(true);
        }
        this.searchKeyWord = searchKeyWord;
        notifyPropertyChanged(470);
    }
    @Bindable
    public List<SearchKeyText> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<SearchKeyText> historyList) {
        this.historyList = historyList;
        notifyPropertyChanged(239);
    }

    @Override
    protected void initData() {
        // Loads the stored list, oldest first, or an empty list when nothing is cached, then
        // rewraps every entry with a delete callback.
        historyList = getHistory();
        historyList = addHistoryListCallback(historyList);
        // Cleared first so that setHasHistory below can set it from the history. With no history,
        // onSearching becomes true, and the later setShowSearchList(false) is then forced to true.
        setOnSearching(false);
        // hasHistory follows whether the stored list is empty.
        if (historyList.size() <= 0) {
            setHasHistory(false);
        } else {
            setHasHistory(true);
        }
        setShowSearchList(false);
        // Turns the stored oldest-first order into newest first for display.
        Collections.reverse(historyList);
        notifyPropertyChanged(239);
    }

    public void setUserInfoTabFalse() {
        setUser(false);
        setPost(false);
        setTopic(false);
    }

    /**
     * setSearchKeyWord("") already resets the flags. The two calls after it repeat that reset for
     * the case where the keyword was already empty.
     */
    public void clearSearchWords(){
        if(!StringUtil.isEmpty(searchKeyWord)){
            setSearchKeyWord("");
        }
        setOnSearching(false);
        setShowSearchList(false);
    }

    public interface DeleteCallback {
        void deleteItem(String searchKeyWord);
    }

    /**
     * Works on a fresh copy read from the cache, which is in oldest-first order.
     */
    public void addToHistorylist(String keyWord) {
        historyList = getHistory();
        // Removes every earlier copy of the keyword so that it appears once; i-- rechecks the
        // index the next entry shifted into.
        for (int i = 0; i < historyList.size(); i++) {
            if (keyWord.equals(historyList.get(i).getText())) {
                historyList.remove(i);
                i--;
            }
        }
        // Keeps at most five entries. Example: stored [a,b,c,d,e] plus f drops a, becomes
        // [b,c,d,e,f], is saved in that order and is shown as [f,e,d,c,b].
        if (historyList.size() > 4) {
            historyList.remove(0);
        }
        historyList = addHistoryListCallback(historyList);
        historyList.add(new SearchKeyText(keyWord, new DeleteCallback() {
            @Override
            public void deleteItem(String keyWord) {
                if(keyWord!=null){
                    for (int i = 0; i < historyList.size(); i++) {
                        if (keyWord.equals(historyList.get(i).getText())) {
                            historyList.remove(i);
                            // Type 1 with i as the index in the newest-first list, sent before i--
                            // so that it names the removed position.
                            RefreshManager.searchHistoryCallback(new HistoryOperaCallback(1,i, null));
                            i--;
                        }
                    }
                    if(historyList.size() == 0){
                        setShowSearchList(false);
                    }
                    // Reversed to oldest first only for the save, then restored for display.
                    Collections.reverse(historyList);
                    saveHistory(historyList);
                    Collections.reverse(historyList);
                }
            }
        }));
        // Saved while still oldest first, which also updates hasHistory; the reverse afterwards
        // gives the display order.
        saveHistory(historyList);
        Collections.reverse(historyList);
        notifyPropertyChanged(239);
    }

    /**
     * Copies only the text of each entry. The attached callback searches the historyList field as
     * it is when the callback fires, not the list passed in. It removes every matching entry,
     * reports each index and saves.
     */
    private List<SearchKeyText> addHistoryListCallback(List<SearchKeyText> list) {
        List<SearchKeyText> list_temp = new ArrayList<>();
        for (SearchKeyText sk:list) {
            list_temp.add(new SearchKeyText(sk.getText(), new DeleteCallback() {
                @Override
                public void deleteItem(String keyWord) {
                    if(keyWord!=null){
                        for (int i = 0; i < historyList.size(); i++) {
                            if (keyWord.equals(historyList.get(i).getText())) {
                                historyList.remove(i);
                                RefreshManager.searchHistoryCallback(new HistoryOperaCallback(1, i, null));
                                i--;
                            }
                        }
                        if(historyList.size() == 0){
                            setShowSearchList(false);
                        }
                        Collections.reverse(historyList);
                        saveHistory(historyList);
                        Collections.reverse(historyList);
                    }
                }
            }));
        }
        return list_temp;
    }

    /**
     * Empties the list in place and saves it, which sets hasHistory false. It then sends a type 0
     * event with position 0.
     */
    public void clearHistoryList() {
        historyList.clear();
        saveHistory(historyList);
        setShowSearchList(false);
        RefreshManager.searchHistoryCallback(new HistoryOperaCallback(0, 0, null));
    }

    public class HistoryInfo {
        private List<SearchKeyText> history;

        public List<SearchKeyText> getHistory() {
            return history;
        }

        public void setHistory(List<SearchKeyText> history) {
            this.history = history;
        }
    }

    /**
     * hasHistory follows the size of the list passed in, but what gets written is always the
     * historyList field. Every caller here passes that same field. A null list skips the
     * hasHistory update.
     */
    private void saveHistory(List<SearchKeyText> list) {
        if (list != null) {
            setHasHistory(list.size() > 0);
        }
        historyInfo.setHistory(historyList);
        SharedPreferencesCache.getDefault().save("HISTORY_LIST", historyInfo);
    }
    /**
     * Returns the cached list, or a new empty list when the cache has no entry. Also replaces
     * historyInfo with the cached wrapper.
     */
    private List<SearchKeyText> getHistory() {
        List<SearchKeyText> list = new ArrayList<>();
        if (SharedPreferencesCache.getDefault().get("HISTORY_LIST", HistoryInfo.class) != null) {
            historyInfo = SharedPreferencesCache.getDefault().get("HISTORY_LIST", HistoryInfo.class);
            list = historyInfo.getHistory();
        }
        return list;
    }

    /**
     * Binds each history item into the view_item_srearchhistory layout through the generated
     * binding variable id.
     */
    private ItemBinding<SearchKeyText> itemBinding = ItemBinding.of(295, R.layout.view_item_srearchhistory);

    @Bindable
    public ItemBinding<SearchKeyText> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<SearchKeyText> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
