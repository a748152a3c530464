package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose UI's Modifier.Node as the renamed files use it: a ModifierNode with an
 * attach state and a coroutine scope that lives from attach to detach (made on first use, cancelled
 * on detach).
 */
public abstract class Node extends ModifierNode {
    public final NodeState nodeState = new NodeState();
    private CoroutineScope scope;

    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            // Compose needs an owner and uses its context; this stub works unattached, on
            // Unconfined.
            scope = CoroutineScopeKt.CoroutineScope(
                    Dispatchers.getUnconfined().plus(SupervisorKt.SupervisorJob(null)));
        }
        return scope;
    }

    public final boolean isAttached() {
        return nodeState.focusable;
    }

    public final void markAttached() {
        attached = true;
        nodeState.focusable = true;
        onAttach();
    }

    public final void markDetached() {
        onDetach();
        attached = false;
        nodeState.focusable = false;
        if (scope != null) {
            JobKt.cancel(scope.getCoroutineContext(), null);
            scope = null;
        }
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onEnd() {
    }

    public void onCleared() {
    }
}
