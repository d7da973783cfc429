/*
 * Tests the DataZone catalog serializers and deserializers against fixed JSON. Request tests
 * compare the "METHOD path" and JSON body pair from the request helper with expected strings.
 * Response tests parse JSON through the response helper and check the model fields. The filterJson
 * fixture and assertFilter are shared by the create, get and update asset filter tests, so all
 * three responses must parse to the same values.
 */
import aws.sdk.kotlin.services.datazone.model.*
import aws.sdk.kotlin.services.datazone.serde.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull

class CatalogTest {
    /**
     * Holds an unknown "extra" key that parsing must skip. createdAt is numeric epoch seconds, not
     * a string.
     */
    private val filterJson = """{"id":"f1","assetId":"a1","domainId":"d1","name":"f","createdAt":1.5,"status":"VALID",
        "configuration":{"columnConfiguration":{"includedColumnNames":["c1"]}},"effectiveColumnNames":["c1","c2"],"extra":{"x":[1]}}"""

    /**
     * The values come from filterJson. createdAt 1.5 splits into 1 second and 500_000_000
     * nanoseconds.
     */
    private fun assertFilter(id: String?, configuration: AssetFilterConfiguration?, createdAt: Instant?, status: FilterStatus?, columns: List<String>?) {
        assertEquals("f1", id)
        // The cast fails the test if configuration is not the ColumnConfiguration variant.
        assertEquals(listOf("c1"), (configuration as AssetFilterConfiguration.ColumnConfiguration).value.includedColumnNames)
        assertEquals(Instant.fromEpochSeconds(1, 500_000_000), createdAt)
        // The test expects the status to be kept as SdkUnknown carrying the raw "VALID" string.
        assertEquals(FilterStatus.SdkUnknown("VALID"), status)
        assertEquals(listOf("c1", "c2"), columns)
    }

    /**
     * Used as the request configuration in createAssetFilter; its body must match filterJson's
     * configuration shape.
     */
    private val columns = AssetFilterConfiguration.ColumnConfiguration(ColumnFilterConfiguration { includedColumnNames = listOf("c1") })

    @Test
    fun createDataSource() {
        // domainIdentifier goes into the path, and the other members fill the body. The empty
        // FilterExpression and ScheduleConfiguration are expected as {}.
        val req = CreateDataSourceRequest {
            domainIdentifier = "d1"
            name = "src"
            projectIdentifier = "p1"
            enableSetting = EnableSetting.fromValue("ENABLED")
            publishOnImport = true
            configuration = DataSourceConfigurationInput.GlueRunConfiguration(GlueRunConfigurationInput {
                relationalFilterConfigurations = listOf(RelationalFilterConfiguration { databaseName = "db"; filterExpressions = listOf(FilterExpression {}) })
            })
            schedule = ScheduleConfiguration {}
        }
        assertEquals(
            "POST /v2/domains/d1/data-sources" to """{"configuration":{"glueRunConfiguration":{"relationalFilterConfigurations":[{"databaseName":"db","filterExpressions":[{}]}]}},""" +
                """"enableSetting":"ENABLED","name":"src","projectIdentifier":"p1","publishOnImport":true,"schedule":{}}""",
            CreateDataSourceOperationSerializer().request(req),
        )
        // .second takes only the body. With just the configuration set besides the path label, the
        // body holds one key.
        val sageMaker = DataSourceConfigurationInput.SageMakerRunConfiguration(SageMakerRunConfigurationInput { trackingAssets = mapOf("t" to listOf("x", "y")) })
        assertEquals(
            """{"configuration":{"sageMakerRunConfiguration":{"trackingAssets":{"t":["x","y"]}}}}""",
            CreateDataSourceOperationSerializer().request(CreateDataSourceRequest { domainIdentifier = "d1"; configuration = sageMaker }).second,
        )

        // Parsed with status 201. createdAt is an ISO-8601 string here, while filterJson uses a
        // number. The nested redshiftStorage {"x":1} carries an unknown key.
        val res = CreateDataSourceOperationDeserializer().response(
            """{"id":"ds1","name":"src","createdAt":"2024-01-02T03:04:05Z","publishOnImport":true,"status":"CREATING","schedule":{"cron":"x"},
            "assetFormsOutput":[{"formName":"fm"}],"errorMessage":{"errorDetail":"bad"},
            "configuration":{"redshiftRunConfiguration":{"region":"r1","redshiftStorage":{"x":1},"redshiftCredentialConfiguration":{"secretManagerArn":"arn"},
            "relationalFilterConfigurations":[{"databaseName":"db","schemaName":"s","filterExpressions":[{}]}]}}}""",
            201,
        )
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), res.createdAt)
        // single() fails if assetFormsOutput has other than one entry.
        assertEquals(listOf("ds1", "src", "fm", "bad"), listOf(res.id, res.name, res.assetFormsOutput!!.single().formName, res.errorMessage?.errorDetail))
        assertEquals(DataSourceStatus.SdkUnknown("CREATING"), res.status)
        // The cast fails if the union resolved to any variant other than RedshiftRunConfiguration.
        val redshift = (res.configuration as DataSourceConfigurationOutput.RedshiftRunConfiguration).value
        assertEquals("arn", redshift.redshiftCredentialConfiguration?.secretManagerArn)
        assertEquals("s", redshift.relationalFilterConfigurations!!.single().schemaName)
        assertNotNull(res.schedule)
    }

    @Test
    fun deleteDataSourceUsesTheSuspendingForm() {
        // Called without a status code, unlike the create tests.
        val res = DeleteDataSourceOperationDeserializer().response(
            """{"id":"ds1","retainPermissionsOnRevokeFailure":true,"lastRunAt":"2024-01-02T03:04:05Z",
            "selfGrantStatus":{"glueSelfGrantStatus":{"selfGrantStatusDetails":[{"databaseName":"db","status":"GRANTED"}]}}}""",
        )
        assertEquals("ds1", res.id)
        assertEquals(true, res.retainPermissionsOnRevokeFailure)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), res.lastRunAt)
        // The nested union must resolve to GlueSelfGrantStatus, and its details list must hold
        // exactly one entry.
        val detail = (res.selfGrantStatus as SelfGrantStatusOutput.GlueSelfGrantStatus).value.selfGrantStatusDetails!!.single()
        assertEquals(SelfGrantStatus.SdkUnknown("GRANTED"), detail.status)
        // The parsed result must carry the HTTP response, not only the body fields.
        assertNotNull(res.httpResponse)
    }

    @Test
    fun startDataSourceRun() {
        val res = StartDataSourceRunOperationDeserializer().response(
            """{"id":"r1","dataSourceId":"ds1","type":"PRIORITIZED","status":"REQUESTED","startedAt":"2024-01-02T03:04:05Z","runStatisticsForAssets":{"added":1}}""",
        )
        assertEquals(listOf("r1", "ds1"), listOf(res.id, res.dataSourceId))
        // Both enum values are expected as SdkUnknown with their raw strings.
        assertEquals(DataSourceRunType.SdkUnknown("PRIORITIZED"), res.type)
        assertEquals(DataSourceRunStatus.SdkUnknown("REQUESTED"), res.status)
        assertEquals(Instant.fromIso8601("2024-01-02T03:04:05Z"), res.startedAt)
        assertNotNull(res.runStatisticsForAssets)
    }

    @Test
    fun createAssetFilter() {
        // assetIdentifier "a/1" must become "a%2F1" in the path, while "d1" is unchanged.
        val req = CreateAssetFilterRequest { domainIdentifier = "d1"; assetIdentifier = "a/1"; name = "f"; configuration = columns }
        assertEquals(
            "POST /v2/domains/d1/assets/a%2F1/filters" to """{"configuration":{"columnConfiguration":{"includedColumnNames":["c1"]}},"name":"f"}""",
            CreateAssetFilterOperationSerializer().request(req),
        )
        val res = CreateAssetFilterOperationDeserializer().response(filterJson, 201)
        assertFilter(res.id, res.configuration, res.createdAt, res.status, res.effectiveColumnNames)
    }

    @Test
    fun getAssetFilter() {
        val res = GetAssetFilterOperationDeserializer().response(filterJson)
        assertFilter(res.id, res.configuration, res.createdAt, res.status, res.effectiveColumnNames)
    }

    @Test
    fun listAssetFilters() {
        val res = ListAssetFiltersOperationDeserializer().response("""{"items":[{"id":"f1"},{"id":"f2"}],"nextToken":"n2"}""")
        assertEquals(2, res.items!!.size)
        assertEquals("n2", res.nextToken)
    }

    @Test
    fun updateAssetFilter() {
        // All three identifiers go into the path, so the body holds only description.
        val req = UpdateAssetFilterRequest { domainIdentifier = "d1"; assetIdentifier = "a1"; identifier = "f1"; description = "new" }
        assertEquals(
            "PATCH /v2/domains/d1/assets/a1/filters/f1" to """{"description":"new"}""",
            UpdateAssetFilterOperationSerializer().request(req),
        )
        val res = UpdateAssetFilterOperationDeserializer().response(filterJson)
        assertFilter(res.id, res.configuration, res.createdAt, res.status, res.effectiveColumnNames)
    }

    @Test
    fun deleteAssetType() {
        // A DELETE with no body members is expected to have a null body.
        assertEquals(
            "DELETE /v2/domains/d1/asset-types/t1" to null,
            DeleteAssetTypeOperationSerializer().request(DeleteAssetTypeRequest { domainIdentifier = "d1"; identifier = "t1" }),
        )
        // A null payload with status 204 must still produce a response object.
        assertIs<DeleteAssetTypeResponse>(DeleteAssetTypeOperationDeserializer().response(null, 204))
    }

    @Test
    fun createFormType() {
        // The expected body has model as {} and keys model, name, owningProjectIdentifier, status.
        // domainIdentifier is in the path.
        val req = CreateFormTypeRequest {
            domainIdentifier = "d1"; name = "form"; model = Model {}; owningProjectIdentifier = "p1"; status = FormTypeStatus.fromValue("ENABLED")
        }
        assertEquals(
            "POST /v2/domains/d1/form-types" to """{"model":{},"name":"form","owningProjectIdentifier":"p1","status":"ENABLED"}""",
            CreateFormTypeOperationSerializer().request(req),
        )
        val res = CreateFormTypeOperationDeserializer().response("""{"domainId":"d1","name":"form","revision":"2","owningProjectId":"p1","originDomainId":"d0"}""", 201)
        assertEquals(listOf("d1", "form", "2", "p1", "d0"), listOf(res.domainId, res.name, res.revision, res.owningProjectId, res.originDomainId))
    }

    @Test
    fun rejectPredictions() {
        val req = RejectPredictionsRequest {
            // revision goes into the query as ?revision=3. The clientToken set here, "mine", is
            // sent as given.
            domainIdentifier = "d1"; identifier = "a1"; revision = "3"; clientToken = "mine"; rejectChoices = listOf(RejectChoice {}); rejectRule = RejectRule {}
        }
        assertEquals(
            "PUT /v2/domains/d1/assets/a1/reject-predictions?revision=3" to """{"clientToken":"mine","rejectChoices":[{}],"rejectRule":{}}""",
            RejectPredictionsOperationSerializer().request(req),
        )
        val res = RejectPredictionsOperationDeserializer().response("""{"assetId":"a1","assetRevision":"3","domainId":"d1"}""")
        assertEquals(listOf("a1", "3", "d1"), listOf(res.assetId, res.assetRevision, res.domainId))
    }

    @Test
    fun batchPutAttributesMetadataFillsInTheIdempotencyToken() {
        // No clientToken is set, yet the expected body has "clientToken":"token-1". The request
        // path is expected to fill it in.
        val req = BatchPutAttributesMetadataRequest {
            domainIdentifier = "d1"; entityType = EntityType.fromValue("ASSET"); entityIdentifier = "e1"; attributes = listOf(AttributeInput {})
        }
        assertEquals(
            "PUT /v2/domains/d1/entities/ASSET/e1/attributes-metadata" to """{"attributes":[{}],"clientToken":"token-1"}""",
            BatchPutAttributesMetadataOperationSerializer().request(req),
        )
        // attributes has one entry and errors has two empty objects, so the sizes are 1 and 2.
        val res = BatchPutAttributesMetadataOperationDeserializer().response("""{"attributes":[{"attributeIdentifier":"x"}],"errors":[{},{}]}""")
        assertEquals(listOf(1, 2), listOf(res.attributes!!.size, res.errors!!.size))
    }

    @Test
    fun missingPathLabelIsRejected() {
        // Without assetIdentifier, the request is expected to fail with IllegalArgumentException
        // before a body is built.
        assertFailsWith<IllegalArgumentException> { CreateAssetFilterOperationSerializer().request(CreateAssetFilterRequest { domainIdentifier = "d1" }) }
    }

    @Test
    fun unionsOnTheWire() {
        // The variant key "rowConfiguration" is not one the model reads, so configuration is
        // expected as SdkUnknown.
        val unknown = GetAssetFilterOperationDeserializer().response("""{"configuration":{"rowConfiguration":{"sensitive":true}}}""")
        assertEquals(AssetFilterConfiguration.SdkUnknown, unknown.configuration)
        // An object with only "__type" sets no variant, so parsing is expected to throw.
        assertFailsWith<DeserializationException> { GetAssetFilterOperationDeserializer().response("""{"configuration":{"__type":"x"}}""") }
        // An SdkUnknown union cannot be written, so serializing it is expected to throw.
        assertFailsWith<SerializationException> {
            UpdateAssetFilterOperationSerializer().request(UpdateAssetFilterRequest {
                domainIdentifier = "d1"; assetIdentifier = "a1"; identifier = "f1"; configuration = AssetFilterConfiguration.SdkUnknown
            })
        }
    }

    @Test
    fun nullListElements() {
        // The null entry in selfGrantStatusDetails is expected to be dropped, leaving one element
        // with schemaName "s".
        val redshift = """{"selfGrantStatus":{"redshiftSelfGrantStatus":{"selfGrantStatusDetails":[null,{"schemaName":"s"}]}}}"""
        val res = DeleteDataSourceOperationDeserializer().response(redshift)
        assertEquals("s", (res.selfGrantStatus as SelfGrantStatusOutput.RedshiftSelfGrantStatus).value.selfGrantStatusDetails!!.single().schemaName)
        // A null entry in items is expected to fail parsing instead.
        assertFailsWith<DeserializationException> { ListAssetFiltersOperationDeserializer().response("""{"items":[null]}""") }
    }
}
