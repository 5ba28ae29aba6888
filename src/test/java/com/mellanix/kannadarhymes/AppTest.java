/*
 * Robolectric tests of launch, of the first-run install of the rhymes file, of opening a rhyme in
 * Detail, and of paging and sharing, mostly through the Screens helpers. Detail pages are found by
 * title because the pager holds only the pages near the current one, in no fixed child order.
 */
package com.mellanix.kannadarhymes;

import static com.mellanix.kannadarhymes.Screens.TITLES;
import static com.mellanix.kannadarhymes.Screens.awaitNext;
import static com.mellanix.kannadarhymes.Screens.main;
import static com.mellanix.kannadarhymes.Screens.next;
import static com.mellanix.kannadarhymes.Screens.start;
import static com.mellanix.kannadarhymes.Screens.tap;
import static com.mellanix.kannadarhymes.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherSplashOpensMainAfterTwoSeconds() throws Exception {
        // The launch intent comes from the package manager, as a launcher would get it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mellanix.kannadarhymes");
        SplashActivity splash = start(SplashActivity.class, launch);
        assertNull(next(splash));
        // The splash starts nothing at once; awaitNext polls while its background thread starts
        // MainActivity, and start checks that the intent names that class.
        Intent intent = awaitNext(splash);
        assertTrue(splash.isFinishing());
        start(MainActivity.class, intent);
    }

    @Test
    public void firstRunInstallsTheRhymesAndKeepsAnExistingFile() throws Exception {
        MainActivity main = main();
        assertEquals(TITLES, titles(main.findViewById(R.id.my)));
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                main.getDatabasePath("KannadaBalgeete.sqlite").getPath(), null, 0);
        // Deleting the first title straight from the installed file and then opening the main
        // screen again shows only titles 1 to 3, so an existing file is not replaced.
        db.delete("rhymes", "title = ?", new String[] {TITLES.get(0)});
        db.close();
        assertEquals(TITLES.subList(1, 4), titles(main().findViewById(R.id.my)));
    }

    @Test
    public void tapOpensDetailAtThatPage() throws Exception {
        Detail detail = tap(main(), 2);
        assertEquals(2, detail.viewpager.getCurrentItem());
        // Position 2 opens item 2, shown one-based as 3 of 4; the counter written on opening has
        // no spaces around the slash.
        assertEquals("3/4", text(detail, R.id.txtcitem));
        assertTrue(page(detail, TITLES.get(2)).startsWith("ಬಿಳಿಯ ಬೆಕ್ಕಿನ ಮರಿಯೊಂದು"));
    }

    @Test
    public void pagerButtonsStopAtBothEnds() throws Exception {
        Detail detail = tap(main(), 3);
        assertTrue(page(detail, TITLES.get(3)).startsWith("ಬಾನಿನ ತುಂಬಾ ತಾರೆಗಳು"));
        // From the last page, next stays at 3; one pre gives 2 ("3 / 4"), and three more go to 1,
        // then 0, then stay at 0.
        detail.findViewById(R.id.btnnext).performClick();
        assertEquals(3, detail.viewpager.getCurrentItem());
        detail.findViewById(R.id.btnpre).performClick();
        assertEquals("3 / 4", text(detail, R.id.txtcitem));
        detail.findViewById(R.id.btnpre).performClick();
        detail.findViewById(R.id.btnpre).performClick();
        detail.findViewById(R.id.btnpre).performClick();
        assertEquals(0, detail.viewpager.getCurrentItem());
        assertEquals("1 / 4", text(detail, R.id.txtcitem));
    }

    @Test
    public void shareSendsPlainText() throws Exception {
        Detail detail = tap(main(), 0);
        detail.findViewById(R.id.share).performClick();
        Intent sent = next(detail);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        // The shared text carries the app's package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("com.mellanix.kannadarhymes"));
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the pager's page whose title is title. */
    static String page(Detail detail, String title) {
        for (int i = 0; i < detail.viewpager.getChildCount(); i++) {
            View page = detail.viewpager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.tt)).getText().toString().equals(title)) {
                return ((TextView) page.findViewById(R.id.tvv)).getText().toString();
            }
        }
        // Returns an empty string when no pager child has that title, so a startsWith check then
        // fails instead of throwing.
        return "";
    }
}
