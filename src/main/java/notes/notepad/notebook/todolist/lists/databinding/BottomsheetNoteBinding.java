/*
 * Holds typed references to the eight required views of the bottomsheet_note layout under a
 * LinearLayout root: three ConstraintLayouts, three ImageViews and two plain Views. inflate
 * creates the tree, and bind resolves every id in a fixed order. It then constructs the binding or
 * throws with the resource name of the first absent id. The order of the checks affects only which
 * id the error reports.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class BottomsheetNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as plain View, so callers reach no subclass methods without casting.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Receives only views that bind has already found, so no field is null.
   */
  private BottomsheetNoteBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clSearch,
      @NonNull ConstraintLayout clShare, @NonNull ImageView icSearch,
      @NonNull ImageView ivDelete, @NonNull ImageView ivShare, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clSearch = clSearch;
    this.clShare = clShare;
    this.icSearch = icSearch;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params while still returning
    // the LinearLayout root itself.
    View root = inflater.inflate(R.layout.bottomsheet_note, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNoteBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.view;
      // The View-typed lookup accepts a view of any class carrying this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new BottomsheetNoteBinding((LinearLayout) rootView, clDelete, clSearch, clShare,
          icSearch, ivDelete, ivShare, view, view2);
    }
    // With cl_search and view2 both absent, cl_search is checked first, so id is R.id.cl_search
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
