package unnamed;

/** Stand-in for Kotlin's KClass.javaObjectType: the key of a class reference, primitives boxed. */
public final class ClassKeys {
    private ClassKeys() {
    }

    public static Class keyOf(ClassReference reference) {
        Class type = reference.jClass;
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "boolean": return Boolean.class;
            case "char": return Character.class;
            case "byte": return Byte.class;
            case "short": return Short.class;
            case "int": return Integer.class;
            case "float": return Float.class;
            case "long": return Long.class;
            case "double": return Double.class;
            case "void": return Void.class;
            default: return type;
        }
    }
}
