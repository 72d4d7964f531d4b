package ai

/** The type token `TypeSupplier` builds: the list-read-from-JSON token `AppBaseStub` holds. */
typealias ConfigTypeToken = AppBaseStub
