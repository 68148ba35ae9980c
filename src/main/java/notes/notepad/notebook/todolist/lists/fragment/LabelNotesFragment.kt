package notes.notepad.notebook.todolist.lists.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import notes.notepad.notebook.todolist.lists.activity.CheckListActivity
import notes.notepad.notebook.todolist.lists.activity.DetailNoteActivity
import notes.notepad.notebook.todolist.lists.adapter.NoteAdapter
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel

/**
 * The notes of one label: the Personal, Work and Study tabs differ only in their label and
 * binding.
 */
abstract class LabelNotesFragment(private val label: String) : Fragment() {
    /**
     * Both are set only in initView, so a subclass must call it from onCreateView before onResume
     * runs.
     */
    lateinit var listNoteAdapter: NoteAdapter
    lateinit var notesViewModel: NotesViewModel
    private var textViewNoteEmpty: TextView? = null

    // One observer instance, so observing again on each resume does not add duplicates.
    private val notesObserver = Observer<ArrayList<Note>> { notes ->
        if (notes.isNullOrEmpty()) {
            textViewNoteEmpty?.visibility = View.VISIBLE
        } else {
            textViewNoteEmpty?.visibility = View.GONE
        }
        // A null value is replaced by an empty list, so the adapter always gets a non-null list.
        listNoteAdapter.setData(notes ?: ArrayList())
    }

    protected fun initView(root: View, recyclerView: RecyclerView, emptyView: TextView): View {
        textViewNoteEmpty = emptyView
        // Scoped to this fragment, so each tab gets its own view model instance.
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        listNoteAdapter = NoteAdapter()
        recyclerView.adapter = listNoteAdapter

        listNoteAdapter.setOnClicked(object : NoteAdapter.NoteListener {
            override fun onItemClicked(note: Note) {
                // A non-empty checklist opens the checklist editor, anything else the plain note
                // editor.
                val editNoteIntet = if (!note.checklist.isNullOrEmpty()) {
                    Intent(context, CheckListActivity::class.java)
                } else {
                    Intent(context, DetailNoteActivity::class.java)
                }
                editNoteIntet.putExtra(DetailNoteActivity().editNoteExtra, note)
                startActivity(editNoteIntet)
            }
        })
        return root
    }

    /**
     * Observed with the view's lifecycle, so delivery stops once the view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        // Reloads on every return, so edits made in the editors appear in the list.
        notesViewModel.setNotesByLabel(label).observe(viewLifecycleOwner, notesObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view; the observer's safe calls then skip the empty text.
        textViewNoteEmpty = null
    }
}
