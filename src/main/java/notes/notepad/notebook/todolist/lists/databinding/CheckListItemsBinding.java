/*
 * Wraps the check_list_items layout so callers reach its checkbox, two images, text view and
 * tv_cross view through typed fields. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind resolves each child by id and builds the instance only after all five
 * are found, so no field of a built object is null.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

/**
 * @noinspection ALL
 */
public final class CheckListItemsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout with another root type fails
   * there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView checkCloseBtn;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView toDoTv;

  @NonNull
  public final View tvCross;

  private CheckListItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView checkCloseBtn, @NonNull ImageView imageView3, @NonNull TextView toDoTv,
      @NonNull View tvCross) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.checkCloseBtn = checkCloseBtn;
    this.imageView3 = imageView3;
    this.toDoTv = toDoTv;
    this.tvCross = tvCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.check_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListItemsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Children are checked in this order, so if several are missing the first one here is
      // reported.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_close_btn;
      ImageView checkCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkCloseBtn == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.to_do_tv;
      TextView toDoTv = ViewBindings.findChildViewById(rootView, id);
      if (toDoTv == null) {
        break missingId;
      }

      id = R.id.tv_cross;
      View tvCross = ViewBindings.findChildViewById(rootView, id);
      if (tvCross == null) {
        break missingId;
      }

      return new CheckListItemsBinding((ConstraintLayout) rootView, checkBox, checkCloseBtn,
          imageView3, toDoTv, tvCross);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
