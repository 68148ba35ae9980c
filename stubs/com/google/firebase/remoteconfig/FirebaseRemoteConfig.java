// Stand-in for Firebase Remote Config (not served by the registry): there is no server, so the
// fetched config is the defaults read from the XML resource given to setDefaultsAsync.
// fetchAndActivate makes them the active values (kept in the app's private preferences, as the real
// SDK keeps its activated config) and reports whether that changed them. With no Firebase project
// configured there is no default FirebaseApp, so the Context is the process's Application.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static FirebaseRemoteConfig getInstance() {
        // A new instance comes back on every call, unlike Firebase, which returns one shared
        // instance per app.
        return new FirebaseRemoteConfig(android.app.ActivityThread.currentApplication());
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads {@code <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>}. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new HashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resourceId);
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("key")) {
                    key = parser.nextText();
                } else if (event == XmlPullParser.START_TAG && parser.getName().equals("value")) {
                    value = parser.nextText();
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("entry")) {
                    if (key != null) {
                        read.put(key, value == null ? "" : value);
                    }
                    key = null;
                    value = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        boolean changed = !activeValues().getAll().equals(defaults);
        if (changed) {
            SharedPreferences.Editor editor = activeValues().edit().clear();
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            editor.apply();
        }
        return Tasks.forResult(changed);
    }

    /** The active value, or "" when the key has none. */
    public String getString(String key) {
        // Defaults that are set but not yet activated give "" here, unlike Firebase, which falls
        // back to them.
        return activeValues().getString(key, "");
    }

    private SharedPreferences activeValues() {
        return context.getSharedPreferences("remote_config_stand_in", Context.MODE_PRIVATE);
    }
}
