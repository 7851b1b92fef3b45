/*
 * Draws a check mark as a stroke that grows from its start to its end over ANIMATOR_TIME.
 * Construction sizes the view from the cloud game area, sets up the paint and prepares a 0-to-1
 * animator. startAnimator then applies the stroke width and color, builds the three-point path
 * scaled by DEFAULT_SIZE and starts the animator. Each animator update stores the fraction and
 * invalidates, so onDraw draws that fraction of the path. A stroke width or path size set
 * afterwards reaches the drawing only at the next startAnimator, though onMeasure reads the size
 * on its next pass. Detaching the view cancels a running animation.
 */
package cn.belbevo.cloudgamelauncher.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

/**
 * 路径动画
 */
public class HookPathView extends View {

    /**
     * 动画的时间
     */
    public static final int ANIMATOR_TIME = 3000;

    private Paint mPaint;
    private PathMeasure mPathMeasure;
    private Path mDstPath;
    private ValueAnimator mRightMarkValueAnimator;
    /**
     * Fraction from 0 to 1 written by the animator; onDraw multiplies it by mPathLength, the full
     * path length measured when the path is built.
     */
    private float mAnimatorValue;
    private float mPathLength;
    private float mStrokeWidth = 8;
    /**
     * 默认长度
     */
    private int DEFAULT_SIZE;

    public HookPathView(Context context) {
        this(context, null);
    }

    public HookPathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        initMarkAnimator();
    }

    /**
     * 开始动画，供外部调用
     */
    public void startAnimator() {
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_fad8a1));
        initRightMarkPath();
        mRightMarkValueAnimator.start();
    }

    /**
     * 设置画笔宽度
     *
     * @param width 宽度值
     */
    public void setStrokeWidth(float width){
        this.mStrokeWidth = width;
    }

    public void setPathSize(int size){
        this.DEFAULT_SIZE = size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1、explain width and height
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // 2、handle wrap_content
        boolean wrapContent = widthSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.AT_MOST;
        // Under exact specs the view becomes a square of the smaller side, raised to at least
        // DEFAULT_SIZE: 300 by 400 with DEFAULT_SIZE 200 gives 300 by 300. If either side is
        // AT_MOST, the view is DEFAULT_SIZE square.
        int width = Math.min(widthSpecSize, heightSpecSize);
        if (!wrapContent) {
            width = Math.max(width, DEFAULT_SIZE);
            setMeasuredDimension(width, width);
        } else {
            setMeasuredDimension(DEFAULT_SIZE, DEFAULT_SIZE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mDstPath stays null until startAnimator builds the path, so nothing is drawn before
        // that.
        if (mDstPath == null) {
            return;
        }
        // 1、重置Path
        mDstPath.reset();
        mDstPath.lineTo(0, 0);
        // With a path length of 200 and an animator value of 0.5, the first 100 pixels of the
        // check are copied into mDstPath and drawn. The reset above clears the previous frame's
        // segment first.
        float stop = mPathLength * mAnimatorValue;
        // 2、截取片段
        mPathMeasure.getSegment(0, stop, mDstPath, true);
        // 3、绘制Path
        canvas.drawPath(mDstPath, mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 解绑View的时候,如果动画正在进行,则取消
        hideAnim();
    }

    /**
     * hide anim
     */
    public void hideAnim() {
        boolean running = mRightMarkValueAnimator != null && mRightMarkValueAnimator.isRunning();
        if (running) {
            mRightMarkValueAnimator.cancel();
        }
    }

    private void initPaint() {
        //判断横竖屏
        if (PhoneInfoUtil.isLandScape(getContext())) {
            // Landscape uses 38% of the cloud game height, for example 1080 gives 410. Portrait
            // uses 20% of the width.
            DEFAULT_SIZE = (int) (PhoneInfoUtil.getCloudGameHeight(getContext()) * 0.38f);
        } else {
            DEFAULT_SIZE = (int) (PhoneInfoUtil.getCloudGameWidth(getContext()) * 0.2f);
        }
        // 1、画笔
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置线冒样式
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置抖动
        mPaint.setDither(true);
        // 设置描边
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * init mark animator
     */
    private void initMarkAnimator() {
        // Runs from 0 to 1 over ANIMATOR_TIME, slow at both ends, redrawing on every frame.
        mRightMarkValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // 1.1-添加监听
        mRightMarkValueAnimator.addUpdateListener(animation -> {
            mAnimatorValue = (float) animation.getAnimatedValue();
            invalidate();
        });
        // 1.2-动画相关属性
        mRightMarkValueAnimator.setDuration(ANIMATOR_TIME);
        // set right Mark  animator interpolator
        mRightMarkValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * initRightMarkPath
     */
    private void initRightMarkPath() {
        // All three points are fractions of DEFAULT_SIZE: at 200 they are (60,100), (86,132) and
        // (150,80), which stays inside a view of at least DEFAULT_SIZE.
        int centerX = DEFAULT_SIZE;
        int centerY = DEFAULT_SIZE;
        Path rightMarkPath = new Path();
        rightMarkPath.moveTo(
                (float) (centerX * 0.3), (float) (centerY * 0.5));
        rightMarkPath.lineTo(
                (float) (DEFAULT_SIZE * 0.43), (float) (DEFAULT_SIZE * 0.66));
        rightMarkPath.lineTo(
                (float) (DEFAULT_SIZE * 0.75), (float) (DEFAULT_SIZE * 0.40));
        mPathMeasure = new PathMeasure();
        mPathMeasure.setPath(rightMarkPath, false);
        mPathLength = mPathMeasure.getLength();
        mDstPath = new Path();
    }

}
