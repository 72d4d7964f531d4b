package jd

// An app picked to link in a new post under its minified name (the editor's linked-app row shows its name and
// removes it): joined to app.community2.AppStoreItem (guess: the picker lists store apps).
typealias e1_2 = app.community2.AppStoreItem
