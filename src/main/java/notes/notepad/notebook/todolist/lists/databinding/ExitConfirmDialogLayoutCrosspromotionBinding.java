/*
 * Gives typed access to the cross-promotion variant of the exit dialog: a RecyclerView and two
 * text views under a RelativeLayout root. The inflate overloads inflate the layout and hand the
 * result to bind, which resolves each child by id. Construction happens only once every lookup has
 * returned a view; otherwise an exception is thrown that names the missing id.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class ExitConfirmDialogLayoutCrosspromotionBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as the RelativeLayout that the layout must have at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview2;

  private ExitConfirmDialogLayoutCrosspromotionBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView textview, @NonNull TextView textview2) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.textview = textview;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmDialogLayoutCrosspromotionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmDialogLayoutCrosspromotionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.exit_confirm_dialog_layout_crosspromotion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitConfirmDialogLayoutCrosspromotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // recycler is checked first. If it is missing, the block is left here even when textview and
      // textview2 are also absent, so only recycler is named.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // rootView must really be a RelativeLayout, or this cast throws ClassCastException.
      return new ExitConfirmDialogLayoutCrosspromotionBinding((RelativeLayout) rootView, recycler,
          textview, textview2);
    }
    // Converts the id left in id into its resource name so the message says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
