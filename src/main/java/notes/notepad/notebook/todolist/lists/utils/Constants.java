/*
 * Process-wide static settings: ad unit ids for the splash, language, detail, open and banner
 * placements, plus two mutable flags that callers can read and change at runtime.
 */
package notes.notepad.notebook.todolist.lists.utils;

public class Constants {

    /**
     * Static and mutable, so it holds one value for the whole process until the process ends.
     */
    public static boolean FULL_SCREEN_AD_SHOWN = false;

    public static final String inter_spash_backup = "ca-app-pub-3940256099942544/1033173712";
    public static final String inter_spash_cross = "ca-app-pub-3940256099942544/1033173712";

    public static boolean SHOW_OPEN_AD = true;
    public static final String NATIVE_AD_LANGUAGE_BACKUP = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Unlike the final ids above, this id and the ones below can be reassigned at runtime.
     */
    public static String INTERSTITIAL_AT_LAUNCH_BACKUP = "ca-app-pub-3940256099942544/1033173712";

    //original ids
    public static String NATIVE_DETAIL = "YOUR_NATIVE_DETAIL_AD_UNIT_ID";
    public static String NATIVE_AD_LANGUAGE = "YOUR_NATIVE_AD_LANGUAGE_AD_UNIT_ID";
    public static String APP_OPEN = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String BANNER_MAIN = "YOUR_BANNER_MAIN_AD_UNIT_ID";
    public static String inter_splash = "YOUR_INTER_SPLASH_AD_UNIT_ID";
    public static String native_language2 = "YOUR_NATIVE_LANGUAGE2_AD_UNIT_ID";
}
