/*
 * Checks request serialization and response parsing for DataZone data product, governed term,
 * listing change set, search and glossary operations, one test per operation. Each test builds a
 * request with the model's builder DSL and compares the serializer's `request` result with a pair:
 * the HTTP method plus encoded path, and the JSON body string, or null when no body is sent. It
 * then feeds a JSON body through the matching deserializer's `response` call and checks the parsed
 * members. The shared `product` body is read by three deserializers, for create, create-revision
 * and get, so an edit to it affects all three tests.
 */
import aws.sdk.kotlin.services.datazone.model.AggregationListItem
import aws.sdk.kotlin.services.datazone.model.AssociateGovernedTermsRequest
import aws.sdk.kotlin.services.datazone.model.CreateDataProductRequest
import aws.sdk.kotlin.services.datazone.model.CreateDataProductRevisionRequest
import aws.sdk.kotlin.services.datazone.model.CreateGlossaryTermRequest
import aws.sdk.kotlin.services.datazone.model.CreateListingChangeSetRequest
import aws.sdk.kotlin.services.datazone.model.DataProductItem
import aws.sdk.kotlin.services.datazone.model.DataProductStatus
import aws.sdk.kotlin.services.datazone.model.DisassociateGovernedTermsRequest
import aws.sdk.kotlin.services.datazone.model.FilterClause
import aws.sdk.kotlin.services.datazone.model.FormInput
import aws.sdk.kotlin.services.datazone.model.GetDataProductRequest
import aws.sdk.kotlin.services.datazone.model.GetGlossaryRequest
import aws.sdk.kotlin.services.datazone.model.GlossaryStatus
import aws.sdk.kotlin.services.datazone.model.GlossaryTermStatus
import aws.sdk.kotlin.services.datazone.model.GlossaryUsageRestriction
import aws.sdk.kotlin.services.datazone.model.GovernedEntityType
import aws.sdk.kotlin.services.datazone.model.InventorySearchScope
import aws.sdk.kotlin.services.datazone.model.ListingStatus
import aws.sdk.kotlin.services.datazone.model.ResourceNotFoundException
import aws.sdk.kotlin.services.datazone.model.SearchInItem
import aws.sdk.kotlin.services.datazone.model.SearchListingsRequest
import aws.sdk.kotlin.services.datazone.model.SearchOutputAdditionalAttribute
import aws.sdk.kotlin.services.datazone.model.SearchRequest
import aws.sdk.kotlin.services.datazone.model.TermRelations
import aws.sdk.kotlin.services.datazone.model.UpdateGlossaryTermRequest
import aws.sdk.kotlin.services.datazone.serde.AssociateGovernedTermsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.AssociateGovernedTermsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateDataProductOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.CreateDataProductOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateDataProductRevisionOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.CreateDataProductRevisionOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateGlossaryTermOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateListingChangeSetOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.CreateListingChangeSetOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.DisassociateGovernedTermsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DisassociateGovernedTermsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetDataProductOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetDataProductOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetGlossaryOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetGlossaryOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetGlossaryTermOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.SearchListingsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.SearchOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.UpdateGlossaryTermOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateGlossaryTermOperationSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ProductsTest {
    /**
     * Built with fromValue rather than a named constant; both governed-term tests expect its raw
     * string ASSET as a path segment.
     */
    private val asset = GovernedEntityType.fromValue("ASSET")
    /**
     * Shared response body. createdAt has a half-second fraction to exercise sub-second parsing.
     * The `items` entry carries an unknown member x, and the top-level key y is unknown too, so
     * each deserializer has to skip members it does not model instead of failing.
     */
    private val product = """{"id":"p1","domainId":"d1","name":"P","owningProjectId":"o","revision":"2","status":"CREATED",""" +
        """"createdAt":1700000000.5,"glossaryTerms":["t"],"formsOutput":[{"formName":"f","typeName":"T"}],"items":[{"x":1}],"y":{}}"""

    @Test
    fun associateGovernedTerms() {
        // entityIdentifier "e/1" checks that a slash inside a path label is percent-encoded as %2F
        // rather than opening a new path segment. Every member except governedGlossaryTerms goes
        // into the path, and only the term list reaches the body.
        val req = AssociateGovernedTermsRequest { domainIdentifier = "d1"; entityType = asset; entityIdentifier = "e/1"; governedGlossaryTerms = listOf("a", "b") }
        assertEquals(
            "PATCH /v2/domains/d1/entities/ASSET/e%2F1/associate-governed-terms" to """{"governedGlossaryTerms":["a","b"]}""",
            AssociateGovernedTermsOperationSerializer().request(req),
        )
        // An empty JSON object is enough for the deserializer to return a response object.
        assertNotNull(AssociateGovernedTermsOperationDeserializer().response("{}"))
    }

    @Test
    fun disassociateGovernedTerms() {
        // An empty term list is still written as [] rather than being left out of the body.
        val req = DisassociateGovernedTermsRequest { domainIdentifier = "d1"; entityType = asset; entityIdentifier = "e1"; governedGlossaryTerms = listOf() }
        assertEquals(
            "PATCH /v2/domains/d1/entities/ASSET/e1/disassociate-governed-terms" to """{"governedGlossaryTerms":[]}""",
            DisassociateGovernedTermsOperationSerializer().request(req),
        )
        // A null body must still produce a response object instead of throwing.
        assertNotNull(DisassociateGovernedTermsOperationDeserializer().response(null))
    }

    @Test
    fun createDataProduct() {
        // The expected body lists its keys alphabetically (clientToken, formsInput, glossaryTerms,
        // items, name, owningProjectIdentifier), whatever order they are set in here.
        val req = CreateDataProductRequest {
            domainIdentifier = "d1"; name = "P"; owningProjectIdentifier = "o"; glossaryTerms = listOf("t")
            // FormInput content is itself a JSON string, so it stays a quoted "{}" in the body
            // rather than a nested object. The empty DataProductItem is written as {}.
            formsInput = listOf(FormInput { formName = "f"; content = "{}" }); items = listOf(DataProductItem {})
        }
        // No clientToken given: the context's idempotency token fills it in.
        assertEquals(
            "POST /v2/domains/d1/data-products" to
                """{"clientToken":"token-1","formsInput":[{"formName":"f","content":"{}"}],"glossaryTerms":["t"],"items":[{}],"name":"P","owningProjectIdentifier":"o"}""",
            CreateDataProductOperationSerializer().request(req),
        )
        // Parses the shared product body, skipping its unknown keys.
        val res = CreateDataProductOperationDeserializer().response(product)
        assertEquals(listOf("p1", "d1", "P", "o", "2"), listOf(res.id, res.domainId, res.name, res.owningProjectId, res.revision))
        assertEquals(DataProductStatus.Created, res.status)
        // createdAt 1700000000.5 is read as epoch seconds with a fraction: 1700000000 whole
        // seconds plus 0.5 s, which is 500_000_000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), res.createdAt)
        // The ?. call lets a missing formsOutput compare as null, so the assertion fails instead
        // of throwing.
        assertEquals(listOf("T"), res.formsOutput?.map { it.typeName })
        // The item with only the unknown member x still counts, so an unknown member inside a list
        // entry does not drop that entry.
        assertEquals(1, res.items?.size)
    }

    @Test
    fun createDataProductRevision() {
        // clientToken is set here, so the body carries c1 as given rather than the generated token
        // seen in createDataProduct.
        val req = CreateDataProductRevisionRequest { domainIdentifier = "d1"; identifier = "p1"; clientToken = "c1"; name = "P"; description = "x" }
        assertEquals(
            "POST /v2/domains/d1/data-products/p1/revisions" to """{"clientToken":"c1","description":"x","name":"P"}""",
            CreateDataProductRevisionOperationSerializer().request(req),
        )
        // The revision deserializer reads the same product body. single() throws unless
        // glossaryTerms holds exactly one element.
        val res = CreateDataProductRevisionOperationDeserializer().response(product)
        assertEquals(listOf("p1", "2", "t"), listOf(res.id, res.revision, res.glossaryTerms?.single()))
    }

    @Test
    fun getDataProduct() {
        // identifier "p 1" checks that a space in a path label becomes %20. revision goes into the
        // query string, and the GET sends no body, so the second element of the pair is null.
        val req = GetDataProductRequest { domainIdentifier = "d1"; identifier = "p 1"; revision = "2" }
        assertEquals("GET /v2/domains/d1/data-products/p%201?revision=2" to null, GetDataProductOperationSerializer().request(req))
        val res = GetDataProductOperationDeserializer().response(product)
        assertEquals(listOf("p1", "P", "f"), listOf(res.id, res.name, res.formsOutput?.single()?.formName))
        // An error response without a body still maps its code.
        assertFailsWith<ResourceNotFoundException> {
            // With no body, the exception type comes from the 404 status and the X-Amzn-Errortype
            // header alone.
            GetDataProductOperationDeserializer().response(null, 404, "X-Amzn-Errortype" to "ResourceNotFoundException")
        }
    }

    @Test
    fun missingPathLabel() {
        // identifier is left unset. A required path label that is null makes the serializer throw
        // IllegalArgumentException rather than build a path with an empty segment.
        assertFailsWith<IllegalArgumentException> { GetDataProductOperationSerializer().request(GetDataProductRequest { domainIdentifier = "d1" }) }
    }

    @Test
    fun createListingChangeSet() {
        // With only the path label set, the POST body is still an empty JSON object rather than
        // null.
        assertEquals(
            "POST /v2/domains/d1/listings/change-set" to "{}",
            CreateListingChangeSetOperationSerializer().request(CreateListingChangeSetRequest { domainIdentifier = "d1" }),
        )
        val res = CreateListingChangeSetOperationDeserializer().response("""{"listingId":"l1","listingRevision":"3","status":"ACTIVE"}""")
        assertEquals(listOf("l1", "3"), listOf(res.listingId, res.listingRevision))
        // An enum value the code does not know is kept as SdkUnknown.
        assertEquals(ListingStatus.SdkUnknown("ACTIVE"), res.status)
    }

    @Test
    fun search() {
        // Every optional search member is set so that each body key is covered. filters, the
        // searchIn entry and sort are empty but still appear as {}.
        val req = SearchRequest {
            // maxResults is written as the bare number 5. nextToken and owningProjectIdentifier
            // travel in the body here, unlike the list operations in the other tests, which put
            // paging values in the query string.
            domainIdentifier = "d1"; searchText = "s"; maxResults = 5; nextToken = "n"; owningProjectIdentifier = "o"
            // Values built with fromValue keep their raw strings, ASSET and FORMS, when written.
            searchScope = InventorySearchScope.fromValue("ASSET"); additionalAttributes = listOf(SearchOutputAdditionalAttribute.fromValue("FORMS"))
            // sort {} uses the nested builder function instead of assigning a built object; the
            // result is still written as {}.
            filters = FilterClause {}; searchIn = listOf(SearchInItem {}); sort {}
        }
        assertEquals(
            "POST /v2/domains/d1/search" to
                """{"additionalAttributes":["FORMS"],"filters":{},"maxResults":5,"nextToken":"n","owningProjectIdentifier":"o","searchIn":[{}],"searchScope":"ASSET","searchText":"s","sort":{}}""",
            SearchOperationSerializer().request(req),
        )
    }

    @Test
    fun searchListings() {
        val req = SearchListingsRequest {
            domainIdentifier = "d1"; searchText = "s"; maxResults = 5
            // The second aggregation leaves displayValue unset, and the expected body omits that
            // key entirely rather than writing null.
            aggregations = listOf(AggregationListItem { attribute = "a"; displayValue = "A" }, AggregationListItem { attribute = "b" })
        }
        assertEquals(
            "POST /v2/domains/d1/listings/search" to """{"aggregations":[{"attribute":"a","displayValue":"A"},{"attribute":"b"}],"maxResults":5,"searchText":"s"}""",
            SearchListingsOperationSerializer().request(req),
        )
    }

    @Test
    fun getGlossary() {
        // Two path labels and no body, so the pair ends in null.
        assertEquals("GET /v2/domains/d1/glossaries/g1" to null, GetGlossaryOperationSerializer().request(GetGlossaryRequest { domainIdentifier = "d1"; identifier = "g1" }))
        val res = GetGlossaryOperationDeserializer().response(
            """{"id":"g1","name":"G","owningProjectId":"o","status":"ENABLED","updatedAt":1700000000,"usageRestrictions":["ASSET_GOVERNED_TERMS"]}""",
        )
        assertEquals(listOf("g1", "G", "o"), listOf(res.id, res.name, res.owningProjectId))
        // ENABLED is held as SdkUnknown with its raw string, so unknown enum strings survive
        // parsing instead of causing an error.
        assertEquals(GlossaryStatus.SdkUnknown("ENABLED"), res.status)
        // A whole-number updatedAt parses to an Instant with zero nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1700000000), res.updatedAt)
        // Enum values inside a list are kept as SdkUnknown entry by entry in the same way.
        assertEquals(listOf(GlossaryUsageRestriction.SdkUnknown("ASSET_GOVERNED_TERMS")), res.usageRestrictions)
    }

    @Test
    fun createGlossaryTerm() {
        val req = CreateGlossaryTermRequest {
            domainIdentifier = "d1"; clientToken = "c1"; glossaryIdentifier = "g1"; name = "T"; shortDescription = "s"
            // The status built with fromValue is written as its raw string ENABLED, and the empty
            // TermRelations as {}.
            status = GlossaryTermStatus.fromValue("ENABLED"); termRelations = TermRelations {}
        }
        assertEquals(
            "POST /v2/domains/d1/glossary-terms" to """{"clientToken":"c1","glossaryIdentifier":"g1","name":"T","shortDescription":"s","status":"ENABLED","termRelations":{}}""",
            CreateGlossaryTermOperationSerializer().request(req),
        )
    }

    @Test
    fun getGlossaryTerm() {
        // termRelations with an isA list must parse as a nested structure; only success is
        // checked.
        assertNotNull(GetGlossaryTermOperationDeserializer().response("""{"id":"t1","termRelations":{"isA":["t2"]}}"""))
    }

    @Test
    fun updateGlossaryTerm() {
        // Only path labels are set, so the PATCH body is {}.
        assertEquals(
            "PATCH /v2/domains/d1/glossary-terms/t1" to "{}",
            UpdateGlossaryTermOperationSerializer().request(UpdateGlossaryTermRequest { domainIdentifier = "d1"; identifier = "t1" }),
        )
        // Covers plain string members, a status, an empty termRelations object and a
        // usageRestrictions list in one body.
        val res = UpdateGlossaryTermOperationDeserializer().response(
            """{"id":"t1","glossaryId":"g1","domainId":"d1","name":"T","longDescription":"l","status":"DISABLED","termRelations":{},"usageRestrictions":["X"]}""",
        )
        assertEquals(listOf("t1", "g1", "d1", "T", "l"), listOf(res.id, res.glossaryId, res.domainId, res.name, res.longDescription))
        // DISABLED is held as SdkUnknown with its raw string.
        assertEquals(GlossaryTermStatus.SdkUnknown("DISABLED"), res.status)
        // An empty termRelations object gives a non-null value rather than null.
        assertNotNull(res.termRelations)
        // Each usage restriction keeps its raw string in value, even the unrecognised "X".
        assertEquals(listOf("X"), res.usageRestrictions?.map { it.value })
    }
}
