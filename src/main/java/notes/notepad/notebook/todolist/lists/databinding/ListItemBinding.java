/*
 * Wraps a note row whose root is a CardView and looks up its five children by id: divider, image,
 * body, title and date. Both inflate overloads go through bind, which checks the children in a
 * fixed order and stops at the first one missing. The fields keep the found views, so a holder can
 * fill a row without searching again.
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

/**
 * Binds list_item, the row of a plain note; the root must be a CardView because it is also the
 * cardViewItem field.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewItem;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView tvDate;

  private ListItemBinding(@NonNull CardView rootView, @NonNull CardView cardViewItem,
      @NonNull View divider, @NonNull ImageView imgNote, @NonNull TextView textViewBody,
      @NonNull TextView textViewTitle, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.cardViewItem = cardViewItem;
    this.divider = divider;
    this.imgNote = imgNote;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params but returns the
    // card itself. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Each lookup stores its id before searching, so after a break id names the view not found.
    // For example, with imgNote absent, id is R.id.imgNote and only that first missing view is
    // reported, even if later ones are missing too.
    missingId: {
      // The card is the root itself, so it needs no lookup and can never be missing.
      CardView cardViewItem = (CardView) rootView;

      id = R.id.divider;
      // findChildViewById searches below the root for the id and returns null when nothing
      // matches. A match of the wrong type would fail at the assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgNote;
      ImageView imgNote = ViewBindings.findChildViewById(rootView, id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.textViewBody;
      TextView textViewBody = ViewBindings.findChildViewById(rootView, id);
      if (textViewBody == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; rootView and cardViewItem are one
      // object.
      return new ListItemBinding((CardView) rootView, cardViewItem, divider, imgNote, textViewBody,
          textViewTitle, tvDate);
    }
    // getResourceName turns the numeric id back into its resource name, so the message reads as
    // the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
