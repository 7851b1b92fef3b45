package com.quararex.mcommon.support.image;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 全屏左右滑动查看图片。点击图片关闭；网络图片可保存到相册 Pictures/{picStorePath}
 */
public class ShowImageActivity extends Activity {

    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_IS_LOCAL = "isLocal";

    private static String picStorePath = "";

    private ArrayList<String> urls;
    private ViewPager viewPager;
    private TextView indexView;

    /**
     * 保存图片时在系统相册目录下使用的子目录
     */
    public static void setPicStorePath(String path) {
        picStorePath = path == null ? "" : path;
    }

    /**
     * @param images  图片列表，元素为图片地址 String 或 Image
     * @param isLocal 是否本地图片，本地图片不显示保存按钮
     */
    public static void go(Activity activity, int index, ArrayList<?> images, boolean isLocal) {
        if (activity == null || images == null || images.isEmpty()) return;
        ArrayList<String> urls = new ArrayList<>();
        for (Object item : images) {
            if (item instanceof Image) {
                Image image = (Image) item;
                urls.add(image.isGif() ? image.gifUrl : image.url != null ? image.url : image.smallUrl);
            } else {
                urls.add(item == null ? null : item.toString());
            }
        }
        activity.startActivity(new Intent(activity, ShowImageActivity.class)
                .putExtra(EXTRA_INDEX, index)
                .putStringArrayListExtra(EXTRA_URLS, urls)
                .putExtra(EXTRA_IS_LOCAL, isLocal));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        if (urls == null) urls = new ArrayList<>();
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), urls.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new ImagePagerAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int margin = ScreenUtil.convertDipToPixel(this, 16);
        indexView = new TextView(this);
        indexView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = margin * 2;
        root.addView(indexView, indexParams);

        if (!getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false)) {
            TextView saveView = new TextView(this);
            saveView.setText("保存");
            saveView.setTextColor(Color.WHITE);
            saveView.setPadding(margin, margin / 2, margin, margin / 2);
            saveView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCurrent();
                }
            });
            FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            saveParams.setMargins(margin, margin, margin, margin);
            root.addView(saveView, saveParams);
        }
        setContentView(root);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        indexView.setText(urls.size() > 1 ? (position + 1) + "/" + urls.size() : "");
    }

    private void saveCurrent() {
        final String url = urls.isEmpty() ? null : urls.get(viewPager.getCurrentItem());
        if (url == null) return;
        final android.content.Context context = getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    Bitmap bitmap = Picasso.with(context).load(url).get();
                    ok = bitmap != null && saveToGallery(context, bitmap);
                } catch (Exception e) {
                    ok = false;
                }
                ToastUtil.showToast(context, ok ? "图片已保存到相册" : "保存失败");
            }
        }).start();
    }

    private static boolean saveToGallery(android.content.Context context, Bitmap bitmap) throws Exception {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + picStorePath);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return false;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), picStorePath);
        if (!dir.exists() && !dir.mkdirs()) return false;
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            String url = urls.get(position);
            if (url != null && url.length() > 0) {
                (url.startsWith("/") ? Picasso.with(container.getContext()).load(new File(url))
                        : Picasso.with(container.getContext()).load(url)).into(imageView);
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
