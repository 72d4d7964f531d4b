package wc

/** The activation status ScreenContentLambda4 kind 0 shows above the code field: [a] whether the app is activated. */
class y_2(@JvmField val a: Boolean)

/** The last activation attempt's outcome ScreenContentLambda4 kind 0 shows under the code field, one type a message. */
sealed interface x_2

/** Activated. */
object v_2 : x_2

/** Failed with the message [a], shown as it is. */
class u_2(@JvmField val a: String) : x_2

/** The code is bound to another device. */
object r : x_2

/** The code has expired. */
object t_2 : x_2

/** The code's uses are used up. */
object w_2 : x_2

/** The app was already activated. */
object q_2 : x_2

/** No outcome to show. */
object s_2 : x_2
