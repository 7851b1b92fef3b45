package com.quararex.mcommon.support.image.add;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quararex.mcommon.support.image.Image;
import com.quararex.mcommon.util.ScreenUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * 查看已添加的图片并可删除。由 BigImageActivity 承载，以 REQUEST_CODE 启动；
 * 关闭时以 RESULT_OK 返回，KEY_OUTPUT_DELETE_IMAGE_ARRAY 为被删除的 Image 列表（ArrayList，Serializable）
 */
public class BigImageFragment extends Fragment {

    public static final int REQUEST_CODE = 102;
    public static final String KEY_OUTPUT_DELETE_IMAGE_ARRAY = "KEY_OUTPUT_DELETE_IMAGE_ARRAY";
    static final String EXTRA_INDEX = "index";
    static final String EXTRA_IMAGES = "images";

    private final ArrayList<Image> images = new ArrayList<>();
    private final ArrayList<Image> deleted = new ArrayList<>();
    private ViewPager viewPager;
    private TextView indexView;

    /**
     * @param images Image（或其子类）的列表
     */
    public static void go(Activity activity, int index, ArrayList<?> images) {
        ArrayList<Image> list = new ArrayList<>();
        if (images != null) {
            for (Object item : images) {
                if (item instanceof Image) list.add((Image) item);
            }
        }
        activity.startActivityForResult(new Intent(activity, BigImageActivity.class)
                .putExtra(EXTRA_INDEX, index)
                .putExtra(EXTRA_IMAGES, list), REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        images.clear();
        if (savedInstanceState != null && savedInstanceState.getSerializable(EXTRA_IMAGES) != null) {
            images.addAll((ArrayList<Image>) savedInstanceState.getSerializable(EXTRA_IMAGES));
            deleted.clear();
            if (savedInstanceState.getSerializable(KEY_OUTPUT_DELETE_IMAGE_ARRAY) != null) {
                deleted.addAll((ArrayList<Image>) savedInstanceState.getSerializable(KEY_OUTPUT_DELETE_IMAGE_ARRAY));
            }
        } else if (args != null && args.getSerializable(EXTRA_IMAGES) != null) {
            images.addAll((ArrayList<Image>) args.getSerializable(EXTRA_IMAGES));
        }
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(inflater.getContext());
        viewPager.setAdapter(new ImagePagerAdapter());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int margin = ScreenUtil.convertDipToPixel(inflater.getContext(), 16);
        indexView = new TextView(inflater.getContext());
        indexView.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        indexParams.topMargin = margin * 2;
        root.addView(indexView, indexParams);

        TextView deleteView = new TextView(inflater.getContext());
        deleteView.setText("删除");
        deleteView.setTextColor(Color.WHITE);
        deleteView.setPadding(margin, margin / 2, margin, margin / 2);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        FrameLayout.LayoutParams deleteParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        deleteParams.setMargins(margin, margin * 2, margin, margin);
        root.addView(deleteView, deleteParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        int index = args == null ? 0 : args.getInt(EXTRA_INDEX, 0);
        viewPager.setCurrentItem(Math.max(0, Math.min(index, images.size() - 1)), false);
        showIndex();
        updateResult();
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(EXTRA_IMAGES, new ArrayList<>(images));
        outState.putSerializable(KEY_OUTPUT_DELETE_IMAGE_ARRAY, new ArrayList<>(deleted));
    }

    private void showIndex() {
        indexView.setText(images.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + images.size());
    }

    private void deleteCurrent() {
        if (images.isEmpty()) return;
        deleted.add(images.remove(viewPager.getCurrentItem()));
        updateResult();
        if (images.isEmpty()) {
            getActivity().finish();
            return;
        }
        viewPager.getAdapter().notifyDataSetChanged();
        showIndex();
    }

    private void updateResult() {
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(KEY_OUTPUT_DELETE_IMAGE_ARRAY, deleted));
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            Image image = images.get(position);
            String url = image.url != null ? image.url : image.smallUrl;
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
