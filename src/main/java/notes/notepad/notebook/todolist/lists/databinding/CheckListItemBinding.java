/*
 * Holds typed references to the three required views of the check_list_item layout, two ImageViews
 * and a title TextView, under a ConstraintLayout root. inflate builds the tree and bind checks
 * each id in order, constructing the binding or throwing with the first missing id. All fields are
 * final, so one binding is tied to one inflated tree.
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

public final class CheckListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvCheckListTitle;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private CheckListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView imageView2, @NonNull TextView tvCheckListTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imageView2 = imageView2;
    this.tvCheckListTitle = tvCheckListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and false keeps the return value the ConstraintLayout
    // root.
    View root = inflater.inflate(R.layout.check_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_check_list_title;
      TextView tvCheckListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CheckListItemBinding((ConstraintLayout) rootView, btnDelete, imageView2,
          tvCheckListTitle);
    }
    // With only tv_check_list_title missing, btn_delete and imageView2 are found first and the
    // message names tv_check_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
