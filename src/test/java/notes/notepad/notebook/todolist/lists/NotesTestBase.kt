package notes.notepad.notebook.todolist.lists

import android.app.Application
import android.os.Looper
import notes.notepad.notebook.todolist.lists.database.NoteRoomDatabase
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Each test starts with an empty note database in its own app. lifecycle's view model factory
 * keeps the first test's Application, so an activity must not be the first to open the database.
 */
abstract class NotesTestBase {
    protected val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun openDatabase() {
        // Closes anything a failed test left open before its file is deleted, so no old connection
        // outlives the deletion.
        closeDatabase()
        app.deleteDatabase("note_db")
        // Opening it here, with this test's app, binds the shared instance to that Application
        // before any activity asks for it.
        NoteRoomDatabase.getDatabase(app)
    }

    /** Closes the shared database and forgets it. */
    @After
    fun closeDatabase() {
        // INSTANCE is private, so the singleton is reset through reflection.
        val field = NoteRoomDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as NoteRoomDatabase?)?.close()
        field.set(null, null)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads through a fresh view model. The !! fails if setNotes left the LiveData without a
     * value.
     */
    protected fun notes(): List<Note> = NotesViewModel(app).run { setNotes(); notes.value!! }
}
