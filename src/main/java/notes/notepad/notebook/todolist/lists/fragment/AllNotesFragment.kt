/*
 * Shows every note in a RecyclerView and lets the user open, filter or search them, with an
 * adaptive banner ad below the list. initViewModel registers an observer on the view model's notes
 * LiveData, and each emitted list toggles the empty-state views, goes into the adapter and replays
 * a slide-up animation. initListener calls setNotes to start a full reload, which runs on view
 * creation, on every onResume and from the "Date Modified" filter. The other filter items observe
 * separate color or label queries, and each result replaces the adapter's contents. onCreateView
 * must set the binding and library before onViewCreated uses them, and windowManager must be set
 * before getAdSize.
 */
package notes.notepad.notebook.todolist.lists.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.activity.CalenderActivity
import notes.notepad.notebook.todolist.lists.activity.CheckListActivity
import notes.notepad.notebook.todolist.lists.activity.DetailNoteActivity
import notes.notepad.notebook.todolist.lists.activity.SearchActivity
import notes.notepad.notebook.todolist.lists.adapter.NoteAdapter
import notes.notepad.notebook.todolist.lists.databinding.FragmentAllNotesBinding
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.utils.AdmobAds
import notes.notepad.notebook.todolist.lists.utils.Constants
import notes.notepad.notebook.todolist.lists.utils.CustomLoadingDialog
import notes.notepad.notebook.todolist.lists.utils.Library
import notes.notepad.notebook.todolist.lists.viewModel.NotesViewModel
import notes.notepad.notebook.todolist.lists.utils.SlideInItemAnimator

class AllNotesFragment : Fragment() {
    private var _binding: FragmentAllNotesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated and read only by getAdSize to measure the screen width.
     */
    lateinit var windowManager: WindowManager
    /**
     * Each initView call replaces this adapter. Observer lambdas read the field when they run, so
     * they always update whichever adapter is currently attached.
     */
    lateinit var listNoteAdapter: NoteAdapter
    lateinit var notesViewModel: NotesViewModel

    private var admobAdsObject: AdmobAds? = null
    private var loading_notes: CustomLoadingDialog? = null
    /**
     * Built from the fragment's context in onCreateView. The paid-event listener dereferences it
     * with !!, so it must exist before any ad revenue callback runs.
     */
    private var library: Library? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentAllNotesBinding.inflate(inflater, container, false)

        library = Library(context)

        initView()
        initViewModel()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before the ad block below, because getAdSize reads windowManager.
        windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        initView()
        initViewModel()
        initListener()
        setUpToolbar()

        val adView = AdView(requireContext())
        // The size and unit id are set before loadAd so that the request uses them.
        adView.adSize = getAdSize()
        adView.adUnitId = Constants.BANNER_MAIN
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // A load failure is only logged, and the empty container stays in the layout.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("FAILED", "onAdFailedToLoad: ${adError.message}")
            }
        }

        // Each paid event is reported twice: once as an impression tagged with the banner unit id,
        // and once toward the daily revenue total.
        adView.setOnPaidEventListener { adValue ->

            library!!.Paid_Ad_Impression(
                adValue,
                Constants.BANNER_MAIN)
            library!!.Daily_Ads_Revenue(adValue)

        }

        // The ad view is created in code, so it appears only once it is added to this container.
        binding.adViewContainer.addView(adView)
    }


    /**
     * Converts the screen width from pixels to dp, because the adaptive banner API takes dp. For
     * example, 1080 px at density 2.75 gives 392.7, which toInt truncates to 392. The SDK then
     * picks the banner height for the current orientation.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
    }


    /**
     * Wires the calendar button, creates a fresh adapter with a slide-in item animator, and routes
     * item taps to the matching editor activity.
     */
    private fun initView() {
        binding.toolbar.ivCalender.setOnClickListener {
            startActivity(Intent(requireContext(), CalenderActivity::class.java))
        }

        // This tells the RecyclerView that adapter changes never resize the view itself, so it can
        // skip a full relayout on updates.
        binding.rvAll.setHasFixedSize(true)
        listNoteAdapter = NoteAdapter()

        listNoteAdapter.notifyDataSetChanged()
        binding.rvAll.adapter = listNoteAdapter


        binding.rvAll.itemAnimator = SlideInItemAnimator()


        listNoteAdapter.setOnClicked(object : NoteAdapter.NoteListener {
            override fun onItemClicked(note: Note) {
                // A checklist that is non-empty opens the checklist editor, and an empty or null
                // one opens the plain note editor.
                val isPlainNote = note.checklist.isNullOrEmpty()
                if (!isPlainNote) {
                    val editNoteIntet = Intent(context, CheckListActivity::class.java)
                    // Both editors receive the note under the same extra key, which is read from a
                    // newly constructed DetailNoteActivity instance.
                    editNoteIntet.putExtra(DetailNoteActivity().editNoteExtra, note)
                    startActivity(editNoteIntet)
                } else {
                    val editNoteIntet = Intent(context, DetailNoteActivity::class.java)
                    editNoteIntet.putExtra(DetailNoteActivity().editNoteExtra, note)
                    startActivity(editNoteIntet)
                }
            }
        })

    }


    /**
     * This runs on every emission of the full list, so the list becomes visible and slides up
     * again after each reload.
     */
    private fun showRecyclerViewWithSlideUpAnimation() {
        binding.rvAll.visibility = View.VISIBLE
        val animation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.slideup)
        binding.rvAll.startAnimation(animation)
    }

    private fun initViewModel() {
        notesViewModel = ViewModelProvider(this).get(NotesViewModel::class.java)
        // For an empty list, the empty text and animation are shown, but the adapter is still
        // given the empty list so stale rows disappear.
        notesViewModel.notes.observe(viewLifecycleOwner) { notes ->
            if (!notes.isEmpty()) {
                binding.textViewNoteEmpty.visibility = View.GONE
                binding.animationView.visibility = View.GONE
            }else{
                binding.textViewNoteEmpty.visibility = View.VISIBLE
                binding.animationView.visibility = View.VISIBLE
            }
            listNoteAdapter.setData(notes)
            showRecyclerViewWithSlideUpAnimation()
        }
    }

    /**
     * This only starts the full reload. The rows reach the screen through the observer registered
     * in initViewModel.
     */
    private fun initListener() {
         notesViewModel.setNotes()
    }


    private fun setUpToolbar() {


        binding.ibSearch.setOnClickListener {

            startActivity(Intent(requireContext(),SearchActivity::class.java))
        }
        binding.filterIcon.setOnClickListener {
            // The popup is anchored to the filter icon. Each item returns true to mark the click
            // as handled, and any unknown id returns false.
            val popup = PopupMenu(requireContext(), binding.filterIcon)

            //inflating menu from xml resource
            popup.inflate(R.menu.filter_menu)
            //adding click listener

            popup.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_item2 -> {
                     // The dialog offers the colors from the myview Constants list. The picked
                     // color's hex string is passed to getNotesBycolor, and the colorShape int is
                     // ignored.
                     MaterialColorPickerDialog
                       .Builder(requireContext())
                      .setTitle("choose color")
                    .setColorShape(ColorShape.SQAURE)
                    .setColors(notes.notepad.notebook.todolist.lists.myview.Constants.colorList)
                    .setColorListener { color, colorHex ->
                        val liveDataColor = notesViewModel.getNotesBycolor(colorHex)
                        // This observer stays registered until the view is destroyed, so later
                        // emissions of this color query keep replacing the adapter's data.
                        liveDataColor.observe(viewLifecycleOwner, Observer {

                            // The header text records which filter is active, and onResume resets
                            // it.
                            binding.modifedDate.text = "By Color"

                            listNoteAdapter.setData(it!!)
                            listNoteAdapter.notifyDataSetChanged()

                        })


                    }.show()



                        true
                    }
                    R.id.menu_item3 -> {
                        // Restores the unfiltered list by starting a new full load and observing
                        // the notes LiveData again.
                        binding.modifedDate.text = "Date Modified"
                        initListener()
                        initViewModel()
                        true
                    }
                    R.id.menu_item4 -> {
                        binding.modifedDate.text = "Personal"
                        // The label is passed as a literal string, and null results are ignored.
                        // The label items below work the same way.
                        notesViewModel.setNotesByLabel("Personal").observe(viewLifecycleOwner,
                            Observer {
                                if (it != null) {
                                    listNoteAdapter.setData(it)
                                    listNoteAdapter.notifyDataSetChanged()
                                }
                            })

                        true
                    }
                    R.id.menu_item5 -> {
                        binding.modifedDate.text = "Work"
                        notesViewModel.setNotesByLabel("Work").observe(viewLifecycleOwner,
                            Observer {
                                if (it != null) {
                                    listNoteAdapter.setData(it)
                                    listNoteAdapter.notifyDataSetChanged()
                                }
                            })


                        true
                    }
                    R.id.menu_item6 -> {
                        binding.modifedDate.text = "Study"
                        // Same label filter as above, here for "Study".
                        notesViewModel.setNotesByLabel("Study").observe(viewLifecycleOwner,
                            Observer {
                                if (it != null) {
                                    listNoteAdapter.setData(it)
                                    listNoteAdapter.notifyDataSetChanged()
                                }
                            })

                        true
                    }

                    R.id.menu_item7 -> {
                        binding.modifedDate.text = "Office"
                        // Same label filter as above, here for "Office".
                        notesViewModel.setNotesByLabel("Office").observe(viewLifecycleOwner,
                            Observer {
                                if (it != null) {
                                    listNoteAdapter.setData(it)
                                    listNoteAdapter.notifyDataSetChanged()
                                }
                            })


                        true
                    }

                    else -> false
                }
            }

//showing popup menu
            popup.show()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This drops the binding so the destroyed view hierarchy is not kept alive. The observers
        // tied to viewLifecycleOwner stop at the same time.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground, so edits made in the editor
        // activities appear in the list. The reload drops any filter, so the header says so.
        binding.modifedDate.text = "Date Modified"
        initListener()
    }
}
