/*
 * Displays each string of a list as a title row, and the row's text is rebound from list whenever
 * the RecyclerView asks for that position.
 */
package notes.notepad.notebook.todolist.lists.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import notes.notepad.notebook.todolist.lists.databinding.ListItemBinding

/**
 * Shows one row per string in list, in its order.
 */
class HamarAdapter(var list: ArrayList<String>) : RecyclerView.Adapter<HamarAdapter.ViewHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }

    /**
     * list is a var, so a new list changes what getItemCount and onBindViewHolder read, though
     * rows only redraw after a notify call.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
        Log.d("onBindViewHolder123", ": ${list[position]}")


    }
    init {
        Log.d("onBindViewHolder123", "onBindViewHolder0000: RUNNIMNG}")
    }

    inner class ViewHolder(var binding:ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
          /**
           * Overwrites the title, so a recycled row never keeps the string it showed before.
           */
          fun bind(s: String) {
              binding.textViewTitle.text=s
          }


      }
}
