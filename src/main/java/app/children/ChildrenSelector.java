package app.children;

import fh.y_2;

import java.util.Collection;

public final class ChildrenSelector implements gk.a_2.c_2 {

    public final boolean useParent;

    public ChildrenSelector(boolean useParent) {
        this.useParent = useParent;
    }

    @Override
    public Iterable f(Object item) {
        // With useParent set, the item is first replaced by itemTree.a(), and null stays null.
        if (useParent) {
            hi.b_2 itemTree = (hi.b_2) item;
            item = itemTree == null ? null : itemTree.a();
        }
        final Collection children = item == null ? null : ((hi.b_2) item).t();
        // Returns y_2.b instead of null when there is no child collection.
        return children == null ? y_2.b : (Iterable) children;
    }

}
