package ae

/** The kind of a running local service (`ServiceListLambda` kind 3 groups the port manager's services by it; guess). */
enum class g_2 { NODEJS, PHP, PYTHON, GO, WORDPRESS, OTHER }
