/*
 * Supplies the four tabs of a ViewPager: all, personal, work and study notes. getItem creates a
 * new fragment for a position, and getPageTitle looks up the tab label at the same index of
 * TAB_TITLES. Because of the resume-only-current behaviour, only the visible page's fragment is
 * moved to RESUMED.
 */
package notes.notepad.notebook.todolist.lists.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.fragment.AllNotesFragment
import notes.notepad.notebook.todolist.lists.fragment.PersonalNotesFragment
import notes.notepad.notebook.todolist.lists.fragment.StudyNotesFragment
import notes.notepad.notebook.todolist.lists.fragment.WorkNotesFragment

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val mContext: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    /**
     * The order must match the positions in getItem, so that each tab title sits over its own
     * fragment.
     */
    private val TAB_TITLES = intArrayOf(
        R.string.tab_all,
        R.string.tab_personal,
        R.string.tab_work,
        R.string.tab_study
    )

    /**
     * A position outside 0 to 3 leaves fragment null, and the cast then throws. getCount keeps the
     * pager within that range.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = AllNotesFragment()
            1 -> fragment = PersonalNotesFragment()
            2 -> fragment = WorkNotesFragment()
            3 -> fragment = StudyNotesFragment()
        }
        return fragment as Fragment
    }



    override fun getPageTitle(position: Int) =mContext.resources.getString(TAB_TITLES[position])

    /**
     * Must equal the number of cases in getItem and the size of TAB_TITLES.
     */
    override fun getCount(): Int = CHAPTER_COUNT

    companion object {
        private const val CHAPTER_COUNT = 4
    }
}
