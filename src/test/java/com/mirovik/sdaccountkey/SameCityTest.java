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
import org.robolectric.shadows.ShadowToast;

import replacement.server.CityRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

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
        // The city last located is kept; the new fix (same city) is stored again.
        GlobalSettings.putString("gask_same_city_gps_citycode", "021");
        System.setProperty(com.amap.api.location.b.LOCATION_PROPERTY, "121.47,31.23,021");
        CityMainActivity a = AppRule.launch(CityMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityMainActivity.class));
        GridView grid = (GridView) a.findViewById(R.id.rooms_grid_view);
        AppRule.await("rooms", () -> grid.getAdapter().getCount() == 2);
        assertEquals("人民广场", ((TextView) a.findViewById(R.id.tv_view_name)).getText().toString());
        assertEquals("12人", ((TextView) a.findViewById(R.id.tv_view_count)).getText().toString());
        AppRule.await("fix stored", () -> "121.47".equals(GlobalSettings.getString2("gask_same_city_gps_longitude", "")));
    }

    /** A room the server marks closed (isOpen 0) only shows a notice; an open one opens its chat room. */
    @Test
    public void closedRoomDoesNotOpen() throws Exception {
        CityRoutes rooms = CityRoutes.of(app.server);
        rooms.addRoom("0755", "深圳湾", 8);
        rooms.addRoom("0755", "华强北", 4).put("isOpen", 0);
        GlobalSettings.putString("gask_same_city_gps_citycode", "0755");
        System.setProperty(com.amap.api.location.b.LOCATION_PROPERTY, "114.05,22.54,0755");
        CityMainActivity a = AppRule.launch(CityMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityMainActivity.class));
        GridView grid = (GridView) a.findViewById(R.id.rooms_grid_view);
        AppRule.await("rooms", () -> grid.getAdapter().getCount() == 1);
        grid.performItemClick(null, 0, 0);
        assertEquals("维护中，敬请期待", ShadowToast.getTextOfLatestToast());
        assertNull(AppRule.started(a));
        a.findViewById(R.id.rl_city_ad).performClick();
        assertEquals(com.mirovik.sdaccountkey.activity.sameCity.CityChatActivity.class.getName(),
                AppRule.started(a).getComponent().getClassName());
    }
}
