/*
 * Holds typed references into the toolbar_search layout: a card that wraps the search field, a
 * back image and a platform SearchView, all under an AppCompat Toolbar root. Both inflate
 * overloads inflate the layout and hand the result to bind, and bind can also be called on an
 * existing view. Children are resolved in the order card, back image, search field, and the
 * binding is built only when all three are found.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CardView ncvSearch;

  @NonNull
  public final ImageView nibBack;

  @NonNull
  public final SearchView searchNotes;

  private ToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull CardView ncvSearch,
      @NonNull ImageView nibBack, @NonNull SearchView searchNotes) {
    this.rootView = rootView;
    this.ncvSearch = ncvSearch;
    this.nibBack = nibBack;
    this.searchNotes = searchNotes;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root is left detached and has
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ncv_search;
      CardView ncvSearch = ViewBindings.findChildViewById(rootView, id);
      if (ncvSearch == null) {
        break missingId;
      }

      id = R.id.nib_back;
      ImageView nibBack = ViewBindings.findChildViewById(rootView, id);
      if (nibBack == null) {
        break missingId;
      }

      id = R.id.search_notes;
      SearchView searchNotes = ViewBindings.findChildViewById(rootView, id);
      if (searchNotes == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast, so a root that is not a
      // Toolbar throws ClassCastException here.
      return new ToolbarSearchBinding((Toolbar) rootView, ncvSearch, nibBack, searchNotes);
    }
    // The message carries the full resource name of the first missing ID. For example, it names
    // nib_back when the card exists but the back image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
