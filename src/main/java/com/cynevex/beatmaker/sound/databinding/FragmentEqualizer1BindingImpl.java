/*
 * Builds a FragmentEqualizer1Binding over a LinearLayout root holding four label and slider pairs.
 * Slots 1 to 8 go label then slider for low, mid, high and gain. The private constructor reorders
 * those slots into the superclass's parameter order. No data flows into the views, so mDirtyFlags
 * is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.ui.view.CustomSeekBar50;

/**
 * The layout has no variables, so binding only finds the root and the eight id'd views.
 */
public class FragmentEqualizer1BindingImpl extends FragmentEqualizer1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, found by its layout tag; the other views are found by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLow, 1);
    sViewsWithIds.put(R.id.sbLow, 2);
    sViewsWithIds.put(R.id.tvMid, 3);
    sViewsWithIds.put(R.id.sbMid, 4);
    sViewsWithIds.put(R.id.tvHigh, 5);
    sViewsWithIds.put(R.id.sbHigh, 6);
    sViewsWithIds.put(R.id.tvGain, 7);
    sViewsWithIds.put(R.id.sbGain, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentEqualizer1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 slots are the root and the eight id'd views. An id missing from the tree leaves its
    // slot null, and the matching cast passes null on.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentEqualizer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, tvLow sits in slot 1 and sbLow in slot 2, and they reach the superclass as its
    // seventh and third views.
    super(bindingComponent, root, 0
        , (SeekBar) bindings[8]
        , (SeekBar) bindings[6]
        , (CustomSeekBar50) bindings[2]
        , (SeekBar) bindings[4]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag that mapBindings matched the root by. setRootTag then ties this binding
    // to the root under a separate tag key.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variables exist, so any id is reported as set and the value is dropped.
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
