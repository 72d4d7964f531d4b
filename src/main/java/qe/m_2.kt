package qe

/** A page model under its minified name (ComposeContentLambda2 kinds 12/17, ActivationPageContent): no member is called. */
interface m_2

/** A cloud page's state under its minified name (ComposeContentLambda2 kind 11, ComposeLambda): no member is read. */
interface p_2
