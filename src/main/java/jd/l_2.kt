package jd

/** The source page's handler under its minified name (ListItemContent kind 4, passed to `re.f9_2.t`): no file calls a member of it. */
interface l_2
