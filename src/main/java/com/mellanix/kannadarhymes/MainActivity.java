/*
 * Shows a list of titles read from DatabaseHelper and opens Detail for the tapped row, passing its
 * position as the lstpos extra and gridPos as gridpos. Before reading the titles, onCreate makes
 * sure the database file exists, copying it through DatabaseManager when it is missing. After a
 * two-second wait on a background thread, it loads an interstitial and a native banner ad, unless
 * the billing processor reports "com.purchase.kannadabalgeete" as purchased. On every fifth tap it
 * tries the interstitial first and opens Detail once the ad is dismissed. The options menu offers
 * that purchase and a favourites screen, and a completed purchase restarts the activity so the ad
 * check runs again.
 */
package com.mellanix.kannadarhymes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IBillingHandler so that bp, built with this activity as its handler, delivers
 * purchase and billing callbacks here.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    /**
     * The list view with id my; it holds one row per entry of titlelist.
     */
    ListView rv;
    /**
     * The titles from databaseHelper.getTitle(), in the order that matches the position sent as
     * lstpos.
     */
    private List<String> titlelist;

    DatabaseHelper databaseHelper;
    /**
     * Counts item taps across both tap handlers. The interstitial is tried only when the count
     * equals 5, and the count is reset to 0 on that tap whether or not an ad was shown.
     */
    int pos = 0;
    Thread splashthread;
    DatabaseManager databaseManager;
    DatabaseHelper db1;
    /**
     * Keeps Java's default of 0 in this class; it is handed to CustomListview and sent as the
     * gridpos extra on every tap.
     */
    int gridPos;


    /**
     * Seventeen colour strings repeated four times, 68 entries in all, so indexes i and i + 17
     * give the same colour.
     */
    String color [] = { "#FF870F1D", "#FFEF2C3C", "#FFE64B7F", "#FF8C26A9",
            "#FF4B0C83","#FF1E2BA3", "#FF2C6BD9","#FF3AACED",
            "#FF35EDE1" , "#FF20B981", "#FF22A439","#FF58CE3A",
            "#FFA4EC30" , "#FFF5E531",  "#FFEFB22E",  "#FFFC6321", "#FF8E443C"
            ,"#FF870F1D", "#FFEF2C3C", "#FFE64B7F", "#FF8C26A9",
            "#FF4B0C83","#FF1E2BA3", "#FF2C6BD9","#FF3AACED",
            "#FF35EDE1" , "#FF20B981", "#FF22A439","#FF58CE3A",
            "#FFA4EC30" , "#FFF5E531",  "#FFEFB22E",  "#FFFC6321", "#FF8E443C"
            ,"#FF870F1D", "#FFEF2C3C", "#FFE64B7F", "#FF8C26A9",
            "#FF4B0C83","#FF1E2BA3", "#FF2C6BD9","#FF3AACED",
            "#FF35EDE1" , "#FF20B981", "#FF22A439","#FF58CE3A",
            "#FFA4EC30" , "#FFF5E531",  "#FFEFB22E",  "#FFFC6321", "#FF8E443C"
            ,"#FF870F1D", "#FFEF2C3C", "#FFE64B7F", "#FF8C26A9",
            "#FF4B0C83","#FF1E2BA3", "#FF2C6BD9","#FF3AACED",
            "#FF35EDE1" , "#FF20B981", "#FF22A439","#FF58CE3A",
            "#FFA4EC30" , "#FFF5E531",  "#FFEFB22E",  "#FFFC6321", "#FF8E443C",
            };
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    AdView mAdView;
    Animation animMoveToTop;
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeBannerAdContainer;
    private LinearLayout adView;
    /**
     * Static, so it can be reached without an instance of this activity; each onCreate replaces it
     * with a new processor bound to the newest activity.
     */
    public static BillingProcessor bp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The Audience Network SDK is initialised before the InterstitialAd and NativeBannerAd
        // objects below are created.
        AudienceNetworkAds.initialize(this);

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(getApplicationContext(), "YOUR_NATIVE_BANNER_PLACEMENT_ID");
        // Registered before nativeBannerAd.loadAd() runs on the UI thread, so onAdLoaded is in
        // place when the banner arrives; the other callbacks ignore their events.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Only inflate the ad that is currently held by this activity
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });

        // bp.isPurchased is first asked only inside the thread below, after its two-second wait,
        // and again when the options menu is built.
        bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", this);
        bp.initialize();


        // After a short delay, load ads unless the no-ads product was purchased
        splashthread = new Thread(){
            public void run(){
                try {
                    // wait() must hold the monitor of the object it is called on (here the thread
                    // itself), or it throws IllegalMonitorStateException; an interrupt ends the
                    // wait early and the ad check still runs.
                    synchronized (this) {
                        wait(2000);
                    }
                }
                catch (InterruptedException ex){
                }
                // The check runs off the UI thread. When the product is purchased, the posted
                // runnable is empty, so neither ad is ever loaded and interstitialAd.isAdLoaded()
                // stays false.
                if (bp.isPurchased("com.purchase.kannadabalgeete")){

                    runOnUiThread(new Runnable() {
                        public void run() {
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        public void run() {

                            // Both loads start on the UI thread; the banner result reaches the
                            // listener above, which inflates it through inflateAd.
                            interstitialAd.loadAd();
                            nativeBannerAd.loadAd();
                        }
                    });

                }

            }
        };

        splashthread.start();


        // Runs before DatabaseHelper reads the titles at the next step, so a missing database file
        // is copied in before getTitle() is called.
        setDatabase();

        // Replaces the standard action bar content with the custom abs_layout view.
        getSupportActionBar().setDisplayOptions(android.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.abs_layout);

        rv = findViewById(R.id.my);

        databaseHelper = new DatabaseHelper(this);
        titlelist = databaseHelper.getTitle();

        // Built with gridPos, which is 0 here.
        CustomListview v_adapter = new CustomListview(this, titlelist, gridPos);
        rv.setAdapter(v_adapter);


        rv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View v, int position,
                                    long arg3) {
                // Final so the dismissal listener below can reuse the same intent after this
                // method returns.
                final Intent intent = new Intent();
                // pos is shared with VerticalAdapter's click handler, so taps through either path
                // count toward the same fifth tap.
                pos++;
                // Example: taps 1 to 4 open Detail at once; on tap 5 pos is reset to 0 whichever
                // branch runs, so tap 10 is the next one to try the ad.
                if (pos == 5) {
                    if (interstitialAd.isAdLoaded()) {
                        // No Detail is started on this branch; onInterstitialDismissed opens it
                        // once the ad is closed.
                        interstitialAd.show();
                        pos = 0;
                    }
                    else {
                        intent.putExtra("lstpos",position);
                        intent.putExtra("gridpos",gridPos);
                        intent.setClass(MainActivity.this, Detail.class);
                        startActivity(intent);
                        pos = 0;
                    }
                    // Set the ad listener for the preloaded ads
                    interstitialAd.setAdListener(
                            new InterstitialAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }



                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    intent.putExtra("lstpos",position);
                                    intent.putExtra("gridpos",gridPos);
                                    intent.setClass(MainActivity.this, Detail.class);
                                    startActivity(intent);

                                    // Preload the next interstitial ad when dismissed
                                    interstitialAd.loadAd();
                                }

                            });
                }
                else {
                    // Taps that are not the fifth go straight to Detail with the row position and
                    // gridPos.
                    intent.putExtra("lstpos",position);
                    intent.putExtra("gridpos",gridPos);
                    intent.setClass(MainActivity.this, Detail.class);
                    startActivity(intent);
                }

            }
        });

    }
    /**
     * Fills the banner container from the loaded ad's metadata and binds the new views to the ad
     * for click and impression tracking.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Drops any earlier view registration before the ad is bound to the freshly inflated
        // views.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeBannerAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_banner_ad_layout, nativeBannerAdContainer, false);
        // The layout is inflated with attachToRoot false and then added by hand; each call appends
        // one more child to the container.
        nativeBannerAdContainer.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // Index 0 puts the AdChoices icon first in its container, ahead of anything already there.
        adChoicesContainer.addView(new AdChoicesView(getApplicationContext(), nativeBannerAd, true), 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the call-to-action button is listed, so taps on the title or the icon do not count
        // as ad clicks.
        clickableViews.add(nativeAdCallToAction);

        // Register the CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Looks up the database path by file name. When no file exists yet, it opens the helper's
     * database and then asks DatabaseManager to copy the data in.
     */
    private void setDatabase() {
        databaseManager = new DatabaseManager(this);

        db1 = new DatabaseHelper(MainActivity.this);

        File database = getApplicationContext().getDatabasePath("KannadaBalgeete.sqlite");

        if (database.exists() == false) {

            db1.getReadableDatabase();

            try {
                // A false result ends the method early. An IOException is only printed, so
                // onCreate carries on either way and reads the titles from whatever file is there.
                if (!databaseManager.copyDataBase()) {
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId()) {
            // Starts the purchase flow for the same product id that the ad check and the menu use;
            // the outcome arrives in onProductPurchased.
            case R.id.noads:
                bp.purchase(MainActivity.this,"com.purchase.kannadabalgeete");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Finishing and relaunching reruns onCreate, so the delayed check and onCreateOptionsMenu now
     * see the purchase: no ads load and the purchase item is hidden.
     */
    @Override
    public void onProductPurchased(String productId, TransactionDetails transactionDetails) {
        finish();
        startActivity(new Intent(MainActivity.this,MainActivity.class));
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * Billing errors, restored history and initialisation are all ignored; the only purchase check
     * is isPurchased.
     */
    @Override
    public void onBillingError(int errorCode, Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);

        // Hides whichever item comes first in R.menu.main once the product is owned.
        if (bp.isPurchased("com.purchase.kannadabalgeete"))
        {
            menu.getItem(0).setVisible(false);
        }
        // Adds a favourites item with an empty title and the fav icon, shown in the bar when there
        // is room.
        MenuItem item = menu.add("");

        item.setIcon(R.drawable.fav);

        item.setOnMenuItemClickListener(FavClickListener);

        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);



        // super's return value decides whether the menu is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the activity directly: only the positive button calls finish(), and
        // the negative button just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("ಬಾಲ ಗೀತೆಗಳು")
                .setMessage("ನೀವು  ಈ ಆಪ್ ನಿಂದ ನಿರ್ಗಮಿಸಲು  ಬಯಸುವಿರಾ?")
                .setPositiveButton(" ಹೌದು ", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        finish();
                    }

                })
                .setNegativeButton(" ಇಲ್ಲ ", null)
                .show();

    }

    /**
     * Created with the activity instance, before onCreate runs, so it is already set when
     * onCreateOptionsMenu attaches it; returning true marks the click as handled.
     */
    MenuItem.OnMenuItemClickListener FavClickListener = new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {

            Intent i = new Intent(getApplication(), FavouriteList.class);
            startActivity(i);
            return true;

        }

    };

    /**
     * A RecyclerView adapter that puts each string of horizontalList into the text1 view of a
     * listview1 row; a row tap follows the same fifth-tap interstitial rule as the list view.
     */
    private class VerticalAdapter extends RecyclerView.Adapter<VerticalAdapter.MyViewHolder> {

        List<String> horizontalList;
        int[] images;
        Context context;

        String[] color;

        /**
         * Stores the list and the context; the count and the bound texts come from the list passed
         * here.
         */
        public VerticalAdapter(Context context, List<String> horizontalList) {
            this.horizontalList = horizontalList;
            this.images = images;
            this.context = context;
            this.color = color;

        }

        public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView txtview;
            ImageView imageView;
            CardView cv;

            public MyViewHolder(View view) {
                super(view);
                // Only the text view is looked up; imageView and cv are never assigned here.
                txtview = view.findViewById(R.id.text1);



                // The whole row view is clickable and forwards the tap to this holder's onClick.
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                // The position comes from the holder at tap time, not at bind time, so rows that
                // moved after binding still report where they are now.
                final int position = getAdapterPosition();

                final Intent intent = new Intent();
                // Increments the same activity-level pos counter as the list view listener.
                pos++;
                if (pos == 5) {
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        pos = 0;
                    }
                    else {
                        intent.putExtra("lstpos",position);
                        intent.putExtra("gridpos",gridPos);
                        intent.setClass(MainActivity.this, Detail.class);
                        startActivity(intent);
                        pos = 0;
                    }
                    // Set the ad listener for the preloaded ads
                    interstitialAd.setAdListener(
                            new InterstitialAdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }



                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // As in the list listener, Detail opens only after the ad is
                                    // dismissed, and the next interstitial starts loading right
                                    // away.
                                    intent.putExtra("lstpos",position);
                                    intent.putExtra("gridpos",gridPos);
                                    intent.setClass(MainActivity.this, Detail.class);
                                    startActivity(intent);

                                    // Preload the next interstitial ad when dismissed
                                    interstitialAd.loadAd();
                                }

                            });
                }
                else {
                    intent.putExtra("lstpos",position);
                    intent.putExtra("gridpos",gridPos);
                    intent.setClass(MainActivity.this, Detail.class);
                    startActivity(intent);
                }


            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.listview1, parent, false);

            MyViewHolder myViewHolder = new MyViewHolder(itemView);
            return myViewHolder;
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // The title at position fills the row; nothing else in the row is changed.
            holder.txtview.setText(horizontalList.get(position));

        }

        @Override
        public int getItemCount() {
            // The row count follows the list's current size, so changes to the list need a notify
            // call to show up.
            return horizontalList.size();
        }
    }

}
