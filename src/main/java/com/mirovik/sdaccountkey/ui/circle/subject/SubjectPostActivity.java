/*
 * Editor for composing a post in a circle, made of a title field, a list of content blocks (text,
 * image, gif, video, tag) owned by SubjectPost, an emotion panel and an operation bar. The go
 * variants carry the circle id plus either a tag or a start page. onCreate builds the model, maps
 * its page requests to other screens, and may jump straight to video shooting or tag picking.
 * Results return two ways. onActivityResult delivers picked images, camera photos and shot videos,
 * and EventBus events deliver tag lists, @user picks and a close request. The list adapter, the
 * touch listeners and the event handlers share emotionPanelUtil's current edit text, tagOutside
 * and the remembered last-text-block listener.
 */
package com.mirovik.sdaccountkey.ui.circle.subject;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.interfaces.DraweeController;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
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

public class SubjectPostActivity extends BaseActivity {

    private static final String Bundle_CircleId = "Bundle_CircleId";
    private static final String Bundle_Tag = "Bundle_Tag";
    private static final String Bundle_Page = "Bundle_Page";

    private EmotionPanelUtil emotionPanelUtil;
    /**
     * Screen width minus 18dp on each side. For example, 1080px at 3x density gives 1080 - 54*2 =
     * 972px. Wider media is scaled down to this width.
     */
    private int contentWidth;
    /**
     * Caps the height of still images that fit the width.
     */
    private int screenHeight;

    private int page;

    /**
     * Set to 1 only when the activity is launched with page 2, and sent as the outside flag to
     * SearchTagFragment. Either tag callback resets it to 0, so later tag searches from the editor
     * send 0.
     */
    private int tagOutside = 0;

    private SubjectPost info;

    /**
     * Touch handler of the last text block, or of the block just before a trailing tag. It is
     * replayed when the user taps empty list space, so focus lands at the end of the content.
     */
    private View.OnTouchListener mLastEditTextOnTouchListener;

    /**
     * With no tag the post is logged as a topic; a non-null tag switches the emotion log event to
     * the talk variant.
     */
    public static void go(final Activity activity, int circleId) {
        go(activity, circleId, null);
    }

    public static void go(final Activity activity, int circleId, String tag) {
        Intent intent = new Intent(activity, SubjectPostActivity.class);
        intent.putExtra(Bundle_CircleId, circleId);
        intent.putExtra(Bundle_Tag, tag);

        activity.startActivity(intent);
    }

    /**
     * This variant sends no tag, so onCreate reads null for it. Page 1 opens video shooting and
     * page 2 opens tag picking.
     */
    public static void go(final Activity activity, int circleId, int page) {
        Intent intent = new Intent(activity, SubjectPostActivity.class);
        intent.putExtra(Bundle_CircleId, circleId);
        intent.putExtra(Bundle_Page, page);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Declared final because the title, panel and list listeners below all reach into this
        // binding.
        final FragmentSubjectPostBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_subject_post);

        contentWidth = ScreenUtil.getWidth(this) - ScreenUtil.convertDipToPixel(this, 18) * 2;
        screenHeight = ScreenUtil.getHeight(this);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        // A missing circle id becomes 0.
        final int circleId = intent.getIntExtra(Bundle_CircleId, 0);
        final String tag = intent.getStringExtra(Bundle_Tag);

        info = new SubjectPost(circleId, tag);
        info.init(new NotCanceledLoadingPage(this) {
            @Override
            protected void goPage(String pageName, Object param, ICallback callback) {
                if ("AddTag".equals(pageName)) {
                    // param is cast to String[], the model's currently selected tags. tagOutside
                    // is read at call time, so the value set for page 2 below is the one sent.
                    SearchTagFragment.go(wrActivity.get(), circleId, (String[]) param, tagOutside);
                } else if ("CheckSelectedImage".equals(pageName)) {
                    // param must be a CheckSelectedImageData, otherwise the cast throws.
                    CheckSelectedImageData data = (CheckSelectedImageData) param;
                    ShowImageActivity.go(wrActivity.get(), data.currentIndex, data.imageList, true);
                } else if ("PlayVideo".equals(pageName)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("KEY_URL", Uri.parse((String) param).getPath());
                    bundle.putBoolean("KEY_IS_LIVE_VIDEO", true);
                    Intent videoIntent = new Intent(SubjectPostActivity.this, VideoPlayerActivity.class);
                    videoIntent.putExtra("datadata", bundle);
                    SubjectPostActivity.this.startActivity(videoIntent);
                } else if ("AtUser".equals(pageName)) {
                    SearchFocusedUserFragment.go(wrActivity.get());
                } else if ("ViewImages".equals(pageName)) {
                    // param is unboxed as an int, so a null or non-Integer value throws here.
                    OpenUtil.openGallary(wrActivity.get(), (int) param);
                }
            }
        });
        binding.setInfo(info);

        // Absent or 0 means plain editing, with neither shortcut taken.
        page = getIntent().getIntExtra(Bundle_Page, 0);
        if (page == 1) {
            // The launch place is set before shootVideo so the model knows where the recording was
            // started from.
            info.setVideoLaunchPlace(1);
            info.shootVideo();
        } else if (page == 2) {
            // Set before onAddTagClick so that, if the model requests the AddTag page,
            // SearchTagFragment receives outside 1.
            tagOutside = 1;
            info.onAddTagClick();
        }


        //emotion panel
        emotionPanelUtil = new EmotionPanelUtil(binding.emotionPanelWrapper,
                new EmotionPanelUtil.OnEmotionPanelVisiblityChangeListener() {
                    @Override
                    public void onChange(boolean isVisible) {
                        // While the panel is open, the button shows a keyboard icon so the next
                        // tap returns to typing. The log event splits posts with no tag from posts
                        // with a tag.
                        if (isVisible) {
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

        // Touching the title hides the block operation bar and the emotion panel. Returning false
        // lets the EditText still take focus and place its cursor.
        binding.etTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                binding.contentOperationBar.setVisibility(View.GONE);
                emotionPanelUtil.close();
                return false;
            }
        });
        binding.etTitle.requestFocus();

        View rootView = binding.getRoot();
        final ViewTreeObserver observer = rootView.getViewTreeObserver();
        // Keyboard show and hide are detected from global layout changes of the root view,
        // together with the emotion panel.
        observer.addOnGlobalLayoutListener(new KeyboardLayoutListener(rootView, emotionPanelUtil));

        binding.ivPostExpression.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                emotionPanelUtil.changeBetweenEmotionAndInput();
            }
        });


        //RecyclerView
        info.clearFocus(info.getContentList());
        // The standard adapter is extended so each row can be wired to this screen (focus,
        // keyboard, media sizing) before the item is bound.
        ContentAdapter contentAdapter = new ContentAdapter(info.getContentList()) {

            @Override
            protected void onBindData(ViewHolder holder, int position, final ItemContent item) {

                try {
                    // Any click listener makes the row clickable. Taps on a row therefore stop at
                    // the row and don't fall through to the list's own touch listener.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                    ViewDataBinding dataBinding = holder.getViewDataBinding();
                    if ("text".equals(item.getType())) {
                        final ViewItemEdittextBinding edittextBinding = (ViewItemEdittextBinding) dataBinding;

                        // Restores the model's chosen focus when a text row is rebound.
                        if (item.isFocus()) {
                            edittextBinding.editText.requestFocus();
                        }

                        // On finger up, this focuses the EditText, records the block index in the
                        // model, shows the operation bar, points the emotion panel at this field
                        // and opens the keyboard. Returning false keeps normal EditText handling.
                        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                                    edittextBinding.editText.requestFocus();

                                    info.setCurrentFocusIndex(position);
                                    info.setFocus(position);

                                    binding.contentOperationBar.setVisibility(View.VISIBLE);
                                    emotionPanelUtil.setEditText(edittextBinding.editText);

                                    emotionPanelUtil.showInputKeyboard();
                                }
                                return false;
                            }
                        };
                        // For example, with blocks [text, img, text, Tag] and four items, position
                        // 2 qualifies because it is 4 - 2 and the last block is a Tag. The most
                        // recently bound qualifying row wins.
                        if (position == getItemCount() - 1 ||
                                (position == getItemCount() - 2 && "Tag".equals(getItem(getItemCount() - 1).getType()))) {
                            mLastEditTextOnTouchListener = onTouchListener;
                        }

                        edittextBinding.editText.setOnTouchListener(onTouchListener);
                    } else if ("img".equals(item.getType())) {
                        // A null size leaves the layout params as they are. A width within
                        // contentWidth keeps the natural size but caps the height at screenHeight.
                        // A wider image is scaled to contentWidth keeping its ratio, so 1944x1296
                        // with 972 becomes 972x648.
                        BitmapUtil.Size size = item.getImgSize();
                        if (size != null) {
                            ViewItemImageBinding imageBinding = (ViewItemImageBinding) dataBinding;
                            ViewGroup.LayoutParams layoutParams = imageBinding.image.getLayoutParams();
                            if (size.getWidth() <= contentWidth) {
                                layoutParams.width = size.getWidth();
                                if (size.getHeight() > screenHeight) {
                                    layoutParams.height = screenHeight;
                                } else {
                                    layoutParams.height = size.getHeight();
                                }
                            } else {
                                if (size.getWidth() > 0) {
                                    layoutParams.width = contentWidth;
                                    layoutParams.height = (int) (contentWidth * (((float) size.getHeight()) / size.getWidth()));
                                }
                            }
                        }
                    } else if ("gif".endsWith(item.getType())) {
                        // Gif dimensions are read from the local file on every bind and fitted
                        // like images, but without the screen-height cap.
                        BitmapUtil.Size size = BitmapUtil.getImageSize(item.getLocalMediaPath());
                        final ViewItemGifBinding imageBinding = (ViewItemGifBinding) dataBinding;
                        ViewGroup.LayoutParams layoutParams = imageBinding.image.getLayoutParams();
                        if (size.getWidth() <= contentWidth) {
                            layoutParams.width = size.getWidth();
                            layoutParams.height = size.getHeight();
                        } else {
                            if (size.getWidth() > 0) {
                                layoutParams.width = contentWidth;
                                layoutParams.height = (int) (contentWidth * (((float) size.getHeight()) / size.getWidth()));
                            }
                        }
                        // A tap toggles the gif animation. Nothing happens until the controller
                        // has an animatable, and taps that come too quickly are filtered by
                        // NoFastClickListener.
                        imageBinding.image.setOnClickListener(new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                DraweeController controller = imageBinding.image.getController();
                                if (controller != null) {
                                    Animatable animatable = controller.getAnimatable();
                                    if (animatable != null) {
                                        if (animatable.isRunning()) {
                                            animatable.stop();
                                        } else {
                                            animatable.start();
                                        }
                                    }
                                }
                            }
                        });
                    } else if ("video".endsWith(item.getType())) {
                        // A thumbnail is extracted from the video file on every bind. The
                        // container is sized from it by the same fit rule, and the thumbnail is
                        // shown as the preview.
                        Bitmap bitmap = VideoUtil.getThumbnail(item.getLocalMediaPath());
                        ViewItemVideoBinding imageBinding = (ViewItemVideoBinding) dataBinding;
                        ViewGroup.LayoutParams layoutParams = imageBinding.rlImage.getLayoutParams();
                        if (bitmap.getWidth() <= contentWidth) {
                            layoutParams.width = bitmap.getWidth();
                            layoutParams.height = bitmap.getHeight();
                        } else {
                            if (bitmap.getWidth() > 0) {
                                layoutParams.width = contentWidth;
                                layoutParams.height = (int) (contentWidth * (((float) bitmap.getHeight()) / bitmap.getWidth()));
                            }
                        }

                        imageBinding.image.setImageBitmap(bitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Runs after the custom wiring, so the item variable is always set last.
                super.onBindData(holder, position, item);
            }
        };

        binding.recyclerViewContent.setAdapter(contentAdapter);
        binding.recyclerViewContent.setItemAnimator(null);
        binding.recyclerViewContent.setLayoutManager(new LinearLayoutManager(binding.recyclerViewContent.getContext()));

        // Only touches that no row consumed arrive here. On finger up while the list is idle, the
        // last text block's handler runs, focusing that block. The handler works on its captured
        // EditText and ignores the RecyclerView passed in.
        binding.recyclerViewContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (view instanceof RecyclerView) {
                        if (mLastEditTextOnTouchListener != null
                                && ((RecyclerView) view).getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                            mLastEditTextOnTouchListener.onTouch(view, event);
                        }
                    }
                }
                return false;
            }
        });

        // Enabled last, once info and emotionPanelUtil exist for the handlers below to use.
        enableEventBus();
    }

    /**
     * Tags picked in the search screen are handed to the model, and the outside flag is reset for
     * later searches.
     */
    @Subscribe
    public void addTagCallback(AddTagCallbackData data) {
        info.onAddTagCallback(data.getTagList());

        tagOutside = 0;
    }

    /**
     * EventBus matches on the erased type, so any posted List reaches this method as a tag list.
     */
    @Subscribe
    public void addTagNullCallback(List<String> list) {
        info.onAddTagCallback(list);

        tagOutside = 0;
    }

    @Subscribe
    public void onSearchAddUserCallback(SearchAtUserCallbackData data) {
        emotionPanelUtil.getEditText().append("@" + data.getNickname() + " ");
    }

    @Subscribe
    public void onCloseFragment(Close event) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 188) {
            // Each picked media item contributes its path, in the same order, to the album
            // callback.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            String[] files = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                files[i] = list.get(i).getPath();
            }
            info.onSelectImageCallbackFromAlbum(files);
        }
        // This check is separate from the one above. Code 2 reads the camera photo with its
        // rotation, code 4 reads an image path array extra, and code 2001 reads a "VideoPath"
        // extra.
        if (requestCode == 2) {
            String imagePath = ImageSelecter.getPhotoImagePathWithRotate(this);
            info.onSelectImageCallbackFromCamera(imagePath);
        } else if (requestCode == 4) {
            String[] files = data.getStringArrayExtra(ImageSelectorFragment.RETURN_IMAGE_ARRAY_KEY);
            info.onSelectImageCallbackFromAlbum(files);
        } else if (requestCode == 2001) {
            String videoPath = data.getStringExtra("VideoPath");
            info.onShootVideoCallback(videoPath);
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before teardown so no event handler runs on a destroyed activity.
        disableEventBus();

        super.onDestroy();

        // Drops the last text row's listener, which holds that row's binding.
        mLastEditTextOnTouchListener = null;
    }

    /**
     * The back press is not passed to the superclass, so closing the screen is left entirely to
     * info.finish.
     */
    @Override
    public void onBackPressed() {
        info.finish();
    }
}
