/*
 * Implements several unrelated orderings behind one Comparator, chosen by kind at construction.
 * Two kinds order byte arrays, and others order Compose layout nodes, integer pairs by span and
 * lists by their first text track. One kind delegates its comparison, and any other kind orders
 * file names by a fixed-length prefix.
 */
package app.util2;

import androidx.compose.ui.node.LayoutNode;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypedComparator implements Comparator {
    // Selects which ordering this comparator applies
    public final int kind;

    public TypedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj1) {
        int kind = this.kind;
        int result = 0;
        switch (kind) {
            case 0:
                byte[] leftBytes = (byte[]) obj;
                byte[] rightBytes = (byte[]) obj1;
                // Kind 0 accepts nulls and sorts them first. Bytes compare as signed values, so
                // {-1} sorts before {1} (result -2), and on a shared prefix the shorter array
                // comes first, e.g. {1, 2} before {1, 2, 3}.
                if (leftBytes != rightBytes) {
                    if (leftBytes == null) {
                        return -1;
                    }
                    if (rightBytes != null) {
                        for (int index = 0; index < Math.min(leftBytes.length, rightBytes.length); index++) {
                            int left = leftBytes[index];
                            int right = rightBytes[index];
                            if (left != right) {
                                return left - right;
                            }
                        }
                        if (leftBytes.length != rightBytes.length) {
                            return leftBytes.length - rightBytes.length;
                        }
                    } else {
                        return 1;
                    }
                }
                return 0;
            case 1:
                LayoutNode leftNode = (LayoutNode) obj;
                LayoutNode rightNode = (LayoutNode) obj1;
                float leftOrder = leftNode.getZIndex();
                float rightOrder = rightNode.getZIndex();
                // Equal zIndex values fall back to comparing placeOrder.
                return leftOrder == rightOrder ? Intrinsics.compare(leftNode.getPlaceOrder$ui_release(), rightNode.getPlaceOrder$ui_release()) : Float.compare(leftOrder, rightOrder);
            case 2:
                kotlin.Pair leftPair = (kotlin.Pair) obj;
                kotlin.Pair rightPair = (kotlin.Pair) obj1;
                // Pairs are ordered by the span second minus first, so (2, 5) with span 3 sorts before (0,
                // 10) with span 10.
                return (((Number) leftPair.getSecond()).intValue() - ((Number) leftPair.getFirst()).intValue()) - (((Number) rightPair.getSecond()).intValue() - ((Number) rightPair.getFirst()).intValue());
            case 3:
                byte[] leftArray = (byte[]) obj;
                byte[] rightArray = (byte[]) obj1;
                // Kind 3 orders by length first and only then byte by byte, so {9} sorts before
                // {0, 0}; nulls are not handled, and result doubles as the loop index.
                if (leftArray.length == rightArray.length) {
                    while (result < leftArray.length) {
                        int left = leftArray[result];
                        int right = rightArray[result];
                        if (left != right) {
                            return left - right;
                        }
                        result++;
                    }
                    // Reaching the end means every byte matched, so the index is reset to report
                    // equality.
                    result = 0;
                } else {
                    result = leftArray.length - rightArray.length;
                }
                return result;
            case 4:
                List leftList = (List) obj;
                List rightList = (List) obj1;
                // Only the first element of each list is compared, so an empty list throws
                // IndexOutOfBoundsException.
                return ((DefaultTrackSelector.TextTrackInfo) leftList.get(0)).compareTo((DefaultTrackSelector.TextTrackInfo) rightList.get(0));
            case 5:
                return h9.g_2.h_2.c((h9.g_2.h_2) obj, (h9.g_2.h_2) obj1);
            default:
                File leftFile = (File) obj;
                File rightFile = (File) obj1;
                Charset charset = td.c_2.d;
                String name = leftFile.getName();
                int prefixLength = td.c_2.e;
                // Only the first td.c_2.e characters of each name are compared; a shorter name
                // throws StringIndexOutOfBoundsException. Negative kinds and kinds above 5 also
                // land here.
                return name.substring(0, prefixLength).compareTo(rightFile.getName().substring(0, prefixLength));
        }
    }
}
