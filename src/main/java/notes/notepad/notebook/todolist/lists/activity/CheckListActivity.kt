/*
 * Lets the user create a checklist note, or edit, share and delete one passed in through the
 * intent, and counts screen openings to decide when to show a rate-us prompt. An incoming Note
 * fills the title, date, category, tint and item list in initView; the add button appends items to
 * array_of_check_list, and the color picker sets selectedColor and tints the views. saveItems
 * turns these fields into a Note and inserts or updates it through NotesViewModel, then returns to
 * MainActivity. onCreate advances a "preview_count" value in the default shared preferences, and
 * the back arrow and onBackPressed compare it with "rateus_interval" to choose between closing the
 * screen and showing CustomRateUsDialog.
 */
package notes.notepad.notebook.todolist.lists.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager.getDefaultSharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import com.example.awesomedialog.AwesomeDialog
import com.example.awesomedialog.background
import com.example.awesomedialog.body
import com.example.awesomedialog.icon
import com.example.awesomedialog.onNegative
import com.example.awesomedialog.onPositive
import com.example.awesomedialog.position
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evnonex.rateapp.CustomRateUsDialog
import com.evnonex.rateapp.RateThisApp
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.adapter.ChildAdapter
import notes.notepad.notebook.todolist.lists.databinding.ActivityCheckListBinding
import notes.notepad.notebook.todolist.lists.databinding.BottomsheetNoteBinding
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.method.DateChange
import notes.notepad.notebook.todolist.lists.model.CheckListModel
import notes.notepad.notebook.todolist.lists.myview.Constants
import notes.notepad.notebook.todolist.lists.myview.LinedEditText
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel

/**
 * Also serves as the click listener for the bottom-sheet delete and share rows, which dispatch
 * through onClick.
 */
class CheckListActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Item list that the adapters wrap and that is passed, as the same reference, into the Note
     * built by saveItems.
     */
    var array_of_check_list = arrayListOf<CheckListModel>()
    /**
     * Intent extra key; when a Note is present under it, the screen runs in edit mode.
     */
    val editNoteExtra = "edit_note_extra"
    /**
     * Set only in initView when an incoming note exists; saveItems uses it to pick updateNote over
     * insertNote.
     */
    private var isUpdate = false
    /**
     * Assigned only in edit mode. Share and delete read it, and the menu that leads to them is
     * hidden when there is no note.
     */
    private lateinit var note: Note
    private lateinit var dialog: BottomSheetDialog
    private val dateChange = DateChange()
    /**
     * Hex string handed to Color.parseColor and to the two tint helpers, so it must stay
     * parseable; a picked color or the note's stored color replaces it.
     */
    var selectedColor = "#FFFFE0"
    lateinit var notesViewModel: NotesViewModel
    lateinit var childAdapter: ChildAdapter
    /**
     * Holds views made by createEditText; saveItems reads their text only for logging.
     */
    private val editTexts = mutableListOf<LinedEditText>()
    private lateinit var editTextContainer: LinearLayout
    lateinit var binding: ActivityCheckListBinding
    /**
     * Saved as the note's label; the note's label replaces it in edit mode, and so does each
     * spinner selection.
     */
    var category = "Personal"
    var textcolor = "#000000"
    /**
     * Created after initView, so this adapter, not childAdapter, is the one left on checkListRv;
     * both wrap array_of_check_list.
     */
    lateinit var adaptercheck_list: ChildAdapter

    /**
     * Kept from updatePreviewCountPreference, which is its only writer.
     */
    private var editor: Editor? = null
    private lateinit var prefrences: SharedPreferences

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("WrongViewCast", "ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)

        prefrences = getDefaultSharedPreferences(this)
        // Runs on every creation of the activity, including recreation, so each opening moves the
        // rate-us counter one step.
        updatePreviewCountPreference(this)


        editTextContainer = findViewById(R.id.editTextContainer)
        binding.goBackChecklist.setOnClickListener {
            // The back arrow prompts while feedback is not yet given and the count equals the
            // interval; in every other case it closes the screen, like onBackPressed.
            if (!RateThisApp.getFeedBackGivenPreference(this)) {

                // Check if the preview count matches the selected rateus_interval frequency
                val rateusInterval = prefrences.getString("rateus_interval", "3")
                // Example with interval "3": onCreate moves the counter 1, 2, 3, 0, 1…, so the
                // prompt path is taken only on the opening that left it at 3. A non-numeric stored
                // interval makes toInt throw.
                if (rateusInterval != null && getPreviewCountPreference(this) == rateusInterval.toInt()) {

                    RateThisApp(this, supportFragmentManager)
                    val rateusPanel = prefrences.getString("rateus_panel", "1")
                    Log.d("Rateus_back", "onBackPressed: $rateusPanel")
                    when (rateusPanel) {
                        "1", "2" -> {
                            val customBottomsheet = CustomRateUsDialog(this)
                            // A false result shows the sheet as non-cancelable and keeps this
                            // screen open; a true result closes the screen directly.
                            val flag = customBottomsheet.giveRateusLink(this)
                            if (!flag) {
                                customBottomsheet.show(supportFragmentManager, "customBottomsheet")
                                customBottomsheet.setCancelable(false)
                            } else {
                                finish()
                            }
                        }

                        "0" -> {
                            finish()
                        }
                    }
                } else finish()
            } else finish()
        }

        // The menu button is hidden in create mode, so this sheet opens only when note is set.
        binding.ibMenu.setOnClickListener { showBottomSheet() }
        val categoryList = mutableListOf<String>()
        categoryList.add("Personal")
        categoryList.add("Work")
        categoryList.add("Study")
        categoryList.add("Office")
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, categoryList)
        binding.mySpinnerCheck.setAdapter(adapter)
        // Only the item text is kept; the position argument is ignored.
        binding.mySpinnerCheck.setOnSpinnerItemClickListener { pos, item ->
            category = item
        }
        // statusBarColor below takes effect only when the window draws system bar backgrounds and
        // the status bar is not translucent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Must run before the views are used in save paths, because it sets isUpdate, note and the
        // restored items.
        initView()

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)


        // Note id 0 is passed here, while childAdapter in initView is given the loaded note's id.
        adaptercheck_list =
                ChildAdapter(array_of_check_list, false, true, 0, this, false)
        binding.checkListRv.adapter = adaptercheck_list






        binding.saveButton.setOnClickListener {
            // Rejects an empty or whitespace-only entry with a toast, leaving the list unchanged.
            if (binding.checkListEditTxt.text?.length == 0 || binding.checkListEditTxt.text == null || binding.checkListEditTxt.text.isBlank()) {
                Toast.makeText(
                        this@CheckListActivity,
                        "Checklist can,t be empty",
                        Toast.LENGTH_LONG
                )
                        .show()
            } else {


                // New items go at the end, so the inserted position is size minus one after the
                // add.
                array_of_check_list.add(CheckListModel(binding.checkListEditTxt.text.toString()))
                if (adaptercheck_list != null) {
                    adaptercheck_list.notifyItemInserted(array_of_check_list.size - 1)
                }
                // Clears the input so the next item can be typed straight away.
                binding.checkListEditTxt.setText("")
                binding.checkListEditTxt.setHint("Enter new Item")

            }

        }


        binding.checkListEditTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("After_textchnaged", "abeforeTextChanged: $s")


            }

            override fun afterTextChanged(s: Editable?) {

                Log.d("After_textchnaged", "afterTextChanged: $s")
            }
        })


        val lastEditText = editTexts.lastOrNull()
        lastEditText?.setOnEditorActionListener { v, actionId, event ->
            createEditText()
            // Handle the Enter key press here
            Log.d("enter", "onCreate: enterpressed")
            // Return true to indicate that the event was consumed
            true
        }


        // The header save button persists the whole note; saveButton only adds one item to the
        // list.
        binding.saveBtn.setOnClickListener { saveItems() }
        binding.colorIndicatorChecklist.setOnClickListener {
            // The toolbar, main area and background get an 80% blend with white, and the add
            // button gets a 50% blend, so the button stays darker than the surfaces.
            MaterialColorPickerDialog
                    .Builder(this) // Pass Activity Instance
                    .setTitle("choose color")
                    .setColorShape(ColorShape.SQAURE)
                    .setColors(Constants.colorList)
                    .setColorListener { color, colorHex ->

                        selectedColor = colorHex
                        // Handle Color Selection
                        binding.toolbarCheck2.setBackgroundColor(
                                Color.parseColor(
                                        lightColorMaker(
                                                colorHex
                                        )
                                )
                        )
                        binding.relativeCheck.setBackgroundColor(
                                Color.parseColor(
                                        lightColorMaker(
                                                colorHex
                                        )
                                )
                        )
                        binding.saveButton.setBackgroundColor(
                                Color.parseColor(
                                        lightColorMakerHalf(
                                                colorHex
                                        )
                                )
                        )

                        binding.checkBackground.setBackgroundColor(
                                Color.parseColor(
                                        lightColorMaker(
                                                colorHex
                                        )
                                )
                        )
                    }
                    .show()
        }
    }

    /**
     * Cycles the stored count from 0 up to the interval and back to 0. With interval 3 and a
     * stored 3, the next call writes 0; with a stored 1 it writes 2.
     */
    @SuppressLint("CommitPrefEdits")
    fun updatePreviewCountPreference(context: Context) {
        val preferences = getDefaultSharedPreferences(context)
        editor = preferences.edit()
        var previewCount = getPreviewCountPreference(context)

        // Get rateus_interval value from Settings
        val rateUsInterval = preferences.getString("rateus_interval", "3")
        // The interval is read as a string preference and parsed; the default "3" applies when it
        // is absent.
        if (previewCount < rateUsInterval!!.toInt()) {
            // Increment preview count only if it hasn't reached rateus_interval value
            previewCount++
        } else {
            // Reaching the interval resets the cycle, so the prompt value appears once per
            // interval-plus-one openings.
            previewCount = 0
        }

        editor?.putInt("preview_count", previewCount)
        // apply writes asynchronously; the value read back later in this screen comes from the
        // same preferences.
        editor?.apply()
    }

    /**
     * Fills the screen from an incoming note, or hides the menu when there is none.
     */
    private fun initView() {
        // The extra must be a Note; any other Parcelable under this key makes the cast throw.
        if (intent.getParcelableExtra<Parcelable>(editNoteExtra) != null) {
            isUpdate = true
            note = intent.getParcelableExtra<Parcelable>(editNoteExtra) as Note
            binding.editTextTitleChecklist.setText(note.title)
            category = note.label
            binding.tvCheckListDate.setText(dateChange.changeFormatDate(note.date))
            Log.d("DATE", "initView: ${note.date}")
            selectedColor=note.color
            // In edit mode the toolbar, main area and add button get the 50% blend, and only the
            // background gets the 80% blend.
            binding.saveButton.setBackgroundColor(
                    Color.parseColor(
                            lightColorMakerHalf(
                                    note.color
                            )
                    )
            )
            binding.toolbarCheck2.setBackgroundColor(
                    Color.parseColor(
                            lightColorMakerHalf(
                                    note.color
                            )
                    )
            )
            binding.relativeCheck.setBackgroundColor(
                    Color.parseColor(
                            lightColorMakerHalf(
                                    note.color
                            )
                    )
            )
            binding.checkBackground.setBackgroundColor(
                    Color.parseColor(
                            lightColorMaker(
                                    note.color
                            )
                    )
            )


            // A null stored checklist leaves the list empty; otherwise items are copied into the
            // shared list.
            note.checklist?.let { array_of_check_list.addAll(it) }


            childAdapter =
                    ChildAdapter(array_of_check_list, false, true, note.id, this, false)
            binding.checkListRv.adapter = childAdapter


            if (note.updatedDate.isNotEmpty()) {
                dateChange.today == note.updatedDate
            } else dateChange.today == note.date
        } else binding.ibMenu.visibility = View.GONE
    }

    /**
     * Builds a new dialog on each tap, replacing the dialog field; tapping outside or back
     * dismisses it.
     */
    private fun showBottomSheet() {
        val bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_note, null)
        val bottomSheetBinding = BottomsheetNoteBinding.bind(bottomSheetView)
        dialog = BottomSheetDialog(this)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(bottomSheetView)
        dialog.show()
        // Both rows route to this activity's onClick, which switches on the view id.
        bottomSheetBinding.clDelete.setOnClickListener(this)
        bottomSheetBinding.clShare.setOnClickListener(this)


    }

    /**
     * Mixes the color halfway to white and returns it as six uppercase hex digits with alpha
     * dropped. Example: "#FF0000" gives green and blue of 255×0.5 = 127.5, truncated to 127, so
     * the result is "#FF7F7F".
     */
    fun lightColorMakerHalf(hexColor: String): String {
        val color = Color.parseColor(hexColor)
        val lightColor = ColorUtils.blendARGB(color, Color.WHITE, 0.5f)
        // Masking with 0xFFFFFF removes the alpha byte, so the result always has six digits that
        // Color.parseColor reads as opaque.
        return String.format("#%06X", 0xFFFFFF and lightColor)
    }

    /**
     * Same as the half version with 80% white. Example: "#FF0000" gives green and blue of 255×0.8
     * = 204, so the result is "#FFCCCC".
     */
    fun lightColorMaker(hexColor: String): String {
        val color = Color.parseColor(hexColor)
        val lightColor = ColorUtils.blendARGB(color, Color.WHITE, 0.8f)
        return String.format("#%06X", 0xFFFFFF and lightColor)
    }

    /**
     * Validates the title and then the item count, writes the note, and navigates back. Nothing is
     * saved when either check fails.
     */
    private fun saveItems() {
        val items = editTexts.map { it.text.toString() }
        items.forEach { item ->
            val splitItems = item.split("\n")
            Log.d("editTexts", "saveItems: $splitItems")
        }
        // The date and time are taken from DateChange at save time and used as creation values for
        // a new note.
        val title = binding.editTextTitleChecklist.text.toString()
        val date = dateChange.today
        val time = dateChange.time
        // Only an empty title blocks saving.
        if (title.isEmpty()) {
            Toast.makeText(this, "Note  cannot be empty", Toast.LENGTH_SHORT).show()
            return
        }
        // An empty list shows a toast and stays on screen without saving.
        if (array_of_check_list.size == 0) {
            Toast.makeText(this, "Enter atleat one checklist", Toast.LENGTH_SHORT).show()
        } else {
            if (isUpdate) {

                // Positional constructor: it keeps the original id, date and time, passes the
                // current date and time in the next two slots, and replaces color, items and text
                // color.
                notesViewModel.updateNote(
                        Note(
                                note.id,
                                title,
                                category,
                                note.date,
                                note.time,
                                date,
                                time,
                                "",
                                selectedColor,
                                array_of_check_list,
                                "",
                                textcolor

                        )
                )
            } else {

                // No id is passed here, so the Note's own default applies for a new entry.
                notesViewModel.insertNote(
                        Note(
                                title = title,
                                label = category,
                                date = date,
                                time = time,
                                updatedDate = "",
                                color = selectedColor,
                                checklist = array_of_check_list,
                            imageUri = " ",
                            textColor = textcolor
                        )
                )

            }




            Toast.makeText(this, "Note saved", Toast.LENGTH_SHORT).show()
            val intent = Intent(this, MainActivity::class.java)
            // CLEAR_TOP removes activities above an existing MainActivity in the task instead of
            // stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }


    }

    /**
     * Adds a full-width lined input with the dimension-based height to the container and tracks it
     * in editTexts for saveItems.
     */
    private fun createEditText() {
        val editText = LinedEditText(this)
        editText.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, // Width
                resources.getDimensionPixelSize(R.dimen.edittext_height) // Height
        )
        editText.hint = "Enter new list"
        editText.setBackgroundResource(R.drawable.background)
        editText.setGravity(Gravity.START)
        editTextContainer.addView(editText)
        Log.d("editTextsss", "createEditText: ${editText.text}")
        editTexts.add(editText)
    }

    /**
     * Handles the two bottom-sheet rows; other ids fall through with no action.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.cl_delete -> showDialog()
            R.id.cl_share -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // Shares the stored note, not unsaved edits. Example: title "Shopping" with
                    // items "Milk" and "Eggs" sends "Shopping\n\nMilk\nEggs"; a null checklist
                    // sends the title and a blank line.
                    putExtra(Intent.EXTRA_TEXT, note.title + "\n\n" + note.checklist.orEmpty().joinToString("\n") { it.text })
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent, null))
            }

        }
    }

    /**
     * Only the positive button deletes; the negative button has an empty handler.
     */
    private fun showDialog() {
        AwesomeDialog.build(this)
                .position(AwesomeDialog.POSITIONS.CENTER)
                .body(
                        "The note will be permanently deleted.",
                        color = ContextCompat.getColor(this, R.color.colorTitle)
                )
                .background(R.drawable.background_dialog)
                .icon(R.drawable.notes)
                .onPositive(
                        "Yes, delete",
                        buttonBackgroundColor = android.R.color.transparent,
                        textColor = ContextCompat.getColor(this, R.color.colorTitle)
                ) {
                    // Deletes the note loaded in initView, then returns to MainActivity the same
                    // way a save does.
                    deleteNote(note)
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
                .onNegative(
                        "Cancel",
                        buttonBackgroundColor = R.drawable.bg_btn_black,
                        textColor = ContextCompat.getColor(this, R.color.background)
                ) {}
    }

    /**
     * Passes the loaded Note object, so deletion relies on its id and fields as they were when the
     * screen opened.
     */
    private fun deleteNote(note: Note) {
        notesViewModel.deleteNote(note)

        Toast.makeText(this, "Note removed", Toast.LENGTH_SHORT).show()
    }

    /**
     * Shares the prompt logic of the back arrow, but outside the prompt case it hands off to the
     * default back handling.
     */
    override fun onBackPressed() {
        val context = this
        Log.e("TAG888", "Preview Count: ${getPreviewCountPreference(context)}")

        if (!RateThisApp.getFeedBackGivenPreference(context)) {

            // Check if the preview count matches the selected rateus_interval frequency
            val rateusInterval = prefrences.getString("rateus_interval", "3")
            // The count read here is the value onCreate wrote, so the prompt lines up with the
            // opening that reached the interval.
            if (rateusInterval != null && getPreviewCountPreference(context) == rateusInterval.toInt()) {

                RateThisApp(context, supportFragmentManager)
                val rateusPanel = prefrences.getString("rateus_panel", "1")
                Log.d("Rateus_back", "onBackPressed: $rateusPanel")
                // Panels "1" and "2" are handled identically.
                when (rateusPanel) {
                    "1", "2" -> {
                        val customBottomsheet = CustomRateUsDialog(context)
                        val flag = customBottomsheet.giveRateusLink(context)
                        if (!flag) {
                            customBottomsheet.show(supportFragmentManager, "customBottomsheet")
                            customBottomsheet.setCancelable(false)
                        } else {
                            finish()
                        }
                    }

                    "0" -> {
                        finish()
                    }
                }
            } else {
                // Reached when the counter has not reached the interval.
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns 0 when no count has been stored yet, so the first onCreate writes 1.
     */
    fun getPreviewCountPreference(context: Context): Int {
        val preferences = getDefaultSharedPreferences(context)
        return preferences.getInt("preview_count", 0)
    }
}
