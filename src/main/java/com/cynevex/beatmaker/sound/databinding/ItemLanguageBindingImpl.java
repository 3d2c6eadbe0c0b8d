/*
 * Implements the language item binding by mapping the item_language view tree into a six-slot
 * array and keeping two image views private. On each rebind it pushes the LanguageModel into three
 * views. State is shared through mDirtyFlags, a bit set guarded by synchronized(this): bit 0x1
 * means the model changed and bit 0x2 means a full rebind. setLanguageModel and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears those bits, then hands the
 * model, or null, and its name to the adapters.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.LanguageModel;
import com.cynevex.beatmaker.sound.utils.BindingAdapterKt;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views with an id but no bound expression get fixed slots 4 and 5; slots 0 to 3 hold the root
    // and the views that carry bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll, 4);
    sViewsWithIds.put(R.id.imv_flag, 5);
  }
  // views
  @NonNull
  private final AppCompatImageView imvBackground;
  @NonNull
  private final AppCompatImageView imvTick;

  public ItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the length of the bindings array, one slot per mapped view at indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ShapeableImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[2]
        );
    // Clears the tags that marked these views for mapBindings, since the array already holds them.
    this.clLanguage.setTag(null);
    this.imvBackground = (AppCompatImageView) bindings[1];
    this.imvBackground.setTag(null);
    this.imvTick = (AppCompatImageView) bindings[3];
    this.imvTick.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Starts from flag 0x2, so the first executeBindings binds every view even if no model is ever
    // set, leaving them in the null-model state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 already covers every binding.
        mDirtyFlags = 0x2L;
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
    // 2 is the binding variable id of languageModel
    if (2 == variableId) {
      setLanguageModel((LanguageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLanguageModel(@Nullable LanguageModel LanguageModel) {
    this.mLanguageModel = LanguageModel;
    synchronized(this) {
      // Bit 0x1 records the model change; OR keeps a pending 0x2 if a full rebind is already
      // queued.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setLanguageModel during binding sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String languageModelName = null;
    LanguageModel languageModel = mLanguageModel;
    // Mask 0x3 accepts either bit: after setLanguageModel the flags are 0x1 and 0x1 & 0x3 = 1,
    // after construction they are 0x2 and 0x2 & 0x3 = 2, so both read the name.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model languageModelName stays null, so the text view is cleared.
        if (languageModel != null) {
          // read languageModel.name
          languageModelName = languageModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both adapters receive the model itself, null included.
      BindingAdapterKt.setBGCV(this.imvBackground, languageModel);
      BindingAdapterKt.setIconTickLanguage(this.imvTick, languageModel);
      TextViewBindingAdapter.setText(this.tvName, languageModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
