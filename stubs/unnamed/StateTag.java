package unnamed;

/** Stand-in for kotlinx.coroutines' internal Symbol: a named marker value (NONE, PENDING ...). */
public final class StateTag {
    public final String symbol;
    public final byte kind;

    public StateTag(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
