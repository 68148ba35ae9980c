/*
 * Single-method callback that implementers use to react to an ad click.
 */
package notes.notepad.notebook.todolist.lists.utils;

public interface AdListener {
    void onAdClicked();
}
