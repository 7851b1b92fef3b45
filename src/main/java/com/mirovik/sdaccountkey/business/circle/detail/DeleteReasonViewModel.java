/*
 * Drives an admin's pick of a delete reason. initData fetches the reason types, wraps each in a
 * DeleteType wired to the shared onReasonSelected callback, and fills reasonItems for the bound
 * list. Choosing one reason deselects the others and records it in typeDelete. confirmClick then
 * asks the server to close resourceId with that reason; on success it shows a message and
 * navigates with DISMISS.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.DeleteTypeResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.List;

public class DeleteReasonViewModel extends PageWrapper {

    /**
     * Navigation key passed to page.go once the server confirms the deletion.
     */
    public static final String DISMISS = "DISMISS";
    public ObservableArrayList<DeleteType> reasonItems = new ObservableArrayList<>();
    private ICallback<DeleteType> onReasonSelected = new ICallback<DeleteType>() {
        @Override
        public void callback(DeleteType data) {
            // Keeps a single selection: every item whose type differs from the chosen one is
            // deselected. The list is then cleared and refilled, so ObservableArrayList reports
            // the change to bound views. Deselecting an item only clears reasonSelected;
            // typeDelete still holds the earlier choice.
            if (data.isSelected) {
                ObservableArrayList<DeleteType> tempItems = new ObservableArrayList<>();
                tempItems.clear();
                tempItems.addAll(reasonItems);
                for (DeleteType item : tempItems) {
                    if (item.getType() != data.getType()) {
                        item.setSelected(false);
                    }
                }
                reasonItems.clear();
                reasonItems.addAll(tempItems);
                setReasonSelected(true);
                setTypeDelete(data);
            } else {
                setReasonSelected(false);
            }
        }
    };

    private boolean reasonSelected;
    private DeleteType typeDelete;
    private String resourceId;

    public DeleteReasonViewModel(String resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    protected void initData() {
        getDeleteReasons();
    }

    private void getDeleteReasons() {
        NetworkServiceApi.queryDeleteType(page, new AbstractReqCallback<DeleteTypeResponse>() {
            @Override
            protected void onSuccess(DeleteTypeResponse data) {
                List<DeleteType> tempList = new ArrayList<>();
                // A null response or empty data_list leaves reasonItems empty after the clear
                // below.
                if (data != null && data.data_list.size() > 0) {
                    for (DeleteTypeResponse.DeleteType item : data.data_list) {
                        DeleteType temp = new DeleteType(item.type, item.desc);
                        temp.onReasonSelect(onReasonSelected);
                        tempList.add(temp);
                    }
                }
                reasonItems.clear();
                reasonItems.addAll(tempList);
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
            }
        });
    }

    public void confirmClick() {
        // Reads typeDelete.type, so a reason must have been chosen through onReasonSelected
        // beforehand.
        NetworkServiceApi.adminCloseResource(page, resourceId, typeDelete.type, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                page.showMessage("删除成功");
                page.go(DISMISS);
            }
        });
    }

    @Bindable
    public boolean isReasonSelected() {
        return reasonSelected;
    }

    public void setReasonSelected(boolean reasonSelected) {
        this.reasonSelected = reasonSelected;
        notifyPropertyChanged(425);
    }

    public DeleteType getTypeDelete() {
        return typeDelete;
    }

    public void setTypeDelete(DeleteType typeDelete) {
        this.typeDelete = typeDelete;
    }
}
