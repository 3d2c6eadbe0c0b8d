/*
 * Fills a recording row from its FileModel. The constructor maps seven slots: imv3dot by id at
 * slot 6, and the root, play picture, three texts and progress bar by their tags at slots 0 to 5.
 * setData, or setVariable with id 1, stores the model and sets flag 0x1, while invalidateAll sets
 * 0x2. executeBindings takes and clears both flags under the lock, then pushes the model's values
 * to the views.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynevex.beatmaker.sound.R;
import com.cynevex.beatmaker.sound.data.model.FileModel;
import com.cynevex.beatmaker.sound.utils.BindingAdapterKt;

/**
 * Binds a FileModel into a recording row: the play / pause picture, name, size, duration and
 * whether the playback bar shows.
 */
public class ItemAudioBindingImpl extends ItemAudioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only imv3dot is found by id. Slots 0 to 5 are found through their layout tags, which the
    // constructor then clears.
    sViewsWithIds.put(R.id.imv3dot, 6);
  }
  // views
  @NonNull
  private final AppCompatImageView imvPlay;
  @NonNull
  private final AppCompatTextView tvFileName;
  @NonNull
  private final AppCompatTextView tvFileSize;
  @NonNull
  private final AppCompatTextView tvFileDuration;

  public ItemAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: 0 to 5 by tag and 6 for imv3dot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The public views are passed from slots 0, 6 and 5, in the base constructor's parameter
    // order.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[6]
        , (ProgressBar) bindings[5]
        );
    this.ctlItem.setTag(null);
    // The private views come from slots 1 to 4. Each tag is cleared right after mapping.
    this.imvPlay = (AppCompatImageView) bindings[1];
    this.imvPlay.setTag(null);
    this.tvFileName = (AppCompatTextView) bindings[2];
    this.tvFileName.setTag(null);
    this.tvFileSize = (AppCompatTextView) bindings[3];
    this.tvFileSize.setTag(null);
    this.tvFileDuration = (AppCompatTextView) bindings[4];
    this.tvFileDuration.setTag(null);
    this.pbMusic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2, not the data bit, so a pass runs even if setData is never called.
        // executeBindings tests 0x3, which covers both bits.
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
    // Any id other than 1 returns false, and nothing is stored.
    boolean variableSet = true;
    // 1 is the binding variable id of data
    if (1 == variableId) {
      setData((FileModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable FileModel Data) {
    // Stores the model, then ORs in 0x1. Before the first pass, flags read 0x2 | 0x1 = 0x3. After
    // a pass has cleared them, they read 0x1.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 1, then schedules the pass that redraws the row.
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
      // Copying, then zeroing under the lock means a setData during a pass sets a fresh bit and
      // schedules another pass, so that change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    String dataName = null;
    String dataSize = null;
    String dataDuration = null;
    FileModel data = mData;
    // For example, 0x2 from invalidateAll gives 0x2 & 0x3 = 2, so the block runs. With no model,
    // the three strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
          // read data.name
          dataName = data.getName();
          // read data.size
          dataSize = data.getSize();
          // read data.duration
          dataDuration = data.getDuration();
        }
    }
    // Both the model bit and the invalidate bit redraw every view, because the row has only the
    // one variable.
    if ((dirtyFlags & 0x3L) != 0) {
      // Both adapters take a non-null model, so they are skipped while data is null.
      if (data != null) {
        BindingAdapterKt.setImageMusic(this.imvPlay, data);
        BindingAdapterKt.visibilityProgressBar(this.pbMusic, data);
      }
      // A null model leaves null strings here, so the texts are cleared while the picture and bar
      // keep their last state.
      TextViewBindingAdapter.setText(this.tvFileName, dataName);
      TextViewBindingAdapter.setText(this.tvFileSize, dataSize);
      TextViewBindingAdapter.setText(this.tvFileDuration, dataDuration);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
