/*
 * Binds the small_native_ad_shimmer layout, rooted at a CoordinatorLayout with five children. The
 * descriptionLayout, app icon, body and headline ids match those in small_native_ad. The button
 * uses popup_appinstall_call_to_action_small, and there is no MediaView. Because each bind
 * searches only the tree it is given, the shared ids resolve separately in each layout. The
 * inflate overloads parse the layout and pass its root to bind, which builds the instance only
 * when all five children exist.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import notes.notepad.notebook.todolist.lists.R;

public final class SmallNativeAdShimmerBinding implements ViewBinding {
  /**
   * A CoordinatorLayout rather than a NativeAdView, so this root cannot be used where the ad view
   * type is required.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final ShapeableImageView popupAppinstallAppIcon;

  @NonNull
  public final TextView popupAppinstallBody;

  @NonNull
  public final MaterialButton popupAppinstallCallToActionSmall;

  @NonNull
  public final TextView popupAppinstallHeadline;

  /**
   * Private: instances come only from bind, with every view already checked for null.
   */
  private SmallNativeAdShimmerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout descriptionLayout,
      @NonNull ShapeableImageView popupAppinstallAppIcon, @NonNull TextView popupAppinstallBody,
      @NonNull MaterialButton popupAppinstallCallToActionSmall,
      @NonNull TextView popupAppinstallHeadline) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.popupAppinstallAppIcon = popupAppinstallAppIcon;
    this.popupAppinstallBody = popupAppinstallBody;
    this.popupAppinstallCallToActionSmall = popupAppinstallCallToActionSmall;
    this.popupAppinstallHeadline = popupAppinstallHeadline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeAdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the return value is this layout's root; manual
    // attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.small_native_ad_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first absent child breaks out with id set to it;
    // later children go unchecked.
    missingId: {
      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_app_icon;
      ShapeableImageView popupAppinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_body;
      TextView popupAppinstallBody = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallBody == null) {
        break missingId;
      }

      // This id differs from the call-to-action id in small_native_ad, so a layout carrying only
      // that other id fails here and reports popup_appinstall_call_to_action_small.
      id = R.id.popup_appinstall_call_to_action_small;
      MaterialButton popupAppinstallCallToActionSmall = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallCallToActionSmall == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_headline;
      TextView popupAppinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallHeadline == null) {
        break missingId;
      }

      // The view given to bind must be a CoordinatorLayout or the cast throws ClassCastException.
      return new SmallNativeAdShimmerBinding((CoordinatorLayout) rootView, descriptionLayout,
          popupAppinstallAppIcon, popupAppinstallBody, popupAppinstallCallToActionSmall,
          popupAppinstallHeadline);
    }
    // Reached only through a break, so id names the child whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
