/*
 * Holds the two required children of the bottom_sheet layout, an ImageView and a TextView, under a
 * ConstraintLayout root. inflate builds the tree and bind checks both ids in order, constructing
 * the binding or throwing with the first missing id.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeCheck;

  @NonNull
  public final TextView showTv;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeCheck,
      @NonNull TextView showTv) {
    this.rootView = rootView;
    this.closeCheck = closeCheck;
    this.showTv = showTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's ConstraintLayout root, and parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close_check;
      ImageView closeCheck = ViewBindings.findChildViewById(rootView, id);
      if (closeCheck == null) {
        break missingId;
      }

      id = R.id.show_tv;
      TextView showTv = ViewBindings.findChildViewById(rootView, id);
      if (showTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new BottomSheetBinding((ConstraintLayout) rootView, closeCheck, showTv);
    }
    // If close_check is missing, show_tv is never looked up and the message names close_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
