// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry reachable here serves: only the members the app's binding classes call.
package androidx.databinding;

import android.view.View;

/** Creates the binding class of a layout for an inflated view of that layout. */
public abstract class DataBinderMapper {
  /**
   * The library's class also declares a View[] overload and tag lookup.
   */
  public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId);
}
