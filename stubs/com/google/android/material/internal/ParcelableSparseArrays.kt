// Stand-in for Material Components' parcelable sparse arrays (Material is not taken, see README): a SparseBooleanArray
// and a SparseIntArray parcelled as their size, keys and values, which their creators
// (app/parcel/MultiParcelCreator kinds 24, 25) read back.
package com.google.android.material.internal

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import app.parcel.MultiParcelCreator

class ParcelableSparseBooleanArray(initialCapacity: Int) : SparseBooleanArray(initialCapacity), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size())
        parcel.writeIntArray(IntArray(size()) { keyAt(it) })
        parcel.writeBooleanArray(BooleanArray(size()) { valueAt(it) })
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(24)
    }
}

class ParcelableSparseIntArray(initialCapacity: Int) : SparseIntArray(initialCapacity), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size())
        parcel.writeIntArray(IntArray(size()) { keyAt(it) })
        parcel.writeIntArray(IntArray(size()) { valueAt(it) })
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(25)
    }
}
