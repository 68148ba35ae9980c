/*
 * Searches saved notes as the user types and lists the matches; tapping a match opens it in the
 * editor for its kind. Each text change calls searchNotes, which queries the Room DAO directly and
 * replaces the adapter's data with the result.
 */
package notes.notepad.notebook.todolist.lists.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.adapter.NoteAdapter
import notes.notepad.notebook.todolist.lists.database.NoteRoomDatabase
import notes.notepad.notebook.todolist.lists.databinding.ToolbarSearchBinding
import notes.notepad.notebook.todolist.lists.entity.Note

class SearchActivity : AppCompatActivity() {
    /**
     * Set in onCreate before the search view can call back, so searchNotes never sees it
     * uninitialized.
     */
    lateinit var listNoteAdapter: NoteAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        val toolbar = ToolbarSearchBinding.bind(findViewById<View>(R.id.toolbar_search)!!)

        listNoteAdapter = NoteAdapter()
        val rvSearch = findViewById<RecyclerView>(R.id.rv_search)!!
        rvSearch.layoutManager = LinearLayoutManager(this)
        rvSearch.adapter = listNoteAdapter
        listNoteAdapter.setOnClicked(object : NoteAdapter.NoteListener {
            override fun onItemClicked(note: Note) {
                // A non-empty checklist opens the checklist editor, anything else the plain note
                // editor.
                val editNoteIntet = if (!note.checklist.isNullOrEmpty()) {
                    Intent(this@SearchActivity, CheckListActivity::class.java)
                } else {
                    Intent(this@SearchActivity, DetailNoteActivity::class.java)
                }
                // Both intents carry the note under the key that DetailNoteActivity reads.
                editNoteIntet.putExtra(DetailNoteActivity().editNoteExtra, note)
                startActivity(editNoteIntet)
            }
        })

        toolbar.nibBack.setOnClickListener { finish() }
        // Submitting and every keystroke run the same search, so the list follows the text field,
        // and clearing the field empties the list.
        toolbar.searchNotes.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchNotes(query.orEmpty())
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                searchNotes(newText.orEmpty())
                return true
            }
        })
    }

    private fun searchNotes(query: String) {
        // getByTitle matches a note whose whole title or whole body equals the query. An empty
        // query would match every note with an empty body (each checklist), so it lists nothing.
        val notes = if (query.isEmpty()) null else NoteRoomDatabase.getDatabase(this).noteDao!!.getByTitle(query)
        // A null result becomes an empty list. The copy hands setData an ArrayList, whatever list
        // type the DAO returns.
        listNoteAdapter.setData(ArrayList(notes.orEmpty()))
    }
}
