/*
 * Binds the toolbar_home layout, whose root is a platform android.widget.Toolbar rather than the
 * AppCompat one, to typed fields for its calendar image and toolbar text. The inflate overloads
 * inflate the layout and pass the result to bind. bind looks up both children under the root and
 * fails at once if either is absent.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final TextView tvToolbar;

  private ToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView ivCalender,
      @NonNull TextView tvToolbar) {
    this.rootView = rootView;
    this.ivCalender = ivCalender;
    this.tvToolbar = tvToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and is attached separately below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.tv_toolbar;
      TextView tvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a platform android.widget.Toolbar.
      return new ToolbarHomeBinding((Toolbar) rootView, ivCalender, tvToolbar);
    }
    // For example, if tv_toolbar is missing, id was set to R.id.tv_toolbar just before the break,
    // so that name is reported even though iv_calender was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
