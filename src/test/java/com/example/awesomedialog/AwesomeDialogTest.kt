/*
 * Drives the AwesomeDialog builder inside a Robolectric activity and checks what the dialog shows
 * and does. Each test chains builder calls and ends with onPositive or onNegative. The dialog is
 * already showing when that chain returns, with no separate show call. The tests then look up the
 * library's views by id, read the RelativeLayout rules on mainLayout to check the position, and
 * click one button. Each click must run only that button's lambda and dismiss the dialog.
 */
package com.example.awesomedialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AwesomeDialogTest {
    /**
     * setup() takes the activity through create, start and resume, so the dialog gets a live
     * window to attach to; JUnit makes a new instance per test, so each test gets its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Fails with a NullPointerException if the id is absent, asserts the view is VISIBLE, and
     * returns it so the caller can cast and inspect it further.
     */
    private fun AlertDialog.shown(id: Int): View = findViewById<View>(id)!!.also {
        assertEquals(View.VISIBLE, it.visibility)
    }

    /**
     * Reads the rule stored for one verb in mainLayout's layout params; RelativeLayout.TRUE there
     * means the builder applied that rule.
     */
    private fun AlertDialog.rule(verb: Int) =
        (findViewById<View>(R.id.mainLayout)!!.layoutParams as RelativeLayout.LayoutParams).rules[verb]

    @Test
    fun bottomDialogShowsItsPartsAndPositiveRunsItsActionThenCloses() {
        var deleted = false
        val dialog = AwesomeDialog.build(activity)
            .title(" Delete? ", titleColor = Color.RED)
            .body(" Gone for good. ", color = Color.BLUE)
            .icon(R.drawable.notes, animateIcon = true)
            .position(AwesomeDialog.POSITIONS.BOTTOM)
            .background(R.drawable.background_dialog)
            .onPositive("Yes") { deleted = true }
        assertTrue(dialog.isShowing)
        (dialog.shown(R.id.title) as TextView).run {
            // The title was passed as " Delete? ", so the dialog is expected to trim the padding;
            // the body and the negative button text are checked the same way.
            assertEquals("Delete?", text.toString())
            assertEquals(Color.RED, currentTextColor)
        }
        (dialog.shown(R.id.subHeading) as TextView).run {
            assertEquals("Gone for good.", text.toString())
            assertEquals(Color.BLUE, currentTextColor)
        }
        // animateIcon = true must leave an animation attached to the image view; the second test
        // checks that the default leaves none.
        assertNotNull((dialog.shown(R.id.image) as ImageView).animation)
        assertEquals(RelativeLayout.TRUE, dialog.rule(RelativeLayout.ALIGN_PARENT_BOTTOM))
        assertTrue(dialog.findViewById<View>(R.id.mainLayout)!!.background is GradientDrawable)
        // No onNegative call was made, so the negative button stays GONE.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.noButton)!!.visibility)

        // Clicking must run the positive lambda and then dismiss the dialog.
        dialog.shown(R.id.yesButton).performClick()
        assertTrue(deleted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun centeredDialogWithStillIconAndNegativeRunsItsActionThenCloses() {
        var cancelled = false
        var deleted = false
        val dialog = AwesomeDialog.build(activity)
            .icon(R.drawable.notes)
            .position(AwesomeDialog.POSITIONS.CENTER)
            .onPositive("Yes") { deleted = true }
            .onNegative(" Cancel ", textColor = Color.GREEN) { cancelled = true }
        assertNull(dialog.shown(R.id.image).animation)
        // CENTER must add CENTER_VERTICAL, where BOTTOM added ALIGN_PARENT_BOTTOM.
        assertEquals(RelativeLayout.TRUE, dialog.rule(RelativeLayout.CENTER_VERTICAL))
        val no = dialog.shown(R.id.noButton) as TextView
        assertEquals("Cancel", no.text.toString())
        assertEquals(Color.GREEN, no.currentTextColor)

        no.performClick()
        assertTrue(cancelled)
        // deleted staying false shows that only the negative lambda ran, though a positive one was
        // also set.
        assertFalse(deleted)
        assertFalse(dialog.isShowing)
    }
}
