/*
 * Declares no properties or functions, so implementers carry no required members.
 */
package app.model

interface Money
