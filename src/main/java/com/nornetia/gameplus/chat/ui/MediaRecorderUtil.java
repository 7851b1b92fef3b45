package com.nornetia.gameplus.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.nornetia.gameplus.chat.ui.controls.MessageBox;
import com.nornetia.gameplus.chat.ui.listener.RecordManager;
import com.nornetia.gameplus.chat.ui.util.FileOperate;
import com.nornetia.gameplus.chat.ui.util.ResourceHelper;

import java.io.File;
import java.util.UUID;

/**
 * The voice recording window of the chat screen: records to a .3gp file in the voice directory
 * with a live level meter, and on finish(true) hands a recording of at least one second to
 * ChatActivity.sendVoiceMessage.
 */
public class MediaRecorderUtil extends PopupWindow {
    private final ChatActivity activity;
    private final ImageView meter;
    private RecordManager recorder;
    private File file;

    public MediaRecorderUtil(ChatActivity activity) {
        super(activity);
        this.activity = activity;
        int layout = ResourceHelper.getId(activity, "R.layout.sdo_window_voice_rcd_hint");
        View view = layout != 0 ? LayoutInflater.from(activity).inflate(layout, null) : new ImageView(activity);
        View anim = view.findViewById(ResourceHelper.getId(activity, "R.id.voice_rcd_hint_anim"));
        meter = anim instanceof ImageView ? (ImageView) anim : view instanceof ImageView ? (ImageView) view : null;
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Starts recording; false when there is no voice directory or the recorder fails. */
    public boolean startRecording() {
        String dir = FileOperate.getDefaultDir(activity);
        if (dir.length() == 0) {
            return false;
        }
        file = new File(dir, UUID.randomUUID().toString().replace("-", "") + ".3gp");
        recorder = new RecordManager(activity, file, meter);
        activity.onStartRecordVoiceMessage();
        return recorder.startRecord();
    }

    /** Stops recording and closes the window; send passes the recording on, else it is deleted. */
    public void finish(boolean send) {
        long millis = recorder == null ? 0 : recorder.stopRecord();
        recorder = null;
        dismiss();
        activity.onFinishSendVoiceMessage();
        if (file == null) {
            return;
        }
        int seconds = (int) ((millis + 500) / 1000);
        if (send && seconds >= 1) {
            activity.sendVoiceMessage(seconds, file.getPath());
        } else {
            if (send) {
                MessageBox.show(activity, "", "录音时间太短");
            }
            file.delete();
        }
        file = null;
    }
}
