/*
 * Binds the toolbar_checklist layout, whose root is an AppCompat Toolbar holding a TextView and an
 * ImageView. The inflate overloads pass the inflated root to bind. bind finds the two children by
 * id and builds the instance, or throws naming the first one absent. The toolbar field and getRoot
 * hold the same object, so either can be used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class ToolbarChecklistBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView btnSaveCheckList;

  @NonNull
  public final ImageView nibBack;

  /**
   * Same object as rootView; it is not found by a child lookup.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind passes the root as both rootView and toolbar.
   */
  private ToolbarChecklistBinding(@NonNull Toolbar rootView, @NonNull TextView btnSaveCheckList,
      @NonNull ImageView nibBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSaveCheckList = btnSaveCheckList;
    this.nibBack = nibBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the Toolbar's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the Toolbar; manual attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChecklistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Only the two children are looked up, and the first null breaks out with id naming it.
    missingId: {
      id = R.id.btn_save_check_list;
      TextView btnSaveCheckList = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCheckList == null) {
        break missingId;
      }

      id = R.id.nib_back;
      ImageView nibBack = ViewBindings.findChildViewById(rootView, id);
      if (nibBack == null) {
        break missingId;
      }

      // Taken from the root itself, so no null check is needed: bind's argument is already
      // non-null.
      Toolbar toolbar = (Toolbar) rootView;

      // Both casts need the view passed to bind to be an androidx Toolbar, or ClassCastException
      // is thrown.
      return new ToolbarChecklistBinding((Toolbar) rootView, btnSaveCheckList, nibBack, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
