package qe

/** The cloud page's handler under its minified name (ListItemContent kind 4, passed to `re.f9_2.H`): no file calls a member of it. */
interface v_2
