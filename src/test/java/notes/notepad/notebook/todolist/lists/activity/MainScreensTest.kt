/*
 * Exercises MainActivity's four tab pages, SearchActivity and CalenderActivity the way a user
 * would, with notes written straight into the Room database through the DAO before a screen starts
 * or between lifecycle steps. Helpers build Note rows with defaults and force RecyclerViews
 * through measure and layout so their rows exist as children. Other helpers read titles from those
 * rows and pop the next started intent to check which screen opened. A tab page is reached by
 * setting the pager's position and finding its fragment by the tag FragmentPagerAdapter gives it.
 * Pause followed by resume stands for coming back from another screen, and tests expect the lists
 * to reload then.
 */
package notes.notepad.notebook.todolist.lists.activity

import notes.notepad.notebook.todolist.lists.NotesTestBase
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.applandeo.materialcalendarview.extensions.CalendarGridView
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import java.time.Duration
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.database.NoteRoomDatabase
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.method.DateChange
import notes.notepad.notebook.todolist.lists.model.CheckListModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** Main screen, label tabs, all-notes list and filters, search and calendar, run as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest : NotesTestBase() {
    /**
     * Looked up again through getDatabase(app) on every use.
     */
    private val dao get() = NoteRoomDatabase.getDatabase(app).noteDao!!

    /**
     * Defaults give today's date and time from DateChange and no checklist items. In these tests a
     * note with items opens CheckListActivity and one without opens DetailNoteActivity. The body
     * "body <title>" is what the search test matches against.
     */
    private fun note(title: String, label: String = "Work", items: List<String> = listOf(),
                     date: String = DateChange().today, time: String = DateChange().time, color: String = "#ffffff") =
        Note(title = title, label = label, body = "body $title", date = date, time = time, color = color,
            checklist = ArrayList(items.map { CheckListModel(it) }), imageUri = "x", textColor = "#000000")

    /**
     * Measures and lays the list out as a 1000×1000 square, so rows exist as children. It returns
     * only the attached children in layout order, so rows that do not fit are missing.
     */
    private fun rows(list: RecyclerView?): List<View> {
        val rv = list!!
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec); rv.layout(0, 0, 1000, 1000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun titles(rv: RecyclerView?) = rows(rv).map { it.findViewById<TextView>(R.id.textViewTitle).text.toString() }

    /**
     * Consumes one started intent per call and fails if none is queued or it targets another
     * class.
     */
    private fun opened(a: Activity, target: Class<*>): Intent {
        val intent = shadowOf(a).nextStartedActivity
        assertEquals(target.name, intent.component!!.className)
        return intent
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup()

    private fun page(a: MainActivity, position: Int): View {
        a.findViewById<ViewPager>(R.id.view_pager).currentItem = position
        idle()
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; for a
        // pager id of 42, position 2 is tagged "android:switcher:42:2".
        return a.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$position")!!.requireView()
    }

    @Test
    fun mainScreenShowsFourTabsAndAddMenuOpensBothEditors() {
        val a = main().get()
        val tabs = a.findViewById<TabLayout>(R.id.tabs)
        // Tab order gives the page positions used below: 0 all, 1 Personal, 2 Work, 3 Study.
        assertEquals(listOf("All", "Personal", "Work", "Study"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        for ((item, editor) in listOf(R.id.addNote to DetailNoteActivity::class.java, R.id.addCheckList to CheckListActivity::class.java)) {
            a.findViewById<View>(R.id.btn_add).performClick()
            // The add button opens a dialog menu; each item closes it and opens its editor with no
            // edit_note_extra, meaning a new note.
            val menu = ShadowDialog.getLatestDialog()
            menu.findViewById<View>(item).performClick()
            assertFalse(menu.isShowing)
            assertFalse(opened(a, editor).hasExtra("edit_note_extra"))
        }
    }

    @Test
    fun labelTabsListTheirNotesShowEmptyStateAndOpenTheRightEditor() {
        dao.insert(note("plan", "Work"))
        dao.insert(note("exam", "Study", listOf("read")))
        // The "Office" note belongs to none of the three label tabs, so Personal stays empty and
        // Work and Study show one note each.
        dao.insert(note("visit", "Office"))
        val controller = main()
        val a = controller.get()
        assertEquals(View.VISIBLE, page(a, 1).findViewById<View>(R.id.text_view_note_empty).visibility)

        val work = page(a, 2)
        assertEquals(View.GONE, work.findViewById<View>(R.id.text_view_note_empty).visibility)
        val workRows = rows(work.findViewById(R.id.rv_work))
        assertEquals(1, workRows.size)
        workRows[0].performClick()
        assertEquals("plan", opened(a, DetailNoteActivity::class.java).getParcelableExtra<Note>("edit_note_extra")!!.title)
        dao.insert(note("report", "Work"))
        // Stands for coming back to the screen; the Work list reloads and now holds "report" too.
        controller.pause().resume()
        assertEquals(2, rows(work.findViewById(R.id.rv_work)).size)

        val studyRows = rows(page(a, 3).findViewById(R.id.rv_study))
        assertEquals(1, studyRows.size)
        studyRows[0].performClick()
        assertEquals("exam", opened(a, CheckListActivity::class.java).getParcelableExtra<Note>("edit_note_extra")!!.title)
    }

    @Test
    fun allNotesShowsEmptyStateThenReloadsOnReturnAndOpensEditors() {
        val controller = main()
        val all = page(controller.get(), 0)
        assertEquals(View.VISIBLE, all.findViewById<View>(R.id.text_view_note_empty).visibility)

        dao.insert(note("plain", "Personal"))
        dao.insert(note("list", "Study", listOf("milk")))
        // A note whose checklist is null opens the plain editor, like a note with no items.
        dao.insert(note("unreadable").apply { checklist = null })
        controller.pause().resume()
        idle()
        assertEquals(View.GONE, all.findViewById<View>(R.id.text_view_note_empty).visibility)
        val list = rows(all.findViewById(R.id.rv_all))
        // The three rows appear in the order the notes were inserted.
        assertEquals(3, list.size)
        list[0].performClick()
        assertEquals("plain", opened(controller.get(), DetailNoteActivity::class.java).getParcelableExtra<Note>("edit_note_extra")!!.title)
        list[1].performClick()
        assertEquals("list", opened(controller.get(), CheckListActivity::class.java).getParcelableExtra<Note>("edit_note_extra")!!.title)
        list[2].performClick()
        assertEquals("unreadable", opened(controller.get(), DetailNoteActivity::class.java).getParcelableExtra<Note>("edit_note_extra")!!.title)
    }

    @Test
    fun allNotesRowShowsOnlyItsOwnNoteWhenReusedAndSlidesInToItsPlace() {
        dao.insert(note("picture").apply { imageUri = "file:///sdcard/picture.png" })
        dao.insert(note("words"))
        val rv = page(main().get(), 0).findViewById<RecyclerView>(R.id.rv_all)
        val row = rows(rv)[0]
        val holder = rv.getChildViewHolder(row)
        // Rebinds the same holder to another position, as recycling would, and reports the
        // visibility of the image, divider and title.
        fun showing(position: Int): List<Int> {
            rv.adapter!!.onBindViewHolder(holder, position)
            return listOf(R.id.imgNote, R.id.divider, R.id.textViewTitle).map { row.findViewById<View>(it).visibility }
        }
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), showing(1))
        assertEquals("words", row.findViewById<TextView>(R.id.textViewTitle).text.toString())
        // Rebinding the text row to the picture note must show the image and hide the divider and
        // title, so no visibility is left over from the previous note.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), showing(0))

        val animator = rv.itemAnimator as SimpleItemAnimator
        // The add animation starts the row one full width to the left and, once run and given a
        // second, slides it back to 0.
        animator.animateAdd(holder)
        assertEquals(-row.width.toFloat(), row.translationX)
        animator.runPendingAnimations()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, row.translationX)
    }

    @Test
    fun allNotesFiltersByLabelDateAndColorUntilReloadedOnReturn() {
        for (label in listOf("Personal", "Work", "Study", "Office")) {
            // Only the Work note gets the colour #91c03b, so filtering by that colour must leave
            // Work alone.
            dao.insert(note(label, label, color = if (label == "Work") "#91c03b" else "#ffffff"))
        }
        val controller = main()
        val all = page(controller.get(), 0)
        val rv = all.findViewById<RecyclerView>(R.id.rv_all)
        val header = all.findViewById<TextView>(R.id.modifed_date)
        // ShadowPopupMenu does not route item clicks, so the listener is called directly; it must
        // report the item as handled.
        fun filter(item: Int) {
            all.findViewById<View>(R.id.filter_icon).performClick()
            val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            assertTrue(shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item)))
            idle()
        }
        // Items 4 to 7 each filter by one label and put the label in the header.
        for ((item, label) in listOf(R.id.menu_item4 to "Personal", R.id.menu_item5 to "Work",
                R.id.menu_item6 to "Study", R.id.menu_item7 to "Office")) {
            filter(item)
            assertEquals(label, header.text.toString())
            assertEquals(listOf(label), titles(rv))
        }

        // Item 3 brings back all notes under "Date Modified", in insertion order.
        filter(R.id.menu_item3)
        assertEquals("Date Modified", header.text.toString())
        assertEquals(listOf("Personal", "Work", "Study", "Office"), titles(rv))

        filter(R.id.menu_item2)
        val swatches = ArrayList<View>()
        // Item 2 opens a colour dialog whose swatches carry their hex code as content description;
        // single() requires exactly one swatch with this code.
        ShadowDialog.getLatestDialog().window!!.decorView
            .findViewsWithText(swatches, "#91c03b", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        swatches.single().performClick()
        idle()
        assertEquals("By Color", header.text.toString())
        assertEquals(listOf("Work"), titles(rv))

        // Back from an editor the list reloads all notes, and the header must say so.
        controller.pause().resume()
        assertEquals("Date Modified", header.text.toString())
        assertEquals(4, rows(rv).size)
    }

    @Test
    fun allNotesSearchAndCalendarButtonsOpenTheirScreens() {
        val a = main().get()
        val all = page(a, 0)
        all.findViewById<View>(R.id.ib_search).performClick()
        opened(a, SearchActivity::class.java)
        all.findViewById<View>(R.id.iv_calender).performClick()
        opened(a, CalenderActivity::class.java)
    }

    @Test
    fun searchListsTitleOrBodyMatchesNothingForClearedQueryAndOpensEditor() {
        dao.insert(note("groceries"))
        dao.insert(note("other"))
        dao.insert(note("todo", items = listOf("milk")).apply { body = "" })
        val a = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val query = a.findViewById<SearchView>(R.id.search_notes)
        val rv = a.findViewById<RecyclerView>(R.id.rv_search)
        // Submitting "groceries" matches a title.
        query.setQuery("groceries", true)
        assertEquals(listOf("groceries"), titles(rv))
        // "body other" matches only the body of the "other" note.
        query.setQuery("body other", true)
        assertEquals(listOf("other"), titles(rv))
        rows(rv)[0].performClick()
        assertEquals("other", opened(a, DetailNoteActivity::class.java).getParcelableExtra<Note>("edit_note_extra")!!.title)
        // A cleared query shows no rows, not every note.
        query.setQuery("", false)
        assertEquals(0, rows(rv).size)
        a.findViewById<View>(R.id.nib_back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun calendarMarksNoteDaysAndTappedDayListsOnlyThatDaysNotes() {
        // The same pattern DateChange uses for stored dates, so day(d) builds the text a note made
        // on that day would hold.
        val format = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        // Day d of the current month and year.
        fun day(d: Int) = format.format(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, d) }.time)
        dao.insert(note("first", date = day(1), time = day(1) + " 09:00 AM"))
        dao.insert(note("eleventh", date = day(11), time = day(11) + " 09:00 AM"))
        val a = Robolectric.buildActivity(CalenderActivity::class.java).setup().get()
        idle()
        val thisMonth = Calendar.getInstance().get(Calendar.MONTH)
        val pager = a.findViewById<ViewPager>(R.id.calendarViewPager)
        val grid = (0 until pager.childCount).map { pager.getChildAt(it) as CalendarGridView }
            .single { g -> Calendar.getInstance().apply { time = g.getItemAtPosition(17) as Date }.get(Calendar.MONTH) == thisMonth }
        // Cells from the months before and after share the grid, so the check needs the month as
        // well as the day.
        fun cell(d: Int): Int = (0 until grid.count).first { i ->
            Calendar.getInstance().apply { time = grid.getItemAtPosition(i) as Date }
                .let { it.get(Calendar.MONTH) == thisMonth && it.get(Calendar.DAY_OF_MONTH) == d }
        }
        // GridView children cover only the visible cells, so the child index is the adapter
        // position minus firstVisiblePosition.
        fun icon(d: Int) = grid.getChildAt(cell(d) - grid.firstVisiblePosition).findViewById<ImageView>(R.id.dayIcon).drawable
        fun tap(d: Int) = grid.performItemClick(grid.getChildAt(cell(d) - grid.firstVisiblePosition), cell(d), 0)
        assertNotNull(icon(1))
        assertNotNull(icon(11))
        // Day 20 has no note, so its cell has no icon.
        assertNull(icon(20))

        tap(1)
        // The header shows the tapped day in the stored date format, and the list holds only that
        // day's notes.
        assertEquals(day(1), a.findViewById<TextView>(R.id.dateHeader).text.toString())
        val rv = a.findViewById<RecyclerView>(R.id.rvCalender)
        assertEquals(listOf("first"), titles(rv))
        rows(rv)[0].performClick()
        opened(a, DetailNoteActivity::class.java)

        // On a day with no notes the message replaces the list, and an AdView is the last child of
        // the list's parent.
        tap(20)
        val none = a.findViewById<TextView>(R.id.noTvFound)
        assertEquals(View.VISIBLE, none.visibility)
        assertEquals("No note found!", none.text.toString())
        assertEquals(View.GONE, rv.visibility)
        val screen = rv.parent as ViewGroup
        assertTrue(screen.getChildAt(screen.childCount - 1) is AdView)
    }
}
