package com.mirovik.sdaccountkey;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.me.settings.SettingsFragment;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 关于我们, opened from the settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
    }

    /** The debug switches show inside their debug rows, with the row's word, once ten taps show those rows. */
    @Test
    public void tenTapsShowTheDebugRowsWithTheirSwitches() throws Exception {
        GenericFragmentActivity settings = AppRule.launch(GenericFragmentActivity.class,
                GenericFragmentActivity.buildIntent(RuntimeEnvironment.getApplication(), SettingsFragment.class, new Bundle()));
        CircleTest.find(AuthTest.content(settings), "关于我们").performClick();
        View page = AuthTest.content(AuthTest.page(settings));
        String[][] rows = {{"单条上报", "ReportSingleOn"}, {"WebView调试", "Debug_WebviewDebugOn"}};
        for (String[] row : rows) {
            assertFalse(row[0], AuthTest.find((View) CircleTest.find(page, row[0]).getParent(), ImageView.class).isShown());
        }
        for (int i = 0; i < 10; i++) {
            page.findViewById(R.id.showDebugMode).performClick();
        }
        AppRule.await("the debug rows", () -> CircleTest.find(page, rows[0][0]).isShown());
        for (String[] row : rows) {
            ImageView toggle = AuthTest.find((View) CircleTest.find(page, row[0]).getParent(), ImageView.class);
            assertTrue(row[0], toggle.isShown() && toggle.getHeight() > 0);
            toggle.performClick();
            assertTrue(row[1], SharedPreferencesUtil.getDefault().getValue(row[1], false));
            toggle.performClick(); // off again: the report size and WebView switch are static, kept for the next tests
            assertFalse(row[1], SharedPreferencesUtil.getDefault().getValue(row[1], true));
        }
    }
}
