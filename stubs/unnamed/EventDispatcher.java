package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx.lifecycle's LifecycleRegistry under its renamed form: keeps the events dispatched and tells the observers. */
public final class EventDispatcher {
    public final ArrayList<LifecycleEvent> events = new ArrayList<>();
    private final ArrayList<kotlin.jvm.functions.Function1<Object, Object>> observers = new ArrayList<>();

    /**
     * A new observer gets no catch-up events here, unlike LifecycleRegistry.
     */
    public void addObserver(kotlin.jvm.functions.Function1<Object, Object> observer) {
        observers.add(observer);
    }

    public void dispatch(LifecycleEvent event) {
        events.add(event);
        for (kotlin.jvm.functions.Function1<Object, Object> observer : new ArrayList<>(observers)) {
            observer.invoke(event);
        }
    }
}
