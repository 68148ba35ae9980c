/*
 * Binds checklist entries to rows that show a checkbox, the entry text and an optional close
 * button. onBindViewHolder fills each row through the holder's bind, restores the checked state
 * and strikethrough without firing listeners, then attaches the listeners for long-text preview,
 * toggling and removal. User toggles update the model and the shared Constants.IS_DONE counter,
 * and the close button removes the entry from items. The constructor flags cap the row count, show
 * the close button, or force a one-line, read-only display.
 */
package notes.notepad.notebook.todolist.lists.adapter

import android.content.Context
import android.graphics.Paint
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList
import java.util.Locale

import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.databinding.CheckListItemsBinding
import notes.notepad.notebook.todolist.lists.model.CheckListModel
import notes.notepad.notebook.todolist.lists.myview.Constants

/**
 * removeItem calls removeAt on items itself, so the caller's list loses the entry as well.
 */
class ChildAdapter(private val items: ArrayList<CheckListModel>,private val hasFixed:Boolean,
   private val showDelete: Boolean, private val NoteId:Int, private val context: Context,private val oneline: Boolean) : RecyclerView.Adapter<ChildAdapter.ChildViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val binding =
            CheckListItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChildViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val childInfo = items[position]
        val todoCheckBox = holder.binding.checkBox
        val todoTv = holder.binding.toDoTv

        holder.bind(childInfo)
        // Texts longer than 80 characters open in full in a bottom sheet when tapped; a recycled
        // row drops the listener of the text it showed before.
        if (childInfo.text.length>80) {

            todoTv.setOnClickListener {
                showBottomDialog(context,childInfo.text)
            }
        } else todoTv.setOnClickListener(null)
        // This block runs after the long-text check, so its empty click listener replaces any
        // bottom-sheet listener set above.
        if (oneline){
            todoTv.maxLines=1
            todoCheckBox.isEnabled = false
            todoTv.setOnClickListener {
            }
        }

        Log.d("checkboxchecked", "onBindViewHolder: ${childInfo.isChecked}")
        // The listener of the row's previous item must not count this bind as a toggle.
        todoCheckBox.setOnCheckedChangeListener(null)
        todoCheckBox.isChecked = childInfo.isChecked

        // OR sets the strikethrough bit, and AND with its inverse clears only that bit, so the
        // TextView's other paint flags stay as they were.
        if (childInfo.isChecked) {
            // Apply strikethrough effect if the checkbox is checked
            todoTv.paintFlags = todoTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else todoTv.paintFlags = todoTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Copies the visible state back into the model so that a later rebind of this row shows
        // the user's choice.
        todoCheckBox.setOnClickListener {
            childInfo.isChecked = todoCheckBox.isChecked
        }
        // Each check adds one to the shared Constants.IS_DONE and each uncheck takes one away, so
        // checking and then unchecking an item leaves the count unchanged.
        todoCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            Log.d("TAGBOX", "onCheckedChanged: $isChecked")
            if (isChecked) {
                Constants.IS_DONE+=1
                Log.d("SOM", "onCheckedChanged: ${childInfo.text.lowercase(Locale.getDefault())}")
                todoTv.paintFlags = todoTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                todoTv.paintFlags = todoTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                Constants.IS_DONE-=1
                Log.d("SOM", "onCheckedChanged: ${childInfo.text.lowercase(Locale.getDefault())}")


            }

        }

        // position is fixed when the row is bound; removeItem's range notification rebinds the
        // rows after it so that their listeners get the shifted positions.
        holder.binding.checkCloseBtn.setOnClickListener {
            removeItem(holder, position)
        }
    }

    /**
     * With hasFixed at most three rows show, so 5 items give 3 and 2 items give 2; without it
     * every item shows.
     */
    override fun getItemCount(): Int {

        if(hasFixed){
            return if (items.size>3){
                3
            }else{
                items.size
            }
        }
        return items.size
    }


    private fun removeItem(holder: ChildViewHolder, position: Int) {
        // A position outside the list is ignored, for example position 4 once the list has shrunk
        // to 4 items.
        if (position >= 0 && position < items.size) {
            val removedItem = items.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount)

            val parent = holder.itemView.parent
            val recyclerView = parent as? RecyclerView
            val itemAnimator = recyclerView?.itemAnimator as? DefaultItemAnimator

            // After the pending layout pass, this looks for a holder whose item id equals the
            // removed model's hashCode. If it finds one and the animator is a DefaultItemAnimator,
            // it runs that holder's remove animation.
            recyclerView?.post {
                val removedItemView = recyclerView.findViewHolderForItemId(removedItem.hashCode().toLong())
                if (removedItemView != null && itemAnimator != null) {
                    itemAnimator.animateRemove(removedItemView)
                }
            }
        }
    }

    inner class ChildViewHolder(val binding: CheckListItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(childInfo: CheckListModel) {
            binding.toDoTv.text = childInfo.text
            // Both branches set visibility because a recycled row may still carry the other state.
            if (showDelete){
                binding.checkCloseBtn.visibility = View.VISIBLE
            }else{
                binding.checkCloseBtn.visibility = View.GONE
            }

           Log.d("checklist", "onBindViewHolder: ${childInfo.text}")
        }


    }


    /**
     * Shows the full text in a bottom sheet that closes through its close icon, the back action,
     * or a touch outside it.
     */
    private fun showBottomDialog(context: Context, alltext: String) {
        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet, null)

        val closeButton = view.findViewById<ImageView>(R.id.close_check)
        var showTv = view.findViewById<TextView>(R.id.show_tv)
        showTv.text = alltext

        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(view)
        dialog.show()
    }
}
