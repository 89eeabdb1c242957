/*
 * Wraps one child in a vertical scroll container and passes scope and parent links down to it.
 * Binding a scope forwards it to the child when that child is a flex layout. Linking a parent
 * gives a flex, static list or list child a new weak reference to the same flex layout, then
 * registers the child with that parent.
 */
package io.qualator.sdk.views.UIComponents;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import io.qualator.sdk.views.UIComponents.data.Scope;

import java.lang.ref.WeakReference;

public class AFScrollView extends ScrollView {

	private Scope scope;
	private WeakReference<AFFlexBoxLayout> parentFlexView;

	public AFScrollView (Context context) {
		super(context);
	}

	public AFScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AFScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
	public AFScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void setScope(Scope _scope) {
		try {
			// A missing child or a child of another type throws here and is swallowed, so the
			// scope is still stored below.
			AFFlexBoxLayout subFlex = (AFFlexBoxLayout) this.getChildAt(0);
			subFlex.setScope(_scope);
		}
		catch (Exception e) {}

		scope = _scope;
	}

	public Scope getScope() {
		return scope;
	}

	public void setParentFlexView(WeakReference<AFFlexBoxLayout> parentFlexView) {
		this.parentFlexView = parentFlexView;
		View child = getChildAt(0);
		if (child instanceof AFFlexBoxLayout) {
			((AFFlexBoxLayout) child).setParentFlexView(
					new WeakReference<AFFlexBoxLayout>(this.parentFlexView.get()));
		} else if (child instanceof AFStaticListView) {
			((AFStaticListView) child).setParentFlexView(
					new WeakReference<AFFlexBoxLayout>(this.parentFlexView.get()));
		} else if (child instanceof AFListView) {
			((AFListView) child).setParentFlexView(
					new WeakReference<AFFlexBoxLayout>(this.parentFlexView.get()));
		}
		// The parent must still be reachable here. The child is registered whatever its type,
		// after its own link is set.
		parentFlexView.get().addSubView(child);
	}

	public WeakReference<AFFlexBoxLayout> getParentFlexView() {
		return parentFlexView;
	}
}
