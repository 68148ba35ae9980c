/*
 * Smoke test that opens every screen of the app, plus its dialogs, sheets and menus, and asserts
 * that each one shows and holds an expected view. NotesTestBase gives each test an empty database
 * first. start launches an activity through an intent, optionally carrying a note, drains the main
 * looper and fails if the screen closes itself. latestDialogHas checks plain dialogs through
 * Robolectric's record of the newest dialog. dialogFragmentShows checks DialogFragments looked up
 * by tag. The last test hosts library dialogs in a SearchActivity, using each library's own R ids
 * because their views come from the library layouts.
 */
package notes.notepad.notebook.todolist.lists

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.evnonex.rateapp.CustomRateUsDialog
import com.evnonex.rateapp.RateThisApp
import com.example.awesomedialog.AwesomeDialog
import com.example.awesomedialog.body
import com.example.awesomedialog.icon
import com.example.awesomedialog.onNegative
import com.example.awesomedialog.onPositive
import com.example.awesomedialog.title
import java.time.Duration
import notes.notepad.notebook.todolist.lists.activity.CalenderActivity
import notes.notepad.notebook.todolist.lists.activity.CheckListActivity
import notes.notepad.notebook.todolist.lists.activity.DetailNoteActivity
import notes.notepad.notebook.todolist.lists.activity.LaunchActivity
import notes.notepad.notebook.todolist.lists.activity.MainActivity
import notes.notepad.notebook.todolist.lists.activity.SearchActivity
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.model.CheckListModel
import notes.notepad.notebook.todolist.lists.utils.CustomLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Every screen and dialog of the jobs inflates through its own code. */
@RunWith(RobolectricTestRunner::class)
class ScreensInflateTest : NotesTestBase() {
    /**
     * Work posted during startup only runs when idle() drains the looper. The class's simple name
     * is the assertion message, so a failure names the screen that finished. A note extra under
     * "edit_note_extra" opens the editor on that note instead of a blank one.
     */
    private fun <T : Activity> start(type: Class<T>, note: Note? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), type)
        if (note != null) intent.putExtra("edit_note_extra", note)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        assertFalse(type.simpleName, activity.isFinishing)
        return activity
    }

    /**
     * ShadowDialog.getLatestDialog returns the most recently created dialog. It must be showing
     * and contain the id, and it is returned so the caller can click inside it.
     */
    private fun latestDialogHas(id: Int): Dialog {
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById<View>(id))
        return dialog
    }

    /**
     * Fragment transactions started by show() commit on the main looper, so idle() runs first;
     * without it the tag lookup or the dialog!! would fail.
     */
    private fun dialogFragmentShows(activity: FragmentActivity, tag: String, id: Int) {
        idle()
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
        assertTrue(tag, dialog.isShowing)
        assertNotNull(tag, dialog.findViewById<View>(id))
    }

    /**
     * The id is set to 7 so the editors treat this as an existing note. It is never inserted into
     * the database and serves only to drive the editor's UI.
     */
    private fun note(checklist: ArrayList<CheckListModel>) = Note(id = 7, title = "Shop",
        label = "Work", date = "5 March, 2024", time = "5 March, 2024 10:00 AM", color = "#FFFFE0",
        checklist = checklist, imageUri = "x", textColor = "#000000")

    @Test
    fun launchScreenTermsLanguageListAndExitDialog() {
        val launch = start(LaunchActivity::class.java)
        // Clicks button_start in the dialog shown at launch, then advances the looper by 21
        // seconds so delayed work runs before the language list is checked for rows.
        latestDialogHas(R.id.button_start).findViewById<View>(R.id.button_start).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(launch.findViewById<RecyclerView>(R.id.recycler_language).childCount > 0)
        launch.onBackPressed() // hides the loading overlay
        // The first back press was consumed by the overlay, so this second one is the one expected
        // to open the exit dialog.
        launch.onBackPressed()
        latestDialogHas(R.id.btnNo)
    }

    @Test
    fun mainScreenTabsFilterMenuAndAddMenu() {
        val main = start(MainActivity::class.java)
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        val inflated = mutableSetOf<String>()
        // Each page is selected and the looper drained. The class names of fragments that have
        // views go into a set, so repeats collapse, and four distinct names mean every page built
        // its own fragment type.
        for (page in 0..3) {
            pager.currentItem = page
            idle()
            main.supportFragmentManager.fragments.filter { it.view != null }
                .mapTo(inflated) { it.javaClass.simpleName }
        }
        assertEquals(4, inflated.size)
        // The filter and add controls are clicked with the first page selected again.
        pager.currentItem = 0
        idle()
        main.findViewById<View>(R.id.filter_icon).performClick()
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.menu_item7))
        main.findViewById<View>(R.id.btn_add).performClick()
        latestDialogHas(R.id.addCheckList)
    }

    @Test
    fun noteEditorNewAndExistingWithFontSheetAndDeleteDialog() {
        // The first start covers a new note with no extra; the second opens the fixture for
        // editing.
        start(DetailNoteActivity::class.java)
        val editor = start(DetailNoteActivity::class.java, note(arrayListOf()))
        editor.findViewById<View>(R.id.btn_font).performClick()
        dialogFragmentShows(editor, "fontDialog", R.id.font2)
        editor.findViewById<View>(R.id.btn_delete).performClick()
        latestDialogHas(R.id.yesButton)
    }

    @Test
    fun checklistEditorNewAndExistingWithMenuSheet() {
        // The same pattern as the note editor, with a fixture holding one unchecked item.
        start(CheckListActivity::class.java)
        val editor = start(CheckListActivity::class.java, note(arrayListOf(CheckListModel("milk"))))
        editor.findViewById<View>(R.id.ib_menu).performClick()
        latestDialogHas(R.id.cl_delete)
    }

    @Test
    fun calendarAndSearchScreens() {
        start(CalenderActivity::class.java)
        start(SearchActivity::class.java)
    }

    @Test
    fun libraryDialogs() {
        val activity = start(SearchActivity::class.java)
        // The builder chain shows the dialog itself, so only the latest dialog needs checking.
        AwesomeDialog.build(activity).title("Title").body("Body").icon(R.drawable.notes, true)
            .onPositive("Yes").onNegative("No")
        latestDialogHas(com.example.awesomedialog.R.id.mainLayout)
        // Each call builds its own RateThisApp helper over the activity's fragment manager.
        RateThisApp(activity, activity.supportFragmentManager).showRateDialog(activity, "", "Notes")
        latestDialogHas(com.evnonex.rateapp.R.id.rateus)
        RateThisApp(activity, activity.supportFragmentManager).showFeedBackDialog(activity, "", "Notes")
        latestDialogHas(com.evnonex.rateapp.R.id.btnFeedback)
        // CustomRateUsDialog is shown as a fragment under the tag "rate", so it is found by tag
        // rather than as the latest dialog.
        CustomRateUsDialog(activity).show(activity.supportFragmentManager, "rate")
        dialogFragmentShows(activity, "rate", com.evnonex.rateapp.R.id.ratingBar)
        // The loading dialog is a plain Dialog, so the latest-dialog check finds it.
        CustomLoadingDialog(activity).show()
        latestDialogHas(R.id.animationView)
    }
}
