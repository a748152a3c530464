package unnamed;

/** Stand-in for kotlin.reflect.KClass under its renamed form: the names of a class. */
public interface KClassLike {
    String getSimpleClassName();

    String getClassName();
}
