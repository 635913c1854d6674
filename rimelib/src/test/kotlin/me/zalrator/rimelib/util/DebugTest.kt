/*
 * Checks that setting the system property rimelib.debug to true makes Debug.isEnabled return true.
 */
package me.zalrator.rimelib.util

import org.junit.jupiter.api.Test
import kotlin.test.assertTrue

class DebugTest {
    @Test
    fun `debug is enabled by the rimelib debug property`() {
        System.setProperty("rimelib.debug", "true")
        assertTrue(Debug.isEnabled())
    }
}
