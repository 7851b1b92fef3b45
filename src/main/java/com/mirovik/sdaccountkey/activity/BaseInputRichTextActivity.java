/*
 * Abstract base activity for a message input bar with a text field, a send button, a picture
 * attachment and a two-page emotion panel. init calls initViews, which finds the views, wires the
 * listeners and builds one GridView per emotion page. It then builds the dot indicator and the
 * ViewPager, whose page-change listener keeps the dots and currentPage in step. Subclasses deliver
 * the text and picture through sendContent. resetInput and resetImage clear the attached image and
 * the draft keys kept in SettingsStore. Activity results go to the ImagePickHelper that initViews
 * creates, so initViews must run before any result arrives.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.common.ImagePickHelper;
import com.mirovik.sdaccountkey.activity.common.menu.BottomMenuItem;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.util.view.MsgEditText;
import com.mirovik.sdaccountkey.util.view.TouchLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 带有输入文字，emotion，图片等功能的acitivity
 */
public abstract class BaseInputRichTextActivity extends BaseActivity {

    final private static String logTag = BaseInputRichTextActivity.class.getSimpleName();

    public ViewSwitcher viewSwitcher;

    public TouchLinearLayout touchLayout;

    public MsgEditText msgEditText;

    /**
     * Set this before initViews runs: the input bar is hidden only when it equals the sentinel
     * checked there, and the default -1 shows it.
     */
    public int layoutMode = -1;

    public Button sendButton;

    public ImageView emotionButton;

    public RelativeLayout emotionPanel;

    public LinearLayout bottomLayout;

    /**
     * Holds the picture currently attached to the message; resetInput and resetImage set it back
     * to null.
     */
    File tempImage = null;

    /**
     * SettingsStore key that resetInput and resetImage remove whenever it exists.
     */
    String tempImageName = "temp_tweet_image";

    /**
     * SettingsStore key for the draft message; only resetInput removes it.
     */
    private String tempMessageName = "temp_message";

    ImageView imagePreview;

    InputMethodManager inputMethodManager;

    private ImageView pictureButton;

    private ImageView moreButton;

    ViewPager emotionPager;

    /**
     * Mirrors the pager's selected page: it is set to 0 in initViewPager and updated in
     * onPageSelected.
     */
    int currentPage;

    /**
     * Created in initViews; onActivityResult calls it unconditionally.
     */
    ImagePickHelper imagePicker = null;

    private View.OnClickListener sendClickListener = new SendClickListener(this);

    /**
     * One listener instance serves both the picture button and the image preview.
     */
    private View.OnClickListener pictureClickListener = new PictureClickListener(this);

    private View.OnClickListener moreClickListener = new MoreClickListener(this);

    private View.OnClickListener emotionClickListener = new EmotionClickListener(this);

    protected abstract void sendContent(String content, File picFile);

    /**
     * Hook with an empty default; subclasses override it to react to a picked photo.
     */
    protected void onPhotoPicked(File target) {
    }

    /**
     * The argument is the newly selected page, not the previous one. Only the dot at that index
     * gets the selected drawable and every other dot is reset. For example, with 2 dots and page
     * 1, dot 0 becomes emotion_option and dot 1 becomes emotion_option_selected.
     */
    private void updatePointIndicator(int prePosition) {
        Log.i("index", "" + prePosition);
        for (int i = 0; i < pointViews.size(); ++i) {
            if (prePosition == i) {
                Log.i("point", "" + i);
                pointViews.get(i).setBackgroundResource(R.drawable.emotion_option_selected);
            } else {
                Log.i("pointsb", "" + i);
                pointViews.get(i).setBackgroundResource(R.drawable.emotion_option);
            }
        }
    }

    /**
     * Only the GONE state takes the open branch, so a panel that is VISIBLE or INVISIBLE is
     * treated as open and gets closed. v supplies the window token used to hide the keyboard.
     */
    void toggleEmotion(View v) {

        Log.d(logTag, "showEmotion");

        if (emotionPanel.getVisibility() == RelativeLayout.GONE) {

            emotionButton.setImageResource(R.drawable.ic_send_option_input);

            // The keyboard is hidden before the panel appears, so the two never share the bottom
            // of the screen.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            emotionPanel.setVisibility(RelativeLayout.VISIBLE);

        } else {

            emotionButton.setImageResource(R.drawable.add_expression_ic);

            inputMethodManager.showSoftInput(msgEditText, 0);

            // Requesting focus also fires the focus listener set in initViews, which asks for the
            // soft input again.
            msgEditText.requestFocus();

            emotionPanel.setVisibility(RelativeLayout.GONE);

        }

    }

    void showPhotoMenu(CharSequence[] items) {
        // The capacity of 0 is only a starting size; the list grows to two entries, camera first
        // and album second, in that display order.
        final List<BottomMenuItem> menus = new ArrayList<BottomMenuItem>(0);

        BottomMenuItem item = new BottomMenuItem();
        item.setType(1);
        item.setText("拍照");
        item.setOnClickListener(new TakePhotoClickListener(this));
        menus.add(item);

        item = new BottomMenuItem();
        item.setType(1);
        item.setText("相册选择");
        item.setOnClickListener(new AlbumClickListener(this));
        menus.add(item);

        showBottomButtonPopupMenu(menus);
    }

    /**
     * Every lookup except llInputBar is dereferenced without a null check, so the layout must
     * contain those ids. The pager must be built after the grid pages exist.
     */
    protected void initViews() {

        this.imagePicker = new ImagePickHelper(this, "gsk_comment", 50);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        bottomLayout = (LinearLayout) findViewById(R.id.llInputBar);
        if (bottomLayout != null) {

            // Compared with the sentinel value; any other value, including the default -1, shows
            // the bar.
            if (layoutMode == -95105222) {

                bottomLayout.setVisibility(View.GONE);

            } else {

                bottomLayout.setVisibility(View.VISIBLE);

            }
        }

        // tweet input layout part
        this.viewSwitcher = (ViewSwitcher) findViewById(R.id.vsInput);
        this.sendButton = (Button) findViewById(R.id.btnSend);
        this.sendButton.setOnClickListener(sendClickListener);

        msgEditText = (MsgEditText) findViewById(R.id.messageEdittext);
        msgEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    inputMethodManager.hideSoftInputFromWindow(msgEditText.getWindowToken(), 0);
                } else {
                    inputMethodManager.showSoftInput(msgEditText, 0);
                }
            }
        });
        // Only the down event of the back key is consumed; it hides the keyboard and the cursor.
        // Every other event, including the matching up event, returns false and continues normal
        // dispatch.
        msgEditText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    inputMethodManager.hideSoftInputFromWindow(msgEditText.getWindowToken(), 0);
                    msgEditText.setCursorVisible(false);
                    return true;
                }
                return false;
            }
        });
        msgEditText.setOnEditorActionListener(new EditorDoneActionListener(this));

        imagePreview = (ImageView) findViewById(R.id.attachedImageView);
        imagePreview.setOnClickListener(pictureClickListener);

        emotionButton = (ImageView) findViewById(R.id.emotionButton);
        emotionButton.setOnClickListener(emotionClickListener);

        pictureButton = (ImageView) findViewById(R.id.pictureButton);
        pictureButton.setOnClickListener(pictureClickListener);

        moreButton = (ImageView) findViewById(R.id.moreButton);
        moreButton.setOnClickListener(moreClickListener);

        emotionPanel = (RelativeLayout) findViewById(R.id.emotion_panel);
        emotionPager = (ViewPager) findViewById(R.id.emotion_pager);
        emotionPages = new ArrayList<View>();
        // Builds two pages. Each adapter gets a 1-based page number (i + 1), so the first grid is
        // page 1 and the second is page 2, and each grid has 5 columns.
        for (int i = 0; i < 2; i++) {
            GridView gv = new GridView(this);
            ImageGridAdapter adapter = new ImageGridAdapter(this, this, i + 1);
            gv.setAdapter(adapter);
            gv.setNumColumns(5);

            gv.setBackgroundColor(Color.TRANSPARENT);

            gv.setHorizontalSpacing(1);
            gv.setVerticalSpacing(1);
            gv.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
            // A zero cache colour hint, a transparent background and a transparent selector keep
            // the grid from painting a solid colour while scrolling or when an item is pressed.
            gv.setCacheColorHint(0);
            gv.setPadding(5, 0, 5, 0);
            gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gv.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            gv.setGravity(Gravity.CENTER);

            // The listener keeps the page's own adapter to resolve which emoji was tapped.
            gv.setOnItemClickListener(new EmojiItemClickListener(this, adapter));
            emotionPages.add(gv);
        }

        // pointViews must exist before the pager's listener can fire updatePointIndicator.
        initPointViews();
        initViewPager();

    }

    private LinearLayout pointContainer;

    ArrayList<ImageView> pointViews;

    /**
     * Raw list of the GridView pages, handed as-is to the pager adapter.
     */
    private ArrayList emotionPages;

    /**
     * Adds one dot per emotion page into pointContainer, in page order, so dot index i matches
     * page i.
     */
    private void initPointViews() {

        pointContainer = (LinearLayout) findViewById(R.id.pointContainer);
        pointViews = new ArrayList<ImageView>();
        View point;
        View lastPointView = new View(this);
        lastPointView.setBackgroundColor(Color.TRANSPARENT);
        for (int i = 0; i < 2; ++i) {
            point = new ImageView(this);
            point.setBackgroundResource(R.drawable.emotion_option);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            lp.leftMargin = 10;
            lp.rightMargin = 10;
            // The width and height overwrite the WRAP_CONTENT values just passed in, giving a
            // fixed 8 by 8 pixel dot with 10 pixels of margin on each side.
            lp.width = 8;
            lp.height = 8;
            pointContainer.addView(point, lp);

            // The first dot starts selected to match setCurrentItem(0) in initViewPager.
            if (i == 0) {
                point.setBackgroundResource(R.drawable.emotion_option_selected);
            }

            // point was created as an ImageView a few lines above, so the cast holds.
            pointViews.add((ImageView) point);
        }

        point = new View(this);
        point.setBackgroundColor(Color.TRANSPARENT);
    }

    private void initViewPager() {

        com.mirovik.sdaccountkey.crm.adapter.ViewPagerAdapter emotionAdapter = new com.mirovik.sdaccountkey.crm.adapter.ViewPagerAdapter(emotionPages);

        emotionPager.setAdapter(emotionAdapter);

        emotionPager.setCurrentItem(0);
        currentPage = 0;
        emotionPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            public void onPageSelected(int arg0) {
                updatePointIndicator(arg0);
                currentPage = arg0;
            }
        });
    }

    protected void init() {

        initViews();
    }

    /**
     * Returns the bar to its empty state: send is re-enabled, the text is cleared, the preview
     * shows the placeholder, and both the draft-message key and the image key are removed.
     */
    protected void resetInput() {

        this.sendButton.setEnabled(true);
        this.msgEditText.setText("");
        this.imagePreview.setImageResource(R.drawable.ic_tag_title);
        this.tempImage = null;
        if (SettingsStore.exists(tempMessageName, null)) {
            SettingsStore.remove(tempMessageName);
        }
        if (SettingsStore.exists(this.tempImageName, null)) {
            SettingsStore.remove(this.tempImageName);
        }
    }

    /**
     * Clears only the attachment; the typed text and the draft-message key are left untouched.
     */
    protected void resetImage() {
        this.imagePreview.setImageResource(R.drawable.ic_tag_title);
        this.tempImage = null;
        if (SettingsStore.exists(this.tempImageName, null)) {
            SettingsStore.remove(this.tempImageName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {

        // Every result is handed to imagePicker after the superclass has seen it.
        super.onActivityResult(requestCode, resultCode, data);

        this.imagePicker.handleActivityResult(requestCode, resultCode, data);

    }

}
