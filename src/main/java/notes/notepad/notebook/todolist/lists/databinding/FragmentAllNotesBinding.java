/*
 * Gives typed access to the all-notes screen layout. It holds ten child views, among them ad
 * containers, a Lottie animation view, a shimmer layout, the notes RecyclerView and an empty-state
 * text, plus a nested ToolbarHomeBinding for the included toolbar. inflate builds the view tree
 * and passes its root to bind. bind looks up the eleven ids in declaration order and stops at the
 * first one not found. The toolbar is found as a plain view and wrapped by
 * ToolbarHomeBinding.bind, so this binding stores the nested binding rather than the toolbar view.
 * Every field is final and is set once by the private constructor.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

import notes.notepad.notebook.todolist.lists.R;

public final class FragmentAllNotesBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as the RelativeLayout the layout must use as its
   * top-level view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView ibSearch;

  @NonNull
  public final TextView modifedDate;

  @NonNull
  public final LinearLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout rlCantainer;

  @NonNull
  public final RecyclerView rvAll;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingDialog;

  @NonNull
  public final TextView textViewNoteEmpty;

  /**
   * Typed as ToolbarHomeBinding instead of a view, so the toolbar's inner views are reached
   * through that nested binding.
   */
  @NonNull
  public final ToolbarHomeBinding toolbar;

  private FragmentAllNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LottieAnimationView animationView,
      @NonNull ImageView filterIcon, @NonNull ImageView ibSearch, @NonNull TextView modifedDate,
      @NonNull LinearLayout nativeAdContainer, @NonNull RelativeLayout rlCantainer,
      @NonNull RecyclerView rvAll, @NonNull ShimmerFrameLayout shimmerLoadingDialog,
      @NonNull TextView textViewNoteEmpty, @NonNull ToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.filterIcon = filterIcon;
    this.ibSearch = ibSearch;
    this.modifedDate = modifedDate;
    this.nativeAdContainer = nativeAdContainer;
    this.rlCantainer = rlCantainer;
    this.rvAll = rvAll;
    this.shimmerLoadingDialog = shimmerLoadingDialog;
    this.textViewNoteEmpty = textViewNoteEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind needs. When a
    // parent is given it still provides layout params.
    View root = inflater.inflate(R.layout.fragment_all_notes, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true cannot be attached, so callers must supply
      // one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllNotesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Eleven ids are checked in this order, from adView_container through toolbar. For example,
      // if both rv_all and toolbar are missing, the exception names rv_all, because it comes
      // eighth and toolbar last.
      id = R.id.adView_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.ib_search;
      ImageView ibSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibSearch == null) {
        break missingId;
      }

      id = R.id.modifed_date;
      TextView modifedDate = ViewBindings.findChildViewById(rootView, id);
      if (modifedDate == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      LinearLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rl_cantainer;
      RelativeLayout rlCantainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCantainer == null) {
        break missingId;
      }

      id = R.id.rv_all;
      RecyclerView rvAll = ViewBindings.findChildViewById(rootView, id);
      if (rvAll == null) {
        break missingId;
      }

      id = R.id.shimmer_loading_dialog;
      ShimmerFrameLayout shimmerLoadingDialog = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoadingDialog == null) {
        break missingId;
      }

      id = R.id.text_view_note_empty;
      TextView textViewNoteEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoteEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because here only its presence is checked before it is handed
      // to the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all ten earlier lookups have succeeded. Any exception thrown by this call
      // propagates directly instead of going through the missing-id message below.
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentAllNotesBinding((RelativeLayout) rootView, adViewContainer, animationView,
          filterIcon, ibSearch, modifedDate, nativeAdContainer, rlCantainer, rvAll,
          shimmerLoadingDialog, textViewNoteEmpty, binding_toolbar);
    }
    // Resolves the first missing id, held in id, to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
