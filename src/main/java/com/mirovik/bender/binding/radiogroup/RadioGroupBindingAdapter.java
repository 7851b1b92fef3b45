/*
 * Binds a view group of radio-style children to data binding through a RadioGroupHelper. The
 * helper is created once per group and cached in the group's tag under a fixed key, so all three
 * adapters share one selection state. One adapter takes a selected view and reports changes as old
 * and new view ids. The other takes an id, with a fallback default, and fires a two-way binding
 * event. The inverse adapter reads the helper's current selection back into the bound id.
 */
package com.mirovik.bender.binding.radiogroup;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.quararex.mcommon.xwidget.Groups.RadioGroupHelper;

public class RadioGroupBindingAdapter {

    /**
     * Tag key for the cached helper; every adapter here must look it up under this same key to
     * share one helper.
     */
    public static final int RADIO_GROUP_HELPER_TAG_ID = 2146500609;

    @BindingAdapter(value = {"selectedItemAttrChanged", "selectedItem", "enableResendWhenOnBind"}, requireAll = false)
    public static void radioBinding(final ViewGroup radioGroup,
                                    final RadioSelectChangedListener onSelectChangedListener, View view, boolean enableResendWhenOnBind) {
        RadioGroupHelper helper;
        // Reuses the helper cached on this group, or creates one and caches it so later bindings
        // and reads see the same selection.
        Object tagValue = radioGroup.getTag(RADIO_GROUP_HELPER_TAG_ID);
        if (tagValue != null && tagValue instanceof RadioGroupHelper) {
            helper = (RadioGroupHelper) tagValue;
        } else {
            helper = new RadioGroupHelper(radioGroup);
            radioGroup.setTag(RADIO_GROUP_HELPER_TAG_ID, helper);
        }
        // A null view leaves the current selection as it is.
        if (view != null) {
            helper.setSelected(view.getId());
        }
        helper.enableResendEvent(enableResendWhenOnBind);
        if (onSelectChangedListener != null) {
            helper.setOnSelectChangedListener(new RadioGroupHelper.OnSelectChangedListener() {
                @Override
                public void onSelectChanged(View oldSelectView, View newSelectView) {
                    // Turns the helper's pair of views into their ids for the bound listener.
                    onSelectChangedListener.onSelectChanged(oldSelectView.getId(),
                            newSelectView.getId());
                }
            });
        }
    }


    @BindingAdapter(value = {"selectId", "selectIdChanged", "radioDefaultChecked"}, requireAll = false)
    public static void radioBinding(final ViewGroup radioGroup, @IdRes int selectId, final InverseBindingListener onSelectChangedListener, @IdRes int radioDefaultChecked) {
        RadioGroupHelper helper;
        Object tagValue = radioGroup.getTag(RADIO_GROUP_HELPER_TAG_ID);
        if (tagValue != null && tagValue instanceof RadioGroupHelper) {
            helper = (RadioGroupHelper) tagValue;
        } else {
            helper = new RadioGroupHelper(radioGroup);
            radioGroup.setTag(RADIO_GROUP_HELPER_TAG_ID, helper);
        }
        // Only notifies the binding framework, which then calls getSelectedItem to read the new
        // id.
        if (onSelectChangedListener != null) {
            helper.setOnSelectChangedListener(new RadioGroupHelper.OnSelectChangedListener() {
                @Override
                public void onSelectChanged(View oldSelectView, View newSelectView) {
                    onSelectChangedListener.onChange();
                }
            });
        }
        // Selects selectId only when it names a child and differs from the current selection, so a
        // rebind with the same id does not set it again. When selectId matches no view,
        // radioDefaultChecked is selected instead if it names a child; if neither matches, the
        // selection stays as it is.
        if (radioGroup.findViewById(selectId) != null) {
            if (helper.getSelected() != selectId) {
                helper.setSelected(selectId);
            }
        } else if (radioGroup.findViewById(radioDefaultChecked) != null) {
            helper.setSelected(radioDefaultChecked);
        }

    }

    /**
     * Read side of the two-way selectId binding, run after a selectIdChanged event; it creates and
     * caches a helper if none exists yet.
     */
    @InverseBindingAdapter(attribute = "selectId", event = "selectIdChanged")
    public static int getSelectedItem(final ViewGroup radioGroup) {
        RadioGroupHelper helper;
        Object tagValue = radioGroup.getTag(RADIO_GROUP_HELPER_TAG_ID);
        if (tagValue != null && tagValue instanceof RadioGroupHelper) {
            helper = (RadioGroupHelper) tagValue;
        } else {
            helper = new RadioGroupHelper(radioGroup);
            radioGroup.setTag(RADIO_GROUP_HELPER_TAG_ID, helper);
        }
        return helper.getSelected();
    }
}
