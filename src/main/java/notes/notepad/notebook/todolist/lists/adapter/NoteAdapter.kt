/*
 * Displays a list of notes in a RecyclerView, choosing one of three row layouts for each note, and
 * forwards clicks to a registered listener. setData replaces the whole list and triggers a full
 * rebind. From there getItemViewType picks a layout number, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it from the note at that position. Plain notes show
 * either an image or the title, date and body text. Checklist notes hand their items to a nested
 * ChildAdapter. Card and divider colours come from each note's hex colour string, lightened by
 * blending with white.
 */
package notes.notepad.notebook.todolist.lists.adapter

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

import notes.notepad.notebook.todolist.lists.R
import notes.notepad.notebook.todolist.lists.databinding.AdLayoutBinding
import notes.notepad.notebook.todolist.lists.databinding.CheckListLayoutBinding
import notes.notepad.notebook.todolist.lists.databinding.ListItemBinding
import notes.notepad.notebook.todolist.lists.entity.Note
import notes.notepad.notebook.todolist.lists.method.DateChange

class NoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * The adapter keeps its own copy of the notes, so later changes to the caller's list show only
     * after another setData call.
     */
    private val dataNotes = ArrayList<Note>()
    /**
     * Must be set through setOnClicked before any row is clicked, or the first click throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: NoteListener
    private var adLoader: AdLoader? = null
    private var adLoaded = false

    init {
        Log.d("xxx", ": noteadapter ")

    }

    /**
     * Clears and refills the list, then notifies a full data change, so every visible row is
     * rebound rather than animated.
     */
    fun setData(items: ArrayList<Note>) {
        Log.d("MyNote", "inside setdata ")

        for (notes in items){
            val checklist = notes.checklist
            val title = notes.title

            Log.d("checklist", "setData: "+ checklist + "..title" + title)
        }
        dataNotes.clear()
        dataNotes.addAll(items)

        notifyDataSetChanged()
    }

    /**
     * The view type numbers match getItemViewType: 1 inflates the plain note layout, 3 the ad
     * layout, and every other value the checklist layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            1 -> {
                val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NoteViewHolder(binding)
            }

            3 -> {
                val binding = AdLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                AdViewHolder(binding)
            }


            else -> {
                val binding = CheckListLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                NoteViewHolderRecyler(binding)
            }
        }

    }

    override fun getItemCount(): Int {
        Log.d("MyNote", " "+dataNotes.size)
        return dataNotes.size
    }

    /**
     * A null checklist is not empty, so it returns 0 and the note is bound with the checklist
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataNotes[position]
        Log.d("checklist123", "getItemViewType  "+data.checklist)

        // An empty checklist is shown as a plain note; anything else uses the checklist layout
        return if (data.checklist?.isEmpty() == true){
            Log.d("checklist", "getItemViewType: 1 returned")
            1
        }
        else{
            Log.d("checklist", "getItemViewType: 0 returned")
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val allNotes = dataNotes[position]
        Log.d("DataNotes", "onBindViewHolder: "+allNotes)


        // Each bind builds a new AdLoader and requests a fresh native ad. When the ad arrives, the
        // template view is inflated, filled, and swapped in for any earlier child of
        // nativeTemplateView.
        if (holder is AdViewHolder) {
            // The holder's context is cast to AppCompatActivity to get a layout inflater, so this
            // branch needs the list to be hosted in such an activity.
            val builder = AdLoader.Builder(
                holder.itemView.context,
                "YOUR_NATIVE_AD_UNIT_ID"
            )
                .forNativeAd { ad ->
                    val adView = (holder.itemView.context
                            as AppCompatActivity).layoutInflater.inflate(
                        R.layout.gnt_small_template_view,
                        null
                    ) as NativeAdView
                    populateUnifiedNativeAdView(ad, adView)

                    holder.binding.nativeTemplateView.removeAllViews()
                    holder.binding.nativeTemplateView.addView(adView)
                    Log.d("ads", "onBindViewHolder: "+ad.body)
                    Log.d("ads", "onBindViewHolder: "+ad.headline)
                    Log.d("ads", "onBindViewHolder: "+ad.advertiser)
                    Log.d("ads", "onBindViewHolder: "+ad.price)



                }

                .withAdListener(object : AdListener() {

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("error", "onAdFailedToLoad: "+adError.message)


                    }
                })
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()

            builder.loadAd(AdRequest.Builder().build())

        }
        else if(holder is NoteViewHolderRecyler){
            val changeDate = DateChange()
            // If the note's checklist is null, childList is null and the nested RecyclerView is
            // left with no adapter.
            val childList = allNotes.checklist?.let {
                ChildAdapter(it, true, false, NoteId = allNotes.id, context = holder.itemView.context, oneline = true)
            }

            holder.binding.apply {
                this.checkListRv.adapter = childList
                this.textViewTitleCheck.text = allNotes.title
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so textColor and color must be valid colour strings such as "#FF0000".
                this.textViewTitleCheck.setTextColor(Color.parseColor(allNotes.textColor))
                this.tvDateCkeck.text = changeDate.changeFormatDate(allNotes.date)
                this.divider.setBackgroundColor(Color.parseColor(allNotes.color))
                // The card background uses the colour blended 80% towards white, a much paler tint
                // than the 40% used for plain notes.
                this.cardViewItem.setCardBackgroundColor(Color.parseColor(lightColorMaker(allNotes.color)))
            }

            // The inner views cons and goInside each get their own listener, so a tap on either
            // opens the same note as a tap on the card.
            holder.binding.cons.setOnClickListener {
                listener.onItemClicked(allNotes)
            }
            holder.binding.goInside.setOnClickListener {
                Log.d("childadapter", "onBindViewHolder:onclick ")
                listener.onItemClicked(allNotes)
            }
            holder.itemView.setOnClickListener{
                listener.onItemClicked(allNotes)
            }
            holder.binding.root.setOnClickListener {
                listener.onItemClicked(allNotes)
            }
        }
        else if(holder is NoteViewHolder){
            // The string "x" in imageUri means the note has no image. Any other value is parsed as
            // a Uri and loaded with Glide.
            if (allNotes.imageUri != "x"){
                Log.d("MyNote", "inside if ")
                Log.d("XCXC", "I am inside image uri")
                // With DiskCacheStrategy.ALL, Glide caches both the original data and the
                // transformed image on disk, so rebinding a scrolled-back row can skip a full
                // decode.
                val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                // The image branch hides the divider, the title, date and body, and shows the
                // image alone.
                holder.binding.divider.visibility = View.GONE
                holder.binding.textViewTitle.visibility = View.GONE
                holder.binding.tvDate.visibility = View.GONE
                holder.binding.textViewBody.visibility = View.GONE
                Glide.with(holder.itemView.context)
                    .load(Uri.parse(allNotes.imageUri))
                    .apply(options)
                    .into(holder.binding.imgNote)
                holder.binding.imgNote.visibility = View.VISIBLE
                holder.itemView.setOnClickListener{
                    listener.onItemClicked(allNotes)
                }
            }
        else{
            Log.d("MyNote", "inside else ")
                // The views are set here because a recycled holder may have been changed for an
                // image note.
                holder.binding.imgNote.visibility = View.GONE
                holder.binding.divider.visibility = View.VISIBLE
                holder.binding.textViewTitle.visibility = View.VISIBLE
                holder.binding.tvDate.visibility = View.VISIBLE
                holder.binding.textViewBody.visibility = View.VISIBLE
                holder.binding.textViewBody.setTextColor(Color.parseColor(allNotes.textColor))
                val changeDate = DateChange()
                holder.binding.textViewTitle.text = allNotes.title
                holder.binding.tvDate.text = changeDate.changeFormatDate(allNotes.date)
                holder.binding.textViewBody.text = allNotes.body
                holder.itemView.setOnClickListener{
                    listener.onItemClicked(allNotes)
                }

                holder.binding.divider.setBackgroundColor(Color.parseColor(allNotes.color))
                // Plain note cards are tinted with a 40% blend towards white.
                holder.binding.cardViewItem.setCardBackgroundColor(Color.parseColor(lightColorMakerHalf(allNotes.color)))
                Log.d("XCXC", "onBindViewHolder: "+allNotes.color)
            }
        }

    }
    /**
     * Blends the colour 80% towards white and returns it as six hex digits without alpha. For
     * example, "#FF0000" keeps red at 255 and raises green and blue to 0×0.2 + 255×0.8 = 204,
     * giving "#FFCCCC".
     */
    private fun lightColorMaker(colorStr: String):String{
        val c = Color.parseColor(colorStr)
        val resultColor = ColorUtils.blendARGB(c, Color.WHITE, 0.80f)
        // Masking with 0xFFFFFF drops the alpha byte, so %06X always prints exactly six digits.
        return String.format("#%06X", 0xFFFFFF and resultColor)
    }

    /**
     * Works like lightColorMaker with a 0.40 ratio. For example, "#FF0000" gives green and blue of
     * 255×0.4 = 102, which is "#FF6666".
     */
    private fun lightColorMakerHalf(colorStr: String):String{
        val c = Color.parseColor(colorStr)
        val resultColor = ColorUtils.blendARGB(c, Color.WHITE, 0.40f)
        return String.format("#%06X", 0xFFFFFF and resultColor)
    }


    class NoteViewHolderRecyler(val binding: CheckListLayoutBinding): RecyclerView.ViewHolder(binding.root)
    class NoteViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
    class AdViewHolder(val binding: AdLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Fills the inflated template from the ad's assets. Optional assets that are missing are
     * hidden: INVISIBLE keeps their space in the layout, while the icon uses GONE to collapse it.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        // The headline and mediaContent are guaranteed to be in every native ad.
        adView.findViewById<TextView>(R.id.primary).text = nativeAd.headline
        adView.mediaView?.setMediaContent(nativeAd.mediaContent)

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        /**
         * Called after the asset views are filled, so the ad is registered with the completed
         * view.
         */
        adView.setNativeAd(nativeAd)
    }

    /**
     * Implemented by the screen hosting the list. It receives the note whose row, or checklist
     * inner view, was tapped.
     */
    interface NoteListener{
        fun onItemClicked(note: Note)
    }

    fun setOnClicked(listener: NoteListener){
        this.listener = listener
    }
}
