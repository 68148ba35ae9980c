/*
 * Work tab: inflates its own binding and hands initView the root, list and empty text, so only
 * "Work" notes are listed.
 */
package notes.notepad.notebook.todolist.lists.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import notes.notepad.notebook.todolist.lists.databinding.FragmentWorkNotesBinding

class WorkNotesFragment : LabelNotesFragment("Work") {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWorkNotesBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.rvWork, binding.textViewNoteEmpty)
    }
}
