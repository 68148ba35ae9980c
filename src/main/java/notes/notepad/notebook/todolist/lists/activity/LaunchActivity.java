/*
 * Runs the app's launch screen. It gathers ad consent through the User Messaging Platform, starts
 * the Mobile Ads SDK, and then runs a UI flow: the notification permission, a first-launch terms
 * dialog, a splash interstitial with a fallback countdown, and a first-launch language picker with
 * native ads. The consent callbacks, the SDK start and the canRequestAds check in onCreate can all
 * reach loadAdsWithTimer, and two AtomicBoolean guards let initializeMobileAdsSdk and
 * showUielements each do their work once. The interstitial callbacks and a CountDownTimer
 * coordinate through countdownStart, which cancels the timer on its next tick, and
 * countDownFinished, which makes an ad that loads later be dropped. Keys in the default
 * SharedPreferences decide which steps run and record first-launch progress, and the Start button
 * opens MainActivity.
 */
package notes.notepad.notebook.todolist.lists.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import notes.notepad.notebook.todolist.lists.R;
import notes.notepad.notebook.todolist.lists.adapter.LanguageAdapter;
import notes.notepad.notebook.todolist.lists.api.RetroClient;
import notes.notepad.notebook.todolist.lists.api.VersionList;
import notes.notepad.notebook.todolist.lists.crosspromotion.CrossPromotion;
import notes.notepad.notebook.todolist.lists.databinding.ActivityLauncherBinding;
import notes.notepad.notebook.todolist.lists.utils.AdListener;
import notes.notepad.notebook.todolist.lists.utils.AdmobAds;
import notes.notepad.notebook.todolist.lists.utils.Constants;
import notes.notepad.notebook.todolist.lists.utils.FirebaseRemote;
import notes.notepad.notebook.todolist.lists.utils.Library;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes itself as the AdListener to every AdmobAds it builds, so an ad click comes back through
 * onAdClicked and is handled in onResume.
 */
public class LaunchActivity extends AppCompatActivity implements AdListener {
    private Button txtStart;
    private Display display;
    public int currentapiVersion;
    private int width, height;
    private RelativeLayout rlSetting;
    private Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Debounce flag for the Start button: set on a click and cleared one second later, so taps
     * inside that second are ignored.
     */
    private Boolean isClicked = false;
    private Library library;
    private SharedPreferences preferences;
     /**
      * Points at the same default SharedPreferences as preferences and is used only for the
      * notification_req key.
      */
     SharedPreferences notificationprefs;
    private RelativeLayout adLoadingLayout;
    /**
     * Holds the splash interstitial from onAdLoaded until it is dismissed, fails to show, or fails
     * to load, when it is set back to null.
     */
    InterstitialAd mInterstitialAd;
    String launchad;
    /**
     * Holds the last value read from languageOnce, or from LANG_SHOWN on the offline terms path.
     */
    boolean showLangDialoOnce;
    private String languageToLoad;
    private FirebaseRemote remoteConifg;
    CountDownTimer countDownTimer;
    LinearLayout nativeLayoutLanguageScreen;

    private ActivityLauncherBinding binding;
    LinearLayout langLay;
    Dialog loadingdialog;
    AlertDialog termsconditionalertDialog;
    boolean isAdmobAdLoaded_dialog = false;
    /**
     * Exit-dialog native ad. Only displayNativeAd assigns it, so onBackPressed and
     * exitConfirmDialog check it for null before use.
     */
    private AdmobAds admobAdsObject = null;
    /**
     * Language-screen native ad, assigned in displayNativeAdLang and handed to LanguageAdapter by
     * setLanguageDialog. It is null if the language dialog opens first.
     */
    private AdmobAds admobAdsObject2 = null;


    private String appPackageNameFromFCM = null;
    private String appPackageUrlFromFCM = null;
    /**
     * Set to true when the interstitial loads or fails to load; the timer's next onTick sees it
     * and cancels the countdown.
     */
    public boolean countdownStart = false;
    /**
     * Set to true by the timer's onFinish; an interstitial that loads after that is dropped.
     */
    public boolean countDownFinished = false;
    //shimmers
    ShimmerFrameLayout shimmer_banner;
    AppBarLayout appBarLayout;

    //consent form
    public ConsentInformation consentInformation;
    /**
     * getAndSet(true) returns false only on the first call, so MobileAds.initialize runs once even
     * when both the consent callback and the onCreate check reach it.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Same once-only guard for showUielements, which loadAdsWithTimer can reach from up to three
     * consent paths.
     */
    private final AtomicBoolean isUiElementsShown = new AtomicBoolean(false);
    /**
     * Static flag. In this class, only onResume reads and clears it, hiding the loading layout
     * when it is set.
     */
    static public boolean adDismissed = false;

    RadioButton lastbtn = null;

    //banner ad
    FrameLayout banneradview;

    AdView adView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A launch that lands on an existing task, rather than starting it, closes at once, so the
        // splash flow never runs twice in one task.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        adLoadingLayout = findViewById(R.id.activity_loading);

        display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        currentapiVersion = Build.VERSION.SDK_INT;
        context = LaunchActivity.this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(LaunchActivity.this);
        // Runs after context is assigned, because the Retrofit callback writes through context
        // into the "user" preferences file.
        LoadVersionFirebase();
        library = new Library(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
         notificationprefs = PreferenceManager.getDefaultSharedPreferences(context);

        // The banner key defaults to "1", so the splash banner loads unless the stored value is
        // something else.
        if (preferences.getString("banner_splash","1").equalsIgnoreCase("1")){
            loadBannerAdSplashscreen();
        }


        if (isConnectedToInternet()) {
            // The fetch runs only when online, and the empty onFetchComplete means nothing here
            // waits for its result.
            remoteConifg = new FirebaseRemote(LaunchActivity.this) {

                @Override
                public void onFetchComplete(boolean isSuccess) {
                }
            };

            remoteConifg.fetchRemoteConfig();
        }
        //UMP SDK
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Stays false through consent gathering until loadAdsWithTimer sets it to true; the
        // interstitial callbacks switch it again around the splash ad.
        Constants.SHOW_OPEN_AD = false;
        // Both callbacks can end in loadAdsWithTimer, and so can the canRequestAds check below;
        // loadAdsWithTimer lets only the first call run showUielements.
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                /*Consent gathering success*/
                () -> {
                    Log.e("TAGGDP",UserMessagingPlatform.getConsentInformation(LaunchActivity.this) +" infor");
                    Log.e("TAGGDP",consentInformation.getConsentStatus() +" consentstatus");


                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                            this,
                            loadAndShowError -> {
                                if (loadAndShowError!=null)
                                {
                                    Log.e("TAGGDP","error making");
                                    // Consent gathering failed
                                    Log.e("TAGGDP",String.format("%s: %s", loadAndShowError.getErrorCode(), loadAndShowError.getMessage()));

                                        Log.d("CHECKTAG", "onCreate: LOADS AD CAALED1");

                                        loadAdsWithTimer();
                                }

                                // Consent has been gathered.
                                if (consentInformation.canRequestAds()) {
                                    Log.e("TAGGDP","error making initializeMobileAdsSdk1");


                                    initializeMobileAdsSdk();
                                }
                            }
                    );
                },
                /*Consent gathering failed*/
                requestConsentError -> {
                    Log.e("TAGGDP","error making updatefailure");
                    Log.e("TAGGDP",String.format("%s: %s", requestConsentError.getErrorCode(), requestConsentError.getMessage()));

                        Log.d("CHECKTAG", "onCreate: LOADS AD CAALED2");



                        loadAdsWithTimer();

                }
        );


        // Check if you can initialize the Google Mobile Ads SDK in parallel
        // while checking for new consent information. Consent obtained in
        // the previous session can be used to request ads.
            if (consentInformation.canRequestAds()) {
                Log.e("TAGGDP","error making initializeMobileAdsSdk2");
                initializeMobileAdsSdk();
            }

        txtStart = findViewById(R.id.btn_start);

        txtStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isClicked) {
                    return;
                }
                isClicked = true;
                // Clears the debounce flag one second after the click, on the button's own view
                // queue.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isClicked = false;
                    }
                }, 1000);
                // Opens MainActivity without finishing this activity, so back from MainActivity
                // returns here.
                Intent intent = new Intent(LaunchActivity.this,MainActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Shows a shimmer placeholder only when online, then builds an AdView in code, attaches it to
     * the adView1 container and requests a banner.
     */
    private void loadBannerAdSplashscreen() {
        shimmer_banner = findViewById(R.id.banner_shimmer);


        if (isConnectedToInternet()){
            shimmer_banner.setVisibility(View.VISIBLE);
            shimmer_banner.startShimmer();
        }
        else {
            shimmer_banner.setVisibility(View.GONE);
        }


        adView = new AdView(this);



        banneradview = findViewById(R.id.adView1);
        // The AdView is added to its container before loadBanner runs, so getAdSize can read its
        // width if layout has already happened.
        banneradview.addView(adView);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        loadBanner();
        // Each paid impression is reported to Library twice: once per ad unit and once toward the
        // daily revenue total.
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                library.Paid_Ad_Impression(adValue,"ca-app-pub-0000000000000000/0000000000");
                library.Daily_Ads_Revenue(adValue);
            }
        });


    }

    /**
     * Sizes the AdView before loading, because an AdView needs a size set before loadAd. The
     * listener only stops and hides the shimmer once a banner arrives.
     */
    private void loadBanner() {

        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                shimmer_banner.stopShimmer();
                shimmer_banner.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Computes an anchored adaptive banner size from the container width in dp, for the current
     * orientation.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The screen density turns pixels into dp. For example, 1080 px / 2.625 = 411 dp.
        float density = outMetrics.density;

        float adWidthPixels = adView.getWidth();

        // Before layout the AdView is still 0 px wide, so the full screen width is used instead.
        if (adWidthPixels == 0){
            adWidthPixels = outMetrics.widthPixels;
        }

        // The cast truncates: 1080 px at density 3.0 gives 360 dp, and 1000 px at 2.625 gives 380
        // dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);


    }



    /**
     * Starts the Mobile Ads SDK and then the UI flow, at most once per activity instance,
     * whichever consent path calls first.
     */
    private void initializeMobileAdsSdk() {
        Log.e("TAGGDP"," initializeMobileAdsSdk");
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            Log.e("TAGGDP"," getAndSet");
            Log.d("CHECKTAG", "onCreate: LOADS AD CAALED3");


            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this);
        Log.e("TAGGDP"," load Ads");

       Log.d("CHECKTAG", "onCreate: LOADS AD CAALED4");

        // Load an ad.
        loadAdsWithTimer();

    }
    /**
     * Despite its name, no timer runs here. It re-enables app-open ads and starts the UI flow
     * straight away, once per launch.
     */
    private void loadAdsWithTimer() {
        // A second call from another consent path returns here, so each dialog and ad request is
        // made only once.
        if (isUiElementsShown.getAndSet(true)) {
            return;
        }

               // Open ads are allowed again before the UI flow starts; setAdmodAds switches them
               // off once its interstitial has loaded.
               Constants.SHOW_OPEN_AD = true;
               showUielements();

    }


    /**
     * Starts cross promotion and the notification request, then branches on first launch: the
     * terms dialog when termsncondonce is true, otherwise straight to the interstitial. The
     * language native ad loads on both branches.
     */
    public void showUielements() {
        new CrossPromotion(context).crossPromotion();

            // POST_NOTIFICATIONS is a runtime permission only from API 33, which is why the check
            // is > 32.
            if (Build.VERSION.SDK_INT > 32) {

                // Asks only while notification_req is false; the callbacks below decide whether it
                // is set.
                if (!notificationprefs.getBoolean("notification_req", false)) {
                    reqestPermissions();
                }

            }

        if (preferences.getBoolean("termsncondonce", true)){
            showTermsAndCondtition();
        }
        else {
            IntestitialAdWithTimer();

        }



        // The native ad key defaults to "1"; any other value hides the ad container and leaves
        // nativeLayoutLanguageScreen and admobAdsObject2 null.
        if (preferences.getString("NATIVE_AD_LANGUAGE","1").equals("1"))
        {
            nativeLayoutLanguageScreen = findViewById(R.id.nativeAdContainerlang);
            displayNativeAdLang(nativeLayoutLanguageScreen, Constants.NATIVE_AD_LANGUAGE, 5.0f);

        }
        else
        {
            Log.d("nativeLayoutLanguage", "showUielements:gone");
            LinearLayout nativeLayoutLanguage = findViewById(R.id.nativeAdContainerlang);
            nativeLayoutLanguage.setVisibility(View.GONE);

        }


    }

    /**
     * Requests POST_NOTIFICATIONS through XXPermissions and stores in notification_req whether the
     * request should be skipped on later launches.
     */
    private void reqestPermissions() {

        XXPermissions.with(this)
                .permission( "android.permission.POST_NOTIFICATIONS")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted( List<String> permissions,  boolean allGranted) {


                        // A partial grant returns early and stores nothing, so the request repeats
                        // on the next launch.
                        if (!allGranted) {
                            return;
                        }

                            SharedPreferences.Editor editor = notificationprefs.edit();
                            editor.putBoolean("notification_req", true);
                            editor.apply();
                    }

                    @Override
                    public void onDenied( List<String> permissions,  boolean doNotAskAgain) {

                        SharedPreferences.Editor editor = notificationprefs.edit();

                        // A permanent denial stores false, so showUielements asks again next
                        // launch; an ordinary denial stores true, and the request is not made
                        // again.
                        if (doNotAskAgain) {
                            editor.putBoolean("notification_req", false);

                            editor.apply();

                        } else {

                            editor.putBoolean("notification_req", true);
                            editor.apply();
                        }
                    }
                });


    }


    /**
     * Builds the exit-dialog native ad on the shimmer_home placeholder, with a 5.0 corner radius.
     */
    private void displayNativeAd(LinearLayout nativeLayout, String Native_Ad_ID) {

        ShimmerFrameLayout shimmer_view_container = findViewById(R.id.shimmer_home);
        admobAdsObject = new AdmobAds(context, nativeLayout, Native_Ad_ID, this);
        admobAdsObject.refreshAd(5.0f, R.layout.ad_native, true, shimmer_view_container);
    }
    /**
     * Loads three native ads into the same container: two refreshAdLangScreen calls tagged
     * "original" and "backup" with the language ad ID, and a third on native_language2 that is
     * kept in admobAdsObject2. The Native_Ad_ID parameter is not read.
     */
    private void displayNativeAdLang(LinearLayout nativeLayout, String Native_Ad_ID, float ad_corner_radius) {

        new AdmobAds(this, nativeLayout, Constants.NATIVE_AD_LANGUAGE, this)
                .refreshAdLangScreen(ad_corner_radius, R.layout.ad_native, true, binding.shimmerHome,"original");


        new AdmobAds(this, nativeLayout, Constants.NATIVE_AD_LANGUAGE, this)
                .refreshAdLangScreen(ad_corner_radius, R.layout.ad_native, true, binding.shimmerHome,"backup");


        admobAdsObject2 = new AdmobAds(context, nativeLayout, Constants.native_language2, this);
        admobAdsObject2.refreshAdLanguage(ad_corner_radius, R.layout.ad_native, true, binding.shimmerHome);

    }


    /**
     * Reads inter_splash (default "1"): "0" skips the ad and goes to the language step, and "1"
     * loads the interstitial and starts the fallback timer. Any other value matches neither case,
     * so neither step starts.
     */
    private void IntestitialAdWithTimer(){
        launchad = preferences.getString("inter_splash", "1");
        Log.d("launchad", "IntestitialAdWithTimer:  "+launchad);

        switch (launchad){
            case "0":
                Log.d("loadingDebug", "launchad ");

                setLanguageOnAdClosed();

                break;
            case "1":
                setAdmodAds();
                startTimer();
                break;

        }


    }

    /**
     * Loads the splash interstitial. A loaded ad shows one second later; a load failure goes
     * straight to the language step.
     */
    private void setAdmodAds() {

     AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,Constants.inter_splash,adRequest,new InterstitialAdLoadCallback(){
            @Override

            //..when ad Loaded
            public void onAdLoaded( InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // An ad that comes after the fallback timer has opened the language step is dropped.
                if (countDownFinished) {
                    return;
                }
                // The interstitial is about to cover the screen, so open ads stay off until it is
                // dismissed or fails to show.
                Constants.SHOW_OPEN_AD = false;

                // privacy_start_clicked is true when the terms button has just been pressed; in
                // that case showTermsAndCondtition already opened a loading dialog, so no second
                // one is shown.
                if (!preferences.getBoolean("privacy_start_clicked", false)) {
                    showLoadingAdDialog();
                }




                                                // The ad must be stored here, because the callbacks
                                                // set below and the delayed show() all reach it
                                                // through this field.
                                                mInterstitialAd = interstitialAd;
                mInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(AdValue adValue) {
                        library.Daily_Ads_Revenue(adValue);
                        library.Paid_Ad_Impression(adValue, Constants.inter_splash);
                    }
                });


        Log.d("TAGAdLoaded", "onAdLoaded");

                // Stops the fallback timer on its next tick, so onFinish does not also run the
                // language step.
                countdownStart = true;




        //..Ad when dismissed
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
            // Restores open ads and clears the loading dialog and overlay. The language step
            // already ran in onAdShowedFullScreenContent, so it is not repeated here.
            public void onAdDismissedFullScreenContent() {
                Constants.SHOW_OPEN_AD = true;



                if (loadingdialog != null && loadingdialog.isShowing()) {
                    Log.d("loadingDebug", "onAdDismissedFullScreenContent ");

                    loadingdialog.dismiss();


                }
                Log.d("loadingDialogDismissed", "run: ..not dismissed");
                loadingdialog = null;
                // Clearing the flag lets a later onAdLoaded open its own loading dialog again.
                preferences.edit().putBoolean("privacy_start_clicked",false).apply();
                adLoadingLayout.setVisibility(View.GONE);

                mInterstitialAd=null;



                Log.d("TAGDismissAd", "onAdDismissedFullScreenContent");




        }


            // When the ad cannot show, the loading UI is torn down and the language step starts at
            // once, because no show or dismiss callback will follow.
            public void onAdFailedToShowFullScreenContent( AdError adError) {
                // Called when ad fails to show.
                Constants.SHOW_OPEN_AD = true;
                if (loadingdialog != null && loadingdialog.isShowing()) {
                    Log.d("loadingDebug", "onAdFailedToShowFullScreenContent ");

                    loadingdialog.dismiss();


                }

                adLoadingLayout.setVisibility(View.GONE);
                preferences.edit().putBoolean("privacy_start_clicked",false).apply();

                Log.d("loadingDebug", "onAdFailedToShowFullScreenContent outside ");

                        setLanguageOnAdClosed();

                        // Set the ad reference to null so you don't show the ad a second time.
                        mInterstitialAd = null;



                Log.d("TAGFailedAd", "onAdFailedToShowFullScreenContent");


             }

             // The language screen is prepared while the ad covers the activity. The overlay is
             // hidden 500 ms later rather than at once.
             public void onAdShowedFullScreenContent() {
                 // Called when ad is shown.
                 Constants.SHOW_OPEN_AD = false;
                     Log.d("TAGShowesdAdFullScreen", "onAdShowedFullScreenContent");

                 new Handler().postDelayed(() -> {
                     preferences.edit().putBoolean("privacy_start_clicked",false).apply();
                     adLoadingLayout.setVisibility(View.GONE);


                 }, 500);

                        Log.d("loadingDebug", "onAdShowedFullScreenContent outside ");

                        setLanguageOnAdClosed();
                Log.d("TAGAdHasShown", "The ad was shown.");



            }

        });
    //..delays 1 sec

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Runs on the main thread one second after the load, after the loading dialog has
                // had time to appear.
                mInterstitialAd.show(LaunchActivity.this);
            }
        }, 1000);


                }
            //..where Ad failed to Load
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                super.onAdFailedToLoad(loadAdError);
                Log.e("TAG",loadAdError.getMessage());
                if (loadingdialog != null && loadingdialog.isShowing()) {
                    Log.d("loadingDebug", "onAdFailedToLoad ");

                    loadingdialog.dismiss();
                }

                mInterstitialAd = null;
                preferences.edit().putBoolean("privacy_start_clicked",false).apply();

                countdownStart = true;

                Log.d("loadingDebug", "onAdFailedToLoad outside ");

                setLanguageOnAdClosed();
                Log.d("FailedAd", "FAILED TO LOAD");




            }

        });

    }

    @Override
    protected void onResume() {
        // adClicked comes from onAdClicked. Leaving the app through an ad and coming back reloads
        // all three language-screen native ads once.
        if (adClicked) {
            Log.e("adrefresh","refreshed");
            nativeLayoutLanguageScreen = findViewById(R.id.nativeAdContainerlang);
            displayNativeAdLang(nativeLayoutLanguageScreen, Constants.NATIVE_AD_LANGUAGE, 5.0f);
            adClicked = false;
        }
        super.onResume();
        Log.e("ADS_CH","onResume");
        // Offline, the loading overlay is always hidden; online, it is hidden only after
        // adDismissed has been set.
        if(isConnectedToInternet()){
            Log.e("ADS_CH","isConnectedToInternetadDismissed: "+adDismissed);

            if (adDismissed){
                adLoadingLayout.setVisibility(View.GONE);
                adDismissed = false;
            }
        }else {
            adLoadingLayout.setVisibility(View.GONE);
        }



    }

    /**
     * Fetches a version number through Retrofit and stores it as fbOutDoingVersion; a failure only
     * logs.
     */
    private void LoadVersionFirebase() {

        Call<VersionList> loadVersionApi = RetroClient.getApiService().getVersion();
        loadVersionApi.enqueue(new Callback<VersionList>() {
            @Override
            public void onResponse(Call<VersionList> call, Response<VersionList> response) {
                // error responses carry no body
                if (response.body() == null) {
                    return;
                }
                SharedPreferences pref = context.getSharedPreferences("user", 0); // 0 - for private mode
                SharedPreferences.Editor editor = pref.edit();

                editor.putInt("fbOutDoingVersion",response.body().getOutDoingPhtVersion());
                // commit() writes synchronously on the callback thread, unlike the apply() calls
                // elsewhere in this class.
                editor.commit();


                Log.w("AppVersion", response.body().getOutDoingPhtVersion()+"Version-OutDG");
            }

            @Override
            public void onFailure(Call<VersionList> call, Throwable t) {
                Log.w("AppVersion", "Firebase Version Failure");
            }
        });
    }

    /**
     * Shows the language picker only when languageselection is "1" and languageOnce is still true,
     * both true by default; otherwise it just hides the loading overlay.
     */
    public void setLanguageOnAdClosed() {
        String languageselection = preferences.getString("languageselection","1");
        showLangDialoOnce = preferences.getBoolean("languageOnce", true);

        if (languageselection.equals("1") && showLangDialoOnce) {
            setLanguageDialog();
        }
        else {
            adLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears languageOnce first, so setLanguageOnAdClosed opens this screen at most once, even
     * when both the ad and timer paths reach it.
     */
    private void setLanguageDialog() {
        library.saveBoolean("languageOnce", false, LaunchActivity.this);

        // preferences and library are re-created here; this returns the same default preferences
        // that onCreate used.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        languageToLoad = preferences.getString("languageToLoad","en");

        library = new Library(LaunchActivity.this);


        binding.languageScreen.langLay.setVisibility(View.VISIBLE);
        RecyclerView language = findViewById(R.id.recycler_language);
        language.setNestedScrollingEnabled(false);
        LinearLayoutManager languageLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        String[] names = getResources().getStringArray(R.array.languagenames);
        TypedArray flags = getResources().obtainTypedArray(R.array.languageflags);

        // nativeLayoutLanguageScreen and admobAdsObject2 are null when this runs before
        // displayNativeAdLang, as on the offline first launch, where showTermsAndCondtition calls
        // here first.
        LanguageAdapter languageAdapter = new LanguageAdapter(names, flags, LaunchActivity.this, nativeLayoutLanguageScreen,admobAdsObject2);

        language.setLayoutManager(languageLayout);
        language.setAdapter(languageAdapter);

        // A bottom margin of dimen450 is added under the list only when a native ad can show,
        // online with the ad key "1", and dialog_flag_custom is false.
        if (preferences.getString("NATIVE_AD_LANGUAGE","1").equals("1") && library.isConnectedToInternet(this)) {
            if (!preferences.getBoolean("dialog_flag_custom",false)) {
                Log.e("internet","internet connected");
                // leave room below the list for the native ad
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(language.getLayoutParams());
                int bottomMargin = getResources().getDimensionPixelSize(R.dimen.dimen450);
                layoutParams.setMargins(0, 0, 0, bottomMargin);
                language.setLayoutParams(layoutParams);
            }
        }



        binding.languageScreen.donelang.setOnClickListener(v -> {
            // selctedPos is a static field of LanguageAdapter; -1 means no row has been chosen, so
            // Done only shows a toast.
            if (LanguageAdapter.selctedPos != -1) {
                // INVISIBLE keeps the language layout's space, unlike the GONE used for the
                // loading view.
                binding.languageScreen.langLay.setVisibility(View.INVISIBLE);
                binding.activityLoading.adLoadingLayout.setVisibility(View.GONE);

            }else {
                Toast.makeText(LaunchActivity.this ,"Please Select Language", Toast.LENGTH_SHORT).show();

            }

        });
    }

    /**
     * Fallback that runs the language step if the interstitial neither loads nor fails within the
     * configured time.
     */
    private void startTimer(){
        // loadingad is in milliseconds, default 20000, so ticks come about once a second for 20
        // seconds. A non-numeric value makes parseInt throw NumberFormatException.
        int loadingTime = Integer.parseInt(preferences.getString("loadingad","20000"));
        Log.e("TAG","loadingTime---"+loadingTime);
        countDownTimer = new CountDownTimer(loadingTime, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.e("TAG","onTick "+countdownStart);


                // For example, if the ad loads 3.4 s in, the tick at about 4 s cancels the timer,
                // and onFinish never runs.
                if (countdownStart){
                    Log.e("TAG","adloaded inside: tick countdowm"+" "+countdownStart);
                    cancel();


                }
                Log.e("TAG","inter milisec: "+millisUntilFinished+" sec: "+(millisUntilFinished/1000));

            }

            public void onFinish() {
                Log.e("TAG","OnFinish");
                // Set before anything else, so an interstitial that loads after this point returns
                // early in onAdLoaded.
                countDownFinished = true;
                if (loadingdialog != null && loadingdialog.isShowing()) {
                    loadingdialog.dismiss();
                }
                preferences.edit().putBoolean("privacy_start_clicked",false).apply();

                Log.d("loadingDebug", "countDownTimer  ");
                setLanguageOnAdClosed();

                // Reset so a later timer would not cancel on its first tick.
                countdownStart = false;

            }

        }.start();
    }


    /**
     * First-launch terms screen. Online with inter_splash "1", a loading dialog is opened beneath
     * it for the interstitial that follows the button press; offline, the language picker opens
     * instead.
     */
    private void showTermsAndCondtition() {

        if (isConnectedToInternet()) {

            if (preferences.getString("inter_splash", "1").equals("1")) {
                showLoadingAdDialog();
            }

        }
        else
        {
            // The assignment both stores LANG_SHOWN (default true) into showLangDialoOnce and
            // tests it, so the offline picker opens once, before the flag is cleared.
            if (showLangDialoOnce = preferences.getBoolean("LANG_SHOWN",true)) {
                setLanguageDialog();
                preferences.edit().putBoolean("LANG_SHOWN",false).apply();
            }
        }

        // Full-screen theme, so the terms layout covers the whole launch screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = getLayoutInflater().inflate(R.layout.terms_condition_layout,null);
        builder.setView(view);
        termsconditionalertDialog = builder.create();

        // Consumes the back key's release, so the dialog's own back handling never receives it and
        // back does not close the terms screen.
        termsconditionalertDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode,
                                 KeyEvent event) {
                // Consume the back key release
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP){
                        return true;
                    }


                }
                return false;
            }
        });
        builder.setCancelable(false);

        Button terms_buttons = view.findViewById(R.id.button_start);
        terms_buttons.setOnClickListener(view1 -> {

            // termsncondonce=false stops the terms screen on later launches;
            // privacy_start_clicked=true tells onAdLoaded the loading dialog is already up.
            preferences.edit().putBoolean("termsncondonce",false).apply();
            preferences.edit().putBoolean("privacy_start_clicked",true).apply();
            if (termsconditionalertDialog != null && termsconditionalertDialog.isShowing()) {
                termsconditionalertDialog.dismiss();
            }
            // Runs after the dismissal, so the interstitial flow starts with the terms dialog
            // closed.
            IntestitialAdWithTimer();

        });

        TextView textView = view.findViewById(R.id.termstext);
        customTextView(textView);


        termsconditionalertDialog.show();


    }
    /**
     * Builds the consent sentence with two links over white text. The prefix is 30 chars, "Term of
     * services" spans 30 to 46, " and acknowledge of our" runs to 69, and " Privacy Policy" spans
     * 69 to 84.
     */
    private void privacyAndTermsAndConditionText(TextView textView) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("By Continuing, you accept our ");
        spannableStringBuilder.append("Term of services");


        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),0,spannableStringBuilder.length(),0);


        // Span 30 to 46 (length minus 16) covers exactly "Term of services" and opens the terms
        // page.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio-one.example/p/terms-and-conditions.html"));
                startActivity(i);
            }
        }, spannableStringBuilder.length()-16, spannableStringBuilder.length(), 0);

        spannableStringBuilder.append(" and acknowledge of our");

        // White from 46 to 69 covers only the middle phrase; it must come after the append, or the
        // span would have no text to cover.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),46,spannableStringBuilder.length(),0);

        spannableStringBuilder.append(" Privacy Policy");


        //Setting clickable
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio-one.example/p/privacy-policy.html"));
                startActivity(i);
            }
        }, spannableStringBuilder.length()-15, spannableStringBuilder.length(), 0);


        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);



    }
    /**
     * Same sentence and offsets as privacyAndTermsAndConditionText, with links to the second site
     * and black link text laid over the white base.
     */
    private void customTextView(TextView textView) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("By Continuing, you accept our ");
        spannableStringBuilder.append("Term of services");


        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),0,spannableStringBuilder.length(),0);


        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio-two.example/p/terms-and-conditions.html"));
                startActivity(i);
            }
        }, spannableStringBuilder.length()-16, spannableStringBuilder.length(), 0);


        //for setting color of term of services

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),30,spannableStringBuilder.length(),0);

        // Both appends come before the white span at 46, so it covers 46 to 84, the middle phrase
        // and the policy link together.
        spannableStringBuilder.append(" and acknowledge of our");

        spannableStringBuilder.append(" Privacy Policy");

        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE),46,spannableStringBuilder.length(),0);
        //Setting clickable
        spannableStringBuilder.setSpan(new ClickableSpan() {
            // Span 69 to 84 (length minus 15) takes in the leading space, while the black color
            // below starts at 70 to skip it.
            @Override
            public void onClick(@NonNull View view) {

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio-two.example/p/privacy-policy.html"));
                startActivity(i);
            }
        }, spannableStringBuilder.length()-15, spannableStringBuilder.length(), 0);

        //color for privacy policy
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK),70,spannableStringBuilder.length(),0);



        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);



    }


    /**
     * Each call builds a new full-screen transparent dialog and replaces the loadingdialog
     * reference, so callbacks and the timer can only dismiss the latest one.
     */
    public void showLoadingAdDialog() {

        Log.e("TAG","showLoadingAdDialog");

        // Uses the activity context, because a Dialog needs an activity window token.
        loadingdialog = new Dialog(context);

        try {
            loadingdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingdialog.setContentView(R.layout.loading_ad);
        TextView textloading = loadingdialog.findViewById(R.id.textloading);
        textloading.setText("Loading ad");


        loadingdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Cancelable, so back closes it; the flow still ends through the ad callbacks or the
        // timer.
        loadingdialog.setCancelable(true);
        loadingdialog.show();

    }

    /**
     * With the loading overlay visible, back only hides it. When it is GONE, back opens the exit
     * dialog, and when it is INVISIBLE nothing happens.
     */
    @Override
    public void onBackPressed() {
        if (adLoadingLayout != null) {
            if (adLoadingLayout.getVisibility() == View.VISIBLE) {
                adLoadingLayout.setVisibility(View.GONE);

            } else if (adLoadingLayout.getVisibility() == View.GONE) {

                // native_exit defaults to "0", which means no ad. Otherwise the ad shows only if
                // admobAdsObject exists and refreshAd_dialog returns true.
                if (preferences.getString("native_exit", "0").equals("0")) {
                    Log.d("xexc", "onBackPressed: 0");
                    isAdmobAdLoaded_dialog = false;
                } else {
                    Log.d("xexc", "onBackPressed: ");

                    isAdmobAdLoaded_dialog = admobAdsObject != null && admobAdsObject.refreshAd_dialog();

                }


                exitConfirmDialog(isAdmobAdLoaded_dialog);

            }
        } else {
            // Only reached when adLoadingLayout was never found, as after an early finish in
            // onCreate.
            super.onBackPressed();
        }
    }


    /**
     * Exit dialog with an optional native ad. Yes finishes and opens the store search when online;
     * No finishes and ends the process.
     */
    void exitConfirmDialog(boolean isAdmobAdLoaded) {

        Dialog dialog = new Dialog(context);


        //noinspection ConstantConditions
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setContentView(R.layout.exit_confirm_dialog_layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);

        dialog.findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() is called first, but the click still dismisses the dialog and starts
                // the store intent before the activity goes.
                finish();
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (isConnectedToInternet()) {
                    actionView("http://market.android.com/search?q=pub:Sample+Studio");
                } else {
                    Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
                // System.exit(0) ends the whole process, not only this activity.
                System.exit(0);
            }
        });

        LinearLayout ll_ad_layout = dialog.findViewById(R.id.layoutContainer_dialog);

        // Both conditions are needed: the flag comes from the back handler, and the object may
        // never have been built.
        if (isAdmobAdLoaded && admobAdsObject != null) {
            admobAdsObject.displayAdmobAdOnLoad_Dialog(ll_ad_layout);
        }

        dialog.show();
    }

    /**
     * Opens a URL in whatever app handles ACTION_VIEW; any exception from startActivity, such as
     * no handler, is swallowed.
     */
    public void actionView(String url) {
        if (isConnectedToInternet()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {

            }
        } else {
            Toast.makeText(LaunchActivity.this, "Please Check Internet Connection..", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED; no manager,
     * no networks, or any exception gives false.
     */
    public boolean isConnectedToInternet() {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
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
        return false;
    }

    /**
     * Returns the lowercase hex MD5 of the string's bytes in the platform default charset: 16
     * bytes give 32 chars. If MD5 is unavailable it returns "".
     */
    public static final String md5(final String toEncrypt) {
        try {
            final MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(toEncrypt.getBytes());
            final byte[] bytes = digest.digest();
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF makes a negative byte positive, so -1 becomes "ff" and not
                // "ffffffff".
                String s = Integer.toHexString(bytes[i] & 0xFF);
                // Pads single digits, so byte 0x0A becomes "0a" and each byte gives exactly two
                // chars.
                while (s.length() < 2)
                    s = "0" + s;
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
        }
        return "";
    }


    /**
     * Set by onAdClicked and cleared by onResume after the language ads are reloaded.
     */
    private boolean adClicked = false;
    @Override
    public void onAdClicked() {
        adClicked = true;

    }
}
