package autofill

/**
 * Marks a class that connects views with the system autofill service.
 */
interface AutofillDelegate
