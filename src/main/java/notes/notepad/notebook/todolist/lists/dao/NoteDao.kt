/*
 * Declares the Room queries on the notes table. The reads return lists matched by id, label or
 * color, by a search string equal to a whole title or body, or by a date string found anywhere
 * inside the time column.
 */
package notes.notepad.notebook.todolist.lists.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import notes.notepad.notebook.todolist.lists.entity.Note

@Dao
interface NoteDao{

    /**
     * Inserting a Note whose id already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(note: Note)

    @Update
    fun update(note: Note)

    @Delete
    fun delete(note: Note)

    @Query("SELECT * from notes order by id ASC")
    fun getAll(): List<Note>?

    @Query("SELECT * from notes where time LIKE '%' || :selectedDate || '%'")
    fun getNotesByDate(selectedDate: String): List<Note>?

    @Query("SELECT * from notes where id=:id")
    fun getById(id:Int): List<Note>?

    @Query("SELECT * from notes where label=:id")
    fun getByLabel(id:String): List<Note>?

    @Query("SELECT * from notes where title=:search or body=:search")
    fun getByTitle(search:String): List<Note>?

    @Query("SELECT * FROM notes WHERE color = :color")
    fun getNotesByColor(color: String): List<Note>?
}
