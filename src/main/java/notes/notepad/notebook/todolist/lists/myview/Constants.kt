/*
 * Holds app-wide shared values: a mutable integer flag and a fixed palette of colour strings.
 */
package notes.notepad.notebook.todolist.lists.myview

object Constants {
    /**
     * A mutable process-wide value, so any code that reads it sees the last value written.
     */
    var IS_DONE: Int = 0

    /**
     * There are 26 entries in "#rrggbb" form, so each can be passed to Color.parseColor. The list
     * ends with greys, white and black.
     */
    val colorList = arrayListOf(
        "#91c03b",
        "#ffba5e",
        "#00a2e3",
        "#ff52b3",
        "#eac238",
        "#d83b3b",
        "#f09926",
        "#dbdd3d",
        "#2ad34a",
        "#38eac2",
        "#596cdd",
        "#df5eff",
        "#61d2ff",
        "#d028be",
        "#ff9961",
        "#bec877",
        "#caa0e8",
        "#f55177",
        "#966218",
        "#5666ab",
        "#7e7e7e",
        "#979797",
        "#b4b4b4",
        "#d4d4d4",
        "#ffffff",
        "#000000"
    )
}
