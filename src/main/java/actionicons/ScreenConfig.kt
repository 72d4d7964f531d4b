package actionicons

/** A config `app.asset.crypto.ActivityResultHelper.Content` takes (ScaffoldLambda kind 2). No file shows its members. */
interface ScreenConfig
