package android.databinding;

import android.view.View;

import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.databinding.ActivityGameCenterBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentGameCenterBindingImpl;
import com.mirovik.sdaccountkey.databinding.FragmentWestoneTestBindingImpl;

import java.lang.reflect.Field;

/**
 * The mapper the old data binding library (android.databinding.DataBindingUtil) loads from the app, as its
 * build would generate it: it names the layouts of the old-generation bindings only.
 */
class DataBinderMapper {
    /** The app's minSdkVersion: the library reads it to choose how views are watched. */
    static final int TARGET_MIN_SDK = 21;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_game_center) {
            if ("layout/activity_game_center_0".equals(tag)) {
                return new ActivityGameCenterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_game_center is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_game_center) {
            if ("layout/fragment_game_center_0".equals(tag)) {
                return new FragmentGameCenterBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_game_center is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_westone_test) {
            if ("layout/fragment_westone_test_0".equals(tag)) {
                return new FragmentWestoneTestBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_westone_test is invalid. Received: " + tag);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // none of the old layouts has a merge root
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_game_center_0":
                return R.layout.activity_game_center;
            case "layout/fragment_game_center_0":
                return R.layout.fragment_game_center;
            case "layout/fragment_westone_test_0":
                return R.layout.fragment_westone_test;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        for (Field field : BR.class.getFields()) {
            try {
                if (field.getType() == int.class && field.getInt(null) == id) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
