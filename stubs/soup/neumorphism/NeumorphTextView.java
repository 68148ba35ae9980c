// Stand-in for Neumorphism (not served by the registry): NeumorphTextView, a plain TextView usable in
// layouts (without the raised-shadow look).
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NeumorphTextView extends TextView {

    public NeumorphTextView(Context context) {
        super(context);
    }

    public NeumorphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
