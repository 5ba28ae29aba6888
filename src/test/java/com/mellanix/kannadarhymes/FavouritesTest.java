/*
 * Robolectric tests of saving rhymes with Detail's star, of the favourites screen and of its
 * long-press menu. Saved pages are kept by title in Database and outlive the Detail that saved
 * them. saved and longPress set up the starred pages and open the action dialog for the tests.
 */
package com.mellanix.kannadarhymes;

import static com.mellanix.kannadarhymes.Screens.TITLES;
import static com.mellanix.kannadarhymes.Screens.idle;
import static com.mellanix.kannadarhymes.Screens.imageOf;
import static com.mellanix.kannadarhymes.Screens.main;
import static com.mellanix.kannadarhymes.Screens.next;
import static com.mellanix.kannadarhymes.Screens.start;
import static com.mellanix.kannadarhymes.Screens.tap;
import static com.mellanix.kannadarhymes.Screens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Test
    public void starSavesAndRemovesEachPage() throws Exception {
        MainActivity main = main();
        Detail detail = tap(main, 0);
        ImageView star = detail.findViewById(R.id.item3);
        // R.drawable.star marks an unsaved page and R.drawable.stars a saved one, and the icon
        // follows the current page: page 0 is saved, then page 1, then page 0 is removed, leaving
        // only title 1.
        assertEquals(R.drawable.star, imageOf(star));
        star.performClick();
        assertEquals("Added to Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.stars, imageOf(star));
        detail.viewpager.setCurrentItem(1);
        assertEquals(R.drawable.star, imageOf(star));
        star.performClick();
        detail.viewpager.setCurrentItem(0);
        assertEquals(R.drawable.stars, imageOf(star));
        star.performClick();
        assertEquals("Removed from Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star, imageOf(star));
        assertEquals(Arrays.asList(TITLES.get(1)), new Database(main).getname());
        // A new Detail opened at page 1 still shows it saved.
        assertEquals(R.drawable.stars, imageOf(tap(main, 1).findViewById(R.id.item3)));
    }

    @Test
    public void favouritesScreenOpensTheSavedPage() throws Exception {
        MainActivity main = saved(1, 3);
        RoboMenu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(menu.size() - 1)).click();
        FavouriteList favourites = start(FavouriteList.class, next(main));
        ListView list = favourites.findViewById(R.id.my1);
        assertEquals(Arrays.asList(TITLES.get(1), TITLES.get(3)), titles(list));
        // Position 1 holds title 3, and Detail opens at item 3, so the tap maps back to the main
        // list's index rather than the favourites one.
        list.performItemClick(null, 1, 0);
        assertTrue(favourites.isFinishing());
        Detail detail = start(Detail.class, next(favourites));
        assertEquals(3, detail.viewpager.getCurrentItem());
        // Back from a Detail opened this way returns to the favourites screen.
        detail.onBackPressed();
        assertEquals(FavouriteList.class.getName(), next(detail).getComponent().getClassName());
    }

    @Test
    public void longPressDeletesOrShares() throws Exception {
        saved(0, 2);
        FavouriteList favourites = Robolectric.buildActivity(FavouriteList.class).setup().get();
        AlertDialog menu = longPress(favourites, 0);
        assertEquals("Select Action", shadowOf(menu).getTitle().toString());
        // Item 1 of the "Select Action" dialog shares the rhyme as plain text.
        shadowOf(menu).clickOnItem(1);
        Intent shared = next(favourites);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());

        // Item 0 deletes the entry, then finishes and restarts the screen, which now lists only
        // title 2.
        shadowOf(longPress(favourites, 0)).clickOnItem(0);
        assertTrue(favourites.isFinishing());
        ListView list = start(FavouriteList.class, next(favourites)).findViewById(R.id.my1);
        assertEquals(Arrays.asList(TITLES.get(2)), titles(list));
    }

    /** Saves the given pages with Detail's star and returns the main screen. */
    static MainActivity saved(int... pages) throws Exception {
        MainActivity main = main();
        Detail detail = tap(main, 0);
        // Each page is starred from one Detail opened at 0; a click toggles, so a page given twice
        // ends unsaved.
        for (int page : pages) {
            detail.viewpager.setCurrentItem(page);
            detail.findViewById(R.id.item3).performClick();
        }
        return main;
    }

    static AlertDialog longPress(FavouriteList favourites, int position) {
        ListView list = favourites.findViewById(R.id.my1);
        // The long-click listener is called directly with a null view, and idle runs pending
        // main-looper work before the latest dialog is read.
        list.getOnItemLongClickListener().onItemLongClick(list, null, position, 0);
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
