package app.analytics;

import collections.MergeableMap;
import java.util.HashMap;
import validation.Assert;

public final class PropertyMapValue
		extends
		MergeableMap<PropertyMapValue> {
	public final HashMap<String, String> entries = new HashMap<>();

	/**
	 * Copies the entries of this instance into the given instance, potentially
	 * overwriting values in the given instance.
	 *
	 * @param other the object instance to copy the entries into. Cannot be
	 *              null.
	 */
	@Override
	public void mergeFrom(PropertyMapValue other) {
		// A null target fails here, before any entry is copied.
		PropertyMapValue other2 = Assert.checkNotNull(other);
		// Copying runs from this instance into other, so other's values are overwritten for shared
		// keys and this instance is unchanged.
		other2.entries.putAll(entries);
	}

	@Override
	public String toString() {
		return MergeableMap.format(0, entries);
	}
}
