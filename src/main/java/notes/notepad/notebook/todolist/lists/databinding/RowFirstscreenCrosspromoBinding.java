/*
 * Binds the row_firstscreen_crosspromo layout: a CardView root holding two TextViews, an ImageView
 * and a RelativeLayout. The inflate overloads parse the layout and hand its root to bind. bind
 * resolves the children by id in a fixed order and returns a populated instance. If any child is
 * absent, it throws instead, naming the first id it could not find. Callers read the public final
 * fields directly; getRoot gives the card for adding to a container.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class RowFirstscreenCrosspromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView free;

  @NonNull
  public final ImageView imageCrossPromoFirst;

  @NonNull
  public final TextView tvCrossPromoFirst;

  @NonNull
  public final RelativeLayout urlLayout;

  /**
   * Private so that only bind, after every lookup succeeds, can create an instance.
   */
  private RowFirstscreenCrosspromoBinding(@NonNull CardView rootView, @NonNull TextView free,
      @NonNull ImageView imageCrossPromoFirst, @NonNull TextView tvCrossPromoFirst,
      @NonNull RelativeLayout urlLayout) {
    this.rootView = rootView;
    this.free = free;
    this.imageCrossPromoFirst = imageCrossPromoFirst;
    this.tvCrossPromoFirst = tvCrossPromoFirst;
    this.urlLayout = urlLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFirstscreenCrosspromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFirstscreenCrosspromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching afterwards keeps the return value as the card
    // rather than the parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_firstscreen_crosspromo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFirstscreenCrosspromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if imageCrossPromoFirst and urlLayout are both absent, the block breaks at the
    // second lookup with id set to imageCrossPromoFirst, and that is the name reported.
    missingId: {
      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.imageCrossPromoFirst;
      ImageView imageCrossPromoFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageCrossPromoFirst == null) {
        break missingId;
      }

      id = R.id.tvCrossPromoFirst;
      TextView tvCrossPromoFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossPromoFirst == null) {
        break missingId;
      }

      id = R.id.urlLayout;
      // The result is assigned to a RelativeLayout, so a view of another type carrying this id
      // throws ClassCastException rather than returning null.
      RelativeLayout urlLayout = ViewBindings.findChildViewById(rootView, id);
      if (urlLayout == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a CardView.
      return new RowFirstscreenCrosspromoBinding((CardView) rootView, free, imageCrossPromoFirst,
          tvCrossPromoFirst, urlLayout);
    }
    // Only reached by a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
