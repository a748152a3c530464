package unnamed;

/** Stand-in for a library's single pending-runnable holder under its renamed form: a TaskRunnable of kind 4 runs and clears it. */
public final class RunnableSlot {
    public Runnable pending;

    public RunnableSlot(Runnable pending) {
        this.pending = pending;
    }
}
