/*
 * Builds a full-screen, portrait-locked editor for a share: an editable text with a
 * remaining-character counter, an optional image thumbnail and location chip, and a list of
 * platforms to pick from. The constructor stacks three areas (title bar, content box, platform
 * list), and numeric view ids link them through RelativeLayout rules. The character limit in
 * maxLength is shared state: getMinItemLength sets it from the selected platforms, and the helper
 * classes reach the counter and edit text through the static accessors. On the share button,
 * onClick checks the counter, writes text, location and image choice back into the ShareContent
 * and hands it to SocialShare.
 */
package com.baidu.cloudsdk.social.share.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.assets.DrawableUtils;
import com.baidu.cloudsdk.common.imgloader.ImageManager;
import com.baidu.cloudsdk.social.core.MediaType;
import com.baidu.cloudsdk.social.core.SessionManager;
import com.baidu.cloudsdk.social.oauth.SocialConfig;
import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;
import com.baidu.cloudsdk.social.share.SocialShareConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ContentTextWatcher;
import unnamed.MediaListAdapter;
import unnamed.MediaTypeItem;
import unnamed.ImageThumbView;
import unnamed.LocationView;
import unnamed.CounterTextWatcher;
import unnamed.GestureListener;
import unnamed.TouchListener;

/**
 * Both title-bar buttons register this dialog as their listener, so onClick tells them apart by
 * identity.
 */
public class ShareContentEditDialog extends Dialog implements View.OnClickListener {

    /**
     * Holds MediaTypeItem rows in the order of the supported media types; createMediaList fills
     * it, and the adapter, getMinItemLength and onClick read it, casting each element because the
     * list is raw.
     */
    private List mediaItems;
    /**
     * Platform passed in by the caller; the row equal to it starts selected.
     */
    private MediaType mediaType;
    private SocialShareConfig shareConfig;
    private SocialConfig socialConfig;
    private Context mContext;

    private static final String TAG = ShareContentEditDialog.class.getSimpleName();

    /**
     * Share payload whose text, location and image fields onClick overwrites just before sharing.
     */
    private ShareContent content;

    /**
     * Height on the scale that DrawableUtils.fix720px converts; static, so every dialog uses the
     * same value.
     */
    private static int titleBarHeight = 90;

    private Button shareButton;
    private Button cancelButton;
    private TextView counterView;
    private EditText contentEditText;
    private LocationView locationView;
    /**
     * Created only when the content has image data or a URI, so it stays null otherwise.
     */
    ImageThumbView imageView;
    
    /**
     * Current character limit; it starts at 140 and getMinItemLength replaces it with the smallest
     * limit among the selected rows.
     */
    private int maxLength = 140;
	private MediaListAdapter adapter;
	
	private SocialShare socialShare;
	
	private IBaiduListener listener;
	
	private InputMethodManager imm;
	/**
	 * Assigned in createContentLayout, so it is null until the constructor has built the content
	 * box.
	 */
	private GestureDetector gestureDetector;
	/**
	 * Built during field initialization, before the constructor body runs, and attached to the
	 * edit text in createContentLayout.
	 */
	private TextWatcher textWatcher = new ContentTextWatcher(this);
    
	/**
	 * The context must be an Activity, because it is cast and its orientation forced to portrait;
	 * any other Context throws ClassCastException. Fields are assigned before the layout is built
	 * because createContentLayout reads content and createMediaList reads mediaType.
	 */
	public ShareContentEditDialog(Context context, ShareContent content, String defMediaType, SocialShare socialShare, IBaiduListener listener) {
        super(context, android.R.style.Theme_Light_NoTitleBar);
        Activity activity = (Activity) context;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.mContext = context;
        this.shareConfig = SocialShareConfig.getInstance(context);
        this.socialConfig = SocialConfig.getInstance(context);
        this.content = content;
        this.mediaType = MediaType.fromString(defMediaType);
        this.socialShare = socialShare;
        this.listener = listener;
        
    	imm = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        RelativeLayout mainLayout = new RelativeLayout(context);
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mainLayout.setBackgroundColor(Color.parseColor("#f6f6f6"));

        // createTitleBar gives the bar id 1, which the content box's BELOW rule refers to.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DrawableUtils.fix720px(mContext, titleBarHeight));
        mainLayout.addView(this.createTitleBar(), layoutParams);

        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DrawableUtils.fix720px(mContext, 296));
        layoutParams.addRule(RelativeLayout.BELOW, 1);
        // px30 holds the scaled value of 34 and is reused as the left and right margin of both the
        // content box and the platform area.
        int px30 = DrawableUtils.fix720px(mContext, 34);
        layoutParams.setMargins(px30, DrawableUtils.fix720px(context, 24), px30, 0);
        mainLayout.addView(this.createContentLayout(), layoutParams);

        RelativeLayout mediaLayout = new RelativeLayout(mContext);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Id 8 is the content box from createContentLayout, so the platform list starts below it.
        layoutParams.addRule(RelativeLayout.BELOW, 8);
        layoutParams.setMargins(px30, DrawableUtils.fix720px(mContext, 40), px30, 0);
        mediaLayout.setLayoutParams(layoutParams);

        ListView listView = this.createMediaList();
        listView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mediaLayout.addView(listView);
        mainLayout.addView(mediaLayout);

        this.setContentView(mainLayout);
    }

    // Accessors used by the helper classes in the unnamed package.
    public static long getRemainingCount(ShareContentEditDialog dialog, CharSequence sequence) {
        return dialog.countRemaining(sequence);
    }

    public static TextView getCounterView(ShareContentEditDialog dialog) {
        return dialog.counterView;
    }

    public static String getTag() {
        return TAG;
    }

    public static EditText getContentEditText(ShareContentEditDialog dialog) {
        return dialog.contentEditText;
    }

    public static InputMethodManager getInputMethodManager(ShareContentEditDialog dialog) {
        return dialog.imm;
    }

    public static GestureDetector getGestureDetector(ShareContentEditDialog dialog) {
        return dialog.gestureDetector;
    }

	/**
	 * Shows a custom toast near the top right, but only when the sharetipsformat template is
	 * non-empty. The template is filled with the QZONE display name and the number 80, the same
	 * limit that makes getMinItemLength call this.
	 */
	private void showTips() {
        String tpls = SocialShareConfig.getInstance(mContext).getString("sharetipsformat");
        if (!TextUtils.isEmpty(tpls)) {
            CharSequence appName = socialConfig.getString(MediaType.QZONE
                            .toString());
            String tips = String.format(tpls, appName, 80);
            final Toast toast = new Toast(mContext);
            toast.setGravity(Gravity.TOP | Gravity.RIGHT, DrawableUtils.fix720px(mContext, 64), DrawableUtils.fix720px(mContext, 406));
            LinearLayout layout = new LinearLayout(mContext);
            layout.setLayoutParams(new ViewGroup.LayoutParams(DrawableUtils.fix720px(mContext, 312), ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setBackgroundDrawable(DrawableUtils.getDrawable(mContext,SocialShareConfig.getInstance(mContext).getAssetFileName(
                                    "tips_background")));
            layout.setGravity(Gravity.CENTER);
            final TextView textView = new TextView(mContext);
            textView.setSingleLine(true);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DrawableUtils.fix720px(mContext, 22), 0, DrawableUtils.fix720px(mContext, 22), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#ffffff"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            textView.setText(tips);
            textView.setPadding(0, 0, 0, 0);
            layout.addView(textView, layoutParams);
            toast.setView(layout);
            toast.setDuration(1000);
            toast.show();
        }
    }

    /**
     * Builds the bar with cancel on the left, the title centered and share on the right. Both
     * buttons reuse one click-mask drawable, layered over their own image for the pressed state.
     */
    private RelativeLayout createTitleBar() {
        RelativeLayout toolbar = new RelativeLayout(mContext);
        toolbar.setBackgroundDrawable(DrawableUtils.getDrawable(mContext,socialConfig.getAssetFileName("titlebar_background")));
        toolbar.setGravity(Gravity.CENTER);
        // Id 1 is what the content box's BELOW rule points to.
        toolbar.setId(1);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DrawableUtils.fix720px(mContext, 122), DrawableUtils.fix720px(mContext, 64));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        int margin = DrawableUtils.fix720px(mContext, 34);
        layoutParams.leftMargin = margin;

        cancelButton = new Button(mContext);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setId(2);
        StateListDrawable stateListDrawable = new StateListDrawable();
        Drawable normalDrawable = DrawableUtils.getDrawable(mContext, shareConfig.getAssetFileName("button_cancel"));
        Drawable clickDrawable = DrawableUtils.getDrawable(mContext, shareConfig.getAssetFileName("button_click_mask"));
        Drawable[] layers = { normalDrawable, clickDrawable };
        Drawable layeredDrawable = new LayerDrawable(layers);
        // The pressed entry is added before the empty state set because StateListDrawable picks
        // the first matching entry, and the empty set matches every state.
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed },
                        layeredDrawable);
        stateListDrawable.addState(new int[0], normalDrawable);
        cancelButton.setBackgroundDrawable(stateListDrawable);
        cancelButton.setText(shareConfig.getString("cancel_button_text"));
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        cancelButton.setTextColor(Color.parseColor("#323232"));
        cancelButton.setShadowLayer(1, 0, 1, Color.parseColor("#ffffff"));
        cancelButton.setFocusable(true);
        cancelButton.setFocusableInTouchMode(true);
        toolbar.addView(cancelButton, layoutParams);
        // Clicks go to onClick, which compares the view against cancelButton.
        cancelButton.setOnClickListener(this);

        layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        TextView titleTextView = new TextView(mContext);
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        titleTextView.setTextColor(Color.parseColor("#323232"));
        titleTextView.setShadowLayer(1, 0, 1, Color.parseColor("#ffffff"));

        titleTextView.setText(shareConfig.getString("sharecontent"));
        toolbar.addView(titleTextView, layoutParams);

        layoutParams = new RelativeLayout.LayoutParams(DrawableUtils.fix720px(mContext, 122), DrawableUtils.fix720px(mContext, 64));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.rightMargin = margin;

        shareButton = new Button(mContext);
        shareButton.setGravity(Gravity.CENTER);
        stateListDrawable = new StateListDrawable();
        normalDrawable = DrawableUtils.getDrawable(mContext, shareConfig
                        .getAssetFileName("button_share"));
        layers = new Drawable[] { normalDrawable, clickDrawable };
        layeredDrawable = new LayerDrawable(layers);
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed },
                        layeredDrawable);
        stateListDrawable.addState(new int[0], normalDrawable);
        shareButton.setBackgroundDrawable(stateListDrawable);
        shareButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        shareButton.setTextColor(Color.parseColor("#323232"));
        shareButton.setShadowLayer(1, 0, 1, Color.parseColor("#ffffff"));
        shareButton.setText(SocialShareConfig.getInstance(mContext).getString("share"));
        shareButton.setId(4);
        toolbar.addView(shareButton, layoutParams);
        // Clicks go to onClick, which compares the view against shareButton.
        shareButton.setOnClickListener(this);
        return toolbar;
    }

    /**
     * Builds the bordered text box: the counter at bottom right, the edit text across the top, an
     * optional thumbnail at top right and an optional location chip at bottom left. It also
     * creates the gesture detector and sets the first counter value, so it must run after content
     * is assigned.
     */
    private RelativeLayout createContentLayout() {
        RelativeLayout contentLayout = new RelativeLayout(mContext);
        // Id 8 anchors the platform area below this box.
        contentLayout.setId(8);
        contentLayout.setBackgroundDrawable(DrawableUtils.getDrawable(mContext, shareConfig.getAssetFileName("input_background")));
        counterView = new TextView(mContext);
        this.counterView.addTextChangedListener(new CounterTextWatcher(this));
        GradientDrawable drawable = new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -1, -1 });
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(1, Color.parseColor("#e6e6e6"));
        drawable.setGradientRadius((float) (Math.sqrt(2.0) * 60));
        float radius = (float) DrawableUtils.fix720px(mContext, 20);
        float[] radi = { radius, radius, radius, radius, radius, radius,
                        radius, radius };
        drawable.setCornerRadii(radi);
        counterView.setBackgroundDrawable(drawable);
        counterView.setTextColor(Color.parseColor("#a9a9a9"));
        counterView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        counterView.setPadding(0, 0, 0, 0);
        counterView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DrawableUtils.fix720px(mContext, 74), DrawableUtils.fix720px(mContext, 38));
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = DrawableUtils.fix720px(mContext, 8);
        params.rightMargin = DrawableUtils.fix720px(mContext, 18);
        contentLayout.addView(counterView, params);

        params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DrawableUtils.fix720px(mContext, 250));
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // Keeps the edit text left of the thumbnail, which gets id 9 further down.
        params.addRule(RelativeLayout.LEFT_OF, 9);
        contentEditText = new EditText(mContext);
        contentEditText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        contentEditText.setTextColor(Color.parseColor("#333333"));
        contentEditText.setGravity(Gravity.TOP);
        contentEditText.setText(content.getContent());
        contentEditText.setId(5);
        contentEditText.setBackgroundDrawable(null);
        contentEditText.addTextChangedListener(textWatcher);
        // Puts the cursor after the prefilled text.
        contentEditText.setSelection(contentEditText.length());
        
        gestureDetector = new GestureDetector(new GestureListener(this));
        contentEditText.setOnTouchListener(new TouchListener(this));
        
        contentLayout.addView(contentEditText, params);

        // 设置计数
        counterView.setText(String.valueOf(countRemaining(content.getContent())));

        // Image data that is already present is shown and checked at once; an image URI is loaded
        // asynchronously and displayed by ShareDialogImageListener.
        if (hasImage()) {
        	imageView = new ImageThumbView(mContext);
            imageView.setClickable(true);
            imageView.setId(9);
            imageView.setPadding(3, 3, 5, 5);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            if (content.getImageUri() != null) {
                ImageManager.getInstance().loadImage(mContext, content.getImageUri(),new ShareDialogImageListener());

            } else if (content.getImageData() != null) {
            	imageView.setImageBitmap(content.getImageData());
            	imageView.setChecked(true);
            }

            params = new RelativeLayout.LayoutParams(DrawableUtils.fix720px(mContext, 126), DrawableUtils.fix720px(mContext, 156));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.rightMargin = DrawableUtils.fix720px(mContext, 18);
            params.topMargin = DrawableUtils.fix720px(mContext, 20);
            contentLayout.addView(imageView, params);
        }

        // The chip starts checked, and onClick reads that flag to keep or clear the location.
        if (content.isNeedLocation()) {
            locationView = new LocationView(mContext);
            GradientDrawable locDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -1, -1 });
            locDrawable.setShape(GradientDrawable.RECTANGLE);
            locDrawable.setStroke(1, Color.parseColor("#e6e6e6"));
            locDrawable.setGradientRadius((float) (Math.sqrt(2.0) * 60));
            locDrawable.setCornerRadii(radi);
            GradientDrawable locPressDrawable = new GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM, new int[] { -3355444, -3355444 });
            locPressDrawable.setGradientRadius((float) (Math.sqrt(2.0) * 60));
            locPressDrawable.setCornerRadii(radi);
            Drawable[] layers = new Drawable[] { locDrawable, locPressDrawable };
            StateListDrawable stateListDrawable = new StateListDrawable();
            Drawable drawable1 = new LayerDrawable(layers);
            // Pressed comes before the enabled and default entries for the same first-match reason
            // as the title-bar buttons.
            stateListDrawable.addState(new int[] { android.R.attr.state_pressed },
                            drawable1);
            stateListDrawable.addState(new int[] { android.R.attr.state_enabled },
                            locDrawable);
            stateListDrawable.addState(new int[0], locDrawable);

            locationView.setChecked(true);

            locationView.setBackgroundDrawable(stateListDrawable);
            locationView.setLocation(content.getLocation());
            locationView.setClickable(true);

            params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DrawableUtils.fix720px(mContext, 38));
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = DrawableUtils.fix720px(mContext, 8);
            params.leftMargin = DrawableUtils.fix720px(mContext, 18);
            contentLayout.addView(locationView, params);
        }
        return contentLayout;
    }

    /**
     * Creates rows only for the five platforms named in the switch; any other supported type is
     * skipped. A row starts selected when it equals the caller's default type, and is marked
     * authorized when SessionManager holds a session for it that has not expired. For example,
     * supported types SINAWEIBO and QZONE with a default of QZONE give two rows, and only the
     * QZONE row is selected.
     */
    private ListView createMediaList() {
        ListView listView = new ListView(mContext);
        listView.setId(6);
        listView.setBackgroundDrawable(DrawableUtils.getDrawable(mContext, shareConfig.getAssetFileName("listview_background")));
        listView.setCacheColorHint(0);
        listView.setFocusable(false);
        listView.setDivider(null);
        List<MediaType> medias = SocialShareConfig.getInstance(mContext).getSupportedMediaTypes();
        mediaItems = new ArrayList();
        for (MediaType item : medias) {
        	MediaTypeItem sharedItem = null;
            switch (item) {
            case SINAWEIBO:
                sharedItem = new MediaTypeItem(mContext, item);
                sharedItem.selected = mediaType.equals(item);
                break;
            case QQWEIBO:
                sharedItem = new MediaTypeItem(mContext, item);
                sharedItem.selected = mediaType.equals(item);
                break;
            case RENREN:
                sharedItem = new MediaTypeItem(mContext, item);
                sharedItem.selected = mediaType.equals(item);
                break;
            case KAIXIN:
                sharedItem = new MediaTypeItem(mContext, item);
                sharedItem.selected = mediaType.equals(item);
                break;
            case QZONE:
                sharedItem = new MediaTypeItem(mContext, item);
                sharedItem.selected = mediaType.equals(item);
                break;
            default:
                break;
            }
            if (sharedItem != null) {
                SessionManager.Session session = SessionManager.getInstance(mContext).get(item.toString());
                if (session != null && !session.isExpired()) {
                    sharedItem.setAuthorized(true);
                }
                mediaItems.add(sharedItem);
            }
        }
		// The adapter gets this dialog along with the mediaItems list that getMinItemLength and
		// onClick read.
		adapter = new MediaListAdapter(mContext, mediaItems, this);
        listView.setAdapter(adapter);
        return listView;
    }

    /**
     * True if either image data or an image URI is set; onClick checks it again, after a load may
     * have filled in data.
     */
    private boolean hasImage() {
        return (content.getImageData() != null || content.getImageUri() != null);
    }

    /**
     * Receives the bitmap loaded from the content's image URI.
     */
    private class ShareDialogImageListener implements IBaiduImageListener {
		@Override
		public void onComplete(final Bitmap bitmap) {
            // Existing image data is kept; only when none is set is the loaded bitmap stored and
            // compression started through SocialShare.
            if(content.getImageData() == null) {
            	content.setImageData(bitmap);
            	socialShare.startCompress(content);
            }
            // A null bitmap leaves the thumbnail unchanged; otherwise the bitmap is shown and also
            // stored as the view's tag.
            if (bitmap!= null) {
            	imageView.setImageBitmap(bitmap);
            	imageView.setTag(bitmap);
            }
		}
		/**
		 * Load errors are ignored, so the thumbnail stays empty.
		 */
		@Override
		public void onError(String error) {
		}
    }

    /**
     * Sets maxLength to the smallest getMaxLength among the selected rows and recomputes the
     * counter from the current text. Nothing changes when no row is selected or the smallest limit
     * equals the current one, so the tips appear only when the limit switches to 80. For example,
     * selected limits 140 and 80 with 100 characters typed set maxLength to 80, show -20 and show
     * the tips.
     */
    public void getMinItemLength() {
        List countList = new ArrayList();
        for (int i = 0; i < mediaItems.size(); i++) {
            if (((MediaTypeItem) mediaItems.get(i)).selected) {
                countList.add(Integer.valueOf(
                                ((MediaTypeItem) mediaItems.get(i)).getMaxLength()));
            }
        }
        if (!countList.isEmpty()) {
            int minLength = ((Integer) Collections.min(countList)).intValue();
            if (maxLength != minLength) {
                this.maxLength = minLength;
                this.counterView.setText(String
                                .valueOf(countRemaining(contentEditText.getText())));
                if (minLength == 80) {
                    showTips();
                }
            }
        }
    }

    public SocialShare getSocialShare() {
        return socialShare;
    }

    /**
     * Returns the number of characters remaining below the maximum length of
     * the text.
     */
    private long countRemaining(CharSequence cs) {
        // The loop only counts characters, so the result is maxLength minus cs.length(): with
        // maxLength 140 and a 150-character text it returns -10. A null sequence throws here.
        int charCount = 0;
        for (int i = 0; i < cs.length(); i++) {
            charCount++;
        }
        return maxLength - Math.round(charCount);
    }

	/**
	 * Cancel only dismisses. Share reads the remaining count back from the counter's text, so the
	 * counter must be kept current; text that fails to parse leaves -1, which is handled as over
	 * the limit.
	 */
	@Override
	public void onClick(View v) {
		if (v.equals(cancelButton)) {
			dismiss();
		} else if (v.equals(shareButton)) {
			String txt = this.counterView.getText().toString();
			int remainSize = -1;
			try {
				remainSize = Integer.valueOf(txt);
			} catch (NumberFormatException e) {
				Log.e(TAG, "NumberFormatException");
				e.printStackTrace();
			}
			// The location edit runs before the length check and is redone from locationView on
			// every press.
			if (content.isNeedLocation()) {
				if (this.locationView.isChecked()) {
					this.content.setLocation(this.locationView.getLocation());
				} else {
					this.content.setLocation(null);
				}
			}

			// Zero remaining is allowed; a negative count shows the sharecount_exceed toast and
			// keeps the dialog open.
			if (remainSize >= 0) {
				this.content.setContent(this.contentEditText.getText()
						.toString());

				// Collects the selected platforms in list order.
				List<MediaType> medias = new ArrayList<MediaType>();

				for (int i = 0; i < mediaItems.size(); i++) {
					MediaTypeItem mediaTypeItem = (MediaTypeItem) mediaItems
							.get(i);
					if (mediaTypeItem.selected) {
						medias.add(mediaTypeItem.mediaType);
					}
				}
				// The image is dropped only once a share is about to go out.
				if (!medias.isEmpty() && hasImage() && !this.imageView.isChecked()) {
					this.content.setImageData(null);
					this.content.setImageUri(null);
				}
				// One platform uses the single-type share call and several use the array form. The
				// dialog closes only after a share starts; with none selected it stays open and
				// shows a prompt.
				if (medias.size() == 1) {
					socialShare.share(this.content,
							medias.get(0).toString(), listener);
					dismiss();
				} else if (medias.size() > 1) {
					String[] mediaTypes = new String[medias.size()];
					int i = 0;
					Iterator iterator = medias.iterator();
					while (iterator.hasNext()) {
						MediaType mediaType = (MediaType) iterator.next();
						mediaTypes[(i++)] = mediaType.toString();
					}
					socialShare.share(this.content, mediaTypes, listener);
					dismiss();
				} else {
					Toast.makeText(mContext, shareConfig
							.getString("please_select_sharemediatype"), Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(mContext, shareConfig
						.getString("sharecount_exceed"), Toast.LENGTH_SHORT).show();
			}
		}
	}

}
