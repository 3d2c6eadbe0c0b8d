/*
 * Applies an ItemMusicModel to a loop cell. The constructor maps three slots, root, picture and
 * name, all found by their layout tags because no view is looked up by id. setData, or setVariable
 * with id 1, stores the model and sets flag 0x1. invalidateAll sets 0x2. executeBindings takes and
 * clears both flags under the lock before writing to the views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevex.beatmaker.sound.data.model.ItemMusicModel;
import com.cynevex.beatmaker.sound.utils.BindingAdapterKt;

/**
 * Binds an ItemMusicModel into a loop cell: the ticked or plain picture through setOpacity,
 * and data.name.
 */
public class ItemIconAudioBindingImpl extends ItemIconAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id map, mapBindings finds every view by its layout tag. The constructor clears those
    // tags afterwards.
    sViewsWithIds = null;
  }

  public ItemIconAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: ctlItem 0, imvItem 1 and tvName 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemIconAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // All three tags are cleared, because each view was found through one.
    this.ctlItem.setTag(null);
    this.imvItem.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the first pass run without a model. executeBindings tests 0x3, so either bit
        // triggers the update.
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
      setData((ItemMusicModel) variable);
    }
    else {
      // Only id 1 is known. Other ids return false and change nothing.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemMusicModel Data) {
    // Stores the model, then ORs in 0x1. Flags become 0x3 if the initial 0x2 is still pending, or
    // 0x1 after a pass has cleared it.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear that property 1 changed, then the rebind is scheduled.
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
      // Taking and zeroing the flags together means a setData during this pass sets a new bit and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String dataName = null;
    ItemMusicModel data = mData;
    // For example, 0x1 from setData gives 0x1 & 0x3 = 1, so the name is read when the model is
    // non-null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // setOpacity takes a non-null model, so the picture is left as it is while
      // data is null.
      if (data != null) {
        BindingAdapterKt.setOpacity(this.imvItem, data);
      }
      // A null model gives a null name, which clears the text while the picture keeps its last
      // state.
      TextViewBindingAdapter.setText(this.tvName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
