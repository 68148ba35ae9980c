/*
 * Wraps the check_list_layout card so callers reach its recycler view, inner ConstraintLayout,
 * divider, an image and two text views through typed fields. Both inflate methods end in bind,
 * which also accepts a view inflated elsewhere. bind casts the root to CardView, then resolves six
 * children by id in a fixed order and builds the instance only when all are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

/**
 * @noinspection ALL
 */
public final class CheckListLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as cardViewItem; both come from the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind stores the root card itself here, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final RecyclerView checkListRv;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView goInside;

  @NonNull
  public final TextView textViewTitleCheck;

  @NonNull
  public final TextView tvDateCkeck;

  private CheckListLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardViewItem,
      @NonNull RecyclerView checkListRv, @NonNull ConstraintLayout cons, @NonNull View divider,
      @NonNull ImageView goInside, @NonNull TextView textViewTitleCheck,
      @NonNull TextView tvDateCkeck) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.checkListRv = checkListRv;
    this.cons = cons;
    this.divider = divider;
    this.goInside = goInside;
    this.textViewTitleCheck = textViewTitleCheck;
    this.tvDateCkeck = tvDateCkeck;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.check_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckListLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root itself serves as cardViewItem, so a root that is not a CardView throws
      // ClassCastException before any lookup.
      CardView cardViewItem = (CardView) rootView;

      // Each lookup searches the root's descendants; the first missing id in this order is the one
      // reported.
      id = R.id.check_list_rv;
      RecyclerView checkListRv = ViewBindings.findChildViewById(rootView, id);
      if (checkListRv == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.go_inside;
      ImageView goInside = ViewBindings.findChildViewById(rootView, id);
      if (goInside == null) {
        break missingId;
      }

      id = R.id.textViewTitleCheck;
      TextView textViewTitleCheck = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleCheck == null) {
        break missingId;
      }

      id = R.id.tvDateCkeck;
      TextView tvDateCkeck = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCkeck == null) {
        break missingId;
      }

      return new CheckListLayoutBinding((CardView) rootView, cardViewItem, checkListRv, cons,
          divider, goInside, textViewTitleCheck, tvDateCkeck);
    }
    // Resolves the stored id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
