/*
 * Robolectric tests of the rating prompt. Pressing back in the checklist editor at the stored
 * count shows a bottom sheet, and the chosen stars decide between the in-app review, the store
 * page and a feedback mail. Once feedback is marked given, later exits skip the prompt. The
 * helpers seed preferences, open and leave the activity, find the sheet by tag, set stars and
 * click, and unwrap the mail intent. The tests also cover RateThisApp's rate and feedback dialogs.
 */
package com.evnonex.rateapp

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import notes.notepad.notebook.todolist.lists.activity.CheckListActivity
import notes.notepad.notebook.todolist.lists.NotesTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class RateThisAppTest : NotesTestBase() {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** Opens the checklist with the count one short of the default interval "3", then goes back. */
    private fun leaveChecklist(): CheckListActivity {
        // commit writes synchronously, so the count is stored before the activity reads it during
        // setup.
        prefs.edit().putInt("preview_count", 2).commit()
        val activity = Robolectric.buildActivity(CheckListActivity::class.java).setup().get()
        activity.onBackPressed()
        // Lets work queued by the back press run before the sheet is looked up.
        idle()
        return activity
    }

    /**
     * Null means no prompt is attached, which the tests read as "no prompt shown".
     */
    private fun sheet(activity: CheckListActivity) =
        activity.supportFragmentManager.findFragmentByTag("customBottomsheet") as CustomRateUsDialog?

    private fun rate(sheet: CustomRateUsDialog, stars: Float) {
        sheet.requireView().findViewById<RatingBar>(R.id.ratingBar).rating = stars
        // The stars are set on the bar first because the sheet acts only when rate-now is clicked.
        sheet.requireView().findViewById<View>(R.id.rateNowBtn).performClick()
        idle()
    }

    private fun feedbackGiven() = RateThisApp.getFeedBackGivenPreference(app)

    /** The Play review library logs each review request; without a Play Store it fails after that. */
    private fun reviewRequested() =
        ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }

    private fun Activity.mail(): Intent {
        // nextStartedActivity removes the intent it returns, so each mail() call checks one start.
        // The mail must be a chooser wrapping a send intent with exactly one recipient.
        val chooser = shadowOf(this).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("feedback@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        return send
    }

    @Test
    fun backAtTheIntervalPromptsAndAGoodRatingLaunchesTheReviewOnce() {
        val activity = leaveChecklist()
        val sheet = sheet(activity)!!
        assertFalse(activity.isFinishing)
        assertFalse(sheet.isCancelable)
        var launchedOn: Activity? = null
        // The subclass records the activity the review flow was launched on while keeping the
        // fake's behaviour, so no real review service is needed.
        sheet.reviewManager = object : FakeReviewManager(activity) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
                launchedOn = activity
                return super.launchReviewFlow(activity, info)
            }
        }
        rate(sheet, 5f)
        assertNull(sheet(activity))
        assertSame(activity, launchedOn)
        assertTrue(feedbackGiven())

        // Feedback is now given, so a second exit at the same count shows no sheet and the editor
        // finishes.
        val later = leaveChecklist()
        assertNull(sheet(later))
        assertTrue(later.isFinishing)
    }

    @Test
    fun sheetRecreatedWithTheScreenStillSendsTheMail() {
        prefs.edit().putInt("preview_count", 2).commit()
        val controller = Robolectric.buildActivity(CheckListActivity::class.java).setup()
        controller.get().onBackPressed()
        idle()
        // The sheet is rebuilt along with the activity, and rating through it must still start the
        // mail from the new instance.
        controller.recreate()
        idle()
        val activity = controller.get()
        rate(sheet(activity)!!, 1f)
        assertEquals("MyNote - Feedback", activity.mail().getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun backOtherwiseJustGoesBack() {
        val early = Robolectric.buildActivity(CheckListActivity::class.java).setup().get()
        // With no count seeded the interval is not reached, so the back button finishes at once.
        early.findViewById<View>(notes.notepad.notebook.todolist.lists.R.id.go_back_checklist).performClick()
        assertTrue(early.isFinishing)
        assertNull(sheet(early))

        // A panel setting of "0" turns the prompt off even at the interval.
        prefs.edit().putString("rateus_panel", "0").commit()
        val panelOff = leaveChecklist()
        assertTrue(panelOff.isFinishing)
        assertNull(sheet(panelOff))
    }

    @Test
    fun goodRatingOnAnotherPanelOpensTheStorePage() {
        prefs.edit().putString("rateus_panel", "2").commit()
        val activity = leaveChecklist()
        // On panel "2", four stars open the store listing with a view intent instead of the in-app
        // review.
        rate(sheet(activity)!!, 4f)
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=notes.notepad.notebook.todolist.lists", store.dataString)
        assertTrue(feedbackGiven())
        assertNull(sheet(activity))
    }

    @Test
    fun lowRatingStartsTheFeedbackMail() {
        val activity = leaveChecklist()
        rate(sheet(activity)!!, 2f)
        assertEquals("MyNote - Feedback", activity.mail().getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(feedbackGiven())
        assertNull(sheet(activity))
    }

    @Test
    fun rateDialogSuggestionMailsAndRateusRequestsTheReviewEachOptingOut() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rateThisApp = RateThisApp(activity, activity.supportFragmentManager)
        // A second showRateDialog call does not stack a new dialog, so only one is counted as
        // shown.
        assertFalse(rateThisApp.showRateUsDialog())
        rateThisApp.showRateDialog(activity, "", "Notes")
        rateThisApp.showRateDialog(activity, "", "Notes")
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val dialog = ShadowDialog.getLatestDialog()

        dialog.findViewById<View>(R.id.suggestion).performClick()
        assertEquals("Notes - Feedback", activity.mail().getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(rateThisApp.showRateUsDialog())

        // Clearing the preferences before the rateus click shows that this click writes the
        // opt-out itself.
        app.getSharedPreferences(rateThisApp.PREF_NAME, 0).edit().clear().commit()
        dialog.findViewById<View>(R.id.rateus).performClick()
        idle()
        assertTrue(reviewRequested())
        assertTrue(rateThisApp.showRateUsDialog())
    }

    @Test
    fun feedbackDialogYesRequestsTheReviewAndFeedbackSendsOneMail() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rateThisApp = RateThisApp(activity, activity.supportFragmentManager)
        rateThisApp.showFeedBackDialog(activity, "", "Notes")
        val yesDialog = ShadowDialog.getLatestDialog()
        yesDialog.findViewById<View>(R.id.btnYes).performClick()
        idle()
        assertFalse(yesDialog.isShowing)
        assertTrue(reviewRequested())
        // No Play Store under test, so no review info arrives and nothing is marked yet.
        assertFalse(feedbackGiven())

        rateThisApp.showFeedBackDialog(activity, "", "Notes")
        val mailDialog = ShadowDialog.getLatestDialog()
        mailDialog.findViewById<View>(R.id.btnFeedback).performClick()
        assertFalse(mailDialog.isShowing)
        assertEquals("Notes - Feedback", activity.mail().getStringExtra(Intent.EXTRA_SUBJECT))
        // The feedback button starts exactly one activity, the mail.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(feedbackGiven())
    }
}
