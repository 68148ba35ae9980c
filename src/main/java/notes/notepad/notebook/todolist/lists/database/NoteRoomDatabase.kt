/*
 * Holds one process-wide Room database named note_db for Note rows and hands out its NoteDao, with
 * CheckListModelConverter storing checklists as text. getDatabase builds it on the first call and
 * returns the same instance after that.
 */
package notes.notepad.notebook.todolist.lists.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import notes.notepad.notebook.todolist.lists.dao.NoteDao
import notes.notepad.notebook.todolist.lists.entity.CheckListModelConverter
import notes.notepad.notebook.todolist.lists.entity.Note

/**
 * Raising this version without a migration makes the destructive fallback below drop and rebuild
 * the notes table, losing saved notes.
 */
@Database(entities = [Note::class], exportSchema = false, version = 3)
@TypeConverters(CheckListModelConverter::class)
abstract class NoteRoomDatabase : RoomDatabase() {
    abstract val noteDao: NoteDao?

    companion object {
        @Volatile
        private var INSTANCE: NoteRoomDatabase? = null

        fun getDatabase(context: Context): NoteRoomDatabase {
            // Double-checked singleton: the volatile read skips the lock once built, and the
            // second check under the lock keeps a racing thread from building another.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    // The application context keeps the singleton from holding onto an Activity,
                    // and allowMainThreadQueries lets DAO calls run on the UI thread.
                    val instance: NoteRoomDatabase =
                        Room.databaseBuilder(context.applicationContext, NoteRoomDatabase::class.java,
                            "note_db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build()
                    INSTANCE = instance
                    instance
                }
            }
        }
    }
}
