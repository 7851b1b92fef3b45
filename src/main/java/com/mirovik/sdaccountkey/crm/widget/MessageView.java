/*
 * Renders one chat message as a single row that can take one of four looks: a system message, a
 * user message, a help reply, or a "top" reply with a list. The constructor inflates one layout
 * that holds all four panels and hides them. Each call to SetContext then shows exactly one panel,
 * chosen by MessageType, and fills in its text, time, lists and listeners. The help panel can also
 * show an image gallery and open a zoom dialog. The listener and handler objects all receive this
 * view. imagesCache and imageAdapter are static, so every MessageView shares them.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.adapter.ChatImageAdapter;
import com.mirovik.sdaccountkey.crm.adapter.HelpListAdapter;
import com.mirovik.sdaccountkey.crm.listener.AdapterListener;
import com.mirovik.sdaccountkey.crm.model.MessageType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MessageView extends LinearLayout {

	View view;

	LinearLayout os;

	LinearLayout user;

	LinearLayout help;

	LinearLayout top;

	Context context;

	MsgTextView ostext;

	MsgTextView usertext;

	TextView wv;

	ListView lv_chhelp_other;

	ListView lv_chhelp_top;

	AdapterListener mc;

	AdapterListener top10;

	Button btn_askkf;

	String Appid;

	TextView othertext;

	TextView toptime;

	TextView ostime;

	TextView usertime;

	TextView helptime;

	TextView askkf;

	TextView toptext;

	TextView textView1;

	ImageView imgView;

	Gallery mGallery;

	/**
	 * Shared by every MessageView in the process; initimgs stores the default placeholder bitmap
	 * under the "background_non_load" key.
	 */
	public static HashMap imagesCache = new HashMap();

	public ProgressDialog imagesDialog;

	public Handler imageshandler;

	/**
	 * Touch-gesture states for mode, which starts at NONE; mode, the matrix pair, start, mid and
	 * oldDist hold the pan and zoom state that showTANC resets for each dialog.
	 */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	int mode = NONE;
	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	PointF start = new PointF();
	PointF mid = new PointF();
	float oldDist;

	ImageView iv;

	int num = 0;

	/**
	 * 画廊中图片（图片的URL地址）的适配器
	 */
	public static ChatImageAdapter imageAdapter;

	/**
	 * Minute-precision timestamp that SetContext shows; it keeps its previous value, initially
	 * empty, when parsing fails.
	 */
	String time = "";

	Context mcontext;

	String mservice;

	ArrayList imgs;

	/**
	 * Incoming timestamps must match this seconds pattern; df writes them back out without the
	 * seconds.
	 */
	private SimpleDateFormat fulldf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	public MessageView(Context context) {
		this(context, null);
		this.mcontext = context;
	}

	public MessageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.mcontext = context;
	}

	/**
	 * All setup happens here, and the shorter constructors chain into it. Inflating with attach
	 * set to true makes the layout's views children of this view, so the findViewById lookups
	 * below resolve, and initController must come after them because it uses those fields.
	 */
	public MessageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs);
		this.mcontext = context;
		imageshandler = new ImagesHandler(this);
		view = LayoutInflater.from(context)
				.inflate(R.layout.common_messageview, this, true);
		os = (LinearLayout) findViewById(R.id.common_messageview_os);
		user = (LinearLayout) findViewById(R.id.common_messageview_user);
		help = (LinearLayout) findViewById(R.id.common_messageview_help);
		top = (LinearLayout) findViewById(R.id.common_messageview_top);
		ostext = (MsgTextView) findViewById(R.id.common_messageview_os_text);
		usertext = (MsgTextView) findViewById(R.id.common_messageview_user_text);
		wv = (TextView) findViewById(R.id.common_messageview_help_wv);
		wv.setBackgroundColor(Color.TRANSPARENT);
		lv_chhelp_other = (ListView) findViewById(R.id.common_messageview_chhelp_item_lv);
		lv_chhelp_top = (ListView) findViewById(R.id.common_messageview_top_item_lv);
		btn_askkf = (Button) findViewById(R.id.common_messageview_help_askkf_btn);
		othertext = (TextView) findViewById(R.id.common_messageview_use_allcht_tv);
		toptime = (TextView) findViewById(R.id.common_messageview_top_time);
		ostime = (TextView) findViewById(R.id.common_messageview_os_time);
		usertime = (TextView) findViewById(R.id.common_messageview_user_time);
		helptime = (TextView) findViewById(R.id.common_messageview_help_time);
		askkf = (TextView) findViewById(R.id.common_messageview_help_askkf_tv);
		mGallery = (Gallery) findViewById(R.id.common_messageview_imggallery);
		imgView = (ImageView) findViewById(R.id.common_messageview_imgview_back);
		textView1 = (TextView) findViewById(R.id.common_messageview_use_downimg_tv);
		toptext = (TextView) findViewById(R.id.common_messageview_top_text);
		initController();
	}

	/**
	 * Starts a new background thread on every call; nothing here keeps, joins or cancels it.
	 */
	final void GalleryWhetherStop() {
		GalleryStopRunnable runnable = new GalleryStopRunnable(this);
		new Thread(runnable).start();
	}

	/**
	 * With all four panels hidden, an unbound row shows nothing until SetContext makes one panel
	 * visible; both text views share one click listener.
	 */
	private void initController() {
		os.setVisibility(View.GONE);
		help.setVisibility(View.GONE);
		user.setVisibility(View.GONE);
		top.setVisibility(View.GONE);
		imgView.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.actionbar_translucent_bg));
		TextClickListener textClickListener = new TextClickListener(this);
		othertext.setOnClickListener(textClickListener);
		textView1.setOnClickListener(textClickListener);
	}

	/**
	 * 初始化图片库
	 */
	private void initimgs(ArrayList imgs) {
		// Rebuilds urls as a copy of imgs, casting each element to String, and replaces the static
		// imageAdapter, so the adapter from the most recent call is the one every instance sees.
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.msg_img_default);
		imagesCache.put("background_non_load", bitmap);
		mGallery = (Gallery) findViewById(R.id.common_messageview_imggallery);
		urls = new ArrayList();
		Iterator it = imgs.iterator();
		while (it.hasNext()) {
			String url = (String) it.next();
			urls.add(url);
		}
		imageAdapter = new ChatImageAdapter(urls, mcontext);
		mGallery.setAdapter(imageAdapter);
		mGallery.setOnItemClickListener(new GalleryItemClickListener(this));
		mGallery.setOnItemSelectedListener(new GalleryItemSelectedListener(this));
	}

	private void setTopView(String message_Text, Context contextView,
			ArrayList items, ListAdapter adapter) {
		toptext.setText(message_Text);
		// The top list always receives the adapter; the other list receives it as well only when
		// it has rows.
		lv_chhelp_top.setAdapter(adapter);
		if (adapter == null || adapter.getCount() == 0) {
		} else {
			lv_chhelp_other.setAdapter(adapter);
		}
	}

	/**
	 * 客服消息
	 */
	private void setWebView(String message_Text, Context contextView,
			ArrayList imgs, ListAdapter adapter) {
		// Html.fromHtml renders the markup as styled text, while the long-press listener receives
		// the raw HTML string.
		wv.setText(Html.fromHtml(message_Text));
		wv.setOnLongClickListener(new WebViewLongClickListener(this,
				message_Text));
		lv_chhelp_other.setAdapter(adapter);
		// The field is set even when imgs is null, but then the gallery is not rebuilt and keeps
		// any adapter it had before.
		this.imgs = imgs;
		if (imgs != null)
			initimgs(imgs);
		AskKfClickListener askKfClickListener = new AskKfClickListener(this);
		askkf.setOnClickListener(askKfClickListener);
		btn_askkf.setOnClickListener(askKfClickListener);

		// The related-help block is shown only when the adapter has at least one row.
		if (adapter == null || adapter.getCount() == 0) {
			findViewById(R.id.common_messageview_help_item).setVisibility(
					View.GONE);
		} else {
			findViewById(R.id.common_messageview_help_item).setVisibility(
					View.VISIBLE);
			lv_chhelp_other.setAdapter(adapter);
		}
	}

	public Bitmap showImg(String imgurl) {
		return ImageLoadHelper.loadBitmap(mcontext, imgurl);
	}

	/**
	 * 查看大图对话值
	 */
	final void showTANC() {
		// Uses the context stored by SetContext, so SetContext must run before this dialog opens.
		Dialog dialog = new Dialog(context,
				R.style.facebook_add_account_adddialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.common_messageview_zoom_image);
		Button btn = (Button) dialog
				.findViewById(R.id.common_messageview_zoom_dismiss_btn);
		btn.setOnClickListener(new DialogButtonListener(this,dialog));
		iv.setScaleType(ImageView.ScaleType.MATRIX);
		Display display = ((WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE)).getDefaultDisplay();
		int screenWidth = display.getWidth();
		int screenHeight = display.getHeight();
		start = new PointF();
		matrix = new Matrix();
		savedMatrix = new Matrix();
		// Both matrices are new, so this copies the identity and the view starts unscaled.
		matrix.set(savedMatrix);
		int x = 240;
		int y = 360;
		// Centers a 240x360 box with integer division; on a 480x800 screen the translate is
		// ((480-240)/2, (800-360)/2) = (120, 220).
		matrix.postTranslate((screenWidth - x) / 2, (screenHeight - y) / 2);
		iv.setImageMatrix(matrix);
		iv.setOnTouchListener(new ImageTouchListener(this));
		dialog.show();
	}

	/**
	 * Backs the gallery adapter; initimgs replaces it with a fresh copy.
	 */
	List urls = new ArrayList();

	List url = new ArrayList();

	Handler mHandler = new MessageHandler(this);

	/**
	 * 重写上下文SetContext
	 */
	public void SetContext(String time, String message_Text,
			Context contextView, ArrayList items, ArrayList helpItems,
			MessageType type, String appid, AdapterListener adapterListener,
			AdapterListener topAdapterListener, String mservice) {
		// mservice must be non-null because equals is called on it; only the value "1" shows the
		// help bar.
		this.mservice = mservice;
		this.context = contextView;
		this.Appid = appid;
		this.mc = adapterListener;
		this.top10 = topAdapterListener;
		if (mservice.equals("1")) {
			findViewById(R.id.common_messageview_help_bar).setVisibility(
					View.VISIBLE);
		} else {
			findViewById(R.id.common_messageview_help_bar).setVisibility(
					View.GONE);
		}
		try {
			// The value is parsed with fulldf and reformatted with df, so the seconds are dropped.
			// On a ParseException the trace is printed and this.time keeps its earlier value, so a
			// reused row can show an older time.
			this.time = df.format(fulldf.parse(time));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Each branch shows one panel and hides the other three; SYS and OS share the same panel,
		// and a null type throws NullPointerException in the switch.
		switch (type) {
		case SYS:
		case OS:
			os.setVisibility(View.VISIBLE);
			ostext.setText(message_Text);
			ostext.setOnLongClickListener(new OsLongClickListener(this,
					message_Text));
			ostime.setText(this.time);
			help.setVisibility(View.GONE);
			user.setVisibility(View.GONE);
			top.setVisibility(View.GONE);
			break;
		case USERS:
			usertime.setText(this.time);
			user.setVisibility(View.VISIBLE);
			usertext.setText(message_Text);
			usertext.setOnLongClickListener(new UserLongClickListener(this,
					message_Text));
			os.setVisibility(View.GONE);
			help.setVisibility(View.GONE);
			top.setVisibility(View.GONE);
			break;
		case CHHELP:
			help.setVisibility(View.VISIBLE);
			helptime.setText(this.time);
			// items supplies the gallery image URLs and helpItems the list rows. The help panel
			// passes adapterListener and the top panel passes topAdapterListener, so each list
			// reports clicks to its own listener.
			setWebView(message_Text, contextView, items, new HelpListAdapter(
					contextView, helpItems, appid, adapterListener));
			os.setVisibility(View.GONE);
			user.setVisibility(View.GONE);
			top.setVisibility(View.GONE);
			break;
		case Top:
			top.setVisibility(View.VISIBLE);
			toptime.setText(this.time);
			setTopView(message_Text, contextView, items, new HelpListAdapter(
					contextView, helpItems, appid, topAdapterListener));
			help.setVisibility(View.GONE);
			os.setVisibility(View.GONE);
			user.setVisibility(View.GONE);
			break;
		}

	}

}
