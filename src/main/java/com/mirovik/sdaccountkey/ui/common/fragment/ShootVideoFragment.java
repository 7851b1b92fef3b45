package com.mirovik.sdaccountkey.ui.common.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.util.CameraHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records a video with the camera app and hands its path back to the page that asked for it:
 * result code RESULT_OK under request code 2001, the path in the "VideoPath" extra. The file is
 * kept in CameraHelper.getVideoDir.
 */
public class ShootVideoFragment extends Fragment {
    private static final int REQUEST_SHOOT = 2001;
    private static final int REQUEST_CAPTURE = 1;
    private static final String Bundle_OperationCode = "Bundle_OperationCode";

    public static void go(Fragment fragment, int operationCode) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), operationCode), REQUEST_SHOOT);
    }

    public static void go(Context context, int operationCode) {
        Intent intent = buildIntent(context, operationCode);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_SHOOT);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    private static Intent buildIntent(Context context, int operationCode) {
        Bundle args = new Bundle();
        args.putInt(Bundle_OperationCode, operationCode);
        return GenericFragmentActivity.buildIntent(context, ShootVideoFragment.class, args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                requireActivity().finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = requireActivity();
        if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            String path = copyToVideoDir(activity, data.getData());
            if (path != null) {
                Intent result = new Intent();
                result.putExtra("VideoPath", path);
                result.putExtra(Bundle_OperationCode,
                        getArguments() == null ? 0 : getArguments().getInt(Bundle_OperationCode));
                activity.setResult(Activity.RESULT_OK, result);
            }
        }
        activity.finish();
    }

    private static String copyToVideoDir(Context context, Uri uri) {
        File file = new File(CameraHelper.getVideoDir(context), System.currentTimeMillis() + ".mp4");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
