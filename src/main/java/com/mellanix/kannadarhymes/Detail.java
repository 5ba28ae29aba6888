/*
 * Shows the content entries one per page in a ViewPager, with previous and next buttons, a page
 * counter, a share button and a favourite star. The starting page and group index come from the
 * lstpos and gridpos extras. The star is recomputed from Database.cheak for gridPosition and the
 * current page whenever the page changes or the star is tapped. A banner ad loads unless the
 * purchase check passes. When the favorite extra is 1, going back reopens FavouriteList.
 */
package com.mellanix.kannadarhymes;

import android.app.ActionBar;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ShareActionProvider;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ToxicBakery.viewpager.transforms.CubeOutTransformer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

public class Detail extends AppCompatActivity {
    ImageView check1;
    int pos, status;
    AudioManager audioManager;
    MediaPlayer mediaPlayer;

    private ActionBar actionBar;
    SharedPreferences shared1;
    public static Intent intent;
    SharedPreferences.Editor editor;
    int item, res, fav, s1;
    TypedArray typeimg;
    PagerAdapter padapter;
    CheckBox speak;
    int listPosition, gridPosition, gridpos;
    List<String> vals;
    Button btnleft, btnright, share;
    TextToSpeech ttSpeech;
    String namekey;
    ViewPager viewpager;
    TextView count;
    private String concat;
    FrameLayout frameLayout;
    MediaSession mSession;

    Database database;
    private AdLoader adLoader;
    private ShareActionProvider shared;

    DatabaseHelper db1;

    ArrayList<String> values, values1, values2, values3, values4;

    private AdView adView;
    LinearLayout adContainer;
    RelativeLayout r1;
    LayoutInflater inflater;

    int adIndex;
    private int no, index, length;
    int cnt = 1;
    public int progressStatus = 0;
    AdRequest adRequest;
    private Handler handler = new Handler();
    SharedPreferences pref_story;
    SharedPreferences.Editor edit_story;
    ProgressBar pb;


    String[] colorlist = new String[]{"#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA",
            "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA",
            "#FF3698FA", "#FF3698FA", "#FF3698FA", "#FF3698FA", "#0B3622", "#5C7480", "#324852", "#5C7480", "#7F2D84", "#994491",
            "#7F2D84", "#164A70", "#256DA4", "#164A70", "#5DB139", "#467F30", "#5DB139", "#80241E", "#CA5245", "#80241E", "#56698F", "#25334D",
            "#56698F", "#745A1B", "#C99E2F", "#745A1B", "#A72F25", "#822F1E", "#A72F25", "#0E2F40", "#1C6386", "#0E2F40", "#D52C32", "#852421",
            "#D52C32", "#064A2A", "#077D47", "#064A2A", "#D6388B", "#8D1E57", "#D6388B", "#467E2F"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail);


        /**
         * Creating the banner ad
         */

        String placementId1 = "YOUR_PLACEMENT_ID";
        adView = new AdView(this, placementId1, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.adViewContainer);
        adContainer.addView(adView);

        // The listener only reacts to a successful load, adding a border around the banner.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adView.setBackgroundResource(R.drawable.banner_border);
                // Ad loaded callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        });


        // Ads load only when isPurchased returns false. If the check throws, the exception is
        // swallowed and no ad is requested, while the rest of the screen still sets up.
        try{
            if (!MainActivity.bp.isPurchased("com.purchase.kannadabalgeete")) {
                adView.loadAd();
            }
        }catch (Exception ex){
        }

        // getExtras is read without a null check, so this activity must be started with extras, as
        // FavouriteList does. A missing int extra reads as 0.
        Bundle bundle1 = getIntent().getExtras();
        listPosition = bundle1.getInt("lstpos");
        gridPosition = bundle1.getInt("gridpos");
        fav = bundle1.getInt("favorite");

        db1 = new DatabaseHelper(getApplication());
        values = db1.getTitle();

        viewpager = findViewById(R.id.view_pager);
        btnleft = findViewById(R.id.btnpre);
        btnright = findViewById(R.id.btnnext);
        count = findViewById(R.id.txtcitem);
        share = findViewById(R.id.share);
        check1 = findViewById(R.id.item3);

        // Released in onDestroy to free its native resources.
        mediaPlayer = MediaPlayer.create(Detail.this, R.raw.song);

        db1 = new DatabaseHelper(getApplication());
        values = db1.getTitle();
        values1 = db1.getDesc();
        // length is the number of titles and is the denominator of the first counter text.
        length = db1.getTitle().size();

        final ViewPagerAdapter1 v2 = new ViewPagerAdapter1(this, values, values1);
        padapter = v2;
        viewpager.setAdapter(v2);
        // Opening on listPosition means the initial star check below, which uses listPosition,
        // matches the page shown.
        viewpager.setCurrentItem(listPosition);

        viewpager.setPageTransformer(true, new CubeOutTransformer() {
        });
        // Java evaluates left to right, so cnt + index is integer addition before the string join:
        // at index 4 with 20 titles the text is "5/20". Later updates use " / " with spaces.
        count.setText(cnt + viewpager.getCurrentItem() + "/" + String.valueOf(length));

        database = new Database(this);
        // cheak gives 1 when the pair is not stored, which shows star, and 0 when it is stored,
        // which shows stars.
        status = database.cheak(gridPosition, listPosition);
        if (status == 1)
            check1.setImageResource(R.drawable.star);
        else if (status == 0)
            check1.setImageResource(R.drawable.stars);


        btnleft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cpage1 = viewpager.getCurrentItem();
                int prev = cpage1 - 1;
                // On the first page prev is -1 and is bumped back to 0, so the pager stays put
                // instead of receiving a negative index.
                if (prev >= 0) {
                } else {
                    prev = prev + 1;
                }
                viewpager.setCurrentItem(prev);
            }
        });

        btnright.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int cpage1 = viewpager.getCurrentItem();
                int next = cpage1 + 1;
                // Clamps to the last page: with 20 pages, from index 19 next becomes 20 and is
                // pulled back to 19.
                if (next >= viewpager.getAdapter().getCount()) {
                    next = next - 1;
                }
                viewpager.setCurrentItem(next);
            }
        });
        // Shares a fixed text with the store link through any app that accepts plain-text
        // ACTION_SEND.
        share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, "Kannada Balgeete :https://play.google.com/store/apps/details?id=com.mellanix.kannadarhymes");
                i.setType("text/plain");
                Detail.this.startActivity(i);

            }
        });


        check1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Re-queries with the current page rather than trusting the stored status, so the
                // toggle reflects the page actually on screen.
                status = database.cheak(gridPosition, viewpager.getCurrentItem());
                if (status == 1) {
                    check1.setImageResource(R.drawable.stars);
                    // Stores id 1, the group index, the page index and the page's title. The same
                    // pair later drives cheak and remove1.
                    database.addToCart(1, gridPosition, viewpager.getCurrentItem(), values.get(viewpager.getCurrentItem()));
                    Toast.makeText(Detail.this, "Added to Favorite", Toast.LENGTH_SHORT).show();
                } else if (status == 0) {
                    check1.setImageResource(R.drawable.star);
                    // Removes by the (gridPosition, page) pair, deleting every matching row.
                    database.remove1(gridPosition, viewpager.getCurrentItem());
                    Toast.makeText(Detail.this, "Removed from Favorite", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // onPageSelected fires for both button presses and swipes, so both keep the counter and
        // the star in sync.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based page number: position 0 displays as "1 / 20".
                count.setText(Integer.toString(position + 1) + " / " + Integer.toString(values.size()));
                status = database.cheak(gridPosition, position);
                if (status == 1)
                    check1.setImageResource(R.drawable.star);
                else if (status == 0)
                    check1.setImageResource(R.drawable.stars);

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }

    @Override
    public void onBackPressed() {
        // A favorite value of 1 means FavouriteList launched this screen and finished itself, so
        // it is started again before this activity closes.
        if (fav == 1) {
            startActivity(new Intent(this, FavouriteList.class));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The null check covers MediaPlayer.create returning null when the resource cannot be
        // prepared.
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }

}
