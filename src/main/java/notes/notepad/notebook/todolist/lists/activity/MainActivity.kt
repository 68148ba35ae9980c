/*
 * Home screen. A ViewPager shows the sections from SectionsPagerAdapter, with TabLayout tabs tied
 * to it, and an add button opens a small dialog to choose between a plain note and a checklist.
 * Each choice starts its editor with no extra, so the editor opens a new, empty item.
 */
package notes.notepad.notebook.todolist.lists.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.adapter.SectionsPagerAdapter
import notes.notepad.notebook.todolist.lists.databinding.PopupMenuFlaotBinding

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val viewPager = findViewById<ViewPager>(R.id.view_pager)!!
        viewPager.adapter = SectionsPagerAdapter(this, supportFragmentManager)
        // setupWithViewPager takes the tab titles from the adapter and keeps the selected tab and
        // page in step.
        findViewById<TabLayout>(R.id.tabs)!!.setupWithViewPager(viewPager)

        findViewById<Button>(R.id.btn_add)!!.setOnClickListener { showAddMenu() }
    }

    private fun showAddMenu() {
        val popupBinding = PopupMenuFlaotBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(popupBinding.root)
        popupBinding.addNote.setOnClickListener {
            // Dismissing first keeps the popup from staying open after the new screen starts.
            dialog.dismiss()
            startActivity(Intent(this, DetailNoteActivity::class.java))
        }
        popupBinding.addCheckList.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, CheckListActivity::class.java))
        }
        dialog.show()
    }
}
