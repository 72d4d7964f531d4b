package app.auth

// Names the sign-in code uses for the account's profile and a successful result.
typealias User = UserProfile

typealias AuthUser = UserProfile

typealias Success<T> = AuthSuccess<T>
