package zc

// Values ActivationPageContent's restart bodies (kinds 4, 5, 7) hand on under their minified names: no file tells their
// types or members (they are only passed to the screens' composables and actions), so any value.
typealias c2_2 = Any
typealias m_2 = Any
typealias j0_2 = Any
