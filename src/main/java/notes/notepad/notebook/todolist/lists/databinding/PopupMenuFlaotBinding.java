/*
 * Wraps the popup_menu_flaot layout so callers reach its four child views through typed final
 * fields instead of repeated id lookups. Both inflate overloads parse the layout and pass its root
 * to bind. Callers can also call bind on a view they inflated themselves. bind looks up each child
 * by id and builds the single instance only when all four exist; otherwise it throws, naming the
 * first absent id. The fields are fixed once built, and getRoot returns the outer LinearLayout.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class PopupMenuFlaotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCheckList;

  @NonNull
  public final LinearLayout addNote;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PopupMenuFlaotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCheckList, @NonNull LinearLayout addNote, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.addCheckList = addCheckList;
    this.addNote = addNote;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuFlaotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuFlaotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned View is
    // the layout root rather than the parent, while a non-null parent still supplies layout
    // params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.popup_menu_flaot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuFlaotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that was not found; reaching the return means all four were found.
    missingId: {
      id = R.id.addCheckList;
      LinearLayout addCheckList = ViewBindings.findChildViewById(rootView, id);
      if (addCheckList == null) {
        break missingId;
      }

      id = R.id.addNote;
      LinearLayout addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new PopupMenuFlaotBinding((LinearLayout) rootView, addCheckList, addNote, icon, text);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
