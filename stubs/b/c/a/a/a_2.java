// Alias: b.c.a.a.a_2 is ArchTaskExecutor under its shrunk name; androidx.arch does the work.
package b.c.a.a;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public class a_2 {
    public static final Executor d = ArchTaskExecutor.getMainThreadExecutor();
    public static final Executor e = ArchTaskExecutor.getIOThreadExecutor();
}
