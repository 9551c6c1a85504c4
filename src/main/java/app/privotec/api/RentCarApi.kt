/*
 * Declares an empty interface that RentCarApiProvider implements, adding no members.
 */
package app.privotec.api

interface RentCarApi
