/*
 * Wraps cloud API calls for team screens. postContributors sends a team's contributor list as a
 * JSON POST, while loadTeamWorks and refresh run CloudApiCall requests on the IO dispatcher and
 * pass successful results to Compose state or callbacks.
 */
package app.soldezo

import app.community2.CloudApiCall
import app.community2.CloudApiClient
import app.community2.ContributorInput
import app.community2.CommunityPostItem
import app.auth.AuthResult
import app.auth.AuthError
import app.auth.AuthSuccess
import app.community2.TeamWorkItem
import app.ui.helpers.UiHelpers
import androidx.compose.runtime.MutableState
import com.brimevo.ui.viewmodel.CloudViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

internal class SoldeZoCoroutine {
    // Runs synchronously on the caller's dispatcher; the response body is always read before the status is checked.
    suspend fun postContributors(label: Int,teamId: Int,client: CloudApiClient,token: String,contributors: ArrayList<ContributorInput>): AuthResult<Unit> {
	// Builds {team_id, contributors:[{user_id, contributor_role, contribution_points,
	// description}]}; description is left out, not sent as null, when it is absent.
	val contributorsArray = com.google.gson.JsonArray()
	contributors.forEach { contributor ->
	    val obj = com.google.gson.JsonObject()
	    obj.addProperty("user_id", contributor.userId)
	    obj.addProperty("contributor_role", contributor.contributorRole)
	    obj.addProperty("contribution_points", contributor.contributionPoints)
	    contributor.description?.let { obj.addProperty("description", it) }
	    contributorsArray.add(obj)
	}
	val body = com.google.gson.JsonObject().apply {
	    addProperty("team_id", teamId)
	    add("contributors", contributorsArray)
	}
	val reqBuilder = androidx.recyclerview.widget.b_2(1)
	reqBuilder.I("https://api.cloud.example/api/v1/module-team/$label")
	reqBuilder.w("Authorization", "Bearer $token")
	val request = UiHelpers.buildRequest(body.toString(), client.jsonMediaType, reqBuilder, "POST")
	// OkHttp's execute blocks the current thread until the response arrives, and throws on network
	// failure instead of returning AuthError.
	val response = client.httpClient.newCall(request).execute()
	// A missing body becomes empty text for parseErrorMessage.
	val responseText = response.body?.string() ?: ""
	return if (response.isSuccessful) AuthSuccess(Unit) else AuthError(CloudApiClient.parseErrorMessage(response.code, responseText))
    }

    suspend fun loadTeamWorks(teamId: Int,client: CloudApiClient,teamWorks: MutableState<List<TeamWorkItem>>,teamPortfolio: MutableState<CommunityPostItem?>) {
	val call1 = CloudApiCall(teamId, client, null, 10)
	// Failures are ignored and leave the existing state untouched; the second request runs
	// afterwards whatever the first returned.
	val worksResult = withContext(Dispatchers.IO, call1)
	if (worksResult is AuthSuccess) teamWorks.value = worksResult.value as List<TeamWorkItem>
	val call2 = CloudApiCall(teamId, client, null, 2)
	val portfolioResult = withContext(Dispatchers.IO, call2)
	if (portfolioResult is AuthSuccess) teamPortfolio.value = portfolioResult.value as CommunityPostItem?
    }

    suspend fun refresh(viewModel: CloudViewModel,teamId: Int,onSuccess: (List<app.community2.TeamItem>) -> Unit,onError: (String) -> Unit) {
	val repository = viewModel.repository
	val client = repository.cloudApi
	val result = withContext(Dispatchers.IO, CloudApiCall(teamId, client, null, 1))
	when (result) {
	    is AuthSuccess -> onSuccess(result.value as List<app.community2.TeamItem>)
	    is AuthError -> {
		// Errors are both published on the view model and passed to onError; both callbacks run
		// back on the caller's dispatcher.
		viewModel._error.value = result.message
		onError(result.message)
	    }
	}
    }

}
