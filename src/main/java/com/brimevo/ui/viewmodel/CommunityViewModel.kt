/*
 * Holds the community screens' state as pairs of a writable MutableStateFlow and a read-only
 * StateFlow view. Some of these are filled from a CloudApiClient in viewModelScope coroutines.
 * Fields marked internal may also be written by other code in the module, while private ones
 * change only here. Each loader sets its busy flag, awaits one client call and stores the result.
 * The post feed's paging state is kept in plain vars, which reloadAll and resetState return to the
 * first page.
 */
package com.brimevo.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.CloudApiClient
import app.community2.CommunityPostItem
import app.community2.CommunityUserProfile

class CommunityViewModel(
    val cloudApiClient: CloudApiClient,
) : ViewModel() {

    /**
     * null means the feed has not been loaded, which clearCachedData restores. An empty list means
     * a loaded feed with no posts.
     */
    internal val _posts = MutableStateFlow<List<CommunityPostItem>?>(null)
    val posts: StateFlow<List<CommunityPostItem>?> = _posts.asStateFlow()

    /**
     * Shared by reloadAll and loadFavorites; each sets it before its client call and clears it
     * after.
     */
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _modules = MutableStateFlow<List<Any>>(emptyList())
    val modules: StateFlow<List<Any>> = _modules.asStateFlow()

    private val _isLoadingModules = MutableStateFlow(false)
    val isLoadingModules: StateFlow<Boolean> = _isLoadingModules.asStateFlow()

    private val _featuredModules = MutableStateFlow<List<Any>>(emptyList())
    val featuredModules: StateFlow<List<Any>> = _featuredModules.asStateFlow()

    private val _isLoadingFeatured = MutableStateFlow(false)
    val isLoadingFeatured: StateFlow<Boolean> = _isLoadingFeatured.asStateFlow()

    private val _moduleDetail = MutableStateFlow<Any?>(null)
    val moduleDetail: StateFlow<Any?> = _moduleDetail.asStateFlow()

    internal val _comments = MutableStateFlow<List<Any>>(emptyList())
    val comments: StateFlow<List<Any>> = _comments.asStateFlow()

    internal val _isLoadingComments = MutableStateFlow(false)
    val isLoadingComments: StateFlow<Boolean> = _isLoadingComments.asStateFlow()

    private val _myModules = MutableStateFlow<List<Any>>(emptyList())
    val myModules: StateFlow<List<Any>> = _myModules.asStateFlow()

    internal val _userProfile = MutableStateFlow<CommunityUserProfile?>(null)
    val userProfile: StateFlow<CommunityUserProfile?> = _userProfile.asStateFlow()

    private val _userModules = MutableStateFlow<List<Any>>(emptyList())
    val userModules: StateFlow<List<Any>> = _userModules.asStateFlow()

    private val _isLoadingProfile = MutableStateFlow(false)
    val isLoadingProfile: StateFlow<Boolean> = _isLoadingProfile.asStateFlow()

    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount.asStateFlow()

    private val _notifications = MutableStateFlow<List<Any>>(emptyList())
    val notifications: StateFlow<List<Any>> = _notifications.asStateFlow()

    private val _isLoadingNotifications = MutableStateFlow(false)
    val isLoadingNotifications: StateFlow<Boolean> = _isLoadingNotifications.asStateFlow()

    /** Whether the notifications list is shown. */
    val notificationsOpen = MutableStateFlow(false)

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    /**
     * This is another name for the same flow as error, not a separate one, so writes through it
     * show up in error.
     */
    internal val _errorMessage: MutableStateFlow<String?> get() = _error

    private val _followers = MutableStateFlow<List<Any>>(emptyList())
    val followers: StateFlow<List<Any>> = _followers.asStateFlow()

    private val _hasMoreModules = MutableStateFlow(true)
    val hasMoreModules: StateFlow<Boolean> = _hasMoreModules.asStateFlow()

    internal val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    internal val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()

    internal val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    /**
     * These are plain vars, not flows, so changing them does not notify the UI. reloadAll and
     * resetState set them back to page 1 with more pages expected.
     */
    var pageNumber = 1
    var hasMore = true

    /** The feed's search text; LoadPostsCoroutine sends it with each page. */
    val searchQuery = MutableStateFlow("")

    /** The feed's chosen tag filter; null is "all tags" (the tag row's first chip clears it). */
    val pendingAccessibilityRecommendModules = MutableStateFlow<String?>(null)

    private val _following = MutableStateFlow<List<Any>>(emptyList())
    val following: StateFlow<List<Any>> = _following.asStateFlow()

    init {
        // Created but not kept
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(false)
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(false)
    }

    private val _favorites = MutableStateFlow<List<Any>>(emptyList())
    val favorites: StateFlow<List<Any>> = _favorites.asStateFlow()

    private val _downloads = MutableStateFlow<List<Any>>(emptyList())
    val downloads: StateFlow<List<Any>> = _downloads.asStateFlow()

    private val _searchResults = MutableStateFlow<List<Any>>(emptyList())
    val searchResults: StateFlow<List<Any>> = _searchResults.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    /** The user search (MultiTaskCoroutine 28): busy flag, the users found, and the client it asks. */
    internal val _isSearchingUsers = MutableStateFlow(false)
    internal val _userSearchResults = MutableStateFlow<List<CommunityUserProfile>>(emptyList())
    /**
     * The same client the constructor took, under a second name.
     */
    val apiClient: CloudApiClient get() = cloudApiClient

    init {
        // Created but not kept
        MutableStateFlow(emptyList<Any>())
        MutableStateFlow(emptyList<Any>())
    }

    fun reloadAll(forceRefresh: Boolean = false) {
        // The paging reset runs inside the coroutine, just before the fetch. Page 1 is requested,
        // and forceRefresh is passed through to the client.
        viewModelScope.launch {
            pageNumber = 1
            hasMore = true
            _isLoading.value = true
            // The client's answer replaces the whole feed rather than being added to it.
            _posts.value = cloudApiClient.getPosts(pageNumber, forceRefresh)
            _isLoading.value = false
        }
    }

    fun loadModuleDetail(moduleId: Int) {
        viewModelScope.launch {
            // No loading flag is set here. Each call's answer replaces the previous detail when it
            // arrives.
            _moduleDetail.value = cloudApiClient.getModuleDetail(moduleId)
        }
    }

    fun loadNotifications() {
        viewModelScope.launch {
            // Unlike the feed and favorites, notifications have their own busy flag.
            _isLoadingNotifications.value = true
            _notifications.value = cloudApiClient.getNotifications()
            _isLoadingNotifications.value = false
        }
    }

    fun loadUnreadCount() {
        viewModelScope.launch {
            _unreadCount.value = cloudApiClient.getUnreadCount()
        }
    }

    fun search(query: String) {
        // A blank query such as "  " clears the results at once, with no request and no change to
        // isSearching.
        if (query.isBlank()) {
            _searchResults.value = emptyList()
            return
        }
        // Set before the launch, so the UI shows the search as busy from the moment it is called.
        _isSearching.value = true
        viewModelScope.launch {
            _searchResults.value = cloudApiClient.searchModules(query)
            _isSearching.value = false
        }
    }

    /**
     * Loads the signed-in account's saved modules into favorites; a failed call leaves the list as
     * it was and puts the server's message in message.
     */
    fun loadFavorites() {
        viewModelScope.launch {
            _isLoading.value = true
            // The when is a statement, so a result of any other type changes neither favorites nor
            // message.
            when (val result = cloudApiClient.getFavorites()) {
                is AuthSuccess -> _favorites.value = result.value
                is AuthError -> _message.value = result.message
            }
            _isLoading.value = false
        }
    }

    /** Loads who follows [userId] into followers, and whom [userId] follows into following (a user page's lists). */
    fun loadFollowers(userId: Int) {
        // Only an AuthSuccess is stored. Any other result leaves followers as it was, with no
        // message.
        viewModelScope.launch { (cloudApiClient.getFollowers(userId) as? AuthSuccess)?.let { _followers.value = it.value } }
    }

    fun loadFollowing(userId: Int) {
        // Same as loadFollowers, but for the following list.
        viewModelScope.launch { (cloudApiClient.getFollowing(userId) as? AuthSuccess)?.let { _following.value = it.value } }
    }

    /** Loads a user's profile (with its follow state) into userProfile; a failed call leaves it as it was. */
    suspend fun loadUserProfile(userId: Int) {
        (cloudApiClient.fetchUserProfile(userId) as? AuthSuccess)?.let { _userProfile.value = it.value }
    }

    /** Back to the first page: the paging state and the loading flags reloadAll starts from. */
    fun resetState() {
        // Resets paging and flags without touching posts; clearCachedData is the call that drops
        // loaded data.
        pageNumber = 1
        hasMore = true
        _isLoading.value = false
        _isLoadingMore.value = false
        _isRefreshing.value = false
        _error.value = null
    }

    /** Drops the loaded posts, comments and search results, so the next load starts from nothing. */
    fun clearCachedData() {
        // posts goes back to null (not loaded), while comments and search results become empty
        // lists, matching each flow's initial value.
        _posts.value = null
        _comments.value = emptyList()
        _searchResults.value = emptyList()
    }

    /** Clears message once it has been shown. */
    fun clearMessage() {
        // Resetting to null lets an identical later message count as a change, since a StateFlow
        // does not re-emit a value equal to its current one.
        _message.value = null
    }
}
