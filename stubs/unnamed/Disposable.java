package unnamed;

/** Stand-in for a disposable handle (DisposableHandle / DisposableEffectResult). */
public interface Disposable {
    void dispose();
}
