/*
 * Drives the Agent tab's saved-history flow through UiDriver, then calls ConversationHistoryStore
 * directly to check what lands in the conversation table. Each test starts the Platform server on
 * one shared port and stops it afterwards; the allowed-origin property must name that server,
 * since owner fingerprints are refused for any other origin. The direct tests save and load inside
 * db, which installs DeviceKeyStore first, and read raw payload bytes to compare the stored rows.
 */
package app.host

import android.database.sqlite.SQLiteDatabase
import app.agent2.AgentRunStatus
import app.agent2.ConversationHistoryStore
import app.agent2.ConversationOwner
import app.agent2.ConversationTurn
import app.agent2.Edition
import app.agent2.SavedConversation
import app.agent2.loadSessions
import app.agent2.prepare
import app.agent2.runWithDispatcher as onHistory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.Platform
import java.net.ServerSocket
import java.security.MessageDigest
import java.util.UUID

/**
 * Saved conversations: an exchange is saved, listed, opened again and deleted from the Agent
 * tab; the rules under it: the history is encrypted and bound to its owner, whose hash is made
 * from an allowed origin and the account, and turns older than seven days are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    /**
     * ServerSocket(0) asks the OS for a free port and closes it at once; lazy makes every test in
     * the JVM reuse that one number, so the origin set in platform() never changes between tests.
     */
    companion object {
        // The allowed origins are read once, as an installed app's are: one platform port for the JVM.
        private val port by lazy { ServerSocket(0).use { it.localPort } }
    }

    @Before fun platform() {
        Platform.start(port)
        // Set after start, so Platform.origin() already reflects the chosen port.
        System.setProperty("maas.api.origins", Platform.origin())
    }

    @After fun stop() = Platform.stop()

    @Test fun anExchangeIsSavedListedOpenedAgainAndDeleted() {
        val ui = UiDriver.signedIn()
        ui.tap("tab-agent")
        // The input and the model name must both be drawn before typing, so the message goes to
        // that model.
        assertTrue(ui.screen(), ui.waitFor { ui.find("agent-input") != null && ui.has("Spark 2.6 4B") })
        ui.type("agent-input", "记住这一句")
        ui.tap("agent-send")
        // Waits up to 15000 ms for the reply, longer than the other waits, since the answer comes
        // back from the engine.
        assertTrue(ui.screen(), ui.waitFor(15000) { ui.has("收到：「记住这一句」") })
        // A new context: the chat empties; the exchange stays in the local history.
        assertTrue(ui.screen(), ui.waitFor { ui.tap("agent-new") })
        assertTrue(ui.screen(), ui.waitFor { ui.has("New agent") })
        ui.tap("Start")
        // Checking that the reply is gone proves the chat was emptied, not merely that the dialog
        // closed.
        assertTrue(ui.screen(), ui.waitFor { !ui.has("收到：「记住这一句」") })
        ui.tap("agent-history")
        // The prompt text doubles as the row's label in the list, so the saved exchange is found
        // by what was typed.
        assertTrue(ui.screen(), ui.waitFor { ui.has("History") && ui.has("记住这一句") })
        ui.tap("记住这一句")
        assertTrue(ui.screen(), ui.waitFor { ui.has("Open") })
        ui.tap("Open")
        assertTrue(ui.screen(), ui.waitFor { ui.has("收到：「记住这一句」") })
        // The list is still open: delete the conversation from this device.
        ui.tap("删除")
        assertTrue(ui.screen(), ui.waitFor { ui.has("History") && !ui.has("删除") })
        // Read again from the store, the list stays empty.
        ui.tap("Close")
        ui.tap("agent-history")
        // With waitFor, the negative check could pass on a frame drawn before the list loads;
        // idling first gives the store read time to finish before one check.
        ui.idle(500)
        assertTrue(ui.screen(), ui.has("History") && !ui.has("删除"))
    }

    // --- the rules: encryption, owner, retention

    private val store by lazy { ConversationHistoryStore(RuntimeEnvironment.getApplication()) }
    private fun id() = UUID.randomUUID().toString()
    /**
     * Without an account argument each call gets a fresh random account, so two owners never share
     * a fingerprint by accident.
     */
    private fun owner(account: String = id()) = ConversationOwner(Platform.origin(), account, Edition.International)

    /**
     * The answer is built from the prompt the same way the UI test expects it, and every id is
     * random, so turns never collide.
     */
    private fun turn(prompt: String, createdAt: Long, status: AgentRunStatus = AgentRunStatus.Completed) =
        ConversationTurn(id(), id(), id(), "Spark 2.6 4B", prompt, "收到：「$prompt」", status, null, listOf<Any>(), null, false, null, createdAt, listOf<Any>())

    /**
     * Installs DeviceKeyStore before every use, then runs block on the database the store's
     * runWithDispatcher hands over under the name "test", returning its result cast to T.
     */
    private fun <T> db(block: (SQLiteDatabase) -> T): T = runBlocking {
        DeviceKeyStore.install()
        @Suppress("UNCHECKED_CAST")
        store.onHistory("test", t6.c_2 { block(it as SQLiteDatabase) }) as T
    }

    /**
     * Assumes the row exists: with no row, getBlob on the empty cursor throws instead of returning
     * null.
     */
    private fun payload(db: SQLiteDatabase, hash: String, id: String): ByteArray =
        db.rawQuery("SELECT payload FROM conversation WHERE owner_hash=? AND id=?", arrayOf(hash, id)).use { it.moveToFirst(); it.getBlob(0) }

    @Test fun theHistoryIsEncryptedForItsOwnerOnly() {
        val account = id()
        val hash = ConversationHistoryStore.computeFingerprint(owner(account))
        // The fingerprint is the lowercase hex SHA-256 of origin, a newline and account: 32 digest
        // bytes give 64 characters.
        val digest = MessageDigest.getInstance("SHA-256").digest((Platform.origin() + "\n" + account).toByteArray())
        assertEquals(digest.joinToString("") { "%02x".format(it) }, hash)
        // An origin outside the allowed ones owns no history; nor does an account id of another form.
        assertTrue(runCatching { ConversationHistoryStore.computeFingerprint(ConversationOwner("https://elsewhere.example", account, Edition.International)) }.isFailure)
        // An account id such as "demo" is rejected, so fingerprints accept only account ids of the
        // expected form.
        assertTrue(runCatching { ConversationHistoryStore.computeFingerprint(ConversationOwner(Platform.origin(), "demo", Edition.International)) }.isFailure)

        val conversation = SavedConversation(System.currentTimeMillis(), id(), listOf(turn("只给本人看的问题", System.currentTimeMillis())))
        // A second owner's fingerprint, used below to copy the row under a different owner_hash.
        val other = ConversationHistoryStore.computeFingerprint(owner())
        db { db ->
            ConversationHistoryStore.saveConversation(db, hash, conversation)
            val stored = payload(db, hash, conversation.id)
            // Version 1, a 12-byte IV, then the ciphertext and its tag: no plain text in the row.
            assertEquals(1, stored[0].toInt())
            // Decoding both sides as ISO-8859-1 maps each byte to one character, so this is a
            // plain byte search for the prompt's UTF-8 bytes inside the stored blob.
            assertFalse(String(stored, Charsets.ISO_8859_1).contains(String("只给本人看的问题".toByteArray(), Charsets.ISO_8859_1)))
            // Opening with the right owner gives back the single saved turn with its prompt
            // intact.
            assertEquals("只给本人看的问题", (ConversationHistoryStore.loadConversation(db, hash, conversation.id).turns.single() as ConversationTurn).prompt)
            // The same bytes under another owner's hash do not open: the owner is part of the tag.
            db.execSQL("INSERT INTO conversation SELECT ?,id,started_at,updated_at,payload FROM conversation WHERE owner_hash=?", arrayOf(other, hash))
            // Proves the copy is byte-identical, so the failure below can come only from the
            // changed owner hash.
            assertArrayEquals(stored, payload(db, other, conversation.id))
            assertTrue(runCatching { ConversationHistoryStore.loadConversation(db, other, conversation.id) }.isFailure)
        }
    }

    @Test fun turnsOlderThanSevenDaysAreDropped() {
        val owner = owner()
        val hash = ConversationHistoryStore.computeFingerprint(owner)
        val now = System.currentTimeMillis()
        // 8 × 24 × 3600 is 691,200 as an Int, then × 1000L gives 691,200,000 ms as a Long, one day
        // past the seven-day limit.
        val eightDaysAgo = now - 8 * 24 * 3600 * 1000L
        // Mixed holds one expired turn and one from a minute ago still marked Streaming.
        val mixed = SavedConversation(now, id(), listOf(turn("上周的问题", eightDaysAgo), turn("刚才的问题", now - 60000, AgentRunStatus.Streaming)))
        // Every turn of old is expired, so pruning leaves it with nothing.
        val old = SavedConversation(eightDaysAgo, id(), listOf(turn("更早的问题", eightDaysAgo)))
        db { db ->
            ConversationHistoryStore.saveConversation(db, hash, mixed)
            ConversationHistoryStore.saveConversation(db, hash, old)
        }
        // The list leaves out what is older; a turn stored while still streaming reads as interrupted.
        val listed = runBlocking { store.loadSessions(owner) }
        assertEquals(listOf(mixed.id), listed.map { it.id })
        val kept = listed.single().turns.single() as ConversationTurn
        assertEquals("刚才的问题", kept.prompt)
        // The status saved as Streaming is not kept: a reloaded turn can no longer be streaming.
        assertEquals(AgentRunStatus.Interrupted, kept.status)
        // Pruning rewrites the store: the old conversation's row is gone, the other keeps one turn.
        runBlocking { store.prepare() }
        db { db ->
            assertEquals(1L, android.database.DatabaseUtils.queryNumEntries(db, "conversation"))
            // The mixed conversation keeps one turn after its expired one is removed.
            assertEquals(1, ConversationHistoryStore.loadConversation(db, hash, mixed.id).turns.size)
        }
    }
}
