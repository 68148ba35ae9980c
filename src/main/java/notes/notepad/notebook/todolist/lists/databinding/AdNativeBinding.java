/*
 * Holds typed references to the views of the ad_native layout, whose root is a NativeAdView from
 * the Google Mobile Ads SDK, so callers can reach the close icon, app icon, headline, body,
 * call-to-action button and MediaView without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the seven required children in a fixed order
 * and either builds the binding or throws, naming the first child that is absent. All fields are
 * final and set once, so a binding refers to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import notes.notepad.notebook.todolist.lists.R;

public final class AdNativeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as NativeAdView so callers
   * need no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView closeAdPopup;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final ImageView popupAppinstallAppIcon;

  @NonNull
  public final TextView popupAppinstallBody;

  @NonNull
  public final MaterialButton popupAppinstallCallToAction;

  @NonNull
  public final TextView popupAppinstallHeadline;

  @NonNull
  public final MediaView popupAppinstallImage;

  /**
   * Reached only from bind, after each lookup has returned non-null, so no field ever holds null.
   */
  private AdNativeBinding(@NonNull NativeAdView rootView, @NonNull ImageView closeAdPopup,
      @NonNull RelativeLayout descriptionLayout, @NonNull ImageView popupAppinstallAppIcon,
      @NonNull TextView popupAppinstallBody, @NonNull MaterialButton popupAppinstallCallToAction,
      @NonNull TextView popupAppinstallHeadline, @NonNull MediaView popupAppinstallImage) {
    this.rootView = rootView;
    this.closeAdPopup = closeAdPopup;
    this.descriptionLayout = descriptionLayout;
    this.popupAppinstallAppIcon = popupAppinstallAppIcon;
    this.popupAppinstallBody = popupAppinstallBody;
    this.popupAppinstallCallToAction = popupAppinstallCallToAction;
    this.popupAppinstallHeadline = popupAppinstallHeadline;
    this.popupAppinstallImage = popupAppinstallImage;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while false makes the
    // call return the layout's own root rather than parent, so bind receives the NativeAdView.
    View root = inflater.inflate(R.layout.ad_native, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close_ad_popup;
      ImageView closeAdPopup = ViewBindings.findChildViewById(rootView, id);
      if (closeAdPopup == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_app_icon;
      ImageView popupAppinstallAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallAppIcon == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_body;
      TextView popupAppinstallBody = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallBody == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_call_to_action;
      MaterialButton popupAppinstallCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallCallToAction == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_headline;
      TextView popupAppinstallHeadline = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallHeadline == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_image;
      MediaView popupAppinstallImage = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NativeAdView, and any other root throws
      // ClassCastException even after all seven children were found.
      return new AdNativeBinding((NativeAdView) rootView, closeAdPopup, descriptionLayout,
          popupAppinstallAppIcon, popupAppinstallBody, popupAppinstallCallToAction,
          popupAppinstallHeadline, popupAppinstallImage);
    }
    // id still holds the value assigned just before the failed lookup; if only the headline is
    // absent, the message ends with the full resource name of popup_appinstall_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
