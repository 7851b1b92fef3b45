/*
 * Loads the areas for the game id held in the shared AuthGameData and exposes them as a bindable
 * list of AuthSelectAreaItemFunc rows. initData and reload both run showAreaList, which sets
 * viewType before the AuthController request and again when its callback arrives. A non-empty
 * result rebuilds areaList. Clicking a row writes that row's name and id back into AuthGameData
 * through onAreaClick, and the row then finishes the page.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.AuthGameAreaResponse;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuthSelectAreaViewModel extends PageWrapper {

    public ObservableArrayList<AuthSelectAreaItemFunc> areaList = new ObservableArrayList<>();
    /**
     * Starts at -1. showAreaList sets it to 0 before each request, then to -1 when rows arrive, to
     * 6 for a code-0 response with a null or empty list, and to 5 for any other code or for null
     * data.
     */
    public ObservableInt viewType = new ObservableInt(-1);

    @Override
    protected void initData() {
        showAreaList();
    }

    public void showAreaList() {
        viewType.set(0);
        AuthController.getInstance().getAuthGameAreaList(page, AuthGameData.getInstance().getAuth_to_game_id(),
                new Auth.AuthCallback<AuthGameAreaResponse>() {
                    @Override
                    public void callback(long code, String msg, AuthGameAreaResponse data) {
                        // Only this branch clears areaList, so an empty or failed reload leaves
                        // the earlier rows in the list.
                        if (code == 0 && data != null && data.data_list != null && data.data_list.size() > 0) {
                            viewType.set(-1);
                            areaList.clear();
                            for (AuthGameAreaResponse.AuthGameAreaItem item : data.data_list) {
                                // Every row shares the single onAreaClick instance. Field
                                // initializers have run by the time any callback arrives, so it is
                                // never null here.
                                areaList.add(new AuthSelectAreaItemFunc(page, item.area_name, item.area_id)
                                        .setOnAccountCallback(onAreaClick));
                            }
                        } else if (code == 0 && data != null && (data.data_list == null || data.data_list.size() == 0)) {
                            viewType.set(6);
                        } else {
                            viewType.set(5);
                        }
                    }
                });
    }

    /**
     * Copies the clicked row's current name and id into AuthGameData, where other screens of the
     * add-authorization flow can read the chosen area.
     */
    private ICallback<AuthSelectAreaItemFunc> onAreaClick = new ICallback<AuthSelectAreaItemFunc>() {
        @Override
        public void callback(AuthSelectAreaItemFunc func) {
            AuthGameData.getInstance().auth_to_game_area.set(func.area_name.get());
            AuthGameData.getInstance().auth_to_game_area_id.set(func.area_id.get());
        }
    };

    public void reload() {
        showAreaList();
    }

    /**
     * Binds each row to view_auth_item_select_area under the variable id 295.
     */
    private ItemBinding<AuthSelectAreaItemFunc> itemBinding = ItemBinding.of(295, R.layout.view_auth_item_select_area);

    @Bindable
    public ItemBinding<AuthSelectAreaItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<AuthSelectAreaItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
