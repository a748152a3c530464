package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import ru.goldentaxist.taxistprice.MainActivity;
import ru.goldentaxist.taxistprice.StartApp;
import ru.goldentaxist.taxistprice.overlay.OverlayService;

/** The bubble dragged, its position kept; a tap opens the permissions, also on the open main screen. */
@RunWith(RobolectricTestRunner.class)
public class OverlayDragListenerTest {
    static void touch(OverlayService s, int action, float x) {
        // Only x varies; y stays 300 and both event times are 0.
        s.root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 300, 0));
    }

    @Test
    public void moveBeyondSixPxDragsAndSavesTapOpensPermissions() throws Exception {
        TaxiServer taxi = TaxiServer.start();
        // Dropping the cached preferences makes the service start from stored values.
        AppPreferences.prefs = null;
        ServiceController<OverlayService> c = Robolectric.buildService(OverlayService.class).create();
        OverlayService s = c.get();
        ShadowLooper.idleMainLooper();
        int x = s.bubbleParams.x;
        int y = s.bubbleParams.y;
        touch(s, MotionEvent.ACTION_DOWN, 100);
        // A 5 px move stays a tap. At 7 px it becomes a drag, and the bubble moves by the whole 7
        // px from the down point.
        touch(s, MotionEvent.ACTION_MOVE, 105);
        assertEquals(x, s.bubbleParams.x);
        touch(s, MotionEvent.ACTION_MOVE, 107);
        assertEquals(x + 7, s.bubbleParams.x);
        touch(s, MotionEvent.ACTION_UP, 107);
        // Clearing the cache and reloading shows the position was stored on release, not only held
        // in memory.
        AppPreferences.prefs = null;
        AppPreferences.pillX = null;
        AppPreferences.init(s);
        assertEquals(Integer.valueOf(x + 7), AppPreferences.pillX);
        assertEquals(Integer.valueOf(y), AppPreferences.pillY);

        // In this state a tap with no move opens MainActivity on the permissions.
        s.setStatus(OverlayState.NO_SERVICE);
        touch(s, MotionEvent.ACTION_DOWN, 100);
        touch(s, MotionEvent.ACTION_UP, 100);
        Intent opened = Shadows.shadowOf(s).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("show_permissions", false));
        // the open main screen follows it (no heartbeat of the reading service: the screen stays)
        AppPreferences.lastHeartbeat.setValue(0L);
        StartApp.grantAll();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(main.get().getHost().texts().contains("Поддержка"));
        // The intent reaches the running screen as a new intent, not as a new activity.
        main.newIntent(opened);
        ShadowLooper.idleMainLooper();
        assertTrue(main.get().getHost().texts().contains("Разрешения"));
        // Destroying the service and stopping the server keep them out of later tests.
        c.destroy();
        taxi.stop();
    }
}
