/*
 * Hosts the step where a new user sets a head picture and other profile details, launched through
 * `go` inside `GenericFragmentActivity`. `onCreateView` creates a `LoginAddUserInfo` view model,
 * binds it to the layout, and gives it a page object that turns its navigation requests into
 * screen changes. Image picks, camera shots and crops return through `onActivityResult`, which
 * reduces each result to one file path and passes it to `info.onSelectHeadPicCallback`. `info` is
 * shared between the two, so `onActivityResult` expects `onCreateView` to have run first.
 */
package com.mirovik.sdaccountkey.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.login.LoginAddUserInfo;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.binding.NotCanceledLoadingPage;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.common.widget.SelectDialog;
import com.mirovik.sdaccountkey.databinding.FragmentLoginAddUserInfoBinding;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.FrescoUtil;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SoftKeyboardHelper;
import com.quararex.mcommon.util.ImageSelecter;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置用户信息
 */
public class LoginAddUserInfoFragment extends BaseFragment {
    private static final String TAG = LoginAddUserInfoFragment.class.getSimpleName();
    /**
     * Replaced each time the view is created; `onActivityResult` reports the chosen picture to
     * whichever instance is current.
     */
    private LoginAddUserInfo info;

    public static void go(Activity activity) {
        // The fragment reads no arguments, so an empty Bundle is passed.
        GenericFragmentActivity.start(activity, LoginAddUserInfoFragment.class, new Bundle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLoginAddUserInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_add_user_info, container, false);
        info = new LoginAddUserInfo();
        // The view model asks for navigation and dialogs through this page object; any tag or
        // request code not tested here is ignored.
        info.init(new NotCanceledLoadingPage(this) {
            @Override
            protected void goPage(String tag, Object parameter, ICallback callback) {
                if ("LoginSelectGame".equals(tag)) {
                    SelectGameFragment.go(wrActivity.get());
                }
            }

            @Override
            public void showSafeDialog(int requestCode, Object parameter, ICallback callback) {
                // 1001 is the only request code handled; it opens the head-picture chooser on the
                // host activity.
                if (requestCode == 1001) {
                    OpenUtil.chooseHeadPic(LoginAddUserInfoFragment.this.mHostActivity);
                }
            }
        });
        SoftKeyboardHelper.addLayoutListener(binding.mainView, binding.nextButton);

        binding.setInfo(info);
        return binding.getRoot();
    }


    /**
     * Position 0 ("拍照", take photo) starts camera capture through `ImageUtil`; any other position
     * ("从手机相册选择", choose from the phone album) starts a local pick through `ImageSelecter`.
     */
    private void showSelectHeadPicDialog() {
        List<String> itemList = new ArrayList<>(2);
        itemList.add("拍照");
        itemList.add("从手机相册选择");
        new SelectDialog<>(null, itemList, new SelectDialog.OnItemClickListener<String>() {
            @Override
            public void onItemClick(int position, String item) {
                if (position == 0) {
                    ImageUtil.imageFromPhoto(LoginAddUserInfoFragment.this);
                } else {
                    ImageSelecter.imageFromLocal(LoginAddUserInfoFragment.this);
                }
            }
        }, null).show(getActivity());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than `RESULT_OK`, such as a cancelled pick, returns before request
        // codes are examined, so `info` is left unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            default:
                return;
        }
        // Code 1 resolves a gallery item to a path and crops it. Code 2 crops the camera photo.
        // Code 3 reads the cropped path and hands it to the view model.
        if (requestCode == 1) {
            String filePath = ImageSelecter.getFilePath4Local(getContext(), data);
            if (filePath != null)
                ImageSelecter.cropImage(this, filePath, true);
            else App.showToast("选择的图片无效！");
        } else if (requestCode == 2) {
            ImageSelecter.cropImage(this, ImageSelecter.getPhotoImagePathWithRotate(getActivity()), true);
        } else if (requestCode == 3) {
            // Fresco's cache is cleared before the new path is handed over, so an image cached
            // earlier is dropped first.
            FrescoUtil.clearCache();
            info.onSelectHeadPicCallback(ImageSelecter.getCropImagePath(data));
        }
        // This is a separate `if`, not an `else if`. Code 188 is the `PictureSelector` result and
        // matches none of the branches above.
        if (requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection shows a failure toast and changes nothing.
            if (selectList == null || selectList.size() <= 0) {
                App.showToast("图片选择失败！");
                return;
            }
            // Logs every selected item for diagnosis only; nothing here affects the result.
            for (LocalMedia localMedia : selectList) {
                Log.e(TAG, "localMedia.getPath()" + localMedia.getPath());
                if (localMedia.isCut()) {
                    Log.e(TAG, "localMedia.getCutPath()" + localMedia.getCutPath());
                }
            }
            // Only the first item is used. The cropped path is preferred and the original path is
            // the fallback. For example, an item with `isCut()` true and a null cut path falls
            // back to `getPath()`.
            LocalMedia localMedia = selectList.get(0);
            String path = localMedia.isCut() ? localMedia.getCutPath() : null;
            if (path == null) path = localMedia.getPath();

            if (path != null) {
                info.onSelectHeadPicCallback(path);
            } else App.showToast("选择的图片无效！");
        }
    }
}
