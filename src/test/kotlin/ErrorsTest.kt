/*
 * Drives error responses through one deserializer and checks which exception comes out. The error
 * code is taken from the X-Amzn-Errortype header ahead of the body, and namespaces and URI
 * suffixes are stripped from it. Unknown codes fall back to the base DataZoneException, and an
 * unparsable body still produces an exception that carries the cause and the status.
 */
import aws.sdk.kotlin.services.datazone.model.ConflictException
import aws.sdk.kotlin.services.datazone.model.DataZoneException
import aws.sdk.kotlin.services.datazone.model.ResourceNotFoundException
import aws.sdk.kotlin.services.datazone.serde.AddEntityOwnerOperationDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

/** The error path that every deserializer shares, through one operation's throw<Op>Error. */
class ErrorsTest {
    private val deserializer = AddEntityOwnerOperationDeserializer()

    @Test
    fun codeFromHeaderWinsOverBody() {
        val ex = assertFailsWith<ConflictException> {
            deserializer.response("""{"code":"ValidationException","message":"taken"}""", 409, "X-Amzn-Errortype" to "ConflictException:http://x", "X-Amzn-RequestId" to "r-1")
        }
        assertEquals("taken", ex.message)
        assertEquals(listOf("ConflictException", "taken", "r-1"), ex.sdkErrorMetadata.run { listOf(errorCode, errorMessage, requestId) })
    }

    @Test
    fun codeFromBodyTypeDropsNamespace() {
        val ex = assertFailsWith<ResourceNotFoundException> {
            // With no header, the body's __type supplies the code from the text after '#', and a
            // capitalised Message key is still read.
            deserializer.response("""{"__type":"aws.datazone#ResourceNotFoundException","Message":"gone"}""", 404)
        }
        assertEquals("gone", ex.sdkErrorMetadata.errorMessage)
    }

    @Test
    fun unknownCodeGivesPlainServiceException() {
        val ex = assertFailsWith<DataZoneException> { deserializer.response("""{"code":"TeapotException","message":"short"}""", 418) }
        // Comparing the exact class rules out any subclass, so the unknown code survives only in
        // the metadata.
        assertEquals(DataZoneException::class, ex::class)
        assertEquals("short" to "TeapotException", ex.message to ex.sdkErrorMetadata.errorCode)
    }

    @Test
    fun unparsableBodyKeepsTheCause() {
        // A non-JSON body gives a fixed message, keeps the parse failure as the cause and still
        // records the 500 status.
        val ex = assertFailsWith<DataZoneException> { deserializer.response("<html>", 500) }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertIs<Exception>(ex.cause)
        assertEquals(500, ex.sdkErrorMetadata.protocolResponse?.status?.value)
    }
}
