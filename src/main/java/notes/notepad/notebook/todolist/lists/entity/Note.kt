/*
 * Defines a row of the notes table. It is also Parcelable, so a note can travel in a Bundle or
 * Intent. An id of 0 lets Room assign the key on insert, and checklist is stored through
 * CheckListModelConverter.
 */
package notes.notepad.notebook.todolist.lists.entity

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

import notes.notepad.notebook.todolist.lists.model.CheckListModel

@Parcelize
@Entity(tableName = "notes")
data class Note(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    var title: String = "",
    var label: String = "",
    var date: String = "",
    var time: String = "",
    var updatedDate: String = "",
    var updatedTime: String = "",
    var body: String = "",
    var color: String = "",
    var checklist: ArrayList<CheckListModel>?,
    var imageUri: String,
    var textColor: String
):Parcelable
