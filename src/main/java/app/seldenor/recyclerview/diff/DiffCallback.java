/*
 * Abstract item-comparison hooks for diffing, whose default change payload is simply the old item.
 */
package app.seldenor.recyclerview.diff;

import androidx.annotation.Nullable;

public abstract class DiffCallback<T> {
    public abstract boolean areItemsTheSame(T oldItem, T newItem);


    public abstract boolean areContentsTheSame(T oldItem, T newItem);


    @Nullable
    public Object getChangePayload(T oldItem, T newItem) {
        return oldItem;
    }
}
