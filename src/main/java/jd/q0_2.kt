package jd

// The app's cloud API client under its minified name (ScopedActionHandler's `cloudApiClient`): joined to the
// written client, app.community2.CloudApiClient.
typealias q0_2 = app.community2.CloudApiClient
