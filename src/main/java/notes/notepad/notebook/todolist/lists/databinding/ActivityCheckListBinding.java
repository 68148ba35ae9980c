/*
 * View binding for activity_check_list. bind looks up thirteen child views by id in a fixed order,
 * takes the root itself as relativeCheck, and passes them all to the private constructor. Both
 * inflate overloads go through bind, so every binding has its views checked. The first missing
 * view stops the lookup with a NullPointerException that names its id.
 */
package notes.notepad.notebook.todolist.lists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isapanah.awesomespinner.AwesomeSpinner;

import notes.notepad.notebook.todolist.lists.R;

/**
 * Binds activity_check_list, whose root must be a RelativeLayout because it is also the
 * relativeCheck field.
 */
public final class ActivityCheckListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout checkBackground;

  @NonNull
  public final EditText checkListEditTxt;

  @NonNull
  public final RecyclerView checkListRv;

  @NonNull
  public final ImageView colorIndicatorChecklist;

  @NonNull
  public final LinearLayout editTextContainer;

  @NonNull
  public final EditText editTextTitleChecklist;

  @NonNull
  public final ImageView goBackChecklist;

  @NonNull
  public final ImageView ibMenu;

  /**
   * findChildViewById's result is cast to the declared type when it is assigned. If the layout has
   * a view of another class under this id, bind fails with ClassCastException.
   */
  @NonNull
  public final AwesomeSpinner mySpinnerCheck;

  @NonNull
  public final RelativeLayout relativeCheck;

  /**
   * saveBtn and saveButton are separate views with separate ids, save_btn and saveButton, and
   * separate types.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbarCheck2;

  @NonNull
  public final TextView tvCheckListDate;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view.
   */
  private ActivityCheckListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout checkBackground, @NonNull EditText checkListEditTxt,
      @NonNull RecyclerView checkListRv, @NonNull ImageView colorIndicatorChecklist,
      @NonNull LinearLayout editTextContainer, @NonNull EditText editTextTitleChecklist,
      @NonNull ImageView goBackChecklist, @NonNull ImageView ibMenu,
      @NonNull AwesomeSpinner mySpinnerCheck, @NonNull RelativeLayout relativeCheck,
      @NonNull TextView saveBtn, @NonNull Button saveButton, @NonNull Toolbar toolbarCheck2,
      @NonNull TextView tvCheckListDate) {
    this.rootView = rootView;
    this.checkBackground = checkBackground;
    this.checkListEditTxt = checkListEditTxt;
    this.checkListRv = checkListRv;
    this.colorIndicatorChecklist = colorIndicatorChecklist;
    this.editTextContainer = editTextContainer;
    this.editTextTitleChecklist = editTextTitleChecklist;
    this.goBackChecklist = goBackChecklist;
    this.ibMenu = ibMenu;
    this.mySpinnerCheck = mySpinnerCheck;
    this.relativeCheck = relativeCheck;
    this.saveBtn = saveBtn;
    this.saveButton = saveButton;
    this.toolbarCheck2 = toolbarCheck2;
    this.tvCheckListDate = tvCheckListDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, so it can be
    // bound. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The checks run in field order, so when several views are missing, the exception names the
    // first one: check_background is reported before check_list_rv.
    missingId: {
      id = R.id.check_background;
      LinearLayout checkBackground = ViewBindings.findChildViewById(rootView, id);
      if (checkBackground == null) {
        break missingId;
      }

      id = R.id.check_list_edit_txt;
      EditText checkListEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkListEditTxt == null) {
        break missingId;
      }

      id = R.id.check_list_rv;
      RecyclerView checkListRv = ViewBindings.findChildViewById(rootView, id);
      if (checkListRv == null) {
        break missingId;
      }

      id = R.id.color_indicator_checklist;
      ImageView colorIndicatorChecklist = ViewBindings.findChildViewById(rootView, id);
      if (colorIndicatorChecklist == null) {
        break missingId;
      }

      id = R.id.editTextContainer;
      LinearLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.edit_text_title_checklist;
      EditText editTextTitleChecklist = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitleChecklist == null) {
        break missingId;
      }

      id = R.id.go_back_checklist;
      ImageView goBackChecklist = ViewBindings.findChildViewById(rootView, id);
      if (goBackChecklist == null) {
        break missingId;
      }

      id = R.id.ib_menu;
      ImageView ibMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibMenu == null) {
        break missingId;
      }

      id = R.id.my_spinner_check;
      AwesomeSpinner mySpinnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (mySpinnerCheck == null) {
        break missingId;
      }

      // relativeCheck is the root itself, so getRoot() and relativeCheck are one object.
      RelativeLayout relativeCheck = (RelativeLayout) rootView;

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar_check2;
      Toolbar toolbarCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCheck2 == null) {
        break missingId;
      }

      id = R.id.tv_check_list_date;
      TextView tvCheckListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckListDate == null) {
        break missingId;
      }

      return new ActivityCheckListBinding((RelativeLayout) rootView, checkBackground,
          checkListEditTxt, checkListRv, colorIndicatorChecklist, editTextContainer,
          editTextTitleChecklist, goBackChecklist, ibMenu, mySpinnerCheck, relativeCheck, saveBtn,
          saveButton, toolbarCheck2, tvCheckListDate);
    }
    // The message carries the full resource name, so a missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
