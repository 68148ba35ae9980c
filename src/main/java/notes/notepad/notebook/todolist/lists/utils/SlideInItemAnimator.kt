/*
 * An item animator that slides newly added RecyclerView rows in horizontally. Every other change
 * uses DefaultItemAnimator's behaviour.
 */
package notes.notepad.notebook.todolist.lists.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class SlideInItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.let {
            it.itemView?.let {
                val animation = it.animate()
                // Even positions slide in from the left, odd from the right, by one full item
                // width, ending in place.
                val direction = if (holder.layoutPosition % 2 ==0 ) -1 else 1
                // The row starts one full width off-screen. For example, a 1080 px wide row at
                // position 2 starts at -1080.
                it.translationX = direction * it.width.toFloat()
                animation.translationX(0f)
                animation.alpha(1f)
                animation.setDuration(addDuration)
                // The start and finish dispatches must pair up, or RecyclerView never treats the
                // add as finished.
                dispatchAddStarting(holder)
                animation.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        // This clears the listener, because the view's animator is reused by later
                        // animations.
                        animation.setListener(null)
                        dispatchAddFinished(holder)
                    }
                })
                return true
            }
        }
        // A null holder falls back to the default add animation.
        return super.animateAdd(holder)
    }
}
