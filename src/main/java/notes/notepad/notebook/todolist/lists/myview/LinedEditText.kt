/*
 * An EditText that draws a horizontal rule under each text line before the text itself is drawn.
 * It reuses one Rect and one Paint across draws, so onDraw allocates nothing.
 */
package notes.notepad.notebook.todolist.lists.myview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class LinedEditText : AppCompatEditText {

    private val mRect: Rect = Rect()
    private val mPaint: Paint = Paint()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    /**
     * The shorter constructors pass the platform editTextStyle, so the view is styled like a
     * normal EditText.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaint.style = Paint.Style.STROKE
        // Opaque, so the rules show.
        mPaint.color = 0xFF8000FF.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        val height = this.height
        val line_height = this.lineHeight
        // Counts the rows that fit in the view. For example, 400 px / 40 px gives 10, so the page
        // looks ruled even when it is empty.
        var count = height / line_height
        if (this.lineCount > count) count = this.lineCount//for long text with scrolling

        val r = this.mRect
        val paint = this.mPaint
        var baseline = this.getLineBounds(0, r)
        for (i in 0 until count) {
            // Draws each rule one pixel below the baseline, so it sits just under the glyphs.
            canvas.drawLine(r.left.toFloat(), (baseline + 1).toFloat(), r.right.toFloat(), (baseline + 1).toFloat(), paint)
            baseline += lineHeight
        }
        // The parent draws last, so the text is painted on top of the rules.
        super.onDraw(canvas)
    }
}
