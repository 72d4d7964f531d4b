package com.brimevo.core.stats

import org.junit.Assert.assertEquals
import org.junit.Test

class BatchImportServiceTest {
    private val service = BatchImportService()

    @Test
    fun linesGiveNameAndUrl() {
        val entries = service.parseFromText("Docs, https://docs.example/start\n\nnews.example\nno url here\nhttps://docs.example/start")
        assertEquals(
            listOf(
                BatchImportService.ParsedEntry("Docs", "https://docs.example/start"),
                BatchImportService.ParsedEntry("news.example", "https://news.example")
            ),
            entries
        )
    }

    @Test
    fun bookmarkFileGivesItsLinks() {
        val html = """<DL><DT><A HREF="https://a.example/" ADD_DATE="1">Site <b>A</b></A>
            <DT><A HREF="javascript:void(0)">Bookmarklet</A></DL>"""
        assertEquals(listOf(BatchImportService.ParsedEntry("Site A", "https://a.example/")), service.parseFromText(html))
    }
}
