/*
 * View binding for activity_calender. inflate builds the layout and passes its root to bind, which
 * finds the calendar, the date header, the no-results text and the recycler by id and keeps them
 * as fields. When a child is missing, bind throws instead of returning a binding with a null
 * field, so each field can be used without a null check.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds activity_calender, whose root must be a LinearLayout because bind casts it to one.
 */
public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calenderView;

  @NonNull
  public final TextView dateHeader;

  @NonNull
  public final TextView noTvFound;

  @NonNull
  public final RecyclerView rvCalender;

  private ActivityCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calenderView, @NonNull TextView dateHeader, @NonNull TextView noTvFound,
      @NonNull RecyclerView rvCalender) {
    this.rootView = rootView;
    this.calenderView = calenderView;
    this.dateHeader = dateHeader;
    this.noTvFound = noTvFound;
    this.rvCalender = rvCalender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself rather than the parent, so it
    // can be bound. A true attachToParent then adds the root by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.calenderView;
      CalendarView calenderView = ViewBindings.findChildViewById(rootView, id);
      if (calenderView == null) {
        break missingId;
      }

      id = R.id.dateHeader;
      TextView dateHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateHeader == null) {
        break missingId;
      }

      id = R.id.noTvFound;
      TextView noTvFound = ViewBindings.findChildViewById(rootView, id);
      if (noTvFound == null) {
        break missingId;
      }

      id = R.id.rvCalender;
      RecyclerView rvCalender = ViewBindings.findChildViewById(rootView, id);
      if (rvCalender == null) {
        break missingId;
      }

      // A root of any other type fails here with ClassCastException.
      return new ActivityCalenderBinding((LinearLayout) rootView, calenderView, dateHeader,
          noTvFound, rvCalender);
    }
    // getResourceName gives the full name, such as "package:id/dateHeader", of the first missing
    // id in the order checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
