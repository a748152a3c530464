package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ClassReference's Kotlin name tables and a few node helpers under their renamed form. */
public final class Objects2 {
    private static final Map<String, String> KOTLIN_NAMES = new HashMap<>();

    static {
        String[] primitives = {"boolean", "Boolean", "char", "Char", "byte", "Byte", "short", "Short",
                "int", "Int", "float", "Float", "long", "Long", "double", "Double"};
        for (int i = 0; i < primitives.length; i += 2) {
            KOTLIN_NAMES.put(primitives[i], "kotlin." + primitives[i + 1]);
        }
        String[] boxed = {"Boolean", "Boolean", "Character", "Char", "Byte", "Byte", "Short", "Short",
                "Integer", "Int", "Float", "Float", "Long", "Long", "Double", "Double", "Object", "Any",
                "String", "String", "CharSequence", "CharSequence", "Throwable", "Throwable",
                "Cloneable", "Cloneable", "Number", "Number", "Comparable", "Comparable", "Enum", "Enum",
                "annotation.Annotation", "Annotation", "Iterable", "collections.Iterable"};
        for (int i = 0; i < boxed.length; i += 2) {
            KOTLIN_NAMES.put("java.lang." + boxed[i], "kotlin." + boxed[i + 1]);
        }
        String[] collections = {"Iterator", "Collection", "List", "Set", "ListIterator", "Map"};
        for (String name : collections) {
            KOTLIN_NAMES.put("java.util." + name, "kotlin.collections." + name);
        }
        KOTLIN_NAMES.put("java.util.Map$Entry", "kotlin.collections.Map.Entry");
        for (int i = 0; i <= 22; i++) {
            KOTLIN_NAMES.put("kotlin.jvm.functions.Function" + i, "kotlin.Function" + i);
        }
    }

    private Objects2() {
    }

    public static String kotlinName(String javaName) {
        return KOTLIN_NAMES.get(javaName);
    }

    public static String kotlinSimpleName(String javaName) {
        String name = KOTLIN_NAMES.get(javaName);
        return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
    }

    public static final ComposableContent boxContent = new ComposerCallback(-1146434829, false, new ComposeSwitchLambda((byte) 10));

    public static ModifierNode popNode(NodeVector pending) {
        return pending == null || pending.isEmpty() ? null : pending.removeLast();
    }

    public static Object hostOf(Object node) {
        OwnerView host = node instanceof FocusTargetNode ? ((FocusTargetNode) node).host : null;
        if (host == null) {
            throw new IllegalStateException("This node does not have an owner.");
        }
        return host;
    }

    public static Object ownerOf(Object node) {
        return node instanceof FocusTargetNode ? ((FocusTargetNode) node).layoutNode : null;
    }
}
