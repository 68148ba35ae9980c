/*
 * Gives typed access to the personal notes screen: a RecyclerView and a neumorphic empty-state
 * text view under a RelativeLayout root. inflate inflates the layout and passes it to bind, which
 * resolves both children by id and builds the object only if both exist. Otherwise it throws with
 * the missing id's name.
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

public final class FragmentPersonalNotesBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as the RelativeLayout the layout must have at its
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPersonal;

  @NonNull
  public final NeumorphTextView textViewNoteEmpty;

  private FragmentPersonalNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPersonal, @NonNull NeumorphTextView textViewNoteEmpty) {
    this.rootView = rootView;
    this.rvPersonal = rvPersonal;
    this.textViewNoteEmpty = textViewNoteEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view. Attaching happens afterwards
    // only on request.
    View root = inflater.inflate(R.layout.fragment_personal_notes, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // rv_personal is checked before text_view_note_empty. If both are missing, only rv_personal
      // is reported.
      id = R.id.rv_personal;
      RecyclerView rvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonal == null) {
        break missingId;
      }

      // Other layouts also use this id name, but the search covers only this rootView's subtree,
      // so they do not clash.
      id = R.id.text_view_note_empty;
      NeumorphTextView textViewNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new FragmentPersonalNotesBinding((RelativeLayout) rootView, rvPersonal,
          textViewNoteEmpty);
    }
    // The failing id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
