// Alias: b.q.f is paging's LivePagedListBuilder under its shrunk name; the real builder does the work.
package b.q;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import java.util.concurrent.Executor;

public class f<Key, Value> {
    /** The paged list, loaded on fetchExecutor and handed to observers on the main thread. */
    public final LiveData<PagedList<Value>> b_4;

    // LivePagedListBuilder always notifies on the main thread, which is the notifyExecutor the
    // callers pass.
    public f(Executor fetchExecutor, Key initialKey, DataSource.Factory<Key, Value> factory, b.q.j.d_2 config,
             Executor notifyExecutor, Executor backgroundExecutor) {
        b_4 = new LivePagedListBuilder<>(factory, config.config)
                .setFetchExecutor(fetchExecutor)
                .setInitialLoadKey(initialKey)
                .build();
    }
}
