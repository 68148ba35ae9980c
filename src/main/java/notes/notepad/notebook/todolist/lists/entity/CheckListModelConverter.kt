/*
 * Turns a note's checklist into JSON text for its database column and back again, using Gson with
 * a TypeToken so the list's element type survives the round trip.
 */
package notes.notepad.notebook.todolist.lists.entity

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import notes.notepad.notebook.todolist.lists.model.CheckListModel

class CheckListModelConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromCheckList(checkList: ArrayList<CheckListModel>?): String? {
        return gson.toJson(checkList)
    }

    @TypeConverter
    fun toCheckList(checkListString: String?): ArrayList<CheckListModel>? {
        // Malformed JSON yields null instead of crashing the read, and Gson also returns null for
        // null or empty input.
        return try {
            val type = object : TypeToken<ArrayList<CheckListModel>>() {}.type
            gson.fromJson(checkListString, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }
    }
}
