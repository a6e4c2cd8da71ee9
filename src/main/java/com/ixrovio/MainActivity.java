/*
 * Builds the home screen, where image buttons, a toolbar and a search button open
 * UrlSearchActivity with a fixed site address under the extra "url_address", and a menu button
 * opens SetingsActivity. It also runs three Mobile Ads formats: a banner from the layout, an
 * interstitial held in mInterstitialAd, and a rewarded video whose listener is this activity. On
 * each navigation click, a loaded interstitial is shown and the field is then swapped for a new
 * one that starts loading. The rewarded video is reloaded through loadRewardedAd() from many
 * callbacks, each reward adds 5 to a counter shown in numrew, and the lifecycle methods pass
 * resume, pause and destroy on to the rewarded ad.
 */
package com.ixrovio;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class MainActivity extends AppCompatActivity implements View.OnClickListener,RewardedVideoAdListener {
    ImageButton google;
    ImageButton gmail;
    ImageButton youtube;
    ImageButton instagram;
    ImageButton microsoft;
    ImageButton netflix;
    ImageButton advideo;
    Toolbar inputurl;
    ImageButton menu;
    ImageButton searchbtn;
    /**
     * Running reward total, starting at 0 and growing by 5 in onRewarded. It lives only in this
     * field, so a new activity instance starts again from 0.
     */
    int value=0;
    /**
     * Replaced after every show in onClick and in the first interstitial's onAdClosed, so each
     * isLoaded() check looks at whatever object the field holds at that moment.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    TextView numrew;
    /**
     * Comes from MobileAds for this activity. onResume, onPause and onDestroy pass the lifecycle
     * on to it.
     */
    RewardedVideoAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_main);
        numrew=findViewById(R.id.numberreward);
        advideo=findViewById(R.id.videoad);
        // The listener must be set before loadRewardedAd() runs so that the first load's
        // callbacks reach this activity.
        rewardedAd=MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();

        advideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a rewarded video has finished loading.
                if(rewardedAd.isLoaded()){
                    RewardedAdCallback adCallback = new RewardedAdCallback() {
                        @Override
                        public void onRewardedAdOpened() {

                        }

                        @Override
                        public void onRewardedAdClosed() {

                        }

                        @Override
                        public void onUserEarnedReward(RewardItem reward) {

                        }

                        @Override
                        public void onRewardedAdFailedToShow(AdError adError) {

                        }
                    };
                    // The result of showing the video is reported through this activity's
                    // RewardedVideoAdListener methods, such as onRewarded.
                    rewardedAd.show();
                    rewardedAd.loadAd("ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build());
                    rewardedAd.show();
                }
            }
        });

        // The banner request starts here. Its listener methods below take no action.
        mAdView=findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });

        // The interstitial's load starts at once, so it may be ready by the time the user first
        // taps a navigation button.
        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // A failed load requests the interstitial again; the other callbacks except onAdClosed
        // call loadRewardedAd().
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdOpened() {
                loadRewardedAd();
            }

            @Override
            public void onAdLoaded() {
                // This runs on the main thread after onCreate has returned, so searchbtn has
                // already been assigned by the findViewById further down.
                searchbtn.setVisibility(View.VISIBLE);
                loadRewardedAd();
            }

            @Override
            public void onAdClicked() {
                loadRewardedAd();
            }

            @Override
            public void onAdLeftApplication() {
                loadRewardedAd();
            }

            @Override
            public void onAdClosed() {
                // A new interstitial is made and loaded, as onClick does. Neither it nor those
                // made in onClick get this listener, so it fires only for the first interstitial.
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        searchbtn=findViewById(R.id.searchbtn);
        google=findViewById(R.id.google);
        youtube=findViewById(R.id.youtube);
        gmail=findViewById(R.id.gmail);
        instagram=findViewById(R.id.instagram);
        microsoft=findViewById(R.id.micro);
        netflix=findViewById(R.id.netflix);
        inputurl=findViewById(R.id.url);
        menu=findViewById(R.id.menu);

        // The menu button only opens SetingsActivity, with no extras, and never shows an ad.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent1=new Intent(MainActivity.this, SetingsActivity.class);
                    startActivity(intent1);
            }
        });

        // One handler serves all these views, and onClick tells them apart by comparing
        // references.
        searchbtn.setOnClickListener(this);
        google.setOnClickListener(this);
        youtube.setOnClickListener(this);
        gmail.setOnClickListener(this);
        instagram.setOnClickListener(this);
        microsoft.setOnClickListener(this);
        netflix.setOnClickListener(this);
        inputurl.setOnClickListener(this);


            // This runs right after the interstitial load was started; when that load finishes,
            // onAdLoaded shows the button.
            if (mInterstitialAd.isLoaded()) {
                searchbtn.setVisibility(View.VISIBLE);
            } else {
                searchbtn.setVisibility(View.GONE);

            }


    }

    /**
     * Starts a fresh load of the rewarded unit with a default request. It is called from onCreate
     * and from several ad callbacks, so a call can come while an earlier load is still pending.
     */
    private void loadRewardedAd() {

        rewardedAd.loadAd("ca-app-pub-0000000000000000/1111111111", new AdRequest.Builder().build());



    }

    /**
     * Each branch compares view by identity with one field. The searchbtn branch shows the
     * interstitial or the "Enter Web Address" toast, while every other branch starts
     * UrlSearchActivity with its own address and then shows the interstitial if it is loaded. When
     * no interstitial is loaded, the site still opens, just with no ad.
     */
    @Override
    public void onClick(View view) {
        if(view==searchbtn)
        {
            // openWebsite has an empty body, so the rest of this branch decides the result.
            openWebsite();
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                // After show(), the field gets a new InterstitialAd whose load has only just
                // begun. The next click therefore finds isLoaded() false until that load
                // completes.
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
            else
            {
                Toast.makeText(MainActivity.this,"Enter Web Address",Toast.LENGTH_SHORT).show();
            }
        }
        if(view==inputurl)
        {
            // The toolbar acts as a tap target that opens a search site, not as a text field.
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.ecosia.com");
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
        }
        if(view==google) {
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.google.com");
            // The target activity is started before the interstitial is shown, so it is already on
            // its way when the ad appears.
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
        }
        if(view==youtube)
        {
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.youtube.com");
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
        }
        if(view==gmail)
        {
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.gmail.com");
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
        }
        if(view==instagram)
        {
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.instagram.com");
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
        }
        if(view==microsoft)
        {
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.microsoft.com");
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }
        }
        if(view==netflix)
        {
            Intent intent1=new Intent(MainActivity.this, UrlSearchActivity.class);
            intent1.putExtra("url_address","https://www.netflix.com");
            startActivity(intent1);
            if (mInterstitialAd.isLoaded()) {

                mInterstitialAd.show();
                mInterstitialAd = new InterstitialAd(MainActivity.this);
                mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                mInterstitialAd.show();
            }


        }
    }
    /**
     * Has no body, so calling it from the searchbtn branch has no effect.
     */
    private void openWebsite() {

    }
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        // Starts the next load while the current video plays, so another may be ready by the time
        // this one ends.
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads on close so that a later advideo click can find isLoaded() true.
        loadRewardedAd();
    }

    /**
     * Each reward adds 5 to the counter. Starting from 0, two rewards show 5 and then 10.
     */
    @Override
    public void onRewarded(com.google.android.gms.ads.reward.RewardItem rewardItem) {
        loadRewardedAd();
        value=value+5;
        // The int is turned into a String first, because setText(int) would treat the number as a
        // string resource id.
        numrew.setText(value+"");

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * No retry happens here. A new load comes only from onCreate or from a rewarded or
     * interstitial callback that calls loadRewardedAd().
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    protected void onResume() {
        // Lets the rewarded ad resume together with the activity.
        rewardedAd.resume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        rewardedAd.pause(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad instance for this activity before the activity is destroyed.
        rewardedAd.destroy(this);
        super.onDestroy();
    }
}
