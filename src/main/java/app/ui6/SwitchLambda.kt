/*
 * A zero-argument function object whose invoke picks one of 25 actions by switchId and casts
 * target to the type that action needs, so a target of the wrong type for its id fails with a
 * ClassCastException. Most branches make one call or read one field and return Unit, true, a value
 * or target itself. Two branches do larger work: one decodes an image stream into a
 * BitmapDrawable, choosing the sample size, density scaling, bitmap config and EXIF-based rotation
 * or mirroring; the other collects class path roots from plain directories and from jar files,
 * whose zip central directory it parses by hand.
 */
package app.ui6

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import com.brimevo.core.floatingwindow.FloatingWindowService
import com.brimevo.ui.viewmodel.AuthViewModel
import com.brimevo.ui.webview.WebViewActivity
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument function that runs one of several small actions on [target], chosen by [switchId].
 */
class SwitchLambda(
    @JvmField val target: Any?,
    @JvmField val switchId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * source becomes target, so this constructor builds the same object as the primary constructor
     * given source and switchId.
     */
    constructor(source: Lambda<*>, argument: Any?, switchId: Int) : this(source, switchId)

    /**
     * Ids 0 to 24 each have a branch, and any other id falls to the else branch, which casts
     * target to z2.f0_2.
     */
    override fun invoke(): Any? = when (switchId) {
        0 -> (target as ae.c_2).d
        1 -> {
            val viewModel = target as AuthViewModel
            zf.a0_2.t(viewModel.viewModelScope, null, xe.i_2(viewModel, null, 4), 3)
            Unit
        }
        2 -> {
            val executorOwner = target as s4.c_2
            executorOwner.d().execute(androidx.activity.d_2(executorOwner, 23))
            Unit
        }
        3 -> {
            // The decode runs in three reads: bounds, then optional EXIF orientation, then pixels.
            // After each read, the t field of exceptionCatcher is checked, and any Exception
            // stored there is rethrown before the next step uses the results.
            val decoder = target as s6.d_2
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.b
            val imageSource = decoder.a
            val exceptionCatcher = jg.c_2(imageSource.k())
            val safeSource = u0.i_2.c(exceptionCatcher)

            // First pass only reads the image bounds and mime type.
            options.inJustDecodeBounds = true
            val peekSource = u0.i_2.c(xg.y_2(safeSource))
            BitmapFactory.decodeStream(xg.g_2(peekSource, 1), null, options)
            val boundsException = exceptionCatcher.t as Exception?
            if (boundsException != null) {
                throw boundsException
            }
            // Reset before the pixel decode, so the final BitmapFactory call returns a bitmap
            // rather than only filling in outWidth, outHeight and outMimeType.
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            val policyOrdinal = decoder.d.ordinal
            // Policy ordinal 0 skips EXIF. Ordinal 1 reads it only when the mime type is in
            // s6.p_2.a. Ordinal 2 always reads it. Any other ordinal throws. A missing or
            // unparsable Orientation tag counts as 1, which gives no flip and 0 degrees.
            val orientation: s6.l_2 = when {
                policyOrdinal == 0 -> s6.l_2.c
                policyOrdinal != 1 && policyOrdinal != 2 -> throw a7.e_2(0)
                policyOrdinal == 1 && (outMimeType == null || !s6.p_2.a.contains(outMimeType)) -> s6.l_2.c
                else -> {
                    val exifSource = u0.i_2.c(xg.y_2(safeSource))
                    val exif = m5.g_2(s6.m_2(xg.g_2(exifSource, 1)))
                    val flipAttribute = exif.c("Orientation")
                    val flipValue = if (flipAttribute != null) {
                        try {
                            flipAttribute.e(exif.e)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // The tag is read twice, once for flipping and once for the angle. For
                    // example, value 7 gives isFlipped true and 90 degrees, value 6 gives 90
                    // degrees with no flip, and value 3 gives 180 degrees with no flip.
                    val isFlipped = flipValue == 2 || flipValue == 7 || flipValue == 4 || flipValue == 5
                    val rotationAttribute = exif.c("Orientation")
                    val rotationValue = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.e(exif.e)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val rotationDegrees = when (rotationValue) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    s6.l_2(isFlipped, rotationDegrees)
                }
            }
            val rotation = orientation.b
            val mirror = orientation.a
            val orientationException = exceptionCatcher.t as Exception?
            if (orientationException != null) {
                throw orientationException
            }

            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            val premultiplied = decodeOptions.g
            val context: Context = decodeOptions.a
            val size = decodeOptions.c
            options.inPremultiplied = premultiplied
            var config = decodeOptions.b
            // Any mirror or rotation is drawn later onto a new bitmap. In that case the config is
            // forced to ARGB_8888 when none was given or when qf.a_2.N0 accepts the requested one.
            if ((mirror || rotation > 0) && (config == null || qf.a_2.N0(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // With decodeOptions.f set, a JPEG that would decode as ARGB_8888 uses RGB_565
            // instead.
            if (decodeOptions.f && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // On API 26 and later, if the bounds pass reported RGBA_F16, that config is kept
            // unless HARDWARE was chosen.
            options.inPreferredConfig = if (sdkInt >= 26
                && options.outConfig == Bitmap.Config.RGBA_F16
                && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

            val metadata = imageSource.j()
            // When metadata is s6.s_2 and the size equals c7.h_2.c, the image is decoded without
            // sampling. BitmapFactory then scales it from the density in metadata.E to the screen
            // density.
            if (metadata is s6.s_2 && size == c7.h_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.E
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                if (outWidth > 0) {
                    val outHeight = options.outHeight
                    if (outHeight > 0) {
                        // For 90 or 270 degrees, width and height swap so the target is compared
                        // with the image as it will appear. A 4000x3000 image rotated 90 is
                        // treated as 3000x4000.
                        val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                        val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                        val scale = decodeOptions.d
                        val dstWidth = if (size == c7.h_2.c) srcWidth else f7.g_2.d(size.a, scale)
                        val dstHeight = if (size == c7.h_2.c) srcHeight else f7.g_2.d(size.b, scale)

                        // Example: source 4000x3000 and target 1000x1000 give highestOneBit(4) = 4
                        // and highestOneBit(3) = 2. Mapping value 1 takes the smaller, 2; mapping
                        // value 2 takes the larger, 4.
                        val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                        val scaleMapping = s6.h_2.`$EnumSwitchMapping$0`
                        var sampleSize = when (scaleMapping[scale.ordinal]) {
                            1 -> Math.min(widthSample, heightSample)
                            2 -> Math.max(widthSample, heightSample)
                            else -> throw a7.e_2(0)
                        }
                        // A source smaller than the target makes the integer division 0, and
                        // highestOneBit(0) is 0. For example, 500/1000 gives 0, so the sample size
                        // is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize

                        // The multiplier covers what power-of-two sampling cannot reach. With the
                        // example above and sample 2, the ratios are 1000/2000 = 0.5 and 1000/1500
                        // ≈ 0.667. Mapping value 1 takes the larger, 0.667; mapping value 2 takes
                        // the smaller.
                        val sample = sampleSize.toDouble()
                        val widthRatio = dstWidth / (srcWidth / sample)
                        val heightRatio = dstHeight / (srcHeight / sample)
                        var multiplier = when (scaleMapping[scale.ordinal]) {
                            1 -> Math.max(widthRatio, heightRatio)
                            2 -> Math.min(widthRatio, heightRatio)
                            else -> throw a7.e_2(0)
                        }
                        // With decodeOptions.e set, the multiplier is capped at 1.0, so the image
                        // is never enlarged.
                        if (decodeOptions.e && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        val unscaled = multiplier == 1.0
                        options.inScaled = !unscaled
                        if (!unscaled) {
                            if (multiplier > 1.0) {
                                // BitmapFactory scales by inTargetDensity divided by inDensity.
                                // Pinning one side at Int.MAX_VALUE and deriving the other from
                                // the multiplier keeps both values in int range while expressing
                                // the ratio finely.
                                options.inDensity = qf.a_2.T0(Int.MAX_VALUE / multiplier)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = qf.a_2.T0(Int.MAX_VALUE * multiplier)
                            }
                        }
                    } else {
                        // When the bounds pass gives no positive width or height, no sampling
                        // target can be worked out, so the decode runs at full size without
                        // scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }

            // use closes safeSource once the full decode finishes, so the bounds and EXIF reads
            // must come before this point.
            val bitmap = safeSource.use {
                BitmapFactory.decodeStream(xg.g_2(it, 1), null, options)
            }
            val decodeException = exceptionCatcher.t as Exception?
            if (decodeException != null) {
                throw decodeException
            }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // The bitmap is tagged with the display density, whether it was sampled,
            // density-scaled or neither.
            bitmap.density = context.resources.displayMetrics.densityDpi

            var result: Bitmap = bitmap
            // Mirroring is applied before rotation, both about the image center, as the order of
            // postScale and postRotate calls sets.
            if (mirror || rotation > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (mirror) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                val left = bounds.left
                // Rotating about the center can move the image off the origin. For example, a
                // 400x300 image rotated 90 maps to left 50, top -50, size 300x400, so it is
                // translated by (-50, 50).
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                // For 90 and 270 degrees the output bitmap swaps width and height. If the source
                // config is null, ARGB_8888 is used.
                val transformed = if (rotation != 90 && rotation != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, s6.o_2.a)
                // The source bitmap is recycled once drawn, and only the transformed copy is
                // wrapped in the drawable.
                bitmap.recycle()
                result = transformed
            }
            val resources: Resources = context.resources
            val drawable = BitmapDrawable(resources, result)
            // Reports true when the decode sampled down or used density scaling, including the
            // metadata density path.
            val sampled = options.inSampleSize > 1 || options.inScaled
            s6.g_2(drawable, sampled)
        }
        4 -> {
            (target as FloatingWindowService).stopSelf()
            Unit
        }
        5 -> {
            (target as se.i_2).invoke(null)
            Unit
        }
        // Returns field a of the value that bf.o_2.l1 yields from the list, or 0 when that value
        // is null.
        6 -> (bf.o_2.l1((target as h0.w_2).h().j as List<*>) as h0.p_2?)?.a ?: 0
        7 -> (target as te.r0_2).c
        8 -> {
            (target as te.j).invoke()
            Unit
        }
        9 -> {
            (target as qe.n_2).invoke(0)
            Unit
        }
        10 -> {
            val state = (target as w0.a_2).A
            // Flips the boolean held in A; the cast fails if the value is not a Boolean.
            state.value = !(state.value as Boolean)
            Unit
        }
        11 -> {
            k2.f_2.n(target as w0.b_2)
            Unit
        }
        // Returns target unchanged.
        12 -> target
        13 -> {
            val node: m1.p_2 = target as x0.g1_2
            zf.a0_2.t(node.m0(), null, a1.d2_2(node, null, 16), 3)
            Unit
        }
        14 -> {
            (target as je.v0).invoke()
            true
        }
        15 -> {
            (target as r1.o_2).b()
            true
        }
        16 -> (target as f3.b_2).S(125f)
        17 -> {
            (target as x0.y7).A.value as Boolean
            Unit
        }
        18 -> {
            val continuation = (target as x0.a8_2).b
            // The continuation resumes with Dismissed only when w() reports true. The branch
            // returns true in either case.
            if (continuation.w()) {
                continuation.resumeWith(Result.success(androidx.compose.material3.SnackbarResult.Dismissed))
            }
            true
        }
        19 -> (target as x0.t8_2).a.S(x0.s8_2.a)
        20 -> {
            val node = target as y1.h0_2
            val requested = node.B
            val counter = node.y
            // The counter advances only while it still equals node.B. For example, with B = 3 and
            // counter 3, the counter becomes 4, and later calls do nothing until B changes.
            if (requested == counter.d()) {
                counter.e(counter.d() + 1)
            }
            Unit
        }
        21 -> {
            val lock = yc.t0_2.c
            val context = (target as yc.t_2).a
            // The shared instance is created at most once. The field is read again inside the
            // lock, so a caller that waited does not create a second one, and yc.t0_2.a runs on it
            // before it is published.
            var instance: yc.t0_2? = yc.t0_2.d
            if (instance == null) {
                synchronized(lock) {
                    instance = yc.t0_2.d
                    if (instance == null) {
                        val created = yc.t0_2()
                        yc.t0_2.a(created, context)
                        yc.t0_2.d = created
                        instance = created
                    }
                }
            }
            instance
        }
        22 -> {
            WebViewActivity.f(target as WebViewActivity)
            Unit
        }
        23 -> {
            val resourceFileSystem = target as yg.f_2
            val classLoader = resourceFileSystem.b
            val systemFileSystem = resourceFileSystem.c

            // Class path entries that are plain directories.
            val directoryRoots = ArrayList<Any>()
            // Only file protocol URLs give directory roots. Any other protocol gives no root and
            // is skipped.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol != "file") {
                    null
                } else {
                    af.i_2(systemFileSystem, u7.b_2.o(File(url.toURI())))
                }
                if (root != null) {
                    directoryRoots.add(root)
                }
            }

            // Class path entries that are jar files, opened as zip file systems.
            val jarRoots = ArrayList<Any>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                var root: Any? = null
                // Example: "jar:file:/x/app.jar!/META-INF/MANIFEST.MF" with the separator at the
                // "!" yields substring(4, index) = "file:/x/app.jar", which is turned into a File
                // through its URI.
                if (xf.r.w(urlString, "jar:file:", false)) {
                    val separatorIndex = xf.k_2.O(6, urlString, "!")
                    if (separatorIndex != -1) {
                        val jarPath = u7.b_2.o(File(URI.create(urlString.substring(4, separatorIndex))))
                        val zipFileSystem = systemFileSystem.j(jarPath).use { handle ->
                            // Scan backwards from the end for the end of central directory record.
                            var eocdOffset = handle.size() - 22
                            // Files shorter than 22 bytes are rejected before any search.
                            if (eocdOffset < 0L) {
                                throw IOException("not a zip: size=" + handle.size())
                            }
                            // The backward scan covers at most 65536 bytes below the first
                            // candidate offset and never goes below 0.
                            val stopOffset = Math.max(eocdOffset - 65536L, 0L)
                            var record: yg.d_2? = null
                            var commentByteCount = 0
                            do {
                                val eocdSource = u0.i_2.c(handle.b(eocdOffset))
                                try {
                                    if (eocdSource.e() == 101010256) {
                                        // Each 16-bit field is masked with 0xffff and the offset
                                        // with 0xffffffffL, so values with the high bit set are
                                        // read as unsigned rather than negative.
                                        val diskNumber = eocdSource.j().toInt() and 0xffff
                                        val diskWithCentralDirectory = eocdSource.j().toInt() and 0xffff
                                        val entryCount = (eocdSource.j().toInt() and 0xffff).toLong()
                                        // The two entry counts must match and both disk numbers
                                        // must be 0; anything else is reported as a spanned
                                        // archive.
                                        if (entryCount != (eocdSource.j().toInt() and 0xffff).toLong()
                                            || diskNumber != 0 || diskWithCentralDirectory != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        eocdSource.skip(4L)
                                        val centralDirectoryOffset = eocdSource.e().toLong() and 0xffffffffL
                                        commentByteCount = eocdSource.j().toInt() and 0xffff
                                        record = yg.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                        eocdSource.k(commentByteCount.toLong())
                                    }
                                } finally {
                                    eocdSource.close()
                                }
                                // The loop exits before the decrement, so after a match eocdOffset
                                // still holds the record's start. The locator check below depends
                                // on this.
                                if (record != null) {
                                    break
                                }
                                eocdOffset += -1L
                            } while (eocdOffset >= stopOffset)
                            var eocd = record
                                ?: throw IOException("not a zip: end of central directory signature not found")

                            // A zip64 locator right before the record points to the zip64 record.
                            val locatorOffset = eocdOffset - 20
                            // The locator is looked for 20 bytes before the record, and only when
                            // that offset is positive.
                            if (locatorOffset > 0L) {
                                u0.i_2.c(handle.b(locatorOffset)).use { locatorSource ->
                                    if (locatorSource.e() == 117853008) {
                                        val locatorDisk = locatorSource.e()
                                        val zip64RecordOffset = locatorSource.f()
                                        // The disk count read after the offset must be 1 and the
                                        // locator disk must be 0; otherwise the archive is treated
                                        // as spanned.
                                        if (locatorSource.e() != 1 || locatorDisk != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        u0.i_2.c(handle.b(zip64RecordOffset)).use { zip64Source ->
                                            val signature = zip64Source.e()
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected " + yg.b_2.c(101075792)
                                                        + " but was " + yg.b_2.c(signature))
                                            }
                                            zip64Source.skip(12L)
                                            val zip64DiskNumber = zip64Source.e()
                                            val zip64DiskWithCentralDirectory = zip64Source.e()
                                            val zip64EntryCount = zip64Source.f()
                                            if (zip64EntryCount != zip64Source.f()
                                                || zip64DiskNumber != 0 || zip64DiskWithCentralDirectory != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64Source.skip(8L)
                                            val zip64CentralDirectoryOffset = zip64Source.f()
                                            // The zip64 entry count and directory offset replace
                                            // the 16-bit and 32-bit values, while commentByteCount
                                            // from the first record is kept.
                                            eocd = yg.d_2(commentByteCount, zip64EntryCount, zip64CentralDirectoryOffset)
                                        }
                                    }
                                }
                            }

                            val centralDirectoryOffset = eocd.b
                            val entries = ArrayList<yg.g_2>()
                            u0.i_2.c(handle.b(centralDirectoryOffset)).use { directorySource ->
                                val entryCount = eocd.a
                                var entryIndex = 0L
                                while (entryIndex < entryCount) {
                                    val entry = yg.b_2.d(directorySource)
                                    // Any entry whose g offset is at or past the central directory
                                    // start makes the whole jar fail with an IOException.
                                    if (entry.g >= centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Only entries for which u7.b_2.h accepts field a are kept for
                                    // the zip file system.
                                    if (u7.b_2.h(entry.a)) {
                                        entries.add(entry)
                                    }
                                    entryIndex += 1L
                                }
                            }
                            // The zip file system is built from the kept entries. use then closes
                            // the handle it read them through.
                            xg.j0_2(jarPath, systemFileSystem, yg.b_2.b(entries))
                        }
                        root = af.i_2(zipFileSystem, yg.f_2.e)
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            // Directory roots are passed before jar roots.
            bf.o_2.o1(directoryRoots, jarRoots)
        }
        24 -> {
            // The service name "input_method" is the platform name for InputMethodManager, and the
            // service is fetched through the context of the view held in t.
            val systemService = ((target as k2.q1_2).t as View).context.getSystemService("input_method")
            systemService as InputMethodManager
        }
        else -> {
            // Returns a new BaseInputConnection on the view, with fullEditor set to false.
            val view = (target as z2.f0_2).a
            BaseInputConnection(view, false)
        }
    }
}
