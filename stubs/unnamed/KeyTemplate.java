package unnamed;

import java.util.Arrays;

/** Stand-in for Tink's KeyTemplate: key type URL, serialized key format and output prefix. */
public final class KeyTemplate {
    public final String typeUrl;
    public final byte[] value;
    public final String outputPrefixType;

    public KeyTemplate(String typeUrl, byte[] value, String outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value.clone();
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyTemplate && typeUrl.equals(((KeyTemplate) o).typeUrl)
                && Arrays.equals(value, ((KeyTemplate) o).value) && outputPrefixType.equals(((KeyTemplate) o).outputPrefixType);
    }
}
