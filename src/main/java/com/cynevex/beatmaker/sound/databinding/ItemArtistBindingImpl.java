/*
 * Wraps an artist row with nothing to bind, keeping only the lookups and the rebind flag. The
 * public constructor maps three slots, the root by tag and tvNameSong and tvSize by id. The
 * private constructor passes them to the base class. mDirtyFlags is set by invalidateAll, read by
 * hasPendingBindings and zeroed by executeBindings, each time under the lock.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Artist row with no variables. It only resolves the root and two id'd views.
 */
public class ItemArtistBindingImpl extends ItemArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    // These slot numbers are the indexes that the private constructor casts from, so the two must
    // be changed together.
    sViewsWithIds.put(R.id.tvNameSong, 1);
    sViewsWithIds.put(R.id.tvSize, 2);
  }

  public ItemArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root 0, tvNameSong 1 and tvSize 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed. The views are passed in the same slot order as the base parameters.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // Removes the root's lookup tag now that mapping is done.
    this.ctlItem.setTag(null);
    setRootTag(root);
    // The first pass that this schedules only resets the flag to 0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set, yet nothing is kept, because the layout has no variable.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // no bound expressions; only clear the pending flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
