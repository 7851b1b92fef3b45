// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk), not the real library.
package com.cmic.gen.sdk.view;

import android.view.View;

/**
 * Plain stand-in: the look of the one-key login page. The stand-in shows no such page, so the
 * builder keeps none of the settings.
 */
public class GenAuthThemeConfig {

    public static class Builder {
        public Builder setStatusBar(int color, boolean lightText) { return this; }
        public Builder setClauseStatusColor(int color) { return this; }
        public Builder setClauseColor(int baseColor, int clauseColor) { return this; }
        public Builder setClauseLayoutResID(int layoutResId, String returnId) { return this; }
        public Builder setNavColor(int color) { return this; }
        public Builder setNavTextSize(int size) { return this; }
        public Builder setNavTextColor(int color) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setNavTextGetWebViewTittle(boolean fromWebView) { return this; }
        public Builder setAuthContentView(View view) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setLogBtn(int width, int height) { return this; }
        public Builder setLogBtnMargin(int left, int right) { return this; }
        public Builder setLogBtnImgPath(String imagePath) { return this; }
        public Builder setLogBtnText(String text, int color, int size, boolean bold) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setPrivacyAlignment(String text, String name1, String url1, String name2, String url2,
                                           String name3, String url3, String name4, String url4) { return this; }
        public Builder setPrivacyMargin(int left, int right) { return this; }
        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean gravityCenter, boolean bold) { return this; }
        public Builder setPrivacyOffsetY(int offsetY) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setPrivacyAnimation(String animation) { return this; }
        public Builder setPrivacyBookSymbol(boolean bookSymbol) { return this; }
        public Builder setCheckTipText(String text) { return this; }
        public Builder setCheckBoxImgPath(String checkedImage, String uncheckedImage, int width, int height) { return this; }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig();
        }
    }
}
