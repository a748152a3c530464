package unnamed;

/** Stand-in for a read-only list of strings (a LocaleList-like source); see ListWrapper. */
public interface ListSource {
    int size();

    Object get(int index);
}
