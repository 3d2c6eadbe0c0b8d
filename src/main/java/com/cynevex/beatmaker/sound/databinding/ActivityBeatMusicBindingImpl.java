/*
 * Builds the activity_beat_music binding by locating its views once, at construction. The public
 * constructor calls mapBindings, which walks the view tree into a 15-slot array: slot 0 is the
 * root, and slots 1 to 14 are the views whose ids are listed in sViewsWithIds. The private
 * constructor then casts those slots into the parent's fields. There are no variables or
 * observable fields, so the dirty-flag methods only keep ViewDataBinding's request-and-clear cycle
 * working.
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

/**
 * The layout has no variables, so binding only finds the views.
 */
public class ActivityBeatMusicBindingImpl extends ActivityBeatMusicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each slot number must be unique, below the 15 passed to mapBindings, and match the cast in
    // the private constructor. For example, R.id.btnPlay goes to slot 13, which becomes the
    // btnPlay argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imvBack, 1);
    sViewsWithIds.put(R.id.tvTimeRecord, 2);
    sViewsWithIds.put(R.id.imvRecord, 3);
    sViewsWithIds.put(R.id.imvMicro, 4);
    sViewsWithIds.put(R.id.imvLoop, 5);
    sViewsWithIds.put(R.id.imvMix, 6);
    sViewsWithIds.put(R.id.imvPad, 7);
    sViewsWithIds.put(R.id.ctlSuccess, 8);
    sViewsWithIds.put(R.id.imvBack2, 9);
    sViewsWithIds.put(R.id.imvHome, 10);
    sViewsWithIds.put(R.id.tvFileName, 11);
    sViewsWithIds.put(R.id.tvFilePath, 12);
    sViewsWithIds.put(R.id.btnPlay, 13);
    sViewsWithIds.put(R.id.btnShare, 14);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityBeatMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityBeatMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order, so the
    // indices jump around: btnShare comes from slot 14 and ctlSuccess from slot 8.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[13]
        , (AppCompatTextView) bindings[14]
        , (ConstraintLayout) bindings[8]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag by which mapBindings identified the root; setRootTag then stores this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the single flag this binding uses, replacing the all-ones starting
        // value of mDirtyFlags.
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
