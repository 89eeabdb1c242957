package io.qualator.sdk.views.UIComponents;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.SearchView;

/**
 * Plain SearchView subclass that adds no behavior.
 */
public class AFSearchView extends SearchView {
	public AFSearchView(Context context) {
        super(context);
    }

    public AFSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(21)
    public AFSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public AFSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
