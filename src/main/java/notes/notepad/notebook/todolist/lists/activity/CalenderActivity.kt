/*
 * Shows a calendar that marks the days carrying notes and lists the notes for a tapped day.
 * onCreate sets up the binding, view model, list adapter, a banner ad and the listeners, then
 * calls setNotes and observes getNotes, turning the first non-null list into calendar events. A
 * tapped day is formatted with the pattern "d MMMM, yyyy", shown in the header and passed to
 * getNotesByDate; the result fills the list or shows an empty message. Note dates are parsed with
 * that same pattern, so a note appears on the calendar only when its stored date string matches
 * it.
 */
package notes.notepad.notebook.todolist.lists.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.Locale
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.adapter.NoteAdapter
import notes.notepad.notebook.todolist.lists.databinding.ActivityCalenderBinding
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.utils.Constants
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel

class CalenderActivity : AppCompatActivity() {

    lateinit var binding:ActivityCalenderBinding
    private lateinit var notesViewModel: NotesViewModel
    lateinit var listNoteAdapter: NoteAdapter
    private var selectedDate: LocalDate? = null
    /**
     * Set to false after the first non-null getNotes emission, so calendar events are built once
     * and later emissions leave them unchanged.
     */
    var isFirstTime=true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalenderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setNotes and getNotes below, because notesViewModel is lateinit and
        // reading it first throws UninitializedPropertyAccessException.
        initViewModel()
        // The status bar color set below only takes effect when translucent status is off and the
        // window draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor=ContextCompat.getColor(this, R.color.black)

        listNoteAdapter = NoteAdapter()
        // Set default header date to the current date
        val currentDate = Date()
        // Gives the unpadded day, the full month name in the default locale, a comma and the
        // four-digit year.
        val formattedDate = formatDateToCustomFormat(currentDate)
        binding.dateHeader.text = formattedDate
        binding.rvCalender.adapter=listNoteAdapter

        val mAdView = AdView(this)

        // The ad size must be set before loadAd is called.
        mAdView.adSize = getAdSize()
        mAdView.adUnitId = Constants.BANNER_MAIN


        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {


            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError)
                Log.d("FAILED", "onAdFailedToLoad: "+adError.message)

            }
        }
        mAdView.setOnPaidEventListener { adValue ->



        }
        // Attached below the list once set up, so the banner shows and goes with the screen.
        binding.root.addView(mAdView)

        binding.calenderView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
            val clickedCalendar = eventDay.calendar
            val formattedDate = formatCalendarToCustomFormat(clickedCalendar)
            binding.dateHeader.text = formattedDate
            // The same formatted string serves as the header text and as the lookup key for that
            // day's notes.
            newUpadteRecylerview(formattedDate)
            }
        })
        listNoteAdapter.setOnClicked(object : NoteAdapter.NoteListener {
            override fun onItemClicked(note: Note) {
                // A non-empty checklist opens CheckListActivity, otherwise (empty or null)
                // DetailNoteActivity.
                if (!note.checklist.isNullOrEmpty()){
                    val intent=Intent(this@CalenderActivity, CheckListActivity::class.java)
                    intent.putExtra(DetailNoteActivity().getEditNoteExtra(),note)
                    this@CalenderActivity.startActivity(intent)
                }

                else {
                    val intent=
                        Intent(this@CalenderActivity, DetailNoteActivity::class.java)
                    intent.putExtra(DetailNoteActivity().getEditNoteExtra(),note)
                    this@CalenderActivity.startActivity(intent)
                }

            }
        })

        notesViewModel.setNotes()



        notesViewModel.getNotes().observe(this, Observer<ArrayList<Note>>{

            if (it!=null && isFirstTime){
                Log.d("SIZE", "onChanged: "+it.size)
                val events = createEventDaysFromNotes(it)
                binding.calenderView.setEvents(events)
                isFirstTime=false
            }
        })

    }


    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Converts the width to dp by dividing pixels by density and truncating, so 1080 px at
        // density 2.625 gives 411.43, which becomes 411.
        val adWidth = (widthPixels / density).toInt()

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    fun formatDateToCustomFormat(inputDate: Date): String {
        val dateFormat = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        return dateFormat.format(inputDate)
    }

    // Function to create calendar events from a list of Notes
    fun createEventDaysFromNotes(noteList: List<Note>): List<EventDay> {
        val events = mutableListOf<EventDay>()
        for (note in noteList) {
            try {


                val calendar = convertStringToDate(note.date)
                val event = if (note.color.isNotEmpty()) {
                    EventDay(calendar!!, R.drawable.ic_baseline_edit_24, Color.parseColor(note.color))
                } else {
                    EventDay(calendar!!, R.drawable.ic_baseline_edit_24)
                }

                events.add(event)
            }catch (e:Exception){

                e.printStackTrace()
            }

        }

        return events
    }

    /**
     * Returns null instead of throwing when the string does not match the pattern; on success, the
     * Calendar holds the parsed day at midnight in the default time zone.
     */
    fun convertStringToDate(stringDate: String): Calendar? {
        val dateFormat = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        var calendar: Calendar?=null
        try {



            val date: Date = dateFormat.parse(stringDate)
            calendar = Calendar.getInstance()
            calendar.time = date
        }catch (e:Exception){
            e.printStackTrace()

        }

        return calendar
    }
    fun formatCalendarToCustomFormat(calendar: Calendar): String {
        // Must keep the same pattern as the parser and the default-date formatter, because its
        // output is passed to getNotesByDate as the date key.
        val dateFormat = SimpleDateFormat("d MMMM, yyyy")
        return dateFormat.format(calendar.time)
    }

    /**
     * Observes the notes for the given date string. A null emission changes nothing. A non-empty
     * list replaces the adapter data and hides the empty message. An empty list shows that message
     * in place of the list.
     */
    fun newUpadteRecylerview(currentTime: String) {


        notesViewModel.getNotesByDate(currentTime).observe(this, Observer<ArrayList<Note>> {

            if (it != null) {
                if (!it.isEmpty()) {
                    binding.rvCalender.visibility = View.VISIBLE
                    listNoteAdapter.setData(it)
                    listNoteAdapter.notifyDataSetChanged()
                    binding.noTvFound.visibility = View.GONE
                    Log.d("DATE", "onChanged: "+it.size)
                    for (i in it){
                        Log.d("checklist", "onChanged: "+i.checklist)
                    }


                } else {
                    binding.noTvFound.text ="No note found!"
                    binding.noTvFound.visibility = View.VISIBLE
                    binding.rvCalender.visibility = View.GONE

                }
            }
        })


    }
    private fun initViewModel() {
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        notesViewModel= ViewModelProvider(this).get(NotesViewModel::class.java)
    }

    fun getToolbar(): Toolbar? {
        return null
    }
}
