/*
 * Robolectric tests that open the settings screen and check two things: its list preferences
 * appear in a fixed order with their defaults, and picking a value saves it to the default shared
 * preferences.
 */
package com.belvenex.belvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class GameOptionsTest {
    /**
     * Order matters: index i must match the i-th preference on the screen, and the array length
     * must equal the screen's preference count.
     */
    private static final String[] KEYS = {"PartnerMethod", "ModeOfPlay", "CardPlayedSpeed", "TrickSpeed", "SoundOptions",
        "VoiceSpeed", "ShowInTheHoleCard", "ShowPartner", "NoPicker", "ScoringMethod", "CallUpPartner"};

    @Test
    public void showsTheElevenListChoicesWithTheirDefaults() {
        PreferenceScreen screen = Robolectric.setupActivity(GameOptions.class).getPreferenceScreen();
        assertEquals(KEYS.length, screen.getPreferenceCount());
        for (int i = 0; i < KEYS.length; i++) {
            ListPreference list = (ListPreference) screen.getPreference(i);
            assertEquals(KEYS[i], list.getKey());
            assertNotEquals(KEYS[i], 0, list.getEntries().length);
            assertEquals(KEYS[i], list.getEntries().length, list.getEntryValues().length);
            // With fresh preferences, each list's current value must equal its first entry value.
            assertEquals(KEYS[i], list.getEntryValues()[0], list.getValue());
        }
    }

    @Test
    public void choosingAValueStoresItAndShowsItsEntry() {
        GameOptions options = Robolectric.setupActivity(GameOptions.class);
        // Clicking row 0 opens the first preference, PartnerMethod, whose choices appear in an
        // AlertDialog.
        options.getListView().performItemClick(null, 0, 0);
        // Idling the main looper lets the dialog show before the test looks it up; the second idle
        // likewise lets the chosen row be applied.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CA", PreferenceManager.getDefaultSharedPreferences(options).getString("PartnerMethod", null));
        assertEquals("Called Ace", ((ListPreference) options.findPreference("PartnerMethod")).getEntry());
    }
}
