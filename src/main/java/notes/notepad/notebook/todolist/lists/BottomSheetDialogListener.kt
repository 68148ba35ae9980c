/*
 * Declares one callback that receives the Int view id of a clicked font item.
 */
package notes.notepad.notebook.todolist.lists

interface BottomSheetDialogListener {
    fun onFontItemClicked(viewId: Int)
}
