// Stand-in for Compose ui's AndroidClipboardManager: the platform clipboard it wraps.
package platform

class ClipboardHolder(val clipboardManager: android.content.ClipboardManager)
