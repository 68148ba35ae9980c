/*
 * Drives LaunchActivity under Robolectric through its first and later launches: consent and terms
 * dialogs, the splash interstitial wait, the language picker, the back and exit path, the
 * notification prompt, copying remote config into prefs, and the ad and cross-promotion requests.
 * Before each test, setUp points RetroClient at a local StubServer that serves files from the
 * TemporaryFolder, and it resets static flags that would otherwise carry over between tests.
 * tearDown stops that server and restores the MobileAds test switches and the default locale.
 * Tests launch the activity and run the main looper to idle. They then find dialogs by a view id
 * the dialog contains and read started intents and SharedPreferences.
 */
package notes.notepad.notebook.todolist.lists.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.security.Permission
import java.time.Duration
import java.util.Locale
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.adapter.LanguageAdapter
import notes.notepad.notebook.todolist.lists.api.RetroClient
import notes.notepad.notebook.todolist.lists.utils.AdmobAds
import notes.notepad.notebook.todolist.lists.utils.Constants
import notes.notepad.notebook.todolist.lists.utils.Library
import notes.notepad.notebook.todolist.lists.utils.NewAbsWomenApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {
    /**
     * A fresh directory for each test; the files a test writes here, such as version.json and
     * apps.json, become the server's answers.
     */
    @get:Rule val data = TemporaryFolder()
    private lateinit var server: HttpServer
    /**
     * Saved in setUp and restored in tearDown, so a Locale.setDefault made during one test does
     * not carry into the next.
     */
    private lateinit var locale: Locale
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The default SharedPreferences of the application, where the activity keeps keys such as
     * "termsncondonce", "inter_splash" and "languageToLoad"; the getter is read again on every
     * use.
     */
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * idle() runs every task already queued on the main thread; idleFor() also moves the paused
     * clock forward, so delayed tasks and timers become due.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        locale = Locale.getDefault()
        // the service answers from data's files (none: 404) on this machine
        server = StubServer.start(0, data.root.toPath())
        RetroClient.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        // Static fields outlive a test in the same JVM, so each is set back here: position -1 for
        // the picked language row, false for the refresh flag, and no native-ad callback.
        LanguageAdapter.selctedPos = -1
        NewAbsWomenApplication.isLanguageNativeRefresed = false
        AdmobAds.nativeAdCallBack = null
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Both switches are static and some tests change them: one makes ad loads fill, the other
        // delays the answer by a number of milliseconds.
        MobileAds.fillLoadsForTesting = false
        MobileAds.answerDelayMillisForTesting = 0
        Locale.setDefault(locale)
    }

    private fun launch(): LaunchActivity =
        Robolectric.buildActivity(LaunchActivity::class.java).setup().get().also { looper.idle() }

    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(id) != null }

    private fun LaunchActivity.shown(id: Int) = findViewById<View>(id).visibility

    /**
     * Drains every intent this activity has started, in order, and stops at the first null. Each
     * call consumes what it returns, so a second call sees only newer starts.
     */
    private fun LaunchActivity.started() = generateSequence { shadowOf(this).nextStartedActivity }.toList()

    private fun LaunchActivity.mainActivityStarts() =
        started().count { it.component?.className == MainActivity::class.java.name }

    private fun clickTermsButton() {
        // Throws if the terms dialog was never shown, so tests calling this also assert that the
        // dialog came up.
        dialogWith(R.id.button_start)!!.findViewById<View>(R.id.button_start).performClick()
        looper.idle()
    }

    /**
     * Polls up to 200 times with a 25 ms sleep, about 5 s of real time. It idles the looper on
     * each pass so that results posted to the main thread by the network threads get delivered,
     * and it fails the test when the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            looper.idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("timed out")
    }

    /**
     * A RecyclerView that was never laid out has no bound rows. Measuring it 1080 wide and at most
     * 1920 tall and then laying it out binds the rows that fit. A position outside that area has
     * no holder, so the !! throws.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun firstLaunch_consentThenTerms_buttonRunsInterstitialStepIntoLanguageScreen() {
        val activity = launch()
        // the terms dialog comes only after the consent step, over the "Loading ad" dialog
        val terms = dialogWith(R.id.button_start)!!
        val loading = dialogWith(R.id.textloading)!!
        assertTrue(terms.isShowing && loading.isShowing)
        // The language screen stays GONE while the terms dialog waits for its button.
        assertEquals(View.GONE, activity.shown(R.id.language_screen))

        clickTermsButton()

        // the stand-in answers "no fill": the wait ends and the language screen opens
        assertFalse(terms.isShowing || loading.isShowing)
        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))
        // The read defaults to true, so false here can only come from the activity writing the key
        // when the button was clicked.
        assertFalse(prefs.getBoolean("termsncondonce", true))
    }

    @Test
    fun interSplashZero_termsButtonOpensLanguageScreenAtOnce() {
        // remote config already active, with inter_splash "0" stored from it
        FirebaseRemoteConfig.getInstance().run {
            setDefaultsAsync(R.xml.remote_config_defaults)
            fetchAndActivate()
        }
        // The remote-config test shows that a launch copies config into prefs only when the config
        // changed. Because the config is activated first, the "0" written here stays in place for
        // the launch.
        prefs.edit().putString("inter_splash", "0").commit()
        val activity = launch()
        assertNull(dialogWith(R.id.textloading))

        // No looper.idle follows this click, so the language screen must open within the click
        // handler itself.
        dialogWith(R.id.button_start)!!.findViewById<View>(R.id.button_start).performClick()

        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))
    }

    @Test
    fun languageScreen_doneNeedsPick_pickSavesAndAppliesLanguage_doneCloses() {
        val activity = launch()
        clickTermsButton()
        val done = activity.findViewById<View>(R.id.donelang)

        // With no row picked, Done shows a toast and leaves the screen open.
        done.performClick()
        assertEquals("Please Select Language", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))

        val list = activity.findViewById<RecyclerView>(R.id.recycler_language)
        assertEquals(13, list.adapter!!.itemCount)
        // Row 3 of the 13 is French. Picking it stores "fr" and applies it to both the activity's
        // and the application's resources.
        list.row(3).findViewById<View>(R.id.radio_button).performClick()
        assertEquals("fr", prefs.getString("languageToLoad", null))
        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals("fr", app.resources.configuration.locales[0].language)

        done.performClick()
        // Done makes the screen INVISIBLE, not GONE, and also removes the loading overlay.
        assertEquals(View.INVISIBLE, activity.shown(R.id.language_screen))
        assertEquals(View.GONE, activity.shown(R.id.activity_loading))
    }

    /**
     * Sends a down and up pair at the centre of btn_start through the decor view, so the touch
     * goes to whatever view lies on top at that point, not straight to the button. For a button at
     * window position (100, 200) with size 300×80, the touch lands at (250, 240).
     */
    private fun LaunchActivity.tapWhereStartLies() {
        val start = findViewById<View>(R.id.btn_start)
        val at = IntArray(2).also { start.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                at[0] + start.width / 2f, at[1] + start.height / 2f, 0))
        }
        looper.idle()
    }

    @Test
    fun languageScreen_coversStart_tapThereOpensMainActivityOnlyAfterDone() {
        val activity = launch()
        clickTermsButton()
        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))

        activity.tapWhereStartLies()
        // The visible language screen lies over the start button and takes the tap, so nothing
        // starts.
        assertEquals(0, activity.mainActivityStarts())

        // Picking a row and pressing Done hides the screen, so the same tap now reaches btn_start.
        activity.findViewById<RecyclerView>(R.id.recycler_language).row(0)
            .findViewById<View>(R.id.radio_button).performClick()
        activity.findViewById<View>(R.id.donelang).performClick()
        activity.tapWhereStartLies()
        assertEquals(1, activity.mainActivityStarts())
    }

    @Test
    fun laterLaunch_showsNeitherTermsNorLanguageScreen_startOpensMainActivityOnce() {
        launch()
        clickTermsButton()
        // Clears the dialogs recorded during the first launch, so the checks below see only the
        // second launch's dialogs.
        ShadowDialog.reset()

        val later = launch()

        assertNull(dialogWith(R.id.button_start))
        assertEquals(View.GONE, later.shown(R.id.language_screen))
        // the interstitial step ran ("no fill") and took the overlay away
        assertEquals(View.GONE, later.shown(R.id.activity_loading))
        val start = later.findViewById<View>(R.id.btn_start)
        start.performClick()
        // A second click must not start MainActivity again; exactly one start is expected.
        start.performClick()
        assertEquals(1, later.mainActivityStarts())
    }

    @Test
    fun back_hidesLoadingOverlay_thenExitDialog_yesOpensStorePage_noEndsApp() {
        val activity = launch()
        clickTermsButton()
        // The overlay is still up after the terms click, and the first back press deals with it.
        assertEquals(View.VISIBLE, activity.shown(R.id.activity_loading))

        // The first back press only hides the overlay; the exit dialog comes on the next press.
        activity.onBackPressed()
        assertEquals(View.GONE, activity.shown(R.id.activity_loading))
        assertNull(dialogWith(R.id.btnYes))

        activity.onBackPressed()
        val exit = dialogWith(R.id.btnYes)!!
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.btnYes).performClick()
        // single() fails unless exactly one ACTION_VIEW intent was started, and that intent is the
        // store search page.
        val store = activity.started().single { it.action == Intent.ACTION_VIEW }
        assertEquals("http://market.android.com/search?q=pub:Sample+Studio", store.dataString)
        assertTrue(activity.isFinishing)

        // The activity is finishing but still answers back presses; "No" in the new exit dialog
        // ends the process with System.exit(0).
        activity.onBackPressed()
        val no = dialogWith(R.id.btnNo)!!.findViewById<View>(R.id.btnNo)
        // checkExit throws, so System.exit(0) becomes a SecurityException that carries the status
        // instead of ending the test JVM. checkPermission allows everything else, including
        // resetting the manager in finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            assertEquals("exit 0", assertThrows(SecurityException::class.java) { no.performClick() }.message)
        } finally {
            // Always put back, so later tests run with no security manager.
            System.setSecurityManager(null)
        }
    }

    @Test
    fun service_versionStoredInUserPrefs_crossPromotionShowsServersApps() {
        // The activity fetches these files over HTTP off the main thread, so the test waits for
        // both results and does not assume they arrive during launch.
        File(data.root, "version.json").writeText("""{"outDoingPhtVersion": 42}""")
        File(data.root, "apps.json").writeText("""[{"appName": "Sample Calculator", "iconUrl": "${RetroClient.BASE_URL}c.png"},
            {"appName": "Sample Flashlight", "iconUrl": "${RetroClient.BASE_URL}f.png"}]""")
        val activity = launch()
        val user = activity.getSharedPreferences("user", 0)

        // Both conditions are needed: the version lands in the "user" prefs file, and the list of
        // apps comes up in its own dialog.
        waitFor { user.contains("fbOutDoingVersion") && dialogWith(R.id.recycler) != null }

        assertEquals(42, user.getInt("fbOutDoingVersion", 0))
        val apps = dialogWith(R.id.recycler)!!.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(2, apps.adapter!!.itemCount)
        // Row 1 holds the second entry of apps.json, so the server's order is kept.
        assertEquals("Sample Flashlight", apps.row(1).findViewById<TextView>(R.id.tv1).text.toString())
    }

    @Test
    fun remoteConfig_copiedIntoDefaultPrefsOnlyWhenChanged() {
        launch()
        // The first launch copies the config values, "3" and "1", into the default prefs.
        assertEquals("3", prefs.getString("rateus_interval", null))
        assertEquals("1", prefs.getString("NATIVE_DETAIL", null))

        prefs.edit().putString("rateus_interval", "9").commit()
        // The config has not changed since the first launch, so this launch leaves the
        // hand-written "9" in place.
        launch()
        assertEquals("9", prefs.getString("rateus_interval", null))
    }

    @Test
    fun notificationPermission_askedUntilDecided() {
        val first = launch()
        val request = shadowOf(first).lastRequestedPermission
        // The first launch asks for POST_NOTIFICATIONS alone.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Granted in the shadow app first, so a check of the permission agrees with the result
        // passed below, which Robolectric does not deliver by itself.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        first.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        looper.idle()
        assertTrue(prefs.getBoolean("notification_req", false))

        // A new activity whose shadow records no request: once notification_req is set, the launch
        // no longer asks.
        assertNull(shadowOf(launch()).lastRequestedPermission)
    }

    @Test
    fun filledAds_splashInterstitialShowsAndDismissalCompletesFlow_nativeAdFilled_paidReachLibrary() {
        MobileAds.fillLoadsForTesting = true
        val activity = launch()
        // With fills on, the language screen's native ad is already placed at launch.
        assertTrue(activity.findViewById<LinearLayout>(R.id.nativeAdContainerlang).getChildAt(0) is NativeAdView)
        val revenue = prefs.getLong(Library.DAILY_ADS_REVENUE, 0)
        // Above zero only if the native ad's paid event was added to the stored daily revenue
        // before the interstitial step.
        assertTrue(revenue > 0)

        clickTermsButton()
        // Moves the clock a second forward, so the interstitial's show and dismiss steps run.
        looper.idleFor(Duration.ofSeconds(1))

        // shown: its impression reaches Library; dismissed: the wait ends on the language screen
        assertEquals(revenue + MobileAds.testImpressionValue().valueMicros,
            prefs.getLong(Library.DAILY_ADS_REVENUE, 0))
        assertFalse(dialogWith(R.id.textloading)!!.isShowing)
        assertEquals(View.GONE, activity.shown(R.id.activity_loading))
        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))
    }

    private fun goOffline() {
        // Marks every NetworkInfo in the shadow connectivity manager as disconnected, so any check
        // reading them sees no network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        connectivity.allNetworkInfo.forEach { shadowOf(it).setConnectionStatus(NetworkInfo.State.DISCONNECTED) }
    }

    @Test
    fun offline_languageScreenAtOnce_noAdWait_exitYesOnlyToasts() {
        goOffline()
        val activity = launch()

        // Offline, the launch skips the ad wait and the banner shimmer, opens the language screen
        // at once and never writes BANNER_MAIN.
        assertNull(dialogWith(R.id.textloading))
        assertEquals(View.GONE, activity.shown(R.id.banner_shimmer))
        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))
        assertFalse(prefs.contains("BANNER_MAIN"))
        clickTermsButton()
        assertEquals(View.GONE, activity.shown(R.id.activity_loading))

        activity.onBackPressed()
        // Offline, "Yes" only shows a toast and starts no store intent.
        dialogWith(R.id.btnYes)!!.findViewById<View>(R.id.btnYes).performClick()
        assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.started().none { it.action == Intent.ACTION_VIEW })
    }

    @Test
    fun offlineAfterConsentGivenBefore_consentUpdateFails_flowRunsOnce() {
        launch()
        ShadowDialog.reset()
        goOffline()
        launch()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.button_start) != null })
    }

    @Test
    fun exitDialogAd_loadedThenShown_withItsBodyAndImpressionCounted() {
        val activity = launch()
        // Fills are turned on only after launch, so only this AdmobAds instance's load fills.
        MobileAds.fillLoadsForTesting = true
        val ads = AdmobAds(activity, Constants.NATIVE_DETAIL)
        // false before the looper runs the load, true once the loaded ad is held.
        assertFalse(ads.refreshAd_dialog())
        looper.idle()
        assertTrue(ads.refreshAd_dialog())
        val revenue = prefs.getLong(Library.DAILY_ADS_REVENUE, 0)
        val container = LinearLayout(activity)
        // Puts the held ad into the container; its body text comes from the ad, and its impression
        // adds one impression value to the revenue.
        ads.displayAdmobAdOnLoad_Dialog(container)
        looper.idle()
        assertEquals("Test fill of the stand-in ad service",
            container.findViewById<TextView>(R.id.popup_appinstall_body_dialog).text.toString())
        assertEquals(revenue + MobileAds.testImpressionValue().valueMicros, prefs.getLong(Library.DAILY_ADS_REVENUE, 0))
    }

    @Test
    fun languageAd_backupLoadedBeforeOriginalFails_backupShows() {
        val activity = launch()
        // Reset again after launch, so the two requests below start with no callback.
        AdmobAds.nativeAdCallBack = null
        val container = LinearLayout(activity)
        // Each request runs with its own fill setting: the backup fills and the original does not.
        fun request(which: String, fill: Boolean) {
            MobileAds.fillLoadsForTesting = fill
            AdmobAds(activity, container, Constants.NATIVE_AD_LANGUAGE, activity)
                .refreshAdLangScreen(5f, R.layout.ad_native, true, ShimmerFrameLayout(activity), which)
        }
        request("backup", true)
        request("original", false)
        looper.idle()
        // The original's failure, handled after the backup loaded, leaves the backup's
        // NativeAdView in the container.
        assertTrue(container.getChildAt(0) is NativeAdView)
    }

    @Test
    fun timerFallback_adNotAnsweredInTime_opensLanguageScreen() {
        // The ad answers only after 60 s, so the fallback timer has to end the wait.
        MobileAds.answerDelayMillisForTesting = 60_000
        val activity = launch()
        clickTermsButton()
        // Right after the click the screen is still hidden while the ad is pending.
        assertEquals(View.GONE, activity.shown(R.id.language_screen))

        // 20 s of looper clock is enough for the fallback to open the language screen and close
        // the loading dialog.
        looper.idleFor(Duration.ofSeconds(20))

        assertEquals(View.VISIBLE, activity.shown(R.id.language_screen))
        assertFalse(dialogWith(R.id.textloading)!!.isShowing)
    }
}
