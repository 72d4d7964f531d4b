package nd

/** What ScreenContentLambda4 kind 15's sheet button carries (`j3.i_2` kind 14): no member is read. */
interface a_2
