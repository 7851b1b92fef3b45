/*
 * Backs a tag search page. The title bar's keyword listener either shows the stored recent tags
 * (for a blank keyword) or sends a search request and fills tagList with the results, plus the
 * typed keyword when no result matches it exactly. Picking any item records it in a recent-tag
 * history of at most ten entries kept in SharedPreferencesCache, publishes the incoming tags plus
 * the pick through RefreshManager, and closes the page. A sequence counter makes late responses
 * from superseded searches be ignored. viewType and the two visibility flags drive what the bound
 * layout shows.
 */
package com.mirovik.sdaccountkey.business.circle.subject;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.IOnClickWithString;
import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.common.ItemText;
import com.mirovik.sdaccountkey.business.common.SearchTitle;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.model.TagList;
import com.mirovik.sdaccountkey.model.TagList.Tag;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.quararex.mcommon.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SearchTag extends PageWrapper {

    //从话题进入的另一个页面
    private static final int OUTSIDE = 1;

    private int circleId;
    private SearchTitle searchTitle;
    private int viewType = -1;     //显示何种类型view
    private List<String> totalList = new ArrayList<>();  //传进来的totalList
    private List<ItemText<TagList.Tag>> tagHistoryList = new ArrayList<>();   //历史搜索记录
    private String keyword;
    /**
     * Incremented for every search and every blank-keyword reset; a response is applied only while
     * its captured value still equals this.
     */
    private int searchSeq;
    /**
     * The single list bound to the view; it holds either the history or the search results.
     */
    private ObservableList<ItemText<TagList.Tag>> tagList = new ObservableArrayList<>();
    private boolean createTagVisible;
    private boolean latestUseVisible;

    /**
     * Wrapper stored under TAG_HISTORY_LIST so the whole history is saved and read as one object.
     */
    public class HistoryInfo {
        private List<ItemText<TagList.Tag>> history;

        public List<ItemText<TagList.Tag>> getHistory() {
            return history;
        }

        public void setHistory(List<ItemText<TagList.Tag>> history) {
            this.history = history;
        }
    }

    /**
     * Replaced by the object read from the cache whenever getHistory finds a stored value.
     */
    private HistoryInfo historyInfo = new HistoryInfo();

    /**
     * Shared click handler for history items and result items. The list it publishes is totalList
     * itself, which add2TotalList changes in place.
     */
    private ICallback<ItemText<TagList.Tag>> onItemClickCallbak = new ICallback<ItemText<TagList.Tag>>() {
        @Override
        public void callback(ItemText<TagList.Tag> tag) {
            addToHistory(tag.getText());
            saveHistory(tagHistoryList);
            RefreshManager.addTagCallback(new AddTagCallbackData(add2TotalList(tag.getText())));
            page.finish();
        }
    };

    /**
     * fromType is later compared with OUTSIDE when the back button is pressed.
     */
    public SearchTag(int circleId, String[] tags, int fromType) {
        this.circleId = circleId;
        this.fromType = fromType;
        if (tags != null) {
            for(String tag:tags){
                this.totalList.add(tag);
            }
        }
    }

    @Override
    protected void initData() {
        // History is stored oldest first; reversing it shows the newest at the top.
        tagHistoryList = getHistory();
        Collections.reverse(tagHistoryList);
        // Builds the title with a back handler and a keyword handler, and caps its input at 16
        // characters.
        searchTitle = new SearchTitle("话题标签", "", new OnClickCallback() {
            @Override
            public void onClick() {
                page.finish();
                //-----关闭发话题界面-----
                if(fromType == OUTSIDE) RefreshManager.subjectClose();
            }
        }, new IOnClickWithString() {
            @Override
            public void click(String keyword) {
                //true: 显示 '创建标签' ; false: 隐藏。关键词改变时先隐藏，搜索成功后再显示
                setCreateTagVisible(false);
                // A blank keyword makes any pending search stale by bumping searchSeq, then falls
                // back to the history view.
                if (StringUtil.isBlank(keyword)) {
                    //清空ObserbleList并重新赋值
                    searchSeq++;
                    tagList.clear();
                    setViewType(-1);
                    if (tagHistoryList == null || tagHistoryList.size() == 0) {
                        setLatestUseVisible(false);
                    } else {
                        setLatestUseVisible(true);

                        tagList.addAll(tagHistoryList);
                    }
                } else {

                    // Hides the recent-use header before the search results arrive.
                    setLatestUseVisible(false);
                    SearchTag.this.keyword = keyword;
                    searchByKeyword();
                }
            }
        }).setMaxLength(16);

        // Same initial display as the blank-keyword case, without bumping searchSeq.
        if (tagHistoryList== null || tagHistoryList.size() == 0) {
            setLatestUseVisible(false);
        } else {
            setLatestUseVisible(true);
            tagList.addAll(tagHistoryList);
        }
    }

    private void searchByKeyword() {
        // 0 marks the loading state until a response for this search is applied.
        setViewType(0);
        // Captures this search's number; each callback returns early once a newer search or a
        // reset has moved searchSeq on.
        final int seq = ++searchSeq;
        NetworkServiceApi.searchTagList(page.getTag(), circleId, keyword, new AbstractReqCallback<TagList>() {
            @Override
            protected void onSuccess(TagList data) {
                if (seq != searchSeq) return;
                tagList.clear();
                // With no matches, the only item offered is the typed keyword itself, and the
                // create-tag option stays hidden.
                if (data.topic_list == null || data.topic_list.isEmpty()) {
                    setViewType(-1);
                    Tag newTag = new Tag(keyword);
                    tagList.add(new ItemText<Tag>(keyword, newTag, onItemClickCallbak));
                } else {
                    setViewType(-1);
                    setCreateTagVisible(true);
                    List<ItemText<Tag>> items = new ArrayList<>(data.topic_list.size());
                    boolean alreadyIsExist = false;
                    for (Tag tag : data.topic_list) {
                        // Exact, case-sensitive match. For example, keyword cat with results
                        // [cats, cat] yields [cats, cat], while results [cats] yield [cat, cats]
                        // with the keyword put first.
                        if (keyword.equals(tag.topic)) {
                            //已经存在
                            alreadyIsExist = true;
                        }
                        ItemText<Tag> toAdd = new ItemText<Tag>(tag.topic, tag, onItemClickCallbak);
                        items.add(toAdd);
                    }
                    tagList.clear();
                    if (!alreadyIsExist) {
                        Tag newTag = new Tag(keyword);
                        tagList.add(new ItemText<Tag>(keyword, newTag, onItemClickCallbak));
                    }
                    tagList.addAll(items);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                // The base class handling still runs for stale responses; only the view-type
                // change is skipped.
                super.onFailure(e);
                if (seq != searchSeq) return;
                // 5 is the failure state that button1Click treats as a retry.
                setViewType(5);
            }
        });
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(623);
    }


    public void createTag() {
        // Uses the title's current text rather than the last searched keyword. The event is logged
        // whether or not a tag was created.
        if (!StringUtil.isBlank(searchTitle.getValue())) {
            RefreshManager.searchTagCallback(new Tag(searchTitle.getValue()));
            page.finish();
        } else {
            page.showMessage("标签内容不能为空");
        }
        PvLog.onEvent("Topic_label_establish");
    }

    public void button1Click() {
        // In state 6 it creates a tag from the input; in state 5 it repeats the search with the
        // stored keyword; other states do nothing.
        if (6 == viewType) {
            createTag();
        } else if (5 == viewType) {
            searchByKeyword();
        }
    }

    //将TotalList加入更新后的标签，返回处理后新的标签集合
    private List<String> add2TotalList(String newTag) {
        // An exact string match keeps duplicates out, so picking an incoming tag returns totalList
        // unchanged.
        if (!containsKey(newTag)) {
            totalList.add(newTag);
        }
        return totalList;

    }

    private boolean containsKey(String key) {
        for (String str : totalList) {
            if (str.equals(key)) return true;
        }
        return false;
    }

    //将最近使用的tag添加到历史记录
    private void addToHistory(String newRecord) {
        // Rereads the stored history, oldest first, instead of using the reversed copy shown on
        // screen.
        tagHistoryList = getHistory();
        for (int i = 0; i < tagHistoryList.size(); i++) {
            // Removes every entry with the same text; stepping i back keeps the element that
            // shifts into slot i from being skipped.
            if (newRecord.equals(tagHistoryList.get(i).getText())) {
                tagHistoryList.remove(i);
                i--;
            }
        }
        // Drops the oldest entry when ten are stored, so the list stays at ten after the append.
        // For example, adding k to [a..j] gives [b..k], while re-adding e just moves it to the
        // end.
        if (tagHistoryList.size() > 9) {
            tagHistoryList.remove(0);
        }
        Tag newTag = new Tag(newRecord);
        tagHistoryList.add(new ItemText<Tag>(newRecord, newTag, onItemClickCallbak));
        saveHistory(tagHistoryList);
        notifyPropertyChanged(239);
    }

    private List<ItemText<Tag>> addHistoryCallback(List<ItemText<Tag>> tags) {
        List<ItemText<Tag>> items = new ArrayList<>();
        for (ItemText<Tag> tag : tags) {
            // Rebuilds each entry with this instance's onItemClickCallbak, so every history item
            // fires this page's handler.
            ItemText<Tag> itemText = new ItemText<Tag>(tag.getText(), tag.getTag(), onItemClickCallbak);
            items.add(itemText);
        }
        return items;
    }

    private void saveHistory(List<ItemText<Tag>> historyRecord) {
        historyInfo.setHistory(historyRecord);
        SharedPreferencesCache.getDefault().save("TAG_HISTORY_LIST", historyInfo);
    }

    private List<ItemText<Tag>> getHistory() {
        List<ItemText<Tag>> history = new ArrayList<>();
        // No stored value yields an empty list. Otherwise the stored HistoryInfo also replaces the
        // historyInfo field.
        if (SharedPreferencesCache.getDefault().get("TAG_HISTORY_LIST", HistoryInfo.class) == null) {
            return addHistoryCallback(history);
        } else {
            historyInfo = SharedPreferencesCache.getDefault().get("TAG_HISTORY_LIST", HistoryInfo.class);
            history = historyInfo.getHistory();
            return addHistoryCallback(history);
        }
    }

    public SearchTitle getSearchTitle() {
        return searchTitle;
    }

    public ObservableList<ItemText<TagList.Tag>> getTagList() {
        return tagList;
    }

    @Bindable
    public boolean isCreateTagVisible() {
        return createTagVisible;
    }

    public void setCreateTagVisible(boolean createTagVisible) {
        this.createTagVisible = createTagVisible;
        notifyPropertyChanged(137);
    }

    @Bindable
    public boolean isLatestUseVisible() {
        return latestUseVisible;
    }

    public void setLatestUseVisible(boolean latestUseVisible) {
        this.latestUseVisible = latestUseVisible;
        notifyPropertyChanged(309);
    }
    @Bindable
    public ItemBinding<ItemText<TagList.Tag>> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ItemText<TagList.Tag>> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    /**
     * Set once in the constructor; only OUTSIDE adds the subjectClose call on back.
     */
    private int fromType;
    /**
     * Each ItemText row is inflated from view_item_text.
     */
    public ItemBinding<ItemText<TagList.Tag>> itemBinding = ItemBinding.of(295, R.layout.view_item_text);

}
