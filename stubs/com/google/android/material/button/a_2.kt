// Stand-in for a minified material listener interface (com.google.android.material.button.a_2) that MultiHolder
// implements; it overrides none of its members, so the stand-in declares none.
package com.google.android.material.button

interface a_2
