/*
 * Backs the circle card page: initData builds a circle-info child and a type 2 admin child that
 * loads both masters and gods, and hands each the same page. The card lists admins with an
 * avatar-only item layout. Taps on the master or god section open the admin fragment with the
 * matching list type. The notification toggle sends the opposite of the current isAccept and
 * updates it only when the server confirms.
 */
package com.mirovik.sdaccountkey.business.circle;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CircleCardViewModel extends PageWrapper {
    public CircleInfoViewModel circleInfoViewModel;
    public CircleAdminViewModel circleAdminViewModel;
    /**
     * Starts false, so the first toggle requests notices on with 1.
     */
    private boolean isAccept = false;
    private int circleId;
    /**
     * Uses the same item type as CircleAdminViewModel but binds it into the avatar layout.
     */
    private ItemBinding<CircleAdminItemFunc> itemBinding =
            ItemBinding.of(295, R.layout.view_item_adminavatar);

    @Bindable
    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
        notifyPropertyChanged(1);
    }

    @Bindable
    public ItemBinding<CircleAdminItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<CircleAdminItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    public CircleCardViewModel(int circleId) {
        this.circleId = circleId;
    }

    @Override
    protected void initData() {
        // The children exist only after initData, so the fields are null until it runs.
        circleInfoViewModel = new CircleInfoViewModel(circleId);
        circleInfoViewModel.init(page);

        circleAdminViewModel = new CircleAdminViewModel(2, circleId);
        circleAdminViewModel.init(page);
    }


    /**
     * Navigation key for the admin list fragment; the argument passed with it picks the list type.
     */
    public static final String ADMIN = "adminFragment";

    /**
     * Sends 0 to turn notices off when they are on, and 1 to turn them on when they are off.
     */
    public void acceptTopicNotification() {
        if (isAccept) {
            setBestNotice(0);
        } else {
            setBestNotice(1);
        }
    }

    private void setBestNotice(final int needNotice) {
        // needNotice is read again in the callback to choose the new state and message; a failure
        // leaves isAccept unchanged.
        NetworkServiceApi.setIsBestNotice(page, needNotice, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void circleBestNoticeResponse) {
                if (needNotice == 0) {
                    setAccept(false);
                    page.showMessage("取消成功！");
                } else if (needNotice == 1) {
                    setAccept(true);
                    page.showMessage("添加接收成功！");
                }
            }
        });
    }

    @Override
    public void finish() {
        page.finish();
    }

    public void getMasterList() {
        // Passes 0, the code CircleAdminViewModel reads as master list only.
        page.go(ADMIN, Integer.valueOf(0), null);
    }

    public void getGodList() {
        // Passes 1, the code CircleAdminViewModel reads as god list only.
        page.go(ADMIN, Integer.valueOf(1), null);
    }
}
