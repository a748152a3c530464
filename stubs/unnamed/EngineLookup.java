package unnamed;

/** Stand-in for Tink's EngineFactory strategy: makes the engine object of an algorithm name. */
public interface EngineLookup {
    Object create(String name);
}
