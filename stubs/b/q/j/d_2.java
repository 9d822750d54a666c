// Alias: b.q.j.d_2 is paging's PagedList.Config under its shrunk name; it wraps a real one.
package b.q.j;

import androidx.paging.PagedList;

public class d_2 {
    public final PagedList.Config config;

    public d_2(int pageSize, int prefetchDistance, boolean enablePlaceholders, int initialLoadSizeHint, Integer maxSize) {
        PagedList.Config.Builder builder = new PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setPrefetchDistance(prefetchDistance)
                .setEnablePlaceholders(enablePlaceholders)
                .setInitialLoadSizeHint(initialLoadSizeHint);
        if (maxSize != null) {
            builder.setMaxSize(maxSize);
        }
        config = builder.build();
    }
}
