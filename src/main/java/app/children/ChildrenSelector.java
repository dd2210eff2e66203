package app.children;

import kotlin.collections.EmptyList;

import java.util.Collection;

public final class ChildrenSelector implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {

    public final boolean useParent;

    public ChildrenSelector(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public Iterable getNeighbors(Object item) {
        // With useParent set, the item is first replaced by itemTree.getOriginal(), and null stays null.
        if (useParent) {
            kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor itemTree = (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) item;
            item = itemTree == null ? null : itemTree.getOriginal();
        }
        final Collection children = item == null ? null : ((kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) item).getOverriddenDescriptors();
        // Returns EmptyList.INSTANCE instead of null when there is no child collection.
        return children == null ? EmptyList.INSTANCE : (Iterable) children;
    }

}
