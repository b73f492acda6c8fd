// Stands for a Firebase Remote Config lambda that ends a task chain with no result (x -> Tasks.forResult(null)).
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation<T> implements SuccessContinuation<T, Void> {
    /** kind: the merged lambda's number; every kind the app uses does the same. */
    public TaskContinuation(int kind) {
    }

    @Override
    public Task<Void> then(T result) {
        return Tasks.forResult(null);
    }
}
