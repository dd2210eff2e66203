/*
 * Wraps a HashMap as a script object value whose only native method is hasOwnProperty, looked up
 * in a shared unmodifiable table. Member reads return UNDEFINED in place of a null from the
 * inherited lookup, and equality compares the two maps' entry sets.
 */
package app.analytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ListWrapper
		extends
		ScriptValue {
	public static final Map<String, Invocable> METHODS;

	static {
		Map<String, Invocable> methods = new HashMap<>();
		methods.put("hasOwnProperty", HasOwnPropertyFunction.INSTANCE);
		METHODS = Collections.unmodifiableMap(methods);
	}

	public boolean readOnly = false;

	public ListWrapper(HashMap<Object, Object> object) {
		this.properties = object;
	}

	@Override
	public boolean hasNativeMethod(String methodName) {
		return METHODS.containsKey(methodName);
	}

	@Override
	public Invocable getNativeMethod(String methodName) {
		// Asking for any name other than hasOwnProperty throws rather than returning null.
		if (!hasNativeMethod(methodName)) {
			throw new IllegalStateException("Native Method " + methodName + " is not defined for type ListWrapper.");
		}
		return METHODS.get(methodName);
	}

	@Override
	public ScriptValue getMember(String member) {
		ScriptValue value = super.getMember(member);
		return value == null ? ValueConstants.UNDEFINED : value;
	}

	@Override
	public Object getValue() {
		return properties;
	}

	@Override
	public Iterator iterator() {
		return propertyIterator();
	}

	@Override
	public String toString() {
		return properties.toString();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof ListWrapper)) {
			return false;
		}

		HashMap<Object, Object> map = ((ListWrapper) o).properties;
		// Only another ListWrapper can be equal, and the readOnly flag plays no part in the
		// comparison.
		return this.properties.entrySet().equals(map.entrySet());
	}
}
