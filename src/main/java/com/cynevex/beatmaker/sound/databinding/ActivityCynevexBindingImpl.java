/*
 * Binds the views of the activity_cynevex layout to typed fields by resource id, with no variables
 * or expressions to evaluate. A static table maps each view id to a slot index. The public
 * constructor has mapBindings walk the inflated tree into an array of 102 slots, and the private
 * constructor casts each slot to its view type and hands them to the superclass. A single long of
 * dirty bits, guarded by the instance lock, tracks whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it, so hasPendingBindings reports true only between the two.
 */
package com.cynevex.beatmaker.sound.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynevex.beatmaker.sound.R;

public class ActivityCynevexBindingImpl extends ActivityCynevexBinding {

    /**
     * This layout has no included layouts, so mapBindings gets null here and creates no nested
     * binding objects.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's R.id to its slot in the bindings array. Slot 0 is left for the root, which
     * has no entry here. Indices run from 1 to 101 with none repeated, and each must stay below
     * the 102 passed to mapBindings, or the view would fall outside the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and shared by every instance; mapBindings only reads
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imvBack, 1);
        sViewsWithIds.put(R.id.tvSong1, 2);
        sViewsWithIds.put(R.id.progressSong1, 3);
        sViewsWithIds.put(R.id.tvTimeSong1, 4);
        sViewsWithIds.put(R.id.llRecord, 5);
        sViewsWithIds.put(R.id.imvRecord, 6);
        sViewsWithIds.put(R.id.tvRecord, 7);
        sViewsWithIds.put(R.id.tvTimeSong2, 8);
        sViewsWithIds.put(R.id.tvSong2, 9);
        sViewsWithIds.put(R.id.progressSong2, 10);
        sViewsWithIds.put(R.id.tvVolume, 11);
        sViewsWithIds.put(R.id.tvLoopSong1, 12);
        sViewsWithIds.put(R.id.rcv1, 13);
        sViewsWithIds.put(R.id.tvLoopSong2, 14);
        sViewsWithIds.put(R.id.rcv2, 15);
        sViewsWithIds.put(R.id.sbTempo1, 16);
        sViewsWithIds.put(R.id.tvTempo1, 17);
        sViewsWithIds.put(R.id.sbTempo2, 18);
        sViewsWithIds.put(R.id.tvTempo2, 19);
        sViewsWithIds.put(R.id.sbVolume1, 20);
        sViewsWithIds.put(R.id.sbVolume2, 21);
        sViewsWithIds.put(R.id.btnClear1, 22);
        sViewsWithIds.put(R.id.btnSync, 23);
        sViewsWithIds.put(R.id.btnClear2, 24);
        sViewsWithIds.put(R.id.tvHotcues1, 25);
        sViewsWithIds.put(R.id.imvHot2, 26);
        sViewsWithIds.put(R.id.tvHot2, 27);
        sViewsWithIds.put(R.id.imvX2, 28);
        sViewsWithIds.put(R.id.imvHot4, 29);
        sViewsWithIds.put(R.id.tvHot4, 30);
        sViewsWithIds.put(R.id.imvX4, 31);
        sViewsWithIds.put(R.id.imvHot6, 32);
        sViewsWithIds.put(R.id.tvHot6, 33);
        sViewsWithIds.put(R.id.imvX6, 34);
        sViewsWithIds.put(R.id.imvHot8, 35);
        sViewsWithIds.put(R.id.tvHot8, 36);
        sViewsWithIds.put(R.id.imvX8, 37);
        sViewsWithIds.put(R.id.linearLayout, 38);
        sViewsWithIds.put(R.id.imvHot1, 39);
        sViewsWithIds.put(R.id.tvHot1, 40);
        sViewsWithIds.put(R.id.imvX1, 41);
        sViewsWithIds.put(R.id.imvHot3, 42);
        sViewsWithIds.put(R.id.tvHot3, 43);
        sViewsWithIds.put(R.id.imvX3, 44);
        sViewsWithIds.put(R.id.imvHot5, 45);
        sViewsWithIds.put(R.id.tvHot5, 46);
        sViewsWithIds.put(R.id.imvX5, 47);
        sViewsWithIds.put(R.id.imvHot7, 48);
        sViewsWithIds.put(R.id.tvHot7, 49);
        sViewsWithIds.put(R.id.imvX7, 50);
        sViewsWithIds.put(R.id.tvHotcues2, 51);
        sViewsWithIds.put(R.id.linearLayout2, 52);
        sViewsWithIds.put(R.id.imvHot2b, 53);
        sViewsWithIds.put(R.id.tvHot2b, 54);
        sViewsWithIds.put(R.id.imvX2b, 55);
        sViewsWithIds.put(R.id.imvHot4b, 56);
        sViewsWithIds.put(R.id.tvHot4b, 57);
        sViewsWithIds.put(R.id.imvX4b, 58);
        sViewsWithIds.put(R.id.imvHot6b, 59);
        sViewsWithIds.put(R.id.tvHot6b, 60);
        sViewsWithIds.put(R.id.imvX6b, 61);
        sViewsWithIds.put(R.id.imvHot8b, 62);
        sViewsWithIds.put(R.id.tvHot8b, 63);
        sViewsWithIds.put(R.id.imvX8b, 64);
        sViewsWithIds.put(R.id.imvHot1b, 65);
        sViewsWithIds.put(R.id.tvHot1b, 66);
        sViewsWithIds.put(R.id.imvX1b, 67);
        sViewsWithIds.put(R.id.imvHot3b, 68);
        sViewsWithIds.put(R.id.tvHot3b, 69);
        sViewsWithIds.put(R.id.imvX3b, 70);
        sViewsWithIds.put(R.id.imvHot5b, 71);
        sViewsWithIds.put(R.id.tvHot5b, 72);
        sViewsWithIds.put(R.id.imvX5b, 73);
        sViewsWithIds.put(R.id.imvHot7b, 74);
        sViewsWithIds.put(R.id.tvHot7b, 75);
        sViewsWithIds.put(R.id.imvX7b, 76);
        sViewsWithIds.put(R.id.fragmentContainer1, 77);
        sViewsWithIds.put(R.id.fragmentContainer2, 78);
        sViewsWithIds.put(R.id.ll2Song, 79);
        sViewsWithIds.put(R.id.textView, 80);
        sViewsWithIds.put(R.id.sb2Song, 81);
        sViewsWithIds.put(R.id.textView3, 82);
        sViewsWithIds.put(R.id.imvSelectMusic1, 83);
        sViewsWithIds.put(R.id.llSong1, 84);
        sViewsWithIds.put(R.id.imvReset1, 85);
        sViewsWithIds.put(R.id.imvEqualizer1, 86);
        sViewsWithIds.put(R.id.imvSampler1, 87);
        sViewsWithIds.put(R.id.llTextSong1, 88);
        sViewsWithIds.put(R.id.tvReset1, 89);
        sViewsWithIds.put(R.id.tvEqualizer1, 90);
        sViewsWithIds.put(R.id.tvSampler1, 91);
        sViewsWithIds.put(R.id.imvSelectMusic2, 92);
        sViewsWithIds.put(R.id.llSong2, 93);
        sViewsWithIds.put(R.id.imvSampler2, 94);
        sViewsWithIds.put(R.id.imvEqualizer2, 95);
        sViewsWithIds.put(R.id.imvReset2, 96);
        sViewsWithIds.put(R.id.llTextSong2, 97);
        sViewsWithIds.put(R.id.tvSampler2, 98);
        sViewsWithIds.put(R.id.tvEqualizer2, 99);
        sViewsWithIds.put(R.id.tvReset2, 100);
        // flSelectMusic takes the top index, 101, which is why the array length passed to
        // mapBindings is 102.
        sViewsWithIds.put(R.id.flSelectMusic, 101);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an Object array of length 102, putting each
     * view whose id appears in sViewsWithIds at its listed index. For example, the view with id
     * imvBack lands at index 1. The array is then handed to the private constructor.
     */
    public ActivityCynevexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass constructor expects, in that constructor's
     * parameter order rather than index order. The first three arguments are slots 22, 24 and 23,
     * that is btnClear1, btnClear2 and btnSync. The leading 0 is the count of observed local
     * fields, which matches onFieldChange never tracking any. If a slot's view has another type, a
     * ClassCastException is thrown here, so the layout and this argument list must change
     * together.
     */
    private ActivityCynevexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[101]
            , (android.widget.FrameLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[97]
            , (com.cynevex.beatmaker.sound.ui.view.CustomProgressBar) bindings[3]
            , (com.cynevex.beatmaker.sound.ui.view.CustomProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.cynevex.beatmaker.sound.ui.view.CustomSeekBar50) bindings[81]
            , (com.cynevex.beatmaker.sound.ui.view.VolumeSeekbar) bindings[16]
            , (com.cynevex.beatmaker.sound.ui.view.VolumeSeekbar) bindings[18]
            , (com.cynevex.beatmaker.sound.ui.view.VolumeSeekbar) bindings[20]
            , (com.cynevex.beatmaker.sound.ui.view.VolumeSeekbar) bindings[21]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Slot 0 is the root ConstraintLayout, found by its layout tag rather than by id, and that
        // tag is set to null once the view has been found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups for the same view return this
        // object instead of building another.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled executeBindings sees a
        // fully built object and hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with bit 0 alone. Any nonzero value counts as pending,
     * so one bit is enough when there are no variables. requestRebind is called after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them. For example, 0x1 after invalidateAll gives true, and 0 after executeBindings gives
     * false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable fields exist, so every id and value is accepted, nothing is stored, and callers
     * always get true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields nothing is observed, so a change callback never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to the views, so a rebind only resets the flags to 0. That
     * reset is what ends the pending state reported by hasPendingBindings.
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
