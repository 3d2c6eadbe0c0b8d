/*
 * Maps the item_playlist view tree into a six-slot array and passes the views to the base class.
 * No expressions are bound, so a rebind only clears the dirty flag. mDirtyFlags is guarded by
 * synchronized(this). It starts with all bits set and is narrowed to 0x1 by invalidateAll in the
 * constructor. executeBindings then sets it to zero.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id gets a fixed slot from 1 to 5; slot 0 is the root, which is why mapBindings is given
    // length 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imv1, 1);
    sViewsWithIds.put(R.id.tvNameSong, 2);
    sViewsWithIds.put(R.id.tvArtist, 3);
    sViewsWithIds.put(R.id.tvDuration, 4);
    sViewsWithIds.put(R.id.imvDelete, 5);
  }

  public ItemPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by index, not type: slot 1 is the first image, slot 5 the delete image, and
    // slots 3, 4 and 2 fill the three text parameters in the order the base constructor lists
    // them.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the tag mapBindings used to find the root container.
    this.ctlItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for a full rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings zeroes the flags, for example right after construction, when
        // they are 0x1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so nothing outside invalidateAll marks this binding dirty.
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
