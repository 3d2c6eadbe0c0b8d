/*
 * Wraps a song row whose seven views are only looked up, with nothing bound, and keeps the rebind
 * flag. The public constructor maps seven slots: the root by its tag and six views by id. The
 * private constructor hands the mapped views to the base class, where they become the public
 * fields. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * lock. A pass only zeroes it.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * Song row with no variables. It only resolves the root and six id'd views.
 */
public class ItemAllSongBindingImpl extends ItemAllSongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots 1 to 6. Their order differs from the base constructor's parameter
    // order, so each cast below names its slot explicitly.
    sViewsWithIds.put(R.id.tvNameSong, 1);
    sViewsWithIds.put(R.id.tvArtist, 2);
    sViewsWithIds.put(R.id.tvDuration, 3);
    sViewsWithIds.put(R.id.llAdd, 4);
    sViewsWithIds.put(R.id.imvAddToPlaylist, 5);
    sViewsWithIds.put(R.id.tvAddToPlaylist, 6);
  }

  public ItemAllSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 plus the six id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAllSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is taken by slot, not by position. For example, bindings[5] becomes
    // imvAddToPlaylist although it is the second argument. Renumbering the puts above means
    // renumbering these indexes too.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the root's lookup tag after mapping. The six id'd views carry no such tag.
    this.ctlItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Narrows the all-set initial flags to the single bit 0x1 and schedules a pass.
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
    // Reports success for any id, since there is no variable to store.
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
