package com.mellanix.kannadarhymes;

import static com.mellanix.kannadarhymes.Screens.idle;
import static com.mellanix.kannadarhymes.Screens.main;
import static com.mellanix.kannadarhymes.Screens.next;
import static com.mellanix.kannadarhymes.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** The no-ads product owned: only tests make the billing stand-in answer so. */
    @Implements(BillingProcessor.class)
    public static class Owned {
        @Implementation
        protected boolean isPurchased(String productId) {
            return productId.equals("com.purchase.kannadabalgeete");
        }
    }

    @Test
    public void adsLoadTwoSecondsAfterStart() throws Exception {
        // Unlike Screens.main, this does not interrupt the splash thread, so join waits out its
        // whole pause; idle then runs the main-looper work queued meanwhile.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup container = main.findViewById(R.id.native_banner_ad_container);
        main.splashthread.join();
        idle();
        assertTrue(main.interstitialAd.isAdLoaded());
        TextView title = container.getChildAt(0).findViewById(R.id.native_ad_title);
        assertEquals("Test ad", title.getText().toString());
    }

    @Test
    public void fifthTapShowsTheInterstitialThenOpensDetail() throws Exception {
        MainActivity main = main();
        ListView list = fourTaps(main);
        list.performItemClick(null, 2, 0);
        assertNull(next(main));
        idle();
        assertEquals(2, next(main).getIntExtra("lstpos", -1));
        // show cleared the loaded flag, so true here means the ad was loaded again after being
        // dismissed.
        assertTrue(main.interstitialAd.isAdLoaded());
    }

    @Test
    public void detailBannerLoadsWithItsBorder() throws Exception {
        ViewGroup container = tap(main(), 0).findViewById(R.id.adViewContainer);
        assertEquals(R.drawable.banner_border, shadowOf(container.getChildAt(0).getBackground()).getCreatedFromResId());
    }

    @Test
    public void noAdsUnpaidChangesNothing() throws Exception {
        MainActivity main = main();
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertTrue(menu.getItem(0).isVisible());
        assertTrue(main.onOptionsItemSelected(menu.getItem(0)));
        assertFalse(main.isFinishing());
        assertNull(next(main));
    }

    /**
     * instrumentedPackages lets Robolectric apply Owned to the billing class, which lies outside
     * the packages it instruments by default.
     */
    @Test
    @Config(shadows = Owned.class, instrumentedPackages = "com.anjlab")
    public void ownedNoAdsHidesTheItemAndLoadsNoAds() throws Exception {
        MainActivity main = main();
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        assertFalse(menu.getItem(0).isVisible());
        assertFalse(main.interstitialAd.isAdLoaded());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.native_banner_ad_container)).getChildCount());
        fourTaps(main);
        Detail detail = tap(main, 1);
        // With the product owned, the Detail banner slot gets a child with no background, unlike
        // the bordered banner in the unpaid case.
        assertNull(((ViewGroup) detail.findViewById(R.id.adViewContainer)).getChildAt(0).getBackground());

        // A purchase report finishes the screen and starts MainActivity afresh.
        main.onProductPurchased("com.purchase.kannadabalgeete", new TransactionDetails());
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        MainActivity main = main();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's dismissal is posted, so idle must run before isShowing is checked.
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    /** The four taps before the fifth, each opening Detail at once. */
    static ListView fourTaps(MainActivity main) {
        ListView list = main.findViewById(R.id.my);
        for (int i = 0; i < 4; i++) {
            // Each of the first four taps starts Detail at once; reading next also empties the
            // queue, so later next calls see only newer starts.
            list.performItemClick(null, 0, 0);
            assertNotNull(next(main));
        }
        return list;
    }
}
