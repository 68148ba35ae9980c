package notes.notepad.notebook.todolist.lists.method

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates are stored as "d MMMM, yyyy" (the form CalenderActivity parses), and times as that day
 * followed by the clock time, so a day's text is found inside the time column.
 */
class DateChange {
    val today: String
        get() = SimpleDateFormat(STORED_DATE, Locale.getDefault()).format(Date())

    /**
     * hh is the 12-hour clock with an AM/PM marker, as in "5 March, 2024 03:07 PM".
     */
    val time: String
        get() = SimpleDateFormat("$STORED_DATE hh:mm a", Locale.getDefault()).format(Date())

    /**
     * Turns a stored date such as "5 March, 2024" into the short form the lists show, "5 Mar
     * 2024". Text that is not a stored date is returned unchanged.
     */
    fun changeFormatDate(date: String): String {
        return try {
            // parse reads only a leading date, so a stored time such as "5 March, 2024 03:07 PM"
            // also gives "5 Mar 2024".
            val parsed = SimpleDateFormat(STORED_DATE, Locale.getDefault()).parse(date) ?: return date
            SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(parsed)
        } catch (e: ParseException) {
            date
        }
    }

    companion object {
        private const val STORED_DATE = "d MMMM, yyyy"
    }
}
