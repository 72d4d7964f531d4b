package app.ui.blocks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.pages.ModuleList

/** A list of authors, one line each as [ModuleList] draws it (`app.ui.screen.StringListItemLambda` cases 3 and up). */
@Composable
fun ShowAuthorList(items: List<Any>, composer: Composer?, changed: Int) = ModuleList(items, composer, changed)
