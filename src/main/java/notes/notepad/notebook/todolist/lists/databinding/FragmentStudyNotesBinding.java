/*
 * Gives typed access to the study notes screen: a RecyclerView and a neumorphic empty-state text
 * view under a RelativeLayout root. The inflate overloads inflate the layout and finish in bind.
 * bind resolves the two children by id in a fixed order and builds the object only when both
 * exist.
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

public final class FragmentStudyNotesBinding implements ViewBinding {
  /**
   * Private and exposed by getRoot, typed as the RelativeLayout that must be the layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvStudy;

  @NonNull
  public final NeumorphTextView textViewNoteEmpty;

  private FragmentStudyNotesBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvStudy,
      @NonNull NeumorphTextView textViewNoteEmpty) {
    this.rootView = rootView;
    this.rvStudy = rvStudy;
    this.textViewNoteEmpty = textViewNoteEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's own root, which bind expects.
    // Attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_study_notes, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // rv_study is checked first. If it is absent, the block is left at once and
      // text_view_note_empty is never looked up.
      id = R.id.rv_study;
      RecyclerView rvStudy = ViewBindings.findChildViewById(rootView, id);
      if (rvStudy == null) {
        break missingId;
      }

      id = R.id.text_view_note_empty;
      NeumorphTextView textViewNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteEmpty == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentStudyNotesBinding((RelativeLayout) rootView, rvStudy, textViewNoteEmpty);
    }
    // Turns the first missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
