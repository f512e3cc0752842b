/*
 * Abstract callbacks over named shared elements: map names to views, and capture or restore views
 * together with snapshots.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class SharedElementListener {

    public abstract void restoreSharedElements(List<String> names, List<View> views, List<View> snapshots
    );

    public abstract void mapSharedElements(List<String> names, Map<String, View> views
    );

    public abstract void captureSharedElements(List<String> names, List<View> views, List<View> snapshots
    );
}
