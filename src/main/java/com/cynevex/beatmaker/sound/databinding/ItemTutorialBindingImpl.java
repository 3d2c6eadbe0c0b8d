/*
 * Copies a TutorialModel's background, title and text into the image view and the two text views.
 * Changes are recorded in a long bitmask, read and written while synchronized on this. Setting the
 * model sets bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * then copies the mask and clears it under the lock, reads the model and writes the views. A null
 * model gives background 0 and null texts.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTutorialBindingImpl extends ItemTutorialBinding {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-indexed views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings collects 4 views into an array. The private constructor casts them in order:
     * index 0 is the root LinearLayout, 1 the image, 2 and 3 the texts.
     */
    public ItemTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The views' tags are cleared once they are held in fields. setRootTag then stores this
        // binding on root.
        this.imv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        setRootTag(root);
        // Schedules a first full binding, so the views are written even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which is enough because 0x2 alone passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 3 is the generated id of the mTutorialModel variable
        if (3 == variableId) {
            setMTutorialModel((com.cynevex.beatmaker.sound.data.model.TutorialModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTutorialModel(@Nullable com.cynevex.beatmaker.sound.data.model.TutorialModel MTutorialModel) {
        // The model is stored before the flag is raised and the rebind requested, so the rebind
        // this call triggers reads the new model.
        this.mMTutorialModel = MTutorialModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed here, so no field change ever causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cynevex.beatmaker.sound.data.model.TutorialModel mTutorialModel = mMTutorialModel;
        java.lang.String tutorialModelTitle = null;
        java.lang.String tutorialModelText = null;
        // This stays 0 when the model is null, so setBG then receives 0.
        int androidxDatabindingViewDataBindingSafeUnboxMTutorialModelBg = 0;

        // The mask 0x3 covers a model change (0x1) and full invalidation (0x2). After construction
        // the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mTutorialModel != null) {
                    // read mTutorialModel.bg
                    androidxDatabindingViewDataBindingSafeUnboxMTutorialModelBg = mTutorialModel.getBg();
                    // read mTutorialModel.title
                    tutorialModelTitle = mTutorialModel.getTitle();
                    // read mTutorialModel.text
                    tutorialModelText = mTutorialModel.getText();
                }
        }
        // Runs under the same condition as the block above, so a null model still writes
        // background 0 and null texts over the previous values.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cynevex.beatmaker.sound.utils.BindingAdapterKt.setBG(this.imv, androidxDatabindingViewDataBindingSafeUnboxMTutorialModelBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, tutorialModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, tutorialModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTutorialModel
        flag 1 (0x2L): null
    flag mapping end*/
}
