package com.dorvodor.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvodor.counter.common.AdvCounter;
import com.dorvodor.counter.common.PrefActivity;
import com.dorvodor.counter.common.StringIds;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** FontFitTextView, Dialogs, ToastUtil and PreferenceSummaries as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    private final AdvCounter activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
    private final StringBuilder ran = new StringBuilder();

    private Callback record(final String name) {
        return new Callback() {
            @Override
            public void execute() {
                ran.append(name);
            }
        };
    }

    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Built as a layout builds it, with a 40px text size, then laid out in a box too small for the text.
    private FontFitTextView layOut(String text, int height, final float[] resized) {
        FontFitTextView view = new FontFitTextView(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.textSize, "40px").build());
        view.setLayoutParams(new ViewGroup.LayoutParams(100, height));
        view.setText(text);
        view.setOnResizeListener(new TextSizeListener() {
            @Override
            public void onResize(TextView textView, float oldSize, float newSize) {
                resized[0] = oldSize;
                resized[1] = newSize;
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, height);
        return view;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontFitTextViewShrinksTextThatDoesNotFit() {
        float[] resized = new float[2];
        FontFitTextView view = layOut("A text far too long for the box", 30, resized);
        float size = view.getPaint().getTextSize();
        assertTrue(size < 40 && size >= view.getMinTextSize());
        assertEquals(40f, resized[0], 0f);
        assertEquals(size, resized[1], 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fontFitTextViewEllipsizesWhenEvenTheMinimumSizeOverflows() {
        FontFitTextView view = layOut("A text far too long for the box, and longer still, so that it takes many lines", 25, new float[2]);
        assertEquals(view.getMinTextSize(), view.getPaint().getTextSize(), 0f);
        assertTrue(view.getText().toString().endsWith("..."));
    }

    @Test
    public void dialogButtonsRunTheirCallbacks() {
        int[] buttons = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };
        for (int button : buttons) {
            Dialogs.showThreeButtonDialog(activity, StringIds.title_save_counters, StringIds.message_confirm_save,
                    record("p"), android.R.string.ok, record("n"), android.R.string.cancel, record("u"), android.R.string.no);
            click(button);
        }
        Dialogs.showTwoButtonDialog(activity, StringIds.title_new_counters, StringIds.message_confirm_new,
                record("P"), android.R.string.yes, record("N"), android.R.string.no);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("pnuN", ran.toString());
    }

    @Test
    public void oneToastIsReused() {
        ToastUtil.showToast(activity, "first");
        Toast toast = ShadowToast.getLatestToast();
        ToastUtil.showToast(activity, "second");
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listSummaryFollowsTheChosenEntry() {
        PrefActivity settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference mode = (ListPreference) fragment.findPreference("mode");
        assertEquals(mode.getEntry(), mode.getSummary());
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        for (int i = 0; i < list.getCount(); i++) {
            if (list.getItemAtPosition(i) == mode) {
                list.performItemClick(null, i, 0);
            }
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getListView().performItemClick(null, 2, 2);
        // The pick posts the dialog's dismissal to its window, which Robolectric does not run; dismiss as it would.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(mode.getEntries()[2], mode.getSummary());
        assertEquals(mode.getEntryValues()[2], mode.getValue());
    }

    @Test
    public void aSoundThatCannotBeOpenedShowsAsDefault() {
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("soundIncrease", "content://media/internal/audio/media/404").commit();
        PrefActivity settings = Robolectric.buildActivity(PrefActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Default", fragment.findPreference("soundIncrease").getSummary().toString());
    }

    @Test
    public void aBodyCutOffByAReadErrorIsNoAnswer() {
        InputStream cut = new SequenceInputStream(new ByteArrayInputStream("rate:Rate this app:\n".getBytes()), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("connection reset");
            }
        });
        assertNull(new TextFetcher("http://127.0.0.1/").readStream(cut));
    }
}
