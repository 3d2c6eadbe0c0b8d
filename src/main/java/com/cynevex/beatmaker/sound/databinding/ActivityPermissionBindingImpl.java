/*
 * Builds the activity_permission binding. mapBindings fills an eight-slot array where slot 0 is
 * the LinearLayout root and slots 1 to 7 hold the ids in sViewsWithIds, and the private
 * constructor casts those slots into the parent's fields. After tagging the root with this
 * binding, it requests one rebind. executeBindings answers that rebind only by clearing the dirty
 * flag, because the layout has no expressions.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
public class ActivityPermissionBindingImpl extends ActivityPermissionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each slot number must match the index read in the private constructor; for example,
    // btnContinu is slot 6 and native_ads is slot 7.
    sViewsWithIds.put(R.id.textView2, 1);
    sViewsWithIds.put(R.id.rl2, 2);
    sViewsWithIds.put(R.id.swiVibrate2, 3);
    sViewsWithIds.put(R.id.swiVibrate3, 4);
    sViewsWithIds.put(R.id.swiVibrate4, 5);
    sViewsWithIds.put(R.id.btnContinu, 6);
    sViewsWithIds.put(R.id.native_ads, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the parent's parameter order: btnContinu (slot 6), nativeAds (slot 7), rl2
    // (slot 2), the three swiVibrate views (slots 3 to 5) and textView2 (slot 1).
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[6]
        , (FrameLayout) bindings[7]
        , (RelativeLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (AppCompatTextView) bindings[1]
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
    // True from construction until the first executeBindings, since invalidateAll sets bit 0.
    synchronized(this) {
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
