/*
 * Loads a list of users once, when the page initialises, and exposes it for binding. Each entry in
 * the response becomes a `WeMediaUserItemFunc` that shares this model's `page`. The whole list is
 * swapped in with one setter call, so bound views get a single change notification.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.WeMediaUserResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;
import java.util.List;

public class WeMediaUserViewModel extends PageWrapper {

    public List<WeMediaUserItemFunc> userList = new ArrayList<>();

    @Bindable
    public List<WeMediaUserItemFunc> getUserList() {
        return userList;
    }

    public void setUserList(List<WeMediaUserItemFunc> userList) {
        this.userList = userList;
        notifyPropertyChanged(602);
    }

    @Override
    protected void initData() {
        // The request arguments are fixed literals passed through unchanged.
        NetworkServiceApi.getWeMediaUser(page, 2, 2, 2, "2", new AbstractReqCallback<WeMediaUserResponse>() {
                    @Override
                    protected void onSuccess(WeMediaUserResponse eWeMediaUserResponse) {
                        List<WeMediaUserItemFunc> tempList =new ArrayList<>();
                        // `user_list` must be non-null here, or the loop throws before the list is
                        // replaced.
                        for (WeMediaUserResponse.WeMediaUserItem eItem:eWeMediaUserResponse.user_list) {
                            tempList.add(new WeMediaUserItemFunc(eItem,page));
                        }
                        // A new list is built and then assigned, so observers never see a partly
                        // filled list.
                        setUserList(tempList);
                    }
                });

    }
}
