/*
 * Lets the user write a new plain note, or view, edit, delete, share and set a reminder for an
 * existing one, all through NotesViewModel. onCreate binds the views and wires every button, then
 * reads the Note parcel stored under editNoteExtra. With a note, the screen starts read-only
 * behind toolbar_detail; without one, delete and share are hidden and the screen starts in edit
 * mode. The fields note, selectedColor and textColor are shared state: the color picker changes
 * selectedColor, and saveNote reads all three to build the Note it inserts or updates. Saving or
 * deleting returns to MainActivity and closes this screen.
 */
package notes.notepad.notebook.todolist.lists.activity;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.example.awesomedialog.AwesomeDialog;
import com.example.awesomedialog.AwesomeDialogKt;
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog;
import com.github.dhaval2404.colorpicker.model.ColorShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import notes.notepad.notebook.todolist.lists.BottomSheetDialogListener;
import notes.notepad.notebook.todolist.lists.R;
import notes.notepad.notebook.todolist.lists.bottomsheet.BottomSheetDialog;
import notes.notepad.notebook.todolist.lists.databinding.ToolbarDetailBinding;
import notes.notepad.notebook.todolist.lists.databinding.ToolbarEditBinding;
import notes.notepad.notebook.todolist.lists.entity.Note;
import notes.notepad.notebook.todolist.lists.method.DateChange;
import notes.notepad.notebook.todolist.lists.myview.Constants;
import notes.notepad.notebook.todolist.lists.myview.LinedEditText;
import notes.notepad.notebook.todolist.lists.utils.ReminderReceiver;
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel;

/**
 * The plain note editor. Without the edit_note_extra parcel it writes a new note; with it, it
 * shows that note and edits it after nib_edit is tapped.
 */
public class DetailNoteActivity extends AppCompatActivity implements BottomSheetDialogListener {
    /**
     * SearchActivity reads this key through getEditNoteExtra, so the sender and this screen use
     * the same string.
     */
    private final String editNoteExtra = "edit_note_extra";
    /**
     * The spinner choices, in order. A note's label is stored as one of these strings and is
     * mapped back to its index on load.
     */
    private final List<String> labels = Arrays.asList("Personal", "Work", "Study", "Office");

    private NotesViewModel notesViewModel;
    private Note note;
    /**
     * These are the values a new note gets: a white background and black text. Loading an existing
     * note replaces both.
     */
    private String selectedColor = "#ffffff";
    private String textColor = "#000000";

    private ToolbarDetailBinding toolbarDetail;
    private ToolbarEditBinding toolbarEdit;
    private View detailRoot;
    private EditText editTextTitle;
    private LinedEditText editTextBody;
    private Spinner spinnerLabel;
    private View btnColor;
    private View btnDelete;
    private View btnShare;
    private BottomSheetDialog fontDialog;

    /**
     * Kotlin callers read this getter as the editNoteExtra property.
     */
    public String getEditNoteExtra() {
        return editNoteExtra;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_note);
        notesViewModel = new ViewModelProvider(this).get(NotesViewModel.class);

        // Both toolbars come from included layouts and are bound from their root views. Both exist
        // at once, and setEditing shows only one of them.
        toolbarDetail = ToolbarDetailBinding.bind(findViewById(R.id.toolbar_detail));
        toolbarEdit = ToolbarEditBinding.bind(findViewById(R.id.toolbar_edit));
        detailRoot = findViewById(R.id.detail_root);
        editTextTitle = findViewById(R.id.edit_text_title);
        editTextBody = findViewById(R.id.edit_text_body);
        spinnerLabel = findViewById(R.id.spinner_label);
        btnColor = findViewById(R.id.btn_color);
        btnDelete = findViewById(R.id.btn_delete);
        btnShare = findViewById(R.id.btn_share);

        spinnerLabel.setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels));

        toolbarDetail.nibBack.setOnClickListener(v -> finish());
        toolbarEdit.nibBack.setOnClickListener(v -> finish());
        toolbarDetail.nibEdit.setOnClickListener(v -> setEditing(true));
        toolbarDetail.ivAlaramSet.setOnClickListener(v -> pickReminder());
        toolbarEdit.btnSave.setOnClickListener(v -> saveNote());
        btnColor.setOnClickListener(v -> pickColor());
        // Each tap makes a new sheet and keeps it in fontDialog, so that onFontItemClicked can
        // dismiss the sheet that is on screen.
        findViewById(R.id.btn_font).setOnClickListener(v -> {
            fontDialog = new BottomSheetDialog();
            fontDialog.setListener(this);
            fontDialog.show(getSupportFragmentManager(), "fontDialog");
        });
        btnDelete.setOnClickListener(v -> showDialog());
        btnShare.setOnClickListener(v -> shareNote());

        // The note is read after the listeners are set, so setEditing below acts on views that are
        // already wired.
        note = getIntent().getParcelableExtra(editNoteExtra);
        if (note != null) {
            toolbarDetail.tvTitle.setText(note.getTitle());
            editTextTitle.setText(note.getTitle());
            editTextBody.setText(note.getBody());
            // An unknown or null label makes indexOf return -1, and max turns that into 0. For
            // example, a note labelled "Home" shows "Personal", and is saved again as "Personal".
            spinnerLabel.setSelection(Math.max(labels.indexOf(note.getLabel()), 0));
            selectedColor = note.getColor();
            textColor = note.getTextColor();
            // parseColor needs the stored color in a form such as "#ffffff"; any other form makes
            // it throw IllegalArgumentException.
            detailRoot.setBackgroundColor(Color.parseColor(selectedColor));
            setEditing(false);
        } else {
            // A new note has nothing to delete or share. Hiding these buttons keeps showDialog and
            // shareNote from running while note is null.
            btnDelete.setVisibility(View.GONE);
            btnShare.setVisibility(View.GONE);
            // Edit mode also hides toolbar_detail and its alarm button, so pickReminder and
            // setReminder can only be reached when note is set.
            setEditing(true);
        }
    }

    /**
     * Editing shows toolbar_edit and unlocks the fields; otherwise toolbar_detail shows the note.
     */
    private void setEditing(boolean editing) {
        // btn_font, btn_delete and btn_share are not changed here. The font can change in either
        // mode, and an existing note can be deleted or shared without entering edit mode.
        toolbarDetail.getRoot().setVisibility(editing ? View.GONE : View.VISIBLE);
        toolbarEdit.getRoot().setVisibility(editing ? View.VISIBLE : View.GONE);
        editTextTitle.setEnabled(editing);
        editTextBody.setEnabled(editing);
        spinnerLabel.setEnabled(editing);
        btnColor.setEnabled(editing);
    }

    private void pickColor() {
        new MaterialColorPickerDialog.Builder(this)
                .setTitle("choose color")
                .setColorShape(ColorShape.SQAURE)
                .setColors(Constants.INSTANCE.getColorList())
                .setColorListener((color, colorHex) -> {
                    // The hex string is kept for saveNote. The background shows the chosen color
                    // at once, before any save.
                    selectedColor = colorHex;
                    detailRoot.setBackgroundColor(Color.parseColor(colorHex));
                })
                .show();
    }

    private void saveNote() {
        String title = editTextTitle.getText().toString();
        String body = editTextBody.getText().toString();
        // A note is refused only when both fields are blank. For example, title "  " with body ""
        // shows the toast, while a blank title with any body text is saved.
        if (title.trim().isEmpty() && body.trim().isEmpty()) {
            Toast.makeText(this, "Note cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // getSelectedItem is always one of labels, because the adapter holds only those four
        // strings.
        String label = spinnerLabel.getSelectedItem().toString();
        DateChange dateChange = new DateChange();
        if (note != null) {
            // Keeps the id, creation date and time, checklist and image; stamps the update.
            notesViewModel.updateNote(new Note(note.getId(), title, label, note.getDate(),
                    note.getTime(), dateChange.getToday(), dateChange.getTime(), body,
                    selectedColor, note.getChecklist(), note.getImageUri(), textColor));
        } else {
            // An empty checklist marks a plain note, and "x" marks a note with no image.
            notesViewModel.insertNote(new Note(0, title, label, dateChange.getToday(),
                    dateChange.getTime(), "", "", body, selectedColor, new ArrayList<>(), "x",
                    textColor));
        }

        // CLEAR_TOP brings back an existing MainActivity and closes the screens above it, so
        // pressing back does not return to this editor.
        Toast.makeText(this, "Note saved", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void showDialog() {
        // The dialog is set up step by step through the library's extension functions. Nothing is
        // deleted unless the positive button is pressed.
        AlertDialog dialog = AwesomeDialog.Companion.build(this);
        AwesomeDialogKt.position(dialog, AwesomeDialog.POSITIONS.CENTER);
        AwesomeDialogKt.body(dialog, "The note will be permanently deleted.", null,
                ContextCompat.getColor(this, R.color.colorTitle));
        AwesomeDialogKt.background(dialog, R.drawable.background_dialog);
        AwesomeDialogKt.icon(dialog, R.drawable.notes, false);
        AwesomeDialogKt.onPositive(dialog, "Yes, delete", android.R.color.transparent,
                ContextCompat.getColor(this, R.color.colorTitle), () -> {
                    // This runs only for a loaded note, because btn_delete is hidden for a new
                    // one.
                    notesViewModel.deleteNote(note);
                    Toast.makeText(this, "Note removed", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    // The library's Kotlin callback type returns Unit, so a Java lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                });
        AwesomeDialogKt.onNegative(dialog, "Cancel", R.drawable.bg_btn_black,
                ContextCompat.getColor(this, R.color.background), () -> Unit.INSTANCE);
    }

    private void shareNote() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        // The shared text comes from the stored note, not from the fields, so edits that are on
        // screen but not saved are left out.
        sendIntent.putExtra(Intent.EXTRA_TEXT, note.getTitle() + "\n\n" + note.getBody());
        sendIntent.setType("text/plain");
        // A null chooser title leaves the system's default heading.
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public void onFontItemClicked(int viewId) {
        // Only the body field changes typeface. Any other id leaves it as it was and still closes
        // the sheet. The typeface is not part of the Note that saveNote builds.
        if (viewId == R.id.font1) {
            editTextBody.setTypeface(ResourcesCompat.getFont(this, R.font.rubik_regular));
        } else if (viewId == R.id.font2) {
            editTextBody.setTypeface(Typeface.MONOSPACE);
        }
        // The btn_font listener sets fontDialog before the sheet can call back.
        fontDialog.dismiss();
    }

    /**
     * Picks a date, then a time, and sets the reminder for that moment.
     */
    private void pickReminder() {
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog numbers months 0 to 11, the same as Calendar, so month is passed
        // straight through.
        new DatePickerDialog(this, (dateView, year, month, dayOfMonth) -> {
            calendar.set(year, month, dayOfMonth);
            // The time dialog opens only after a date is chosen, and it starts at the current hour
            // and minute. The false argument selects the 12-hour clock.
            new TimePickerDialog(this, (timeView, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                // For example, choosing 5 June and then 14:30 sets the calendar to 14:30:00 local
                // time on that day, and that moment's epoch milliseconds become the trigger.
                calendar.set(Calendar.SECOND, 0);
                setReminder(calendar.getTimeInMillis());
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void setReminder(long triggerAtMillis) {
        // ReminderReceiver gets the whole note under the key "NOTE".
        Intent intent = new Intent(this, ReminderReceiver.class);
        intent.putExtra("NOTE", note);
        // The note id as request code keeps one pending reminder per note.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, note.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP measures wall-clock milliseconds and can wake the device when the alarm
        // fires.
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        Toast.makeText(this, "Reminder set", Toast.LENGTH_SHORT).show();
    }
}
