/*
 * The content is inflated and set in the constructor, so each instance is ready to show once
 * built.
 */
package notes.notepad.notebook.todolist.lists.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import notes.notepad.notebook.todolist.lists.databinding.CustomLoadingBinding

/**
 * A dialog that shows the custom_loading layout.
 */
class CustomLoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(CustomLoadingBinding.inflate(LayoutInflater.from(context)).root)
    }
}
