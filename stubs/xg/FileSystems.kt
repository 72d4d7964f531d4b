// Stand-in for Okio's file system as the resource file system (yg.f_2) reads class-path jars: SystemFileSystem = the
// system file system (j(path) = openReadOnly), FileHandle = a read-only handle (size(), b(offset) = source(offset)),
// both over real Okio; j0_2 = ZipFileSystem (a zip file's entries by canonical path, as the caller's reader lists
// them; Okio's own constructor is internal, so the stand-in only holds what it is built with).
package xg

class SystemFileSystem(private val fileSystem: okio.FileSystem = okio.FileSystem.SYSTEM) {
    fun j(path: okio.Path): FileHandle = FileHandle(fileSystem.openReadOnly(path))
}

class FileHandle(private val handle: okio.FileHandle) : java.io.Closeable {
    fun size(): Long = handle.size()
    fun b(fileOffset: Long): okio.Source = handle.source(fileOffset)
    override fun close() = handle.close()
}

class j0_2(@JvmField val zipPath: okio.Path, @JvmField val fileSystem: SystemFileSystem, @JvmField val entries: Map<okio.Path, yg.g_2>)
