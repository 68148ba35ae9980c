/*
 * Shows a bottom sheet with two font choices and reports a tap by passing that view's resource id
 * to a listener. setListener must be called before any choice is tapped, since both click handlers
 * read the lateinit field and would throw if it was never assigned.
 */
package notes.notepad.notebook.todolist.lists.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import notes.notepad.notebook.todolist.lists.BottomSheetDialogListener
import notes.notepad.notebook.todolist.lists.R

class BottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var listener: BottomSheetDialogListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the view to the fragment machinery instead of adding it
        // to the container here.
        return inflater.inflate(R.layout.font_select_layout, container, false)
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val font1 = view.findViewById<TextView>(R.id.font1)
        val font2 = view.findViewById<TextView>(R.id.font2)
        font1.setOnClickListener {
            listener.onFontItemClicked(R.id.font1) // Pass the clicked view's ID
        }
        font2.setOnClickListener {
            listener.onFontItemClicked(R.id.font2) // Pass the clicked view's ID
        }
    }

    fun setListener(listener: BottomSheetDialogListener) {
        this.listener = listener
    }
}
