package announcetemplate

/** The shell's names for an announcement as shown and its template. */
typealias AnnouncementDisplay = app.announcement.AnnouncementConfig
typealias AnnouncementTemplate = com.brimevo.data.model.AnnouncementTemplateType
