/*
 * Keeps a RecyclerView adapter's items in a PagedList and turns every change into adapter
 * notifications. Direct edits notify at once through the PagedList callback. submitList instead
 * computes a DiffUtil result on a static pool shared by all helpers and applies it on the main
 * thread by swapping in a fresh PagedList. pendingUpdateCount works as a generation number, so
 * only the newest submission's result is applied.
 */
package cn.seldenor.baselibrary.base.recyclerview.diffutils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.seldenor.recyclerview.diff.DiffCallback;

import app.log.Logger;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>diff 的帮手类</p>
 */
public class DiffAdapterHelper<T> implements LifecycleObserver {

    public static final String THREAD_NAME = "diff_compute_thread";
    /**
     * Shared by every helper instance; submitList replaces it for all of them when it finds it
     * shut down.
     */
    public static ExecutorService executor;
    public static final int KEEP_ALIVE_SECONDS = 30;
    public static final int CORE_POOL_SIZE;
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int MAX_POOL_SIZE;
    /**
     * Results are posted with the posting helper as token, so onDestroy removes only that helper's
     * pending results.
     */
    public static Handler mainHandler;
    public RecyclerView.Adapter adapter;
    public PagedList<T> list;
    /**
     * Generation counter: each diff request takes the incremented value, and any later increment
     * (submit, empty submit, onDestroy) makes that request's result stale.
     */
    public int pendingUpdateCount;
    private DiffCallback<T> itemCallback;

    static {
        // Always 2: with 8 CPUs min(7, 2) = 2, and with 1 CPU min(0, 2) = 0 is raised to 2.
        CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 2));
        MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
        Logger.logError("线程池-初始化线程池");
        executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new ComputeThreadFactory()
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }


    public DiffAdapterHelper(@NonNull RecyclerView.Adapter adapter, @NonNull DiffCallback<T> callback) {
        this.adapter = adapter;
        this.itemCallback = callback;
        this.list = new PagedList<>();
        registerCallback();
    }


    private PagedList<T> toPagedList(@NonNull List<T> data) {
        PagedList<T> pagedList = new PagedList<>();
        pagedList.addAll(data);
        return pagedList;
    }

    /**
     * Adapts the item-level DiffCallback to DiffUtil over the given lists, which are read later on
     * an executor thread.
     */
    private BaseDefaultDiffCallBack<T> newDiffCallBack(DiffCallback<T> callback, List<T> oldList, List<T> newList) {
        return new BaseDefaultDiffCallBack<T>(oldList, newList) {

            @Override
            public boolean isItemSame(T oldItem, T newItem) {
                return callback.areItemsTheSame(oldItem, newItem);
            }

            @Override
            public boolean isContentSame(T oldItem, T newItem) {
                return callback.areContentsTheSame(oldItem, newItem);
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                // Positions past either list's end yield no payload instead of throwing.
                if (oldItemPosition > oldList.size() - 1 || newItemPosition > newList.size() - 1) {
                    return null;
                }
                return callback.getChangePayload(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        };
    }

    /**
     * Must run for each new PagedList, since a fresh list has no callback and would change
     * silently.
     */
    private void registerCallback() {
        this.list.setCallback(new PagedList.Callback() {

            /**
             *  当通过PagedList 的add和addAll 方法添加数据后会回调该方法，然后刷新RecyclerView.Adapter中对应的
             *  notifyItemRangeInserted方法
             */
            @Override
            public void onInserted(int position, int count) {
                DiffAdapterHelper.this.adapter.notifyItemRangeInserted(position, count);
                DiffAdapterHelper.this.adapter.notifyItemRangeChanged(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                DiffAdapterHelper.this.adapter.notifyItemRangeRemoved(position, count);
                DiffAdapterHelper.this.adapter.notifyItemRangeChanged(position, count);
            }
        });
    }

    public void appendItems(@NonNull List<T> dataList) {
        if (dataList.size() <= 0) return;

        this.list.addAll(dataList);
    }

    public void clear() {
        this.list.clear();
    }

    public void recreateExecutor() {
        executor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                new ComputeThreadFactory()
        );
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Read-only view of the current PagedList; applying a diff points the field at a new list, so
     * views taken earlier keep the old items.
     */
    public List<T> getItems() {
        return Collections.unmodifiableList(list);
    }

    public int getSize() {
        if (list == null) return 0;
        return list.size();
    }

    public T getItem(int position) {
        if (position > list.size() - 1)
            throw new IndexOutOfBoundsException("index out of list size");
        return list.get(position);
    }

    /**
     * Notifications for this and the next two methods come from the PagedList callback, not from
     * this class.
     */
    public void addItem(T data, int position) {
        this.list.add(position, data);
    }

    public void addItems(List<T> data, int position) {
        list.addAll(position, data);
    }

    public void removeItem(int position) {
        this.list.remove(position);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        Logger.logError("线程池-销毁线程池");
        // This drops this helper's pending main-thread posts, including diff results not yet
        // applied.
        mainHandler.removeCallbacksAndMessages(this);
        // Diffs of this helper still computing on the shared pool are discarded when they finish.
        pendingUpdateCount++;
    }

    /**
     * The second argument acts as a count: removeRange(2, 3) removes positions 2, 3 and 4 and
     * reports onRemoved(2, 3).
     */
    public void removeRange(int start, int end) {
        list.removeRange(start, end + start);
    }

    /**
     * 提交数据并计算差异
     */
    public void submitList(@NonNull List<T> data) {
        //用新的数据替换所有的旧数据后进行diff计算
        if (list.size() <= 0)
            appendItems(data);
        else {
            // An empty submission clears without diffing and bumps the counter so an in-flight
            // diff cannot refill the list.
            if (data.size() <= 0) {
                pendingUpdateCount++;
                clear();
                return;
            }
            int requestId = ++pendingUpdateCount;
            PagedList<T> pagedList = this.list;
            List<T> newData = data;
            // The executor may have been shut down elsewhere. execute() on a
            // shut-down pool would reject the task.
            if (executor.isShutdown()) {
                Logger.logError("线程池-重建线程池");
                recreateExecutor();
            }
            BaseDefaultDiffCallBack<T> requestCallBack = newDiffCallBack(itemCallback, pagedList, newData);

            DiffAdapterHelper.executor.execute(() -> {
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(requestCallBack);
                mainHandler.postAtTime(() -> {
                    // A newer submit, an empty submit or onDestroy changed the counter, so this
                    // result is dropped; two quick submits take ids 1 and 2, and only 2 applies.
                    if (pendingUpdateCount != requestId) {
                        return;
                    }
                    // The list is replaced before dispatching so an adapter reading sizes from
                    // this helper already sees the new count; registerCallback follows because the
                    // copy has no callback.
                    list = toPagedList(newData);
                    registerCallback();
                    result.dispatchUpdatesTo(adapter);
                }, DiffAdapterHelper.this, SystemClock.uptimeMillis());
            });
        }
    }

    /**
     * PagedList does not override set, so the change is notified here with the payload string.
     */
    public void updateItem(T t, final int position) {
        list.set(position, t);
        adapter.notifyItemChanged(position, "payloadUpdate");
    }

    /**
     * Overwrites consecutive positions and sends one ranged change: position 4 with 3 items sets
     * 4, 5, 6 and notifies (4, 3).
     */
    public void updateItems(int position, List<T> newData) {
        if (newData == null || newData.isEmpty()) return;
        for (int index = 0; index < newData.size(); index++) {
            list.set(position + index, newData.get(index));
        }
        adapter.notifyItemRangeChanged(position, newData.size(), "payloadUpdate");
    }


    /**
     * Daemon threads, all sharing one name, so the pool does not keep the process alive.
     */
    public static class ComputeThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, THREAD_NAME);
            thread.setDaemon(true);
            return thread;
        }
    }
}
