package notes.notepad.notebook.todolist.lists.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the version and cross-promotion service. BASE_URL is the one setting for
 * its address: the system property "notes.api.base_url" when set, else this machine's port 8089
 * (stubs/server/StubServer.java serves it). Tests may also assign BASE_URL before a call.
 */
public class RetroClient {
    /**
     * Retrofit requires the base URL to end in "/", as the default does. Otherwise baseUrl throws
     * IllegalArgumentException.
     */
    public static String BASE_URL = System.getProperty("notes.api.base_url", "http://127.0.0.1:8089/");

    /**
     * A new client is built on each call, so a changed BASE_URL applies from the next call on.
     */
    public static ApiService getApiService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks touch views and preferences, so they run on the main thread.
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }
}
