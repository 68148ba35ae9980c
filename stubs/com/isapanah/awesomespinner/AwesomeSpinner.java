// Stand-in for AwesomeSpinner (not served by the registry): a view usable in layouts that holds a
// platform Spinner. It takes an ArrayAdapter of strings and reports each item the user picks, with
// its position, through setOnSpinnerItemClickListener (not the first item the Spinner shows by itself).
package com.isapanah.awesomespinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

public class AwesomeSpinner extends FrameLayout {

    private final Spinner spinner;
    private ArrayAdapter<String> adapter;
    private int shownPosition = AdapterView.INVALID_POSITION;

    public AwesomeSpinner(Context context) {
        this(context, null);
    }

    public AwesomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new Spinner(context);
        addView(spinner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(ArrayAdapter<String> adapter) {
        this.adapter = adapter;
        spinner.setAdapter(adapter);
        shownPosition = spinner.getSelectedItemPosition();
    }

    public void setOnSpinnerItemClickListener(OnSpinnerItemClickListener listener) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == shownPosition) {
                    return;
                }
                shownPosition = position;
                listener.onItemSelected(position, adapter.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public interface OnSpinnerItemClickListener {
        void onItemSelected(int position, String itemAtPosition);
    }
}
