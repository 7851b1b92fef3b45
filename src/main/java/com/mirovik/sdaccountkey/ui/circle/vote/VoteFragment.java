/*
 * Collects the fields for a new vote post in a circle and hands every user action to a VotePost
 * model that it creates from the circle id passed in the arguments. The fragment binds the layout
 * to that model and plugs in an AbstractPageImpl, through which the model asks for three things:
 * image viewing, the tips popup, and option dialogs. Dialog choices are written back into the
 * model as small integer codes. Image picker results that come back through onActivityResult are
 * turned into path arrays and passed to the model's album or camera callbacks.
 */
package com.mirovik.sdaccountkey.ui.circle.vote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.circle.vote.VotePost;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.databinding.FragmentVoteBinding;
import com.mirovik.sdaccountkey.databinding.PopupVoteTipsBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.listener.InputDialogListener;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.widget.InputDialog;
import com.quararex.mcommon.support.image.selector.ImageSelectorFragment;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.xwidget.OptionDialog;
import com.quararex.mcommon.xwidget.ToastUtil;

import java.util.List;

/**
 * Holds no state of its own apart from the VotePost model; the model is rebuilt each time the view
 * is created.
 */
public class VoteFragment extends BaseFragment {
    /**
     * Created in onCreateView and shared by the bindings, the popup, the dialogs and the image
     * callbacks, so none of them may run before the view exists.
     */
    private VotePost info;

    /**
     * Packs the circle id under the same key that onCreateView reads back, then opens this
     * fragment inside the generic host activity.
     */
    public static void go(Activity activity, int circleId) {
        Bundle bundle = new Bundle();
        bundle.putInt("Bundle_CircleId", circleId);
        GenericFragmentActivity.start(activity, VoteFragment.class, bundle);
    }

    @Override
    protected String getPageName() {
        // Page name returned to the BaseFragment base class.
        return "创建投票";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end so the
        // fragment framework attaches it.
        FragmentVoteBinding binding = (FragmentVoteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_vote,
                container, false);
        //在Fragment中设置Activity的模式，此命令对于某个Fragment是无效的，该命令设置后整个Activity都会受影响
        if(getActivity() != null){
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // The arguments must carry the circle id, which go() always puts in; getInt returns 0 if
        // the key is missing.
        final int circleId = getArguments().getInt("Bundle_CircleId");
        info = new VotePost(circleId);
        // The page implementation is how VotePost calls back into the UI: goPage handles
        // navigation targets and showSafeDialog handles dialog requests identified by a type code.
        info.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String targetPage, Object param, ICallback callback) {
                // Only the "ViewImages" target is handled, and its param must be an Integer image
                // position; any other target is ignored.
                if ("ViewImages".equals(targetPage)) {
                    int pos = (int) param;
                    OpenUtil.openGallary(wrActivity.get(), pos);
                }
            }

            @Override
            public void showSafeDialog(int type, Object param, final ICallback callback) {
                // Type 4 shows the tips popup; types 1 to 3 go to showVoteDialog, and any other
                // type falls through there and shows nothing.
                if (4 == type) {
                    //在投票列表上方显示提示弹窗
                    View recyclerView = binding.voteRecyclerView;

                    PopupVoteTipsBinding popupBinding = (PopupVoteTipsBinding) DataBindingUtil
                            .inflate(inflater, R.layout.popup_vote_tips, null, false);

                    // The popup is a fixed 320 by 90 dp, converted to pixels for the current
                    // screen density.
                    PopupWindow tipsPopupWindow = new PopupWindow(popupBinding.getRoot(),
                            ScreenUtil.convertDipToPixel(VoteFragment.this.getContext(), 320.0F),
                            ScreenUtil.convertDipToPixel(VoteFragment.this.getContext(), 90.0F));
                    popupBinding.setInfo(info);
                    // The model keeps a reference to the popup; the popup layout is also bound to
                    // the same model.
                    info.setTipPopupWindow(tipsPopupWindow);

                    int width= tipsPopupWindow.getWidth(), height=tipsPopupWindow.getHeight();
                    int[] positions = new int[2];
                    recyclerView.getLocationOnScreen(positions);
                    // The popup is centred horizontally over the list, and its bottom edge
                    // overlaps the list top by 40 px. For example, with the list at screen (0,
                    // 500), list width 1080, and a popup of 960 by 270 px: x = 0 + 540 - 480 = 60
                    // and y = 500 - 270 + 40 = 270.
                    tipsPopupWindow.showAtLocation(recyclerView, Gravity.NO_GRAVITY, positions[0] + recyclerView.getWidth() / 2 - width / 2,
                            positions[1] - height + 40);
                } else {
                    showVoteDialog(type);
                }
            }
        });
        // The model gets the list view directly as well as through data binding.
        info.setRecyclerView(binding.voteRecyclerView);

        binding.setInfo(info);
        //防止软键盘自动弹出
        binding.etTitle.clearFocus();
        // Both focus listeners log a flow event only when their field gains focus; losing focus
        // does nothing.
        binding.etTitle.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (hasFocus) {
                    PvLog.onFlowEvent("Post_vote_title_input_onfocus");
                }
            }
        });
        binding.editContent.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (hasFocus) {
                    PvLog.onFlowEvent("Post_vote_content_input_onfocus");
                }
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that is not OK, including a cancelled picker, is dropped before any request
        // code is checked.
        if (resultCode != Activity.RESULT_OK)
            return;

        //处理回调数据
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 取原图 path
            String[] imageUrlsArray = new String[selectList.size()];
            // Builds the path array in selection order, one entry per LocalMedia item; an empty
            // selection produces an empty array.
            for (int i = 0, len = selectList.size(); i < len; i++) {
                LocalMedia media = selectList.get(i);
                String path = media.getPath();
                imageUrlsArray[i] = path;
            }
            info.onSelectImageCallbackFromAlbum(imageUrlsArray);
        }

        // This check runs after the 188 block, but a request code matches at most one branch, so
        // each result reaches the model once.
        if (requestCode == 2) {//拍照之后得到照片url进行处理
            // The camera result does not come from the intent: the photo path comes from
            // ImageSelecter, which also handles rotation.
            String imagePath = ImageSelecter.getPhotoImagePathWithRotate(getActivity());
            info.onSelectImageCallbackFromCamera(imagePath);
        } else if (requestCode == 4) {//从相册选择的图片
            // The album picker returns its paths as a string array extra under the selector's own
            // key.
            String[] imageUrlsArray = data.getStringArrayExtra(ImageSelectorFragment.RETURN_IMAGE_ARRAY_KEY);
            info.onSelectImageCallbackFromAlbum(imageUrlsArray);
        }
    }
    /**
     * 投票弹框
     */
    private void showVoteDialog(int type) {
        // Type 1 sets validity in days: 1, 7 or 30, or a custom value typed into an input dialog.
        if (type == 1) {
            OptionDialog.build(getActivity(), R.layout.dialog_vote_validity)
                    .bkColor(getActivity().getResources().getColor(R.color.dialog_background))
                    .onClickListener(R.id.validity_one_day, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            PvLog.onFlowEvent("Post_vote_select_time_day_click");
                            info.setVoteValidityValue(1);
                        }
                    }).onClickListener(R.id.validity_one_week, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    PvLog.onFlowEvent("Post_vote_select_time_week_click");
                    info.setVoteValidityValue(7);
                }
            }).onClickListener(R.id.validity_one_month, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    PvLog.onFlowEvent("Post_vote_select_time_month_click");
                    info.setVoteValidityValue(30);
                }
            }).onClickListener(R.id.validity_self_define, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    PvLog.onFlowEvent("Post_vote_select_time_custom_click");
                    // autoDismiss is off, so the input dialog stays open until valid input is
                    // confirmed or the right button closes it.
                    InputDialog.build(getActivity(), R.layout.dialog_input, R.id.dialog_input_outlayout)
                            .text(R.id.tv_title, "请设置自定义天数")
                            .onClickListener(R.id.btnLeft, R.id.tv_content, new InputDialogListener<InputDialog>() {
                                // Leading zeros are stripped before the check. "007" becomes "7"
                                // and sets 7 days; "0" or "000" becomes empty, shows a toast and
                                // keeps the dialog open.
                                @Override
                                public void onClick(android.view.View view, String result, InputDialog obj) {
                                    // 此处替换开头0
                                    String removeFirstZero = result.replaceFirst("^0*","");
                                    // 替换后进行判断
                                    if (StringUtil.isEmpty(removeFirstZero)) {
                                        ToastUtil.showToast("请输入大于0的数字");
                                    } else {
                                        info.setVoteValidityValue(Integer.parseInt(removeFirstZero));
                                        obj.dismiss();
                                    }
                                }
                            })
                            .onClickListener(R.id.btnRight, 0, new InputDialogListener<InputDialog>() {
                                @Override
                                public void onClick(android.view.View view, String result, InputDialog obj) {
                                    // The right button only closes the dialog and leaves the
                                    // current validity unchanged.
                                    obj.dismiss();
                                }
                            })
                            .autoDismiss(false)
                            .show();
                }
            }).onClickListener(R.id.cancel, null).show();
        } else if (type == 2) {
            // Type 2 sets the vote type: 1 for single choice, 2 for multiple choice.
            OptionDialog.build(getActivity(), R.layout.dialog_vote_type)
                    .bkColor(getActivity().getResources().getColor(R.color.dialog_background))
                    .onClickListener(R.id.type_single_select, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            PvLog.onFlowEvent("Post_vote_select_type_radio_click");
                            info.setVoteTypeValue(1);
                        }
                    }).onClickListener(R.id.type_multiple_select, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    PvLog.onFlowEvent("Post_vote_select_type_checkbox_click");
                    info.setVoteTypeValue(2);
                }
            }).onClickListener(R.id.cancel, null).show();
        } else if (type == 3) {
            // Type 3 sets the vote frequency: 1 for once only, 2 for once every day.
            OptionDialog.build(getActivity(), R.layout.dialog_vote_frequency)
                    .bkColor(getActivity().getResources().getColor(R.color.dialog_background))
                    .onClickListener(R.id.frequency_once, new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            PvLog.onFlowEvent("Post_vote_select_limit_once_click");
                            info.setVoteFrequencyValue(1);
                        }
                    }).onClickListener(R.id.frequency_everyday, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    PvLog.onFlowEvent("Post_vote_select_limit_everyday_click");
                    info.setVoteFrequencyValue(2);
                }
            }).onClickListener(R.id.cancel, null).show();
        }
    }
}
