package app.community2

import app.auth.TokenManager

/**
 * tokenManager is only a constructor parameter; only cloudApi is kept as a property.
 */
class CommunityRepository(
    val cloudApi: CloudApiClient,
    tokenManager: TokenManager
)
