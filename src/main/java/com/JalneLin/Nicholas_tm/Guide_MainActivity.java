/*
 * Start screen: shows a banner and a native ad from the network in Guide_MyApp.TypeAd, and moves
 * to Guide_List_Tips when the start button is pressed. onCreate starts the Appodeal, AppLovin and
 * Meta SDKs and then fills the bannerAdstart and nativestart containers for "fan" or "max", or
 * uses the Appodeal banner view and native callbacks for "appo". The button shows the shared
 * progress dialog, waits AD_DELAY, then shows the network's interstitial and navigates once it
 * ends. For "appo" and unknown types it navigates without waiting. The Meta native ad is built by
 * ShowNativeFan and inflateAd, which keep the loaded ad in nativeAdd and the container in
 * nativeAdLayout.
 */
package com.JalneLin.Nicholas_tm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class Guide_MainActivity extends AppCompatActivity {

    /**
     * The inflated Meta native ad layout, set in inflateAd.
     */
    LinearLayout adView;
    TextView start;
    BannerView bannerView;
    /**
     * The Meta native ad in flight. onAdLoaded compares against it to ignore other ads.
     */
    NativeAd nativeAdd;

    /**
     * Holds the Appodeal native ad taken in onNativeLoaded; it is a separate type from the Meta
     * NativeAd imported above.
     */
    private List<com.appodeal.ads.NativeAd> nativeAds = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_dev);

        // Appodeal banners and interstitials are set up for every TypeAd; only the "appo" paths
        // below show them.
        Appodeal.setTesting(false);
        Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.BANNER, true);
        Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.INTERSTITIAL, true);


        Guide_ApplovinAds.init(this);

        Guide_FbAds guideFbAds = new Guide_FbAds(this);

        bannerView = findViewById(R.id.appodealBannerView);


        // TypeAd is read once here, so the ads shown depend on whether Guide_MyApp's request has
        // finished by then. The default "ap" matches no branch and shows no ads.
        if (Guide_MyApp.TypeAd.equals("fan")) {
            NativeAdLayout nativeAdLayout = findViewById(R.id.nativestart);
            ShowNativeFan(nativeAdLayout);
            RelativeLayout bannerContainer = findViewById(R.id.bannerAdstart);
            guideFbAds.showBanner(bannerContainer);

        } else if (Guide_MyApp.TypeAd.equals("max")) {
            // The same two containers serve the AppLovin banner and native ad as serve Meta's in
            // the branch above.
            ViewGroup bannerContainer = findViewById(R.id.bannerAdstart);
            Guide_ApplovinAds.showBanner(this, bannerContainer);
            ViewGroup nativeContainer = findViewById(R.id.nativestart);
            Guide_ApplovinAds.loadNativeAd(this, nativeContainer);

        } else if (Guide_MyApp.TypeAd.equals("appo")) {
            // The Appodeal banner view starts hidden in the layout and is shown only on this path.
            bannerView.setVisibility(View.VISIBLE);
            Appodeal.setTesting(true);
            Appodeal.setAutoCache(Appodeal.NATIVE, false);
            Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.NATIVE, true);
            setNativeAd();
            Appodeal.cache(Guide_MainActivity.this, Appodeal.NATIVE);
            // The view id must be set before the BANNER_VIEW show call so Appodeal knows which
            // view to fill.
            Appodeal.setBannerViewId(R.id.appodealBannerView);
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }


        // Rebinds the shared static dialog to this activity before the click handler can show it.
        Guide_ProgressDialogGuide.ProgressDialogC(this);

        // Every branch starts Guide_List_Tips and finishes this activity, so the start screen is
        // not left on the back stack.
        start = findViewById(R.id.btnstart);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Guide_ProgressDialogGuide.progressDialog.show();
                // Waits AD_DELAY ms with the dialog showing, then runs the ad step and opens
                // Guide_List_Tips.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Guide_ProgressDialogGuide.progressDialog.dismiss();

                        // For "fan" and "max", navigation waits in the AdFinished callback, so it
                        // happens after the ad closes or fails.
                        if (Guide_MyApp.TypeAd.equals("fan")) {
                            guideFbAds.showInter(Guide_MainActivity.this, new Guide_FbAds.AdFinished() {
                                @Override
                                public void onAdFinished() {

                                    startActivity(new Intent(Guide_MainActivity.this, Guide_List_Tips.class));
                                    Guide_MainActivity.this.finish();
                                }
                            });

                        } else if (Guide_MyApp.TypeAd.equals("max")) {

                            Guide_ApplovinAds.showInter(new Guide_ApplovinAds.AdFinished() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(Guide_MainActivity.this, Guide_List_Tips.class));
                                    Guide_MainActivity.this.finish();
                                }
                            });

                        } else {
                            // Here navigation comes first, and the Appodeal interstitial is then
                            // requested against this finishing activity.
                            if (Guide_MyApp.TypeAd.equals("appo")) {
                                startActivity(new Intent(Guide_MainActivity.this, Guide_List_Tips.class));
                                Guide_MainActivity.this.finish();
                                Appodeal.show(Guide_MainActivity.this, Appodeal.INTERSTITIAL);
                            } else {
                                startActivity(new Intent(Guide_MainActivity.this, Guide_List_Tips.class));
                                Guide_MainActivity.this.finish();

                            }

                        }

                    }
                }, Guide_ProgressDialogGuide.AD_DELAY);
            }
        });

        // Registers Appodeal interstitial callbacks that do nothing, so interstitial events have
        // no effect on navigation.
        Appodeal.setInterstitialCallbacks(new InterstitialCallbacks() {
            @Override
            public void onInterstitialLoaded(boolean b) {

            }

            @Override
            public void onInterstitialFailedToLoad() {

            }

            @Override
            public void onInterstitialShown() {

            }

            @Override
            public void onInterstitialShowFailed() {

            }

            @Override
            public void onInterstitialClicked() {

            }

            @Override
            public void onInterstitialClosed() {

            }

            @Override
            public void onInterstitialExpired() {

            }
        });


    }

    /**
     * Requests and shows a single Appodeal native ad in the nativestart layout once onNativeLoaded
     * fires; the other callbacks are empty.
     */
    private void setNativeAd() {
        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Takes one ad, and element 0 is wrapped in the app-wall view.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdLayout nativeAdLayout = findViewById(R.id.nativestart);
                NativeAdViewAppWall adView = new NativeAdViewAppWall(Guide_MainActivity.this, nativeAds.get(0));
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onNativeFailedToLoad() {

            }

            @Override
            public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }
        });
    }

    /**
     * Loads one Meta native ad for the NativeFAN unit and renders it into the given layout when it
     * loads. Errors and other events are ignored, so on failure the container stays empty.
     */
    private void ShowNativeFan(NativeAdLayout nativeAdLayout) {

        // Stored in a field so the listener can check that a loaded ad is the current one.
        nativeAdd = new NativeAd(this, Guide_MyApp.NativeFAN);

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {

                // Renders only the ad this method last started; callbacks for a replaced or
                // cleared ad return early.
                if (nativeAdd == null || nativeAdd != ad) {
                    return;
                }

                inflateAd(nativeAdd, nativeAdLayout);

            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Attaches the listener through the load config, so onAdLoaded fires for this request.
        nativeAdd.loadAd(
                nativeAdd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build())
        ;
    }

    /**
     * The container for the Meta native ad, recorded by inflateAd.
     */
    NativeAdLayout nativeAdLayout;

    /**
     * Fills native_ad_layout_dev from the ad's fields and registers the views Meta needs for
     * tracking and clicks. It is called from onAdLoaded, so the ad's data is ready.
     */
    private void inflateAd(NativeAd nativeAdd, NativeAdLayout nativeAdLayout) {

        // Detaches the ad from any views it was bound to earlier before binding it to the new
        // layout.
        nativeAdd.unregisterView();

        this.nativeAdLayout = nativeAdLayout;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflates without attaching (false) so the view gets the parent's layout params, then
        // adds it by hand once.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_dev, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Looked up through the activity after adView is added, so it finds the container inside
        // the ad layout. Clearing it first leaves one options view even if this runs again.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAdd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAdd.getAdvertiserName());
        nativeAdBody.setText(nativeAdd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAdd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAdd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdd.getAdCallToAction());
        sponsoredLabel.setText(nativeAdd.getSponsoredTranslation());

        // Only the title and the call-to-action button take clicks on the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the whole ad view, with the media view for the main asset and the icon, so Meta
        // can count impressions and handle clicks.
        nativeAdd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);


    }


}
