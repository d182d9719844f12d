/*
 * Shows a settings screen built entirely from the main_preferences XML resource, with choices
 * saved to shared preferences.
 */
package com.belvenex.belvenex;

import android.os.Bundle;
import android.preference.PreferenceActivity;

@SuppressWarnings("deprecation")
public class GameOptions extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.main_preferences);
    }
}
