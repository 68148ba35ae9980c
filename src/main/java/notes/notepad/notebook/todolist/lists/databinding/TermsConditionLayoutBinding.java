/*
 * Binds the terms_condition_layout layout, exposing a MaterialButton, a FrameLayout and a TextView
 * under a RelativeLayout root. The inflate overloads parse the layout and pass its root to bind.
 * bind resolves the three children by id in order and throws on the first one absent. Callers work
 * with the public final fields and use getRoot to place or show the whole layout.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import notes.notepad.notebook.todolist.lists.R;

public final class TermsConditionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonStart;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final TextView termstext;

  /**
   * Private so the only route to an instance is bind, after each child has been found.
   */
  private TermsConditionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonStart, @NonNull FrameLayout flLayout,
      @NonNull TextView termstext) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.flLayout = flLayout;
    this.termstext = termstext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the RelativeLayout's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, which keeps the returned view as this layout's root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.terms_condition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if fl_layout and termstext are both absent, the lookup of fl_layout breaks first
    // and the message names fl_layout.
    missingId: {
      id = R.id.button_start;
      MaterialButton buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      // The result is assigned to a FrameLayout, so a view of another type with this id throws
      // ClassCastException instead of counting as missing.
      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.termstext;
      TextView termstext = ViewBindings.findChildViewById(rootView, id);
      if (termstext == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a RelativeLayout.
      return new TermsConditionLayoutBinding((RelativeLayout) rootView, buttonStart, flLayout,
          termstext);
    }
    // Reached only by a break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
