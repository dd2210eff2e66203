package autofill

/**
 * All instances compare equal; hashing is not supported.
 */
class AutofillKey {

    /**
     * Any AutofillKey equals any other, regardless of instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutofillKey) return false
        return true
    }

    override fun hashCode(): Int = throw NullPointerException()
}
