/*
 * Lists languages with their flags and a radio button each, and turns a tap into a saved app
 * language. The checked row comes from the static selctedPos, so it survives adapter instances in
 * the same process; binding checks only the row at that position. A tap maps the row position to a
 * code in language_short, saves the code and position through Library, updates the locale and
 * rebinds every row. When an AdmobAds object was supplied, the first tap of a session also reloads
 * the native ad into the given container, guarded by a static flag on NewAbsWomenApplication.
 */
package notes.notepad.notebook.todolist.lists.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import notes.notepad.notebook.todolist.lists.R;
import notes.notepad.notebook.todolist.lists.utils.AdmobAds;
import notes.notepad.notebook.todolist.lists.utils.Library;
import notes.notepad.notebook.todolist.lists.utils.NewAbsWomenApplication;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    /**
     * -1 means no row is checked until the user taps one.
     */
    public static int selctedPos = -1;

    private String[] arr;
    private Context context;
    RadioButton lastbtn = null;

    private TypedArray lang_flag;
    /**
     * Indexed by adapter position, so arr and lang_flag must list languages in this same order;
     * for example the third row, position 2, maps to "ru".
     */
    String[] language_short = {"en", "zh", "ru", "fr", "es", "ar", "ja", "de", "ko", "pt", "it", "in", "nl"};
    private SharedPreferences.Editor prefsEditor;
    private Library library;
    private String languageToLoad;
    private SharedPreferences launchDataPreferences;
    LinearLayout nativeAdContainer;

    AdmobAds admobAdsObject;

    static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialTextView name;
        RadioButton radioButton;
        private final ImageView img_flag;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.language_name);
            radioButton = itemView.findViewById(R.id.radio_button);
            img_flag = itemView.findViewById(R.id.img_flag);
        }
    }

    /**
     * The saved "languageToLoad" is read here with "en" as default and is replaced on the next
     * tap.
     */
    public LanguageAdapter(String[] arr, TypedArray lang_flag, Context context, LinearLayout linearLayout, AdmobAds admobAdsObject) {
        this.arr = arr;
        this.context = context;
        this.lang_flag = lang_flag;
        library = new Library(context);
        launchDataPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        prefsEditor = launchDataPreferences.edit();
        languageToLoad = launchDataPreferences.getString("languageToLoad", "en");
        nativeAdContainer = linearLayout;
        this.admobAdsObject = admobAdsObject;
    }

    /**
     * Leaves library, nativeAdContainer and admobAdsObject unset; with no AdmobAds object the ad
     * refresh branch in the click handler is skipped.
     */
    public LanguageAdapter(String[] arr, TypedArray lang_flag, Context context) {
        this.arr = arr;
        this.context = context;
        this.lang_flag = lang_flag;
        launchDataPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

    }

    @Override
    public LanguageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_row, viewGroup, false);
        return new LanguageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LanguageAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.name.setText(arr[position]);
        // lang_flag must hold at least as many entries as arr, since the same position indexes
        // both.
        viewHolder.img_flag.setImageDrawable(lang_flag.getDrawable(position));

        // Set explicitly in both cases because holders are recycled and would otherwise keep a
        // previous row's checked state.
        if (position == selctedPos) {
            viewHolder.radioButton.setChecked(true);
        } else {
            viewHolder.radioButton.setChecked(false);
        }


        viewHolder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time rather than taken from the bound position,
                // which can be stale after the list is rebound.
                selctedPos = viewHolder.getAdapterPosition();
                // Unchecks the previously tapped button at once; notifyDataSetChanged below then
                // rebinds all rows from selctedPos.
                if (lastbtn != null) {
                    lastbtn.setChecked(false);
                }
                lastbtn = viewHolder.radioButton;

                languageToLoad = language_short[viewHolder.getAdapterPosition()];

                Log.e("TAG", languageToLoad + viewHolder.getAdapterPosition());
                library.saveBoolean("langnew", true, context);
                // The same position is stored under two keys, e.g. 2 for Russian under both
                // "radiobtnpositionlang" and "radiobtnposition".
                library.saveInt("radiobtnpositionlang", viewHolder.getAdapterPosition(), context);
                library.saveInt("radiobtnposition", viewHolder.getAdapterPosition(), context);
                library.saveString("languageToLoad", languageToLoad, context);
                library.updateLocale(context, languageToLoad);

                // Rebinds every row so only the row at selctedPos stays checked.
                notifyDataSetChanged();

                // Refresh the native ad only once per app session
                if (admobAdsObject!=null){
                    // The flag is static, so after the first refresh in a session further taps
                    // only switch the language.
                    if (!NewAbsWomenApplication.isLanguageNativeRefresed) {
                        admobAdsObject.displayAdmobAdOnLoad_Lang(nativeAdContainer, 5);
                        NewAbsWomenApplication.isLanguageNativeRefresed = true;
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count comes from arr alone, so lang_flag and language_short must each have at least
        // this many entries.
        return arr.length;
    }

}
