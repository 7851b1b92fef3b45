// Stand-in for the BasePopup library (repackaged in the launcher), not the real library: a popup whose
// content the subclass makes in onCreateContentView, shown with a plain PopupWindow over the current
// activity at the chosen gravity, with the back key and outside touches asked of the subclass.
package cn.belbevo.cloudgamelauncher.razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    public interface OnBeforeShowCallback {
        boolean onBeforeShow(View popupContentView, View anchorView, boolean hasShowAnimation);
    }

    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() { return true; }
    }

    private final Context context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.CENTER;
    private boolean backPressEnable = true;
    private boolean outSideDismiss = true;
    private OnBeforeShowCallback onBeforeShowCallback;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context) {
            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                if (onDispatchKeyEvent(event)) return true;
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP && onBackPressed()) dismiss();
                    return true;
                }
                return super.dispatchKeyEvent(event);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                boolean outside = event.getX() < contentView.getLeft() || event.getX() > contentView.getRight()
                        || event.getY() < contentView.getTop() || event.getY() > contentView.getBottom();
                if (outside && event.getAction() == MotionEvent.ACTION_UP && onOutSideTouch()) dismiss();
                return true;
            }
        };
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(() -> {
            onDismiss();
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    public Context getContext() { return context; }

    public PopupWindow getPopupWindow() { return popupWindow; }

    public void setBackground(Drawable background) { root.setBackground(background); }

    public void setBackPressEnable(boolean enable) { backPressEnable = enable; }

    public void setOutSideDismiss(boolean dismiss) { outSideDismiss = dismiss; }

    public void setPopupGravity(int gravity) { this.gravity = gravity; }

    public void setOnBeforeShowCallback(OnBeforeShowCallback callback) { onBeforeShowCallback = callback; }

    public void setOnDismissListener(OnDismissListener listener) { onDismissListener = listener; }

    public boolean isShowing() { return popupWindow.isShowing(); }

    public boolean onBackPressed() { return backPressEnable; }

    public boolean onOutSideTouch() { return outSideDismiss; }

    public boolean onDispatchKeyEvent(KeyEvent event) { return false; }

    /** Called once the popup has been dismissed. */
    public void onDismiss() { }

    protected Animation onCreateShowAnimation() { return null; }

    protected Animation onCreateDismissAnimation() { return null; }

    public void showPopupWindow() {
        Activity activity = context instanceof Activity ? (Activity) context : BasePopupComponentManager.getInstance().getTopActivity();
        if (activity == null || isShowing()) return;
        View anchor = activity.getWindow().getDecorView();
        Animation animation = onCreateShowAnimation();
        if (onBeforeShowCallback != null && !onBeforeShowCallback.onBeforeShow(contentView, anchor, animation != null)) return;
        if (contentView.getParent() == null) {
            root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        } else {
            ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
        if (animation != null) contentView.startAnimation(animation);
    }

    public void dismiss() {
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) return;
        popupWindow.dismiss();
    }
}
