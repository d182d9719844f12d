/*
 * Robolectric checks on packaged resources: every generated id resolves to its own type and name,
 * every screen inflates in all three size variants with its expected views, and each drawable
 * loads.
 */
package com.belvenex.belvenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /** Each screen: its phone, small tablet and medium tablet layouts, then its first and last id. */
    private static final int[][] SCREENS = {
        {R.layout.asdealt_phone, R.layout.asdealt_stab, R.layout.asdealt_mtab, R.id.imgP3C1, R.id.lblDealer},
        {R.layout.blitzcrack_phone, R.layout.blitzcrack_stab, R.layout.blitzcrack_mtab, R.id.cbCrack, R.id.btnDiscard2},
        {R.layout.declareace_phone, R.layout.declareace_stab, R.layout.declareace_mtab, R.id.linearLayout1, R.id.textView1},
        {R.layout.declarejack_phone, R.layout.declarejack_stab, R.layout.declarejack_mtab, R.id.linearLayout2, R.id.btnJC},
        {R.layout.intheholecard_phone, R.layout.intheholecard_stab, R.layout.intheholecard_mtab, R.id.txtInTheHole, R.id.txtInTheHole},
        {R.layout.main_phone, R.layout.main_stab, R.layout.main_mtab, R.id.btnDeal, R.id.ncTrump},
        {R.layout.newgame_phone, R.layout.newgame_stab, R.layout.newgame_mtab, R.id.relativeLayout1, R.id.btnNo},
        {R.layout.peekatdiscard_phone, R.layout.peekatdiscard_stab, R.layout.peekatdiscard_mtab, R.id.imgDiscard1, R.id.txtDiscardPoints},
        {R.layout.priorhand_phone, R.layout.priorhand_stab, R.layout.priorhand_mtab, R.id.imgT3C1, R.id.lblDoublers},
        {R.layout.stats_phone, R.layout.stats_stab, R.layout.stats_mtab, R.id.txtGameStats, R.id.btnClear},
    };

    /**
     * Shared by all tests to look up, inflate and load resources.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantOfBothRClassesNamesItsResource() throws IllegalAccessException {
        Resources resources = context.getResources();
        // Both the app's R and the second package's R are walked, so constants in either class
        // must point at resources named as the field says.
        for (Class<?> r : new Class<?>[] {R.class, com.belvenex.sheepsheadthegamefreetrial.R.class}) {
            // Each nested class is one resource type, and its simple name should equal that
            // resource's type name.
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // The fields are static ints, so getInt takes a null receiver.
                    int id = field.getInt(null);
                    // For example, field layout.main_phone must resolve to type layout and entry
                    // main_phone; any mismatch shows up as differing strings.
                    assertEquals(type.getSimpleName() + "/" + field.getName(),
                            resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void eachScreenInflatesWithItsViewsInEverySize() {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int[] screen : SCREENS) {
            // Columns 0 to 2 hold the phone, small tablet and medium tablet layouts, and columns 3
            // and 4 hold the ids looked up in each.
            for (int size = 0; size < 3; size++) {
                // A null parent inflates the layout on its own, without attaching it anywhere.
                View view = inflater.inflate(screen[size], null);
                String layout = context.getResources().getResourceEntryName(screen[size]);
                // The layout's entry name is the assertion message, so a failure tells which size
                // variant lacks the view.
                assertNotNull(layout, view.findViewById(screen[3]));
                assertNotNull(layout, view.findViewById(screen[4]));
            }
        }
    }

    @Test
    public void theDrawablesLoad() throws IllegalAccessException {
        // Only the app package's R.drawable is walked here, not the second R class.
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
        }
    }
}
