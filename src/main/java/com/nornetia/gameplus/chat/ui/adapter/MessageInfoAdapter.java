/*
 * Binds a list of MessageInfo chat entries to list rows, choosing a layout by message type and by
 * whether the message is the user's own. getView first decides whether the recycled row can be
 * reused by comparing it with the MessageInfo its holder last showed. If not, an Init* method
 * inflates a layout and stores its child views in a MessageInfoViewHolder; an Update* method then
 * fills them, and getView adds send-status, long-press and avatar handling. Most clicks, image
 * loads and resends go through the static ChatActivity.sChatActivity, so that activity must be set
 * while rows are drawn or clicked. The holder's data is set last in each pass because the next
 * reuse check reads it.
 */
package com.nornetia.gameplus.chat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nornetia.gameplus.chat.ui.ChatActivity;
import com.nornetia.gameplus.chat.ui.SendImageConfirmActivity;
import com.nornetia.gameplus.chat.ui.api.Chat;
import com.nornetia.gameplus.chat.ui.controls.BitmapBoarderTransformation;
import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.entity.MessageInfo;
import com.nornetia.gameplus.chat.ui.entity.MessageInfoViewHolder;
import com.nornetia.gameplus.chat.ui.media.VoicePlayMediaPlayer;
import com.nornetia.gameplus.chat.ui.task.ImageDownloadTask;
import com.nornetia.gameplus.chat.ui.util.BitMapUtil;
import com.nornetia.gameplus.chat.ui.util.CallbackHelper;
import com.nornetia.gameplus.chat.ui.util.IChatRoomCallback;
import com.nornetia.gameplus.chat.ui.util.MessageInfoUtil;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;
import com.nornetia.gameplus.chat.ui.util.TimeStampUtil;
import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;
import com.quararex.mcommon.xwidget.gif.GifView;
import com.quararex.mcommon.xwidget.spannable.SpannableTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageInfoAdapter extends BaseAdapter {

	private final String TAG = "MessageInfoAdapter";

	/**
	 * Used for inflating layouts, resolving resource ids by name and converting dp to pixels.
	 */
	Context context;

	// 消息内容
	List<MessageInfo> messages = null;
	// 发送后5分钟未收到通知则认为失败
	private final long MAX_SEND_TIMEOUT = 300000;

	/**
	 * Handler bound to the main looper, so anything posted to it runs on the UI thread.
	 */
	public Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * One transformation instance is shared by every Picasso image load in this adapter.
	 */
	BitmapBoarderTransformation transformation;

	/**
	 * The list is kept by reference, not copied, so changes the caller makes to it show after the
	 * next notifyDataSetChanged.
	 */
	public MessageInfoAdapter(Context context, List<MessageInfo> messages) {
		this.context = context;
		this.messages = messages;
		transformation = new BitmapBoarderTransformation(0, 10, Color.WHITE);
	}

	/**
	 * Only swaps the reference; it does not call notifyDataSetChanged, so the caller must do that
	 * to redraw.
	 */
	public void setMessageList(List<MessageInfo> messages) {
		this.messages = messages;
	}

	public int getCount() {
		return this.messages.size();
	}

	public Object getItem(int position) {
		return messages.get(position);
	}

	/**
	 * The row position doubles as the id, so ids are not stable across insertions or removals.
	 */
	public long getItemId(int position) {
		return position;
	}

	private Drawable _default_bg_mine_draw = null;
	private Drawable _default_bg_draw = null;

	/**
	 * Shrinks the thumbnail size stored in info so its longer side is at most max_value, keeping
	 * the aspect ratio, and writes the result back into the same object. Example: 400x300 with max
	 * 200 gives scale 2 and 200x150; 100x300 with max 200 gives scale 1.5 and 66x200, since the
	 * int cast truncates 66.67. A size already within the limit keeps scale 1 and is unchanged.
	 */
	public static MessageInfo GetScalSize(MessageInfo info, float max_value) {
		int width = info.getSmallWidth();
		int height = info.getSmallHeight();

		float scale = 1;
		// A square or wider image is limited by its width; the else-if covers taller images,
		// limited by height.
		if (width >= height && width > max_value) {
			float temp = width;
			scale = temp / max_value;
		} else if (width < height) {
			float temp = height;
			if (temp > max_value) {
				scale = temp / max_value;
			}
		}

		int new_width = 10;
		int new_height = 10;
		if (scale <= 0) {
			new_width = width;
			new_height = height;
		} else {
			new_width = (int) (width / scale);
			new_height = (int) (height / scale);
		}

		info.setSmallHeight(new_height);
		info.setSmallWidth(new_width);
		return info;
	}

	/**
	 * Returns the row for position, reusing convertView only when it was built for the same type,
	 * the same side and the same big-emotion state. Every pass then refreshes send status,
	 * content, listeners and the holder's data, so a reused row never keeps stale data.
	 */
	public View getView(final int position, View convertView, ViewGroup parent) {

		// 默认的聊天信息
		final MessageInfo messageInfo = messages.get(position);

		// Setting v to null below forces a fresh inflate even though convertView was passed in.
		View v = convertView;

		// 显示emotion转化的文字时，对于从大表情到文字的，检查是否重用
		if (convertView != null
				&& ((MessageInfoViewHolder) convertView.getTag()).getData() != null) {
			// For type 1 rows, inflation strips margins and the bubble background when the content
			// is a big emotion, and binding never puts them back. A row built for a big emotion
			// therefore cannot be reused for plain text, or the reverse.
			if (((MessageInfoViewHolder) convertView.getTag()).getData()
					.getMsgType() == 1) {
				boolean oldEmotionInfo = EmotionInfoContainer
						.IsBigEmotion(((MessageInfoViewHolder) convertView
								.getTag()).getData().getMessage());

				boolean newEmotionInfo = EmotionInfoContainer
						.IsBigEmotion(messageInfo.getMessage());

				if (oldEmotionInfo != newEmotionInfo) {
					v = null;
				}
			}
		}

		// 不能重用时（类型对不上）则重新绘制，图片消息总是重新绘制
		if (v == null
				|| messageInfo.getMsgType() != ((MessageInfoViewHolder) v
						.getTag()).getData().getMsgType()
				|| messageInfo.isMine() != ((MessageInfoViewHolder) v.getTag())
						.getData().isMine()
				|| messageInfo.getMsgType() == 7) {
			MessageInfoViewHolder _h = new MessageInfoViewHolder();

			// Timestamp and system rows get only a message text view. Retry, sending bar, user,
			// icon and click area stay null, so the null checks further down skip them.
			if (messageInfo.isTimestampMessage() || messageInfo.isSystemMessage()) {
				v = LayoutInflater
						.from(context)
						.inflate(
								ResourceHelper.getId(context,
										"R.layout.sdo_chat_item_system_message"),
								null);
				_h.setTxtMessage((SpannableTextView) v
						.findViewById(ResourceHelper.getId(context,
								"R.id.txt_message")));
				// 设置系统消息的背景
				if (messageInfo.isSystemMessage()) {
					LinearLayout layoutMessage = (LinearLayout) v
							.findViewById(ResourceHelper.getId(context,
									"R.id.layout_message"));
					layoutMessage.setBackgroundResource(ResourceHelper.getId(
							context, "R.drawable.sdo_bg_system"));
				}

			} else if (messageInfo.getMsgType() == 1) {
				v = InitTxtMsgCtrls(messageInfo, _h);
			} else if (messageInfo.getMsgType() == 9) {
				v = InitHtmlMsgCtrls(messageInfo, _h);
			} else if (messageInfo.getMsgType() == 10) {
				v = InitVoiceMsgCtrls(messageInfo, _h);
			} else if (messageInfo.getMsgType() == 7) {
				v = InitImgNewMsgCtrls(messageInfo, _h);
			}

			v.setTag(_h);
		}

		final MessageInfoViewHolder holder = (MessageInfoViewHolder) v
				.getTag();

		Log.d(TAG, "getview 01 talkId=" + messageInfo.getTalkId()
				+ " m clickFlag=" + messageInfo.getClickFlag());

		// Carriage returns in type 1 text are replaced with spaces in the stored MessageInfo
		// itself, so the change stays in the list.
		if (messageInfo.getMsgType() == 1) {
			messageInfo.setMessage(messageInfo.getMessage().replaceAll("\r",
					" "));
		}

		// Only layouts that have both a retry view and a sending bar take part in send-status
		// display.
		if (holder.getRetryView() != null && holder.getSendingBar() != null) {
			// 检查消息发送状态
			int status = MessageInfoUtil.getMsgStatus(
					messageInfo.getExternMsg(), messageInfo.getStatus());

			// 判断超时
			if (status == 2) {
				// 点击超时要求重发，长连接连接上了，在没有回应的情况下
				// 5分钟之内不显示失败，5分钟之后认为失败
				if (messageInfo.getFirstTimestamp() == 0) {
					messageInfo.setFirstTimestamp(new Date().getTime());
				} else {
					long dd = new Date().getTime()
							- messageInfo.getFirstTimestamp();
					if (dd >= MAX_SEND_TIMEOUT) {
						try {
							// Status 1 is the failure state that UpdateSendStatus shows as a retry
							// button; saving it keeps the failure after the list is reloaded.
							ChatActivity.sChatActivity.SetStatusAndSaveToDB(
									messageInfo, 1);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
						status = 1;
					}

					Log.d(TAG, "getview 02 dd=" + dd + ", status=" + status);
				}

				// Status is written back only in the sending case; for other results the stored
				// status stays as it was.
				messageInfo.setStatus(status);
			}

			UpdateSendStatus(messageInfo, holder);
		}

		if (messageInfo.isTimestampMessage()) {
			String timestampMsg = TimeStampUtil.getMessageTimeString(messageInfo
					.getTimestamp());
			holder.getTxtMessage().setText(timestampMsg);
		} else if (messageInfo.isSystemMessage()) {
			holder.getTxtMessage().setText(messageInfo.getMessage());
		} else if (messageInfo.getMsgType() == 1) {
			UpdateTxtMsgCtrls(messageInfo, holder);
		} else if (messageInfo.getMsgType() == 9) {
			UpdateHtmlMsgCtrls(messageInfo, holder);
		} else if (messageInfo.getMsgType() == 10) {
			UpdateVoiceMsgCtrls(messageInfo, holder);
		} else if (messageInfo.getMsgType() == 7) {
			UpdateImgNewMsgCtrls(messageInfo, holder);
		}

		if (holder.getImageClick() != null) {
			// The listener first stores the message as the selected one, then opens the option
			// popup just under the pressed view. Returning false leaves the long press unconsumed,
			// so a click can follow on release; the click handlers in this adapter return early
			// while getItemOpt() is showing to ignore that click.
			holder.getImageClick().setOnLongClickListener(
					new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							int[] location = new int[2];
							v.getLocationOnScreen(location);

							//ensure selected message = current message
							ChatActivity.sChatActivity
									.setSelectMessage(messageInfo);

							ChatActivity.sChatActivity.showItemOpt(v, 0,
									location[0], location[1] + v.getHeight());
							return false;
						}
					});
		}

		if (holder.getTxtUser() != null) {
			if (ChatActivity.sChatActivity != null) {
				// The sender name shows only for other people's messages when the chat kind is 10;
				// both other branches hide it.
				if (ChatActivity.sChatActivity.getChatKind() == 10 && !messageInfo.isMine()) {
					holder.getTxtUser().setVisibility(TextView.VISIBLE);
				} else if (messageInfo.isMine()) {
					holder.getTxtUser().setVisibility(TextView.GONE);
				} else {
					holder.getTxtUser().setVisibility(TextView.GONE);
				}
			}
		}
		if (holder.getTxtIcon() != null) {
			final String userId = messageInfo.getUserId();

			holder.getTxtIcon().setImageURI(messageInfo.getIconUrl());

			// The click is ignored while the option popup is open. Otherwise the click is reported
			// through Chat.userIconSelectedNotify, and in chat kind 10 tapping someone else's
			// avatar opens a new ChatActivity keyed by that user id.
			holder.getTxtIcon().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ChatActivity.sChatActivity == null) {
						return;
					}

					if (ChatActivity.sChatActivity.getItemOpt().isShowing()) {
						return;
					}

					Log.d(TAG, "getTxtIcon# url=" + messageInfo.getIconUrl()
							+ ",userid=" + messageInfo.getUserId());
					try {
						Chat.userIconSelectedNotify(ChatActivity.sChatActivity
								.getApplicationContext(),
								messageInfo.getUserId());
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					// The holder's data at click time is the message last bound to this row, which
					// matches the captured userId because the listener is replaced on every bind.
					if (!holder.getData().isMine()) {
						if (ChatActivity.sChatActivity.getChatKind() == 10) {
							Intent intent = new Intent(
									ChatActivity.sChatActivity,
									ChatActivity.class);
							intent.putExtra("userName", userId);
							ChatActivity.sChatActivity.startActivity(intent);
						}
					}
				}
			});
		}

		// Must come last: the next getView that reuses this row compares against this message.
		holder.setData(messageInfo);
		return v;
	}

	/**
	 * The preview click holds the activity only through a WeakReference and returns if it has been
	 * collected or the option popup is showing. An exception in those checks is printed and the
	 * preview still opens. The thumbnail loads from a local file when either the thumb or the
	 * media file exists on disk, otherwise from the small URL as given.
	 */
	private void UpdateImgNewMsgCtrls(final MessageInfo messageInfo,
			final MessageInfoViewHolder holder) {
		holder.getTxtUser().setText(messageInfo.getUser());

		holder.getImageClick().setOnClickListener(new View.OnClickListener() {
			WeakReference<Activity> _activity = new WeakReference<Activity>(
					ChatActivity.sChatActivity);

			@Override
			public void onClick(View view) {
				try {
					if (_activity.get() == null) {
						Log.w(TAG, "initialui 1 weak");
						return;
					}

					if (ChatActivity.sChatActivity.getItemOpt().isShowing()) {
						return;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}

				ShowImagePreview(messageInfo);
			}

		});

		if (FileExist(messageInfo.getMediaFileThumbPath())
				|| FileExist(messageInfo.getMediaFilePath())) {

			Log.d(TAG, "## guid=media, guid=" + messageInfo.getItemGuid()
					+ ", mediafile=" + messageInfo.getMediaFilePath());

			// The image view is sized to the stored thumbnail size, and Picasso resizes to the
			// same numbers so the bitmap fills it exactly.
			ViewGroup.LayoutParams para = holder.getImageView().getLayoutParams();
			para.height = messageInfo.getSmallHeight();
			para.width = messageInfo.getSmallWidth();
			holder.getImageView().setLayoutParams(para);

			Picasso.with(ChatActivity.sChatActivity)
					.load("file://" + messageInfo.getSmallUrl())
					.resize(para.width, para.height).transform(transformation)
					.into(holder.getImageView());

		} else {
			// Without a local file the image loads at its natural size, only passed through the
			// shared transformation.
			Picasso.with(ChatActivity.sChatActivity)
					.load(messageInfo.getSmallUrl()).transform(transformation)
					.into(holder.getImageView());
		}
	}

	/**
	 * Shows the media file straight away when it exists. Otherwise it asks Chat.getThumbNail for
	 * it, using the media id or, when that is null, the message text as the key. On success the
	 * bitmap is read from the media file path, so the download must have written it there; on
	 * failure an error box is shown.
	 */
	private void UpdateImgMsgCtrls(final MessageInfo messageInfo,
			final MessageInfoViewHolder holder) {
		holder.getTxtUser().setText(messageInfo.getUser());

		File invalidResPath = new File(messageInfo.getMediaFilePath());
		if (invalidResPath.exists()) {
			holder.getImageView().setImageBitmap(
					ImageDownloadTask.GetFileBitmap(messageInfo
							.getMediaFilePath()));
			return;
		}

		IChatRoomCallback callback = new IChatRoomCallback() {
			@Override
			public void onSuccess(Bundle responseData) {
				holder.getImageView().setImageBitmap(
						ImageDownloadTask.GetFileBitmap(messageInfo
								.getMediaFilePath()));
			}

			@Override
			public void onFail(int errorCode, String errorMessage,
					Bundle arg2data) {
				MessageBox.show(ChatActivity.sChatActivity, "", errorCode,
						errorMessage);
			}
		};

		// 下载缩略图
		if (messageInfo.getMediaId() != null) {
			Chat.getThumbNail(
					ChatActivity.sChatActivity,
					(new CallbackHelper(ChatActivity.sChatActivity, callback))
							.newGetThumbNailCallback(), messageInfo
							.getMediaId());
		} else
			Chat.getThumbNail(
					ChatActivity.sChatActivity,
					(new CallbackHelper(ChatActivity.sChatActivity, callback))
							.newGetThumbNailCallback(), messageInfo
							.getMessage());
	}

	/**
	 * Sets the sender name and text. For big emotions it also strips margins and background, as
	 * InitTxtMsgCtrls does. When the text is a key of the global GIF emotion map, the text is
	 * hidden and the GIF area shows the animation's cover frame.
	 */
	private void UpdateTxtMsgCtrls(final MessageInfo messageInfo,
			final MessageInfoViewHolder holder) {
		holder.getTxtUser().setText(messageInfo.getUser());

		if (holder.getImageClick() != null)
			if (EmotionInfoContainer.IsBigEmotion(messageInfo.getMessage())) {
				if (holder.getTxtMessage() != null) {
					LinearLayout.LayoutParams txtLayoutParams = (LinearLayout.LayoutParams) holder
							.getTxtMessage().getLayoutParams();
					txtLayoutParams.topMargin = 0;
                    txtLayoutParams.bottomMargin = 0;
					holder.getTxtMessage().setLayoutParams(txtLayoutParams);
				}

				Log.d(TAG, "get view 2 setbg msg=" + messageInfo.getMessage());
				((LinearLayout) holder.getImageClick())
						.setBackgroundResource(0);
			}
		holder.getTxtMessage().setText(messageInfo.getMessage());

		if (EmotionInfoContainer.mapGifEmotionInfoGlobal
				.get(messageInfo.getMessage()) != null) {
			holder.getTxtMessage().setVisibility(TextView.GONE);
			holder.getGifArea().setVisibility(LinearLayout.VISIBLE);
			holder.getGifView().setGifImageType(GifView.GifImageType.COVER);
			holder.getGifView().setGifImage(
					EmotionInfoContainer.mapGifEmotionInfoGlobal.get(messageInfo
							.getMessage()));
			holder.getGifView().showCover();
			final GifView gifView = holder.getGifView();
			holder.getGifView().setOnClickListener(new View.OnClickListener() {
				// Tapping the GIF itself hands this view to the activity as the playing GIF.
				@Override
				public void onClick(View v) {
					ChatActivity.sChatActivity.setPlayingGif(gifView);
				}
			});
			holder.getGifArea().setOnClickListener(new View.OnClickListener() {

				// Tapping the area around the GIF opens SendImageConfirmActivity with the GIF
				// value under "imageRes".
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(ChatActivity.sChatActivity,
							SendImageConfirmActivity.class);
					intent.putExtra(
							"imageRes",
							EmotionInfoContainer.mapGifEmotionInfoGlobal.get(messageInfo
									.getMessage()));
					ChatActivity.sChatActivity.startActivity(intent);
				}
			});
		}

	}

	/**
	 * Renders the message as HTML and turns each link into a MyURLSpan that reports the click with
	 * this message's talk id and user id. setNoSpannalbel gets false only when clickFlag is 1; any
	 * other value passes true.
	 */
	private void UpdateHtmlMsgCtrls(final MessageInfo messageInfo,
			final MessageInfoViewHolder holder) {

		Log.d(TAG,
				"getview clickFlag=" + messageInfo.getClickFlag()
						+ ", talkId=" + messageInfo.getTalkId());

		holder.getTxtMessage()
				.setNoSpannalbel(messageInfo.getClickFlag() == 1 ? false : true);

		holder.getTxtUser().setText(messageInfo.getUser());

		Spanned spanned = Html.fromHtml(messageInfo.getMessage());
		CharSequence htmlText = spanned; // 先取得字符串
		if (htmlText instanceof Spannable) {
			int end = htmlText.length();
			Spannable sp = (Spannable) htmlText;
			URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

			// clearSpans drops every span of the copy, including bold or color spans from the
			// HTML, so only the MyURLSpans added below remain. Their start and end are read from
			// the original spanned text, whose characters match the copy.
			SpannableStringBuilder style = new SpannableStringBuilder(htmlText);
			style.clearSpans();

			for (URLSpan url : urls) {
				// 设置事件
				MyURLSpan my = new MyURLSpan(messageInfo.getTalkId(),
						messageInfo.getUserId(), url.getURL());
				style.setSpan(my, sp.getSpanStart(url), sp.getSpanEnd(url),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			holder.getTxtMessage().setText(style);
		} else {
			holder.getTxtMessage().setText(htmlText);
		}

		// Without LinkMovementMethod, taps on a ClickableSpan would not reach onClick.
		holder.getTxtMessage().setMovementMethod(LinkMovementMethod.getInstance());
	}

	/**
	 * Expects the message to be a JSON object. "content" is shown as HTML, and "arg" is sent to
	 * ChatActivity's gson handler as msg.obj, with what 1 for confirm and 2 for cancel. The
	 * buttons get listeners only when both "arg" and the handler are present.
	 */
	private void UpdateGsonMsgCtrls(final MessageInfo messageInfo,
			final MessageInfoViewHolder holder) {
		holder.getTxtUser().setText(messageInfo.getUser());

		Gson gson = new Gson();
		JsonObject obj = gson.fromJson(messageInfo.getMessage(),
				JsonObject.class);
		if (obj.has("content")) {
			holder.getTxtMessage().setText(
					Html.fromHtml(obj.get("content").getAsString()));
		}

		final Handler handler = ChatActivity.getGsonMessageHandler();
		if (obj.has("arg") && handler != null) {
			// 取得确认/取消的标记
			final String arg1 = obj.get("arg").getAsString();

			holder.getGsonConfirm().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Message msg = new Message();
					msg.what = 1;
					msg.obj = arg1;
					handler.sendMessage(msg);
				}
			});

			holder.getGsonCancel().setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Message msg = new Message();
					msg.what = 2;
					msg.obj = arg1;
					handler.sendMessage(msg);
				}
			});
		}
	}

	/**
	 * Fills a voice row and its click handler. A positive length shows as seconds, for example 12
	 * becomes "12'". A red dot marks unread incoming messages, and the icon is animated while
	 * playStatus is 1 and static when it is 0. A length of 0 or less hides the label and shows the
	 * status view.
	 */
	private void UpdateVoiceMsgCtrls(final MessageInfo messageInfo,
			final MessageInfoViewHolder holder) {
		holder.getTxtUser().setText(messageInfo.getUser());

		if (messageInfo.getVoiceLong() > 0) {
			holder.getVoiceLong().setVisibility(TextView.VISIBLE);
			holder.getVoiceLong().setText(messageInfo.getVoiceLong() + "'");

			//如果不是我发的 and 未读 显示小红点
			if (!messageInfo.isMine() && messageInfo.isUnread()) {
				holder.getStatusView().setVisibility(View.VISIBLE);
			} else {
				holder.getStatusView().setVisibility(View.GONE);
			}

			// 处理音频图标动画
			if (!messageInfo.isMine()) {
				// 从别人来的
				if (messageInfo.getPlayStatus() == 1) {
					AnimationDrawable anim = (AnimationDrawable) ChatActivity.sChatActivity
							.getResources().getDrawable(
									ResourceHelper.getId(context,
											"R.anim.sdo_voice_from_icon_anim"));
					holder.getVoiceAnimView().setImageDrawable(anim);
					anim.start();
				} else if (messageInfo.getPlayStatus() == 0) {
					holder.getVoiceAnimView()
							.setImageDrawable(
									ChatActivity.sChatActivity
											.getResources()
											.getDrawable(
													ResourceHelper
															.getId(context,
																	"R.drawable.sdo_chatfrom_voice_playing")));
				}
			} else {
				// 发的
				if (messageInfo.getPlayStatus() == 1) {
					AnimationDrawable anim = (AnimationDrawable) ChatActivity.sChatActivity
							.getResources().getDrawable(
									ResourceHelper.getId(context,
											"R.anim.sdo_voice_to_icon_anim"));
					holder.getVoiceAnimView().setImageDrawable(anim);
					anim.start();
				} else if (messageInfo.getPlayStatus() == 0) {
					holder.getVoiceAnimView()
							.setImageDrawable(
									ChatActivity.sChatActivity
											.getResources()
											.getDrawable(
													ResourceHelper
															.getId(context,
																	"R.drawable.sdo_chatto_voice_playing")));
				}
			}

			LinearLayout l = (LinearLayout) holder.getImageClick();

			// The bubble grows with the clip length over a 110 dp range above a 76 dp base. Where
			// dip2px returns dp unchanged, a 30 second clip gives 110*30/60 = 55 and a minimum
			// width of 131, and 60 seconds gives 186. Integer division drops fractions, so 7
			// seconds gives 770/60 = 12, and clips longer than 60 seconds go past 186.
			int max = BitMapUtil.dip2px(context, 186);
			int min = BitMapUtil.dip2px(context, 76);
			int len = max - min;

			int target = len * messageInfo.getVoiceLong() / 60;
			int _candidate = BitMapUtil.dip2px(context, 76);
			Log.d(TAG, "o v.width=" + target + ", vocielong="
					+ messageInfo.getVoiceLong() + ", ");
			l.setMinimumWidth(_candidate + target);
		} else {
			holder.getVoiceLong().setVisibility(TextView.GONE);
			holder.getStatusView().setVisibility(View.VISIBLE);
		}

		holder.getVoiceView().setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// readFlag is captured before being set to 1, so the completion callback
						// auto-plays the next message only if this one was unread before the
						// click. The flag is set before the popup check, so a click ignored
						// because of the popup still marks the message read.
						ChatActivity.isOnlyDownload = false;
						final int readFlag = messageInfo.getReadFlag();
						messageInfo.setReadFlag(1);

						if (ChatActivity.sChatActivity.getItemOpt().isShowing()) {
							return;
						}

						// A second tap on a playing clip stops it, and notifyDataSetChanged
						// redraws the static icon.
						if (messageInfo.getPlayStatus() == 1) {
							VoicePlayMediaPlayer.stopPlaying();
							messageInfo.setPlayStatus(0);
							notifyDataSetChanged();
							return;
						}

						VoicePlayMediaPlayer.CompletionCallback callback = new VoicePlayMediaPlayer.CompletionCallback() {
							@Override
							public void onCompletion(final MessageInfo m) {
								try {
									ChatActivity.sChatActivity
											.ModifiedVoiceStatus(m, 0);

									if (readFlag == 0)
										ChatActivity.sChatActivity
												.startPlayingNext(m);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}

							@Override
							public void onStop(final MessageInfo m) {
								try {
									ChatActivity.sChatActivity
											.ModifiedVoiceStatus(m, 0);
								} catch (Exception ex) {
									ex.printStackTrace();
								}
							}
						};

						File invalidResPath = new File(
								messageInfo.getMediaFilePath());
						// A local file is played directly, and the play status returned by
						// startPlaying is stored with ModifiedVoiceStatus. Without the file,
						// playback is left to PlayNetworkVoiceFile.
						if (invalidResPath.exists()) {
							try {
								ChatActivity.sChatActivity.ModifiedVoiceStatus(
										messageInfo, VoicePlayMediaPlayer
												.startPlaying(messageInfo,
														callback));
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						} else {
							//否则从服务器下载
							try {
								ChatActivity.sChatActivity
										.PlayNetworkVoiceFile(messageInfo);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}

						IChatRoomCallback callback_flag = new IChatRoomCallback() {
							@Override
							public void onSuccess(Bundle responseData) {
							}

							@Override
							public void onFail(int errorCode,
									String errorMessage, Bundle arg2data) {
								MessageBox.show(ChatActivity.sChatActivity, "",
										errorCode, errorMessage);
							}
						};
						// The read flag is sent to the server on every click that gets this far;
						// only failures show a message box.
						Chat.setAudioReadFlag(
								ChatActivity.sChatActivity,
								new CallbackHelper(ChatActivity.sChatActivity,
										callback_flag, false)
										.newAudioReadFlagCallback(),
								messageInfo.getUserId(),
								messageInfo.getTalkId());
					}
				});
	}

	/**
	 * Inflates the own or incoming picture layout and stores its views in the holder. When both
	 * thumbnail sides are positive, the image view gets that size as both its minimum and maximum,
	 * and the progress background gets at least that width.
	 */
	private View InitImgNewMsgCtrls(MessageInfo messageInfo,
			MessageInfoViewHolder holder) {
		View v = null;

		if (messageInfo.isMine()) {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_pic_to"), null);
		} else {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_pic_from"), null);
		}

		holder.setTxtIcon((SimpleDraweeView) v
				.findViewById(ResourceHelper.getId(context, "R.id.txt_icon")));
		holder.setTxtUser((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.txt_user")));
		holder.setImageView((ImageView) v
				.findViewById(ResourceHelper.getId(context,
						"R.id.chatting_content_iv")));
		holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
				"R.id.chatting_click_area")));

		holder.setRetryView((ImageView) v.findViewById(ResourceHelper.getId(
				context, "R.id.send_message_again")));
		holder.setSendingBar(v.findViewById(ResourceHelper.getId(context,
				"R.id.send_message_progress")));

		holder.setSendingBarBg((ImageView) v.findViewById(ResourceHelper
				.getId(context, "R.id.chatting_pic_progress_bg")));
		holder.setSendingBarTxt((TextView) v.findViewById(ResourceHelper
				.getId(context, "R.id.send_progress_txt")));

		if (messageInfo.getSmallHeight() > 0 && messageInfo.getSmallWidth() > 0) {
			holder.getImageView().setMaxWidth(messageInfo.getSmallWidth());
			holder.getImageView().setMaxHeight(messageInfo.getSmallHeight());

			holder.getImageView().setMinimumWidth(messageInfo.getSmallWidth());
			holder.getImageView().setMinimumHeight(messageInfo.getSmallHeight());

			Log.d(TAG,
					"ttt 2  msg_image width=" + messageInfo.getSmallWidth()
							+ ", height=" + messageInfo.getSmallHeight());

			if (holder.getSendingBarBg() != null) {
				Log.d(TAG,
						"ttt msg_image_new width=" + messageInfo.getSmallWidth());
				holder.getSendingBarBg().setMinimumWidth(
						messageInfo.getSmallWidth());
			}
		}

		return v;
	}

	/**
	 * Same layouts and sizing as InitImgNewMsgCtrls, for rows filled by UpdateImgMsgCtrls.
	 */
	private View InitImgMsgCtrls(MessageInfo messageInfo,
			MessageInfoViewHolder holder) {
		View v = null;

		if (messageInfo.isMine()) {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_pic_to"), null);
		} else {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_pic_from"), null);
		}

		holder.setTxtIcon((SimpleDraweeView) v
				.findViewById(ResourceHelper.getId(context, "R.id.txt_icon")));
		holder.setTxtUser((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.txt_user")));
		holder.setImageView((ImageView) v
				.findViewById(ResourceHelper.getId(context,
						"R.id.chatting_content_iv")));
		holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
				"R.id.chatting_click_area")));

		holder.setRetryView((ImageView) v.findViewById(ResourceHelper.getId(
				context, "R.id.send_message_again")));
		holder.setSendingBar(v.findViewById(ResourceHelper.getId(context,
				"R.id.send_message_progress")));

		holder.setSendingBarBg((ImageView) v.findViewById(ResourceHelper
				.getId(context, "R.id.chatting_pic_progress_bg")));
		holder.setSendingBarTxt((TextView) v.findViewById(ResourceHelper
				.getId(context, "R.id.send_progress_txt")));

		if (messageInfo.getSmallHeight() > 0 && messageInfo.getSmallWidth() > 0) {
			holder.getImageView().setMaxWidth(messageInfo.getSmallWidth());
			holder.getImageView().setMaxHeight(messageInfo.getSmallHeight());

			holder.getImageView().setMinimumWidth(messageInfo.getSmallWidth());
			holder.getImageView().setMinimumHeight(messageInfo.getSmallHeight());

			Log.d(TAG,
					"ttt 3 msg_image width=" + messageInfo.getSmallWidth()
							+ ", height=" + messageInfo.getSmallHeight());

			if (holder.getSendingBarBg() != null) {
				holder.getSendingBarBg().setMinimumWidth(
						messageInfo.getSmallWidth());
			}
		}

		return v;
	}

	/**
	 * Builds a voice row. The click area and the play target are the same layout_message1 view, so
	 * long press and tap act on one view.
	 */
	private View InitVoiceMsgCtrls(MessageInfo messageInfo,
			MessageInfoViewHolder holder) {
		View v = null;

		if (messageInfo.isMine()) {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_voice_to"), null);
		} else {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_voice_from"), null);
		}

		holder.setTxtIcon((SimpleDraweeView) v
				.findViewById(ResourceHelper.getId(context, "R.id.txt_icon")));
		holder.setTxtUser((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.txt_user")));
		holder.setVoiceLong((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.chatting_content_itv")));
		holder.setVoiceView(v.findViewById(ResourceHelper.getId(context,
				"R.id.layout_message1")));

		holder.setStatusView((ImageView) v.findViewById(ResourceHelper.getId(
				context, "R.id.chatting_state_iv")));

		holder.setVoiceAnimView((ImageView) v.findViewById(ResourceHelper
				.getId(context, "R.id.chatting_voice_anim")));

		holder.setVoiceContent((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.chatting_voice_play_anim_tv")));
		holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
				"R.id.layout_message1")));

		holder.setRetryView((ImageView) v.findViewById(ResourceHelper.getId(
				context, "R.id.send_message_again")));
		holder.setSendingBar(v.findViewById(ResourceHelper.getId(context,
				"R.id.send_message_progress")));

		return v;
	}

	@SuppressWarnings("unused")
	private View InitGsonMsgCtrls(MessageInfo messageInfo,
			MessageInfoViewHolder holder) {
		View v = null;

		if (messageInfo.isMine()) {
			v = LayoutInflater.from(context).inflate(ResourceHelper.getId(context, "R.layout.sdo_chat_gson_to"),
	        				null);
		} else {
			v = LayoutInflater.from(context).inflate(ResourceHelper.getId(context, "R.layout.sdo_chat_gson_from"),
	        				null);
		}

		holder.setTxtIcon((SimpleDraweeView) v
				.findViewById(ResourceHelper.getId(context, "R.id.txt_icon")));
		holder.setTxtUser((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.txt_user")));
		holder.setTxtMessage((SpannableTextView) v.findViewById(ResourceHelper
				.getId(context, "R.id.txt_message")));

		holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
				"R.id.layout_message")));

		holder.setGifArea(v.findViewById(ResourceHelper.getId(context,
				"R.id.chatting_gif_area")));
		holder.setGifView((GifView) v.findViewById(ResourceHelper.getId(
				context, "R.id.chatting_gif_iv")));

		// 按钮区域
		holder.setGsonConfirm((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.btn_confirm")));
		holder.setGsonCancel((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.btn_cancel")));

		return v;
	}

	/**
	 * Uses the same layouts as plain text; the click area is layout_message for own messages and
	 * layout_message1 for incoming ones.
	 */
	private View InitHtmlMsgCtrls(MessageInfo messageInfo,
			MessageInfoViewHolder holder) {
		View v = null;

		if (messageInfo.isMine()) {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_to"), null);
		} else {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_from"), null);
		}

		holder.setTxtIcon((SimpleDraweeView) v
				.findViewById(ResourceHelper.getId(context, "R.id.txt_icon")));
		holder.setTxtUser((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.txt_user")));
		holder.setTxtMessage((SpannableTextView) v.findViewById(ResourceHelper
				.getId(context, "R.id.txt_message")));
		if (messageInfo.isMine()) {
			holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
					"R.id.layout_message")));
		} else {
			holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
					"R.id.layout_message1")));
		}

		holder.setRetryView((ImageView) v.findViewById(ResourceHelper.getId(
				context, "R.id.send_message_again")));
		holder.setSendingBar(v.findViewById(ResourceHelper.getId(context,
				"R.id.send_message_progress")));

		return v;
	}

	/**
	 * Besides the text views, this also looks up the GIF area. Big-emotion rows lose their margins
	 * and bubble background here, which is why getView will not reuse such a row for plain text.
	 */
	private View InitTxtMsgCtrls(MessageInfo messageInfo,
			MessageInfoViewHolder holder) {
		View v = null;

		if (messageInfo.isMine()) {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_to"), null);
		} else {
			v = LayoutInflater
					.from(context)
					.inflate(
							ResourceHelper.getId(context,
									"R.layout.sdo_chat_item_from"), null);
		}

		holder.setTxtIcon((SimpleDraweeView) v
				.findViewById(ResourceHelper.getId(context, "R.id.txt_icon")));
		holder.setTxtUser((TextView) v.findViewById(ResourceHelper.getId(
				context, "R.id.txt_user")));
		holder.setTxtMessage((SpannableTextView) v.findViewById(ResourceHelper
				.getId(context, "R.id.txt_message")));
		if (messageInfo.isMine()) {
			holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
					"R.id.layout_message")));
		} else {
			holder.setImageClick(v.findViewById(ResourceHelper.getId(context,
					"R.id.layout_message1")));
		}

		holder.setGifArea(v.findViewById(ResourceHelper.getId(context,
				"R.id.chatting_gif_area")));
		holder.setGifView((GifView) v.findViewById(ResourceHelper.getId(
				context, "R.id.chatting_gif_iv")));

		holder.setRetryView((ImageView) v.findViewById(ResourceHelper.getId(
				context, "R.id.send_message_again")));
		holder.setSendingBar(v.findViewById(ResourceHelper.getId(context,
				"R.id.send_message_progress")));

		if (holder.getImageClick() != null) {
			if (EmotionInfoContainer.IsBigEmotion(messageInfo.getMessage())) {
				if (holder.getTxtMessage() != null) {
					LinearLayout.LayoutParams txtLayoutParams = (LinearLayout.LayoutParams) holder
							.getTxtMessage().getLayoutParams();
					txtLayoutParams.topMargin = 0;
                    txtLayoutParams.bottomMargin = 0;
					holder.getTxtMessage().setLayoutParams(txtLayoutParams);
				}

				Log.d(TAG, "get view setbg 1 msg=" + messageInfo.getMessage());
				((LinearLayout) holder.getImageClick())
						.setBackgroundResource(0);
			}
		}

		return v;
	}

	/**
	 * Any exception from the activity, including a null sChatActivity, is caught and printed
	 * instead of crashing the click.
	 */
	private void ShowImagePreview(final MessageInfo msg) {
		try {
			ChatActivity.sChatActivity.ShowImagePreview(msg);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// #region 状态显示逻辑

	public void UpdateSendStatus(final MessageInfo msgInfo, final MessageInfoViewHolder holder) {
		Log.d(TAG, "UpdateSendStatus status=" + msgInfo.getStatus()
				+ ", msgtype=" + msgInfo.getMsgType() + ", guid="
				+ msgInfo.getItemGuid() + ",extrainfo="
				+ msgInfo.getExternMsg() + ",msg=" + msgInfo.getMessage()
				+ ",w=" + msgInfo.getSmallWidth() + ",h="
				+ msgInfo.getSmallHeight());
		final int status = msgInfo.getStatus();
		switch (status) {
		case 2:
			holder.getRetryView().setVisibility(View.GONE);
			holder.getSendingBar().setVisibility(View.VISIBLE);
			if (holder.getSendingBarTxt() != null) {
				holder.getSendingBarTxt().setVisibility(View.VISIBLE);
				holder.getSendingBarTxt().setText("");
			}

			if (holder.getSendingBarBg() != null) {

				holder.getSendingBarBg().setVisibility(View.VISIBLE);
			}
			break;
		case 1:
			Log.d(TAG, "## MSG_SEND_FAILURE");
			// Retry sends the content again as a new message of the same type, then removes the
			// failed one by talk id. Types other than 1, 7 and 10 do nothing on retry.
			holder.getRetryView().setOnClickListener(  
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Log.d(TAG, "## UpdateSendStatus onClick");
							// 取得原来的内容并重发
							if (msgInfo.getMsgType() == 1) {
								Log.d(TAG, "## 01 mediafilepaht="
										+ msgInfo.getMessage() + ",talk="
										+ msgInfo.getTalkId());
								ChatActivity.sChatActivity
										.sendTextMessage(true,msgInfo.getMessage());
								ChatActivity.sChatActivity.DelMessageInfo(msgInfo.getTalkId());
							} else if (msgInfo.getMsgType() == 7) {
								Log.d(TAG, "## 02 mediafilepaht="
										+ msgInfo.getMediaFilePath() + ",talk="
										+ msgInfo.getTalkId());
								ChatActivity.sChatActivity
										.sendImageMessage(msgInfo
												.getMediaFilePath());
								ChatActivity.sChatActivity.DelMessageInfo(msgInfo.getTalkId());
							} else if (msgInfo.getMsgType() == 10) {
								Log.d(TAG, "## 03 mediafilepaht="
										+ msgInfo.getMediaFilePath() + ",talk="
										+ msgInfo.getTalkId());
								ChatActivity.sChatActivity.sendVoiceMessage(
										msgInfo.getVoiceLong(),
										msgInfo.getMediaFilePath());
								ChatActivity.sChatActivity.DelMessageInfo(msgInfo.getTalkId());
							}
						}
					});

			holder.getRetryView().setVisibility(View.VISIBLE);
			holder.getSendingBar().setVisibility(View.GONE);
			if (holder.getSendingBarTxt() != null) {
				holder.getSendingBarTxt().setVisibility(View.GONE);
			}
			if (holder.getSendingBarBg() != null) {
				holder.getSendingBarBg().setVisibility(View.GONE);
			}
			break;
		case 0:
			holder.getRetryView().setVisibility(View.GONE);
			holder.getSendingBar().setVisibility(View.GONE);
			if (holder.getSendingBarTxt() != null) {
				holder.getSendingBarTxt().setVisibility(View.GONE);
			}
			if (holder.getSendingBarBg() != null) {
				holder.getSendingBarBg().setVisibility(View.GONE);
			}
			break;
		}
	}

	/**
	 * Returns false both for a missing file and for any exception, such as a null path.
	 */
	boolean FileExist(String path) {
		boolean ret = false;

		try {
			File path_obj = new File(path);
			ret = path_obj.exists();
		} catch (Exception ex) {

		}
		return ret;
	}

	// #endregion

	private ArrayList<Image> getImageList() {
		ArrayList<Image> imageList = new ArrayList<Image>();

		for (MessageInfo m : messages) {
			if (m.getMsgType() != 7) {
				continue;
			}

			Image img = new Image();
			File _file = new File(m.getLargeUrl());
			if (FileExist(m.getLargeUrl())) {
				img.url = "file://" + m.getLargeUrl();
				img.smallUrl = "file://" + m.getSmallUrl();
				img.smallHeight = m.getSmallHeight();
				img.smallWidth = m.getSmallWidth();
				img.timestamp = m.getTimestamp();

				Log.d(TAG, "## getImageList paht=" + img.url);
			} else {
				img.url = m.getLargeUrl();
				img.smallUrl = m.getSmallUrl();
				img.smallHeight = m.getSmallHeight();
				img.smallWidth = m.getSmallWidth();
				img.timestamp = m.getTimestamp();
			}

			imageList.add(img);
		}

		return imageList;
	}

	/**
	 * Formats hours and minutes on the 24-hour clock, for example 14:05.
	 */
	String getMyMessageTimeString(Date dateMsg) {
		return (new SimpleDateFormat("HH:mm")).format(dateMsg);
	}

	/**
	 * Looks for picName plus ".jpg" in a fixed folder on external storage. If the storage path
	 * cannot be read, it shows error -1005 and returns; if the file does not exist, it does
	 * nothing. setDataAndType replaces the MediaStore URI given to the Intent constructor with the
	 * file URI.
	 */
	public void showPic(String picName) {
		String imagePath = null;

		try {
			imagePath = Environment.getExternalStorageDirectory()
					.getCanonicalPath() + "/snda/chatroom/" + picName + ".jpg";
		} catch (Exception ex) {
			MessageBox.show(ChatActivity.sChatActivity, "", -1005,"获取存储卡失败"); 
			return;
		}

		File invalidResPath = new File(imagePath);
		if (invalidResPath.exists()) {
			Intent intent = new Intent("android.intent.action.VIEW",
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			intent.setDataAndType(Uri.fromFile(invalidResPath), "image/*");
			ChatActivity.sChatActivity.startActivity(intent);
		}
	}

	/**
	 * A ClickableSpan that does not open the link; a click only reports the URL, talk id and user
	 * id through htmlClickReport. Being a static class, it holds no reference to the adapter.
	 */
	private static class MyURLSpan extends ClickableSpan {
		private String _url;
		private String _to;
		private String _talkId;

		MyURLSpan(String talkId, String to, String url) {
			_url = url;
			_to = to;
			_talkId = talkId;
			Log.d("MessageInfoAdapter", "MyURLSpan MyURLSpan _url=" + _url + ", to=" + _to
					+ ", talkId=" + _talkId);
		}

		@Override
		public void onClick(View widget) {
			Log.d("MessageInfoAdapter", "MyURLSpan onClick _url=" + _url);
			try {
				ChatActivity.sChatActivity.htmlClickReport(_talkId, _to, _url);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
