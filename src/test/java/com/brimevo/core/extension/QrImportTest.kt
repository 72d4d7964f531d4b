package com.brimevo.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import app.ui6.ExtensionImporter
import com.brimevo.core.i18n.Strings
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun png(bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "qr.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun qrImageWithShareCodeImportsTheModule() = runBlocking {
        // A fixed id and times: the QR of a random one is, now and then, one that ZXing does not find (about 2 in 100).
        val code = ExtensionModule(id = "reader", name = "Reader", content = "read();", createdAt = 0, updatedAt = 0).toShareCode()
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val manager = ExtensionManager(context)

        ExtensionImporter(context, png(bitmap), manager, null, 1).invoke(this)

        assertEquals(ShadowToast.getTextOfLatestToast(), listOf("read();"), manager.modules.value.map { it.content })
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(Strings.msgImportSuccess))
    }

    @Test
    fun imageWithoutQrCodeImportsNothing() = runBlocking {
        val blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        val manager = ExtensionManager(context)

        ExtensionImporter(context, png(blank), manager, null, 1).invoke(this)

        assertEquals(Strings.qrCodeNotFound, ShadowToast.getTextOfLatestToast())
        assertTrue(manager.modules.value.isEmpty())
    }
}
