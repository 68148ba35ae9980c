package notes.notepad.notebook.todolist.lists.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import notes.notepad.notebook.todolist.lists.activity.CheckListActivity
import notes.notepad.notebook.todolist.lists.activity.DetailNoteActivity
import notes.notepad.notebook.todolist.lists.adapter.NoteAdapter
import notes.notepad.notebook.todolist.lists.databinding.FragmentWorkNotesBinding
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel

class WorkNotesFragment : Fragment() {
    private var _binding: FragmentWorkNotesBinding? = null
    private val binding get() = _binding!!
    lateinit var listNoteAdapter: NoteAdapter
    lateinit var notesViewModel: NotesViewModel

    // One observer instance, so observing again on each resume does not add duplicates.
    private val notesObserver = Observer<ArrayList<Note>> { notes ->
        if (notes.isNullOrEmpty()) {
            binding.textViewNoteEmpty.visibility = View.VISIBLE
        } else {
            binding.textViewNoteEmpty.visibility = View.GONE
        }
        listNoteAdapter.setData(notes ?: ArrayList())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWorkNotesBinding.inflate(inflater, container, false)

        initView()
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)

        return binding.root
    }

    private fun initView() {
        listNoteAdapter = NoteAdapter()
        binding.rvWork.adapter = listNoteAdapter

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
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return, so edits made in the editors appear in the list.
        notesViewModel.setNotesByLabel("Work").observe(viewLifecycleOwner, notesObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
