/*
 * Gives typed access to the work notes screen: a RecyclerView and a neumorphic empty-state text
 * view under a RelativeLayout root. inflate inflates the layout and calls bind, which can also be
 * used on an existing view. bind finds each child by id and fails with the first missing id's
 * name.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

import soup.neumorphism.NeumorphTextView;

public final class FragmentWorkNotesBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final NeumorphTextView textViewNoteEmpty;

  private FragmentWorkNotesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvWork,
      @NonNull NeumorphTextView textViewNoteEmpty) {
    this.rootView = rootView;
    this.rvWork = rvWork;
    this.textViewNoteEmpty = textViewNoteEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The parent, if
    // any, still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_work_notes, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The lookups run in this order: rv_work, then text_view_note_empty. With both missing, the
      // exception names rv_work.
      id = R.id.rv_work;
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = R.id.text_view_note_empty;
      NeumorphTextView textViewNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentWorkNotesBinding((RelativeLayout) rootView, rvWork, textViewNoteEmpty);
    }
    // Builds the exception text from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
