/*
 * Lets the user position a picked image under a crop frame by dragging, pinch-zooming and rotating
 * it. On confirm it grabs the on-screen pixels inside the frame and either returns them to the
 * caller or uploads them. getParameters turns the intent's "src" extra into nPictrueMode (-1
 * default frame, 0 for "OS", 1 for "set_user_bg"), and that mode then picks the overlay in
 * onCreate, the crop rectangle in captureClipBitmap and the upload target in onClick. onTouch and
 * rotateImage both edit the shared matrix field, which is pushed to the ImageView as its image
 * matrix. The static on...Uploaded methods each hide the loading dialog, show a toast and finish
 * the activity on every path.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.a.a_2;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.message.Base64Encoder;
import com.mirovik.sdaccountkey.util.TicketProvider;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.ui.view.TXZClipView;
import com.mirovik.sdaccountkey.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TXZClipPictureActivity extends BaseActivity implements View.OnTouchListener
{
    /**
     * Log tag, static so the static result methods can use it too.
     */
    static final String TAG = TXZClipPictureActivity.class.getSimpleName();

    private ImageView clipImageView;
    /**
     * Current image transform shown by clipImageView, changed by both onTouch and rotateImage;
     * savedMatrix is a snapshot taken when a gesture starts, so each move is rebuilt from the
     * snapshot instead of piling up per-event deltas.
     */
    private Matrix matrix = new Matrix();
    private Matrix savedMatrix = new Matrix();
    /**
     * Gesture states held in mode: NONE when no finger is down, DRAG with one finger, ZOOM after a
     * second finger lands more than 10 px from the first.
     */
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private int mode = NONE;
    /**
     * First finger position at ACTION_DOWN; a drag translates by the distance from this point.
     */
    private PointF startPoint = new PointF();
    /**
     * Halfway point between the two fingers when zoom starts, used as the scale pivot.
     */
    private PointF midPoint = new PointF();
    /**
     * Finger distance when the second finger went down; the zoom factor is the current distance
     * divided by this.
     */
    private float oldDist = 1f;
    private Uri imageUri;
    /**
     * Filled by captureClipBitmap through reflection; if that lookup fails it keeps its previous
     * value, 0 at first, and the crop then sits higher by the status bar's height.
     */
    private int nStatusBarHeight = 0;
    private int nTitleBarHeight = 0;
    private ImageView rotateLeftButton;
    private ImageView rotateRightButton;

    /**
     * Read from the "from" extra; 0 makes confirm hand the cropped bitmap back in the result, and
     * any other value, including the -1 default, uploads it.
     */
    private int fromSource = -1; // 从那个页面来的
    private int nPictrueMode = -1;// 从 OS 还是背景换入
    private TXZClipView clipView;
    /**
     * At most one of these two overlays is created in onCreate, chosen by nPictrueMode; the other
     * stays null, and captureClipBitmap only touches the one for the current mode.
     */
    private CropOverlayView osClipView = null;
    private CropFrameOverlayView backgroundClipView = null;
    private a_2 httpClient;
    /**
     * Straight-line distance between pointers 0 and 1, so the event must carry at least two
     * pointers; for example, fingers at (0,0) and (30,40) give 50.
     */
    private static float spacing(MotionEvent event)
    {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return FloatMath.sqrt(x * x + y * y);
    }

    /** 缩放图片，使其适应屏幕 */
    private Bitmap fitBitmapToScreen(Bitmap bm)
    {
        Bitmap bmRet = null;
        // A null source gives a null result, and the caller passes that straight to
        // setImageBitmap.
        if (bm == null)
            return null;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int rw = bm.getWidth();
        int rh = bm.getHeight();
        Log.d("Width", "rw = " + rw + ",rh = " + rh);
        // The available height is the screen height minus the title bar dimension; the status bar
        // is not subtracted on this path.
        int heightTemp = Math.round(getResources().getDimension(R.dimen.title_bar_height));
        int wScreen = dm.widthPixels;
        int hScreen = dm.heightPixels - heightTemp;

        // When either side is too big, both axes scale by screen width over bitmap width, so a
        // 2160-wide bitmap on a 1080-wide screen is halved, and its height follows the same factor
        // whatever hScreen is.
        if (rw > wScreen || rh > hScreen)
        {
            Matrix matrix = new Matrix();
            matrix.postScale((float) wScreen / (1.0f * rw), (float) wScreen / (1.0f * rw));
            bmRet = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        else
        {
            // A bitmap that already fits is resized so its height is a third of the usable screen
            // height.
            bmRet = scaleBitmapToHeight(bm);
        }
        return bmRet;
    }

    /**
     * Orientation 0 turns the image 90 degrees counter-clockwise and 1 turns it 90 degrees
     * clockwise, about the centre of the view and after any drag or zoom already in the matrix;
     * any other value leaves the matrix unchanged but still reapplies it.
     */
    private void rotateImage(int orientation)
    {
        float[] value = new float[9];
        matrix.getValues(value);
        if (orientation == 0)
        {
            matrix.postRotate((float) -90.0, (float) clipImageView.getWidth() / 2, (float) clipImageView.getHeight() / 2);
        }
        else if (orientation == 1)
        {
            matrix.postRotate((float) 90.0, (float) clipImageView.getWidth() / 2, (float) clipImageView.getHeight() / 2);
        }
        clipImageView.setImageMatrix(matrix);
    }

    /** 处理头像上传结果 */
    static void onAvatarUploaded(TXZClipPictureActivity activity, JSONObject result)
    {
        // A null reply, a non-zero "return_code" or a JSONException each end with the failure
        // toast and finish, so the success toast is reached only when return_code is 0.
        activity.hideDialog();
        if (result == null)
        {
            AppHelper.showToast(activity, "上传头像失败!");
            activity.finish();
            return;
        }
        Log.d(TAG, "upload avatar result [" + result.toString() + "]");
        try
        {
            if (result.getInt("return_code") != 0)
            {
                AppHelper.showToast(activity, "上传头像失败!");
                activity.finish();
                return;
            }
            // getString throws if "data" is absent, which lands in the catch; a present but empty
            // URL leaves the stored avatar URL untouched, while the updated flag is still set to
            // true.
            String avatarUrl = result.getString("data");
            if (!StringUtils.isEmpty(avatarUrl))
            {
                Preferences.putString("txz_avatar_url", avatarUrl);
            }
            Preferences.putBoolean("txz_updated_flag", true);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            AppHelper.showToast(activity, "上传头像失败!");
            activity.finish();
            return;
        }
        AppHelper.showToast(activity, "上传头像成功!");
        activity.finish();
    }

    private Bitmap captureClipBitmap()
    {
        try
        {
            // 获取状态栏高度
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // Reads the status bar dimension id from the platform's internal resource class
            // through reflection; any failure is only logged.
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            nStatusBarHeight = getResources().getDimensionPixelSize(x);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
        Log.d("getDimension", getResources().getDimension(R.dimen.title_bar_height) + " " + getResources().getDisplayMetrics().density);
        // The title bar height is rounded to whole pixels because the crop offsets below are
        // integer window coordinates.
        nTitleBarHeight = Math.round(getResources().getDimension(R.dimen.title_bar_height));
        Log.d("getDimension", nTitleBarHeight + "");
        View v = getWindow().getDecorView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        // The drawing cache holds the whole window, status bar area and title bar included, so
        // every y offset below adds both heights.
        Bitmap bmpTmp = v.getDrawingCache();
        Bitmap bmp;
        // Default frame: a square with side clipHeight/3, centred horizontally, with its top
        // clipHeight/3 below the title bar. For example, width 1080 and clipHeight 1800 give side
        // 600, x = (1080 - 600) / 2 = 240, y = title + 600 + status.
        if (nPictrueMode == -1)
        {
            clipView = (TXZClipView) findViewById(R.id.txz_clip_image_layer);
            int nScreenWidth = clipView.getWidth();
            int clipSize = clipView.getClipHeight();
            int x = (nScreenWidth - clipSize / 3) / 2;
            int y = nTitleBarHeight + clipSize / 3 + nStatusBarHeight;
            bmp = Bitmap.createBitmap(bmpTmp, x, y, clipSize / 3, clipSize / 3);

        }
        else if (nPictrueMode == 1)
        {
            int nScreenWidth = backgroundClipView.getWidth();
            int x = 0;
            int y = nTitleBarHeight + (backgroundClipView.availableHeight - backgroundClipView.clipWidth) / 2 + nStatusBarHeight;
            bmp = Bitmap.createBitmap(bmpTmp, x, y, nScreenWidth, backgroundClipView.clipWidth);
        }
        else
        {

            // OS frame: the middle two thirds on each axis. For example, width 1080 gives x = 180
            // and width 720, and clipHeight 1500 gives a top 250 below the title bar and a height
            // of 1000.
            int nScreenWidth = osClipView.getWidth();
            int clipHeight = osClipView.clipHeight;
            int x = nScreenWidth / 6;
            int y = nTitleBarHeight + clipHeight / 6 + nStatusBarHeight;
            // Bitmap.createBitmap throws IllegalArgumentException if the rectangle runs past the
            // captured window bitmap.
            bmp = Bitmap.createBitmap(bmpTmp, x, y, nScreenWidth * 2 / 3, clipHeight * 2 / 3);
        }
        return bmp;
    }
    private Bitmap scaleBitmapToHeight(Bitmap bm)
    {
        // This local shadows the field, so the status bar height found here never reaches
        // captureClipBitmap.
        int nStatusBarHeight = 0;
        
        try
        {
            // 获取状态栏高度
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            nStatusBarHeight = getResources().getDimensionPixelSize(x);
        }
        catch (Exception e1)
        {
            e1.printStackTrace();
        }
        
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Target height is the screen height minus the title bar and the status bar.
        int nTargetHeight = dm.heightPixels -  Math.round(getResources().getDimension(R.dimen.title_bar_height))-nStatusBarHeight;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width  = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        // The scale makes the bitmap's height a third of the target, and width scales by the same
        // factor. For example, screen 1920, title 144 and status 72 give a target of 1704, so a
        // 400-tall bitmap is scaled by 1704 / 1200 = 1.42 to about 568 px.
        matrix.postScale(nTargetHeight/(3.0f*height), nTargetHeight/(3.0f*height));

        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(),matrix, true);

    }

    /** 处理背景图上传结果 */
    static void onBackgroundUploaded(TXZClipPictureActivity activity, JSONObject result)
    {
        // Same flow as the avatar case, but only "return_code" is checked and nothing from the
        // reply is stored.
        activity.hideDialog();
        if (result == null)
        {
            AppHelper.showToast(activity, "上传背景图失败!");
            activity.finish();
            return;
        }
        Log.d(TAG, "upload avatar result [" + result.toString() + "]");
        try
        {
            if (result.getInt("return_code") != 0)
            {
                AppHelper.showToast(activity, "上传背景图失败!");
                activity.finish();
                return;
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            AppHelper.showToast(activity, "上传背景图失败!");
            activity.finish();
            return;
        }
        AppHelper.showToast(activity, "上传背景图成功!");
        activity.finish();
    }

    /** 处理 OS 图片上传结果 */
    static void onOsImageUploaded(TXZClipPictureActivity activity, JSONObject result)
    {
        // This reply uses the keys "returnCode" and "imgURL", unlike the other two result methods.
        activity.hideDialog();
        if (result == null)
        {
            AppHelper.showToast(activity, "上传图像失败!");
            activity.finish();
            return;
        }
        Log.d(TAG, "upload ospic result [" + result.toString() + "]");
        try
        {
            if (result.getInt("returnCode") != 0)
            {
                AppHelper.showToast(activity, "上传图像失败!");
                activity.finish();
                return;
            }
            String imgUrl = result.getString("imgURL");
            // Only a non-empty URL sets a result; with an empty one the success toast still shows,
            // but the caller gets whatever result was set before, RESULT_CANCELED by default.
            if (!StringUtils.isEmpty(imgUrl))
            {
                Intent i = new Intent();
                i.putExtra("rs", "97");
                // The URL goes back to the caller with the "&#&IMG&#&" marker in front of it and
                // "97" under the "rs" extra.
                i.putExtra("msg", "&#&IMG&#&" + imgUrl);
                Log.i("回传上传图片", "发送广播" + imgUrl + "rs97");
                activity.setResult(Activity.RESULT_OK, i);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            AppHelper.showToast(activity, "上传图像失败!");
            activity.finish();
            return;
        }
        AppHelper.showToast(activity, "上传图像成功!");
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // getParameters must run before the overlay choice below, because it sets nPictrueMode.
        getParameters();
        httpClient = new a_2(this);
        setContentView(R.layout.txz_activity_clip_picture);

        /*-----------------标题栏----------------*/
        super.initBackOfActionBar();
        super.initTitleOfActionBar("预览");
        super.initConfirmOfActionBar();

        clipImageView = (ImageView) findViewById(R.id.ClipImage);
        // Drag and zoom gestures on the picture go to onTouch.
        clipImageView.setOnTouchListener(this);

        clipView = (TXZClipView) findViewById(R.id.txz_clip_image_layer);

        rotateLeftButton = (ImageView) findViewById(R.id.txz_rotate_left);
        // The rotate buttons route their clicks to onClick, which also handles the confirm
        // buttons.
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton = (ImageView) findViewById((R.id.txz_rotate_right));
        rotateRightButton.setOnClickListener(this);

        // Modes 0 and 1 hide the default TXZClipView and add their own overlay to the frame
        // layout; mode -1 keeps the default view.
        if (nPictrueMode == 0)
        {
            clipView.setVisibility(View.GONE);
            osClipView = new CropOverlayView(this, this);
            RelativeLayout p = (RelativeLayout) findViewById(R.id.txz_activity_clip_frame_layout);
            p.addView(osClipView);
        }
        else if (nPictrueMode == 1)
        {
            clipView.setVisibility(View.GONE);
            backgroundClipView = new CropFrameOverlayView(this, this);
            RelativeLayout p = (RelativeLayout) findViewById(R.id.txz_activity_clip_frame_layout);
            p.addView(backgroundClipView);
        }
        // Without a URI the image view stays empty, but confirm still captures whatever the window
        // shows.
        if (imageUri != null)
        {
            Log.d("ClipImage", imageUri.toString());
            try
            {
                // The full-resolution image is loaded and then passed through fitBitmapToScreen;
                // both branches do the same thing. On IOException it is only logged and the view
                // stays empty.
                Bitmap img = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                if (nPictrueMode == 1)
                {
                    Bitmap btmTmp = fitBitmapToScreen(img);
                    clipImageView.setImageBitmap(btmTmp);
                }
                else
                {
                    Bitmap btmTmp = fitBitmapToScreen(img);
                    clipImageView.setImageBitmap(btmTmp);
                }
            }
            catch (IOException e)
            {
                Log.d("ClipImage", "Set EX = " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void getParameters()
    {
        super.getParameters();
        Intent intent = getIntent();
        if (intent != null)
        {
            // The "from" extra is read even when there are no other extras, so fromSource can be
            // set while imageUri stays null.
            fromSource = intent.getIntExtra("from", -1);
            Bundle b = intent.getExtras();
            if (b != null)
            {
                imageUri = (Uri) b.getParcelable("ClipPicture");
                // An exact "OS" gives mode 0 and an exact "set_user_bg" gives mode 1; a missing
                // key or any other value leaves the default -1.
                if (b.containsKey("src") && b.getString("src").equals("OS"))
                {
                    nPictrueMode = 0;
                }
                else if (b.containsKey("src") && b.getString("src").equals("set_user_bg"))
                {
                    nPictrueMode = 1;
                }

            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The cast depends on this listener being attached only to clipImageView.
        ImageView view = (ImageView) v;

        // Masking removes the pointer-index bits, so a second finger's down or up still matches
        // the POINTER_DOWN and POINTER_UP cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {

        case MotionEvent.ACTION_DOWN:
            // 设置拖拉模式
            savedMatrix.set(matrix);
            Log.d("Down", "event.getX() = " + event.getX() + ", event.getY() = " + event.getY());
            startPoint.set(event.getX(), event.getY());
            mode = DRAG;
            Log.d(TAG, "mode=DRAG");

            break;

        case MotionEvent.ACTION_POINTER_DOWN:
            oldDist = spacing(event);
            Log.d(TAG, "oldDist=" + oldDist);
            // Fingers within 10 px of each other are ignored, which keeps the zoom divisor away
            // from near zero; the gesture then stays in DRAG.
            if (oldDist > 10f)
            {
                savedMatrix.set(matrix);
                float x = event.getX(0) + event.getX(1);
                float y = event.getY(0) + event.getY(1);
                midPoint.set(x / 2, y / 2);
                mode = ZOOM;
                Log.d(TAG, "mode=ZOOM");
            }
            break;
        // Lifting any finger ends the gesture, so the remaining finger does not resume dragging
        // until a fresh ACTION_DOWN.
        case MotionEvent.ACTION_POINTER_UP:
        case MotionEvent.ACTION_UP:
            mode = NONE;
            Log.d(TAG, "mode=NONE");
            break;
        case MotionEvent.ACTION_MOVE:
            if (mode == DRAG)
            {
                matrix.set(savedMatrix);
                // The translation is the total movement since ACTION_DOWN, applied to the snapshot
                // rather than added on top of the last move.
                matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

            }

            else if (mode == ZOOM)
            {
                float newDist = spacing(event);
                Log.d(TAG, "newDist=" + newDist);

                if (newDist > 10f)
                {
                    matrix.set(savedMatrix);

                    // For example, oldDist 200 and newDist 300 give a scale of 1.5 about the
                    // midpoint; newDist under 10 px is skipped so the image cannot collapse.
                    float cale = newDist / oldDist;

                    matrix.postScale(cale, cale, midPoint.x, midPoint.y);
                }
            }
            break;
        }

        // The matrix is reapplied on every event, and returning true keeps the following MOVE and
        // UP events coming to this listener.
        view.setImageMatrix(matrix);
        return true; // indicate event was handled
    }

    @Override
    public void onClick(View v)
    {
        // BaseActivity gets the click first, and then the ids below are matched.
        super.onClick(v);

        switch (v.getId())
        {
        case R.id.txz_rotate_left:
            rotateImage(0);
            break;
        case R.id.txz_rotate_right:
            rotateImage(1);
            break;
        case R.id.common_confirm:
        case R.id.common_confirm_bt:
                
                if (nPictrueMode == -1)
                {
                    Log.d(TAG, "uploadAvatar start ...");
                    // Without a network flag the network check runs and nothing is captured, even
                    // when fromSource is 0 and no upload would follow.
                    if (AppHelper.getNetFlag() == null)
                    {
                        chkNetworkValid();
                        return;
                    }

                    Bitmap bm = captureClipBitmap();
                    // Caller-return path: the cropped bitmap is put in the result intent under
                    // "data", and no file or request is made.
                    if (fromSource == 0)
                    {
                        Intent i = new Intent();
                        i.putExtra("data", bm);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                    else
                    {
                        showDialogLoading("上传中...");
                        Log.d("ClipBitmap","bm == null ? "+(bm == null));
                        // A null file only hides the dialog; the activity stays open so the user
                        // can try again.
                        File file = AppHelper.saveAvatarFile(bm);
                        if (file != null)
                        {
                            Log.d(TAG, "ajax request start ...");
                            // The request carries the saved file under "filedata" together with
                            // sequence, version, network flag, application state and a ticket.
                            Map<String, Object> paramMap = new HashMap<String, Object>();
                            paramMap.put("contenttype", "json");
                            paramMap.put("filedata", file);
                            String sequence = AppHelper.getSequence() + "";
                            Log.d(TAG, "sequence[" + sequence + "]");
                            paramMap.put("sequence", sequence);
                            String version = AppHelper.getVersion();
                            Log.d(TAG, "version[" + version + "]");
                            paramMap.put("version", version);
                            String netFlag = AppHelper.getNetFlag();
                            Log.d(TAG, "netFlag[" + netFlag + "]");
                            paramMap.put("netFlag", netFlag);
                            int type = AkApplication.instance.getState();
                            Log.d(TAG, "type[" + type + "]");
                            paramMap.put("type", type);
                            paramMap.put("ticket", TicketProvider.getTicket(this, 961));
                            String api = "http://users.game-portal.example/handler/UpdatePhotoHead";
                            httpClient.a(api, paramMap, JSONObject.class, new ClipUploadHandler(this));
                        }
                        else
                        {
                            hideDialog();
                        }
                    }
                }
                else if(nPictrueMode == 1)
                {
                    Log.d(TAG, "uploadBackground start ...");
                    if (AppHelper.getNetFlag() == null)
                    {
                        chkNetworkValid();
                        return;
                    }
                    Bitmap bm = captureClipBitmap();
                    if (fromSource == 0)
                    {
                        Intent i = new Intent();
                        i.putExtra("data", bm);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                    else
                    {
                        showDialogLoading("上传中...");
                        Log.d("ClipBitmap","bm == null ? "+(bm == null));
                        // The background crop is saved through its own helper before upload.
                        File file = AppHelper.saveBackgroundFile(bm);
                        if (file != null)
                        {
                            Log.d("ClipBitmap", "" + file.length() + ":" + bm.getWidth() + ":" + bm.getHeight());
                            Log.d(TAG, "ajax request start ...");
                            Map<String, Object> paramMap = new HashMap<String, Object>();
                            paramMap.put("contenttype", "json");
                            paramMap.put("filedata", file);
                            String sequence = AppHelper.getSequence() + "";
                            Log.d(TAG, "sequence[" + sequence + "]");
                            paramMap.put("sequence", sequence);
                            String version = AppHelper.getVersion();
                            Log.d(TAG, "version[" + version + "]");
                            paramMap.put("version", version);
                            String netFlag = AppHelper.getNetFlag();
                            Log.d(TAG, "netFlag[" + netFlag + "]");
                            paramMap.put("netFlag", netFlag);
                            int type = AkApplication.instance.getState();
                            Log.d(TAG, "type[" + type + "]");
                            paramMap.put("type", type);
                            paramMap.put("ticket", TicketProvider.getTicket(this, 961));
                            String api = "http://users.game-portal.example/handler/UpdateBackground";
                            httpClient.a(api, paramMap, JSONObject.class, new ClipSaveHandler(this));
                        }
                        else
                        {
                            hideDialog();
                        }
                    }
                }
                else
                {
                    Log.d(TAG, "uploadosimg start ...");
                    if (AppHelper.getNetFlag() == null)
                    {
                        chkNetworkValid();
                        return;
                    }
                    Bitmap bm = captureClipBitmap();
                    if (fromSource == 0)
                    {
                        Intent i = new Intent();
                        i.putExtra("data", bm);
                        setResult(Activity.RESULT_OK, i);
                        finish();
                    }
                    else
                    {
                        showDialogLoading("上传中...");
                        Log.d("ClipBitmap","bm == null ? "+(bm == null));
                        // In this mode the saved file only decides whether the request is sent;
                        // the request carries the bitmap itself as Base64 JPEG text, URL-encoded.
                        File file = AppHelper.saveAvatarFile(bm); 
                        if (file != null)
                        {
                            Log.d(TAG, "ajax request start ...");
                            Map<String, Object> paramMap = new HashMap<String, Object>();
                            paramMap.put("FileName", "aaa.jpeg");
                            paramMap.put("Image", URLEncoder.encode(bitmapToBase64(bm)));
                            paramMap.put("Token", "aaa");

                            String api = "http://support-resource.example/UploadImage.aspx";
                            httpClient.a(api, paramMap, JSONObject.class, new ClipResultCallback(this));
                        }
                        else
                        {
                            hideDialog();
                        }
                    }
                }
            
            break;

        default:
            break;
        }
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 and Base64-encodes the bytes; a null bitmap or
     * an IOException yields null.
     */
    private static String bitmapToBase64(Bitmap bitmap)
    {
        String result = null;
        ByteArrayOutputStream baos = null;
        try
        {
            if (bitmap != null)
            {
                baos = new ByteArrayOutputStream();
                // Compressing into an in-memory stream means the encoder gets the complete JPEG
                // byte array in one piece.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64Encoder.encode(bitmapBytes, "UTF-8");
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                if (baos != null)
                {
                    baos.flush();
                    baos.close();
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        // The result is null whenever the bitmap was null or compression threw, so callers receive
        // null in those cases.
        return result;
    }
}
