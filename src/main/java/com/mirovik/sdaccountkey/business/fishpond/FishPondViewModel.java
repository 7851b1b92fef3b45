/*
 * Builds a two-tab indicator for a page. initData fills a title list with two fixed strings and
 * wraps it in a FishPondIndicator. Its selection callback first moves the fragment container
 * helper to the chosen position, then emits a PAGE_CHANGE_NAME page event whose payload is that
 * tab's title.
 */
package com.mirovik.sdaccountkey.business.fishpond;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.ui.common.indicator.FishPondIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

public class FishPondViewModel extends PageWrapper {

    public static final String PAGE_CHANGE_NAME = "page_change_name";

    private FishPondIndicator fishPondIndicator;
    private List<String> titleList;

    private FragmentContainerHelper fragmentContainerHelper;


    public FishPondViewModel(FragmentContainerHelper fragmentContainerHelper) {
        this.fragmentContainerHelper = fragmentContainerHelper;
    }

    @Bindable
    public FishPondIndicator getFishPondIndicator() {
        return fishPondIndicator;
    }

    public void setFishPondIndicator(FishPondIndicator fishPondIndicator) {
        this.fishPondIndicator = fishPondIndicator;
        notifyPropertyChanged(186);
    }

    @Override
    protected void initData() {
        titleList = new ArrayList<>();
        titleList.add("\u53d1\u73b0");
        titleList.add("\u5708\u5b50");

        setFishPondIndicator(new FishPondIndicator(titleList, position -> {
            // The helper may be null when the constructor got none; a selection then still emits
            // the page event.
            if (fragmentContainerHelper != null) {
                fragmentContainerHelper.handlePageSelected(position);
            }
            page.go(PAGE_CHANGE_NAME, titleList.get(position), null);
        }));
    }
}
