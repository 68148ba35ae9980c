/*
 * Gives typed access to the font selection layout: three text views named font1 to font3 and a
 * LinearLayout, all under a ConstraintLayout root. Callers go through inflate, which inflates the
 * layout and then calls bind, or call bind on an existing view. bind resolves the four children in
 * a fixed order and builds the object only when all four exist.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class FontSelectLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the ConstraintLayout that must head the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView font1;

  @NonNull
  public final TextView font2;

  @NonNull
  public final TextView font3;

  @NonNull
  public final LinearLayout linearLayout3;

  private FontSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView font1,
      @NonNull TextView font2, @NonNull TextView font3, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.font1 = font1;
    this.font2 = font2;
    this.font3 = font3;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the view comes back unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. The parent, if given, is
    // used only to create layout params until it is added below.
    View root = inflater.inflate(R.layout.font_select_layout, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // font1, font2, font3 and linearLayout3 are checked in that order. If font2 and
      // linearLayout3 are both missing, the exception names font2, because it is reached first.
      id = R.id.font1;
      TextView font1 = ViewBindings.findChildViewById(rootView, id);
      if (font1 == null) {
        break missingId;
      }

      id = R.id.font2;
      TextView font2 = ViewBindings.findChildViewById(rootView, id);
      if (font2 == null) {
        break missingId;
      }

      id = R.id.font3;
      TextView font3 = ViewBindings.findChildViewById(rootView, id);
      if (font3 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout and throws ClassCastException for any
      // other view type.
      return new FontSelectLayoutBinding((ConstraintLayout) rootView, font1, font2, font3,
          linearLayout3);
    }
    // The resource name of the first missing id is built into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
