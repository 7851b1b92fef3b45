/*
 * Loads the masters and/or gods of one circle from the network and exposes them to data binding.
 * adminType chooses the requests: 0 loads masters, 1 loads gods and 2 loads both at once. Each
 * successful response is wrapped item by item in CircleAdminItemFunc and replaces the matching
 * list. viewType records the page state: initData sets it to 0, a non-empty result sets -1, an
 * empty result sets 6 and a failure sets 5. For types 0 and 1 the result also goes into adminList
 * with a title; type 2 fills only masterList and godList.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.CircleMasterListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CircleAdminViewModel extends PageWrapper {
    private int godCount;
    private int masterCount;
    private String title;
    /**
     * Holds 6 until initData sets it to 0 before the requests start.
     */
    private int viewType = 6;
    private int adminType; //0 -- 圈主列表    1 -- 大神列表  2-- 圈主 大神列表
    private int circleId;

    /**
     * Each item is bound into the view_item_admin layout.
     */
    private ItemBinding<CircleAdminItemFunc> itemBinding =
            ItemBinding.of(295, R.layout.view_item_admin);


    /**
     * Filled by a non-empty response; in type 2 these two lists carry the data, since adminList is
     * never set for that type.
     */
    private ArrayList<CircleAdminItemFunc> masterList = new ArrayList<CircleAdminItemFunc>();
    private ArrayList<CircleAdminItemFunc> godList = new ArrayList<CircleAdminItemFunc>();
    /**
     * Replaced only when adminType is 0 or 1, and then even by an empty list.
     */
    private ObservableArrayList<CircleAdminItemFunc> adminList = new ObservableArrayList<CircleAdminItemFunc>();


    @Bindable
    public int getGodCount() {
        return godCount;
    }

    public void setGodCount(int godCount) {
        this.godCount = godCount;
        notifyPropertyChanged(215);
    }

    @Bindable
    public int getMasterCount() {
        return masterCount;
    }

    public void setMasterCount(int masterCount) {
        this.masterCount = masterCount;
        notifyPropertyChanged(326);
    }

    @Bindable
    public int getAdminType() {
        return adminType;
    }

    public void setAdminType(int adminType) {
        this.adminType = adminType;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(560);
    }

    @Bindable
    public ArrayList<CircleAdminItemFunc> getMasterList() {
        return masterList;
    }

    public void setMasterList(ArrayList<CircleAdminItemFunc> masterList) {
        this.masterList = masterList;
        notifyPropertyChanged(327);
    }

    @Bindable
    public ArrayList<CircleAdminItemFunc> getGodList() {
        return godList;
    }

    public void setGodList(ArrayList<CircleAdminItemFunc> godList) {
        this.godList = godList;
        notifyPropertyChanged(216);
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        notifyPropertyChanged(623);
    }

    @Bindable
    public ObservableArrayList<CircleAdminItemFunc> getAdminList() {
        return adminList;
    }

    public void setAdminList(ObservableArrayList<CircleAdminItemFunc> adminList) {
        this.adminList = adminList;
        notifyPropertyChanged(19);
    }

    /**
     * adminType keeps its default of 0 here, so only the master list is loaded.
     */
    public CircleAdminViewModel(int circleId) {
        this.circleId = circleId;
    }

    public CircleAdminViewModel(int type, int circleId) {
        this.adminType = type;
        this.circleId = circleId;
    }

    @Override
    protected void initData() {
        // Sets the pending state before any callback can overwrite it.
        setViewType(0);

        if (adminType == 0) { //圈主列表
            updateMasterList();
        } else if (adminType == 1) { //大神
            updateGodList();
        } else if (adminType == 2) { //圈主 + 大神列表
            // Both requests run at once and both set viewType; an empty list does not override
            // a non-empty list already loaded by the other request.
            updateMasterList();
            updateGodList();
        }
    }

    private void updateMasterList(){
        NetworkServiceApi.getCircleMasterList(page, circleId, 0, new AbstractReqCallback<CircleMasterListResponse>() {
            @Override
            protected void onSuccess(CircleMasterListResponse circleMasterListResponse) {
                // A new list is built on every response and swapped in, so a repeat load replaces
                // the old items instead of adding to them.
                ObservableArrayList<CircleAdminItemFunc> tmpList = new ObservableArrayList<CircleAdminItemFunc>();
                for (CircleMasterListResponse.Admin admin : circleMasterListResponse.admin_list) {
                    tmpList.add(new CircleAdminItemFunc(admin, page));
                }

                // In type 2, if masters return 3 items (viewType -1) and gods then return none,
                // the empty branch is skipped and -1 stays; in type 0 an empty result always sets
                // 6.
                if(tmpList.size() > 0){
                    setMasterCount(tmpList.size());
                    setMasterList(tmpList);
                    setViewType(-1);
                }else if (adminType != 2 || getViewType() != -1) {
                    setViewType(6);
                }

                // Title and adminList are set whether the list is empty or not, so a type 0 page
                // always gets its title.
                if (adminType == 0) {
                    setTitle("圈主");
                    setAdminList(tmpList);
                }
            }

            @Override
            public void onFailure(ServiceException se) {
                // The base callback handles the error first; then 5 is set, which in type 2
                // replaces a -1 already set by the other request.
                super.onFailure(se);
                setViewType(5);
            }
        });
    }

    /**
     * Works like updateMasterList, but fills godList and godCount and, for type 1, sets adminList
     * and the title "大神".
     */
    private void updateGodList(){
        NetworkServiceApi.getGodList(page, circleId, 0, new AbstractReqCallback<CircleMasterListResponse>() {
            @Override
            protected void onSuccess(CircleMasterListResponse circleMasterListResponse) {
                ObservableArrayList<CircleAdminItemFunc> tmpList = new ObservableArrayList<CircleAdminItemFunc>();
                for (CircleMasterListResponse.Admin admin : circleMasterListResponse.admin_list) {
                    tmpList.add(new CircleAdminItemFunc(admin, page));
                }

                // The same rule as for masters: an empty result does not reset a -1 that the
                // master request set in type 2.
                if(tmpList.size() > 0){
                    setGodCount(tmpList.size());
                    setGodList(tmpList);
                    setViewType(-1);
                }else if (adminType != 2 || getViewType() != -1) {
                    setViewType(6);
                }

                if (adminType == 1) {
                    setTitle("大神");
                    setAdminList(tmpList);
                }
            }

            @Override
            public void onFailure(ServiceException se) {
                super.onFailure(se);
                setViewType(5);
            }
        });
    }

    /**
     * The getter is bindable so the layout can pick up a replacement set through setItemBinding.
     */
    @Bindable
    public ItemBinding<CircleAdminItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<CircleAdminItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
