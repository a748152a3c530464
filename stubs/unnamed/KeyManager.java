package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Tink's Registry: the key managers by type URL and the key templates by name, both
 * written under the class lock.
 */
public final class KeyManager {
    public static final AtomicReference registry = new AtomicReference(new HashMap());
    public static final Map keyTemplates = new HashMap();

    private KeyManager() {
    }

    public static synchronized void registerKeyTemplates(Map<String, KeyTemplate> templates) throws GeneralSecurityException {
        for (Map.Entry<String, KeyTemplate> e : templates.entrySet()) {
            Object old = keyTemplates.get(e.getKey());
            if (old != null && !old.equals(e.getValue())) {
                throw new GeneralSecurityException("Attempted overwrite of a registered key template " + e.getKey());
            }
        }
        keyTemplates.putAll(templates);
    }
}
