/*
 * Wraps the example_5_calendar_day layout: two plain views, a text view and the ConstraintLayout
 * root, which is also exposed as exFiveDayLayout. bind looks up three children by id in order and
 * returns an instance only when all are found; both inflate methods end there. Since the root
 * fills two fields, the binding has five fields but only three lookups.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

/**
 * @noinspection ALL
 */
public final class Example5CalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View exFiveDayFlightBottom;

  @NonNull
  public final View exFiveDayFlightTop;

  /**
   * Same object as rootView; it is taken from the root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout exFiveDayLayout;

  @NonNull
  public final TextView exFiveDayText;

  private Example5CalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull View exFiveDayFlightBottom, @NonNull View exFiveDayFlightTop,
      @NonNull ConstraintLayout exFiveDayLayout, @NonNull TextView exFiveDayText) {
    this.rootView = rootView;
    this.exFiveDayFlightBottom = exFiveDayFlightBottom;
    this.exFiveDayFlightTop = exFiveDayFlightTop;
    this.exFiveDayLayout = exFiveDayLayout;
    this.exFiveDayText = exFiveDayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Example5CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example5CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.example_5_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example5CalendarDayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Bottom is checked before top, so with both missing the bottom id is reported.
      id = R.id.exFiveDayFlightBottom;
      View exFiveDayFlightBottom = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayFlightBottom == null) {
        break missingId;
      }

      id = R.id.exFiveDayFlightTop;
      View exFiveDayFlightTop = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayFlightTop == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, and a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout exFiveDayLayout = (ConstraintLayout) rootView;

      id = R.id.exFiveDayText;
      TextView exFiveDayText = ViewBindings.findChildViewById(rootView, id);
      if (exFiveDayText == null) {
        break missingId;
      }

      return new Example5CalendarDayBinding((ConstraintLayout) rootView, exFiveDayFlightBottom,
          exFiveDayFlightTop, exFiveDayLayout, exFiveDayText);
    }
    // Converts the last assigned id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
