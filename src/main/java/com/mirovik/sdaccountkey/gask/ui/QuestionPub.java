/*
 * Screen for composing a question: the user types 5 to 25 characters, may add emoticons from a
 * two-page grid and an image, and picks a reward with a rating bar. onCreate wires the views, the
 * listeners, the draft text kept under the key temp_post_content and the image picker. The confirm
 * button validates the text, builds a GaskArticle with the reward and launches the benefits guide
 * for a result with request code 1. onActivityResult then sends the article with its image, closes
 * the screen, or hands picker results on, depending on the result code. The package-level static
 * helpers take the activity as an argument so separate listener classes can drive its views.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gask.GaskBenefitsGuideActivity;
import com.mirovik.sdaccountkey.activity.photo.ImagePicker;
import com.mirovik.sdaccountkey.crm.adapter.ViewPagerAdapter;
import com.mirovik.sdaccountkey.gask.bean.GaskArticle;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.net.http.sender.CommentSender;
import com.mirovik.sdaccountkey.net.http.sender.LoadSensitiveWordSender;
import com.mirovik.sdaccountkey.ui.personalCentor.TXZPersonalCenterActivity;
import com.mirovik.sdaccountkey.ui.view.MenuPopupWindow;

import java.io.File;
import java.util.ArrayList;

public class QuestionPub extends BaseActivity{

	private RelativeLayout nicknameLayout;
	private TextView nicknameText;
	private ImageView nicknameArrow;
	private LinearLayout titleLayout;
	TextView titleText;
	EditText contentEdit;
	ImageView cameraButton;
	ImageView emojiToggleButton;
	RelativeLayout emojiPanel;
	RatingBar ratingBar;
	TextView rewardText;
	private RelativeLayout rewardLayout;
	ImageView albumButton;
	ViewPager pager;

	/**
	 * One emoticon GridView per pager page, filled in onCreate before initPointViews reads its
	 * size.
	 */
	private ArrayList pageViews;
	int currentPage;
	/**
	 * Page indicator dots, one per entry of pageViews and in page order; selectPoint indexes into
	 * it.
	 */
	ArrayList pointViews;
	private LinearLayout pointLayout;
	
	InputMethodManager inputMethodManager;
	// semi-transparent black mask shown behind the reward sheet
	ColorDrawable shadeDrawable = new ColorDrawable(Integer.MIN_VALUE);
	/**
	 * Static, so the values are shared by every instance and visible to other classes; onCreate
	 * sets userId and userNickname from the logged-in account.
	 */
	public static int userId;
	public static String userNickname;
	/**
	 * Static, so any class can set it; onResume consumes it.
	 */
	public static boolean nicknameChanged = false;
	/**
	 * Image attached to the question; null means none, and then an empty path is passed to the
	 * guide screen.
	 */
	File tempImageFile;
	String tempImageName = "temp_tweet_image";
	private GaskArticle article;
	/**
	 * Created at the end of onCreate; onActivityResult forwards RESULT_OK results to it.
	 */
	ImagePicker activityResultHelper = null;
	private TextView rewardTitle;
	/**
	 * Maps a rounded star rating to the reward amount: 5 gives 30, 4 gives 25, 3 gives 20, 2 gives
	 * 15, and any other value, including 0, 1 or a negative, gives 10.
	 */
	static int getRewardAmount(int base) {
		int money;
		switch (base) {
		case 5:
			money = 30;
			break;
		case 4:
			money = 25;
			break;
		case 3:
			money = 20;
			break;
		case 2:
			money = 15;
			break;
		default:
			money = 10;
			break;
		}

		return money;
	}

	private View.OnClickListener onNicknameClick = new GaskPubClickListener(this);
	private View.OnClickListener onCameraClick = new ClearImageClickListener(this);
	private View.OnClickListener onAlbumClick = new ImageRemoveClickListener(this);
	private View.OnClickListener onTitleClick = new ClearContentClickListener(this);

	View.OnClickListener onRewardItemClick = new RatingClickListener(this);
	View.OnClickListener onRewardConfirm = new ActionSheetClickListener(this);
	/**
	 * Created lazily on the first showRewardSheet call and reused afterwards.
	 */
	MenuPopupWindow rewardSheet;

	private View.OnClickListener onEmojiClick = new ClearFocusClickListener(this);
	
	/**
	 * Builds one 8 by 8 pixel dot with 10 pixel side margins for each page view, adding it to the
	 * point layout and to pointViews; the first dot starts selected to match page 0.
	 */
	private void initPointViews() {
		pointLayout = (LinearLayout) findViewById(R.id.pointlayout);
		pointViews = new ArrayList();
		View pointView = new View(this);
		pointView.setBackgroundColor(Color.TRANSPARENT);
		for (int i = 0; i < pageViews.size(); ++i) {
			/** 添加 每个页码 */
			ImageView img = new ImageView(this);
			img.setBackgroundResource(R.drawable.gask_page);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT));
			lp.leftMargin = 10;
			lp.rightMargin = 10;
			lp.width = 8;
			lp.height = 8;
			pointLayout.addView(img, lp);
			if (i == 0) {
				img.setBackgroundResource(R.drawable.gask_page_selected);
			}
			// 把页码 加入到 集合
			pointViews.add(img);
		}
		pointView = new View(this);
		pointView.setBackgroundColor(Color.TRANSPARENT);
	}

	/**
	 * Rounds the rating before looking up the amount, e.g. 3.5 rounds to 4 and shows 25.
	 */
	static void updateRewardText(QuestionPub pub, float rating) {
		int round = Math.round(rating);
		pub.rewardText.setText(String.valueOf(getRewardAmount(round)));
	}

	/**
	 * Builds the sheet only once, with items 1 to 5 for the five reward amounts, so a listener
	 * passed on later calls is not used; each call then shows the sheet at the bottom of the
	 * window unless it is already showing.
	 */
	static void showRewardSheet(QuestionPub pub, View.OnClickListener listener) {
		if (pub.rewardSheet == null) {
			pub.rewardSheet = new MenuPopupWindow(pub, 5, listener, pub.getmDisplayMetrics());
			pub.rewardSheet.setOnDismissListener(new RewardSheetDismissListener(pub));
			pub.callSuperSetMenuNameOfActionSheet();
			pub.rewardSheet.addItem(1, "悬赏 10 G蛋");
			pub.rewardSheet.addItem(2, "悬赏 15 G蛋");
			pub.rewardSheet.addItem(3, "悬赏 20 G蛋");
			pub.rewardSheet.addItem(4, "悬赏 25 G蛋");
			pub.rewardSheet.addItem(5, "悬赏 30 G蛋");
		}
		if (pub.rewardSheet != null && !pub.rewardSheet.isShowing()) {
			// The shade view may be absent, so the mask is applied only when it exists.
			if (pub.mShadeBgImageView != null) {
				pub.mShadeBgImageView.setBackgroundDrawable(pub.shadeDrawable);
				pub.mShadeBgImageView.setVisibility(View.VISIBLE);
			}
			pub.rewardSheet.showAtLocation(pub.getWindow().getDecorView(),
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	/**
	 * Swaps the emoji panel and the soft keyboard: a hidden panel is shown and the keyboard
	 * hidden, while a shown panel is hidden, the keyboard shown and focus returned to the content
	 * field; the toggle icon changes to match.
	 */
	static void toggleEmojiPanel(QuestionPub pub, View view) {
		if (!pub.emojiPanel.isShown()) {
			pub.emojiToggleButton.setImageResource(2130837566);
			pub.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
			pub.emojiPanel.setVisibility(View.VISIBLE);
		} else {
			pub.emojiToggleButton.setImageResource(2130837679);
			pub.inputMethodManager.showSoftInput(pub.contentEdit, 0);
			pub.contentEdit.requestFocus();
			pub.emojiPanel.setVisibility(View.GONE);
		}
	}

	/**
	 * Highlights the dot at index and resets all others; an index outside pointViews leaves no dot
	 * highlighted.
	 */
	static void selectPoint(QuestionPub pub, int index) {
		Log.i("index", "" + index);
		for (int i = 0; i < pub.pointViews.size(); i++) {
			if (index == i) {
				Log.i("point", "" + i);
				((ImageView) pub.pointViews.get(i)).setBackgroundResource(R.drawable.gask_page_selected);
			} else {
				Log.i("pointsb", "" + i);
				((ImageView) pub.pointViews.get(i)).setBackgroundResource(R.drawable.gask_page);
			}
		}
	}

	static void openPersonalCenter(QuestionPub pub) {
		Intent intent = new Intent();
		intent.setClass(pub, TXZPersonalCenterActivity.class);
		pub.startActivity(intent);
	}

	static void openImageActionSheet(QuestionPub pub) {
		pub.openActionSheet(2, pub.onRewardConfirm);
	}

	/**
	 * Does nothing when the sheet was never created or is already hidden.
	 */
	static void dismissRewardSheet(QuestionPub pub) {
		if (pub.rewardSheet != null && pub.rewardSheet.isShowing()) {
			pub.rewardSheet.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// Request code 1 is the benefits guide launched from onClick, so article is set by then.
		// Result 1001 shows a loading dialog and sends the article and temp image, with the reply
		// going to PostResultHandler; 1002 closes this screen.
		if (requestCode == 1 && resultCode == 1001) {
			showDialogLoading("发送中···");
			CommentSender sender = new CommentSender(this);
			sender.send(new PostResultHandler(this), article, tempImageFile, null, null);
		} else if (requestCode == 1 && resultCode == 1002) {
			this.finish();

		} else if (resultCode == Activity.RESULT_OK) {
			activityResultHelper.onPickResult(requestCode, resultCode, data);
		}
		
	}

	@Override
	public void onClick(View v) {
		if (v.getId()==R.id.btn_ok) {
			String question = contentEdit.getText().toString();
			// Checks run in order: empty text, then a length outside 5 to 25 characters inclusive,
			// then login; the first failing check toasts and stops. For example 4 characters
			// fails, while 5 and 25 pass.
			if(StringUtils.isEmpty(question))
				GaskNavigator.showToast(v.getContext(), "请输入提问内容");
			else if(question.length() < 5 || question.length() > 25)
				GaskNavigator.showToast(v.getContext(), "提问内容为5到25字");
			else if(!AccountHelper.isLoggedIn())
				GaskNavigator.showToast(v.getContext(), "没有登录");
			else
			{
				// A new article is built on each confirmed click and kept in the field, because
				// onActivityResult sends it after the guide returns.
				article = new GaskArticle();
				article.setUserId(AccountHelper.getUserId());
				article.setAccount(AccountHelper.getAccount());
				article.setContent(question);
				
				// E.g. a rating of 2.4 rounds to 2 and sets a reward of 15.
				int rating = Math.round(ratingBar.getRating());
				int jinbi = getRewardAmount(rating);
				article.setReward(jinbi);
				
				String filePath = tempImageFile != null ? tempImageFile.getAbsolutePath() : "";
				Intent intent = new Intent(this, GaskBenefitsGuideActivity.class);
				intent.putExtra("gaskArticle", article);
				intent.putExtra("gaskArticleImagePath", filePath);
				// Request code 1 routes the guide's result to the first two branches of
				// onActivityResult.
				startActivityForResult(intent, 1);
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gask_post);

		// The shared statics are refreshed from the account each time the screen is created.
		userId = AccountHelper.getUserId();
		userNickname = AccountHelper.getNickname();
		setNeedChkStartPwd(false);
		
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mShadeBgImageView = (ImageView) findViewById(R.id.shadeview);
		initBackOfActionBar();
		initConfirmOfActionBar("下一步");
		initTitleOfActionBar(getString(R.string.a_title_message_post));
		contentEdit = (EditText) findViewById(R.id.content);
		
		titleLayout = (LinearLayout)findViewById(R.id.lay_posttitle);
		titleLayout.setOnClickListener(onTitleClick);
		titleText = (TextView)findViewById(R.id.title);
		
		emojiPanel = (RelativeLayout) findViewById(R.id.emoji_panel);
		pager = (ViewPager) findViewById(R.id.viewPager);
		pageViews = new ArrayList();
		cameraButton = (ImageView) findViewById(R.id.camera);
		cameraButton.setOnClickListener(onCameraClick);
		emojiToggleButton = (ImageView) findViewById(R.id.mButton);
		emojiToggleButton.setOnClickListener(onEmojiClick);

		albumButton = (ImageView) findViewById(R.id.album);
		albumButton.setOnClickListener(onAlbumClick);
		// This watcher is given the same key that restoreText reads below.
		contentEdit.addTextChangedListener(GaskNavigator.keywordWatcher("temp_post_content"));
		contentEdit.addTextChangedListener(new ContentWatcher(this));
		contentEdit.setOnFocusChangeListener(new HideKeyboardFocusListener(this));
		contentEdit.setOnTouchListener(new HideHintTouchListener(this));

		String keyword = getIntent().getStringExtra("keyword");

		// A keyword passed in the intent takes priority; without one, the saved draft for the same
		// key is restored.
		if (StringUtils.isEmpty(keyword)) {
			GaskNavigator.restoreText(contentEdit, "temp_post_content");
		} else {
			contentEdit.setText(keyword);
		}
		
		contentEdit.requestFocus();

		nicknameLayout = (RelativeLayout) findViewById(R.id.nickname_layout);
		nicknameLayout.setOnClickListener(onNicknameClick);
		nicknameText = (TextView) nicknameLayout.findViewById(R.id.nickname_text);
		nicknameArrow = (ImageView) nicknameLayout.findViewById(R.id.nickname_arrow);
		
		ratingBar = (RatingBar) findViewById(R.id.rating_bar);
		rewardText = (TextView) findViewById(R.id.reward);
		rewardLayout = (RelativeLayout) findViewById(R.id.reward_layout);
		rewardLayout.setOnClickListener(new HideKeyboardClickListener(this));
		rewardTitle = (TextView)findViewById(R.id.reward_title);
		rewardTitle.setText(getString(R.string.gask_post_reward, "5-25"));
		String sng = AccountHelper.getNickname();

		nicknameText.setText(sng);
		contentEdit.setHint(getString(R.string.gask_post_content_hint, sng));
		nicknameArrow.setVisibility(View.VISIBLE);

		// Two emoticon pages, numbered 1 and 2 for the adapter, each a 5-column grid with a
		// transparent background and selector.
		for (int i = 1; i <= 2; ++i) {
			GridView view = new GridView(this);
			EmoticonGridAdapter keyAdapter = new EmoticonGridAdapter(this, this, i);
			view.setAdapter(keyAdapter);
			view.setNumColumns(5);
			view.setBackgroundColor(Color.TRANSPARENT);
			view.setHorizontalSpacing(1);
			view.setVerticalSpacing(1);
			view.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
			view.setCacheColorHint(0);
			view.setPadding(5, 0, 5, 0);
			view.setSelector(new ColorDrawable(Color.TRANSPARENT));
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			view.setGravity(Gravity.CENTER);
			view.setOnItemClickListener(new EmoticonKeyClickListener(this, keyAdapter));
			pageViews.add(view);
		}

		// Must follow the loop above, since it makes one dot per page view.
		initPointViews();
		/** 给ViewPager添加内容 */
		
		pager.setAdapter(new ViewPagerAdapter(pageViews));
		// Starts on page 0 to match the first dot, which initPointViews marks selected.
		pager.setCurrentItem(0);
		currentPage = 0;
		pager.setOnPageChangeListener(new PageChangeListener(this));
//		初始化舆情关键字
		LoadSensitiveWordSender scmdSender = new LoadSensitiveWordSender(this);
		scmdSender.sendAnonyRequest(new SilentResultCallback(this));
		
		// Created last; onActivityResult needs it to be non-null for RESULT_OK results.
		activityResultHelper = new ImagePicker(this, "gsk_question");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applies a flagged nickname change to the label and hint, then clears the flag so the
		// update runs once.
		if (nicknameChanged) {
			nicknameText.setText(userNickname);
			contentEdit.setHint(getString(R.string.gask_post_content_hint, userNickname));
			nicknameChanged = false;
		}
	}

	@Override
	protected void setMenuNameOfActionSheet() {
		super.setMenuNameOfActionSheet();
		// Adds items 1 and 2 to the drawer menu after the base entries, so the base setup has to
		// run first.
		getmDrawerMenu().addItem(1, "拍照");
		getmDrawerMenu().addItem(2, "相册选择");
	}

	// Runs only the base menu setup, without this screen's photo/album items
	private void callSuperSetMenuNameOfActionSheet() {
		super.setMenuNameOfActionSheet();
	}
}
