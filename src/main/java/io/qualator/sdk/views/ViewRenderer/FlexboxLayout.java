/*
 * A LinearLayout that carries two public flags telling LayoutRenderer's stretching pass which of
 * its dimensions to leave alone; both start false, and the divider items each set one of them to
 * true.
 */
package io.qualator.sdk.views.ViewRenderer;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FlexboxLayout extends LinearLayout {
    /**
     * When true, a parent layout without align-items keeps this view's height instead of forcing
     * MATCH_PARENT or WRAP_CONTENT on it.
     */
    public boolean hasFixedHeight=false;
    public boolean hasFixedWidth=false;
    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
