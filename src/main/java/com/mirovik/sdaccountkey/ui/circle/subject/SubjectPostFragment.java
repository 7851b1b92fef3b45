/*
 * Builds a post composer screen whose body is a RecyclerView of mixed text, image, gif and video
 * items held by a SubjectPost model. Launch arguments choose the circle, an optional tag and an
 * optional start page. onCreateView wires the model's navigation requests, the emoji panel and the
 * item bindings, then enables EventBus. The model asks for navigation through string types in
 * goPage, and results come back through EventBus subscribers or onActivityResult, which hand the
 * data back to info. The fragment keeps the trailing text item's touch listener so that taps on
 * empty list space reach that editor.
 */
package com.mirovik.sdaccountkey.ui.circle.subject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.interfaces.DraweeController;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.search.SearchAtUserCallbackData;
import com.mirovik.sdaccountkey.business.circle.subject.AddTagCallbackData;
import com.mirovik.sdaccountkey.business.circle.subject.Close;
import com.mirovik.sdaccountkey.business.circle.subject.ItemContent;
import com.mirovik.sdaccountkey.business.circle.subject.SubjectPost;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.NotCanceledLoadingPage;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.recyclerview.RecycleViewAdapter;
import com.mirovik.sdaccountkey.common.util.VideoUtil;
import com.mirovik.sdaccountkey.databinding.FragmentSubjectPostBinding;
import com.mirovik.sdaccountkey.databinding.ViewItemEdittextBinding;
import com.mirovik.sdaccountkey.databinding.ViewItemGifBinding;
import com.mirovik.sdaccountkey.databinding.ViewItemImageBinding;
import com.mirovik.sdaccountkey.databinding.ViewItemVideoBinding;
import com.mirovik.sdaccountkey.ui.circle.search.SearchFocusedUserFragment;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.fragment.VideoPlayerActivity;
import com.mirovik.sdaccountkey.ui.common.listener.KeyboardLayoutListener;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.EmotionPanelUtil;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.quararex.mcommon.support.image.ShowImageActivity;
import com.quararex.mcommon.support.image.selector.ImageSelectorFragment;
import com.quararex.mcommon.util.BitmapUtil;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Hosted inside GenericFragmentActivity; the static go methods are the entry points that pack its
 * arguments into a Bundle.
 */
public class SubjectPostFragment extends BaseFragment {
	/**
	 * Argument keys shared by the go launchers and onCreateView; if one side changes without the
	 * other, the read falls back to its default of 0 or null.
	 */
	private static final String Bundle_CircleId = "Bundle_CircleId";
	private static final String Bundle_Tag = "Bundle_Tag";
	private static final String Bundle_Page = "Bundle_Page";

	/**
	 * Passed to SearchTagFragment on an AddTag request; set to 1 only on the page 2 start path and
	 * reset to 0 by either tag callback.
	 */
	private int tagOutside = 0;
	private SubjectPost info;
	private View.OnTouchListener mLastEditTextOnTouchListener;
	private EmotionPanelUtil emotionPanelUtil;
	/**
	 * Widest an image, gif or video thumbnail may be drawn, in pixels; set in onCreateView before
	 * any item is bound.
	 */
	private int contentWidth;
	private int screenHeight;
	private int page;

	public static void go(Activity activity, int circleId) {
		// Stores a null tag and no page, so onCreateView takes neither start branch.
		go(activity, circleId, null);
	}

	public static void go(Activity activity, int circleId, String tag) {
		Bundle bundle = new Bundle();
		bundle.putInt(Bundle_CircleId, circleId);
		bundle.putString(Bundle_Tag, tag);
		GenericFragmentActivity.start(activity, SubjectPostFragment.class, bundle);
	}

	/**
	 * @param page
	 *            1-带着拍视频标识，2-带着添加标签
	 */
	public static void go(Activity activity, int circleId, int page) {
		// This overload stores no tag, so getString(Bundle_Tag) yields null and the model is built
		// with a null tag.
		Bundle bundle = new Bundle();
		bundle.putInt(Bundle_CircleId, circleId);
		bundle.putInt(Bundle_Page, page);
		GenericFragmentActivity.start(activity, SubjectPostFragment.class, bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Panning instead of resizing leaves the layout size unchanged when the keyboard appears,
		// and STATE_VISIBLE shows the keyboard on entry, together with the focus request on
		// etTitle below.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		final FragmentSubjectPostBinding binding = (FragmentSubjectPostBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_subject_post, container, false);
		// Screen width minus 18 dp of margin on each side; e.g. a 1080 px wide screen at density 3
		// gives 1080 - 54 * 2 = 972 px.
		contentWidth = ScreenUtil.getWidth(getContext()) - ScreenUtil.convertDipToPixel(getContext(), 18) * 2;
		screenHeight = ScreenUtil.getHeight(getContext());
		final int circleId = getArguments().getInt(Bundle_CircleId, 0);
		final String tag = getArguments().getString(Bundle_Tag);
		// Defaults to 0, which matches neither start branch below.
		page = getArguments().getInt(Bundle_Page, 0);

		info = new SubjectPost(circleId, tag);
		// Every navigation the model starts goes through goPage, keyed by a string type; an
		// unknown type is ignored.
		info.init(new NotCanceledLoadingPage(this) {
			@Override
			protected void goPage(String type, Object params, ICallback callback) {
				if ("AddTag".equals(type)) {
					// tagOutside is read at call time, so the page 2 path sets it before calling
					// onAddTagClick.
					SearchTagFragment.go(wrActivity.get(), circleId, (String[]) params, tagOutside);
				} else if ("CheckSelectedImage".equals(type)) {
					CheckSelectedImageData imageData = (CheckSelectedImageData) params;
					ShowImageActivity.go(wrActivity.get(), imageData.currentIndex, imageData.imageList, true);
				} else if ("PlayVideo".equals(type)) {
					//Uri.parse((String) params).getPath()这种转换是为了针对处理视频本地路径的特殊字符的。
					//同时也能兼容非特殊字符的本地路径
					Bundle bundle = new Bundle();
					bundle.putString("KEY_URL", Uri.parse((String) params).getPath());
					bundle.putBoolean("KEY_IS_LIVE_VIDEO", true);
					// The player reads its arguments from a Bundle nested under the "datadata"
					// extra rather than from top-level extras.
					Intent intent = new Intent(SubjectPostFragment.this.getActivity(), VideoPlayerActivity.class);
					intent.putExtra("datadata", bundle);
					SubjectPostFragment.this.startActivity(intent);
				} else if ("AtUser".equals(type)) {
					SearchFocusedUserFragment.go(wrActivity.get());
				} else if ("ViewImages".equals(type)) {
					OpenUtil.openGallary(wrActivity.get(), (Integer) params);
				}
			}
		});
		binding.setInfo(info);
		if (page == 1) {
			info.setVideoLaunchPlace(1);
			info.shootVideo();
		} else if (page == 2) {
			// Raised before onAddTagClick so that any AddTag navigation triggered by that call
			// passes 1 to SearchTagFragment.
			tagOutside = 1;
			info.onAddTagClick();
		}

		emotionPanelUtil = new EmotionPanelUtil(binding.emotionPanelWrapper, new EmotionPanelUtil.OnEmotionPanelVisiblityChangeListener() {
			@Override
			public void onChange(boolean visibility) {
				// The event name depends on whether a tag was supplied at launch, and the toolbar
				// icon switches to a keyboard image while the panel is open.
				if (visibility == true) {
					// 统计事件
					if (StringUtil.isEmpty(tag)) {
						PvLog.onFlowEvent("Topic_add_expression");
					} else {
						PvLog.onFlowEvent("Talk_add_expression");
					}
					binding.ivPostExpression.setImageResource(R.drawable.icon_world_post_keyboard);
				} else {
					binding.ivPostExpression.setImageResource(R.drawable.selector_post_expression);
				}
			}
		});
		// 这个目的就是点击文字输入框，弹出键盘，隐藏表情，工具条区域
		binding.etTitle.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the EditText still handle the touch, so it gains focus
				// after the bar and panel are hidden.
				binding.contentOperationBar.setVisibility(View.GONE);
				emotionPanelUtil.close();
				return false;
			}
		});
		binding.etTitle.requestFocus();

		// 隐藏键盘监听
		View root = binding.getRoot();
		// KeyboardLayoutListener receives emotionPanelUtil so that keyboard-driven layout changes
		// can be coordinated with the panel.
		root.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(root, emotionPanelUtil));

		binding.ivPostExpression.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				emotionPanelUtil.changeBetweenEmotionAndInput();
			}
		});

		info.clearFocus(info.getContentList());
		ContentAdapter adapter = new ContentAdapter(info.getContentList()) {

			@Override
			protected void onBindData(RecycleViewAdapter.ViewHolder holder, final int position, final ItemContent item) {
				// Any exception while sizing an item is printed and swallowed, so super.onBindData
				// still runs with whatever layout params were set so far.
				try {
					holder.itemView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

						}
					});
					ViewDataBinding itemBinding = holder.getViewDataBinding();
					if ("text".equals(item.getType())) {
						final ViewItemEdittextBinding edittextBinding = (ViewItemEdittextBinding) itemBinding;
						// 绑定完成后，让拥有焦点的编辑框重新获取焦点
						if (item.isFocus()) {
							edittextBinding.editText.requestFocus();
						}
						// position is captured at bind time; a row that is rebound later gets a
						// new listener carrying its current index.
						View.OnTouchListener onTouchListener = new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								// v是点击到的视图
								if (event.getAction() == MotionEvent.ACTION_UP) {
									edittextBinding.editText.requestFocus();
									// 设置当前拥有焦点的输入框位置
									info.setCurrentFocusIndex(position);
									// 设置当前拥有焦点的状态
									info.setFocus(position);
									// 打开工具条区域
									binding.contentOperationBar.setVisibility(View.VISIBLE);
									// 设置emotionPanelUtil编辑框
									emotionPanelUtil.setEditText(edittextBinding.editText);
									// 拉起键盘
									emotionPanelUtil.showInputKeyboard();
								}
								return false;
							}
						};

						// The trailing editor is the last row, or the row before it when the last
						// row is a Tag item; e.g. with 5 rows and row 4 of type Tag, the text row
						// at position 3 is kept.
						if (position == getItemCount() - 1 ||
								(position == getItemCount() - 2 && "Tag".equals(getItem(getItemCount() - 1).getType()))) {
							//最后一个是文本编辑框
							mLastEditTextOnTouchListener = onTouchListener;
						}
						edittextBinding.editText.setOnTouchListener(onTouchListener);
					} else if ("img".equals(item.getType())) {
						BitmapUtil.Size imageSize = item.getImgSize();
						if (imageSize != null) {
							ViewItemImageBinding imageBinding = (ViewItemImageBinding) itemBinding;
							ViewGroup.LayoutParams params = imageBinding.image.getLayoutParams();

							// Images no wider than contentWidth keep their size, with height
							// capped at screenHeight; wider ones are scaled to contentWidth
							// keeping aspect ratio, e.g. 1944x1000 with contentWidth 972 becomes
							// 972x500.
							if (imageSize.getWidth() <= contentWidth) {
								params.width = imageSize.getWidth();
								if (imageSize.getHeight() > screenHeight) {
									params.height = screenHeight;
								} else {
									params.height = imageSize.getHeight();
								}
							} else if (imageSize.getWidth() > 0) {
								params.width = contentWidth;
								params.height = (int) ((float) (contentWidth) * ((float) imageSize.getHeight() / (float) imageSize.getWidth()));
							}
						}
					} else if ("gif".endsWith(item.getType())) {
						// Unlike images, the gif size is measured from the local file on each bind
						// and its height is not capped at screenHeight.
						BitmapUtil.Size imageSize = BitmapUtil.getImageSize(item.getLocalMediaPath());
						final ViewItemGifBinding imageBinding = (ViewItemGifBinding) itemBinding;
						ViewGroup.LayoutParams params = imageBinding.image.getLayoutParams();
						if (imageSize.getWidth() <= contentWidth) {
							params.width = imageSize.getWidth();
							params.height = imageSize.getHeight();
						} else if (imageSize.getWidth() > 0) {
							params.width = contentWidth;
							params.height = (int) ((float) (contentWidth) * ((float) imageSize.getHeight() / (float) imageSize.getWidth()));
						}

						imageBinding.image.setOnClickListener(new NoFastClickListener() {
							@Override
							public void onNoFastClick(View v) {
								// Taps toggle playback of the loaded animation; with no controller
								// or no animatable yet, the tap does nothing.
								DraweeController controller = imageBinding.image.getController();
								if (controller != null) {
									Animatable anim = controller.getAnimatable();
									if (anim == null) {
										return;
									}
									if (anim.isRunning()) {
										anim.stop();
									} else {
										anim.start();
									}
								}
							}
						});
					} else if ("video".endsWith(item.getType())) {
						// The thumbnail is decoded from the local video on each bind and sized by
						// the same rule as gifs, applied to the rlImage container rather than the
						// image view.
						Bitmap bitmap = VideoUtil.getThumbnail(item.getLocalMediaPath());
						ViewItemVideoBinding imageBinding = (ViewItemVideoBinding) itemBinding;
						ViewGroup.LayoutParams params = imageBinding.rlImage.getLayoutParams();
						if (bitmap.getWidth() <= contentWidth) {
							params.width = bitmap.getWidth();
							params.height = bitmap.getHeight();
						} else if (bitmap.getWidth() > 0) {
							params.width = contentWidth;
							params.height = (int) ((float) (contentWidth) * ((float) bitmap.getHeight() / (float) bitmap.getWidth()));
						}
						imageBinding.image.setImageBitmap(bitmap);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				super.onBindData(holder, position, item);
			}
		};
		binding.recyclerViewContent.setAdapter(adapter);
		// Without an item animator, changed rows are rebound in place with no animation.
		binding.recyclerViewContent.setItemAnimator(null);
		binding.recyclerViewContent.setLayoutManager(new LinearLayoutManager(binding.recyclerViewContent.getContext()));
		// 列表静止时抬起手指，交给最后一个文本编辑框的触摸监听处理
		binding.recyclerViewContent.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (v instanceof RecyclerView) {
						// Only an idle list forwards the touch, so lifting a finger after a scroll
						// or fling does not move focus; the RecyclerView, not the EditText, is
						// passed as v.
						if (mLastEditTextOnTouchListener != null && ((RecyclerView) v).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
							mLastEditTextOnTouchListener.onTouch(v, event);
						}
					}
				}
				return false;
			}
		});
		// Enabled last, so subscribers can only run once info, emotionPanelUtil and the adapter
		// exist.
		enableEventBus();
		return root;
	}

	@Subscribe
	public void addTagCallback(AddTagCallbackData addTagCallbackData) {
		//标签
		info.onAddTagCallback(addTagCallbackData.getTagList());
		// Clearing tagOutside means a later AddTag request from the composer itself passes 0.
		tagOutside = 0;
	}

	/**
	 * Any List<String> posted on the bus reaches this subscriber and is forwarded exactly like
	 * addTagCallback's list.
	 */
	@Subscribe
	public void addTagNullCallback(List<String> tagList) {
		//标签
		info.onAddTagCallback(tagList);
		tagOutside = 0;
	}

	/**
	 * 添加@某用户
	 */
	@Subscribe
	public void onSearchAddUserCallback(SearchAtUserCallbackData userCallbackData) {
		// Appends to whichever editor a text row last handed to emotionPanelUtil; the nickname is
		// written as "@name " with a trailing space.
		emotionPanelUtil.getEditText().append("@" + userCallbackData.getNickname() + " ");
	}

	@Subscribe
	public void onCloseFragment(Close close) {
		getActivity().finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Checked with its own if, separate from the chain below; paths are copied one by one
			// from the LocalMedia list into an array for the model.
			if (requestCode == 188) {
				List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
				String[] paths = new String[localMedias.size()];
				for (int i = 0; i < localMedias.size(); i++) {
					paths[i] = localMedias.get(i).getPath();
				}
				info.onSelectImageCallbackFromAlbum(paths);
			}
			if (requestCode == 2) {
				//拍照
				String temp = ImageSelecter.getPhotoImagePathWithRotate(getActivity());
				info.onSelectImageCallbackFromCamera(temp);
			} else if (requestCode == 4) {
				// These album results already arrive as a path array in the intent, unlike the
				// PictureSelector list read for request code 188.
				String[] images = data.getStringArrayExtra(ImageSelectorFragment.RETURN_IMAGE_ARRAY_KEY);
				info.onSelectImageCallbackFromAlbum(images);
			} else if (requestCode == 2001) {
				//拍摄视频
				String videoPath = data.getStringExtra("VideoPath");
				info.onShootVideoCallback(videoPath);
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the stored listener releases the row binding of the destroyed view that it
		// captured.
		mLastEditTextOnTouchListener = null;
	}

	@Override
	public boolean onBackPressed() {
		// The model decides how to leave the screen; returning true reports the back press as
		// handled here.
		info.finish();
		return true;
	}
}
