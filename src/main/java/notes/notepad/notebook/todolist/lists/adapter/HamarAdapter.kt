package notes.notepad.notebook.todolist.lists.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import notes.notepad.notebook.todolist.lists.databinding.ListItemBinding

/**
 * Shows one row per string in lsit, in list order.
 */
class HamarAdapter(var lsit: ArrayList<String>) : RecyclerView.Adapter<HamarAdapter.ABCDHolder>() {



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ABCDHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ABCDHolder(binding)

    }

    override fun getItemCount(): Int {
        return lsit.size
    }

    override fun onBindViewHolder(holder: ABCDHolder, position: Int) {
        holder.bind(lsit[position])
        Log.d("onBindViewHolder123", ": ${lsit[position]}")


    }
    init {
        Log.d("onBindViewHolder123", "onBindViewHolder0000: RUNNIMNG}")
    }

    /**
     * Sets only the title text, so a recycled row keeps no state beyond it.
     */
    inner class ABCDHolder(var binding:ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
          fun bind(s: String) {
              binding.textViewTitle.text=s
          }


      }
}
