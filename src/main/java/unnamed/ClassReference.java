/*
 * Wraps a Java Class and derives Kotlin-style names from it, using the Objects2 lookups first and
 * Java reflection names when those give nothing. A static table, built once when the class loads,
 * gives each listed function-type class its list position as an id. Equality and hashing both go
 * through ClassKeys.keyOf, so two references match exactly when their keys do. toString reports
 * the wrapped class with a note that Kotlin reflection is not available.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class ClassReference
        implements KClassLike, ClassLike
{

    /**
     * Filled only in the static block and not changed afterwards by this class. It holds one entry
     * per listed class (23), e.g. Function0 to 0 and Function22 to 22, with Transformer3 at 3 and
     * ContentSource at 18.
     */
    public static final Map classIdMap;
    /**
     * Never null, because the constructor rejects a null class.
     */
    public final Class jClass;

    static {
        // each function interface is mapped to its position in this list
        Iterable functionClasses = TrustManagerBase.asIterable(
                new Class[]{Function0.class,
                        Function1.class, 
                        Function2.class, 
                        Transformer3.class, 
                        Function4.class, 
                        Function5.class, 
                        Function6.class,
                        Function7.class, 
                        Function8.class, 
                        Function9.class,
                        Function10.class, 
                        Function11.class, 
                        Function12.class, 
                        Function13.class,
                        Function14.class, 
                        Function15.class, 
                        Function16.class, 
                        Function17.class, 
                        ContentSource.class,
                        Function19.class, 
                        Function20.class, 
                        Function21.class, 
                        Function22.class       });
        // The list is presized through collectionSizeOrDefault, with 10 as the fallback argument.
        var collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(functionClasses, 10));
        var index = 0;
        var iterator = functionClasses.iterator();
        while (iterator.hasNext()) {
            var functionClass = iterator.next();
            var current = index;
            var next = current + 1;
            // current can only go negative if the counter wraps past Integer.MAX_VALUE; throw null
            // stops the loop there even if the helper returns.
            if (current < 0) {
                TrustManagerBase.throwIndexOverflow();
                throw null;
            }
            collection.add(new FetchResult(functionClass, current));
            index = next;
        }
        classIdMap = MapBuilder.toMap(collection);
    }

    public final String getClassName() {
        var jClassLocal = this.jClass;
        // Anonymous and local classes get no qualified name here, so the caller receives null.
        if (jClassLocal.isAnonymousClass() || jClassLocal.isLocalClass()) {
            return null;
        }
        if (jClassLocal.isArray()) {
            var componentType = jClassLocal.getComponentType();
            String arrayName = null;

            // Only primitive components are looked up, so for an object array such as String[]
            // componentName stays null and the result is kotlin.Array.
            String componentName = componentType.isPrimitive() ?
                    Objects2.kotlinName(componentType.getName())
                    : null;
            if (componentName != null) {
                arrayName = componentName + "Array";
            }
            return arrayName == null ? "kotlin.Array" : arrayName;
        }
        var kotlinName = Objects2.kotlinName(jClassLocal.getName());
        // Falls back to the Java canonical name when Objects2 has no mapping for the binary name.
        return kotlinName == null ? jClassLocal.getCanonicalName() : kotlinName;
    }

    public final String getSimpleClassName() {
        var jClassLocal = this.jClass;
        if (jClassLocal.isAnonymousClass()) {
            return null;
        }
        // For a local class, the enclosing method or constructor name plus $ is cut from the
        // simple name; with neither, the text after a $ is kept, or the whole name if there is no
        // $.
        if (jClassLocal.isLocalClass()) {
            String simpleName = jClassLocal.getSimpleName();
            Method enclosingMethod = jClassLocal.getEnclosingMethod();
            if (enclosingMethod != null) {
                return StringSplits.substringAfter(simpleName, enclosingMethod.getName() + "$");
            }
            Constructor enclosingConstructor = jClassLocal.getEnclosingConstructor();
            if (enclosingConstructor != null) {
                return StringSplits.substringAfter(simpleName, enclosingConstructor.getName() + "$");
            }
            return StringSplits.substringAfterOrDefault(simpleName, '$', simpleName);
        }
        if (jClassLocal.isArray()) {
            var componentType = jClassLocal.getComponentType();
            String arrayName = null;

            String componentName = componentType.isPrimitive() ?
                    Objects2.kotlinSimpleName(componentType.getName())
                    : null;
            if (componentName != null) {
                arrayName = componentName + "Array";
            }
            return arrayName == null ? "Array" : arrayName;
        }
        var kotlinName = Objects2.kotlinSimpleName(jClassLocal.getName());
        // Falls back to the plain Java simple name when no Kotlin simple name is mapped.
        return kotlinName == null ? jClassLocal.getSimpleName() : kotlinName;
    }


    @Override
    public final java.lang.String toString()
    {
        return this.jClass + " (Kotlin reflection is not available)";
    }

    public ClassReference(Class jClass) {
        Objects.requireNonNull(jClass);

        this.jClass = jClass;
    }

    @Override
    public final boolean equals(Object object) {
        // Both equals and hashCode use keyOf, so they stay consistent; an object that is not a
        // ClassReference is never equal.
        return object instanceof ClassReference
                && ClassKeys.keyOf(this).equals(
                ClassKeys.keyOf(
                        (ClassReference) object));
    }

    @Override
    public final int hashCode() {
        return ClassKeys.keyOf(this).hashCode();
    }

}
