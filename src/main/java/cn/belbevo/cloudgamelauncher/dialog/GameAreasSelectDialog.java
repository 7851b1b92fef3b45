/*
 * Area-selection popup built on BasePopupWindow. It inflates a layout with a RecyclerView and a
 * game-name label and exposes both through getters, so a caller can fill them. It keeps focus on
 * the list for key navigation. An outside touch, a back press, or an Escape/Back key-down first
 * notifies the OnAreasDialogListener. The show and dismiss animations follow the orientation: a
 * centred scale in landscape, otherwise a slide from and to the bottom.
 */
package cn.belbevo.cloudgamelauncher.dialog;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.impl.OnAreasDialogListener;
import cn.belbevo.cloudgamelauncher.razerdp.basepopup.BasePopupWindow;
import cn.belbevo.cloudgamelauncher.razerdp.util.animation.AnimationHelper;
import cn.belbevo.cloudgamelauncher.razerdp.util.animation.ScaleConfig;
import cn.belbevo.cloudgamelauncher.razerdp.util.animation.TranslationConfig;
import cn.belbevo.cloudgamelauncher.utils.PhoneInfoUtil;

public class GameAreasSelectDialog extends BasePopupWindow implements View.OnFocusChangeListener {
    
    private AppCompatTextView gameNameView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private RecyclerView recyclerView;

    public AppCompatTextView getGameNameView() {
        return gameNameView;
    }

    public void setGameNameView(AppCompatTextView gameNameView) {
        this.gameNameView = gameNameView;
    }

    public GameAreasSelectDialog(Context context) {
        super(context);
    }

    private OnAreasDialogListener onAreasDialogListener;
    public void setOnAreasDialogListener(OnAreasDialogListener listener){
        this.onAreasDialogListener=listener;
    }
    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.dialog_select_game_areas);
        recyclerView = v.findViewById(R.id.rv_game_areas);
        gameNameView = v.findViewById(R.id.tv_game_name);
        setRecyclerView(recyclerView);
        setGameNameView(gameNameView);
        // The list takes focus as soon as the content exists. The focus listener then pulls focus
        // back whenever the list loses it.
        recyclerView.requestFocus();
        recyclerView.setOnFocusChangeListener(this);
        return v;
    }

    @Override
    public boolean onOutSideTouch() {
        if (onAreasDialogListener!=null){
            onAreasDialogListener.onAreasDismiss();
        }
        return super.onOutSideTouch();
    }

    @Override
    public boolean onBackPressed() {
        if (onAreasDialogListener!=null){
            onAreasDialogListener.onAreasDismiss();
        }
        return super.onBackPressed();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        if (PhoneInfoUtil.isLandScape(getContext())){
            return AnimationHelper.asAnimation()
                    .withScale(ScaleConfig.CENTER)
                    .toShow();
        }else {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_BOTTOM)
                    .toShow();
        }
    }
    
    @Override
    protected Animation onCreateDismissAnimation() {
        if (PhoneInfoUtil.isLandScape(getContext())){
            return AnimationHelper.asAnimation()
                    .withScale(ScaleConfig.CENTER)
                    .toDismiss();
        }else {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_BOTTOM)
                    .toDismiss();
        }
    }
    
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the list's own focus loss is handled. requestFocusFromTouch returns focus to it
        // even when the device is in touch mode.
        if (!hasFocus && v == getRecyclerView()) {
            getRecyclerView().requestFocusFromTouch();
        }
    }

    // 监听返回键
    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // Only key-down events are checked, so Escape or Back notifies the listener and dismisses
        // once per press rather than again on key-up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_ESCAPE:
                case KeyEvent.KEYCODE_BACK:
                    Log.e("遥控器返回键：","分区选择框消失");
                    if (onAreasDialogListener!=null){
                        onAreasDialogListener.onAreasDismiss();
                    }
                    // After dismissing, the event still goes to the base class, which receives the
                    // same key.
                    dismiss();
                    return super.onDispatchKeyEvent(event);
                default:
                    return super.onDispatchKeyEvent(event);
            }
        }
        return super.onDispatchKeyEvent(event);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Runs after the base dismiss handling and leaves the underlying PopupWindow
        // non-focusable.
        getPopupWindow().setFocusable(false);
    }
}
