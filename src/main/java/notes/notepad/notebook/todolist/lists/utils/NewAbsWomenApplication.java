package notes.notepad.notebook.todolist.lists.utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * The application: creates the reminder notification channel once at start.
 */
public class NewAbsWomenApplication extends Application {
    /**
     * Set by LanguageAdapter after the language screen's native ad was refreshed once in this
     * process.
     */
    public static boolean isLanguageNativeRefresed = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Channels exist only from API 26; earlier versions post notifications without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    ReminderReceiver.NOTIFICATION_CHANNEL_ID, "Note reminders",
                    NotificationManager.IMPORTANCE_HIGH);
            // Creating an existing channel again adds no duplicate on later starts, and its
            // importance stays as first created.
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
