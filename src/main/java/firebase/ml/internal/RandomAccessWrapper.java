/*
 * Adds the RandomAccess marker to AbstractRandomAccessList, passing all four constructor arguments
 * unchanged to its constructor.
 */
package firebase.ml.internal;

import java.util.List;
import java.util.RandomAccess;

/** Implementation of a list that implements random access. */
public final class RandomAccessWrapper extends AbstractRandomAccessList
    implements RandomAccess {

    public RandomAccessWrapper(
            ListContext context,
            Object key,
            List parentListContainer,
            ListMetadata ancestorMeta
    ) {
        super(context, key, parentListContainer, ancestorMeta);
    }
}
