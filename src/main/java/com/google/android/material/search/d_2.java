/*
 * Static one-line wrappers over platform Credential Manager builders and calls, plus one EditText
 * setting. Each forwards its arguments unchanged, and the ones that return a builder return the
 * platform's builder so calls can be chained; D and u do nothing.
 */
package com.google.android.material.search;

import android.credentials.CreateCredentialRequest;
import android.credentials.CredentialManager;
import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.widget.EditText;

import java.util.concurrent.Executor;

import android.credentials.GetCredentialException;
import android.credentials.PrepareGetCredentialResponse;
import android.os.OutcomeReceiver;

public abstract class d_2 {
    /**
     * The two bundles become the option's request data and candidate query data under the
     * public-key credential type string.
     */
    public static CredentialOption.Builder B(Bundle bundle, Bundle bundle2) {
        return new CredentialOption.Builder("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle, bundle2);
    }

    public static void D() {
    }

    /**
     * Marks the create request so the calling app's info is always sent to the provider; l does
     * the same for get requests.
     */
    public static CreateCredentialRequest.Builder b(CreateCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static CreateCredentialRequest.Builder d(Bundle bundle, Bundle bundle2) {
        return new CreateCredentialRequest.Builder("androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL", bundle, bundle2);
    }

    /**
     * Requires a system provider to serve this option.
     */
    public static CredentialOption.Builder g(CredentialOption.Builder builder) {
        return builder.setIsSystemProviderRequired(true);
    }

    /**
     * Same shape as B, but with the ID-token credential type string.
     */
    public static CredentialOption.Builder i(Bundle bundle, Bundle bundle2) {
        return new CredentialOption.Builder("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL", bundle, bundle2);
    }

    public static GetCredentialRequest.Builder l(GetCredentialRequest.Builder builder) {
        return builder.setAlwaysSendAppInfoToProvider(true);
    }

    public static GetCredentialRequest.Builder o(Bundle bundle) {
        return new GetCredentialRequest.Builder(bundle);
    }

    public static void u() {
    }

    public static void w(CredentialManager credentialManager, GetCredentialRequest getCredentialRequest, Executor executor, OutcomeReceiver<PrepareGetCredentialResponse, GetCredentialException> callback) {
        // A null cancellation signal means the prepared request cannot be cancelled through this
        // call; results and errors reach callback on executor.
        credentialManager.prepareGetCredential(getCredentialRequest, null, executor, callback);
    }

    public static void x(GetCredentialRequest.Builder builder, CredentialOption credentialOption) {
        builder.addCredentialOption(credentialOption);
    }

    public static void y(EditText editText) {
        // Marks the field as a handwriting delegate, so it can receive handwriting that started on
        // another view.
        editText.setIsHandwritingDelegate(true);
    }
}
