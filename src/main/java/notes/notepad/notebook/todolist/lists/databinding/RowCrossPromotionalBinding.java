/*
 * Binds the row_cross_promotional layout, whose root is a CardView holding an ImageView and two
 * TextViews. Both inflate overloads end in bind. bind resolves the three children in the order
 * absW, free, tv1 and stops at the first that is absent. The instance holds final references to
 * the views of one inflated layout for as long as the caller keeps it.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class RowCrossPromotionalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView absW;

  @NonNull
  public final TextView free;

  @NonNull
  public final TextView tv1;

  /**
   * Private constructor: bind is the only caller, so every field is non-null.
   */
  private RowCrossPromotionalBinding(@NonNull CardView rootView, @NonNull ImageView absW,
      @NonNull TextView free, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.absW = absW;
    this.free = free;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCrossPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root's layout_ attributes then have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCrossPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the CardView itself; attaching is done by hand when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cross_promotional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCrossPromotionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order only shapes the error: if both free and tv1 are absent, the message names free,
    // the first one checked.
    missingId: {
      id = R.id.absW;
      ImageView absW = ViewBindings.findChildViewById(rootView, id);
      if (absW == null) {
        break missingId;
      }

      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The view given to bind must be a CardView, or the cast throws ClassCastException.
      return new RowCrossPromotionalBinding((CardView) rootView, absW, free, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
