/*
 * Checks NotesViewModel against Room: inserts, queries by label, colour and day, update and
 * delete. It also covers the JSON converter for checklists and the date text DateChange produces
 * for the calendar. The tests read each query's LiveData .value right after the call, so they
 * expect the value to be filled by the time the call returns.
 */
package notes.notepad.notebook.todolist.lists.viewModel

import notes.notepad.notebook.todolist.lists.NotesTestBase
import java.util.Calendar
import notes.notepad.notebook.todolist.lists.activity.CalenderActivity
import notes.notepad.notebook.todolist.lists.database.NoteRoomDatabase
import notes.notepad.notebook.todolist.lists.entity.CheckListModelConverter
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.method.DateChange
import notes.notepad.notebook.todolist.lists.model.CheckListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotesViewModelTest : NotesTestBase() {

    private fun note(title: String, label: String, date: String, time: String, color: String,
                     checklist: ArrayList<CheckListModel>) =
        Note(title = title, label = label, date = date, time = time, color = color,
            checklist = checklist, imageUri = " ", textColor = "#000000")

    @Test
    fun storesAndReadsNotesThroughTheViewModel() {
        val model = NotesViewModel(app)
        val day = DateChange()
        val items = arrayListOf(CheckListModel("milk", true), CheckListModel("bread"))
        model.insertNote(note("Shop", "Work", day.today, day.time, "#FFFFE0", items))
        model.insertNote(note("Old", "Personal", "1 January, 2000", "1 January, 2000 10:00 AM",
            "#ffffff", arrayListOf()))

        // Loads every note into the notes LiveData, which the assertions read back.
        model.setNotes()
        val shop = model.notes.value!!.single { it.title == "Shop" }
        assertEquals(items, shop.checklist)
        assertEquals(listOf(shop), model.setNotesByLabel("Work").value)
        assertEquals(listOf(shop), model.getNotesBycolor("#FFFFE0").value)
        assertEquals(listOf(shop), model.getNotesByDate(DateChange().today).value)
        val dao = NoteRoomDatabase.getDatabase(app).noteDao!!
        assertEquals(listOf(shop), dao.getByTitle("Shop"))

        // copy keeps the note's identity, so the update replaces that row and does not add one.
        val edited = shop.copy(title = "Shopping", checklist = arrayListOf(CheckListModel("eggs")))
        model.updateNote(edited)
        model.setNotes()
        // The list holds the edited title in the order "Shopping", "Old", and the assertion
        // depends on that order.
        assertEquals(listOf("Shopping", "Old"), model.notes.value!!.map { it.title })
        assertEquals(edited, dao.getByTitle("Shopping")!!.single())

        model.deleteNote(edited)
        model.setNotes()
        assertEquals(listOf("Old"), model.notes.value!!.map { it.title })
    }

    @Test
    fun dayQueryKeepsOnlyNotesOfThatDay() {
        val model = NotesViewModel(app)
        model.insertNote(note("first", "Work", "1 December, 2024", "1 December, 2024 09:00 AM",
            "#ffffff", arrayListOf()))
        model.insertNote(note("eleventh", "Work", "11 December, 2024",
            "11 December, 2024 09:00 AM", "#ffffff", arrayListOf()))
        // "1 December, 2024" is part of "11 December, 2024", so only a whole-date match returns
        // just "first".
        assertEquals(listOf("first"), model.getNotesByDate("1 December, 2024").value!!.map { it.title })
        // A day with no notes gives an empty list, not null.
        assertEquals(listOf<Note>(), model.getNotesByDate("2 December, 2024").value)
    }

    @Test
    fun checklistConverterRoundTripsAndRejectsMalformedText() {
        val converter = CheckListModelConverter()
        // The comma and quotes in the text check that the converter escapes its JSON.
        val items = arrayListOf(CheckListModel("milk", true), CheckListModel("bread, \"white\""))
        assertEquals(items, converter.toCheckList(converter.fromCheckList(items)))
        assertEquals(arrayListOf<CheckListModel>(), converter.toCheckList(converter.fromCheckList(arrayListOf())))
        // A null list becomes text that converts back to null.
        assertNull(converter.toCheckList(converter.fromCheckList(null)))
        // Truncated JSON, an object in place of an array, and plain text each give null and raise
        // no exception.
        assertNull(converter.toCheckList("[{\"text\":\"milk\""))
        assertNull(converter.toCheckList("{\"text\":\"milk\"}"))
        assertNull(converter.toCheckList("not json"))
    }

    @Test
    fun datesAreStoredInTheFormTheCalendarReadsAndShown() {
        val day = DateChange()
        // Built directly with no lifecycle; only its date conversion methods are used.
        val calendar = CalenderActivity()
        val today = Calendar.getInstance()
        val parsed = calendar.convertStringToDate(day.today)!!
        assertEquals(today.get(Calendar.DAY_OF_YEAR), parsed.get(Calendar.DAY_OF_YEAR))
        assertEquals(today.get(Calendar.YEAR), parsed.get(Calendar.YEAR))
        // The calendar asks for a tapped day with this text; notes made that day must match it.
        assertEquals(day.today, calendar.formatCalendarToCustomFormat(today))
        // The stored time begins with the stored date and a space, as in "<date> 09:00 AM" used by
        // the other tests.
        assertTrue(day.time.startsWith(day.today + " "))

        // Turns "d MMMM, yyyy" text into "d MMM yyyy". Text not in that form, such as "yesterday"
        // or empty, comes back unchanged.
        assertEquals("5 Mar 2024", day.changeFormatDate("5 March, 2024"))
        assertEquals("yesterday", day.changeFormatDate("yesterday"))
        assertEquals("", day.changeFormatDate(""))
    }
}
