/*
 * Displays a choice modal from a serialized ModalData under the intent extra "md". It has a title,
 * up to five radio options taken from one '#'-separated string, and either a primary button or a
 * secondary button area. onCreate wires the radio group, buttons and slide view to Modal3
 * listeners that hold this activity, then bindModal fills the views. onNewIntent rebinds when a
 * new "md" extra arrives.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.modal.ModalData;

public class AkConfirmModal3 extends AkConfrimModalBase {
	private static String TAG = "AkConfirmModal3";

	TextView titleView;
	FrameLayout secondaryArea;
	Button primaryButton;
	Button secondaryButton;
	int checkedIndex = -1;

	private DisplayMetrics displayMetrics;
	DWSlidingUnlockView slideUnlockView;
	private RadioButton option1;
	private RadioButton option2;
	private RadioButton option3;
	private RadioButton option4;
	private RadioButton option5;

	ModalData modalData;

	/**
	 * Does nothing when no ModalData was received, leaving titles and options as inflated.
	 */
	private void bindModal() {
		if (modalData == null) {
			return;
		}

		// Bind data to views.
		titleView.setText(modalData.getTitle());

		// split takes a regex, and "\\#" matches a literal '#'. "Yes#No#Later" gives three parts:
		// option1 to option3 get those texts, and option4 and option5 are hidden. An empty options
		// string yields one empty option.
		String options[] = modalData.getOptions().split("\\#");
		int optsLen = options.length;
		// All five are made visible first, so that a rebind with more options than before shows
		// options an earlier bind had hidden.
		option1.setVisibility(View.VISIBLE);
		option2.setVisibility(View.VISIBLE);
		option3.setVisibility(View.VISIBLE);
		option4.setVisibility(View.VISIBLE);
		option5.setVisibility(View.VISIBLE);

		// Hide the options that are not needed to show.
		switch (optsLen) {
		case 1:
			option1.setText(options[0]);
			option2.setVisibility(View.GONE);
			option3.setVisibility(View.GONE);
			option4.setVisibility(View.GONE);
			option5.setVisibility(View.GONE);
			break;
		case 2:
			option1.setText(options[0]);
			option2.setText(options[1]);
			option3.setVisibility(View.GONE);
			option4.setVisibility(View.GONE);
			option5.setVisibility(View.GONE);
			break;
		case 3:
			option1.setText(options[0]);
			option2.setText(options[1]);
			option3.setText(options[2]);
			option4.setVisibility(View.GONE);
			option5.setVisibility(View.GONE);
			break;
		case 4:
			option1.setText(options[0]);
			option2.setText(options[1]);
			option3.setText(options[2]);
			option4.setText(options[3]);
			option5.setVisibility(View.GONE);
			break;
		case 5:
			option1.setText(options[0]);
			option2.setText(options[1]);
			option3.setText(options[2]);
			option4.setText(options[3]);
			option5.setText(options[4]);
			break;
		}
		// Button type 0 shows only the primary button; any other value hides it and shows the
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
		// The secondary label is set whichever layout was chosen.
		secondaryButton.setText(modalData.getSecondaryButtonText());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903112);
		setContext(this);

		titleView = (TextView) findViewById(R.id.modalTitle);
		option1 = (RadioButton) findViewById(R.id.option1);
		option2 = (RadioButton) findViewById(R.id.option2);
		option3 = (RadioButton) findViewById(R.id.option3);
		option4 = (RadioButton) findViewById(R.id.option4);
		option5 = (RadioButton) findViewById(R.id.option5);
		RadioGroup group = (RadioGroup) findViewById(R.id.optionList);
		group.setOnCheckedChangeListener(new Modal3OptionChangeListener(this));

		secondaryArea = (FrameLayout) findViewById(R.id.secondaryArea);
		primaryButton = (Button) findViewById(R.id.primaryButton);
		primaryButton.setOnClickListener(new Modal3PrimaryClickListener(this));
		secondaryButton = (Button) findViewById(R.id.secondaryButton);
		secondaryButton
				.setOnClickListener(new Modal3SecondaryClickListener(this));

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		float density = displayMetrics.density;

		slideUnlockView = (DWSlidingUnlockView) findViewById(R.id.slide_unlock_main_view);
		slideUnlockView.reset();
		slideUnlockView
				.setUnlockListener(new Modal3SlideUnlockListener(this));

		if (getIntent() != null) {
			Bundle bundle = getIntent().getExtras();
			if (bundle != null && bundle.containsKey("md")) {
				modalData = (ModalData) bundle
						.getSerializable("md");
			}
		}
		bindModal();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Bundle bundle = intent.getExtras();
		// Without a new "md" extra the earlier ModalData is kept and bound again.
		if (bundle != null && bundle.containsKey("md")) {
			modalData = (ModalData) bundle
					.getSerializable("md");
		}
		bindModal();
	}

}
