package cn.belbevo.cloudgamelauncher.adapter.holder;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import cn.belbevo.cloudgamelauncher.R;

/**
 * 外接设备holder
 */
public class ExternalDeviceHolder extends RecyclerView.ViewHolder {
    private final AppCompatImageView deviceIconView;
    private final AppCompatTextView deviceNameView;

    public ExternalDeviceHolder(@NonNull View itemView) {
        super(itemView);
        deviceIconView = itemView.findViewById(R.id.iv_device_icon);
        deviceNameView = itemView.findViewById(R.id.tv_device_name);
    }

    public AppCompatImageView getDeviceIconView() {
        return deviceIconView;
    }

    public AppCompatTextView getDeviceNameView() {
        return deviceNameView;
    }
}
