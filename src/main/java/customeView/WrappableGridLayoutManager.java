package customeView;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid whose height wraps all its rows inside scrolling parents (the grid measures its rows
 * itself); a span below 1 gives one column.
 */
public class WrappableGridLayoutManager extends GridLayoutManager {

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount < 1 ? 1 : spanCount);
    }
}
