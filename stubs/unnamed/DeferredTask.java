package unnamed;

/** Stand-in for a library's deferred one-shot task under its renamed form: execute runs the block the first time only. */
public final class DeferredTask {
    private final Runnable block;
    private boolean done;

    public DeferredTask(Runnable block) {
        this.block = block;
    }

    public void execute() {
        if (done) {
            return;
        }
        done = true;
        block.run();
    }
}
