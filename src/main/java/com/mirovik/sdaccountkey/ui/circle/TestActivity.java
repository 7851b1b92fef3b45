/*
 * Hosts a single AskDetailFragment that fills the whole window, with no title bar, and gives it a
 * resource id of "2" as its only argument.
 */
package com.mirovik.sdaccountkey.ui.circle;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.constant.ParamName;
import com.mirovik.sdaccountkey.ui.circle.detail.AskDetailFragment;

public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        // Has to come before super.onCreate and before any content view is set, or the window
        // feature request fails.
        supportRequestWindowFeature( Window.FEATURE_NO_TITLE );
        super.onCreate( savedInstanceState );

        FrameLayout frameLayout = new FrameLayout( getApplicationContext() );
        // Fresco is set up before the fragment, which may load images, is added.
        Fresco.initialize(this);
        setContentView(frameLayout, new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT ) );
        try {
            // After recreation the restored fragment is already in the content container, so a
            // second one is not stacked on top of it.
            if ( getSupportFragmentManager().findFragmentById( android.R.id.content ) == null ) {
                Fragment fragment = new AskDetailFragment();
                attachFragment( getSupportFragmentManager(), fragment );
            }
        }
        catch ( Exception e ) {
            // Any exception while creating or attaching the fragment is rethrown as
            // IllegalStateException without the original cause.
            throw new IllegalStateException( "Has suningsuning in new instance of fragment" );
        }
    }

    private void attachFragment( FragmentManager fmg, Fragment fragment )
    {
        FragmentTransaction transaction = fmg.beginTransaction();
        Bundle bundle = new Bundle();
        // Only the resource id is set; the circle id key stays absent.
        bundle.putString(ParamName.BundleResouceId, "2");
        fragment.setArguments(bundle);

        transaction.add( android.R.id.content, fragment );
        // Lets the add go through even after state has been saved, at the cost of the transaction
        // being lost if the state is restored.
        transaction.commitAllowingStateLoss();
    }
}
