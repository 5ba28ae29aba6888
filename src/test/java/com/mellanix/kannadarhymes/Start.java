/*
 * Starts the app in Robolectric from the package manager's launch intent, builds whichever
 * activity it names, waits for that screen to start MainActivity and prints the main list's
 * titles; nothing is asserted.
 */
package com.mellanix.kannadarhymes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app in Robolectric as the launcher does and prints what the main screen lists. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent's component, so a change of launcher activity in
        // the manifest is followed here.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Screens.awaitNext(splash)).setup().get();
        for (String title : Screens.titles(main.findViewById(R.id.my))) {
            System.out.println(title);
        }
    }
}
