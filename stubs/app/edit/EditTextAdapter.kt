// Stand-in for emoji2's EditText helper (minified here as app.edit.EditTextAdapter): wraps the field it serves.
package app.edit

import android.widget.EditText

class EditTextAdapter(@JvmField val editText: EditText)
