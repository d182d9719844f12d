/*
 * Robolectric tests that start MainActivity through the package's launch intent, then check the
 * layout chosen for each screen size and the contents and behaviour of its options menu.
 */
package com.belvenex.belvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Resolves the launcher intent first, so a test fails if the launcher entry is not
     * MainActivity, then runs the activity through its full setup lifecycle.
     */
    private static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void theLauncherShowsTheMainScreenOnEveryScreenSize() {
        String[] sizes = {"normal", "large", "xlarge"};
        // Expected root view class for each size, matched to sizes by index: normal should get a
        // LinearLayout root, while large and xlarge should get a FrameLayout.
        Class<?>[] roots = {LinearLayout.class, FrameLayout.class, FrameLayout.class};
        for (int i = 0; i < sizes.length; i++) {
            // The leading plus adds the size qualifier to the current configuration rather than
            // replacing it, so each pass launches under a new size.
            RuntimeEnvironment.setQualifiers("+" + sizes[i]);
            MainActivity activity = launch();
            ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(sizes[i], roots[i], content.getChildAt(0).getClass());
            assertNotNull(sizes[i], activity.findViewById(R.id.btnDeal));
            assertNotNull(sizes[i], activity.findViewById(R.id.ncTrump));
        }
    }

    @Test
    public void theGameMenuHoldsItsItemsAndOpensTheGameOptions() {
        MainActivity activity = launch();
        Menu menu = shadowOf(activity).getOptionsMenu();
        String[] titles = {"Game Options", "Stats", "New Game", "Help"};
        assertEquals(titles.length, menu.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
        // Clicking the item must start GameOptions; the test reads back the recorded intent
        // instead of any activity actually starting.
        shadowOf(activity).clickMenuItem(R.id.GameOptions);
        assertEquals(GameOptions.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
