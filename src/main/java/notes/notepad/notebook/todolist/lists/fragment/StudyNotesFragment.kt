/*
 * Study tab: its layout is inflated here, then initView wires the list and empty text and shows
 * notes labelled "Study".
 */
package notes.notepad.notebook.todolist.lists.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import notes.notepad.notebook.todolist.lists.databinding.FragmentStudyNotesBinding

class StudyNotesFragment : LabelNotesFragment("Study") {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStudyNotesBinding.inflate(inflater, container, false)
        return initView(binding.root, binding.rvStudy, binding.textViewNoteEmpty)
    }
}
