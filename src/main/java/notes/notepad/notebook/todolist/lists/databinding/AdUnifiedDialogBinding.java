/*
 * Holds typed references to the six required views of the ad_unified_dialog layout, rooted at a
 * NativeAdView from the Google Mobile Ads SDK. Inflation produces the view tree, and bind resolves
 * the children in order. bind builds the binding only when all six are present, and otherwise
 * throws with the first missing id's resource name. Child ids carry a _dialog suffix, except
 * descriptionLayout, which shares its id with the other ad layouts and is found by searching below
 * this root.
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

public final class AdUnifiedDialogBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot hands callers the ad container directly.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final ImageView popupAppinstallAppIconDialog;

  @NonNull
  public final TextView popupAppinstallBodyDialog;

  @NonNull
  public final MaterialButton popupAppinstallCallToActionDialog;

  @NonNull
  public final TextView popupAppinstallHeadlineDialog;

  @NonNull
  public final MediaView popupAppinstallImageDialog;

  /**
   * Only bind invokes this, with arguments it has already checked for null.
   */
  private AdUnifiedDialogBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout descriptionLayout,
      @NonNull ImageView popupAppinstallAppIconDialog,
      @NonNull TextView popupAppinstallBodyDialog,
      @NonNull MaterialButton popupAppinstallCallToActionDialog,
      @NonNull TextView popupAppinstallHeadlineDialog,
      @NonNull MediaView popupAppinstallImageDialog) {
    this.rootView = rootView;
    this.descriptionLayout = descriptionLayout;
    this.popupAppinstallAppIconDialog = popupAppinstallAppIconDialog;
    this.popupAppinstallBodyDialog = popupAppinstallBodyDialog;
    this.popupAppinstallCallToActionDialog = popupAppinstallCallToActionDialog;
    this.popupAppinstallHeadlineDialog = popupAppinstallHeadlineDialog;
    this.popupAppinstallImageDialog = popupAppinstallImageDialog;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdUnifiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than parent, so bind receives the
    // NativeAdView whether or not attachment follows.
    View root = inflater.inflate(R.layout.ad_unified_dialog, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedDialogBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id the exception reports when several are absent,
      // and descriptionLayout is checked first.
      id = R.id.descriptionLayout;
      RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_app_icon_dialog;
      ImageView popupAppinstallAppIconDialog = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallAppIconDialog == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_body_dialog;
      TextView popupAppinstallBodyDialog = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallBodyDialog == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_call_to_action_dialog;
      MaterialButton popupAppinstallCallToActionDialog = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallCallToActionDialog == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_headline_dialog;
      TextView popupAppinstallHeadlineDialog = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallHeadlineDialog == null) {
        break missingId;
      }

      id = R.id.popup_appinstall_image_dialog;
      MediaView popupAppinstallImageDialog = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallImageDialog == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a NativeAdView.
      return new AdUnifiedDialogBinding((NativeAdView) rootView, descriptionLayout,
          popupAppinstallAppIconDialog, popupAppinstallBodyDialog,
          popupAppinstallCallToActionDialog, popupAppinstallHeadlineDialog,
          popupAppinstallImageDialog);
    }
    // With only the image view missing, id equals R.id.popup_appinstall_image_dialog here, and
    // getResourceName turns it into the full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
