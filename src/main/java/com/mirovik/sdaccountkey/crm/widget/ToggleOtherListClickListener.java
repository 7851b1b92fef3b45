/*
 * Toggles the view's lv_chhelp_other list on each click. On opening, another child view is shown
 * only when mservice equals "1", else hidden. imgView's background switches between an open
 * drawable and a closed drawable.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.view.View;

final class ToggleOtherListClickListener implements android.view.View.OnClickListener {
    final MessageView view;

    ToggleOtherListClickListener(MessageView messageview) {
        view = messageview;
    }

    @Override
    public final void onClick(View view1) {
        // Each click flips the list and swaps the indicator
        // drawable to match.
        if (view.lv_chhelp_other.getVisibility() == View.GONE) {
            view.lv_chhelp_other.setVisibility(View.VISIBLE);
            if (view.mservice.equals("1")) {
                view.findViewById(0x7f0901f7).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(0x7f0901f7).setVisibility(View.GONE);
            }
            view.imgView.setBackgroundDrawable(view.getResources().getDrawable(0x7f02013a));
        } else {
            view.imgView.setBackgroundDrawable(view.getResources().getDrawable(0x7f020053));
            view.lv_chhelp_other.setVisibility(View.GONE);
        }
    }
}
