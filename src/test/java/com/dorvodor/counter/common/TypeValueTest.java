package com.dorvodor.counter.common;

import static com.dorvodor.counter.common.CountTest.shown;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Type a value (tap the count), by the rules of each mode. */
@RunWith(RobolectricTestRunner.class)
public class TypeValueTest {
    private Counter start(String mode) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("mode", mode).commit();
        return Robolectric.buildActivity(AdvCounter.class).setup().get().counters.get(0);
    }

    private String type(Counter c, String text) {
        c.findViewById(ViewIds.count).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) d.findViewById(ViewIds.input_number)).setText(text);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return shown(c);
    }

    @Test
    public void cardStartsAtTwoCountsToKingThenAceOfRoundOne() {
        Counter c = start("Card");
        assertEquals("2", shown(c));
        assertEquals("Q", type(c, "12"));
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("K", shown(c));
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("A", shown(c));
        TextView round = c.findViewById(ViewIds.round);
        assertEquals(View.VISIBLE, round.getVisibility());
        assertEquals("1", round.getText().toString());
        assertEquals("A", type(c, "1"));
    }

    @Test
    public void dominoStepsByFiveAndRoundsATypedValueDown() {
        Counter c = start("Domino");
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("5", shown(c));
        assertEquals("20", type(c, "23"));
    }

    @Test
    public void allTakesNegativeNumbersDownToTheLongMinimum() {
        Counter c = start("All");
        assertEquals("" + Long.MIN_VALUE, type(c, "" + Long.MIN_VALUE));
        c.findViewById(ViewIds.dec).performClick();
        assertEquals("" + Long.MIN_VALUE, shown(c));
    }

    @Test
    public void generalRefusesNegativeOrNonNumericEntriesAndAStepPastTheMaximum() {
        Counter c = start("General");
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("1", type(c, "-3"));
        assertEquals("1", type(c, "abc"));
        assertEquals("1", type(c, ""));
        assertEquals("" + Long.MAX_VALUE, type(c, "" + Long.MAX_VALUE));
        c.findViewById(ViewIds.inc).performClick();
        assertEquals("" + Long.MAX_VALUE, shown(c));
    }
}
