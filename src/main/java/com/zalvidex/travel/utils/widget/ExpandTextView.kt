/*
 * Keeps the complete text in fullText and rebuilds the displayed text in render from fullText,
 * expanded and textWidth. onMeasure supplies textWidth, and until it does, the whole text shows.
 * lineCountOf lays text out the way the view itself does, which lets render and toggle decide
 * whether collapsing is needed and where to cut. Taps reach toggle either through a whole-view
 * click listener or through a ClickableSpan on the label, depending on click_content_expand.
 */
package com.zalvidex.travel.utils.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zalvidex.travel.R

/**
 * Line limit used when max_line is not set.
 */
private const val MAX_COLLAPSED_LINES = 2

/**
 * A text that, when longer than max_line lines, shows those lines ending in the prefix and the
 * expand label while collapsed, and the whole text followed by the shrink label when expanded.
 * Tapping the label (or the whole text, with click_content_expand) switches between the two and
 * tells the [OnExpandClickListener].
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface OnExpandClickListener {
        fun onExpandClick(view: ExpandTextView, expand: Boolean)
    }

    private val maxLine: Int
    private val prefixText: String
    private val expandText: String
    private val shrinkText: String
    private val specialColor: Int
    private val specialSize: Int
    private val specialBold: Boolean
    private val clickContentExpand: Boolean
    /**
     * The view's own text property holds only the rendered form; fullText is what every re-render
     * starts from.
     */
    private var fullText: CharSequence = ""
    private var expanded = false
    /**
     * Stays 0 until a measure with a definite width; render and lineCountOf both treat 0 as not
     * yet measured.
     */
    private var textWidth = 0
    private var mListener: OnExpandClickListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView, defStyleAttr, 0)
        maxLine = ta.getInt(R.styleable.ExpandTextView_max_line, MAX_COLLAPSED_LINES)
        prefixText = ta.getString(R.styleable.ExpandTextView_expand_prifix_text) ?: "..."
        expandText = ta.getString(R.styleable.ExpandTextView_expand_text) ?: "展开"
        shrinkText = ta.getString(R.styleable.ExpandTextView_shrink_text) ?: "收起"
        specialColor = ta.getColor(R.styleable.ExpandTextView_special_color, Color.parseColor("#28A9AD"))
        specialSize = ta.getDimensionPixelSize(R.styleable.ExpandTextView_special_size, 0)
        specialBold = ta.getBoolean(R.styleable.ExpandTextView_special_bold, false)
        clickContentExpand = ta.getBoolean(R.styleable.ExpandTextView_click_content_expand, false)
        if (ta.hasValue(R.styleable.ExpandTextView_content_color)) {
            setTextColor(ta.getColor(R.styleable.ExpandTextView_content_color, currentTextColor))
        }
        if (ta.hasValue(R.styleable.ExpandTextView_content_size)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(R.styleable.ExpandTextView_content_size, textSize))
        }
        if (ta.getBoolean(R.styleable.ExpandTextView_content_bold, false)) {
            setTypeface(typeface, Typeface.BOLD)
        }
        // current_text takes precedence over the ordinary text attribute, with "" as the final
        // fallback.
        fullText = ta.getString(R.styleable.ExpandTextView_current_text) ?: text ?: ""
        ta.recycle()
        // Transparent highlight keeps a tapped label from being painted with a selection
        // background.
        highlightColor = Color.TRANSPARENT
        if (clickContentExpand) {
            setOnClickListener { toggle() }
        } else {
            // LinkMovementMethod is what lets the label's ClickableSpan receive touches when
            // whole-view clicks are off.
            movementMethod = LinkMovementMethod.getInstance()
        }
        text = fullText
    }

    /**
     * The whole text, however much of it shows.
     */
    var currentText: CharSequence
        get() = fullText
        /**
         * Renamed for the JVM because the generated setter would clash with
         * setCurrentText(CharSequence?).
         */
        @JvmName("assignCurrentText") set(value) = setCurrentText(value)

    /**
     * Shows [text] collapsed.
     */
    fun setCurrentText(text: CharSequence?) {
        fullText = text ?: ""
        // New text always starts collapsed.
        expanded = false
        render()
    }

    fun setContentText(text: CharSequence?) {
        setCurrentText(text)
    }

    fun setOnExpandClickListener(listener: OnExpandClickListener?) {
        mListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width left for text after compound padding, which is also the width StaticLayout wraps
        // to.
        val width = MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight
        // Re-renders only when the width is known and has changed, so repeated measures at the
        // same width do not rebuild the text; UNSPECIFIED gives no usable width.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0 && width != textWidth) {
            textWidth = width
            render()
        }
        // The parent measures after render, so the height reflects the new text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun toggle() {
        // Text within the limit has no label and cannot toggle; before the first measure,
        // lineCountOf returns 0, so taps are ignored.
        if (lineCountOf(fullText) <= maxLine) return
        expanded = !expanded
        render()
        // The listener receives the new state, after the text has been rebuilt.
        mListener?.onExpandClick(this, expanded)
    }

    /**
     * Builds the shown text for the current width; before the first measure it is the whole text.
     */
    private fun render() {
        if (textWidth <= 0 || lineCountOf(fullText) <= maxLine) {
            text = fullText
            return
        }
        if (expanded) {
            text = SpannableStringBuilder(fullText).append(" ").append(label(shrinkText))
            return
        }
        val suffix = SpannableStringBuilder(prefixText).append(label(expandText))
        // Offset just past the last allowed line: with maxLine 2 it is getLineEnd(1), the end of
        // the second wrapped line.
        var end = StaticLayout(fullText, paint, textWidth, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding).getLineEnd(maxLine - 1)
        // Characters are dropped from the end of the last shown line until the suffix fits on it.
        while (end > 0) {
            // Trailing spaces or a newline are trimmed so the suffix joins the cut text directly;
            // a cut ending in "\n" would otherwise push the suffix onto a third line.
            val candidate = SpannableStringBuilder(fullText.subSequence(0, end).trimEnd()).append(suffix)
            if (lineCountOf(candidate) <= maxLine) {
                text = candidate
                return
            }
            end--
        }
        // If no prefix of the text leaves room, only the suffix is shown.
        text = suffix
    }

    private fun lineCountOf(source: CharSequence): Int {
        // Returns 0 while the width is unknown, which callers read as short text.
        if (textWidth <= 0) return 0
        // Uses the view's paint, width, spacing and font padding, so the count matches what is
        // actually drawn.
        return StaticLayout(source, paint, textWidth, Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding).lineCount
    }

    private fun label(label: String): CharSequence {
        val span = SpannableStringBuilder(label)
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        span.setSpan(ForegroundColorSpan(specialColor), 0, label.length, flags)
        // A size of 0 means the label keeps the content's text size.
        if (specialSize > 0) span.setSpan(AbsoluteSizeSpan(specialSize), 0, label.length, flags)
        if (specialBold) span.setSpan(StyleSpan(Typeface.BOLD), 0, label.length, flags)
        // The label is clickable only when whole-view clicks are off; otherwise the view's click
        // listener handles the toggle.
        if (!clickContentExpand) {
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = toggle()

                // Replaces ClickableSpan's default link colour and underline with the label colour
                // and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = specialColor
                    ds.isUnderlineText = false
                }
            }, 0, label.length, flags)
        }
        return span
    }
}
