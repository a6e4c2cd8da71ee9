/*
 * Robolectric tests that drive MainActivity through its views and check the screens it starts, its
 * ad state and the lifecycle calls it passes on. JUnit makes a new instance for each test, so each
 * test gets its own fully set-up activity. Ad loads and their callbacks are posted to the main
 * looper. A test therefore sees a used-up ad before it idles the looper and a reloaded one after.
 * Tests that need the state before any ad has loaded build their own activity with create() alone.
 */
package com.ixrovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the activity through create, start and resume. The tests expect its ads to be
     * loaded already when this returns.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Reads the next intent that Robolectric recorded, so each call consumes one. If the tap
     * started nothing the intent is null and the test fails; a wrong target class fails the
     * assert.
     */
    private Intent click(int id, Class<?> expected) {
        activity.findViewById(id).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startsWithCounterAtZeroAndSearchButtonGoneUntilAnInterstitialLoads() {
        // After create() alone the posted interstitial load has not been delivered, so the search
        // button must still be gone.
        MainActivity started = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.GONE, started.findViewById(R.id.searchbtn).getVisibility());

        assertEquals("0", ((TextView) activity.findViewById(R.id.numberreward)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.searchbtn).getVisibility());
        assertTrue(activity.rewardedAd.isLoaded());
    }

    @Test
    public void failedInterstitialLoadIsRetried() {
        // Every InterstitialAd built inside the try is a mock. Its loads do nothing, and the
        // listener MainActivity registers can be captured and called by hand.
        try (MockedConstruction<InterstitialAd> ads = mockConstruction(InterstitialAd.class)) {
            Robolectric.buildActivity(MainActivity.class).create();
            // Assumes the first InterstitialAd built during create is the one that received the
            // listener.
            InterstitialAd ad = ads.constructed().get(0);
            ArgumentCaptor<AdListener> listener = ArgumentCaptor.forClass(AdListener.class);
            verify(ad).setAdListener(listener.capture());

            listener.getValue().onAdFailedToLoad(null);

            // Two loads on one mock: the one from create and the retry that the failure triggered.
            verify(ad, times(2)).loadAd(any());
        }
    }

    @Test
    public void shortcutsOpenTheirPageAndShowALoadedInterstitial() throws Exception {
        // The field is read by reflection on each use, so the test always sees the object it
        // currently holds.
        Field interstitial = MainActivity.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        InterstitialAd loaded = (InterstitialAd) interstitial.get(activity);
        assertTrue(loaded.isLoaded());
        Intent google = click(R.id.google, UrlSearchActivity.class);
        // The tap used up the ad, so it is no longer loaded.
        assertFalse(loaded.isLoaded());
        // Idling runs the posted reload, after which the field must hold a loaded ad again.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((InterstitialAd) interstitial.get(activity)).isLoaded());

        int[] ids = {R.id.youtube, R.id.gmail, R.id.instagram, R.id.micro, R.id.netflix, R.id.url};
        String[] sites = {"youtube", "gmail", "instagram", "microsoft", "netflix", "ecosia"};
        for (int i = 0; i < ids.length; i++) {
            Intent intent = click(ids[i], UrlSearchActivity.class);
            assertEquals("https://www." + sites[i] + ".com", intent.getStringExtra("url_address"));
        }

        // Opens UrlSearchActivity with the intent captured from the Google tap. The test checks
        // that it loads that address with JavaScript on and a WebViewClient set.
        WebView webView = Robolectric.buildActivity(UrlSearchActivity.class, google).setup().get().webView;
        assertEquals("https://www.google.com", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(webView.getWebViewClient());
    }

    @Test
    public void menuThenSettingsButtonReachPayment() {
        Intent settings = click(R.id.menu, SetingsActivity.class);
        // Built from the intent the menu tap produced, as the app would launch it.
        SetingsActivity setings = Robolectric.buildActivity(SetingsActivity.class, settings).setup().get();
        setings.findViewById(R.id.btn_payment).performClick();

        Intent payment = shadowOf(setings).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
    }

    @Test
    public void rewardedVideoAddsFivePerViewOnceLoaded() {
        TextView counter = activity.findViewById(R.id.numberreward);
        View video = activity.findViewById(R.id.videoad);

        // The first tap shows the loaded ad and adds 5. The ad is then used up, so a second tap
        // before idling changes nothing. After idling the reload has landed, and the third tap
        // brings the total to 10.
        video.performClick();
        assertEquals("5", counter.getText().toString());
        video.performClick();
        assertEquals("5", counter.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        video.performClick();
        assertEquals("10", counter.getText().toString());
    }

    @Test
    public void searchButtonWithoutInterstitialAsksForAnAddress() {
        // Built with create() alone, so no interstitial has loaded and the search tap must fall
        // back to the address toast.
        MainActivity started = Robolectric.buildActivity(MainActivity.class).create().get();

        started.findViewById(R.id.searchbtn).performClick();

        assertEquals("Enter Web Address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleIsHandedToTheRewardedAd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity started = controller.get();
        // The spy wraps the existing ad and is stored back in the field, so MainActivity's later
        // lifecycle calls reach it.
        started.rewardedAd = spy(started.rewardedAd);

        // setup() already resumed the activity, so the chain starts with pause.
        controller.pause().resume().pause().stop().destroy();

        // InOrder checks that the calls come in this sequence: pause, resume, pause, then destroy,
        // each with the activity as context.
        InOrder order = inOrder(started.rewardedAd);
        order.verify(started.rewardedAd).pause(started);
        order.verify(started.rewardedAd).resume(started);
        order.verify(started.rewardedAd).pause(started);
        order.verify(started.rewardedAd).destroy(started);
    }
}
