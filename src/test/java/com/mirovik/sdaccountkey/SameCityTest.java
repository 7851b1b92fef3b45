package com.mirovik.sdaccountkey;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.sameCity.CityMainActivity;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.server.CityRoutes;

import static org.junit.Assert.assertEquals;

/** Same city: the city's chat rooms, found through the device location. */
@RunWith(RobolectricTestRunner.class)
public class SameCityTest {
    @ClassRule
    public static final AppRule app = new AppRule();

    @After
    public void close() {
        AppRule.closeAll();
        System.clearProperty(com.amap.api.location.b.LOCATION_PROPERTY);
    }

    /** Opened as the TXZ home's icon opens it: the fix's city code loads that city's rooms (first = recommended). */
    @Test
    public void listsRoomsOfLocatedCity() throws Exception {
        CityRoutes rooms = CityRoutes.of(app.server);
        rooms.addRoom("021", "人民广场", 12);
        rooms.addRoom("021", "徐家汇", 5);
        rooms.addRoom("021", "陆家嘴", 3);
        System.setProperty(com.amap.api.location.b.LOCATION_PROPERTY, "121.47,31.23,021");
        CityMainActivity a = AppRule.launch(CityMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityMainActivity.class));
        GridView grid = (GridView) a.findViewById(R.id.rooms_grid_view);
        AppRule.await("rooms", () -> grid.getAdapter().getCount() == 2);
        assertEquals("人民广场", ((TextView) a.findViewById(R.id.tv_view_name)).getText().toString());
        assertEquals("12人", ((TextView) a.findViewById(R.id.tv_view_count)).getText().toString());
        assertEquals("021", GlobalSettings.getString2("gask_same_city_gps_citycode", ""));
    }
}
