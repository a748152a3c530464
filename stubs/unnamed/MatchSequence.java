package unnamed;

/**
 * Stand-in for Kotlin's GeneratorSequence (generateSequence(seed, next)) under its renamed form:
 * the seed's value, then next(previous) until one is null. Kind 1 is the plain generator.
 */
public final class MatchSequence implements kotlin.sequences.Sequence<Object> {
    final kotlin.jvm.functions.Function0<Object> seed;
    final kotlin.jvm.functions.Function1<Object, Object> next;

    public MatchSequence(kotlin.jvm.functions.Function0<Object> seed, kotlin.jvm.functions.Function1<Object, Object> next, byte kind) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return new MatchIterator(this);
    }
}
