package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds the toolbar_detail layout: an AppCompat Toolbar root with three ImageViews and a title
 * TextView. The inflate overloads hand the inflated root to bind. bind resolves the children by id
 * in order and builds the instance only if all four exist. The toolbar field is the root itself,
 * the same object getRoot returns.
 */
public final class ToolbarDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivAlaramSet;

  @NonNull
  public final ImageView nibBack;

  @NonNull
  public final ImageView nibEdit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The title view, checked last, so it is reported only when the three image views were all
   * found.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, passing the root both as rootView and as toolbar.
   */
  private ToolbarDetailBinding(@NonNull Toolbar rootView, @NonNull ImageView ivAlaramSet,
      @NonNull ImageView nibBack, @NonNull ImageView nibEdit, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAlaramSet = ivAlaramSet;
    this.nibBack = nibBack;
    this.nibEdit = nibEdit;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the Toolbar's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes the return value the Toolbar itself; attachToParent true then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The four lookups run in order, and the first null breaks out with id set to it; later
    // children are not checked.
    missingId: {
      id = R.id.iv_alaram_set;
      ImageView ivAlaramSet = ViewBindings.findChildViewById(rootView, id);
      if (ivAlaramSet == null) {
        break missingId;
      }

      id = R.id.nib_back;
      ImageView nibBack = ViewBindings.findChildViewById(rootView, id);
      if (nibBack == null) {
        break missingId;
      }

      id = R.id.nib_edit;
      ImageView nibEdit = ViewBindings.findChildViewById(rootView, id);
      if (nibEdit == null) {
        break missingId;
      }

      // Not a lookup: the root is the toolbar, so id is left at nib_edit, and no break can follow
      // before the next assignment.
      Toolbar toolbar = (Toolbar) rootView;

      // Example: if only tv_title is absent, the three image lookups succeed and the message names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The view given to bind must be an androidx Toolbar or the casts throw ClassCastException.
      return new ToolbarDetailBinding((Toolbar) rootView, ivAlaramSet, nibBack, nibEdit, toolbar,
          tvTitle);
    }
    // Reached only through a break, so id always names a child lookup that returned null, never
    // the toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
