// Stand-in for Compose UI's SessionMutex.Session: a running job paired with the value made for it.
package session

import kotlinx.coroutines.Job

class Session(val job: Job, val value: Any?)
