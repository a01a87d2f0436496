/*
 * Screen that lists guide entries fetched as JSON from Guide_MyApp.JsonUrl and places ads from the
 * network named in Guide_MyApp.TypeAd. onCreate starts the SDKs, builds the shared progress dialog
 * and starts getData. When the response arrives, getData fills itemsModelList and picks the
 * adapter: "max" wraps it with AppLovin native ads, "fan" first loads Meta native ads and falls
 * back to the plain adapter, and any other value uses the plain adapter. With "appo", one Appodeal
 * native ad is shown in a fixed layout above the list. The back button waits with the dialog open,
 * runs the interstitial step for the network, then returns to Guide_MainActivity.
 */
package com.JalneLin.Nicholas_tm;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Guide_List_Tips extends AppCompatActivity {


    RecyclerView itemList;
    /**
     * Holds Guide_ModelsItems built from the JSON, and all three adapters share this one list. It
     * starts empty and grows only in getData's response handler.
     */
    List<Object> itemsModelList = new ArrayList<>();
    ImageView back;
    Guide_CustomAdapter guideCustomAdapter;
    Guide_CustomAdapterFb guideCustomAdapterFb;
    /**
     * Set only on the "fan" path; it hands the loaded Meta native ads to Guide_CustomAdapterFb.
     */
    private NativeAdsManager mNativeAdsManager;
    NativeAdLayout nativeAdLayout;
    /**
     * Filled with the one Appodeal native ad taken in onNativeLoaded.
     */
    private List<NativeAd> nativeAds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_tips_dev);

        // Every SDK is started whatever TypeAd says, so the ad branches below find the SDK they
        // need already started.
        Guide_ApplovinAds.init(this);

        Appodeal.setTesting(false);
        // Sets up Appodeal interstitials here, ahead of the back-button "appo" branch that shows
        // one.
        Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.INTERSTITIAL, true);

        Guide_FbAds guideFbAds = new Guide_FbAds(this);

        itemList = findViewById(R.id.recyclerView);
        nativeAdLayout = findViewById(R.id.nativestartt);


        // Fixed size lets RecyclerView skip measuring itself again as rows change; the list fills
        // the layout's recyclerView.
        itemList.setHasFixedSize(true);
        itemList.setLayoutManager(new LinearLayoutManager(this));

        // Replaces the shared static dialog with one bound to this activity; the back handler
        // shows that dialog, so this must run before any click.
        Guide_ProgressDialogGuide.ProgressDialogC(this);


        // The request is asynchronous, so the list stays empty with no adapter until the response
        // comes back.
        getData();

        // Auto-caching of native ads is off, so native ads load only through the explicit cache
        // calls. The callbacks in setNativeAd are registered before the cache call below.
        if (Guide_MyApp.TypeAd.equals("appo")) {
            nativeAdLayout.setVisibility(View.VISIBLE);
            Appodeal.setAutoCache(Appodeal.NATIVE, false);
            Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.NATIVE, true);
            setNativeAd();
            Appodeal.cache(Guide_List_Tips.this, Appodeal.NATIVE);
        }


        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Guide_ProgressDialogGuide.progressDialog.show();
                // After AD_DELAY ms (3000) with the dialog showing, this runs the ad step for
                // TypeAd. It then opens Guide_MainActivity and finishes this screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        Guide_ProgressDialogGuide.progressDialog.dismiss();

                        if (Guide_MyApp.TypeAd.equals("fan")) {
                            guideFbAds.showInter(Guide_List_Tips.this, new Guide_FbAds.AdFinished() {
                                @Override
                                public void onAdFinished() {

                                    startActivity(new Intent(Guide_List_Tips.this, Guide_MainActivity.class));
                                    Guide_List_Tips.this.finish();
                                }
                            });

                        } else if (Guide_MyApp.TypeAd.equals("max")) {

                            Guide_ApplovinAds.showInter(new Guide_ApplovinAds.AdFinished() {
                                @Override
                                public void onAdFinished() {
                                    startActivity(new Intent(Guide_List_Tips.this, Guide_MainActivity.class));
                                    Guide_List_Tips.this.finish();
                                }
                            });

                        } else {
                            // For "appo" the next screen opens and this one finishes before the
                            // interstitial show call. TypeAd's default "ap" matches none of the
                            // branches, so it falls to the plain navigation below.
                            if (Guide_MyApp.TypeAd.equals("appo")) {
                                startActivity(new Intent(Guide_List_Tips.this, Guide_MainActivity.class));
                                Guide_List_Tips.this.finish();
                                Appodeal.show(Guide_List_Tips.this, Appodeal.INTERSTITIAL);
                            } else {
                                startActivity(new Intent(Guide_List_Tips.this, Guide_MainActivity.class));
                                Guide_List_Tips.this.finish();

                            }

                        }

                    }
                }, Guide_ProgressDialogGuide.AD_DELAY);
            }
        });


    }

    /**
     * Fetches the list document with Volley and fills itemsModelList on the main thread. It then
     * picks the adapter for the current TypeAd, so an adapter is only attached after a successful
     * parse.
     */
    private void getData() {

        RequestQueue queue = Volley.newRequestQueue(this);
        final String url = Guide_MyApp.JsonUrl;


        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Expects an object with a "datasimo" object holding an "items" array.
                            // A missing key throws JSONException, which skips both the loop and
                            // the adapter choice.
                            JSONArray jsonArray = response.getJSONObject("datasimo").getJSONArray("items");
                            for (int i = 0; i < jsonArray.length(); i++) {

                                //Getting json object at that position
                                JSONObject items = jsonArray.getJSONObject(i);

                                String title = items.getString("title");
                                String image = items.getString("image");

                                // The array index becomes the item's position, so the third entry
                                // gets position 2.
                                Guide_ModelsItems modelItem = new Guide_ModelsItems(i, title, image);

                                itemsModelList.add(modelItem);

                            }

                            // TypeAd is read here, at response time, so it reflects whatever
                            // Guide_MyApp's own request has set by then.
                            if (Guide_MyApp.TypeAd.equals("max")) {
                                getMaxAdapter();
                            } else if (Guide_MyApp.TypeAd.equals("fan")) {
                                loadNatFacebook();
                            } else {
                                getAdapterData();
                            }

                        } catch (JSONException e) {
                            // A parse failure only logs. Items added before the bad entry stay in
                            // the list, and no adapter is set.
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            // Network errors are ignored, so on failure the RecyclerView stays without an adapter.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        });
        // Skips Volley's response cache so every visit fetches the document afresh.
        request_json.setShouldCache(false);
        queue.add(request_json);


    }

    private void loadNatFacebook() {

        // Asks for as many native ads as there are list items; with 12 items it requests 12.
        mNativeAdsManager = new NativeAdsManager(getApplicationContext(), Guide_MyApp.NativeFAN, itemsModelList.size());

        mNativeAdsManager.loadAds();

        mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {

                // The Meta adapter receives the manager and pulls its ads from there.
                getAdapterDataFb(mNativeAdsManager);

            }

            @Override
            public void onAdError(AdError adError) {

                // When the Meta ads fail, the plain adapter still shows the items.
                getAdapterData();

            }
        });


    }

    private void getAdapterDataFb(NativeAdsManager nativeAdsManager) {

        // The last argument is half of the value from Guide_CustomUtils.getScreenSize(this, true),
        // passed to the adapter.
        guideCustomAdapterFb = new Guide_CustomAdapterFb(this, itemsModelList, nativeAdsManager, Guide_CustomUtils.getScreenSize(this, true) / 2);
        itemList.setAdapter(guideCustomAdapterFb);

    }


    /**
     * Wraps the content adapter in AppLovin's MaxRecyclerAdapter for the NativeMax unit, so ads
     * appear in between the items.
     */
    private void getMaxAdapter() {
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings(Guide_MyApp.NativeMax);

        settings.addFixedPosition(2);      // Serve an ad at position 2
        settings.setRepeatingInterval(3);       // Set to serve an ad every 3 positions


        guideCustomAdapter = new Guide_CustomAdapter(this, itemsModelList);

        // 'MaxRecyclerAdapter' wraps the content adapter and inserts the ad views
        // according to the ad placer settings.
        MaxRecyclerAdapter adRecyclerAdapter = new MaxRecyclerAdapter(settings, guideCustomAdapter, this);
        itemList.setAdapter(adRecyclerAdapter);
        adRecyclerAdapter.loadAds();
        // Sets the ad view size on the placer that the wrapper adapter owns, right after the load
        // request.
        adRecyclerAdapter.getAdPlacer().setAdSize(360, 300);
    }

    private void getAdapterData() {

        guideCustomAdapter = new Guide_CustomAdapter(this, itemsModelList);

        itemList.setAdapter(guideCustomAdapter);


    }


    /**
     * Requests one Appodeal native ad and registers the callback that shows it. Only
     * onNativeLoaded acts; the other callbacks are empty.
     */
    private void setNativeAd() {

        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Takes at most one cached ad, and the first is shown.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdLayout nativeAdLayout = findViewById(R.id.nativestartt);
                // Wraps the ad in Appodeal's app-wall view and adds it to the nativestartt layout,
                // which onCreate made visible for "appo".
                NativeAdViewAppWall adView = new NativeAdViewAppWall(Guide_List_Tips.this, nativeAds.get(0));
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onNativeFailedToLoad() {

            }

            @Override
            public void onNativeShown(NativeAd nativeAd) {

            }

            @Override
            public void onNativeShowFailed(NativeAd nativeAd) {

            }

            @Override
            public void onNativeClicked(NativeAd nativeAd) {

            }

            @Override
            public void onNativeExpired() {

            }
        });
    }


}
