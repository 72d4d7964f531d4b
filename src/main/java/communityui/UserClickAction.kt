package communityui

import app.community2.CommunityUserProfile

/** A user row's click: hands the user to the callback (kinds 0 and 1 are the full and the compact row). */
class UserClickAction(val onUser: (CommunityUserProfile) -> Unit, val user: CommunityUserProfile, val kind: Int) : () -> Unit {
    override fun invoke() = onUser(user)
}
