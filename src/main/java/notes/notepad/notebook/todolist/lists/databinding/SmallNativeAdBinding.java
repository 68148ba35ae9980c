/*
 * Binds the small_native_ad layout, whose root is a NativeAdView from the Google Mobile Ads
 * library. It exposes six children: a RelativeLayout, an app icon, body and headline TextViews, a
 * call-to-action MaterialButton and a MediaView. The inflate overloads parse the layout and give
 * its root to bind. bind checks each child in turn and builds the instance only when all six
 * exist. Typing the root as NativeAdView lets callers use its methods on getRoot() with no cast.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import notes.notepad.notebook.todolist.lists.R;

public final class SmallNativeAdBinding implements ViewBinding {
  /**
   * Typed as NativeAdView so getRoot can return the ad view without a cast at the call site.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RelativeLayout descriptionLayout;

  @NonNull
  public final ShapeableImageView popupAppinstallAppIcon;

  @NonNull
  public final TextView popupAppinstallBody;

  @NonNull
  public final MaterialButton popupAppinstallCallToAction;

  @NonNull
  public final TextView popupAppinstallHeadline;

  /**
   * A MediaView, the Mobile Ads view that shows an ad's main image or video content.
   */
  @NonNull
  public final MediaView popupAppinstallImage;

  /**
   * Private; bind passes only views it has already found, so none of the seven references is null.
   */
  private SmallNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull RelativeLayout descriptionLayout,
      @NonNull ShapeableImageView popupAppinstallAppIcon, @NonNull TextView popupAppinstallBody,
      @NonNull MaterialButton popupAppinstallCallToAction,
      @NonNull TextView popupAppinstallHeadline, @NonNull MediaView popupAppinstallImage) {
    this.rootView = rootView;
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
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the NativeAdView's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the NativeAdView itself; a non-null parent only lends
    // layout params, and manual attaching requires one.
    View root = inflater.inflate(R.layout.small_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The six lookups run in a fixed order, and the first null breaks out with id naming that
    // child; later children are then not checked at all.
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

      id = R.id.popup_appinstall_call_to_action;
      // Assigning to MaterialButton makes a plain Button or another view carrying this id fail
      // with ClassCastException instead of being treated as missing.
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
      // Last lookup: if only the MediaView is absent, the error names popup_appinstall_image even
      // though the five before it were found.
      MediaView popupAppinstallImage = ViewBindings.findChildViewById(rootView, id);
      if (popupAppinstallImage == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a NativeAdView, or it throws
      // ClassCastException.
      return new SmallNativeAdBinding((NativeAdView) rootView, descriptionLayout,
          popupAppinstallAppIcon, popupAppinstallBody, popupAppinstallCallToAction,
          popupAppinstallHeadline, popupAppinstallImage);
    }
    // Turns the int id into its resource name, so the exception identifies which required child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
