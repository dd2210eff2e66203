/*
 * Holds fixed int arrays of resource attribute values, two of them empty. Within each array the
 * entries are in ascending order.
 */
package app.component;

public final class ResourceAttrs {
    /**
     * Keep entries in ascending order. Inserting one shifts the position of every later entry and
     * changes any index computed against the array.
     */
    public static final int[] attrsCard = new int[]{
            2130968922
    };
    /**
     * Length zero, so any index into it is out of bounds. attrsFrame is likewise empty but a
     * separate array object.
     */
    public static final int[] attrsEmpty = new int[]{
    };
    public static final int[] attrsBadge = new int[]{
            2130968901,
            2130968902,
            2130968903,
            2130968904,
            2130968905,
            2130968906,
            2130968907,
            2130968908,
            2130968909,
            2130968910
    };
    public static final int[] attrsButton = new int[]{
            2130968734,
            2130968735,
            2130968736,
            2130968737,
            2130969059,
            2130969060
    };
    public static final int[] attrsChip = new int[]{
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969133
    };
    public static final int[] attrsFrame = new int[]{
    };
    public static final int[] attrsGroup = new int[]{
            2130968935,
            2130968936
    };
    /**
     * Eleven entries, the largest array here; its middle nine values are consecutive.
     */
    public static final int[] attrsToolbar = new int[]{
            2130968885,
            2130969603,
            2130969604,
            2130969605,
            2130969606,
            2130969607,
            2130969608,
            2130969609,
            2130969610,
            2130969611,
            2130969756
    };
    public static final int[] attrsTab = new int[]{
            2130968638,
            2130969127
    };
}
