/*
 * Drives CheckListActivity against an empty database. The tests cover adding, ticking and removing
 * items, picking a label and colour, saving new and edited checklists, sharing, and deleting after
 * confirmation. Stored results are read back through notes(), and navigation through the shadow's
 * queue of started intents. savedChecklist inserts a fixture and reads it back so it carries the
 * id the database assigned. addItem and row drive the item list through its input box and its
 * RecyclerView rows.
 */
package notes.notepad.notebook.todolist.lists.activity

import notes.notepad.notebook.todolist.lists.NotesTestBase
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.adapter.ChildAdapter
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.method.DateChange
import notes.notepad.notebook.todolist.lists.model.CheckListModel
import notes.notepad.notebook.todolist.lists.myview.Constants
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckListActivityTest : NotesTestBase() {

    /**
     * single() asserts the table holds exactly one row. Returning the stored row rather than the
     * built one gives the caller the database id, which the edit test compares.
     */
    private fun savedChecklist(): Note {
        NotesViewModel(app).insertNote(Note(title = "Trip", label = "Work", date = "5 March, 2024",
            time = "5 March, 2024 10:00 AM", color = "#91c03b",
            checklist = arrayListOf(CheckListModel("Tickets", true)), imageUri = " ", textColor = "#000000"))
        return notes().single()
    }

    /**
     * Without a note the screen opens blank for a new checklist; with one it edits that note.
     */
    private fun open(note: Note?): CheckListActivity {
        val intent = Intent(app, CheckListActivity::class.java)
        if (note != null) intent.putExtra("edit_note_extra", note)
        return Robolectric.buildActivity(CheckListActivity::class.java, intent).setup().get()
    }

    private fun CheckListActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * saveButton adds one item, unlike save_btn, which saves the whole checklist. idle() lets the
     * RecyclerView lay out the new row so row() can find it.
     */
    private fun CheckListActivity.addItem(text: String) {
        findViewById<EditText>(R.id.check_list_edit_txt).setText(text)
        click(R.id.saveButton)
        idle()
    }

    /**
     * Only rows that have been laid out have a view holder; any other position makes the !! throw.
     */
    private fun CheckListActivity.row(index: Int): View =
        findViewById<RecyclerView>(R.id.check_list_rv).findViewHolderForAdapterPosition(index)!!.itemView

    /**
     * nextStartedActivity removes the intent it returns from the queue. Each call therefore yields
     * the next started screen, and null means nothing is left.
     */
    private fun CheckListActivity.started(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun refusesEmptyItemEmptyTitleAndNoItems() {
        val activity = open(null)
        // Whitespace-only text counts as empty, so no item is added.
        activity.addItem("   ")
        assertEquals("Checklist can,t be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.array_of_check_list.isEmpty())
        // The title is checked first, so an empty title is reported even though the list is also
        // empty; once a title is set, the missing items are reported.
        activity.click(R.id.save_btn)
        assertEquals("Note  cannot be empty", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.edit_text_title_checklist).setText("Shopping")
        activity.click(R.id.save_btn)
        assertEquals("Enter atleat one checklist", ShadowToast.getTextOfLatestToast())
        // Refused saves store nothing, start no screen and leave the activity open.
        assertTrue(notes().isEmpty())
        assertNull(activity.started())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun newChecklistIsBuiltAndSaved() {
        val activity = open(null)
        // The menu is hidden for a new checklist; it is used only when editing a saved one.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ib_menu).visibility)
        activity.findViewById<EditText>(R.id.edit_text_title_checklist).setText("Shopping")
        listOf("Milk", "Eggs", "Bread").forEach { activity.addItem(it) }
        assertEquals("", activity.findViewById<EditText>(R.id.check_list_edit_txt).text.toString())

        val box = activity.row(0).findViewById<CheckBox>(R.id.checkBox)
        val text = activity.row(0).findViewById<TextView>(R.id.to_do_tv)
        // Each click toggles both the check and the strike-through; the third click leaves Milk
        // ticked.
        box.performClick()
        assertTrue(text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        box.performClick()
        assertTrue(text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == 0)
        box.performClick()
        // Removing row 1 (Eggs) leaves Milk, ticked, and Bread as the two rows saved below.
        activity.row(1).findViewById<View>(R.id.check_close_btn).performClick()
        idle()
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.check_list_rv).childCount)

        (activity.findViewById<ViewGroup>(R.id.my_spinner_check).getChildAt(0) as Spinner).setSelection(2)
        idle()
        activity.click(R.id.color_indicator_checklist)
        // Colour swatches in the picker dialog are found by a content description equal to their
        // hex string.
        val swatches = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(swatches, "#00a2e3",
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        swatches.single().performClick()
        activity.click(R.id.save_btn)

        val note = notes().single()
        assertEquals("Shopping", note.title)
        assertEquals("Study", note.label)
        // Both sides are parsed to colour ints, so the stored string may differ in case or form
        // and still match.
        assertEquals(Color.parseColor("#00a2e3"), Color.parseColor(note.color))
        assertEquals(listOf(CheckListModel("Milk", true), CheckListModel("Bread")), note.checklist)
        assertEquals(DateChange().today, note.date)
        assertEquals("Note saved", ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, activity.started()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowReusedForAnotherItemKeepsNothingOfTheOldOne() {
        val activity = open(null)
        activity.addItem("x".repeat(81))
        activity.addItem("Eggs")
        val row = activity.row(0)
        val text = row.findViewById<TextView>(R.id.to_do_tv)
        row.findViewById<CheckBox>(R.id.checkBox).performClick()
        text.performClick()
        fun sheets() = ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.show_tv) != null }
        assertEquals(1, sheets())
        // The global Constants.IS_DONE is snapshotted so the test can show that binding another
        // item leaves it unchanged.
        val done = Constants.IS_DONE

        val rv = activity.findViewById<RecyclerView>(R.id.check_list_rv)
        (rv.adapter as ChildAdapter).onBindViewHolder(rv.getChildViewHolder(row) as ChildAdapter.ChildViewHolder, 1)

        assertEquals(done, Constants.IS_DONE)
        // The reused row must show Eggs unstruck. A second tap on its text must open no new sheet,
        // so the count stays at 1.
        assertEquals("Eggs", text.text.toString())
        assertTrue(text.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG == 0)
        text.performClick()
        assertEquals(1, sheets())
    }

    @Test
    fun editSavesAnUpdateKeepingIdDateAndLabel() {
        val saved = savedChecklist()
        val activity = open(saved)
        assertEquals("Trip", activity.findViewById<EditText>(R.id.edit_text_title_checklist).text.toString())
        // The stored ticked state is restored into the row's checkbox.
        assertTrue(activity.row(0).findViewById<CheckBox>(R.id.checkBox).isChecked)
        activity.addItem("Passport")
        activity.click(R.id.save_btn)

        val note = notes().single()
        assertEquals(saved.id, note.id)
        assertEquals("Work", note.label)
        // The existing ticked item is kept and the new one is appended, unchecked.
        assertEquals(listOf(CheckListModel("Tickets", true), CheckListModel("Passport")), note.checklist)
        // The created date is kept, while updatedDate is stamped with today.
        assertEquals(saved.date, note.date)
        assertEquals(DateChange().today, note.updatedDate)
        assertEquals(MainActivity::class.java.name, activity.started()!!.component!!.className)
    }

    @Test
    fun menuSharesTheChecklistAndDeletesItAfterConfirming() {
        val activity = open(savedChecklist())
        activity.click(R.id.ib_menu)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_share).performClick()
        // The first started() pops the share chooser; its EXTRA_INTENT holds the ACTION_SEND.
        val send = activity.started()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // Shared text is the title, a blank line, then the item text: "Trip" and "Tickets" give
        // "Trip\n\nTickets".
        assertEquals("Trip\n\nTickets", send.getStringExtra(Intent.EXTRA_TEXT))

        // The menu is opened again to reach the delete entry.
        activity.click(R.id.ib_menu)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cl_delete).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation comes from the awesomedialog library, so its yes button uses that
        // library's R id.
        confirm.findViewById<View>(com.example.awesomedialog.R.id.yesButton).performClick()
        assertFalse(confirm.isShowing)
        assertTrue(notes().isEmpty())
        // The share intent was already popped, so this started() returns the MainActivity intent
        // that follows the delete.
        assertEquals(MainActivity::class.java.name, activity.started()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
