// Stand-in for the app's backend: the endpoint sets of the parts in the build.
package backend

/** Each entry registers one part's endpoints on the stand-in server. */
fun routeSets(): List<(StandInBackend) -> Unit> = listOf(
    ::commonRoutes,
    ::loginRoutes,
    ::personalRoutes,
    ::commonOrderRoutes,
    ::rideRoutes,
    ::intercityRoutes,
    ::privoTecCertRoutes,
    ::shareCarRoutes,
    ::rentCarRoutes,
    ::shopRentalRoutes,
)
