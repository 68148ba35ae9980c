@file:JvmName("AwesomeDialogKt")

package com.example.awesomedialog

import android.graphics.Typeface
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * @param title Heading for alert dialog
 * @param fontStyle pass desired font like: ResourcesCompat.getFont(this, R.font.rubik_regular)
 * @param titleColor Pass color int like: resources.getColor(R.color.purple)
 */
fun AlertDialog.title(title: String, fontStyle: Typeface? = null, titleColor: Int = 0): AlertDialog {
    // Every setter assumes the dialog is already showing; a missing view makes the !! throw.
    findViewById<TextView>(R.id.title)!!.text = title.trim()
    if (fontStyle != null) findViewById<TextView>(R.id.title)!!.typeface = fontStyle
    // Zero stands for "no colour passed", so a fully transparent colour int of 0 can never be
    // applied.
    if (titleColor != 0) findViewById<TextView>(R.id.title)!!.setTextColor(titleColor)
    show(findViewById<TextView>(R.id.title)!!)
    return this
}

/**
 * @param dialogBackgroundColor Pass color drawable like: R.drawable.background_designs
 */
fun AlertDialog.background(dialogBackgroundColor: Int? = null): AlertDialog {
    if (dialogBackgroundColor != null) findViewById<ConstraintLayout>(R.id.mainLayout)!!.setBackgroundResource(dialogBackgroundColor)
    return this
}

/**
 * @param position Dialog position can either be at the bottom or center of the screen
 */
fun AlertDialog.position(position: AwesomeDialog.POSITIONS = AwesomeDialog.POSITIONS.BOTTOM): AlertDialog {
    val mainLayout = findViewById<ConstraintLayout>(R.id.mainLayout)!!
    // The cast requires mainLayout's parent to be a RelativeLayout; any other parent throws
    // ClassCastException.
    val params = mainLayout.layoutParams as RelativeLayout.LayoutParams
    // Rules are only added, never removed, so calling position twice with different values leaves
    // both rules set.
    if (position == AwesomeDialog.POSITIONS.CENTER) params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
    else if (position == AwesomeDialog.POSITIONS.BOTTOM) params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    // Assigning layoutParams again requests a new layout pass so the added rule takes effect.
    findViewById<ConstraintLayout>(R.id.mainLayout)!!.layoutParams = params
    return this
}

/**
 * @param body Subheading for alert dialog
 * @param fontStyle pass desired font like: ResourcesCompat.getFont(this, R.font.rubik_regular)
 * @param color Pass color int like: resources.getColor(R.color.purple)
 */
fun AlertDialog.body(body: String, fontStyle: Typeface? = null, color: Int = 0): AlertDialog {
    findViewById<TextView>(R.id.subHeading)!!.text = body.trim()
    show(findViewById<TextView>(R.id.subHeading)!!)
    if (fontStyle != null) findViewById<TextView>(R.id.subHeading)!!.typeface = fontStyle
    if (color != 0) findViewById<TextView>(R.id.subHeading)!!.setTextColor(color)
    return this
}

/**
 * @param icon Pass drawable like: R.drawable.ic_done
 */
fun AlertDialog.icon(icon: Int, animateIcon: Boolean = false): AlertDialog {
    findViewById<ImageView>(R.id.image)!!.setImageResource(icon)
    show(findViewById<ImageView>(R.id.image)!!)
    // The pulse animation is loaded and started once per call.
    if (animateIcon){
        val animation = AnimationUtils.loadAnimation(context, R.anim.pulse)
        findViewById<ImageView>(R.id.image)!!.startAnimation(animation)
    }
    return this
}

/**
 * @param text Text for positive button
 * @param buttonBackgroundColor Pass color drawable like: R.drawable.background_designs
 * @param textColor Pass color int like: resources.getColor(R.color.purple)
 * @param action Tap action,
 */
fun AlertDialog.onPositive(
    text: String,
    buttonBackgroundColor: Int? = null,
    textColor: Int? = null,
    action: (() -> Unit)? = null
): AlertDialog {
    show(findViewById<TextView>(R.id.yesButton)!!)
    if (buttonBackgroundColor != null) findViewById<TextView>(R.id.yesButton)!!.setBackgroundResource(
        buttonBackgroundColor
    )
    if (textColor != null) findViewById<TextView>(R.id.yesButton)!!.setTextColor(textColor)
    findViewById<TextView>(R.id.yesButton)!!.text = text.trim()
    // Replaces any earlier listener. The dialog is dismissed after the action runs, and also when
    // no action was given.
    findViewById<TextView>(R.id.yesButton)!!.setOnClickListener {
        if (action != null) {
            action()
        }
        this.dismiss()
    }
    return this
}

/**
 * @param text Text for negative button
 * @param buttonBackgroundColor Pass color drawable like: R.drawable.background_designs
 * @param textColor Pass color int like: resources.getColor(R.color.purple)
 * @param action Tap action,
 */
fun AlertDialog.onNegative(
    text: String,
    buttonBackgroundColor: Int? = null,
    textColor: Int? = null,
    action: (() -> Unit)? = null
): AlertDialog {
    show(findViewById<TextView>(R.id.noButton)!!)
    findViewById<TextView>(R.id.noButton)!!.text = text.trim()
    if (textColor != null) findViewById<TextView>(R.id.noButton)!!.setTextColor(textColor)
    if (buttonBackgroundColor
        != null
    ) findViewById<TextView>(R.id.noButton)!!.setBackgroundResource(
        buttonBackgroundColor
    )
    // Same contract as the positive button: the action runs first, then the dialog is dismissed.
    findViewById<TextView>(R.id.noButton)!!.setOnClickListener {
        if (action != null) {
            action()
        }
        this.dismiss()
    }
    return this
}

/**
 * Takes a View, so inside the extensions it does not clash with AlertDialog's own no-argument
 * show().
 */
private fun show(view: View) {
    view.visibility = View.VISIBLE
}
