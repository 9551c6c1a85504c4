/*
 * ArrayList that reports structural changes to an optional Callback as (position, count) pairs,
 * which DiffAdapterHelper turns into adapter notifications. Each add and remove overload calls its
 * superclass method first and reports only afterwards. set is not overridden, so replacing an
 * element reports nothing.
 */
package cn.seldenor.baselibrary.base.recyclerview.diffutils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

/**
 * @Desc:将ArrayList 进行包装一下，包装时回调函数等
 */
public class PagedList<T> extends ArrayList<T> {

    /**
     * With no callback set, every change is silent.
     */
    public Callback mCallback;

    public void setCallback(Callback mCallback) {
        this.mCallback = mCallback;
    }

    public Callback getmCallback() {
        return mCallback;
    }

    public interface Callback {
        void onInserted(int position, int count);

        void onRemoved(int position, int count);
    }


    @Override
    public boolean add(T object) {
        // 调用父类的添加方法,即:添加1个对象
        boolean result = super.add(object);

        // 当添加成功后,调用自己的回调函数
        if (result && mCallback != null) {
            // 通知添加发生的位置和该位置下的数据数量
            mCallback.onInserted(this.size() - 1, 1);
        }
        return result;
    }

    /**
     * Start position is the new size minus the count: 2 items onto 3 gives onInserted(3, 2). An
     * empty collection reports nothing because super returns false.
     */
    @Override
    public boolean addAll(@NonNull Collection<? extends T> collection) {
        // 调用父类的添加方法,即:添加1个集合
        boolean result = super.addAll(collection);
        // 当添加成功后,调用自己的回调函数
        if (result && mCallback != null) {
            // 通知添加发生的位置和该位置下的数据数量
            mCallback.onInserted(this.size() - collection.size(), collection.size());
        }
        return result;
    }

    @Override
    public void add(int location, T object) {
        super.add(location, object);
        // Reached only if the insert succeeded, since a bad location throws in super first.
        if (mCallback != null) mCallback.onInserted(location, 1);
    }

    @Override
    public boolean addAll(int location, @NonNull Collection<? extends T> collection) {
        // 调用父类的添加方法,即:从指定位置往集合添加数据
        boolean result = super.addAll(location, collection);

        // 当添加成功后,调用自己的回调函数
        if (result && mCallback != null) {
            // 通知添加发生的位置和该位置下的数据数量
            mCallback.onInserted(location, collection.size());
        }
        return result;
    }

    /**
     * Reports even an empty clear, as onRemoved(0, 0).
     */
    @Override
    public void clear() {
        // 获取当前容器的大小
        int previousSize = this.size();
        // 调用父类的清空方法
        super.clear();
        // 当清空成功后,调用自己的回调函数
        if (mCallback != null) {
            // 通知删除发生的位置和该位置下的数据数量
            mCallback.onRemoved(0, previousSize);
        }
    }

    @Override
    public boolean remove(Object object) {
        // 移除前记下位置,移除后已无法查到
        int index = indexOf(object);
        // 调用父类的移除方法
        boolean result = super.remove(object);
        // 当移除成功后,调用自己的回调函数
        if (result && mCallback != null) {
            // 通知删除发生的位置和该位置下的数据数量
            mCallback.onRemoved(index, 1);
        }
        return result;
    }

    /**
     * Removed positions are not tracked, so the whole old range is reported removed and the
     * survivors reinserted: 5 items minus 2 gives onRemoved(0, 5) then onInserted(0, 3).
     */
    @Override
    public boolean removeAll(@NonNull Collection<?> collection) {
        int previousSize = this.size();
        // 调用父类的移除方法,即:移除指定的集合
        boolean result = super.removeAll(collection);
        // 当移除成功后,调用自己的回调函数
        if (result && mCallback != null) {
            // 通知删除发生的位置和该位置下的数据数量
            mCallback.onRemoved(0, previousSize);
            mCallback.onInserted(0, this.size());
        }
        return result;
    }

    /**
     * super throws for a bad location before anything is reported.
     */
    @Override
    public T remove(int location) {
        // 将被删除的项保存,用于下面返回
        T oldValue = super.remove(location);
        // 当移除成功后,调用自己的回调函数
        if (mCallback != null) {
            // 通知删除发生的位置和该位置下的数据数量
            mCallback.onRemoved(location, 1);
        }
        return oldValue;
    }

    /**
     * Count is toIndex - fromIndex, so (1, 4) reports onRemoved(1, 3).
     */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        if (mCallback != null) {
            // 通知删除发生的位置和该位置下的数据数量
            mCallback.onRemoved(fromIndex, toIndex - fromIndex);
        }
    }

}
