/*
 * Backs a report screen: it fetches the list of issue types from the server, wraps each one in a
 * bindable item, keeps at most one item selected, and sends the chosen type as a report. initData
 * and refresh both rebuild the whole list. A tap on a row goes through IssueTypeItem.onClick to
 * onItemClick, which moves the selection flag and records curItem. submit then reports either the
 * resource itself or one comment on it, depending on whether a comment id was given at
 * construction.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.IssueType;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IssueTypeViewModel extends PageWrapper{
    private ObservableList<IssueTypeItem> issueTypeItems;
    private String resourseId = "";
    /**
     * Both ids come only from the constructor; an empty commentID makes submit report the resource
     * rather than a comment.
     */
    private String commentID = "";
    /**
     * The item last tapped; it stays null until the first click, and submit sends nothing while it
     * is null.
     */
    private IssueTypeItem curItem;
    private ItemBinding<IssueTypeItem> itemBinding = ItemBinding.of(295,R.layout.item_issuetype);

    @Bindable
    public ObservableList<IssueTypeItem> getIssueTypeItems() {
        return issueTypeItems;
    }

    /**
     * Swaps in the whole list object and raises a change notification, so binding receives a new
     * list rather than incremental edits.
     */
    public void setIssueTypeItems(ObservableList<IssueTypeItem> issueTypeItems) {
        this.issueTypeItems = issueTypeItems;
        notifyPropertyChanged(293);
    }

    public IssueTypeViewModel(String resourseId,String commentID){
        this.resourseId = resourseId;
        this.commentID = commentID;
    }
    @Override
    protected void initData() {
        loadIssueData();
    }

    @Override
    public void refresh() {
        loadIssueData();
    }

    /**
     * Every load builds a new list from issue_list in server order and replaces the old one, so
     * earlier items and their selection flags are dropped; on failure the current list is left as
     * it was and only the base callback's handling runs.
     */
    private void loadIssueData(){
        NetworkServiceApi.getIssueType(page, new AbstractReqCallback<IssueType>() {
            @Override
            protected void onSuccess(IssueType issueType) {
               ObservableList<IssueTypeItem> issueTypeItemObservableList = new ObservableArrayList<>();
                for (IssueType.IssueTypeResponse typeResponse:issueType.issue_list){
                    IssueTypeItem issueTypeItem = new IssueTypeItem(typeResponse);
                    issueTypeItemObservableList.add(issueTypeItem);
                }
                setIssueTypeItems(issueTypeItemObservableList);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
            }
        });
    }
    @Bindable
    public IssueTypeItem getCurItem() {
        return curItem;
    }

    public void setCurItem(IssueTypeItem curItem) {
        this.curItem = curItem;
        notifyPropertyChanged(140);
    }

    /**
     * Keeps the single-selection rule: every selected item is cleared before the tapped one is
     * marked, so tapping B after A leaves only B selected. Requires that a list has already been
     * loaded, since it iterates issueTypeItems.
     */
    public void onItemClick(IssueTypeItem issueTypeItem){
        for (IssueTypeItem item:issueTypeItems){
            if (item.isIssueSeleted()){
                item.setIssueSeleted(false);
            }
        }
        setCurItem(issueTypeItem);
        curItem.setIssueSeleted(true);
    }
    /**
     * Both branches send the selected item's numeric issue type, then show a confirmation and
     * close the page on success.
     */
    public void submit(){
        if (null!=curItem){
            PvLog.onEvent("Details_report_determine");
            if (commentID.equals("")){
                NetworkServiceApi.reportIssuePost(page, resourseId, curItem.getIssueType(), new AbstractReqCallback<Void>(page) {
                    @Override
                    protected void onSuccess(Void aVoid) {
                        IssueTypeViewModel.this.page.showMessage("已举报");
                        IssueTypeViewModel.this.page.finish();
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                    }
                });
            }else{
                // A non-empty commentID must parse as an int, because the comment variant of the
                // report takes the id as an integer.
                NetworkServiceApi.reportIssueComment(page, Integer.parseInt(commentID), resourseId, curItem.getIssueType(), new AbstractReqCallback<Void>(page) {
                    @Override
                    protected void onSuccess(Void aVoid) {
                        IssueTypeViewModel.this.page.showMessage("已举报");
                        IssueTypeViewModel.this.page.finish();
                    }

                    @Override
                    public void onFailure(ServiceException e) {
                        super.onFailure(e);
                    }
                });
            }

        }
    }
    /**
     * Inner (non-static) class so that onClick can reach the enclosing view model's onItemClick;
     * each item is tied to the view model that created it.
     */
    public class IssueTypeItem extends BaseObservable{
        private boolean IssueSeleted = false;
        private int issueType;
        private String issueTypeDesc;

        @Bindable
        public String getIssueTypeDesc() {
            return issueTypeDesc;
        }

        public void setIssueTypeDesc(String issueTypeDesc) {
            this.issueTypeDesc = issueTypeDesc;
            notifyPropertyChanged(292);
        }
        @Bindable
        public int getIssueType() {
            return issueType;
        }

        public void setIssueType(int issueType) {
            this.issueType = issueType;
            notifyPropertyChanged(291);
        }
        /**
         * The type is assigned directly, while the description goes through its setter, which also
         * raises a change notification.
         */
        public IssueTypeItem(IssueType.IssueTypeResponse typeResponse){
            issueType = typeResponse.issue_type;
            setIssueTypeDesc(typeResponse.issue_type_desc);
        }
        @Bindable
        public boolean isIssueSeleted() {
            return IssueSeleted;
        }

        public void setIssueSeleted(boolean issueSeleted) {
            IssueSeleted = issueSeleted;
            notifyPropertyChanged(290);
        }
        /**
         * Entry point for a row tap from the layout; selection logic lives in the outer view
         * model.
         */
        public void onClick(){
            onItemClick(this);
        }
    }

    @Bindable
    public ItemBinding<IssueTypeItem> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<IssueTypeItem> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
