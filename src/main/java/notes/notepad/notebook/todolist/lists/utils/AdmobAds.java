/*
 * Requests native ads through the Google Mobile Ads AdLoader, fills an inflated NativeAdView with
 * the ad's headline, body, call-to-action, icon and optional media, and places that view in a
 * LinearLayout. refreshAd shows an ad as soon as it arrives. refreshAdLangScreen runs an
 * "original" and a "backup" request that coordinate through static fields. refreshAdLanguage and
 * refreshAd_dialog only store the loaded ad, which displayAdmobAdOnLoad_Lang or
 * displayAdmobAdOnLoad_Dialog renders later. Every request first checks connectivity, and the
 * flows that take a ShimmerFrameLayout hide it when offline, loaded or failed.
 */
package notes.notepad.notebook.todolist.lists.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Loads AdMob native ads into caller-supplied containers and reports each paid impression to
 * Library. One instance keeps its loaded ads in fields, so screens that share an instance also
 * share those ads; the language screen's backup ad is static, shared by every instance.
 */
public class AdmobAds {

    /**
     * Unit id used by every AdLoader this instance builds, and the id passed to Library with each
     * paid event.
     */
    public String ADMOB_AD_UNIT_ID;
    /**
     * Static, so a backup stored by one instance's refreshAdLangScreen is visible to every other
     * instance.
     */
    static NativeAd adBackUpLoaded;

    /**
     * Target of refreshAd and showOriginalAd. Only the four-argument constructor sets it, so those
     * paths need an instance built that way.
     */
    private LinearLayout nativeAdContainer;
    /**
     * The ad currently shown through showOriginalAd; destroyAdObject releases it before a
     * replacement is adopted.
     */
    NativeAd nativeAd;
    NativeAd originalAd;

    private  Library library;
    /**
     * Set true by either load callback of refreshAd_dialog and false on its failure;
     * refreshAd_dialog returns it.
     */
    private boolean admobAdLoaded_dialog;
    /**
     * Static flag between the original and backup requests: "onadfailed" once the original has
     * failed, null once an original has loaded.
     */
    public static String nativeAdCallBack;

    AdListener adListener;
    private NativeAd nativeAdObject_dialog;
    private Context context;


    /**
     * Builds an instance without a container or listener, which suits refreshAd_dialog and
     * displayAdmobAdOnLoad_Dialog.
     */
    public AdmobAds(Context context , String ADMOB_AD_UNIT_ID) {
        this.context = context;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        library=new Library(context);

        // The completion listener does nothing, so loads started right after construction do not
        // wait for initialization to finish.
        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

    }

    public AdmobAds(Context context, LinearLayout nativeAdContainer, String ADMOB_AD_UNIT_ID,AdListener adListener) {
        this.context = context;
        this.nativeAdContainer = nativeAdContainer;
        this.ADMOB_AD_UNIT_ID = ADMOB_AD_UNIT_ID;
        library=new Library(context);

        MobileAds.initialize(this.context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        this.adListener = adListener;
    }

    /**
     * hight divides the screen height to size the media view, and _nativeId must be a layout whose
     * root is a NativeAdView with the popup_appinstall ids that populateUnifiedNativeAdView looks
     * up.
     */
    public void refreshAd(final float hight , int _nativeId, boolean hasMedia , ShimmerFrameLayout shimmer) {
        if (!isConnectedToInternet()) {
            shimmer.setVisibility(View.GONE);
        }
        else {

            final NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(_nativeId, null);

            shimmer.startShimmer();

            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);
            // Shows the ad on arrival. The container is not cleared, so each successful call
            // appends one more ad view.
            builder.forNativeAd(nativeAd -> {
                populateUnifiedNativeAdView(nativeAd, adView, hight , hasMedia);

                nativeAdContainer.setVisibility(View.VISIBLE);
                nativeAdContainer.addView(adView);

                // Each paid event hands its AdValue and this unit id to Library for both the
                // impression and the daily revenue record.
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        library.Paid_Ad_Impression(adValue,ADMOB_AD_UNIT_ID);
                        library.Daily_Ads_Revenue(adValue);
                    }
                });

            });

            // Video assets start with sound off.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            // The shimmer stops on either outcome, so the placeholder never stays after the
            // request ends.
            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();

                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

                public void onAdFailedToLoad(LoadAdError errorCode) {
                    Log.d("SOM", "onAdFailedToLoad: " + errorCode.getMessage());
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * SPECIFIC_AD_ID must be non-null and is expected to be "original" or "backup"; any other
     * value still loads the ad and stops the shimmer but shows nothing.
     */
    public void refreshAdLangScreen(float height, int nativeView, boolean isVideo, final ShimmerFrameLayout shimmer, String SPECIFIC_AD_ID) {
        if (!isConnectedToInternet()) {
            shimmer.setVisibility(View.GONE);
        }
        else {

            final NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(nativeView, null);

            shimmer.startShimmer();
            // A new backup request forgets the backup of an earlier one.
            if (SPECIFIC_AD_ID.equals("backup")) {
                adBackUpLoaded = null;
            }

            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    switch (SPECIFIC_AD_ID) {
                        case "backup":
                            Log.e("TAG", "onNativeAdLoaded if refreshAd_language ids: " + ADMOB_AD_UNIT_ID + " " + SPECIFIC_AD_ID);

                            if (shimmer != null) {
                                shimmer.stopShimmer();
                                shimmer.setVisibility(View.GONE);
                            }

                            // Kept even when not shown, so a later original failure in any
                            // instance can display it.
                            adBackUpLoaded = nativeAd;

                            // Shows the backup at once only when the original has already failed;
                            // otherwise it waits.
                            if (nativeAdCallBack != null) {
                                if (nativeAdCallBack.equals("onadfailed")) {
                                    showOriginalAd(adBackUpLoaded, adView, (int) height , isVideo);
                                }
                            }
                            break;

                        case "original":
                            originalAd = nativeAd;
                            // Clearing the flag means a backup that arrives after this point is
                            // only stored, not shown.
                            nativeAdCallBack = null;
                            Log.e("TAG","onNativeAdLoaded if refreshAd_language ids: "+ ADMOB_AD_UNIT_ID + " "+ SPECIFIC_AD_ID);

                            if (shimmer != null) {
                                shimmer.stopShimmer();
                                shimmer.setVisibility(View.GONE);
                            }

                            // An original always replaces whatever the container held, including a
                            // backup shown earlier.
                            showOriginalAd(originalAd, adView, (int) height , isVideo);
                            break;
                    }

                    // Registered for both kinds of ad, so backup impressions are reported as well.
                    nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            library.Paid_Ad_Impression(adValue,ADMOB_AD_UNIT_ID);
                            library.Daily_Ads_Revenue(adValue);
                        }
                    });
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);

                    // Failure handling covers both orders of arrival. If the original fails after
                    // the backup has loaded, the original's branch shows the backup, which
                    // adBackUpLoaded shares between instances. Otherwise the "onadfailed" flag lets
                    // a backup that arrives later show itself.
                    switch (SPECIFIC_AD_ID) {
                        // This request cleared adBackUpLoaded when it started and failed to set
                        // it, so a backup is shown only if another backup request has stored one
                        // since.
                        case "backup":
                            Log.e("TAG","onAdFailedToLoad refreshAd_language " + SPECIFIC_AD_ID);

                            if (adBackUpLoaded != null) {
                                showOriginalAd(adBackUpLoaded, adView, (int) height , isVideo);
                            }
                            break;

                        case "original":
                            Log.e("TAG","onAdFailedToLoad refreshAd_language " + SPECIFIC_AD_ID);
                            // Set before the check below, so a backup that loads after this
                            // failure finds the flag and shows itself.
                            nativeAdCallBack="onadfailed";
                            if (adBackUpLoaded != null) {
                                showOriginalAd(adBackUpLoaded, adView, (int) height , isVideo);
                            }
                            break;
                    }
                    if (shimmer != null) {
                        shimmer.stopShimmer();
                        shimmer.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // adListener is set only by the four-argument constructor.
                    adListener.onAdClicked();
                }

            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }


    /**
     * Renders the ad stored by refreshAdLanguage and does nothing until one has loaded. The media
     * view is sized at screen height / 5, for example 2400 px / 5 = 480 px, whatever height is
     * passed.
     */
    public void displayAdmobAdOnLoad_Lang(LinearLayout linearLayout, int height) {
        if (onclick_refresh != null) {
            populateUnifiedNativeAdView(onclick_refresh, onclick_langAdview, 5 , true);
            linearLayout.setVisibility(View.VISIBLE);
            linearLayout.setBackgroundResource(R.drawable.shape_roundedwhite);
            // Clearing first leaves exactly one ad in linearLayout on repeated calls.
            linearLayout.removeAllViews();
            linearLayout.addView(onclick_langAdview);
        }
    }

    /**
     * Releases only the ad shown through showOriginalAd; the dialog and language ads are held in
     * other fields and are not touched.
     */
    public void destroyAdObject() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * The old shown ad is destroyed before the new one is adopted, and the container is emptied,
     * so only one ad is shown and kept at a time. height arrives already truncated by the caller's
     * (int) cast, for example 3.7f becomes 3.
     */
    private void showOriginalAd(NativeAd nativeAd, NativeAdView adView, int height , boolean isVideo) {
        destroyAdObject();
        this.nativeAd = nativeAd;
        Log.e("TAG", this.nativeAd + " after " + this.nativeAd);
        populateUnifiedNativeAdView(this.nativeAd, adView, height , isVideo);

        nativeAdContainer.setVisibility(View.VISIBLE);
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);

    }


    /**
     * Returns true when any network reported by ConnectivityManager is in the CONNECTED state.
     */
    public boolean isConnectedToInternet() {

        try {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                    );
            if (cm != null) {
                NetworkInfo[] info = cm.getAllNetworkInfo();
                if (info != null) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }

        } catch (Exception e) {
        }
        // Reached when there is no service, no network is connected, or the lookup threw, since
        // any exception is swallowed.
        return false;
    }


    /**
     * When imageORvideo is true, the layout must also contain a MediaView with id
     * popup_appinstall_image and a view with id close_ad_popup.
     */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView _adView, final float hight, boolean imageORvideo) {
        VideoController videoController = nativeAd.getMediaContent().getVideoController();

        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        int mediaHeight = context.getResources().getDisplayMetrics().heightPixels;
        if (imageORvideo) {
            MediaView videoMediaView = _adView.findViewById(R.id.popup_appinstall_image);
            ViewGroup.LayoutParams layoutParams = videoMediaView.getLayoutParams();
            // Example: with a 2400 px screen and hight 4, the media view is set to 600 px tall.
            // The division is done in float and then truncated.
            layoutParams.height = (int) (mediaHeight / hight);
            videoMediaView.setLayoutParams(layoutParams);

            _adView.setMediaView(videoMediaView);
        }
        _adView.setHeadlineView(_adView.findViewById(R.id.popup_appinstall_headline));
        _adView.setBodyView(_adView.findViewById(R.id.popup_appinstall_body));
        _adView.setCallToActionView(_adView.findViewById(R.id.popup_appinstall_call_to_action));
        _adView.setIconView(_adView.findViewById(R.id.popup_appinstall_app_icon));

        // Media layouts hide the close button but keep its space, since INVISIBLE still takes part
        // in layout.
        if (imageORvideo) {
            _adView.findViewById(R.id.close_ad_popup).setVisibility(View.INVISIBLE);
        }

        ((TextView) _adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) _adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) _adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        // Ads without an icon collapse the icon view so it takes no space.
        if (nativeAd.getIcon() == null) {
            _adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) _adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());

            _adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered, so the SDK can track impressions and clicks
        // on them.
        _adView.setNativeAd(nativeAd);
    }

    /**
     * Loading is asynchronous, so the returned value is the flag as it stood before this request
     * completes. A first call returns false unless an earlier load set it, and offline calls
     * return it without starting a request.
     */
    public boolean refreshAd_dialog() {

        if (isConnectedToInternet()) {
            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    admobAdLoaded_dialog = true;
                    nativeAdObject_dialog = nativeAd;

                    nativeAdObject_dialog.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            library.Paid_Ad_Impression(adValue, ADMOB_AD_UNIT_ID);
                            library.Daily_Ads_Revenue(adValue);
                        }
                    });
                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                @Override

                public void onAdLoaded() {
                    admobAdLoaded_dialog = true;
                    Log.d("MainCheck", "onAdLoaded: Native dialog ad loaded");
                    super.onAdLoaded();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.d("MainCheck", "onAdFailedToLoad: "+loadAdError);
                    // Each failure immediately starts a new request through refreshAd_dialog, so
                    // retries go on until a load succeeds or the connectivity check fails.
                    admobAdLoaded_dialog = false;
                    refreshAd_dialog();
                }


            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        return admobAdLoaded_dialog;
    }

    /**
     * Call only after refreshAd_dialog has loaded an ad, because nativeAdObject_dialog is read
     * directly. Each call inflates a fresh view and appends it without clearing the container.
     */
    public void displayAdmobAdOnLoad_Dialog(LinearLayout langNativeAdContainer_dialog) {
        langNativeAdContainer_dialog.setVisibility(View.VISIBLE);
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.ad_unified_dialog, null);
        populateUnifiedNativeAdView_dialog(nativeAdObject_dialog, adView);
        langNativeAdContainer_dialog.addView(adView);
    }


    /**
     * Requires the _dialog view ids from ad_unified_dialog. No media view is registered.
     */
    public void populateUnifiedNativeAdView_dialog(NativeAd nativeAd, NativeAdView _adView) {
        VideoController videoController = nativeAd.getMediaContent().getVideoController();

        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });

        _adView.setHeadlineView(_adView.findViewById(R.id.popup_appinstall_headline_dialog));
        _adView.setBodyView(_adView.findViewById(R.id.popup_appinstall_body_dialog));
        _adView.setCallToActionView(_adView.findViewById(R.id.popup_appinstall_call_to_action_dialog));
        _adView.setIconView(_adView.findViewById(R.id.popup_appinstall_app_icon_dialog));

        ((TextView) _adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) _adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) _adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            _adView.getIconView().setVisibility(View.GONE);

        } else {
            ((ImageView) _adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());

            _adView.getIconView().setVisibility(View.VISIBLE);
        }

        // After the asset views are registered, so the SDK tracks clicks and impressions on them.
        _adView.setNativeAd(nativeAd);
    }


    /**
     * Ad and view stored by refreshAdLanguage for displayAdmobAdOnLoad_Lang; a newer load
     * overwrites both.
     */
    NativeAd onclick_refresh;
    NativeAdView onclick_langAdview;

    /**
     * Loads without displaying anything. The loaded ad and inflated view are only stored, and
     * hight and hasMedia are not applied here.
     */
    public void refreshAdLanguage(float hight, int _nativeId, boolean hasMedia, ShimmerFrameLayout shimmer) {
        if (!isConnectedToInternet()) {
            shimmer.setVisibility(View.GONE);
        }else {

            final NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(_nativeId, null);
            shimmer.startShimmer();

            AdLoader.Builder builder = new AdLoader.Builder(context, ADMOB_AD_UNIT_ID);

            // Stores the ad and view together so the later display call fills the same view that
            // was inflated for this request.
            builder.forNativeAd(native_ad -> {
                onclick_refresh = native_ad;
                onclick_langAdview = adView;

                native_ad.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        library.Paid_Ad_Impression(adValue,ADMOB_AD_UNIT_ID);
                        library.Daily_Ads_Revenue(adValue);
                    }
                });
            });
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);
            AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                public void onAdLoaded() {
                    super.onAdLoaded();
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

                public void onAdFailedToLoad(LoadAdError errorCode) {
                    Log.d("SOM", "onAdFailedToLoad: " + errorCode.getMessage());
                    shimmer.stopShimmer();
                    shimmer.setVisibility(View.GONE);
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    // Requires an instance built with the four-argument constructor, since only
                    // that one sets adListener.
                    adListener.onAdClicked();
                }

            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }



}
