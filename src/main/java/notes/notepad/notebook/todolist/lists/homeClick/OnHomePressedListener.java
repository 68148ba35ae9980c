/*
 * Callback with separate methods for a short press and a long press of home.
 */
package notes.notepad.notebook.todolist.lists.homeClick;

public interface OnHomePressedListener {
    void onHomePressed();

    void onHomeLongPressed();
}
