package org.chromium.support_lib_boundary;

/** Stand-in for androidx.webkit's boundary interface WebkitToCompatConverterBoundaryInterface (not served by Maven Central): a proxy of it forwards to the WebView provider. */
public interface WebkitToCompatConverterBoundaryInterface {
}
