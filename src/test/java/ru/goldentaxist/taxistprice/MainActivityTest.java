package ru.goldentaxist.taxistprice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPreferences;

/** J1: the app starts, its state is initialised and a screen is shown. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startInitialisesStateAndShowsContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(AppPreferences.prefs);
        List<?> lines = (List<?>) AppPreferences.logLines.getValue();
        assertTrue(lines.toString(), lines.stream().anyMatch(l -> l.toString().endsWith("Приложение запущено")));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
    }
}
