/*
 * Launch screen that picks one of three layouts by the device's screen-size class and offers a
 * menu whose Game Options entry opens the settings screen.
 */
package com.belvenex.belvenex;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Masking keeps only the size bits of screenLayout, so the comparisons below ignore the
        // other flags packed into the same int.
        int size = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (size == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setContentView(R.layout.main_mtab);
        } else if (size == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setContentView(R.layout.main_stab);
        } else {
            setContentView(R.layout.main_phone);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.game_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Game Options item is handled here; any other id falls through to the
        // superclass.
        if (item.getItemId() == R.id.GameOptions) {
            startActivity(new Intent(this, GameOptions.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
