package com.selvelor.selvelor_new.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A text that shows its first few lines, ending in an ellipsis, until a tap expands it to all of them. */
public class ExpandableTextViewUtil extends TextView implements View.OnClickListener {
    private static final int COLLAPSED_LINES = 3;

    /**
     * There is only this constructor, so the view can be built only with attributes, such as from
     * a layout.
     */
    public ExpandableTextViewUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Ellipsize is cleared along with the line limit so the whole text shows. Nothing
        // collapses it again.
        setEllipsize(null);
        setMaxLines(Integer.MAX_VALUE);
    }
}
