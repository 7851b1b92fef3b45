/*
 * Displays a modal from a serialized ModalData under the intent extra "md". It is laid out like
 * AkConfirmModal1 but uses its own layout and Modal2 listeners. bindModal hides empty description
 * and detail fields, shows them as HTML otherwise, and chooses between a single primary button and
 * a secondary button area. onNewIntent rebinds when a new "md" extra arrives.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.modal.ImageCategory;
import com.mirovik.sdaccountkey.modal.MessageDao;
import com.mirovik.sdaccountkey.modal.ModalData;

public class AkConfirmModal2 extends AkConfrimModalBase {
	private static String TAG = "AkConfirmModal2";

	TextView titleView;
	ImageView contentImageView;
	TextView subtitleView;
	TextView descriptionView;
	TextView detailView;
	FrameLayout secondaryArea;
	Button primaryButton;
	Button secondaryButton;

	private DisplayMetrics displayMetrics;
	private DWSlidingUnlockView slideUnlockView;

	ModalData modalData;
	private MessageDao imageLoader;

	/**
	 * Returns without touching the views when no ModalData was received, so the layout keeps its
	 * inflated contents.
	 */
	private void bindModal() {
		if (modalData == null) {
			return;
		}

		// Bind data to views.
		titleView.setText(modalData.getTitle());
		subtitleView.setText(modalData.getMessage());

		// Some contents may not been set. Hide them!
		if (modalData.getDescription() == null || modalData.getDescription().equals("")) {
			descriptionView.setVisibility(View.GONE);
		} else {
			descriptionView.setText(Html.fromHtml(modalData.getDescription()));
			descriptionView.setVisibility(View.VISIBLE);
		}
		if (modalData.getDetail() == null || modalData.getDetail().equals("")) {
			detailView.setVisibility(View.GONE);
		} else {
			detailView.setText(Html.fromHtml(modalData.getDetail()));
			detailView.setVisibility(View.VISIBLE);
		}

		// Only image type 2 shows the image here; types 0 and 1 both hide it. AkConfirmModal1, by
		// contrast, shows it for every type except 0. With a non-empty URL, the drawable from
		// loadDrawable is set immediately and Modal2ImageLoadCallback gets this activity for a
		// later result.
		if (modalData.getImageType() != 2) {
			contentImageView.setVisibility(View.GONE);
		} else {
			contentImageView.setVisibility(View.VISIBLE);

			if (!modalData.getImageUrl().equals("")) {
				contentImageView.setImageDrawable(imageLoader.loadDrawable(
						ImageCategory.ModalContent, modalData.getImageUrl(),
						new Modal2ImageLoadCallback(this)));
			}

		}

		// Type 0 shows only the primary button with its text; any other value hides it and reveals
		// the secondary area.
		if (modalData.getButtonType() == 0) {
			// No secondary button. Only show primary button.
			secondaryArea.setVisibility(View.GONE);
			primaryButton.setVisibility(View.VISIBLE);
			primaryButton.setText(modalData.getPrimaryButtonText());
		} else {
			// Show multiple buttons.
			secondaryArea.setVisibility(View.VISIBLE);
			primaryButton.setVisibility(View.GONE);
		}
		// The secondary label is written whichever button layout was chosen.
		secondaryButton.setText(modalData.getSecondaryButtonText());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903111);
		setContext(this);

		titleView = (TextView) findViewById(R.id.modalTitle);
		contentImageView = (ImageView) findViewById(R.id.modalImage);
		subtitleView = (TextView) findViewById(R.id.message);
		descriptionView = (TextView) findViewById(R.id.description);
		detailView = (TextView) findViewById(R.id.detail);
		secondaryArea = (FrameLayout) findViewById(R.id.secondaryArea);
		primaryButton = (Button) findViewById(R.id.primaryButton);
		primaryButton.setOnClickListener(new Modal2PrimaryClickListener(this));
		secondaryButton = (Button) findViewById(R.id.secondaryButton);
		secondaryButton
				.setOnClickListener(new Modal2SecondaryClickListener(this));

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float density = displayMetrics.density;

		slideUnlockView = (DWSlidingUnlockView) findViewById(R.id.slide_unlock_main_view);
		slideUnlockView.reset();
		slideUnlockView
				.setUnlockListener(new Modal2SlideUnlockListener(this));

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null && bundle.containsKey("md")) {
				modalData = (ModalData) bundle
						.getSerializable("md");
			}
		}

		// Must exist before bindModal runs, since the image branch calls it.
		imageLoader = new MessageDao(this);

		bindModal();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		// A new intent without "md" keeps the previous ModalData, which bindModal then shows
		// again.
		if (bundle != null && bundle.containsKey("md")) {
			modalData = (ModalData) bundle
					.getSerializable("md");
		}
		bindModal();
	}
}
