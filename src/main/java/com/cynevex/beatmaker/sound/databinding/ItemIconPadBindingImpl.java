/*
 * Fills one pad cell from an ItemMusicModel through dirty flags: setData sets bit 0x1,
 * invalidateAll sets 0x2, and either bit makes executeBindings read the model and push its picture
 * and name into the views. The flags are read and cleared under the object lock, so a setData that
 * lands during a binding pass starts another pass instead of being lost.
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

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.ItemMusicModel;
import com.cynevex.beatmaker.sound.utils.BindingAdapterKt;

/**
 * Binds an ItemMusicModel into a pad: data.imv as the picture and data.name as the label.
 */
public class ItemIconPadBindingImpl extends ItemIconPadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only ctlItem is looked up by id, into slot 3; slots 0 to 2 hold the root, the picture and
    // the label, which carry binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctlItem, 3);
  }
  // views
  @NonNull
  private final AppCompatImageView imvPad;
  @NonNull
  private final AppCompatTextView tvPadName;

  public ItemIconPadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIconPadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // The binding tags are cleared once the views are resolved, and setRootTag lets the root view
    // lead back to this binding.
    this.ctlItemMain.setTag(null);
    this.imvPad = (AppCompatImageView) bindings[1];
    this.imvPad.setTag(null);
    this.tvPadName = (AppCompatTextView) bindings[2];
    this.tvPadName.setTag(null);
    setRootTag(root);
    // Setting the invalidate-all bit makes the first pass bind whatever model is present,
    // including none.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      // A value that is not an ItemMusicModel fails the cast with a ClassCastException.
      setData((ItemMusicModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable ItemMusicModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is also the id setVariable accepts, so observers and variable setters refer to
    // the same data.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    int dataImv = 0;
    String dataName = null;
    ItemMusicModel data = mData;
    // Mask 0x3 covers both the data bit and the invalidate-all bit. With a null model the defaults
    // stay, so setBG gets 0 and the label text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.imv
          dataImv = data.getImv();
          // read data.name
          dataName = data.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapterKt.setBG(this.imvPad, dataImv);
      TextViewBindingAdapter.setText(this.tvPadName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
