/*
 * Declares RentalModule, an empty class with no members or behavior.
 */
package app.rental

class RentalModule
