/*
 * Application class that, at process start, fetches the JSON control document once and copies its
 * "datasimo.AdsController" values into static fields that every screen reads. TypeAd picks the ad
 * network ("fan", "max" or "appo"), and the other fields hold unit ids and the Appodeal key.
 * Screens read the fields whenever they run, so a screen that opens before the response arrives
 * sees the defaults.
 */
package com.JalneLin.Nicholas_tm;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class Guide_MyApp extends Application {


    RequestQueue requestQueue;
    /**
     * 0 until the request ends, 1 after every field parsed, 2 after a parse or network error.
     */
    public static int isJsonDone;

    /**
     * Matches none of "fan", "max" or "appo", so until the response replaces it the screens show
     * no ads.
     */
    public static String TypeAd = "ap";

    public static String BannerFAN = "YOUR_FAN_BANNER_ID";
    public static String InterstitialFAN = "YOUR_FAN_INTERSTITIAL_ID";
    public static String NativeFAN = "YOUR_FAN_NATIVE_ID";

    public static String BannerMax = "YOUR_MAX_BANNER_ID";
    public static String InterstitialMax = "YOUR_MAX_INTERSTITIAL_ID";
    public static String NativeMax = "YOUR_MAX_NATIVE_ID";

    public static String appkeyAppo = "YOUR_APPODEAL_APP_KEY";

    /**
     * Address of the JSON document that all screens fetch. The system property guide.json.url
     * replaces it, for example with the stand-in server of stubs/server.
     */
    public static String JsonUrl = System.getProperty("guide.json.url", "https://pastebin.com/raw/7U8gkSMF");


    @Override
    public void onCreate() {
        super.onCreate();
        requestQueue = Volley.newRequestQueue(this);
        // Runs on the main thread at startup, before any activity is created, and does not wait
        // for the response.
        CallLink();


    }

    private void CallLink() {

        final String url = JsonUrl;

        JsonObjectRequest request_json = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // All keys are read in sequence, and a missing key throws. Fields
                            // assigned before it keep their new values, while the rest keep their
                            // defaults.
                            JSONObject Ads = response.getJSONObject("datasimo").getJSONObject("AdsController");
                            TypeAd = Ads.getString("TypeAd");

                            BannerFAN = Ads.getString("BannerFAN");
                            InterstitialFAN = Ads.getString("InterstitialFAN");
                            NativeFAN = Ads.getString("NativeFAN");

                            BannerMax = Ads.getString("BannerMax");
                            InterstitialMax = Ads.getString("InterstitialMax");
                            NativeMax = Ads.getString("NativeMax");

                            appkeyAppo = Ads.getString("appkeyAppo");


                            isJsonDone = 1;

                        } catch (JSONException e) {
                            isJsonDone = 2; // error

                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                isJsonDone = 2; // error


            }
        });
        request_json.setShouldCache(false);
        // The queue is held in a field, created in onCreate just before this call.
        requestQueue.add(request_json);


    }

}
