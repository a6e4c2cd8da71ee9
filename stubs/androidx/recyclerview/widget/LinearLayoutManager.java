// Stand-in for AndroidX's LinearLayoutManager, which no registry here serves: the RecyclerView
// stand-in always lays its items out in one vertical line.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
