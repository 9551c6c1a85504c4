/*
 * Declares RentCarSource, which RentCarRepository implements and which has no members.
 */
package app.rentcar.source

interface RentCarSource {

}
