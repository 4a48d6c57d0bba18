// Stand-in for ExpandableLayout (com.github.iammert:ExpandableLayout, served by no registry here):
// the project only holds it as a view, so this is a plain vertical LinearLayout showing the
// children its layout gives it.
package iammert.com.expandablelib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
