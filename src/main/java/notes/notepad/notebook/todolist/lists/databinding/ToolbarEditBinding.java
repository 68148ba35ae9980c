/*
 * Wraps the view tree inflated from the toolbar_edit layout, whose root is an AppCompat Toolbar,
 * and exposes its save text, constraint container, back image and title text as typed fields. Both
 * inflate methods end in bind. bind can also be called directly on a view that was inflated
 * elsewhere. bind resolves every child once, so later access needs no further lookups, and a
 * missing child stops construction with an exception.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class ToolbarEditBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout lvConsa;

  @NonNull
  public final ImageView nibBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarEditBinding(@NonNull Toolbar rootView, @NonNull TextView btnSave,
      @NonNull ConstraintLayout lvConsa, @NonNull ImageView nibBack, @NonNull TextView textView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lvConsa = lvConsa;
    this.nibBack = nibBack;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout parameters and
    // returns the inflated root. Attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.toolbar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lv_consa;
      ConstraintLayout lvConsa = ViewBindings.findChildViewById(rootView, id);
      if (lvConsa == null) {
        break missingId;
      }

      id = R.id.nib_back;
      ImageView nibBack = ViewBindings.findChildViewById(rootView, id);
      if (nibBack == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root itself is exposed as toolbar, so toolbar and getRoot() return the same object.
      // The cast throws ClassCastException if bind is given a root that is not an AppCompat
      // Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarEditBinding((Toolbar) rootView, btnSave, lvConsa, nibBack, textView,
          toolbar);
    }
    // This is reached only through a break, so id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
