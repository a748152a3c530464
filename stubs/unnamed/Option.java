package unnamed;

/** Stand-in for one constant of a two-valued options enum (see OptionValues). */
public final class Option {
    public final int ordinal;
    public final String name;

    public Option(int ordinal, String name) {
        this.ordinal = ordinal;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
