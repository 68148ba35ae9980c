package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds activity_loading_layout, whose root is the loading overlay itself. Included in
 * activity_launcher with the id activity_loading, so the included root carries that id there.
 */
public final class ActivityLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLoadingLayout;

  private ActivityLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLoadingLayout) {
    this.rootView = rootView;
    this.adLoadingLayout = adLoadingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, since inflating attached would return the parent
    // rather than the overlay; the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_loading_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingLayoutBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a null root fails here with a named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The overlay is the root itself, so it needs no lookup and can never be missing.
    RelativeLayout adLoadingLayout = (RelativeLayout) rootView;

    return new ActivityLoadingLayoutBinding((RelativeLayout) rootView, adLoadingLayout);
  }
}
