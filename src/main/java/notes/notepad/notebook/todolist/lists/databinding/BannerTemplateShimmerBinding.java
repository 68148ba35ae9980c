/*
 * Binds the banner_template_shimmer layout, which is inflated straight into a caller-supplied
 * container, and exposes its cta Button and row_two FrameLayout. The root it holds is that
 * container itself, so inflate requires a parent and has no detached form.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

public final class BannerTemplateShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button cta;

  @NonNull
  public final FrameLayout rowTwo;

  private BannerTemplateShimmerBinding(@NonNull View rootView, @NonNull Button cta,
      @NonNull FrameLayout rowTwo) {
    this.rootView = rootView;
    this.cta = cta;
    this.rowTwo = rowTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with the message parent before inflating; otherwise the layout is
   * attached to parent and bind searches parent, so getRoot returns the container passed in.
   */
  @NonNull
  public static BannerTemplateShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_template_shimmer, parent);
    return bind(parent);
  }

  @NonNull
  public static BannerTemplateShimmerBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.row_two;
      FrameLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view containing both ids can be
      // bound.
      return new BannerTemplateShimmerBinding(rootView, cta, rowTwo);
    }
    // A container missing row_two, for example, reports R.id.row_two by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
