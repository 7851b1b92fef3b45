/*
 * Shows a promotion dialog once, the first time the window gains focus. If no promotion is set,
 * the activity finishes. Otherwise a view holding content and a button labelled from the promotion
 * is shown through showDialog. The shown flag keeps later focus changes from showing it again.
 */
package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.model.PromotionInfo;

/**
 * 推广信息
 */
public class TxzLoginPromotionActivity extends BaseActivity {

	private static final String TAG = TxzLoginPromotionActivity.class.getSimpleName();
	private boolean shown = false;

	protected String content = "";
	protected PromotionInfo promotion = null;

	private void showPromotion() {
		// The flag is set before the null check, so even the finish path counts as shown.
		if (!shown) {
			shown = true;
			if (promotion == null) {
				finish();
			} else {
				final View promoView = LayoutInflater.from(this).inflate(2130903244, null);
				TextView txtPromotion = (TextView) promoView.findViewById(R.id.txt_title);
				if (content != null) {
					// replaceAll treats its pattern as a regex, but a single plain character
					// matches literally, so "A于B" becomes "A 于B".
					content = content.replaceAll("于", " 于"); // 在"于"前加空格
				}
				txtPromotion.setText(content);
				Button btnOpen = (Button) promoView.findViewById(R.id.btn_confirm);
				btnOpen.setText(promotion.getButtonText());
				btnOpen.setOnClickListener(new ConfirmClickListener(this));
				Button btnClose = (Button) promoView.findViewById(R.id.btn_title_back); // 关闭按钮
				btnClose.setOnClickListener(new CloseClickListener(this));

				showDialog("消息通知", promoView, new PromotionDialogCallback(this));
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			showPromotion();
		}
	}

}
