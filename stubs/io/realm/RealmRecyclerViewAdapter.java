// Stand-in for Realm's RealmRecyclerViewAdapter class (realm-android-adapters; in-memory store).
package io.realm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView adapter over stored objects. With autoUpdate on and live {@link RealmResults} as
 * data, each commit that writes their class calls notifyDataSetChanged while the adapter is
 * attached to a RecyclerView, on the committing thread.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<S> {
    private final OrderedRealmCollection<T> data;
    private final boolean autoUpdate;
    private final RealmChangeListener<RealmResults<T>> listener = results -> notifyDataSetChanged();

    /** The stand-in needs no context. */
    public RealmRecyclerViewAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.data = data;
        this.autoUpdate = autoUpdate;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        if (autoUpdate && data instanceof RealmResults) {
            ((RealmResults<T>) data).addChangeListener(listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        if (autoUpdate && data instanceof RealmResults) {
            ((RealmResults<T>) data).removeChangeListener(listener);
        }
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }
}
