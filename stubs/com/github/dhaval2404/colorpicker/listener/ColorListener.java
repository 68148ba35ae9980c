// Stand-in for dhaval2404 colorpicker (not served by the registry): ColorListener, told the picked
// colour as an int and as the string it was given as.
package com.github.dhaval2404.colorpicker.listener;

public interface ColorListener {
    void onColorSelected(int color, String colorHex);
}
