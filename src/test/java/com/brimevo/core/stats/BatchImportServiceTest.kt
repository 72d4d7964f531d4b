package com.brimevo.core.stats

import com.brimevo.data.repository.WebAppRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BatchImportServiceTest {
    private val service = KoinJavaComponent.get<BatchImportService>(BatchImportService::class.java)

    @Test
    fun pastedSitesAreImportedAsApps() = runBlocking {
        val entries = service.parseFromText("Docs, https://docs.example/start\n\nnews.example\nno url here\nhttps://docs.example/start")
        assertEquals(
            listOf(
                BatchImportService.ParsedEntry("Docs", "https://docs.example/start"),
                BatchImportService.ParsedEntry("news.example", "https://news.example")
            ),
            entries
        )
        assertEquals(2, service.importEntries(entries))
        val apps = KoinJavaComponent.get<WebAppRepository>(WebAppRepository::class.java).getAllWebApps().first()
        assertEquals(setOf("Docs" to "https://docs.example/start", "news.example" to "https://news.example"), apps.map { it.name to it.url }.toSet())
    }

    @Test
    fun bookmarkFileGivesItsLinks() {
        val html = """<DL><DT><A HREF="https://a.example/" ADD_DATE="1">Site <b>A</b></A>
            <DT><A HREF="javascript:void(0)">Bookmarklet</A></DL>"""
        assertEquals(listOf(BatchImportService.ParsedEntry("Site A", "https://a.example/")), service.parseFromText(html))
    }
}
