/*
 * Connects dialog_rate's root LinearLayout and ten id'd views to DialogRateBinding. mapBindings
 * fills an eleven-slot array using sViewsWithIds, and the constructor casts each slot to its
 * field's type, passes them up, then marks the binding dirty. No variables or observed fields
 * exist, so the single dirty flag is all the state, and it is read and written only inside
 * synchronized blocks.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

/**
 * The layout has no variables, so binding only finds the views.
 */
public class DialogRateBindingImpl extends DialogRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run from 1 to 10 in this table's order and are reused by the casts in the constructor,
    // for example imvStar1 is slot 4 and btnVote is slot 10.
    sViewsWithIds.put(R.id.imvAvtRate, 1);
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.tv2, 3);
    sViewsWithIds.put(R.id.imvStar1, 4);
    sViewsWithIds.put(R.id.imvStar2, 5);
    sViewsWithIds.put(R.id.imvStar3, 6);
    sViewsWithIds.put(R.id.imvStar4, 7);
    sViewsWithIds.put(R.id.imvStar5, 8);
    sViewsWithIds.put(R.id.btnCancal, 9);
    sViewsWithIds.put(R.id.btnVote, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is slot 0 for the root plus the ten ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes btnCancal and btnVote first, so slots 9 and 10 lead. imvAvtRate, the
    // stars, tv1 and tv2 follow in the superclass's parameter order rather than the table's.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Returns true for any id and stores nothing, as the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions to run, so this only clears the dirty flags.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
