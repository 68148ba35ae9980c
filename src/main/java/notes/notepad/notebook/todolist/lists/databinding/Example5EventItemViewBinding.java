/*
 * Wraps the example_5_event_item_view layout, giving typed access to five text views, two
 * FrameLayouts and two LinearLayouts under a ConstraintLayout root. bind resolves all nine
 * children by id in a fixed order: departure texts, destination texts, the date text, then the
 * departure image and layout followed by the destination image and layout. It returns an instance
 * only after every lookup succeeds, so callers can use any field without null checks. Both inflate
 * methods end in bind, and a view inflated elsewhere can be passed to bind directly.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
public final class Example5EventItemViewBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDepartureAirportCityText;

  @NonNull
  public final TextView itemDepartureAirportCodeText;

  @NonNull
  public final TextView itemDestinationAirportCityText;

  @NonNull
  public final TextView itemDestinationAirportCodeText;

  @NonNull
  public final TextView itemFlightDateText;

  @NonNull
  public final FrameLayout itemFlightDepartureImage;

  @NonNull
  public final LinearLayout itemFlightDepartureLayout;

  @NonNull
  public final FrameLayout itemFlightDestinationImage;

  @NonNull
  public final LinearLayout itemFlightDestinationLayout;

  /**
   * Private: instances come only from bind, after all nine views are found.
   */
  private Example5EventItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDepartureAirportCityText,
      @NonNull TextView itemDepartureAirportCodeText,
      @NonNull TextView itemDestinationAirportCityText,
      @NonNull TextView itemDestinationAirportCodeText, @NonNull TextView itemFlightDateText,
      @NonNull FrameLayout itemFlightDepartureImage,
      @NonNull LinearLayout itemFlightDepartureLayout,
      @NonNull FrameLayout itemFlightDestinationImage,
      @NonNull LinearLayout itemFlightDestinationLayout) {
    this.rootView = rootView;
    this.itemDepartureAirportCityText = itemDepartureAirportCityText;
    this.itemDepartureAirportCodeText = itemDepartureAirportCodeText;
    this.itemDestinationAirportCityText = itemDestinationAirportCityText;
    this.itemDestinationAirportCodeText = itemDestinationAirportCodeText;
    this.itemFlightDateText = itemFlightDateText;
    this.itemFlightDepartureImage = itemFlightDepartureImage;
    this.itemFlightDepartureLayout = itemFlightDepartureLayout;
    this.itemFlightDestinationImage = itemFlightDestinationImage;
    this.itemFlightDestinationLayout = itemFlightDestinationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Example5EventItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example5EventItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes turn into params for it; false defers
    // attaching to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.example_5_event_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example5EventItemViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The first lookup to fail ends the block, leaving id set to that child's id; later children
      // are not searched.
      id = R.id.itemDepartureAirportCityText;
      TextView itemDepartureAirportCityText = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartureAirportCityText == null) {
        break missingId;
      }

      id = R.id.itemDepartureAirportCodeText;
      TextView itemDepartureAirportCodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemDepartureAirportCodeText == null) {
        break missingId;
      }

      id = R.id.itemDestinationAirportCityText;
      TextView itemDestinationAirportCityText = ViewBindings.findChildViewById(rootView, id);
      if (itemDestinationAirportCityText == null) {
        break missingId;
      }

      id = R.id.itemDestinationAirportCodeText;
      TextView itemDestinationAirportCodeText = ViewBindings.findChildViewById(rootView, id);
      if (itemDestinationAirportCodeText == null) {
        break missingId;
      }

      // Example: if only itemFlightDateText and itemFlightDestinationLayout are missing, the block
      // breaks here and the message names itemFlightDateText.
      id = R.id.itemFlightDateText;
      TextView itemFlightDateText = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDateText == null) {
        break missingId;
      }

      id = R.id.itemFlightDepartureImage;
      // The lookup's generic return takes the declared type, so if the child with this id is not a
      // FrameLayout, bind fails with ClassCastException rather than the missing-view message.
      FrameLayout itemFlightDepartureImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDepartureImage == null) {
        break missingId;
      }

      id = R.id.itemFlightDepartureLayout;
      LinearLayout itemFlightDepartureLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDepartureLayout == null) {
        break missingId;
      }

      id = R.id.itemFlightDestinationImage;
      FrameLayout itemFlightDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDestinationImage == null) {
        break missingId;
      }

      id = R.id.itemFlightDestinationLayout;
      LinearLayout itemFlightDestinationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemFlightDestinationLayout == null) {
        break missingId;
      }

      // All nine views are non-null here; arguments must follow the constructor's parameter order,
      // and since many share a type, a swap would still compile but fill the wrong fields.
      return new Example5EventItemViewBinding((ConstraintLayout) rootView,
          itemDepartureAirportCityText, itemDepartureAirportCodeText,
          itemDestinationAirportCityText, itemDestinationAirportCodeText, itemFlightDateText,
          itemFlightDepartureImage, itemFlightDepartureLayout, itemFlightDestinationImage,
          itemFlightDestinationLayout);
    }
    // Resolves id to a package:id/entry name, such as one ending in id/itemFlightDateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
