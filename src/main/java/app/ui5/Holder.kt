package app.ui5

/** The value `app.asset.crypto.ActivityResultHelper.Content` shows (ScaffoldLambda kind 2). No file shows its members. */
interface Holder
