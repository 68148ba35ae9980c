/*
 * A one-method callback that hands its implementer a String result.
 */
package notes.notepad.notebook.todolist.lists.utils

interface InterstitalAdCallBack {
    fun setResultInterAd(resultAd:String)
}
