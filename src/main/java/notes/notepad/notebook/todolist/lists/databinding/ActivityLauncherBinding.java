/*
 * View binding for activity_launcher. bind finds seven children by id. Two of them are included
 * layouts, which are bound by their own binding classes, so the views inside them are reached
 * through activityLoading and languageScreen. A missing top-level view makes bind throw a
 * NullPointerException that names its id.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds activity_launcher; the root must be a RelativeLayout, and activityLoading and
 * languageScreen are nested bindings of included layouts.
 */
public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a nested binding: the views of the included layout are fields of
   * ActivityLoadingLayoutBinding, not of this class.
   */
  @NonNull
  public final ActivityLoadingLayoutBinding activityLoading;

  @NonNull
  public final FrameLayout adView1;

  /**
   * ShimmerFrameLayout comes from Facebook's shimmer library and must match the view class used in
   * the layout.
   */
  @NonNull
  public final ShimmerFrameLayout bannerShimmer;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LanguageScreenBinding languageScreen;

  @NonNull
  public final LinearLayout nativeAdContainerlang;

  @NonNull
  public final ShimmerFrameLayout shimmerHome;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked.
   */
  private ActivityLauncherBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityLoadingLayoutBinding activityLoading, @NonNull FrameLayout adView1,
      @NonNull ShimmerFrameLayout bannerShimmer, @NonNull Button btnStart,
      @NonNull LanguageScreenBinding languageScreen, @NonNull LinearLayout nativeAdContainerlang,
      @NonNull ShimmerFrameLayout shimmerHome) {
    this.rootView = rootView;
    this.activityLoading = activityLoading;
    this.adView1 = adView1;
    this.bannerShimmer = bannerShimmer;
    this.btnStart = btnStart;
    this.languageScreen = languageScreen;
    this.nativeAdContainerlang = nativeAdContainerlang;
    this.shimmerHome = shimmerHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, so it can be
    // bound. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The included overlay is found as a plain View and bound on its own.
      id = R.id.activity_loading;
      View activityLoading = ViewBindings.findChildViewById(rootView, id);
      if (activityLoading == null) {
        break missingId;
      }
      // An include's id becomes the id of the included root, so the nested bind receives that
      // layout's root view.
      ActivityLoadingLayoutBinding binding_activityLoading = ActivityLoadingLayoutBinding.bind(activityLoading);

      id = R.id.adView1;
      FrameLayout adView1 = ViewBindings.findChildViewById(rootView, id);
      if (adView1 == null) {
        break missingId;
      }

      id = R.id.banner_shimmer;
      ShimmerFrameLayout bannerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bannerShimmer == null) {
        break missingId;
      }

      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The nested binding throws its own error for views missing inside the include.
      id = R.id.language_screen;
      View languageScreen = ViewBindings.findChildViewById(rootView, id);
      if (languageScreen == null) {
        break missingId;
      }
      LanguageScreenBinding binding_languageScreen = LanguageScreenBinding.bind(languageScreen);

      id = R.id.nativeAdContainerlang;
      LinearLayout nativeAdContainerlang = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainerlang == null) {
        break missingId;
      }

      id = R.id.shimmer_home;
      ShimmerFrameLayout shimmerHome = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHome == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityLauncherBinding((RelativeLayout) rootView, binding_activityLoading,
          adView1, bannerShimmer, btnStart, binding_languageScreen, nativeAdContainerlang,
          shimmerHome);
    }
    // The message carries the full resource name of the first missing top-level view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
