// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry reachable here serves: only the members the app's binding classes call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes: finds the bound views of an inflated layout (by their
 * "layout/..." and "binding_N" tags, or by id), and runs executeBindings on the main thread after
 * a change has requested a rebind.
 */
public abstract class ViewDataBinding implements ViewBinding {
  private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();
  private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private boolean mPendingRebind;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      executePendingBindings();
    }
  };

  /**
   * bindingComponent and localFieldCount are ignored in this stub, while the library keeps the
   * component and sizes its local field observers from localFieldCount.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @Override
  public View getRoot() {
    return mRoot;
  }

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (hasPendingBindings()) {
      executeBindings();
    }
  }

  protected void requestRebind() {
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    // This stub posts straight to the main handler, while the library, on newer platforms, waits
    // for the next frame through Choreographer.
    sMainHandler.post(mRebindRunnable);
  }

  protected void setRootTag(View view) {
    // This stub keeps the binding in a static weak map, while the library stores it as a tag on
    // the root view.
    sBindings.put(view, this);
  }

  /** Tells observers of this binding's properties; the app registers none, so there is no one. */
  public void notifyPropertyChanged(int fieldId) {
  }

  static ViewDataBinding getBinding(View root) {
    return sBindings.get(root);
  }

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Collects the views of a layout into an array: a view tagged "layout/name_N" or "binding_N"
   * goes to slot N, a view whose id is in viewsWithIds to the slot given there.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    int index = -1;
    Object tag = view.getTag();
    if (tag instanceof String) {
      String text = (String) tag;
      if (text.startsWith("layout/")) {
        index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
      } else if (text.startsWith("binding_")) {
        index = Integer.parseInt(text.substring("binding_".length()));
      }
    }
    if (index < 0 && view.getId() != View.NO_ID && viewsWithIds != null) {
      index = viewsWithIds.get(view.getId(), -1);
    }
    // This stub skips out-of-range slots and never reads includes, while the library also binds
    // included layouts.
    if (index >= 0 && index < bindings.length && bindings[index] == null) {
      bindings[index] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds);
      }
    }
  }

  /** The included layouts of a binding; the app's layouts include none. */
  protected static class IncludedLayouts {
  }
}
