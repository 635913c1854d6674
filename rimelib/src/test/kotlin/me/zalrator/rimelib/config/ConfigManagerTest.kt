/*
 * Tests ConfigManager.save and load through a JSON manager and a CBOR manager, each of which also
 * implements OnSave and OnLoad and records the events in order. The checks cover the exact bytes
 * written, an equal config read back, DecodeException and EncodeException wrapping the parser's
 * SerializationException, and that a failed load or save reports no event.
 */
package me.zalrator.rimelib.config

import java.nio.file.Files
import java.nio.file.Path

import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.cbor.Cbor

import me.zalrator.rimelib.config.events.OnLoad
import me.zalrator.rimelib.config.events.OnSave
import me.zalrator.rimelib.config.exceptions.DecodeException
import me.zalrator.rimelib.config.exceptions.EncodeException
import me.zalrator.rimelib.config.kotlinx.CborSerializerConfigManager
import me.zalrator.rimelib.config.kotlinx.JsonSerializerConfigManager

import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class ConfigManagerTest {
    @Serializable
    data class Settings(val name: String, val ratio: Double)

    /**
     * onSave appends "saved" and onLoad appends the loaded config, so events shows which hooks ran
     * and in what order.
     */
    class JsonManager : JsonSerializerConfigManager<Settings, ConfigBuilder<Settings>>(), OnSave, OnLoad<Settings> {
        override val serializer = Settings.serializer()
        val events = mutableListOf<Any>()
        override fun onSave() { events += "saved" }
        override fun onLoad(config: Settings) { events += config }
    }

    class CborManager : CborSerializerConfigManager<Settings, ConfigBuilder<Settings>>(), OnSave, OnLoad<Settings> {
        override val serializer = Settings.serializer()
        val events = mutableListOf<Any>()
        override fun onSave() { events += "saved" }
        override fun onLoad(config: Settings) { events += config }
    }

    /**
     * JUnit gives each test a new empty directory here.
     */
    @TempDir
    lateinit var dir: Path

    @Test
    fun `json manager saves text, loads an equal config and tells of each`() {
        val manager = JsonManager()
        val file = dir.resolve("settings.json")
        manager.save(Settings("rime", 0.5), file)
        // The JSON is compact, with no spaces and the fields in declaration order.
        assertEquals("""{"name":"rime","ratio":0.5}""", Files.readString(file))
        assertEquals(Settings("rime", 0.5), manager.load(file))
        assertEquals(listOf("saved", Settings("rime", 0.5)), manager.events)
    }

    @Test
    fun `cbor manager saves bytes, loads an equal config and tells of each`() {
        val manager = CborManager()
        val file = dir.resolve("settings.cbor")
        manager.save(Settings("cbor", 2.0), file)
        assertContentEquals(Cbor.encodeToByteArray(Settings.serializer(), Settings("cbor", 2.0)), Files.readAllBytes(file))
        assertEquals(Settings("cbor", 2.0), manager.load(file))
        assertEquals(listOf("saved", Settings("cbor", 2.0)), manager.events)
    }

    @Test
    fun `bad data fails with DecodeException carrying the parser's error and is not reported loaded`() {
        val json = JsonManager()
        // One input is cut off mid-object and the other has an unknown key, colour; the manager is
        // expected to reject both.
        for (text in listOf("""{"name":""", """{"name":"rime","ratio":1,"colour":1}""")) {
            val file = Files.writeString(dir.resolve("bad.json"), text)
            assertIs<SerializationException>(assertFailsWith<DecodeException> { json.load(file) }.cause)
        }
        val cbor = CborManager()
        val bytes = Cbor.encodeToByteArray(Settings.serializer(), Settings("rime", 0.5))
        // Dropping the last three bytes leaves the CBOR data cut short.
        val file = Files.write(dir.resolve("bad.cbor"), bytes.copyOf(bytes.size - 3))
        assertIs<SerializationException>(assertFailsWith<DecodeException> { cbor.load(file) }.cause)
        // load calls onLoad only after decode returns, so the failed loads leave both lists empty.
        assertEquals(emptyList(), json.events + cbor.events)
    }

    @Test
    fun `a value the format can't write fails with EncodeException and leaves the file`() {
        val manager = JsonManager()
        val file = dir.resolve("settings.json")
        manager.save(Settings("rime", 0.5), file)
        // The test expects the JSON format to refuse NaN. Because save encodes before it opens the
        // file, the earlier content stays.
        val error = assertFailsWith<EncodeException> { manager.save(Settings("rime", Double.NaN), file) }
        assertIs<SerializationException>(error.cause)
        assertEquals(Settings("rime", 0.5), manager.load(file))
        // Only the first save and the final load appear; the failed save never reached onSave.
        assertEquals(listOf("saved", Settings("rime", 0.5)), manager.events)
    }
}
