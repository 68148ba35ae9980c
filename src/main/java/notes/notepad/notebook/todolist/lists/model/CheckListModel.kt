/*
 * Parcelable data class holding one checklist entry's text and its checked flag.
 */
package notes.notepad.notebook.todolist.lists.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckListModel(
    var text: String,
    var isChecked: Boolean = false
) : Parcelable
