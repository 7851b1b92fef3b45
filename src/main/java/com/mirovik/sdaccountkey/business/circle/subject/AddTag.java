/*
 * Backs a page for choosing up to three tags for a circle post. The constructor seeds the selected
 * list from the passed tags, initData fetches recommended tags for the circle, and clicks on
 * recommended or searched tags move items into or out of the selected list. A recommended entry
 * that matches a selected tag reuses the same TagViewData object, so toggling it in either place
 * changes one shared selection state. Leaving the page publishes the selected tag strings through
 * RefreshManager, after a confirmation dialog when any tag is selected.
 */
package com.mirovik.sdaccountkey.business.circle.subject;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.business.common.TagViewData;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.TagList;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AddTag extends PageWrapper {

    /**
     * Upper bound on addList; selectNewTag rejects an addition once the size equals this.
     */
    private static final int AllowAddCount = 3;

    private int circleId;

    /**
     * Tags currently chosen, in the order they were added; done publishes them in this order.
     */
    private ObservableList<TagViewData> addList;
    /**
     * Null until initData runs, then filled once by the recommendation response.
     */
    private ObservableList<TagViewData> recommendedList;

    public AddTag(int circleId, String[] tags) {
        this.circleId = circleId;
        addList = new ObservableArrayList<>();
        if (tags != null) {
            for (String tag : tags) {
                // Incoming tags start selected (the true flag). The click callback field is
                // already set here because field initializers run before the constructor body.
                addList.add(new TagViewData(tag, true, recommendedTagOnClick));
            }
        }
    }

    @Override
    protected void initData() {
        recommendedList = new ObservableArrayList<>();
        NetworkServiceApi.getRecommendedTagList(page.getTag(), circleId, new AbstractReqCallback<TagList>() {
            @Override
            protected void onSuccess(TagList data) {
                // A null topic_list leaves the recommended list empty.
                if (data.topic_list != null) {
                    List<TagViewData> recommendedTags = new ArrayList<>(data.topic_list.size());
                    for (TagList.Tag tag : data.topic_list) {
                        // 复用已经添加过的标签
                        TagViewData already = null;
                        // Looks for a selected tag with the same text so both lists share that
                        // instance. For example, with addList [a] and recommendations [a, b], the
                        // list gets the existing selected a and a new unselected b.
                        for (TagViewData added : addList) {
                            if (added.getTag().equals(tag.topic)) {
                                already = added;
                                break;
                            }
                        }
                        if (already == null) {
                            already = new TagViewData(tag.topic, recommendedTagOnClick);
                        }
                        recommendedTags.add(already);
                    }
                    // Added in one call after the loop, so observers see a single batch insertion.
                    recommendedList.addAll(recommendedTags);
                }
            }
        });
    }

    // 用于添加搜索到的tag
    public void searchTagCallback(TagList.Tag tag) {
        // 已经添加过此标签
        for (TagViewData selected : addList) {
            // A tag already in addList is ignored, so searching for it again adds nothing.
            if ( selected.getTag().equals(tag.topic) ) {
                return;
            }
        }
        // 在推荐标签中已经有此标签
        for (TagViewData tagViewData: recommendedList) {
            if (tagViewData.getTag().equals(tag.topic)) {
                // Marking the shared recommended instance selected keeps both lists in step;
                // selectNewTag unselects it again if the limit is hit.
                tagViewData.setSelected(true);
                selectNewTag(tagViewData);
                return;
            }
        }
        // A tag found only through search gets a new instance that starts selected.
        selectNewTag(new TagViewData(tag.topic, true, recommendedTagOnClick));
    }

    /**
     * Acts on the tag's current selected flag: selected means try to add it, unselected means drop
     * it from addList.
     */
    private ICallback<TagViewData> recommendedTagOnClick = new ICallback<TagViewData>() {
        @Override
        public void callback(TagViewData data) {
            if (data.isSelected()) {
                selectNewTag(data);
            } else {
                addList.remove(data);
            }
        }
    };

    private void selectNewTag(TagViewData newTag) {
        // At the limit the tag is unselected again, so its view does not stay checked while it is
        // absent from addList.
        if (addList.size() == AllowAddCount) {
            newTag.setSelected(false);
            page.showMessage("最多添加三个标签");
        } else {
            addList.add(newTag);
        }
    }

    public void searchTag() {
        page.go("SearchTag");
    }

    @Override
    public void finish() {
        // With tags selected, confirm publishes them through done and cancel closes without
        // publishing. With none selected, the page closes and nothing is published.
        if (addList.size() > 0) {
            page.showDialog(1, null, "确定", new OnClickCallback() {
                @Override
                public void onClick() {
                    done(null);
                }
            }, "取消", new OnClickCallback() {
                @Override
                public void onClick() {
                    page.finish();
                }
            }, "确认标签编辑", null);
        } else {
            page.finish();
        }
    }

    public void done(String activityEventId) {
        List<String> tagList = new ArrayList<>(addList.size());
        if (addList.size() > 0) {
            for(TagViewData tagViewData : addList){
                tagList.add(tagViewData.getTag());
            }
        }
        // Subscribers receive the tag strings in addList order; an empty selection yields an empty
        // list.
        RefreshManager.addTagCallback(new AddTagCallbackData(tagList));

        page.finish();
    }

    public ObservableList<TagViewData> getAddList() {
        return addList;
    }

    public ObservableList<TagViewData> getRecommendedList() {
        return recommendedList;
    }

}
