/*
 * One introduction slide: a background drawable with an end button. The constructor fixes the
 * drawable id and whether the button shows. onCreateView inflates the layout, keeps the root and
 * the button in fields, and applies both settings. When shown, the button calls the listener's
 * onComplete on tap. The setters act only on the saved views, so they do nothing before
 * onCreateView has run.
 */
package com.mirovik.sdaccountkey.ui.introduction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.welcome.WelcomeListener;

public class IntroductionPage extends Fragment {

    /**
     * Drawable id used as the root background; it is 0 when the page is built with the no-argument
     * constructor.
     */
    private int resourceId;
    private Runnable runnable;
    private WelcomeListener listener;
    private ViewGroup viewroot;
    private View endIntroButton;
    /**
     * Read only in onCreateView. setEndButtonVisibility does not update it, so a recreated view
     * falls back to this value.
     */
    private boolean isVisible;

    public IntroductionPage(){}

    public IntroductionPage(int resourceId) {
        this.resourceId = resourceId;
        this.runnable = null;
        this.isVisible = false;
    }

    public IntroductionPage(int resourceId,boolean isVisible){
        this.resourceId = resourceId;
        this.runnable = null;
        this.isVisible = isVisible;
    }

    public IntroductionPage(int resourceId,Runnable runnable){
        this.resourceId = resourceId;
        this.runnable = runnable;
        this.isVisible = false;
    }

    public IntroductionPage(int resourceId,Runnable runnable,boolean isVisible){
        this.resourceId = resourceId;
        this.runnable = runnable;
        this.isVisible = isVisible;
    }

    public IntroductionPage(int resourceId,WelcomeListener listener,boolean isVisible){
        this.resourceId = resourceId;
        this.listener = listener;
        this.isVisible = isVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         viewroot = (ViewGroup) inflater.inflate(R.layout.introduction_page, container, false);
         // Looked up before setEndButtonVisibility runs, because that method does nothing while
         // this field is null.
         endIntroButton = viewroot.findViewById(R.id.endIntro);
        setEndButtonVisibility(isVisible);
        setViewRootBackgournd(resourceId);
        return viewroot;
    }

    /**
     * Changes only the current view. The id is not stored, so a recreated view reverts to
     * resourceId.
     */
    public void setViewRootBackgournd(int resourceId){
        if (viewroot!=null){
            viewroot.setBackgroundResource(resourceId);
        }
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }


    public void setEndButtonVisibility(boolean isVisible){
        if (isVisible&&endIntroButton!=null){
            endIntroButton.setVisibility(View.VISIBLE);
            // Each time this branch runs, a new click handler replaces the previous one; with a
            // null listener the tap is ignored.
            endIntroButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onComplete();
                    }
                }
            });
        }else if (!isVisible&&endIntroButton!=null){
            // INVISIBLE keeps the button's space in the layout. The click handler set earlier
            // stays attached, but an invisible view receives no taps.
            endIntroButton.setVisibility(View.INVISIBLE);
        }
    }
}
