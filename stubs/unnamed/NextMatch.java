package unnamed;

/** Stand-in for the step lambda of Kotlin's Regex.findAll (`MatchResult::next`) under its renamed form. */
public final class NextMatch implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final NextMatch INSTANCE = new NextMatch();

    private NextMatch() {
    }

    @Override
    public Object invoke(Object match) {
        return ((RegexMatch) match).next();
    }
}
