/*
 * PopupWindow that pages through guide images. It takes the drawables from UIConfig, or two
 * bundled images when none are configured, and builds one pager page and one indicator dot per
 * drawable. The left and right arrows move the pager by one page. onPageSelected then updates
 * curSelectedPos, the dots and which arrows are visible, so the page count, dots and arrows all
 * follow guideImageResources. showPopupWindow toggles: it shows the popup centred when hidden and
 * dismisses it when showing.
 */
package cn.belbevo.cloudgamelauncher.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.adapter.GuideAdapter;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;
import cn.belbevo.cloudgamelauncher.utils.config.UIConfig;
import cn.belbevo.cloudgamelauncher.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class GameGuideDialog extends PopupWindow implements ViewPager.OnPageChangeListener, View.OnClickListener {
    
    private NoScrollViewPager vpGuide;
    private LinearLayout llIndicator;
    private AppCompatImageView leftButton;
    private AppCompatImageView rightButton;
    
    private int curSelectedPos = 0;
    private Drawable[] guideImageResources;
        
    public GameGuideDialog(Context context) {
        super(context);
        init(context);
    }
    
    private void init(Context context) {
        View guideDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_game_guide, null);
        // Two thirds of the cloud-game width by three quarters of its height, the same proportions
        // as FeedbackDialog. For example, 1920x1080 gives 1280x810.
        int height = (PhoneInfoUtil.getCloudGameHeight(context) * 3)/4;
        int width = (PhoneInfoUtil.getCloudGameWidth(context) * 2)/3;
        guideDialogView.setBackgroundResource(R.drawable.bg_setting);
        setContentView(guideDialogView);
        setWidth(width);
        setHeight(height);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(context, guideDialogView);
    }
    
    private void initView(Context context, View guideDialogView) {
        vpGuide = guideDialogView.findViewById(R.id.vp_no_scroll);
        vpGuide.addOnPageChangeListener(this);
        // initData must run first because it sets guideImageResources. Both initIndicators and the
        // arrow visibility below read that array.
        GuideAdapter adapter = new GuideAdapter(initData(context));
        vpGuide.setAdapter(adapter);
        
        llIndicator = guideDialogView.findViewById(R.id.ll_indicator);
        leftButton = guideDialogView.findViewById(R.id.left_indicator_button);
        rightButton = guideDialogView.findViewById(R.id.right_indicator_button);
        initIndicators(context);

        leftButton.setVisibility(View.GONE);
        // Starting on page 0, the left arrow is hidden and the right arrow shows only when there
        // are at least two pages. With one image both arrows stay hidden.
        rightButton.setVisibility(guideImageResources.length > 1 ? View.VISIBLE : View.GONE);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        
        View ivCloseGuideDialog = guideDialogView.findViewById(R.id.iv_close_guide_dialog);
        ivCloseGuideDialog.setOnClickListener(v -> dismiss());
    }
    
    private List<View> initData(Context context) {
        List<View> guideViews = new ArrayList<>();
        guideImageResources = UIConfig.getLauncherGuideImageResources();
        // Only null falls back to the bundled images. An empty array would give no pages and no
        // dots.
        if (guideImageResources == null) {
            guideImageResources = new Drawable[]{
                ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_operation_gesture, null),
                    ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_operation_setting, null)
            };
        }
        for (Drawable drawable : guideImageResources) {
            View guideView = LayoutInflater.from(context).inflate(R.layout.item_game_guide, null);
            AppCompatImageView guidePicView = guideView.findViewById(R.id.iv_guide_pic);
            guidePicView.setImageDrawable(drawable);
            guideViews.add(guideView);
        }
        return guideViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        curSelectedPos = position;
        // Relies on llIndicator holding exactly one dot per image, in the same order, as added by
        // initIndicators.
        for (int i = 0; i < guideImageResources.length; i++) {
            AppCompatImageView pointView = (AppCompatImageView) llIndicator.getChildAt(i);
            if (i == curSelectedPos) {
                pointView.setImageResource(R.mipmap.ic_point_mark_selected);
            } else {
                pointView.setImageResource(R.mipmap.ic_point_mark_3);
            }
        }
        //首页隐藏左按钮，末页隐藏右按钮
        if (curSelectedPos == 0) {
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.VISIBLE);
        } else if (curSelectedPos == guideImageResources.length - 1) {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.GONE);
        } else {
            leftButton.setVisibility(View.VISIBLE);
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.left_indicator_button) {
            // The arrows are hidden at the first and last pages, so these steps stay in range.
            // ViewPager also clamps the index.
            vpGuide.setCurrentItem(curSelectedPos - 1);
        } else if (viewId == R.id.right_indicator_button) {
            vpGuide.setCurrentItem(curSelectedPos + 1);
        }
    }
    
    private void initIndicators(Context context) {
        for (int i = 0; i < guideImageResources.length; i++) {
            AppCompatImageView imageView = new AppCompatImageView(context);
            if (curSelectedPos == i) {
                imageView.setImageResource(R.mipmap.ic_point_mark_selected);
            } else {
                imageView.setImageResource(R.mipmap.ic_point_mark_3);
            }
            llIndicator.addView(imageView);
            // Read after addView, because the LinearLayout assigns LinearLayout.LayoutParams only
            // when the child is added.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.gravity = Gravity.CENTER;
            // Each dot gets an 8 dp left margin, spacing the row evenly.
            layoutParams.leftMargin = PhoneInfoUtil.dip2px(context, 8);
            imageView.setLayoutParams(layoutParams);
        }
    }
    
    public void showPopupWindow(View parent){
        // A second call while the popup is showing closes it, so the same trigger opens and closes
        // the guide.
        if (!this.isShowing()){
            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }else {
            this.dismiss();
        }
    }
}
