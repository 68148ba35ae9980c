/*
 * Fetches Firebase Remote Config values and copies selected keys into the default
 * SharedPreferences, so other code can read ad ids and rating settings from preferences. The
 * constructor initializes Firebase and opens the preferences, and fetchRemoteConfig then sets a
 * zero fetch interval, loads XML defaults and calls fetchAndActivate. When activation brings new
 * values, nine keys are written and applied before the subclass's onFetchComplete is called.
 * Without new values, or on failure, only the callback runs.
 */
package notes.notepad.notebook.todolist.lists.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Subclasses supply onFetchComplete, the only point where they learn that a fetch has finished.
 */
abstract public class FirebaseRemote {

    private Activity activity;
    private SharedPreferences msharedPreferences;
    private SharedPreferences.Editor editor;

    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    public FirebaseRemote(Activity activity) {
        this.activity = activity;

        // Firebase is initialized before FirebaseRemoteConfig.getInstance below, which needs a
        // default FirebaseApp.
        FirebaseApp.initializeApp(activity);

        msharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        editor = msharedPreferences.edit();

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public void fetchRemoteConfig() {
        // A zero minimum interval makes every call fetch from the server instead of reusing a
        // cached result.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Defaults from remote_config_defaults apply to any key the server has not sent.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            // fetchAndActivate yields true only when newly fetched values were
                            // activated, so preferences are rewritten only on change.
                            if (updated) {
                                String home_banner = mFirebaseRemoteConfig.getString("BANNER_MAIN");
                                Log.d("RemoteConfig", "BANNER_MAIN: " + home_banner);

                                String home_open = mFirebaseRemoteConfig.getString("OPEN_AD");
                                Log.d("RemoteConfig", "OPEN_AD: " + home_open);

                                String detail_native = mFirebaseRemoteConfig.getString("NATIVE_DETAIL_ACT");
                                Log.d("RemoteConfig", "NATIVE_DETAIL: " + detail_native);

                                String inter_Splash = mFirebaseRemoteConfig.getString("inter_splash");
                                Log.d("RemoteConfig", "inter_splash: " + inter_Splash);

                                String native_home = mFirebaseRemoteConfig.getString("NATIVE_AD_HOME");
                                Log.d("RemoteConfig", "NATIVE_AD_HOME: " + native_home);

                                String native_lang = mFirebaseRemoteConfig.getString("NATIVE_AD_LANGUAGE");
                                Log.d("RemoteConfig", "NATIVE_AD_LANGUAGE: " + native_lang);

                                Log.d("REMOTE_CONFIGj", native_home);

                                String rateus_panel = mFirebaseRemoteConfig.getString("rateus_panel");
                                String rateus_interval = mFirebaseRemoteConfig.getString("rateus_interval");
                                String banner_splash = mFirebaseRemoteConfig.getString("banner_splash");



                                editor.putString("BANNER_MAIN", home_banner);
                                editor.putString("OPEN_AD", home_open);
                                // The remote key NATIVE_DETAIL_ACT is stored under NATIVE_DETAIL,
                                // so readers of the preferences must use the stored name.
                                editor.putString("NATIVE_DETAIL", detail_native);
                                editor.putString("inter_splash", inter_Splash);
                                editor.putString("NATIVE_AD_HOME", native_home);
                                editor.putString("NATIVE_AD_LANGUAGE", native_lang);

                                editor.putString("rateus_panel", rateus_panel);
                                editor.putString("rateus_interval", rateus_interval);
                                editor.putString("banner_splash", banner_splash);


                                Log.d("TAG", "rateus_panel: " + rateus_panel);
                                Log.d("TAG", "rateus_interval: " + rateus_interval);
                                Log.d("TAG", "banner_splash: " + banner_splash);

                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so code run from onFetchComplete already
                                // reads the new values.
                                editor.apply();

                                onFetchComplete(updated);
                            } else {
                                onFetchComplete(updated);
                            }
                        } else {
                            // A failed fetch reports false, the same value as a fetch that brought
                            // nothing new, so the callback cannot tell the two apart.
                            onFetchComplete(false);
                        }
                    }
                });
    }

    /**
     * Called once from the completion listener, with true only after new values were activated and
     * stored.
     */
    abstract public void onFetchComplete(boolean refreshed);
}
