/*
 * Applies the option held in the goods list's selectedText to the level filter (mode 1) or the
 * point-range filter (mode 2), then closes the dialog and reloads the goods.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class ConfirmSelectionListener implements View.OnClickListener {
	final Crm_GMallGoodsList list;
	final int mode;

	ConfirmSelectionListener(Crm_GMallGoodsList list, int mode) {
		this.list = list;
		this.mode = mode;
	}

	@Override
	public final void onClick(View view) {
		// An empty selection skips the label update, but the dialog still closes and the goods
		// still reload.
		if (!this.list.selectedText.equals("")) {
			if (this.mode == 1) {
				// The first entry of levelNames is shown as allLevelsLabel instead of its own
				// text.
				if (this.list.selectedText.equals(this.list.levelNames[0])) {
					this.list.levelFilterText.setText(this.list.allLevelsLabel);
				} else {
					this.list.levelFilterText.setText(this.list.selectedText);
				}
				// Clearing selectedText stops a later confirm, made without a new choice, from
				// applying this one again.
				this.list.selectedText = "";
			} else if (this.mode == 2) {
				if (this.list.selectedText.equals(this.list.pointRangeNames[0])) {
					this.list.pointFilterText.setText(this.list.allPointsLabel);
				} else {
					this.list.pointFilterText.setText(this.list.selectedText);
				}
				this.list.selectedText = "";
			}
		}
		this.list.hideDialog();
		this.list.reloadGoods();
	}
}
