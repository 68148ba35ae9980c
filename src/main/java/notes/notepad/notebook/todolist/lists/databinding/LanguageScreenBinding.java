package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds language_screen, included in activity_launcher as language_screen. The root is langLay,
 * and the list sits in a FrameLayout because LaunchActivity gives it FrameLayout.LayoutParams.
 */
public final class LanguageScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button donelang;

  @NonNull
  public final RelativeLayout langLay;

  @NonNull
  public final RecyclerView recyclerLanguage;

  private LanguageScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button donelang,
      @NonNull RelativeLayout langLay, @NonNull RecyclerView recyclerLanguage) {
    this.rootView = rootView;
    this.donelang = donelang;
    this.langLay = langLay;
    this.recyclerLanguage = recyclerLanguage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind gets this layout's root; with attachToParent, parent must
    // not be null.
    View root = inflater.inflate(R.layout.language_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.donelang;
      // findChildViewById searches below the root, never the root itself, which is why langLay is
      // taken from rootView rather than looked up.
      Button donelang = ViewBindings.findChildViewById(rootView, id);
      if (donelang == null) {
        break missingId;
      }

      // langLay is the root itself; the include id replaces its own id in the activity.
      RelativeLayout langLay = (RelativeLayout) rootView;

      // Found even inside its FrameLayout, since each child's own subtree is searched.
      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      return new LanguageScreenBinding((RelativeLayout) rootView, donelang, langLay,
          recyclerLanguage);
    }
    // Only the first missing id in lookup order is reported, in the "package:id/name" form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
