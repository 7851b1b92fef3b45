/*
 * Shows each external input device as a RecyclerView row with its product name and an icon chosen
 * by device type. Every bind and count reads the public deviceList directly, and nothing here
 * calls a notify method, so callers that fill or replace the list must notify the adapter
 * themselves.
 */
package cn.belbevo.cloudgamelauncher.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.belbevo.cloudgamelauncher.R;
import cn.belbevo.cloudgamelauncher.adapter.holder.ExternalDeviceHolder;
import cn.belbevo.cloudgamelauncher.bean.ExternalDevice;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 *  外接设备适配器
 */
public class ExternalDeviceAdapter extends RecyclerView.Adapter<ExternalDeviceHolder> {

    private final Context mContext;

    /**
     * Public and mutable: callers add or replace devices here, and the adapter sees the change
     * only after they notify it.
     */
    public List<ExternalDevice> deviceList = new ArrayList<>();

    public ExternalDeviceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ExternalDeviceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_external_device, parent,false);
        return new ExternalDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExternalDeviceHolder holder, int position) {
        ExternalDevice device = deviceList.get(position);
        holder.getDeviceNameView().setText(device.getProductName());
        // Type 1 maps to the joystick icon, 2 to the mouse and 3 to the keyboard; any other type
        // keeps resource id 0, and that value is passed to Glide as it is.
        int deviceIconSource = 0;
        if (device.getDeviceType() == 1) {
            deviceIconSource = R.mipmap.ic_type_joystick;
        } else if (device.getDeviceType() == 3) {
            deviceIconSource = R.mipmap.ic_type_keyboard;
        } else if (device.getDeviceType() == 2) {
            deviceIconSource = R.mipmap.ic_type_mouse;
        }
        Glide.with(mContext).load(deviceIconSource)
                .into(holder.getDeviceIconView());
    }

    @Override
    public int getItemCount() {
        return deviceList.size();
    }
}
