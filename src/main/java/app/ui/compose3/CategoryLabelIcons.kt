package app.ui.compose3

import androidx.compose.ui.graphics.vector.ImageVector

// The icons CategoryLabelContent's kinds draw, under the names it reads them by.
val ChevronDownIcon: ImageVector = ImageVector("KeyboardArrowDown")
val DeleteIcon: ImageVector = ImageVector("Delete")
val AddIcon: ImageVector = ImageVector("Add")
val AutoMirroredArrowBackIcon: ImageVector = ImageVector("AutoMirrored.ArrowBack")
val CloseIcon: ImageVector = ImageVector("Close")
val DefaultIcon: ImageVector = ImageVector("Code")
val ClearIcon: ImageVector = ImageVector("Clear")
val ChatIcon: ImageVector = ImageVector("ChatBubbleOutline")
val InfoIcon: ImageVector = ImageVector("Info")
val ImageIcon: ImageVector = ImageVector("Image")
