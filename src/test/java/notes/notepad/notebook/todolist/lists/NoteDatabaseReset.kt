package notes.notepad.notebook.todolist.lists

import notes.notepad.notebook.todolist.lists.database.NoteRoomDatabase
import org.robolectric.RuntimeEnvironment

/** Closes the shared database and forgets it, so the next test starts with no notes. */
fun closeNoteDatabase() {
    val field = NoteRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
    (field.get(null) as NoteRoomDatabase?)?.close()
    field.set(null, null)
}

/**
 * Opens a fresh database in this test's own app. lifecycle's view model factory keeps the first
 * test's Application, so an activity must not be the first to open the database.
 */
fun openFreshNoteDatabase() {
    closeNoteDatabase()
    RuntimeEnvironment.getApplication().deleteDatabase("note_db")
    NoteRoomDatabase.getDatabase(RuntimeEnvironment.getApplication())
}
