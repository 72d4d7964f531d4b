package com.brimevo.core.forcedrun

import org.junit.Assert.assertEquals
import org.junit.Test

class NativeHardwareControllerTest {
    @Test
    fun textIsShownInMorse() {
        assertEquals("... --- ... / .- .----", NativeHardwareController.textToMorseDisplay(" sos  a1! "))
    }
}
