package app.ui.category

import com.brimevo.data.model.AppCategory

/** What a category pick hands the picked category to (`app.config.MultiStepLambda` kind 9 calls it). */
typealias CategoryClickHandler = (AppCategory) -> Unit
