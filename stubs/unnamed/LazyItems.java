package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LazyListScope: the receiver of a lazy column's content block. item/items
 * record the entries; the lazy column then composes all of them, each in its own "item" node
 * (lists here are short, so nothing is left out).
 * An item's content may be a Transformer3 (itemScope, composer, flags), a Function2
 * (composer, flags); an indexed content a kotlin Function4 (itemScope, index, composer, flags)
 * or a Transformer3 (index, composer, flags).
 */
public final class LazyItems {
    final List<Object[]> entries = new ArrayList<>();

    /**
     * contentType is dropped here; Compose uses it to reuse item compositions.
     */
    public void item(Object key, Object contentType, Object content) {
        entries.add(new Object[]{key, content, null});
    }

    public void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            entries.add(new Object[]{key == null ? null : key.invoke(i), itemContent, i});
        }
    }

    public void items(List<?> list, Function1 key, Object itemContent) {
        for (Object element : list) {
            entries.add(new Object[]{key == null ? null : key.invoke(element), itemContent, new Object[]{element}});
        }
    }

    @SuppressWarnings("unchecked")
    void compose(ComposerScope composer) {
        int index = 0;
        for (Object[] e : entries) {
            composer.startMovableGroup(-1000 - index, e[0]);
            composer.beginNode("item");
            Object content = e[1];
            Object arg = e[2];
            if (arg instanceof Object[]) {
                arg = ((Object[]) arg)[0];
            }
            if (arg == null) {
                if (content instanceof Transformer3) {
                    ((Transformer3) content).transform(this, composer, 0);
                } else {
                    ((Function2) content).invoke(composer, 0);
                }
            } else if (content instanceof kotlin.jvm.functions.Function4) {
                ((kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) content).invoke(this, arg, composer, 0);
            } else {
                ((Transformer3) content).transform(arg, composer, 0);
            }
            composer.end(true);
            composer.endGroup(false);
            index++;
        }
    }
}
