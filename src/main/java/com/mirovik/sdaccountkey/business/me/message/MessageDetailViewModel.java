package com.mirovik.sdaccountkey.business.me.message;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.ChatMessageUser;
import com.quararex.mcommon.util.TimeHelper;

/**
 * Header of a system message's detail page: its title and time (the body is shown as HTML by the
 * page itself).
 */
public class MessageDetailViewModel extends PageWrapper {
    public String title;
    public String createTime;

    public MessageDetailViewModel(ChatMessageUser message) {
        if (message != null) {
            ChatMessageUser.ExtraInfo extraInfo = message.getExtraInfo();
            title = extraInfo == null ? message.message : extraInfo.title;
            createTime = TimeHelper.toSysMessageTimeString(message.createTime);
        }
    }
}
