package com.mellanix.kannadarhymes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;

/** Moves between the app's screens in Robolectric the way the app itself does. */
class Screens {
    static final List<String> TITLES = Arrays.asList("ಪುಟ್ಟ ಗುಬ್ಬಿ", "ಕಾಗದದ ದೋಣಿ", "ಬೆಕ್ಕಿನ ಮರಿ", "ಬಾನಿನ ತಾರೆ");

    /** MainActivity with its two-second pause cut short, so its ads have loaded unless owned. */
    static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.splashthread.interrupt();
        main.splashthread.join();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The next started activity, waited for up to ten seconds while a background thread starts it. */
    static Intent awaitNext(Activity activity) throws InterruptedException {
        Intent intent;
        for (int i = 0; (intent = next(activity)) == null && i < 100; i++) {
            Thread.sleep(100);
        }
        return intent;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the title at position on the main list and opens the Detail that the tap starts. */
    static Detail tap(MainActivity main, int position) {
        ((ListView) main.findViewById(R.id.my)).performItemClick(null, position, 0);
        return start(Detail.class, next(main));
    }

    static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add((String) list.getItemAtPosition(i));
        }
        return titles;
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
