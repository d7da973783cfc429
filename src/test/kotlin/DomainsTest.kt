/*
 * Tests the serializers and deserializers for domains, domain units, entity owners and policy
 * grants. Each test builds a request and compares its "METHOD path" and body pair with fixed
 * strings, or parses fixed JSON and checks the model fields. Tests that only call response pass if
 * parsing does not throw. The shared unit value supplies the entity type for the owner tests.
 */
import aws.sdk.kotlin.services.datazone.model.AddEntityOwnerRequest
import aws.sdk.kotlin.services.datazone.model.AuthType
import aws.sdk.kotlin.services.datazone.model.DataZoneEntityType
import aws.sdk.kotlin.services.datazone.model.DomainStatus
import aws.sdk.kotlin.services.datazone.model.GetDomainRequest
import aws.sdk.kotlin.services.datazone.model.GetDomainUnitRequest
import aws.sdk.kotlin.services.datazone.model.ListDomainsRequest
import aws.sdk.kotlin.services.datazone.model.ListEntityOwnersRequest
import aws.sdk.kotlin.services.datazone.model.ListPolicyGrantsRequest
import aws.sdk.kotlin.services.datazone.model.ManagedPolicyType
import aws.sdk.kotlin.services.datazone.model.OwnerProperties
import aws.sdk.kotlin.services.datazone.model.RemoveEntityOwnerRequest
import aws.sdk.kotlin.services.datazone.model.SingleSignOn
import aws.sdk.kotlin.services.datazone.model.TargetEntityType
import aws.sdk.kotlin.services.datazone.model.UpdateDomainRequest
import aws.sdk.kotlin.services.datazone.model.UpdateDomainUnitRequest
import aws.sdk.kotlin.services.datazone.model.UserAssignment
import aws.sdk.kotlin.services.datazone.serde.AddEntityOwnerOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.AddEntityOwnerOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.AddPolicyGrantOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetDomainOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetDomainUnitOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetDomainUnitOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListDomainsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListDomainsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListEntityOwnersOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListEntityOwnersOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListPolicyGrantsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListPolicyGrantsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.RemoveEntityOwnerOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.RemoveEntityOwnerOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.UpdateDomainOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateDomainOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.UpdateDomainUnitOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateDomainUnitOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.UpdateRootDomainUnitOwnerOperationDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class DomainsTest {
    /**
     * Appears as the path segment DOMAIN_UNIT in the owner request paths.
     */
    private val unit = DataZoneEntityType.fromValue("DOMAIN_UNIT")

    @Test
    fun getDomain() {
        // The slash in "d/1" must be escaped to "d%2F1". A GET with only a path label has a null
        // body.
        assertEquals("GET /v2/domains/d%2F1" to null, GetDomainOperationSerializer().request(GetDomainRequest { identifier = "d/1" }))
    }

    @Test
    fun listDomains() {
        val req = ListDomainsRequest { maxResults = 5; nextToken = "a b"; status = DomainStatus.fromValue("AVAILABLE") }
        // Query parameters come out in the order maxResults, nextToken, status. The space in "a b"
        // becomes %20.
        assertEquals("GET /v2/domains?maxResults=5&nextToken=a%20b&status=AVAILABLE" to null, ListDomainsOperationSerializer().request(req))
        // The unknown key "x" must be skipped. createdAt 1700000000.5 becomes 1700000000 seconds
        // plus 500_000_000 nanoseconds.
        val res = ListDomainsOperationDeserializer().response(
            """{"items":[{"id":"d1","name":"D","arn":"a","portalUrl":"u","createdAt":1700000000.5,"status":"AVAILABLE","x":[1]}],"nextToken":"n"}""",
        )
        val d = res.items!!.single()
        assertEquals(listOf("d1", "D", "a", "u", "n"), listOf(d.id, d.name, d.arn, d.portalUrl, res.nextToken))
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), d.createdAt)
        // An enum value the code does not know is kept as SdkUnknown.
        assertEquals(DomainStatus.SdkUnknown("AVAILABLE"), d.status)
    }

    @Test
    fun updateDomain() {
        // clientToken goes into the query as ?clientToken=c1, not the body.
        val req = UpdateDomainRequest {
            identifier = "d1"; clientToken = "c1"; name = "N"; serviceRole = "s"
            singleSignOn = SingleSignOn { type = AuthType.fromValue("IAM_IDC"); userAssignment = UserAssignment.fromValue("MANUAL"); idcInstanceArn = "i" }
        }
        // The nested singleSignOn keys are expected in the order type, userAssignment,
        // idcInstanceArn. The top-level keys are name, serviceRole, singleSignOn.
        assertEquals(
            "PUT /v2/domains/d1?clientToken=c1" to """{"name":"N","serviceRole":"s","singleSignOn":{"type":"IAM_IDC","userAssignment":"MANUAL","idcInstanceArn":"i"}}""",
            UpdateDomainOperationSerializer().request(req),
        )
        // Calls serialize directly to check that a request with a body gets the JSON content type.
        assertEquals("application/json", UpdateDomainOperationSerializer().serialize(context(), req).headers["Content-Type"])
        // The integer lastUpdatedAt 1700000000 maps to whole seconds with no fractional part.
        val res = UpdateDomainOperationDeserializer().response(
            """{"id":"d1","name":"N","rootDomainUnitId":"u0","lastUpdatedAt":1700000000,"singleSignOn":{"type":"IAM_IDC","idcInstanceArn":"i"}}""",
        )
        assertEquals(listOf("d1", "N", "u0", "i"), listOf(res.id, res.name, res.rootDomainUnitId, res.singleSignOn?.idcInstanceArn))
        assertEquals(AuthType.SdkUnknown("IAM_IDC"), res.singleSignOn?.type)
        assertEquals(Instant.fromEpochSeconds(1700000000), res.lastUpdatedAt)
    }

    @Test
    fun getDomainUnit() {
        val req = GetDomainUnitRequest { domainIdentifier = "d1"; identifier = "u1" }
        // Both identifiers are path labels, so the GET has a null body.
        assertEquals("GET /v2/domains/d1/domain-units/u1" to null, GetDomainUnitOperationSerializer().request(req))
        val res = GetDomainUnitOperationDeserializer().response(
            """{"id":"u1","domainId":"d1","name":"U","parentDomainUnitId":"u0","createdBy":"me","owners":[{"user":{"userId":"x"}}]}""",
        )
        assertEquals(listOf("u1", "d1", "U", "u0", "me"), listOf(res.id, res.domainId, res.name, res.parentDomainUnitId, res.createdBy))
        assertEquals(1, res.owners!!.size)
    }

    @Test
    fun updateDomainUnit() {
        // Unlike UpdateProjectProfile's PATCH, this update is expected as a PUT. The body holds
        // only description and name.
        val req = UpdateDomainUnitRequest { domainIdentifier = "d1"; identifier = "u1"; description = "x"; name = "U" }
        assertEquals("PUT /v2/domains/d1/domain-units/u1" to """{"description":"x","name":"U"}""", UpdateDomainUnitOperationSerializer().request(req))
        // An empty owners array is expected to parse to an empty list, not null.
        val res = UpdateDomainUnitOperationDeserializer().response("""{"id":"u1","lastUpdatedBy":"me","lastUpdatedAt":1700000000,"owners":[]}""")
        assertEquals(listOf("u1", "me"), listOf(res.id, res.lastUpdatedBy))
        assertEquals(Instant.fromEpochSeconds(1700000000), res.lastUpdatedAt)
        assertEquals(0, res.owners!!.size)
    }

    @Test
    fun updateRootDomainUnitOwner() {
        // The body holds only an unknown key, and the test passes if parsing does not throw.
        UpdateRootDomainUnitOwnerOperationDeserializer().response("""{"a":1}""")
    }

    @Test
    fun addEntityOwner() {
        // The space in entityIdentifier "u 1" becomes "u%201" in the path. The clientToken "c1" is
        // sent as set.
        val req = AddEntityOwnerRequest { domainIdentifier = "d1"; entityType = unit; entityIdentifier = "u 1"; clientToken = "c1"; owner = OwnerProperties {} }
        assertEquals(
            "POST /v2/domains/d1/entities/DOMAIN_UNIT/u%201/addOwner" to """{"clientToken":"c1","owner":{}}""",
            AddEntityOwnerOperationSerializer().request(req),
        )
        // An empty object is a valid response for this operation.
        AddEntityOwnerOperationDeserializer().response("{}")
    }

    @Test
    fun removeEntityOwnerFillsInIdempotencyToken() {
        // No clientToken is set, yet the expected body has "token-1" filled in.
        val req = RemoveEntityOwnerRequest { domainIdentifier = "d1"; entityType = unit; entityIdentifier = "u1"; owner = OwnerProperties {} }
        assertEquals(
            "POST /v2/domains/d1/entities/DOMAIN_UNIT/u1/removeOwner" to """{"clientToken":"token-1","owner":{}}""",
            RemoveEntityOwnerOperationSerializer().request(req),
        )
        // A null payload must parse without error.
        RemoveEntityOwnerOperationDeserializer().response(null)
    }

    @Test
    fun listEntityOwners() {
        val req = ListEntityOwnersRequest { domainIdentifier = "d1"; entityType = unit; entityIdentifier = "u1"; maxResults = 2; nextToken = "n" }
        // maxResults and nextToken go into the query. All three identifiers go into the path.
        assertEquals("GET /v2/domains/d1/entities/DOMAIN_UNIT/u1/owners?maxResults=2&nextToken=n" to null, ListEntityOwnersOperationSerializer().request(req))
        // Both the user and group owner variants count, giving 2 entries.
        val res = ListEntityOwnersOperationDeserializer().response("""{"owners":[{"user":{}},{"group":{}}],"nextToken":"n2"}""")
        assertEquals(2 to "n2", res.owners!!.size to res.nextToken)
    }

    @Test
    fun addPolicyGrant() {
        assertEquals("g1", AddPolicyGrantOperationDeserializer().response("""{"grantId":"g1"}""").grantId)
    }

    @Test
    fun listPolicyGrants() {
        val req = ListPolicyGrantsRequest {
            // entityType here is a TargetEntityType, but it renders the same DOMAIN_UNIT path
            // segment as unit.
            domainIdentifier = "d1"; entityType = TargetEntityType.fromValue("DOMAIN_UNIT"); entityIdentifier = "u1"
            maxResults = 1; policyType = ManagedPolicyType.fromValue("CREATE_PROJECT")
        }
        // The path places the entity type and identifier under /policies/managed. policyType goes
        // into the query after maxResults.
        assertEquals(
            "GET /v2/domains/d1/policies/managed/DOMAIN_UNIT/u1/grants?maxResults=1&policyType=CREATE_PROJECT" to null,
            ListPolicyGrantsOperationSerializer().request(req),
        )
        val res = ListPolicyGrantsOperationDeserializer().response("""{"grantList":[{"grantId":"g1"}],"nextToken":"n"}""")
        assertEquals(1 to "n", res.grantList!!.size to res.nextToken)
    }
}
