/*
 * Robolectric tests for the ResideMenuInfo header card. They check the name and signature texts,
 * the sports grid with its five-item cap, and that the avatar shows the default head until an
 * asynchronous download lands. Helpers read the views by their ids.
 */
package com.melvinor.www.base.ResideMenu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import com.melvinor.www.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ResideMenuInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cardShowsAtMostFiveSports() {
        List<Drawable> sports = new ArrayList<>();
        for (int i = 0; i < 8; i++)
            sports.add(new ColorDrawable(i));
        // Eight sports are passed, so the grid must drop the last three.
        ResideMenuInfo info = new ResideMenuInfo(context, null, "Ann", "Runs", sports);
        assertEquals("Ann Runs", texts(info));
        assertSports(info, sports.subList(0, 5));
        // Setting the list to null and calling setsports again must leave the grid empty rather
        // than keep the old cells.
        info.sports = null;
        info.setsports();
        assertSports(info, sports.subList(0, 0));
        // Three sports fall under the cap, so all of them show in order.
        info.sports = sports.subList(5, 8);
        info.setsports();
        assertSports(info, sports.subList(5, 8));
    }

    @Test
    public void oneArgumentCardShowsWhatIsSet() {
        ResideMenuInfo info = new ResideMenuInfo(context);
        info.setTitle("Bob");
        info.setDengJi("Lv3");
        info.setIcon(R.drawable.icon_default_head);
        assertEquals("Bob Lv3", texts(info));
        assertEquals(R.drawable.icon_default_head, icon(info));
    }

    @Test
    public void avatarShowsDefaultUntilDownloaded() throws Exception {
        // Once downloaded, the head is a bitmap, not the resource.
        ResideMenuInfo missing = new ResideMenuInfo(context, "file:none", "", "", null);
        ResideMenuInfo head = new ResideMenuInfo(context, "file:src/main/res/drawable/icon_default_head.png", "", "", null);
        // Polls up to 500 times at 10 ms each, about five seconds, idling the main looper so the
        // posted setImageBitmap can run.
        for (int i = 0; i < 500 && icon(head) == R.drawable.icon_default_head; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A value of -1 means the drawable was not created from a resource id, so the decoded
        // bitmap has replaced the default.
        assertEquals(-1, icon(head));
        // The missing file never opens, so the default stays.
        assertEquals(R.drawable.icon_default_head, icon(missing));
    }

    private static String texts(View info) {
        return info.<TextView>findViewById(R.id.tv_name).getText() + " "
                + info.<TextView>findViewById(R.id.tv_signature).getText();
    }

    private static int icon(View info) {
        // Reports the resource id that the shown drawable was created from.
        return shadowOf(info.<ImageView>findViewById(R.id.image_icon).getDrawable()).getCreatedFromResId();
    }

    private static void assertSports(View info, List<Drawable> sports) {
        Adapter cells = info.<GridView>findViewById(R.id.gv_sports).getAdapter();
        assertEquals(sports.size(), cells.getCount());
        for (int i = 0; i < sports.size(); i++)
            assertSame(sports.get(i), cells.getView(i, null, null).findViewById(R.id.sport).getBackground());
    }
}
