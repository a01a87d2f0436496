/*
 * Shows one guide entry chosen by the "position" intent extra. onCreate sets up ads for the
 * network named by Guide_MyApp.TypeAd and wires the buttons, then getData fetches the whole JSON
 * list with Volley and fills the title, image and text from the entry at that index. imageUrl is
 * filled only by that response, and the gallery button hands it to DownloadsImage, which writes
 * the picture to shared storage off the main thread. The back button waits
 * Guide_ProgressDialogGuide.AD_DELAY behind a progress dialog, runs that network's interstitial
 * step, returns to Guide_List_Tips and finishes this screen. Native ads come from ShowNativeFan
 * with inflateAd, from Guide_ApplovinAds, or from setNativeAd, depending on the same TypeAd value.
 */
package com.JalneLin.Nicholas_tm;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.BannerView;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.NativeCallbacks;
import com.appodeal.ads.native_ad.views.NativeAdViewAppWall;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Guide_ContentActivity extends AppCompatActivity{
    /**
     * Null until getData's response has been parsed; the gallery button passes it on as it is.
     */
    String imageUrl;
    /**
     * Index into the fetched items array, taken from the "position" extra, or 0 if the extra is
     * absent.
     */
    int position;

    private BannerView bannerView;
    NativeAd nativeAdd;
    TextView titlee;
    TextView contente;
    ImageView imagee, back, savempce, saveGallery;
    /**
     * Replaced in setNativeAd's load callback by a list that was asked for one ad.
     */
    private List<com.appodeal.ads.NativeAd> nativeAds = new ArrayList<>();
    NativeAdLayout nativeAdLayout;
    LinearLayout adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contentactivity_dev);

        position = getIntent().getIntExtra("position", 0);
        // Banner and interstitial are initialised whatever TypeAd says, with testing off; testing
        // is switched on only in the "appo" branch below.
        Appodeal.setTesting(false);
        Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.BANNER, true);
        Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.INTERSTITIAL, true);

        bannerView = findViewById(R.id.appodealBannerViewC);
        RelativeLayout relativeLayout = findViewById(R.id.bannerAdcontent);


        Guide_ApplovinAds.init(this);
        Guide_FbAds guideFbAds = new Guide_FbAds(this);
        // TypeAd picks one network; any other value requests no banner or native ad here.
        if (Guide_MyApp.TypeAd.equals("fan")) {
            ShowNativeFan(findViewById(R.id.native_ad_container_content));
            guideFbAds.showBanner(findViewById(R.id.bannerAdcontent));
        }
        else if (Guide_MyApp.TypeAd.equals("max")) {
            Guide_ApplovinAds.showBanner(this, findViewById(R.id.bannerAdcontent));
            Guide_ApplovinAds.loadNativeAd(this, findViewById(R.id.native_ad_container_content));
        }
        else if (Guide_MyApp.TypeAd.equals("appo")) {
            // Hides the shared banner container and shows the Appodeal banner view, which
            // setBannerViewId and show fill below.
            relativeLayout.setVisibility(View.GONE);
            bannerView.setVisibility(View.VISIBLE);
            Appodeal.setTesting(true);
            // With native auto-caching off, native ads load only through the explicit cache calls
            // made here and in setNativeAd.
            Appodeal.setAutoCache(Appodeal.NATIVE, false);
            Appodeal.initialize(this, Guide_MyApp.appkeyAppo, Appodeal.NATIVE, true);
            // setNativeAd registers the load callback and requests a cache, and the cache call
            // after it requests again.
            setNativeAd();
            Appodeal.cache(this, Appodeal.NATIVE);
            Appodeal.setBannerViewId(R.id.appodealBannerViewC);
            Appodeal.show(this, Appodeal.BANNER_VIEW);
        }

        // Runs before the back listener is set; that listener shows and dismisses
        // Guide_ProgressDialogGuide.progressDialog.
        Guide_ProgressDialogGuide.ProgressDialogC(this);


        titlee = findViewById(R.id.titlee);
        imagee = findViewById(R.id.imagee);
        contente = findViewById(R.id.desce);
        saveGallery=findViewById(R.id.button_savegallery);
        savempce=findViewById(R.id.button_adding_mcp);

        back = findViewById(R.id.backk);

        savempce.setOnClickListener(v -> {

            SaveToMineCraft();
        });

        back.setOnClickListener(v -> {
            Guide_ProgressDialogGuide.progressDialog.show();

            // Handler() binds to the looper of the current (main) thread, so the dismissal and the
            // ad step run on the UI thread after AD_DELAY milliseconds.
            new Handler().postDelayed(() -> {
                Guide_ProgressDialogGuide.progressDialog.dismiss();
                // For "fan" and "max", the list opens and this screen finishes inside the callback
                // handed to the interstitial helper, so navigation waits until that helper calls
                // it.
                if (Guide_MyApp.TypeAd.equals("fan")) {
                    guideFbAds.showInter(Guide_ContentActivity.this, () -> {
                        Intent intent = new Intent(Guide_ContentActivity.this, Guide_List_Tips.class);
                        startActivity(intent);
                        finish();
                    });

                }
                else if (Guide_MyApp.TypeAd.equals("max")) {
                    Guide_ApplovinAds.showInter(() -> {
                        Intent intent = new Intent(Guide_ContentActivity.this, Guide_List_Tips.class);
                        startActivity(intent);
                        finish();
                    });

                }
                else if (Guide_MyApp.TypeAd.equals("appo")) {
                    Intent intent = new Intent(Guide_ContentActivity.this, Guide_List_Tips.class);
                    startActivity(intent);
                    finish();
                    // In the "appo" branch the list is started and this activity finished first,
                    // and the interstitial is then shown against this finishing activity.
                    Appodeal.show(Guide_ContentActivity.this, Appodeal.INTERSTITIAL);

                }
                else {
                    Intent intent = new Intent(Guide_ContentActivity.this, Guide_List_Tips.class);
                    startActivity(intent);
                    finish();
                }

            }, Guide_ProgressDialogGuide.AD_DELAY);

        });

        // imageUrl is assigned only once getData has parsed its response.
        saveGallery.setOnClickListener(v -> DownloadImage(imageUrl));
        // Called after all views are found, because its response writes to titlee, imagee and
        // contente.
        getData();
        // Every callback is empty, so interstitial events change nothing on this screen.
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
     * Only shows the minecraft_no_installed string; nothing is checked or saved.
     */
    private void SaveToMineCraft() {
        Toast.makeText(getApplicationContext(), getString(R.string.minecraft_no_installed), Toast.LENGTH_SHORT).show();
    }

    private void DownloadImage(String url) {
        // Each flag is true when its permission is missing, not when it is held.
        boolean permission= ContextCompat.checkSelfPermission(Guide_ContentActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        boolean permission2= ContextCompat.checkSelfPermission(Guide_ContentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        // When both are missing, this branch only asks for them, using request code 123 for each,
        // and shows a toast; no download starts, so the user has to tap again. If either
        // permission is held, the else branch downloads.
        if (permission&&permission2)
        {

            ActivityCompat.requestPermissions(
                    Guide_ContentActivity.this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);

            ActivityCompat.requestPermissions(
                    Guide_ContentActivity.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
            showToast("Need Permission to access storage for Downloading Image");

        }
        else
        {
            showToast("Downloading Skin...");
            DownloadsImage downloadsImage = new DownloadsImage();
            // execute runs doInBackground on a worker thread; url can still be null if getData has
            // not finished.
            downloadsImage.execute(url);
        }
    }
    void showToast(String msg)
    {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Fetches the image at the given URL and writes it as a PNG under Pictures/Skins, then asks
     * the media scanner to index it. Every failure is caught inside doInBackground, which then
     * returns false, so onPostExecute runs and tells which way it went.
     */
    class DownloadsImage extends AsyncTask<String,Void, Boolean>
    {
        @Override
        protected Boolean doInBackground(String... Url) {
            URL url = null;
            try {
                // Only the first argument is used.
                url = new URL(Url[0]);
            } catch (MalformedURLException e) {
                // A null URL (the item not loaded yet) lands here too: nothing to download.
                e.printStackTrace();
                return false;
            }
            Bitmap bitmap = null;
            try {
                // decodeStream gives null for data it cannot decode, and an IOException also
                // leaves bitmap null; in both cases compress below throws and the catch returns
                // false.
                bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The Pictures/Skins folder in shared storage, created on the first save.
            File pictureDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES+"/Skins");
            if (!pictureDirectory.exists()) {
                pictureDirectory.mkdirs();
            }
            // Named by the current time in milliseconds, so each save makes a new file instead of
            // overwriting an earlier one.
            File myImgFile=new File(pictureDirectory,System.currentTimeMillis()+".png");

            FileOutputStream Fout = null;
            try {
                Fout = new FileOutputStream(myImgFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try{
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG,100,Fout);
                Fout.flush();
                Fout.close();
                // Scanning is requested only after the stream is closed, so the indexed file is
                // complete; the completion listener does nothing.
                MediaScannerConnection.scanFile(Guide_ContentActivity.this,new String[] {myImgFile.getAbsolutePath()},null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String s, Uri uri) {

                    }
                });
            }
            catch (Exception e)
            {
                try {
                    // Closes the stream if it opened but compress, flush or close failed; a second
                    // failure here is ignored.
                    if (Fout != null) Fout.close();
                } catch (IOException ignored) {
                }
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean saved) {
            super.onPostExecute(saved);

            // onPostExecute runs on the main thread, so it can show the toast.
            showToast(saved ? "Skin Saved!" : "Failed to save Skin!");        }
    }

    /**
     * Requests Appodeal native ads and, when one loads, adds it to native_ad_container_content as
     * an app-wall view; onCreate calls this only for "appo", after turning native auto-cache off.
     */
    private void setNativeAd() {
        Appodeal.cache(this, Appodeal.NATIVE);
        Appodeal.setNativeCallbacks(new NativeCallbacks() {
            @Override
            public void onNativeLoaded() {
                // Asks for one ad and uses the first entry of the returned list.
                nativeAds = Appodeal.getNativeAds(1);
                NativeAdViewAppWall nativeAdView1 = new NativeAdViewAppWall(Guide_ContentActivity.this, nativeAds.get(0));
                ((NativeAdLayout) findViewById(R.id.native_ad_container_content)).addView(nativeAdView1);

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
     * Fetches the whole list from Guide_MyApp.JsonUrl and shows only the entry at position; each
     * call creates a new request queue.
     */
    private void getData() {
        RequestQueue requestQueue= Volley.newRequestQueue(this);
        JsonObjectRequest request =new JsonObjectRequest(Request.Method.GET, Guide_MyApp.JsonUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject=null;
                    // Expects {"datasimo":{"items":[{"title","image","content"},…]}}; a missing
                    // key throws JSONException and the catch leaves the screen unfilled.
                    JSONArray jsonArray= response.getJSONObject("datasimo").getJSONArray("items");
                    List<Guide_ModelsItems> items=new ArrayList<>();
                    for (int i=0;i<jsonArray.length();i++)
                    {
                        jsonObject=jsonArray.getJSONObject(i);
                        String title=jsonObject.getString("title");
                        String image=jsonObject.getString("image");
                        String content=jsonObject.getString("content");

                        // Every entry is built and tagged with its array index, although only one
                        // is shown.
                        items.add(new Guide_ModelsItems(
                                i,
                                title,
                                image,
                                content

                        ));



                    }
                    // position must be below items.size(); an index out of range throws
                    // IndexOutOfBoundsException, which the JSONException catch does not handle.
                    Guide_ModelsItems modelsItem=items.get(position);
                    titlee.setText(modelsItem.getTitle());
                    // Glide shows R.drawable.icon if the image fails to load.
                    Glide.with(Guide_ContentActivity.this).load(modelsItem.getImage()).error(R.drawable.icon).into(imagee);
                    contente.setText(modelsItem.getDesc());
                    // Set after the views are filled; from here on the gallery button has a URL to
                    // download.
                    imageUrl=modelsItem.getImage();

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        // Responses are not cached, so each opening of the screen fetches fresh data.
        request.setShouldCache(false);
        requestQueue.add(request);
    }
    /**
     * Loads one native ad for the Guide_MyApp.NativeFAN placement and, once it has loaded, renders
     * it into the given layout through inflateAd; load errors are ignored.
     */
    private void ShowNativeFan(NativeAdLayout nativeAdLayout)
    {
        nativeAdd=new NativeAd(this,Guide_MyApp.NativeFAN);
        NativeAdListener nativeAdListener=new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a load callback for any ad other than the one currently held in
                // nativeAdd.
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
        nativeAdd.loadAd(nativeAdd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    /**
     * Inflates native_ad_layout_dev into the container, fills it from the ad, and registers it so
     * the ad library can track clicks and impressions.
     */
    private void inflateAd(NativeAd nativeAdd, NativeAdLayout nativeAdLayout) {
        // Drops any earlier view registration before the new one is made at the end of this
        // method.
        nativeAdd.unregisterView();
        this.nativeAdLayout = nativeAdLayout;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false and then added by hand, so adView is the inflated
        // LinearLayout itself.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_dev, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        // Looked up through the activity's whole view tree rather than inside adView, after adView
        // has been attached; old ad-choice views are cleared before the new one goes in at index
        // 0.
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
        // The button is hidden but keeps its space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAdd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAdd.getAdCallToAction());
        sponsoredLabel.setText(nativeAdd.getSponsoredTranslation());



        // Only the title and the call-to-action button take clicks; the media view and the icon
        // are passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAdd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

}
