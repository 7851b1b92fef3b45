/*
 * Displays a modal described by a serialized ModalData under the intent extra "md". It has a
 * title, a message, optional HTML description and detail, an optional image, and either one
 * primary button or a secondary button area. onCreate looks up the views and attaches listeners
 * that hold this activity, then bindModal fills the views. onNewIntent rebinds when a newer
 * ModalData arrives.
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

public class AkConfirmModal1 extends AkConfrimModalBase {
	private static String TAG = "AkConfirmModal1";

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
	 * Does nothing when no ModalData arrived, leaving the layout as inflated. Description and
	 * detail are hidden when null or empty and otherwise rendered from HTML with Html.fromHtml.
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

		// Every image type except 0 shows the image view. The drawable returned by loadDrawable is
		// set right away, and ModalImageLoadCallback receives this activity for a later load
		// result. An empty URL leaves the view visible with whatever it showed before.
		if (modalData.getImageType() == 0) {
			contentImageView.setVisibility(View.GONE);
		} else {
			contentImageView.setVisibility(View.VISIBLE);

			if (!modalData.getImageUrl().equals("")) {
				contentImageView.setImageDrawable(imageLoader.loadDrawable(
						ImageCategory.ModalContent, modalData.getImageUrl(),
						new ModalImageLoadCallback(this)));
			}

		}

		// Button type 0 shows the primary button alone; any other value hides it and shows the
		// secondary area.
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
		// The secondary label is set in both cases, even when its area is hidden.
		secondaryButton.setText(modalData.getSecondaryButtonText());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903109);
		setContext(this);

		titleView = (TextView) findViewById(R.id.modalTitle); // 标题
		contentImageView = (ImageView) findViewById(R.id.modalImage); // 图片
		subtitleView = (TextView) findViewById(R.id.message); // 副标题
		descriptionView = (TextView) findViewById(R.id.description); // 描述
		detailView = (TextView) findViewById(R.id.detail); // 细节
		secondaryArea = (FrameLayout) findViewById(R.id.secondaryArea);
		primaryButton = (Button) findViewById(R.id.primaryButton); // 主
		primaryButton.setOnClickListener(new ModalPrimaryClickListener(this));
		secondaryButton = (Button) findViewById(R.id.secondaryButton); // 副
		secondaryButton
				.setOnClickListener(new ModalSecondaryClickListener(this));

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float density = displayMetrics.density;

		slideUnlockView = (DWSlidingUnlockView) findViewById(R.id.slide_unlock_main_view);
		slideUnlockView.reset();
		slideUnlockView.setUnlockListener(new ModalSlideUnlockListener(this));

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null && bundle.containsKey("md")) {
				modalData = (ModalData) bundle
						.getSerializable("md");
			}
		}

		// Created before bindModal because bindModal's image branch calls it.
		imageLoader = new MessageDao(this);

		bindModal();

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		// If the new intent has no "md" extra, the earlier ModalData stays and is bound again.
		if (bundle != null && bundle.containsKey("md")) {
			modalData = (ModalData) bundle
					.getSerializable("md");
		}
		bindModal();
	}
}
