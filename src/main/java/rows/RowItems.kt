package rows

/** The labels of the rows a settings list shows (`app.ui6.SettingsUpdateAction` kind 11), one a row. */
val RowItems: MutableList<String> = mutableListOf()
