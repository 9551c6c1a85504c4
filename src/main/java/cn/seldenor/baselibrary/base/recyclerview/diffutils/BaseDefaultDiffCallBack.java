package cn.seldenor.baselibrary.base.recyclerview.diffutils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * @Desc: RV的通用的diff对比
 */
public abstract class BaseDefaultDiffCallBack<T> extends DiffUtil.Callback {

        /**
         * Both lists must be set, by the constructor or the setters, before DiffUtil runs. The
         * no-arg constructor leaves them null, so the size methods would throw until then.
         */
        public List<T> oldList;
        public List<T> newList;

        public BaseDefaultDiffCallBack(@NonNull List<T> oldList, @NonNull List<T> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        public BaseDefaultDiffCallBack() {
        }

        public void setNewList(@NonNull List<T> newList) {
            this.newList = newList;
        }

        public void setOldList(@NonNull List<T> oldList) {
            this.oldList = oldList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        // 检测2个item是否是同一个item
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity is delegated to isItemSame, so subclasses put the "same item" check
            // there.
            return isItemSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        //检测2个item的内容是否一样，比较方法会被执行，当 areItemsTheSame 返回为true 的时候
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Content equality is delegated to isContentSame. DiffUtil only asks this for pairs that
            // areItemsTheSame accepted.
            return isContentSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        public abstract boolean isContentSame(T oldItem, T newItem);

        public abstract boolean isItemSame(T oldItem, T newItem);

}
