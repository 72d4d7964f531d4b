// Stand-in for Play services' safe-parcel reader and writer under the names `app/parcel/MultiParcelCreator` reads: an
// object is a header (id 0x4F45) with its byte size, then fields, each a header int (field id in the low 16 bits,
// size in the high 16 bits, or 0xFFFF there and the size in the next int) and its value. A reader skips the fields it
// does not know; the writer always writes the size in the next int.
package app.parcelreader

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

class ParseException(message: String) : RuntimeException(message)

object ParcelReader {
    private const val OBJECT_HEADER = 0x4F45

    @JvmStatic
    fun readSize(parcel: Parcel, header: Int): Int =
        if ((header and -0x10000) != -0x10000) (header shr 16) and 0xFFFF else parcel.readInt()

    /** Reads an object's header; returns where its fields end. */
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readSize(parcel, header)
        val start = parcel.dataPosition()
        if ((header and 0xFFFF) != OBJECT_HEADER) throw ParseException("Expected object header, got 0x" + Integer.toHexString(header))
        val end = start + size
        if (end < start || end > parcel.dataSize()) throw ParseException("Size read is invalid start=$start end=$end")
        return end
    }

    @JvmStatic
    fun skipField(parcel: Parcel, header: Int) {
        val size = readSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    @JvmStatic
    fun enforceParcelEnd(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) throw ParseException("Overread allowed size end=$end")
    }

    private fun expectSize(parcel: Parcel, header: Int, expected: Int) {
        val size = readSize(parcel, header)
        if (size != expected) throw ParseException("Expected size $expected got $size (0x" + Integer.toHexString(size) + ")")
    }

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int {
        expectSize(parcel, header, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long {
        expectSize(parcel, header, 8)
        return parcel.readLong()
    }

    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean = readInt(parcel, header) != 0

    @JvmStatic
    fun readIntegerObject(parcel: Parcel, header: Int): Int? {
        val size = readSize(parcel, header)
        if (size == 0) return null
        if (size != 4) throw ParseException("Expected size 4 got $size")
        return parcel.readInt()
    }

    @JvmStatic
    fun readDoubleObject(parcel: Parcel, header: Int): Double? {
        val size = readSize(parcel, header)
        if (size == 0) return null
        if (size != 8) throw ParseException("Expected size 8 got $size")
        return parcel.readDouble()
    }

    /** Reads a variable-size value with [read]; a field of size 0 is null. Leaves the parcel after the field. */
    private inline fun <T> readSized(parcel: Parcel, header: Int, read: () -> T): T? {
        val size = readSize(parcel, header)
        if (size == 0) return null
        val start = parcel.dataPosition()
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }

    @JvmStatic
    fun readStringValue(parcel: Parcel, header: Int): String? = readSized(parcel, header) { parcel.readString() }

    @JvmStatic
    fun readByteArray(parcel: Parcel, header: Int): ByteArray? = readSized(parcel, header) { parcel.createByteArray() }

    @JvmStatic
    fun readBundle(parcel: Parcel, header: Int): Bundle? = readSized(parcel, header) { parcel.readBundle() }

    @JvmStatic
    fun readStrongBinder(parcel: Parcel, header: Int): IBinder? = readSized(parcel, header) { parcel.readStrongBinder() }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readParcelableValue(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): T? =
        readSized(parcel, header) { creator.createFromParcel(parcel) as T }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> readTypedArrayListValue(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): ArrayList<T>? =
        readSized(parcel, header) { parcel.createTypedArrayList(creator as Parcelable.Creator<Any>) as ArrayList<T> }
}

/** The writer the stand-in parcelables' writeToParcel use: [beginObject]/[finishObject] around the fields. */
object ParcelWriter {
    @JvmStatic
    fun beginObject(parcel: Parcel): Int = begin(parcel, 0x4F45)

    @JvmStatic
    fun finishObject(parcel: Parcel, start: Int) = finish(parcel, start)

    private fun begin(parcel: Parcel, id: Int): Int {
        parcel.writeInt(-0x10000 or id)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    private fun finish(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    /** Writes field [id] with [write]; a null value writes nothing when [writeNull] is false, else an empty field. */
    private inline fun field(parcel: Parcel, id: Int, value: Any?, writeNull: Boolean, write: () -> Unit) {
        if (value == null) {
            if (writeNull) finish(parcel, begin(parcel, id))
            return
        }
        val start = begin(parcel, id)
        write()
        finish(parcel, start)
    }

    @JvmStatic
    fun writeInt(parcel: Parcel, id: Int, value: Int) = field(parcel, id, value, false) { parcel.writeInt(value) }

    @JvmStatic
    fun writeLong(parcel: Parcel, id: Int, value: Long) = field(parcel, id, value, false) { parcel.writeLong(value) }

    @JvmStatic
    fun writeBoolean(parcel: Parcel, id: Int, value: Boolean) = writeInt(parcel, id, if (value) 1 else 0)

    @JvmStatic
    fun writeIntegerObject(parcel: Parcel, id: Int, value: Int?) = field(parcel, id, value, false) { parcel.writeInt(value!!) }

    @JvmStatic
    fun writeDoubleObject(parcel: Parcel, id: Int, value: Double?) = field(parcel, id, value, false) { parcel.writeDouble(value!!) }

    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) = field(parcel, id, value, false) { parcel.writeString(value) }

    @JvmStatic
    fun writeByteArray(parcel: Parcel, id: Int, value: ByteArray?) = field(parcel, id, value, false) { parcel.writeByteArray(value) }

    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, value: Bundle?) = field(parcel, id, value, false) { parcel.writeBundle(value) }

    @JvmStatic
    fun writeStrongBinder(parcel: Parcel, id: Int, value: IBinder?) = field(parcel, id, value, false) { parcel.writeStrongBinder(value) }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) =
        field(parcel, id, value, false) { value!!.writeToParcel(parcel, flags) }

    @JvmStatic
    fun writeTypedList(parcel: Parcel, id: Int, value: List<Parcelable>?) = field(parcel, id, value, false) { parcel.writeTypedList(value) }
}
