/*
 * Lets the user compose a short question, optionally attach an image and choose a reward, then
 * hands it to a confirmation screen and sends it once that screen reports back. The subclass binds
 * the layout's view fields and then calls initData, which runs initViews to wire the listeners,
 * restore the draft or keyword text, build two emoji pages with dot indicators and start a
 * benefit-type load. On confirm, onClick checks the text and the login, builds a GaskArticle and
 * starts GaskBenefitsGuideActivity with request code 1. onActivityResult then either sends the
 * article, finishes, or passes image-picker results to ImagePickHelper.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import androidx.viewpager.widget.ViewPager;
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
import com.mirovik.sdaccountkey.adapter.EmojiPagerAdapter;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.ImagePickHelper;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.activity.personalCentor.TXZModifyNameActivity_;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.business.net.gask.ArticleSender;
import com.mirovik.sdaccountkey.business.net.gask.BenefitTypeLoader;
import com.mirovik.sdaccountkey.gask.model.GaskArticle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布问题
 *
 */
public class QuestionPub extends BaseActivity {

    /**
     * These are filled from AccountSession in initData. onResume reads userNickname and
     * nicknameChanged and then clears the flag. Because they are static, their values outlive any
     * one instance of the screen.
     */
    public static int userId;
    public static String userNickname;
    public static boolean nicknameChanged = false;

    /**
     * This stays null until onClick passes every check. It is kept so that submitQuestion can send
     * it after the guide screen returns result 1001.
     */
    private GaskArticle question; // 要提交的提问
    private View.OnClickListener nameClickListener = new NameClickListener(this);
    
    
    
    
    /**
     * Opens the nickname editor. The new name shows up here only through the static userNickname
     * and nicknameChanged fields, which onResume checks.
     */
    final void openModifyName(){
    	Intent intent= new Intent();
		intent.setClass(QuestionPub.this, TXZModifyNameActivity_.class);
		startActivity(intent);
    
    }

    private View.OnClickListener photoClickListener = new PhotoClickListener(this);

    /**
     * Builds a two-entry bottom menu, one entry for the camera and one for the album, and shows it
     * through the base activity's popup.
     */
    void showPhotoMenu(CharSequence lstMenu[]) {

        //弹出菜单

        List<BottomMenuItem> menuItems = new ArrayList<BottomMenuItem>(0);
        BottomMenuItem itemTakePhoto = new BottomMenuItem();
        itemTakePhoto.setType(1);
        itemTakePhoto.setText("拍照");
        itemTakePhoto.setOnClickListener(new TakePhotoListener(this));

        menuItems.add(itemTakePhoto);


        BottomMenuItem itemPickFromAlbum = new BottomMenuItem();
        itemPickFromAlbum.setType(1);
        itemPickFromAlbum.setText("相册选择");
        itemPickFromAlbum.setOnClickListener(new PickAlbumListener(this));
        menuItems.add(itemPickFromAlbum);

         showBottomButtonPopupMenu(menuItems);

    }

    protected ImageView photoButton;

    protected ImageView imageButton;

    private View.OnClickListener imageClickListener = new ImageClickListener(this);

    private View.OnClickListener rewardClickListener = new RewardClickListener(this);

    private View.OnClickListener emojiToggleListener = new EmojiToggleListener(this);

    protected RatingBar ratingBar;

    /**
     * Offers five fixed reward amounts from 10 to 30, each with its own listener, in the same
     * steps that rewardFromRating produces.
     */
    final void showRewardMenu() {
        List<BottomMenuItem> menuItems = new ArrayList<BottomMenuItem>(0);

        BottomMenuItem menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("悬赏 10 G蛋");
        menuItem.setOnClickListener(new Reward10Listener(this));
        menuItems.add(menuItem);

        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("悬赏 15 G蛋");
        menuItem.setOnClickListener(new Reward15Listener(this));
        menuItems.add(menuItem);

        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("悬赏 20 G蛋");
        menuItem.setOnClickListener(new Reward20Listener(this));
        menuItems.add(menuItem);

        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("悬赏 25 G蛋");
        menuItem.setOnClickListener(new Reward25Listener(this));
        menuItems.add(menuItem);

        menuItem = new BottomMenuItem();
        menuItem.setType(1);
        menuItem.setText("悬赏 30 G蛋");
        menuItem.setOnClickListener(new Reward30Listener(this));
        menuItems.add(menuItem);

        showBottomButtonPopupMenu(menuItems);
    }

    /**
     * Maps a whole star count to a reward. Counts 2 to 5 give 15, 20, 25 and 30, and any other
     * value, such as 0 or 1, falls back to 10. For example, 3 stars gives 20.
     */
    private int rewardFromRating(int rating) {
        // 5 星，10，15，20，25，30
        int reward = 10;
        switch(rating) {
            case 2:
                reward = 15;
                break;
            case 3:
                reward = 20;
                break;
            case 4:
                reward = 25;
                break;
            case 5:
                reward = 30;
                break;
        }
        return reward;
    }

    /**
     * The rating is rounded before mapping. A rating of 2.5 rounds up to 3 and shows 20, and 1.4
     * rounds to 1 and shows 10.
     */
    void updateRewardText(float rating) {
        int reward = Math.round(rating);
        reward = rewardFromRating(reward);
        rewardText.setText(String.valueOf(reward));
    }

    protected TextView rewardText;

    protected RelativeLayout nameLayout;

    protected LinearLayout rewardLayout;

    protected ImageView emojiButton;

    protected ViewPager emojiPager;

    protected LinearLayout pageIndicatorLayout;
    
    protected RelativeLayout modifyNameLayout;

    protected RelativeLayout emojiPanel;

    protected TextView titleText;
    
    private ImageView nameArrow;
    
    /**
     * Index of the visible emoji page. initEmojiPager resets it to 0.
     */
    int currentPage ;

    
    
    private TextView nameText; // 姓名
    private TextView limitText;
    EditText contentEdit; // 提问内容输入

    /**
     * Holds the emoji GridView pages. It must be filled before initEmojiPager hands it to the
     * pager adapter.
     */
    private ArrayList pageViews;
    ArrayList pageDots;

    String tempImageKey = "temp_tweet_image";

    ImagePickHelper imageUploader = null;
    File imageFile;

    InputMethodManager inputMethodManager;

    /**
     * Requires the view fields bound by the subclass, such as rewardLayout, photoButton,
     * emojiButton, nameLayout, modifyNameLayout, pageIndicatorLayout and emojiPager, to be set
     * already. Otherwise the listener calls below would throw a NullPointerException.
     */
    private void initViews() {
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        mShadeBgImageView = (ImageView) findViewById(R.id.shadeBgImageView);
        initBackOfActionBar();
        initConfirmOfActionBar("下一步");
        initTitleOfActionBar(getString(R.string.sayIt));

        contentEdit = (EditText) findViewById(R.id.contentEdit);

        rewardLayout.setOnClickListener(rewardClickListener);

        pageViews = new ArrayList();

        photoButton.setOnClickListener(photoClickListener);

        emojiButton.setOnClickListener(emojiToggleListener);

        imageButton = (ImageView) findViewById(R.id.imageBtn);
        imageButton.setOnClickListener(imageClickListener);

        // One watcher stores the text as a draft under "temp_post_content", the same key that
        // restoreDraft reads below, so unsent text comes back on the next visit.
        contentEdit.addTextChangedListener(Toaster.draftWatcher(this, "temp_post_content"));
        contentEdit.addTextChangedListener(new ContentWatcher(this));
        contentEdit.setOnFocusChangeListener(new FocusListener(this));
        contentEdit.setOnTouchListener(new TouchListener(this));

        // 有传入关键字时用关键字，否则恢复草稿
        String keyword = getIntent().getStringExtra("keyword");
        // A "keyword" extra from the starting intent takes priority over the saved draft.
        if (StringUtils.isEmpty(keyword)) {
            Toaster.restoreDraft(this, contentEdit, "temp_post_content");
        } else {
            contentEdit.setText(keyword);
        }
        contentEdit.requestFocus();

        nameLayout.setOnClickListener(nameClickListener);

        nameText = (TextView) nameLayout.findViewById(R.id.userName);

        nameArrow = (ImageView) nameLayout.findViewById(R.id.nameArrow);

        rewardText = (TextView) findViewById(R.id.rewardText); // 悬赏 G 蛋

        modifyNameLayout.setOnClickListener( new ModifyNameClickListener(this));

        limitText = (TextView) findViewById(R.id.limitText);
        // The "5-25" tip matches the length bounds enforced in onClick, so the two must change
        // together.
        limitText.setText(getString(R.string.limitTip, "5-25"));

        // This has to come after nameText and nameArrow are looked up above, because
        // refreshNickname writes to both.
        refreshNickname();
        
        // 表情页
        for (int i = 0; i < 2; i++) {
            GridView view = new GridView(this);
            EmojiGridAdapter adapter = new EmojiGridAdapter(this, this, i + 1);
            view.setAdapter(adapter);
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
            view.setOnItemClickListener(new EmojiItemClickListener(this, adapter));
            pageViews.add(view);
        
        }
	      
        // The dots are built before the pager, so pageDots already exists when the pager and its
        // page-change listener are set up.
        initPageIndicator();
        initEmojiPager();
        BenefitTypeLoader benefitTypeLoader = new BenefitTypeLoader(this);
        benefitTypeLoader.load(new ProfileLoadCallback(this));

    }

    /**
     * Adds two 8×8 dots with 10-pixel side margins. The first dot starts pressed to match the
     * pager's initial page 0.
     */
    private void initPageIndicator() {
        // 添加Android原点
        pageDots = new ArrayList();
        View empty = new View(this);
        empty.setBackgroundColor(Color.TRANSPARENT);

        for (int i = 0; i < 2; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(R.drawable.white_dot_depressed);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            layoutParams.width = 8;
            layoutParams.height = 8;
            pageIndicatorLayout.addView(imageView, layoutParams);
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.white_dot_pressed);
            }
            pageDots.add(imageView);
        }
        View empty1 = new View(this);
        empty1.setBackgroundColor(Color.TRANSPARENT);
    }

    private void initEmojiPager() {
        // 填充ViewPager的数据适配器
        EmojiPagerAdapter paperAdapter = new EmojiPagerAdapter(pageViews);
        emojiPager.setAdapter(paperAdapter);
        emojiPager.setCurrentItem(0);
        currentPage = 0;
        emojiPager.setOnPageChangeListener(new PageChangeListener(this));

    }

    /**
     * Marks only the dot at index as pressed and resets the others. An index outside the list
     * leaves every dot unpressed.
     */
    void updatePageIndicator(int index) {
        Log.i("index", "" + index);
        for (int i = 0; i < pageDots.size(); i++) {
            if (index == i) {
                Log.i("point", "" + i);
                ((ImageView) pageDots.get(i)).setBackgroundResource(R.drawable.white_dot_pressed);
            } else {
                Log.i("pointsb", "" + i);
                ((ImageView) pageDots.get(i)).setBackgroundResource(R.drawable.white_dot_depressed);
            }
        }
    }
    
    /**
     * Swaps the soft keyboard and the emoji panel. If the panel is hidden, the keyboard is hidden
     * and the panel shown, and the button switches to a keyboard icon. Otherwise the keyboard is
     * shown, the editor is refocused and the panel is removed with GONE.
     */
    void toggleEmojiPanel(View view) {
        if (!emojiPanel.isShown()) {
            emojiButton.setImageResource(R.drawable.button_gask_keyboard);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            emojiPanel.setVisibility(View.VISIBLE);
        } else {
            emojiButton.setImageResource(R.drawable.button_gask_emoji);
            inputMethodManager.showSoftInput(contentEdit, 0);
            contentEdit.requestFocus();
            emojiPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
            // 检查用户输入内容是否有效，然后进入悬赏选择页
            if(v.getId() == R.id.actionbar_text_confirm) {
            String text = contentEdit.getText().toString();

            if (StringUtils.isEmpty(text)) {
                Toaster.show(v.getContext(), "请输入提问内容");
                return;
            }

            // length() counts UTF-16 units, so a character outside the Basic Multilingual Plane,
            // such as many emoji, counts as 2 toward the 5 to 25 limit.
            if(text.length() < 5 || text.length() > 25) {
                Toaster.show(v.getContext(), "提问内容为5到25字");

                return;
            }
            if(!AccountSession.isLoggedIn()) {
                Toaster.show(v.getContext(), "没有登录");
                return;
            }

            question = new GaskArticle();
            question.setUserId(AccountSession.getUserId());
            question.setLoginToken(AccountSession.getLoginToken());
            question.setContent(text);

            // The same rounding and mapping as updateRewardText, so the reward sent matches the
            // number shown. For example, 4.6 stars becomes 5, which gives 30.
            int rating = Math.round(ratingBar.getRating());
            rating = rewardFromRating(rating);
            question.setReward(rating);

            // With no image, an empty path is sent as the extra rather than null.
            String fileName = "";
            if(imageFile != null) fileName = imageFile.getAbsolutePath();

            Intent intent = new Intent(this, GaskBenefitsGuideActivity.class);
            intent.putExtra("gaskArticle", question);
            intent.putExtra("gaskArticleImagePath", fileName);
            // Request code 1 is what onActivityResult matches to react to the guide screen's 1001
            // or 1002 result.
            startActivityForResult(intent, 1);
            }

    }
    
    /**
     * 初始化操作
     */
    protected void initData() {

        // The subclass calls this only after the layout views are bound, which initViews depends
        // on.
        userId = StringUtils.toInt(AccountSession.getUserId());
        userNickname = AccountSession.getNickname();

        setNeedChkStartPwd(false);
        initViews();

        // This is created after initViews, so picker results that reach onActivityResult before
        // this point would find it null.
        imageUploader = new ImagePickHelper(this, "gsk_question", 50);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // For request 1, code 1001 sends the stored question and 1002 closes the screen. Any other
        // request that returns RESULT_OK goes to the image helper, as does request 1 if it returns
        // RESULT_OK.
        if(requestCode == 1 && resultCode == 1001){
        	
        	  submitQuestion();
        }else if(requestCode == 1 && resultCode == 1002){
        	finish();
        } else if (resultCode == Activity.RESULT_OK) {
            imageUploader.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the question built in onClick together with the current imageFile. The loading dialog
     * appears before the send starts.
     */
    private void submitQuestion() {
        showDialogLoading("发送中···");

        ArticleSender sender = new ArticleSender(this);
        sender.send(new SubmitCallback(this), question, imageFile, null, null);
    }

    /**
     * Reads the nickname from the session and puts it in the name label and in the editor hint.
     */
    private void refreshNickname() {
        String nick = AccountSession.getNickname();
        nameText.setText(nick);
        contentEdit.setHint(getString(R.string.sayIt_password, nick));
        nameArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A pending nickname change is applied once and then cleared, so later resumes keep the
        // label as it is.
        if(nicknameChanged) {
            nameText.setText(userNickname);
            contentEdit.setHint(getString(R.string.sayIt_password, userNickname));
            nicknameChanged = false;
        }

    }
}
