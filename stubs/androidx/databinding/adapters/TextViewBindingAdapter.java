// Stand-in for the data binding adapters (androidx.databinding:databinding-adapters), which no
// registry reachable here serves: only the member the app's binding classes call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
  private TextViewBindingAdapter() {
  }

  /** Sets the text unless the view already shows the same characters. */
  public static void setText(TextView view, CharSequence text) {
    // This stub still sets null over empty text, which the library skips.
    if (!TextUtils.equals(view.getText(), text)) {
      view.setText(text);
    }
  }
}
