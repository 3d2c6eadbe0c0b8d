// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which no
// registry reachable here serves: only the members the app's binding classes call.
package androidx.databinding;

/** The component that binding adapters could be looked up on; the app declares none. */
public interface DataBindingComponent {
}
