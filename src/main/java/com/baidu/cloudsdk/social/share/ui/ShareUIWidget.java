/*
 * Keeps one static widget that holds the latest SocialShare and reuses a ShareUIPopup between
 * calls. show checks its arguments with Validator, reuses or rebuilds the popup, updates its
 * content and listener, and opens it at the bottom center of the parent.
 */
package com.baidu.cloudsdk.social.share.ui;

import android.view.Gravity;
import android.view.View;

import com.baidu.cloudsdk.IBaiduListener;
import com.baidu.cloudsdk.common.util.Validator;
import com.baidu.cloudsdk.social.share.ShareContent;
import com.baidu.cloudsdk.social.share.SocialShare;

import unnamed.ShareUIPopup;

public class ShareUIWidget {

    private SocialShare socialShare;
    private ShareUIPopup popup;
    
    private static ShareUIWidget instance;
    
    private ShareUIWidget(SocialShare share) {
        setSocialShare(share);
    }
    
    private void setSocialShare(SocialShare share) {
        Validator.notNull(share, "share");
        socialShare = share;
    }
    
    /**
     * Later calls replace the stored SocialShare instead of creating a new widget.
     */
    public static ShareUIWidget getInstance(SocialShare share) {
        if(instance == null) {
            instance = new ShareUIWidget(share);
        } else {
            instance.setSocialShare(share);
        }
        return instance;
    }
    
    public void show(View parent, final ShareContent content,
            SocialShare.UIWidgetStyle style,
            IBaiduListener listener) {
        
        Validator.notNull(parent, "parent");
        Validator.notNull(content, "content");
        Validator.notNull(style, "style");
        
        // The popup is rebuilt when missing, or when the share's context or the requested style
        // differs by reference.
        if (popup == null 
                || popup.getContext() != socialShare.getContext()
                || popup.getStyle() != style) {
            popup = new ShareUIPopup(socialShare.getContext());
            popup.setSocialShare(socialShare).setStyle(style);
        }
        popup.setContent(content).setListener(listener);
        
        // A popup that is already showing only takes the new content and listener.
        if (!popup.isShowing()) {
            popup.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
    
}
