/*
 * Feeds a ListView of CRM chat records, where each item is a JSON object or its string form. The
 * item's "type" picks one of four row layouts. "1" is a title with a list of linked texts. "2" is
 * an answer with collapsible text, reply links, an image gallery and a contact row. "3" is a
 * message with an optional picture and the user's avatar. "4" is a reply with an optional picture.
 * getItemViewType parses the item to choose the layout, and getView parses it again to bind it.
 * Rows are reused through holders kept as the view tag. Taps on pictures go to the click listener
 * classes, which open the full image.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.a.a_2;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;
import com.mirovik.sdaccountkey.crm.widget.CollapsibleTextView;
import com.mirovik.sdaccountkey.crm.widget.MsgTextView;
import com.mirovik.sdaccountkey.gask.util.ChatUtils;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.ui.view.HorizontalListView;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.CrmGameDao;
import com.mirovik.sdaccountkey.network.GameListLoader;
import com.mirovik.sdaccountkey.data.contact.PageInfo;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ListView适配类(聊天记录)
 * 
 */
public final class CrmMessageAdapter extends BaseAdapter {

	/**
	 * There is one row layout per "type" value. TYPE_0 is for "1" and also for unknown or
	 * unreadable items, TYPE_1 is for "2", TYPE_2 is for "3" and TYPE_3 is for "4". They must stay
	 * within 0 to TYPE_COUNT - 1, since ListView uses them as indices into its recycle bins.
	 */
	private static final int TYPE_0 = 0;
	private static final int TYPE_1 = 1;
	private static final int TYPE_2 = 2;
	private static final int TYPE_3 = 3;
	/**
	 * Returned by getViewTypeCount, so it must grow if a layout is added.
	 */
	private static final int TYPE_COUNT = 4;// 种类个数

	// 显示图片与读取图片设置类（相关设置、样式）
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * This one shared instance is passed to every displayImage call for message and reply
	 * pictures.
	 */
	private ImageLoadingListener loadingListener = new FadeInImageListener2((byte) 0);
	/**
	 * Used to start CRM_IMageShow from the click listeners and to read drawables.
	 */
	Context context;
	LayoutInflater inflater;
	/**
	 * The caller's list is held by reference, so its changes show through getCount and getItem.
	 * Each element is turned into JSON through toString.
	 */
	ArrayList items;
	DisplayImageOptions displayOptions;
	/**
	 * Handed to every text list adapter built here, and fired by ContactServiceClickListener.
	 */
	MessageCallbackBase contactCallback;// 聊天记录按钮回调
	/**
	 * Static, so all adapter instances share it; it is set to the item count at the end of every
	 * getView.
	 */
	static int lastItemCount = 0;
	/**
	 * Replaced on each avatar bind by a new a_2 built on the row being bound.
	 */
	private a_2 avatarLoader;
	String emptyText = "";
	/**
	 * Copied from the resources in the constructor; its density scales the value passed to a_2 for
	 * avatars.
	 */
	DisplayMetrics displayMetrics = new DisplayMetrics();
	private com.a.b.f loaderOptions = new com.a.b.f();

	/**
	 * The Context must provide the layout inflater service. Metrics and image options are fixed
	 * here for the adapter's lifetime.
	 */
	public CrmMessageAdapter(Context context, ArrayList items,
			MessageCallbackBase contactCallback) {
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.contactCallback = contactCallback;
		displayMetrics.setTo(context.getResources().getDisplayMetrics());
		loaderOptions.a = true;
		loaderOptions.b = true;

		// Shows pic while loading, for an empty URI and on failure. Images are cached in memory
		// and on disk and drawn with corner radius 20.
		displayOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.pic)
				.showImageForEmptyUri(R.drawable.pic)
				.showImageOnFail(R.drawable.pic).cacheInMemory()
				.cacheOnDisc().displayer(new RoundedBitmapDisplayer(20))
				.build();

	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw element; callers here convert it with toString before parsing.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	/**
	 * 每个convert view都会调用此方法，获得当前所需要的view样式
	 */
	@Override
	public int getItemViewType(int position) {
		// The result stays TYPE_0 when the item has no "type", is not valid JSON or carries
		// anything but "1" to "4". For example, {"type":"3"} gives 2, which is TYPE_2.
		int type = TYPE_0;
		try {
			JSONObject jo = new JSONObject(getItem(position).toString());
			String typestr = jo.getString("type");
			if (typestr.equals("1")) {
				type = 0;
			} else if (typestr.equals("2")) {
				type = 1;
			} else if (typestr.equals("3")) {
				type = 2;
			} else if (typestr.equals("4")) {
				type = 3;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return type;
	}

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set. You can either create a View manually or inflate it from an XML
	 * layout file. When the View is inflated, the parent View (GridView,
	 * ListView...) will apply layout parameters defined in the layout file. You
	 * can also create an instance of a custom View class to display each item.
	 * Subclasses should use this method to create View objects for displaying
	 * items from the backing data set, whether from an XML file or directly in
	 * code. Generally, this is done by invoking a layout inflater, which
	 * converts XML into View instances: 同时，它也采用了 ViewHolder 模式来缓存 View 对象。
	 * 
	 * 因为 adapter 也提供了一个 convertView 参数，在进入此参数为非空状态时，直接取对象，避免了重复浪费资源的现象！
	 * 
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The item is parsed here and again inside getItemViewType, so both must accept the same
		// item format.
		int type = getItemViewType(position);
		Log.e("position = ", "" + position);
		// Left null when the item text is not valid JSON.
		JSONObject jo = null;
		try {
			jo = new JSONObject(getItem(position).toString());
		} catch (Exception e) {
		}

		ListViewHolder listHolder;
		CommentViewHolder typeHolder;
		MessageViewHolder messageHolder;
		ReplyViewHolder replyHolder;
		// View 视图返回对象
		if (convertView == null) {
			Log.e("convertView = ", " NULL");

			switch (type) {
			case TYPE_0:

				// This is the title item: a formatted time, the HTML title and, when present, the
				// "context" string of every "about" entry.
				convertView = inflater.inflate(R.layout.crm_type_1, parent,
						false);
				listHolder = new ListViewHolder(this);
				listHolder.title = (TextView) convertView
						.findViewById(R.id.summary);
				listHolder.listView = (ListView) convertView
						.findViewById(R.id.related_links);
				listHolder.subtitle = (TextView) convertView
						.findViewById(R.id.title);
				convertView.setTag(listHolder);// 存入一个view标定不同的元素
				Log.e("convertView = ", "NULL TYPE_1");

				listHolder.subtitle.setTextColor(Color.parseColor("#a5a5a5"));
				// Dates must match yyyy-MM-dd HH:mm:ss. A ParseException or a missing "date",
				// "isshow" or "title" key skips the rest of this block and leaves the texts unset.
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");

					listHolder.subtitle.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {// 是否显示时间，0显示，其余不显示
						listHolder.subtitle.setVisibility(View.VISIBLE);
					} else {
						listHolder.subtitle.setVisibility(View.GONE);
					}
					listHolder.title.setText(Html.fromHtml(jo.getString("title")));

					// This local list shadows the items field and holds only this row's link
					// texts.
					ArrayList items = new ArrayList();
					if (jo.has("about")) {
						// The loop starts at 0, so every "about" entry is listed; the answer
						// layout below starts at 1.
						for (int i = 0; i < jo.getJSONArray("about").length(); i++) {
							items.add(jo.getJSONArray("about").getJSONObject(i)
									.getString("context"));

						}
						// In a new row the link list gets an adapter only when "about" exists.
						listHolder.listView.setAdapter(new TopFiveTextAdapter(
								context, items, "0", contactCallback));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case TYPE_1:

				// This is the answer item: collapsible HTML text, a time, reply links from
				// "about", an image gallery from "img", and a contact row whose tap reaches
				// contactCallback.
				convertView = inflater.inflate(R.layout.crm_type_2, parent,
						false);
				typeHolder = new CommentViewHolder(this);
				typeHolder.content = (CollapsibleTextView) convertView
						.findViewById(R.id.context);
				typeHolder.title = (TextView) convertView
						.findViewById(R.id.about);
				typeHolder.replyList = (ListView) convertView
						.findViewById(R.id.related_links);
				typeHolder.time = (TextView) convertView
						.findViewById(R.id.title);
				typeHolder.gallery = (HorizontalListView) convertView
						.findViewById(R.id.crm_horizontal);
				typeHolder.replyContainer = (LinearLayout) convertView
						.findViewById(R.id.reply_container);
				// The gallery starts hidden and is shown only once "img" yields at least one URL.
				typeHolder.gallery.setVisibility(View.GONE);
				typeHolder.likeContainer = (LinearLayout) convertView
						.findViewById(R.id.questiondisable);
				typeHolder.likeContainer
						.setOnClickListener(new ContactServiceClickListener(this));
				convertView.setTag(typeHolder);
				Log.e("convertView = ", "NULL TYPE_2");

				typeHolder.time.setTextColor(Color.parseColor("#a5a5a5"));
				try {
					Log.i("CRM_OS_ANSWER", jo.getString("title"));

					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					typeHolder.time.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {
						typeHolder.time.setVisibility(View.VISIBLE);
					} else {
						typeHolder.time.setVisibility(View.GONE);
					}
					typeHolder.content.setDesc(Html.fromHtml(jo
							.getString("title")), TextView.BufferType.NORMAL);

					ArrayList items = new ArrayList();
					ArrayList items_gallery = new ArrayList();
					if (jo.has("about")) {
						// Index 0 of "about" is skipped. With three entries two reply texts are
						// listed; with one entry none are, which hides the title and the reply
						// container.
						for (int i = 1; i < jo.getJSONArray("about").length(); i++) {
							items.add(jo.getJSONArray("about").getJSONObject(i)
									.getString("context"));

						}
						int viewType = getItemViewType(position);

						if (viewType == TYPE_1) {
							typeHolder.replyList
									.setAdapter(new TopThreeTextAdapter(context,
											items, "0", contactCallback));
							if (items.size() == 0) {
								typeHolder.title.setVisibility(View.GONE);
								typeHolder.replyContainer
										.setVisibility(View.GONE);
							} else {
								typeHolder.title.setVisibility(View.VISIBLE);
								typeHolder.replyContainer
										.setVisibility(View.VISIBLE);
							}
						}
					}
					// Each "img" entry gives its own "img" string. An empty array hides the
					// gallery but still sets an adapter. Without the key, a new row keeps the
					// gallery hidden.
					if (jo.has("img")) {
						for (int i = 0; i < jo.getJSONArray("img").length(); i++) {
							items_gallery.add(jo.getJSONArray("img")
									.getJSONObject(i).getString("img"));

						}
						if (items_gallery.size() == 0) {
							typeHolder.gallery.setVisibility(View.GONE);
						} else {
							typeHolder.gallery.setVisibility(View.VISIBLE);
						}
						typeHolder.gallery.setListAdapter(new ImageListAdapter(
								context, items_gallery));

					}

					// 改变like显示
					String gameid = GlobalSettings.getString2(
							"crm_current_appid", "0");
					new GameListLoader(context);
					PageInfo info = GameListLoader.findGameById(gameid);
					if (info == null) {
						info = CrmGameDao.getGameInfo(gameid);
					}
					if (info == null) {
						typeHolder.likeContainer.setVisibility(View.GONE);
					} else {
						if (info.getPageIndex() == 1) {
							typeHolder.likeContainer.setVisibility(View.VISIBLE);
						} else {
							typeHolder.likeContainer.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case TYPE_2:

				// This is the message item: a time, either a picture or HTML text, and the user's
				// avatar.
				convertView = inflater.inflate(R.layout.crm_type_3, parent,
						false);
				messageHolder = new MessageViewHolder(this);
				messageHolder.content = (MsgTextView) convertView
						.findViewById(R.id.msg_context);
				messageHolder.avatar = (ImageView) convertView
						.findViewById(R.id.headview);
				messageHolder.time = (TextView) convertView
						.findViewById(R.id.title);
				messageHolder.badge = (ImageView) convertView
						.findViewById(R.id.badge);
				convertView.setTag(messageHolder);// 存入一个view标定不同的元素
				Log.e("convertView = ", "NULL TYPE_3");

				messageHolder.time.setTextColor(Color.parseColor("#a5a5a5"));
				// The text starts hidden and is shown only when the title is not a picture.
				messageHolder.content.setVisibility(View.GONE);
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					messageHolder.time.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {// 是否显示时间
						messageHolder.time.setVisibility(View.VISIBLE);
					} else {
						messageHolder.time.setVisibility(View.GONE);
					}

					String img;
					// A title counts as a picture only when the marker "&#&IMG&#&" sits at index
					// 0. Every copy of the marker is removed and the rest is loaded as the URI.
					// For example, "&#&IMG&#&p_thumb.jpg" loads "p_thumb.jpg", and a tap opens
					// "p.jpg".
					if (jo.getString("title").indexOf("&#&IMG&#&") == 0) {// 是否有图片，如果有就显示
						messageHolder.badge.setVisibility(View.VISIBLE);
						messageHolder.badge.setImageResource(R.drawable.pic);//占位图
						imageLoader.displayImage(jo.getString("title").replace(
								"&#&IMG&#&", ""), messageHolder.badge,
								displayOptions, loadingListener);
						img = jo.getString("title").replace("&#&IMG&#&", "");
						messageHolder.badge
								.setOnClickListener(new ImageOpenClickListener(
										this, img));

					} else {
						messageHolder.badge.setVisibility(View.GONE);
						messageHolder.content.setVisibility(View.VISIBLE);
					}
					// The text is set even for pictures, but it stays hidden in that case.
					messageHolder.content.setText(Html.fromHtml(jo.getString("title")));
					// An empty "txz_avatar_url" setting falls back to the bundled profile
					// drawable, rounded with radius 160. Otherwise the avatar goes through a_2 on
					// the headview.
					String avatarUrl = GlobalSettings.getString2("txz_avatar_url", "");
					if(TextUtil.isEmpty(avatarUrl)){
						Bitmap bitmap = BitmapUtils.drawableToBitmap((context.getResources()).getDrawable(
								R.drawable.profile));
						messageHolder.avatar.setImageBitmap(BitmapUtils.toRoundCorner(bitmap, 160.0F));
					}else{
						avatarLoader = new a_2(convertView);
						a_2 il = avatarLoader.b(R.id.headview);
						
						// The second argument is density × 160 / 1.5, truncated: 160 at density
						// 1.5, 213 at 2.0 and 320 at 3.0. This path passes
						// AvatarImageLoadingListener, which also makes the avatar open on tap.
						il.a(avatarUrl, (int) (displayMetrics.density * 160.0F / 1.5F), 0, new AvatarImageLoadingListener(this));
						
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case TYPE_3:

				// This is the reply item: a time and either white HTML text or a picture, shown in
				// the view held as avatar; no user avatar is loaded.
				convertView = inflater.inflate(R.layout.crm_type_4, parent,
						false);
				replyHolder = new ReplyViewHolder(this);
				replyHolder.content = (MsgTextView) convertView
						.findViewById(R.id.reply_context);
				replyHolder.time = (TextView) convertView
						.findViewById(R.id.title);
				replyHolder.avatar = (ImageView) convertView
						.findViewById(R.id.smiley);
				convertView.setTag(replyHolder);// 存入一个view标定不同的元素
				Log.e("convertView = ", "NULL TYPE_4");

				replyHolder.time.setTextColor(Color.parseColor("#a5a5a5"));
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				// This block catches only ParseException and JSONException; any other exception
				// leaves getView.
				try {
					replyHolder.time.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {
						replyHolder.time.setVisibility(View.VISIBLE);
					} else {
						replyHolder.time.setVisibility(View.GONE);
					}
					replyHolder.content.setText(Html.fromHtml(jo
							.getString("title")));

					replyHolder.content.setTextColor(Color.WHITE);
					replyHolder.content.setVisibility(View.GONE);

					String img;
					// The marker rule is the same as for messages, and Type3ImageOpenClickListener
					// opens the picture.
					if (jo.getString("title").indexOf("&#&IMG&#&") == 0) {
						replyHolder.avatar.setVisibility(View.VISIBLE);
						replyHolder.avatar.setImageResource(R.drawable.pic);
						imageLoader.displayImage(jo.getString("title").replace(
								"&#&IMG&#&", ""), replyHolder.avatar,
								displayOptions, loadingListener);
						img = jo.getString("title").replace("&#&IMG&#&", "");
						replyHolder.avatar
								.setOnClickListener(new Type3ImageOpenClickListener(
										this, img));

					} else {
						replyHolder.avatar.setVisibility(View.GONE);
						replyHolder.content.setVisibility(View.VISIBLE);
					}

				} catch (ParseException e) {

					e.printStackTrace();
				} catch (JSONException e) {

					e.printStackTrace();
				}

				break;

			}
		} else {
			// Recycled rows repeat the binding of new rows with the same checks, so a change to
			// one branch needs the matching change in the other.
			switch (type) {
			case TYPE_0:
				listHolder = (ListViewHolder) convertView.getTag();
				Log.e("convertView !!!!!!= ", "NULL TYPE_1");
				listHolder.subtitle.setTextColor(Color.parseColor("#a5a5a5"));
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					listHolder.subtitle.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {
						listHolder.subtitle.setVisibility(View.VISIBLE);
					} else {
						listHolder.subtitle.setVisibility(View.GONE);
					}
					listHolder.title.setText(Html.fromHtml(jo.getString("title")));

					ArrayList items = new ArrayList();
					if (jo.has("about")) {
						for (int i = 0; i < jo.getJSONArray("about").length(); i++) {
							items.add(jo.getJSONArray("about").getJSONObject(i)
									.getString("context"));

						}
					}
					// The list always gets an adapter here, empty when "about" is missing, so a
					// recycled row never keeps the previous item's links.
					listHolder.listView.setAdapter(new TopFiveTextAdapter(
							context, items, "0", contactCallback));
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case TYPE_1:
				typeHolder = (CommentViewHolder) convertView.getTag();
				Log.e("convertView !!!!!!= ", "NULL TYPE_2");

				typeHolder.time.setTextColor(Color.parseColor("#a5a5a5"));
				try {
					Log.i("CRM_OS_ANSWER", jo.getString("title"));

					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");
					typeHolder.time.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {
						typeHolder.time.setVisibility(View.VISIBLE);
					} else {
						typeHolder.time.setVisibility(View.GONE);
					}
					typeHolder.content.setDesc(Html.fromHtml(jo
							.getString("title")), TextView.BufferType.NORMAL);

					ArrayList items = new ArrayList();
					ArrayList items_gallery = new ArrayList();
					if (jo.has("about")) {
						for (int i = 1; i < jo.getJSONArray("about").length(); i++) {
							items.add(jo.getJSONArray("about").getJSONObject(i)
									.getString("context"));

						}
						int viewType = getItemViewType(position);

						if (viewType == TYPE_1) {
							typeHolder.replyList
									.setAdapter(new TopThreeTextAdapter(context,
											items, "0", contactCallback));
							if (items.size() == 0) {
								typeHolder.title.setVisibility(View.GONE);
								typeHolder.replyContainer
										.setVisibility(View.GONE);
							} else {
								typeHolder.title.setVisibility(View.VISIBLE);
								typeHolder.replyContainer
										.setVisibility(View.VISIBLE);
							}
						}
					}
					// Without an "img" key the gallery gets an empty adapter and is hidden.
					if (jo.has("img")) {
						for (int i = 0; i < jo.getJSONArray("img").length(); i++) {
							items_gallery.add(jo.getJSONArray("img")
									.getJSONObject(i).getString("img"));

						}
					}
					// Here the gallery visibility follows the URL count whether or not "img" was
					// present.
					if (items_gallery.size() == 0) {
						typeHolder.gallery.setVisibility(View.GONE);
					} else {
						typeHolder.gallery.setVisibility(View.VISIBLE);
					}
					typeHolder.gallery.setListAdapter(new ImageListAdapter(
							context, items_gallery));

					// 改变like显示
					String gameid = GlobalSettings.getString2(
							"crm_current_appid", "0");
					new GameListLoader(context);
					// The lookup is the same as for a new answer row: the cached game list first,
					// then CrmGameDao.
					PageInfo info = GameListLoader.findGameById(gameid);
					if (info == null) {
						info = CrmGameDao.getGameInfo(gameid);
					}
					if (info == null) {
						typeHolder.likeContainer.setVisibility(View.GONE);
					} else {
						if (info.getPageIndex() == 1) {
							typeHolder.likeContainer.setVisibility(View.VISIBLE);
						} else {
							typeHolder.likeContainer.setVisibility(View.GONE);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case TYPE_2:
				messageHolder = (MessageViewHolder) convertView.getTag();
				Log.e("convertView !!!!!!= ", "NULL TYPE_3");

				messageHolder.time.setTextColor(Color.parseColor("#a5a5a5"));
				messageHolder.content.setVisibility(View.GONE);
				try {
					SimpleDateFormat sdf = new SimpleDateFormat(
							"yyyy-MM-dd HH:mm:ss");

					messageHolder.time.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));

					if (jo.getString("isshow").equals("0")) {
						messageHolder.time.setVisibility(View.VISIBLE);
					} else {
						messageHolder.time.setVisibility(View.GONE);
					}

					String img;
					// Here a tap opens the picture through Type3ContentImageClickListener.
					if (jo.getString("title").indexOf("&#&IMG&#&") == 0) {
						messageHolder.badge.setVisibility(View.VISIBLE);
						messageHolder.badge.setImageResource(R.drawable.pic);
						imageLoader.displayImage(jo.getString("title").replace(
								"&#&IMG&#&", ""), messageHolder.badge,
								displayOptions, loadingListener);
						img = jo.getString("title").replace("&#&IMG&#&", "");
						messageHolder.badge
								.setOnClickListener(new Type3ContentImageClickListener(
										this, img));

					} else {
						messageHolder.badge.setVisibility(View.GONE);
						messageHolder.content.setVisibility(View.VISIBLE);
					}

					messageHolder.content.setText(Html.fromHtml(jo.getString("title")));

					String avatarUrl = GlobalSettings.getString2("txz_avatar_url", "");
					if(TextUtil.isEmpty(avatarUrl)){
						Bitmap bitmap = BitmapUtils.drawableToBitmap((context.getResources()).getDrawable(
								R.drawable.profile));
						messageHolder.avatar.setImageBitmap(BitmapUtils.toRoundCorner(bitmap, 160.0F));
					}else{
						avatarLoader = new a_2(convertView);
						a_2 il = avatarLoader.b(R.id.headview);
						
						// Unlike a new row, this passes R.drawable.pic and ImageLoadingCallback.
						// That callback rounds the avatar but sets no new tap handler.
						il.a(avatarUrl, (int) (displayMetrics.density * 160.0F / 1.5F), R.drawable.pic, new ImageLoadingCallback(this));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case TYPE_3:
				replyHolder = (ReplyViewHolder) convertView.getTag();
				Log.e("convertView !!!!!!= ", "NULL TYPE_4");

				replyHolder.time.setTextColor(Color.parseColor("#a5a5a5"));
				SimpleDateFormat sdf = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");

				try {
					replyHolder.time.setText(ChatUtils.formatDate(sdf.parse(jo
							.getString("date"))));
					if (jo.getString("isshow").equals("0")) {
						replyHolder.time.setVisibility(View.VISIBLE);
					} else {
						replyHolder.time.setVisibility(View.GONE);
					}
					replyHolder.content.setText(Html.fromHtml(jo
							.getString("title")));

					replyHolder.content.setTextColor(Color.WHITE);
					replyHolder.content.setVisibility(View.GONE);

					String img;
					// Here a tap opens the picture through Type4ImageOpenClickListener.
					if (jo.getString("title").indexOf("&#&IMG&#&") == 0) {
						replyHolder.avatar.setVisibility(View.VISIBLE);
						replyHolder.avatar.setImageResource(R.drawable.pic);
						imageLoader.displayImage(jo.getString("title").replace(
								"&#&IMG&#&", ""), replyHolder.avatar,
								displayOptions, loadingListener);
						img = jo.getString("title").replace("&#&IMG&#&", "");
						replyHolder.avatar
								.setOnClickListener(new Type4ImageOpenClickListener(
										this, img));

					} else {
						replyHolder.avatar.setVisibility(View.GONE);
						replyHolder.content.setVisibility(View.VISIBLE);
					}
				} catch (ParseException e) {

					e.printStackTrace();
				} catch (JSONException e) {

					e.printStackTrace();
				}
				break;
			}
		}
		// Recorded after every bind, whichever branch ran.
		lastItemCount = getCount();
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		return TYPE_COUNT;// 种类数量
	}
	

}
