package app.navigation

/** Routes built from an id: a community user's page, and a store module's detail. */
object Routes {
    fun routeForId(userId: Int): String = "community_user/$userId"

    fun routeForCode(moduleId: Int): String = "module_detail/$moduleId"
}
