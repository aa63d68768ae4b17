/*
 * Robolectric tests that drive MainActivity through its own views. Each test builds a fresh
 * activity from the app's launcher intent, fills the text and count fields, clicks buttons, and
 * then reads back the output view, field errors, toasts, the clipboard or the next started
 * activity. Within a test one activity is reused, so later steps see earlier output.
 */
package com.zalratro.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolves the activity the package manager would open from the home screen, so the first test
     * also checks the manifest's launcher entry.
     */
    private static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /**
     * setup() runs create, start and resume, so views are inflated and click listeners attached
     * before any test touches them.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, launchIntent()).setup().get();
    }

    /**
     * Clicking is synchronous, so the output can be read right away; for "hi" and "3" it is three
     * lines, each ending in a newline.
     */
    private static String repeat(MainActivity activity, String text, String count) {
        activity.userText.setText(text);
        activity.repeatNumber.setText(count);
        activity.findViewById(R.id.repeatButton).performClick();
        return activity.repeatedText.getText().toString();
    }

    /**
     * Toasts are posted through the main looper, which must be idled before the latest toast text
     * can be read.
     */
    private static String clickAndToast(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void launcherStartsMainActivityWithItsViews() {
        assertEquals(MainActivity.class.getName(), launchIntent().getComponent().getClassName());
        MainActivity activity = start();
        for (int id : new int[] {R.id.userText, R.id.repeatNumber, R.id.repeatButton,
                R.id.repeatedText, R.id.copy, R.id.share}) {
            assertNotNull(activity.findViewById(id));
        }
    }

    @Test
    public void repeatWritesTextCountTimes() {
        assertEquals("hi\nhi\nhi\n", repeat(start(), "hi", "3"));
    }

    @Test
    public void repeatChecksTextThenCountAndZeroGivesNothing() {
        MainActivity activity = start();
        assertEquals("", repeat(activity, "", ""));
        assertEquals("Write something", activity.userText.getError());
        assertNull(activity.repeatNumber.getError());

        assertEquals("", repeat(activity, "hi", ""));
        assertEquals("Enter repeat count", activity.repeatNumber.getError());
        assertEquals("", repeat(activity, "hi", "40000"));
        assertEquals("Repeat count too large", activity.repeatNumber.getError());
        assertEquals("", repeat(activity, "hi", "99999999999"));

        assertEquals("", repeat(activity, "hi", "0"));
    }

    @Test
    public void copyPutsOutputOnClipboard() {
        MainActivity activity = start();
        // With no repeat yet the output is empty, so copying only shows a toast.
        assertEquals("Nothing to copy!", clickAndToast(activity, R.id.copy));

        repeat(activity, "ab", "2");
        assertEquals("Copied!", clickAndToast(activity, R.id.copy));
        ClipboardManager clipboard =
                (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RepeatedText", clipboard.getPrimaryClip().getDescription().getLabel());
        assertEquals("ab\nab\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareStartsChooserOverSend() {
        MainActivity activity = start();
        assertEquals("Nothing to share!", clickAndToast(activity, R.id.share));
        // Empty output means sharing starts no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());

        repeat(activity, "x", "1");
        activity.findViewById(R.id.share).performClick();
        // Share wraps a plain-text SEND intent, carrying the output, inside a chooser.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("x\n", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
