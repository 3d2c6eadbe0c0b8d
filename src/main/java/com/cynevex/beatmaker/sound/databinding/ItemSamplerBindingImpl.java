/*
 * Maps the item_sampler view tree into a four-slot array, keeps one background image private, and
 * on each rebind passes the model's id to the setBG adapter. mDirtyFlags is shared under
 * synchronized(this). Bit 0x1 marks a setData call and bit 0x2 a full rebind. setData and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits, then
 * binds.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.SamplerModel;
import com.cynevex.beatmaker.sound.utils.BindingAdapterKt;

public class ItemSamplerBindingImpl extends ItemSamplerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The card and the inner container take slots 2 and 3; slot 0 is the root and slot 1 the
    // background image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv, 2);
    sViewsWithIds.put(R.id.ctlItem, 3);
  }
  // views
  @NonNull
  private final AppCompatImageView imvBackground;

  public ItemSamplerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length, one slot per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSamplerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root at slot 0 becomes ctlItemMain, while ctlItem is the inner container at slot 3.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (CardView) bindings[2]
        );
    this.ctlItemMain.setTag(null);
    // Clears the tag that marked this view for mapBindings once it is held in a field.
    this.imvBackground = (AppCompatImageView) bindings[1];
    this.imvBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 outright, since a full rebind covers every binding.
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
    // 1 is the binding variable id of data
    if (1 == variableId) {
      setData((SamplerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable SamplerModel Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps any pending 0x2 while adding the setData bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Copying and clearing under the lock makes a setData during binding set a fresh bit and
      // trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int dataId = 0;
    SamplerModel data = mData;
    // Mask 0x3 accepts either bit: 0x1 after setData and 0x2 after construction both lead to
    // binding.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model dataId keeps its default 0, so setBG receives 0 rather than being
        // skipped.
        if (data != null) {
          // read data.id
          dataId = data.getId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Only the id reaches the adapter, not the model.
      BindingAdapterKt.setBG(this.imvBackground, dataId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
