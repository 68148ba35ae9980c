package notes.notepad.notebook.todolist.lists.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdValue;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: ad revenue reporting, default preferences, the app language and the network
 * check. The context may be null (AllNotesFragment passes a nullable one); then the revenue calls
 * do nothing.
 */
public class Library {
    /**
     * The day's revenue total, in micros of the ad's currency, and the day (yyyy-MM-dd) it belongs
     * to.
     */
    public static final String DAILY_ADS_REVENUE = "daily_ads_revenue_micros";
    public static final String DAILY_ADS_REVENUE_DAY = "daily_ads_revenue_day";

    private Context context;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * With a null context no analytics instance is made, and both revenue methods return at once.
     */
    public Library(Context context) {
        this.context = context;
        if (context != null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
    }

    /**
     * Logs one paid impression: its value in the currency's units, the currency, the precision
     * and the ad unit.
     */
    public void Paid_Ad_Impression(AdValue adValue, String adUnitId) {
        if (firebaseAnalytics == null) {
            return;
        }
        Bundle params = new Bundle();
        // Micros to units: 1,250,000 micros becomes 1.25 in the ad's currency.
        params.putDouble(FirebaseAnalytics.Param.VALUE, adValue.getValueMicros() / 1000000.0);
        params.putString(FirebaseAnalytics.Param.CURRENCY, adValue.getCurrencyCode());
        params.putInt("precision", adValue.getPrecisionType());
        params.putString("adunitid", adUnitId);
        firebaseAnalytics.logEvent("paid_ad_impression", params);
    }

    /**
     * Adds the impression's value to today's total; a total from an earlier day starts over.
     */
    public void Daily_Ads_Revenue(AdValue adValue) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Locale.US keeps the day key in ASCII digits whatever the app language; the day rolls
        // over at local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // A missing or older day restarts at 0; on the same day 500000 stored plus a 200000
        // impression saves 700000.
        long total = today.equals(preferences.getString(DAILY_ADS_REVENUE_DAY, ""))
                ? preferences.getLong(DAILY_ADS_REVENUE, 0) : 0;
        // Day and total go in one edit, so they are written together.
        preferences.edit()
                .putString(DAILY_ADS_REVENUE_DAY, today)
                .putLong(DAILY_ADS_REVENUE, total + adValue.getValueMicros())
                .apply();
    }

    /**
     * These use the passed context, not the constructor's, so they work on an instance built with
     * null.
     */
    public void saveBoolean(String key, boolean value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public void saveInt(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public void saveString(String key, String value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Makes language (a code such as "fr") the default locale and applies it to the resources of
     * the given context and of the application.
     */
    public void updateLocale(Context context, String language) {
        // language is taken as a bare language code; a tag with a region part is not split.
        Locale locale = new Locale(language);
        // Also changes month names that DateChange formats with Locale.getDefault() from here on.
        Locale.setDefault(locale);
        applyLocale(context.getResources(), locale);
        applyLocale(context.getApplicationContext().getResources(), locale);
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Returns true if any network reports CONNECTED; any exception counts as offline.
     */
    public boolean isConnectedToInternet(Context context) {
        try {
            ConnectivityManager connectivity =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity != null) {
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                if (info != null) {
                    for (NetworkInfo networkInfo : info) {
                        // Only CONNECTED counts; a network still CONNECTING is reported as
                        // offline.
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }
}
