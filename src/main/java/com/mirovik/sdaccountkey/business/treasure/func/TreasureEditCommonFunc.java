/*
 * Drives the treasure-box edit page: it loads the menu list from the network, toggles between
 * browsing and sorting mode from one header button, and saves the new order when sorting ends. The
 * button text doubles as the mode flag and is read both by done and by the item tap callback.
 * Entering sorting mode enables dragging and shows each item's corner icon. Leaving it sends the
 * ordered menu codes and hides the icons again.
 */
package com.mirovik.sdaccountkey.business.treasure.func;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.mirovik.sdaccountkey.business.treasure.ItemFuncNew;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.BaibaoxiangMenuResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

/**
 * Logic function for common edit page on TreasureBox
 */
public class TreasureEditCommonFunc extends PageWrapper {

    private static final String ManageTxt = "排序";
    private static final String CompleteTxt = "完成";

    private static final String AddFuncIconName = "icon_box_all_service_add";
    private static final String DeleteFuncIconName = "icon_box_all_service_delete";
    private static final String AlreadyAddFuncIconName = "icon_box_all_service_right";

    private String rightButtonTxt;

    private ObservableList<ItemEditFunc> allFuncList;
    private boolean dragEnable;

    /**
     * Handed to every loaded item. A tap opens the page named by the item's menu code only while
     * the button reads ManageTxt, so taps do nothing during sorting.
     */
    private ICallback<ItemFuncNew> pageTurnCallback = new ICallback<ItemFuncNew>(){
        @Override
        public void callback(ItemFuncNew item) {
            // Compares references, which matches because initData and done assign the field these
            // same constants.
            if (TreasureEditCommonFunc.this.rightButtonTxt == ManageTxt) {
                page.go(item.getMenuCode(), item, null);
            }
        }
    };

    @Override
    protected void initData() {
        rightButtonTxt = ManageTxt;

        // Created empty before the request, so the bound list exists at once and items appear when
        // the response arrives. A null or empty data_list leaves it empty.
        allFuncList = new ObservableArrayList<>();

       // get "baoBaoXiangMenu" data from network async
          NetworkServiceApi.queryBaibaoxiangMenu(page, new AbstractReqCallback<BaibaoxiangMenuResponse>() {
            @Override
            protected void onSuccess(BaibaoxiangMenuResponse response) {
              // one item per returned menu
                if(response.data_list != null && response.data_list.size() > 0) {
                    for (BaibaoxiangMenuResponse.BaibaoxiangMenu bf : response.data_list) {
                        allFuncList.add(new ItemEditFunc(bf, pageTurnCallback));
                  }
              }

            }
         });
    }

  /**
  * user click the right button, toggling between sorting and finishing the edit
  * @param text
  */
  public void done(String text) {
        if (rightButtonTxt == ManageTxt) {
            setRightButtonTxt(CompleteTxt);
            this.setEditStatus(true);
        }
        else {
            // save menu order
            setBaoBaoXiang();
            setRightButtonTxt(ManageTxt);
            this.setEditStatus(false);
        }
  }

  private void setBaoBaoXiang(){
        StringBuilder builder = new StringBuilder();
      // Joins menu codes in the current list order, so items A, B, C give "A,B,C". The trailing
      // comma is removed, and an empty list sends an empty string.
      for (ItemEditFunc item : allFuncList) {
          builder.append(item.getMenuCode());
          builder.append(",");
      }
      if (builder.length() > 0) {
          builder.deleteCharAt(builder.lastIndexOf(","));
      }

      NetworkServiceApi.setBaibaoxiangMenu(page, builder.toString(), new AbstractReqCallback<Void>(){

            @Override
            protected void onSuccess(Void v) {
            }
        });
    }

  /**
   * Applies one mode to the drag switch and to every item's corner icon together, so both always
   * change in step.
   */
  private void setEditStatus(boolean isEdit){
      this.setDragEnable(isEdit);
      for (ItemEditFunc func : allFuncList) {
          func.setTopIconVisible(isEdit);
      }
  }
    public ObservableList<ItemEditFunc> getAllFuncList() {
        return allFuncList;
    }

    @Bindable
    public String getRightButtonTxt() {
        return rightButtonTxt;
    }

    public void setRightButtonTxt(String rightButtonTxt) {
        this.rightButtonTxt = rightButtonTxt;
        this.notifyPropertyChanged(464);
    }

    @Bindable
    public boolean isDragEnable() {
        return dragEnable;
    }

    public void setDragEnable(boolean dragEnable) {
        this.dragEnable = dragEnable;
        this.notifyPropertyChanged(156);
    }
}
