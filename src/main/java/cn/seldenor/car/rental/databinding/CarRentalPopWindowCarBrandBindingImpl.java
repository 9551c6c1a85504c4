/*
 * Concrete binding for the car brand popup layout. It holds no variables and observes nothing, so
 * its flags only record that the first pass is pending. sViewsWithIds lets mapping find the
 * recycler by id, and executeBindings only clears the flags.
 */
package cn.seldenor.car.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.seldenor.car.rental.BR;
import cn.seldenor.car.rental.R;

/**
 * Binds car_rental_pop_window_car_brand, which has no variables.
 */
public class CarRentalPopWindowCarBrandBindingImpl extends CarRentalPopWindowCarBrandBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps R.id.recycler_car_brand to slot 1, so mapBindings finds the recycler by its id rather
    // than by a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_car_brand, 1);
  }

  // bit n: observable registered as local field n; the top bit: a variable or everything
  private long mDirtyFlags = -1L;

  public CarRentalPopWindowCarBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the recycler at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CarRentalPopWindowCarBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = -1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There are no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After the first pass the flags stay zero, since no observable or variable ever sets a bit.
    if (dirtyFlags == 0) {
      return;
    }

  }
}
