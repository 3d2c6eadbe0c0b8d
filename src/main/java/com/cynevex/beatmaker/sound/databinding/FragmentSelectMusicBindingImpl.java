/*
 * Finds the views of fragment_select_music for FragmentSelectMusicBinding; no data is bound.
 * mapBindings fills a thirteen-slot array, with the root in slot 0 and twelve views at the slots
 * listed in sViewsWithIds. The private constructor casts these and reorders them into the
 * superclass's alphabetical parameter list, keeping the root in mboundView0. mDirtyFlags, locked
 * on this object, tracks a pending rebind: invalidateAll sets it to bit 0 and requests one, and
 * executeBindings clears it.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cynevex.beatmaker.sound.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The layout has no variables, so binding only finds the root and the twelve id'd views.
 */
public class FragmentSelectMusicBindingImpl extends FragmentSelectMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctlHome, 1);
    sViewsWithIds.put(R.id.imvBack, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.imvSort, 4);
    sViewsWithIds.put(R.id.imvSearch, 5);
    sViewsWithIds.put(R.id.tabLayoutSelectMusic, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.rcvChild, 8);
    sViewsWithIds.put(R.id.ctlSearch, 9);
    sViewsWithIds.put(R.id.imvBack1, 10);
    sViewsWithIds.put(R.id.searchView, 11);
    sViewsWithIds.put(R.id.rcv, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSelectMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: index 12, the largest in sViewsWithIds, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentSelectMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An example of the reordering: ctlHome is slot 1 and goes first, ctlSearch is slot 9 and goes
    // second, and imvBack1 is slot 10 and goes fourth. Each cast throws ClassCastException if the
    // view in the layout is of another type.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (RecyclerView) bindings[12]
        , (RecyclerView) bindings[8]
        , (AppCompatEditText) bindings[11]
        , (TabLayout) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (ViewPager2) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag now that mapBindings has found it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit so the first scheduled pass runs executeBindings.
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
            // True from construction until an executeBindings pass resets the flags.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Every variable id is accepted and reported as set without being stored.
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
