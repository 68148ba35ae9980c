/*
 * Builds an AlertDialog with a full-screen style and a fixed layout, shows it at once and returns
 * it. The companion stores a LayoutInflater taken from the application context. POSITIONS offers
 * two placements.
 */
package com.example.awesomedialog

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

class AwesomeDialog() {
    companion object {
        private var layoutInflater: LayoutInflater? = null

        fun build(context: Activity): AlertDialog {
            layoutInflater = LayoutInflater.from(context.applicationContext)
            val dialog = AlertDialog.Builder(context, R.style.full_screen_dialog)
                .setView(R.layout.awesome_dilaog)
                .create()
            dialog.show()
            return dialog
        }
    }

    enum class POSITIONS {
        CENTER, BOTTOM
    }
}
