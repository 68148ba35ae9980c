/*
 * Tests DetailNoteActivity, the note editor, against an empty database, through the same fixture,
 * open and started() pattern as the checklist tests. They cover creating, refusing, editing,
 * deleting and sharing a note, and switching its font through a bottom sheet. They also cover the
 * ruled lines drawn under the body. The reminder test follows an alarm from the date and time
 * pickers through AlarmManager to ReminderReceiver's notification. It then opens the note again
 * from that notification's intent.
 */
package notes.notepad.notebook.todolist.lists.activity

import notes.notepad.notebook.todolist.lists.NotesTestBase
import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import java.util.Calendar
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.method.DateChange
import notes.notepad.notebook.todolist.lists.utils.ReminderReceiver
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
class DetailNoteActivityTest : NotesTestBase() {

    /**
     * Inserts through the view model and reads the row back, so the fixture carries its database
     * id; single() also asserts that only one row exists.
     */
    private fun savedNote(): Note {
        NotesViewModel(app).insertNote(Note(title = "Groceries", label = "Work", date = "5 March, 2024",
            time = "5 March, 2024 10:00 AM", body = "milk", color = "#91c03b",
            checklist = ArrayList(), imageUri = "x", textColor = "#000000"))
        return notes().single()
    }

    private fun open(note: Note?): DetailNoteActivity {
        val intent = Intent(app, DetailNoteActivity::class.java)
        // The extra key is read from a DetailNoteActivity instance that is created but never
        // started, so it matches the key the activity uses.
        if (note != null) intent.putExtra(DetailNoteActivity().editNoteExtra, note)
        return Robolectric.buildActivity(DetailNoteActivity::class.java, intent).setup().get()
    }

    /**
     * The two view overloads search the whole activity or only inside one view, such as a toolbar,
     * and fail fast on a missing id.
     */
    private fun <T : View> DetailNoteActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    private fun DetailNoteActivity.click(id: Int) = view<View>(id).performClick()

    private fun DetailNoteActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /**
     * Pops the next started intent; null means the activity started nothing.
     */
    private fun DetailNoteActivity.started(): Intent? = shadowOf(this).nextStartedActivity

    @Test
    fun newNoteIsSavedAndListed() {
        val activity = open(null)
        activity.type(R.id.edit_text_title, "Groceries")
        activity.type(R.id.edit_text_body, "milk, bread")
        // Spinner index 2 is expected to store the label "Study", as in the checklist test.
        activity.view<Spinner>(R.id.spinner_label).setSelection(2)
        activity.click(R.id.btn_color)
        val swatches = ArrayList<View>()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(swatches, "#00a2e3",
            View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        swatches.single().performClick()
        // The save button is looked up inside toolbar_edit, so the edit toolbar's button is the
        // one pressed for a new note.
        activity.view<View>(R.id.toolbar_edit).view<View>(R.id.btn_save).performClick()

        val note = notes().single()
        assertEquals("Groceries", note.title)
        assertEquals("milk, bread", note.body)
        assertEquals("Study", note.label)
        assertEquals(Color.parseColor("#00a2e3"), Color.parseColor(note.color))
        // A new note gets a black text colour; the colours are compared as parsed ints.
        assertEquals(Color.BLACK, Color.parseColor(note.textColor))
        assertTrue(note.checklist!!.isEmpty())
        // The new note is expected to store "x" as its imageUri.
        assertEquals("x", note.imageUri)
        assertEquals(DateChange().today, note.date)
        // time must begin with date, as the fixture's "5 March, 2024 10:00 AM" begins with "5
        // March, 2024".
        assertTrue(note.time.startsWith(note.date))
        assertEquals(MainActivity::class.java.name, activity.started()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyNoteIsRefused() {
        val activity = open(null)
        activity.click(R.id.btn_save)
        assertEquals("Note cannot be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(notes().isEmpty())
        assertNull(activity.started())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun editKeepsIdAndDateAndStampsUpdate() {
        val saved = savedNote()
        val activity = open(saved)
        // A saved note opens read-only: the title sits in toolbar_detail and the title field is
        // disabled until nib_edit shows the edit toolbar.
        val detailToolbar = activity.view<View>(R.id.toolbar_detail)
        assertEquals("Groceries", detailToolbar.view<TextView>(R.id.tv_title).text.toString())
        assertFalse(activity.view<EditText>(R.id.edit_text_title).isEnabled)
        detailToolbar.view<View>(R.id.nib_edit).performClick()
        assertEquals(View.VISIBLE, activity.view<View>(R.id.toolbar_edit).visibility)
        activity.type(R.id.edit_text_body, "milk, eggs")
        activity.click(R.id.btn_save)

        val note = notes().single()
        assertEquals(saved.id, note.id)
        assertEquals("milk, eggs", note.body)
        assertEquals("Work", note.label)
        assertEquals(saved.date, note.date)
        // The created date and time stay as stored, and only the updated fields are stamped.
        assertEquals(saved.time, note.time)
        assertEquals(DateChange().today, note.updatedDate)
        assertTrue(note.updatedTime.startsWith(note.updatedDate))
        assertEquals(MainActivity::class.java.name, activity.started()!!.component!!.className)
    }

    @Test
    fun deleteAsksThenRemovesTheNote() {
        val activity = open(savedNote())
        activity.click(R.id.btn_delete)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Confirming in the library's dialog must delete the row, go to MainActivity and finish.
        dialog.findViewById<View>(com.example.awesomedialog.R.id.yesButton)!!.performClick()
        assertTrue(notes().isEmpty())
        assertEquals(MainActivity::class.java.name, activity.started()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Suppress("DEPRECATION")
    @Test
    fun shareSendsTitleAndBodyAsPlainText() {
        val activity = open(savedNote())
        activity.click(R.id.btn_share)
        // The chooser wraps the plain-text ACTION_SEND under EXTRA_INTENT. Its text is the title,
        // a blank line, then the body.
        val chooser = activity.started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Groceries\n\nmilk", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun fontRowsSetDifferentTypefacesOnTheBody() {
        val activity = open(savedNote())
        val body = activity.view<EditText>(R.id.edit_text_body)
        val before = body.typeface
        // Each round opens the sheet, idles so the fragment attaches, clicks one font row inside
        // it, and idles so the dismissal commits. It then asserts the sheet is gone and records
        // the body's typeface. Both picks must differ from the starting face and from each other.
        val typefaces = listOf(R.id.font1, R.id.font2).map { row ->
            activity.click(R.id.btn_font)
            idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag("fontDialog")!!
            sheet.requireView().view<View>(row).performClick()
            idle()
            assertNull(activity.supportFragmentManager.findFragmentByTag("fontDialog"))
            body.typeface
        }
        assertNotEquals(before, typefaces[0])
        assertNotEquals(typefaces[0], typefaces[1])
    }

    @Test
    fun bodyIsRuledWithLinesThatShow() {
        val body = open(null).view<EditText>(R.id.edit_text_body)
        // Measuring and laying out at exactly 600 by 600 gives the body a real size, so its draw
        // pass has lines to rule.
        val size = View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)
        body.measure(size, size)
        body.layout(0, 0, 600, 600)
        val alphas = ArrayList<Int>()
        // This Canvas subclass records only drawLine calls. Masking with 0xFFFFFF drops the alpha
        // byte, so lines of that colour match at any opacity.
        body.draw(object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                if (paint.color and 0xFFFFFF == 0x8000FF) alphas += Color.alpha(paint.color)
            }
        })
        // There must be more than one ruled line, and all of them must be fully opaque (alpha
        // 255).
        assertTrue(alphas.size > 1)
        assertTrue(alphas.all { it == 255 })
    }

    @Suppress("DEPRECATION") // ScheduledAlarm has no getter for its operation
    @Test
    fun reminderFiresAndItsNotificationOpensTheNote() {
        val saved = savedNote()
        val activity = open(saved)
        // The alarm icon opens a DatePickerDialog; confirming it, then idling, brings up the
        // TimePickerDialog.
        activity.view<View>(R.id.toolbar_detail).view<View>(R.id.iv_alaram_set).performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        datePicker.updateDate(2030, Calendar.JUNE, 15)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val timePicker = ShadowDialog.getLatestDialog() as TimePickerDialog
        timePicker.updateTime(9, 30)
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // The expected time is in local time with seconds set to 0. Calendar.getInstance keeps the
        // current milliseconds, so both sides are compared in whole seconds.
        val expected = Calendar.getInstance().apply { set(2030, Calendar.JUNE, 15, 9, 30, 0) }
        assertEquals(expected.timeInMillis / 1000, alarm.triggerAtMs / 1000)
        // Hands the alarm's saved PendingIntent to a new ReminderReceiver directly, as the system
        // would when the alarm fires.
        ReminderReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)

        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Receiving the alarm must create the channel and post exactly one notification on it.
        assertNotNull(manager.getNotificationChannel(ReminderReceiver.NOTIFICATION_CHANNEL_ID))
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(ReminderReceiver.NOTIFICATION_CHANNEL_ID, notification.channelId)
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(DetailNoteActivity::class.java.name, open.component!!.className)
        // Building the editor from the notification's content intent must show the stored title,
        // so that intent carries the note.
        val reopened = Robolectric.buildActivity(DetailNoteActivity::class.java, open).setup().get()
        assertEquals("Groceries", reopened.view<View>(R.id.toolbar_detail)
            .view<TextView>(R.id.tv_title).text.toString())
    }
}
