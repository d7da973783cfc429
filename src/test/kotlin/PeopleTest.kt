/*
 * Checks the group-profile, user-profile, portal-login and account-pool operations the same way:
 * request(...) yields the method, path and JSON body or null, and response(...) decodes canned
 * JSON. The group and pool fixtures are reused across operations, and assertPool checks the fields
 * that both account-pool outputs share. Unlike the epoch-second numbers used in the operation
 * tests, pool carries its timestamps as ISO-8601 strings, so these deserializers are expected to
 * accept that form.
 */
import aws.sdk.kotlin.services.datazone.model.*
import aws.sdk.kotlin.services.datazone.serde.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class PeopleTest {
    /**
     * The trailing x field is not part of the output, so each deserializer that reads this fixture
     * must skip it.
     */
    private val group = """{"domainId":"d1","groupName":"g","id":"g1","rolePrincipalArn":"arn","rolePrincipalId":"p","status":"ASSIGNED","x":[1]}"""
    /**
     * trimMargin strips each continuation line up to its bar, leaving only a newline between the
     * two parts, which is still valid JSON whitespace.
     */
    private val pool = """{"accountSource":{"accounts":[]},"createdAt":"2024-01-02T03:04:05Z","createdBy":"u","description":"desc",
        |"domainId":"d1","domainUnitId":"du","id":"p1","lastUpdatedAt":"2024-01-03T00:00:00Z","name":"n","resolutionStrategy":"MANUAL","updatedBy":"v"}""".trimMargin()

    /**
     * The fields are passed one by one so the same checks serve both the create and the get
     * outputs, which are distinct generated types.
     */
    private fun assertPool(id: String?, source: AccountSource?, createdAt: Instant?, strategy: ResolutionStrategy?, updatedBy: String?) {
        assertEquals("p1", id)
        // The test expects accountSource holding an empty accounts list to decode as
        // AccountSource.SdkUnknown.
        assertEquals(AccountSource.SdkUnknown, source)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), createdAt)
        assertEquals("MANUAL", strategy?.value)
        assertEquals("v", updatedBy)
    }

    @Test
    fun createGroupProfile() {
        // The space in the domain identifier becomes %20. clientToken is unset, so the test
        // expects the generated token-1 in the JSON body, not in a header as with lineage events.
        val req = CreateGroupProfileRequest { domainIdentifier = "d 1"; groupIdentifier = "g1"; rolePrincipalArn = "arn" }
        assertEquals(
            "POST /v2/domains/d%201/group-profiles" to """{"clientToken":"token-1","groupIdentifier":"g1","rolePrincipalArn":"arn"}""",
            CreateGroupProfileOperationSerializer().request(req),
        )
        val r = CreateGroupProfileOperationDeserializer().response(group)
        assertEquals(listOf("d1", "g", "g1", "arn", "p", "ASSIGNED"), listOf(r.domainId, r.groupName, r.id, r.rolePrincipalArn, r.rolePrincipalId, r.status?.value))
    }

    @Test
    fun getGroupProfile() {
        // The slash in the group identifier is escaped so it stays a single path segment.
        val req = GetGroupProfileRequest { domainIdentifier = "d1"; groupIdentifier = "g/1" }
        assertEquals("GET /v2/domains/d1/group-profiles/g%2F1" to null, GetGroupProfileOperationSerializer().request(req))
        val r = GetGroupProfileOperationDeserializer().response(group)
        assertEquals(listOf("g", "p", "ASSIGNED"), listOf(r.groupName, r.rolePrincipalId, r.status?.value))
    }

    @Test
    fun updateGroupProfile() {
        // Only status lands in the PUT body; both identifiers are path parameters.
        val req = UpdateGroupProfileRequest { domainIdentifier = "d1"; groupIdentifier = "g1"; status = GroupProfileStatus.fromValue("NOT_ASSIGNED") }
        assertEquals("PUT /v2/domains/d1/group-profiles/g1" to """{"status":"NOT_ASSIGNED"}""", UpdateGroupProfileOperationSerializer().request(req))
    }

    @Test
    fun updateUserProfile() {
        val req = UpdateUserProfileRequest {
            domainIdentifier = "d1"; userIdentifier = "u1"; sessionName = "s"
            status = UserProfileStatus.fromValue("ACTIVATED"); type = UserProfileType.fromValue("IAM")
        }
        assertEquals(
            "PUT /v2/domains/d1/user-profiles/u1" to """{"sessionName":"s","status":"ACTIVATED","type":"IAM"}""",
            UpdateUserProfileOperationSerializer().request(req),
        )
        // details is a union whose iam key selects the Iam variant.
        val json = """{"details":{"iam":{"arn":"a","principalId":"p"}},"domainId":"d1","id":"u1","status":"ACTIVATED","type":"IAM"}"""
        val r = UpdateUserProfileOperationDeserializer().response(json)
        // assertIs both checks the variant and returns it already cast, so its value can be read
        // directly.
        val iam = assertIs<UserProfileDetails.Iam>(r.details).value
        assertEquals(listOf("a", "p", "d1", "u1", "ACTIVATED", "IAM"), listOf(iam.arn, iam.principalId, r.domainId, r.id, r.status?.value, r.type?.value))
    }

    @Test
    fun getIamPortalLoginUrl() {
        // A POST with no body members serializes with a null body.
        assertEquals(
            "POST /v2/domains/d1/get-portal-login-url" to null,
            GetIamPortalLoginUrlOperationSerializer().request(GetIamPortalLoginUrlRequest { domainIdentifier = "d1" }),
        )
        val r = GetIamPortalLoginUrlOperationDeserializer().response("""{"authCodeUrl":"https://x","userProfileId":"u1"}""")
        assertEquals("https://x" to "u1", r.authCodeUrl to r.userProfileId)
    }

    @Test
    fun createAccountPool() {
        // Here a POST with no members set still yields an empty JSON object, not a null body as in
        // the portal-login case.
        assertEquals(
            "POST /v2/domains/d1/account-pools" to "{}",
            CreateAccountPoolOperationSerializer().request(CreateAccountPoolRequest { domainIdentifier = "d1" }),
        )
        val r = CreateAccountPoolOperationDeserializer().response(pool)
        assertPool(r.id, r.accountSource, r.createdAt, r.resolutionStrategy, r.updatedBy)
        assertEquals(listOf("u", "desc", "d1", "du", "n"), listOf(r.createdBy, r.description, r.domainId, r.domainUnitId, r.name))
    }

    @Test
    fun getAccountPool() {
        val req = GetAccountPoolRequest { domainIdentifier = "d1"; identifier = "p1" }
        assertEquals("GET /v2/domains/d1/account-pools/p1" to null, GetAccountPoolOperationSerializer().request(req))
        val r = GetAccountPoolOperationDeserializer().response(pool)
        assertPool(r.id, r.accountSource, r.createdAt, r.resolutionStrategy, r.updatedBy)
        assertEquals(Instant.fromIso8601("2024-01-03T00:00:00Z"), r.lastUpdatedAt)
    }

    @Test
    fun updateAccountPool() {
        UpdateAccountPoolOperationDeserializer().response("""{"id":"p1"}""")
        // A 409 status with the error type in the X-Amzn-Errortype header must throw
        // ConflictException.
        assertFailsWith<ConflictException> { UpdateAccountPoolOperationDeserializer().response("""{"message":"m"}""", 409, "X-Amzn-Errortype" to "ConflictException") }
    }

    @Test
    fun listAccountsInAccountPool() {
        // The space in nextToken is encoded as %20 in the query.
        val req = ListAccountsInAccountPoolRequest { domainIdentifier = "d1"; identifier = "p1"; maxResults = 5; nextToken = "t 1" }
        assertEquals(
            "GET /v2/domains/d1/account-pools/p1/accounts?maxResults=5&nextToken=t%201" to null,
            ListAccountsInAccountPoolOperationSerializer().request(req),
        )
        // The empty second item must still decode to an element, so the list holds two entries.
        val json = """{"items":[{"awsAccountId":"1"},{}],"nextToken":"n"}"""
        val r = ListAccountsInAccountPoolOperationDeserializer().response(json)
        assertEquals(2 to "n", r.items?.size to r.nextToken)
    }
}
