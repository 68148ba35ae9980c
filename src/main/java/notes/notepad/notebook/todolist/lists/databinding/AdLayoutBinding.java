/*
 * Wraps the ad row layout, whose root FrameLayout is exposed twice, through getRoot() and as
 * nativeTemplateView, both the same object. Both inflate overloads end in bind, which only casts
 * the root, so no child lookup can fail here.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds ad_layout, a single FrameLayout that NoteAdapter fills with the loaded native ad view.
 */
public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeTemplateView;

  private AdLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nativeTemplateView) {
    this.rootView = rootView;
    this.nativeTemplateView = nativeTemplateView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the root itself is returned rather than the
    // parent. It is added only when asked, and asking with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView; a root that is not a FrameLayout
    // fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so it needs no lookup and can never be missing.
    FrameLayout nativeTemplateView = (FrameLayout) rootView;

    return new AdLayoutBinding((FrameLayout) rootView, nativeTemplateView);
  }
}
