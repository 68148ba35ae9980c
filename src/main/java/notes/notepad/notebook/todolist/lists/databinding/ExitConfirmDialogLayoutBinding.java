/*
 * Gives typed access to the exit confirmation dialog's views: two buttons, a container layout and
 * a heading text view. Both inflate overloads end in bind, which can also be called on a view the
 * caller already holds. bind looks up each required child by id, and the object is built only if
 * all of them are found. All fields are final and are set once in the private constructor, so each
 * instance keeps the same views for its whole life.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class ExitConfirmDialogLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed as the LinearLayout that must be the layout's
   * top-level view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final LinearLayout layoutContainerDialog;

  @NonNull
  public final TextView progressDialogHeadingText;

  private ExitConfirmDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull LinearLayout layoutContainerDialog,
      @NonNull TextView progressDialogHeadingText) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutContainerDialog = layoutContainerDialog;
    this.progressDialogHeadingText = progressDialogHeadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not the parent. A non-null parent
    // still supplies layout params, and attaching is then done by hand below.
    View root = inflater.inflate(R.layout.exit_confirm_dialog_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // The ids are checked in this fixed order, so only the first missing one is reported. For
      // example, if btnNo is present but btnYes is absent, id holds R.id.btnYes when the block is
      // left.
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.layoutContainer_dialog;
      LinearLayout layoutContainerDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerDialog == null) {
        break missingId;
      }

      id = R.id.progressDialogHeadingText;
      TextView progressDialogHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogHeadingText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other view type throws
      // ClassCastException here.
      return new ExitConfirmDialogLayoutBinding((LinearLayout) rootView, btnNo, btnYes,
          layoutContainerDialog, progressDialogHeadingText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
