// Stand-in for dhaval2404 colorpicker (not served by the registry): MaterialColorPickerDialog, a
// dialog with a grid of square swatches of the given colours. A tap reports that colour's int and its
// string as given, then closes the dialog.
package com.github.dhaval2404.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ScrollView;

import com.github.dhaval2404.colorpicker.listener.ColorListener;
import com.github.dhaval2404.colorpicker.model.ColorShape;

import java.util.ArrayList;
import java.util.List;

public class MaterialColorPickerDialog {

    public static class Builder {
        private final Context context;
        private String title;
        private List<String> colors = new ArrayList<>();
        private ColorListener colorListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /** Swatches are plain squares, the one shape there is. */
        public Builder setColorShape(ColorShape colorShape) {
            // The shape is ignored here; the library draws circle or square swatches as asked.
            return this;
        }

        public Builder setColors(List<String> colors) {
            this.colors = colors;
            return this;
        }

        public Builder setColorListener(ColorListener colorListener) {
            this.colorListener = colorListener;
            return this;
        }

        public void show() {
            float density = context.getResources().getDisplayMetrics().density;
            int size = Math.round(48 * density);
            int margin = Math.round(4 * density);
            GridLayout grid = new GridLayout(context);
            grid.setColumnCount(5);
            grid.setPadding(margin * 4, margin * 4, margin * 4, margin * 4);
            ScrollView scroll = new ScrollView(context);
            scroll.addView(grid);
            AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(scroll).create();
            for (String colorHex : colors) {
                int color = Color.parseColor(colorHex);
                // A thin grey edge keeps white and black swatches visible on any dialog background.
                GradientDrawable square = new GradientDrawable();
                square.setColor(color);
                square.setStroke(Math.max(1, Math.round(density)), Color.GRAY);
                View swatch = new View(context);
                swatch.setBackground(square);
                swatch.setContentDescription(colorHex);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(swatch, params);
                swatch.setOnClickListener(v -> {
                    if (colorListener != null) {
                        colorListener.onColorSelected(color, colorHex);
                    }
                    dialog.dismiss();
                });
            }
            dialog.show();
        }
    }
}
