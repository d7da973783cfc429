/*
 * Exercises DataZone operation serializers and deserializers directly, without a client. Each test
 * builds a request with the model DSL and checks the pair that request(...) returns: the method
 * with the escaped path and query, and the body, or null when there is none. It then feeds canned
 * JSON, and where needed a status code and headers, to response(...) and checks the decoded
 * fields. Error cases pass a non-2xx status with an X-Amzn-Errortype header and expect the
 * matching typed exception.
 */
import aws.sdk.kotlin.services.datazone.model.CancelMetadataGenerationRunRequest
import aws.sdk.kotlin.services.datazone.model.DeleteRuleRequest
import aws.sdk.kotlin.services.datazone.model.GetDataExportConfigurationRequest
import aws.sdk.kotlin.services.datazone.model.GetJobRunRequest
import aws.sdk.kotlin.services.datazone.model.GetLineageEventRequest
import aws.sdk.kotlin.services.datazone.model.GetMetadataGenerationRunRequest
import aws.sdk.kotlin.services.datazone.model.GlossaryTermEnforcementDetail
import aws.sdk.kotlin.services.datazone.model.JobRunDetails
import aws.sdk.kotlin.services.datazone.model.LineageEventProcessingStatus
import aws.sdk.kotlin.services.datazone.model.ListMetadataGenerationRunsRequest
import aws.sdk.kotlin.services.datazone.model.ListNotificationsRequest
import aws.sdk.kotlin.services.datazone.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunStatus
import aws.sdk.kotlin.services.datazone.model.MetadataGenerationRunType
import aws.sdk.kotlin.services.datazone.model.NotificationRole
import aws.sdk.kotlin.services.datazone.model.NotificationType
import aws.sdk.kotlin.services.datazone.model.PostLineageEventRequest
import aws.sdk.kotlin.services.datazone.model.ProjectsForRule
import aws.sdk.kotlin.services.datazone.model.ResourceNotFoundException
import aws.sdk.kotlin.services.datazone.model.RuleDetail
import aws.sdk.kotlin.services.datazone.model.RuleScope
import aws.sdk.kotlin.services.datazone.model.RuleScopeSelectionMode
import aws.sdk.kotlin.services.datazone.model.RuleTarget
import aws.sdk.kotlin.services.datazone.model.TaskStatus
import aws.sdk.kotlin.services.datazone.model.UntagResourceRequest
import aws.sdk.kotlin.services.datazone.model.UpdateRuleRequest
import aws.sdk.kotlin.services.datazone.serde.CancelMetadataGenerationRunOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.CancelMetadataGenerationRunOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateRuleOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteDataExportConfigurationOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteRuleOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteRuleOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.DeleteTimeSeriesDataPointsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetDataExportConfigurationOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetDataExportConfigurationOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetJobRunOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetJobRunOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetLineageEventOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetLineageEventOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.GetLineageNodeOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetMetadataGenerationRunOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetMetadataGenerationRunOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListMetadataGenerationRunsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListNotificationsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListNotificationsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListRulesOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListTimeSeriesDataPointsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.PostLineageEventOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.PostLineageEventOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.PostTimeSeriesDataPointsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UntagResourceOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UntagResourceOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.UpdateRuleOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateRuleOperationSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class OperationsTest {
    /**
     * Shared expected instant. JSON fixtures write it as the number 1700000000 and the lineage
     * headers write it as an HTTP date, so one value checks both timestamp encodings.
     */
    private val t = Instant.fromEpochSeconds(1700000000)

    @Test
    fun postLineageEvent() {
        // The event is raw bytes, and the test expects them to be sent verbatim as the whole body,
        // not wrapped in a JSON document.
        val req = PostLineageEventRequest { domainIdentifier = "d1"; clientToken = "c1"; event = """{"e":1}""".encodeToByteArray() }
        assertEquals("POST /v2/domains/d1/lineage/events" to """{"e":1}""", PostLineageEventOperationSerializer().request(req))
        // request(...) only reports the request line and body, so headers are read from the full
        // serialize(context(), req) result.
        val headers = PostLineageEventOperationSerializer().serialize(context(), req).headers
        // clientToken goes out as a header here, not in the body. The octet-stream content type
        // follows from the blob payload.
        assertEquals("c1" to "application/octet-stream", headers["Client-Token"] to headers["Content-Type"])
        val res = PostLineageEventOperationDeserializer().response("""{"domainId":"d1","id":"e1"}""")
        assertEquals("d1" to "e1", res.domainId to res.id)
    }

    @Test
    fun postLineageEventFillsInIdempotencyToken() {
        // clientToken is left unset, so the serializer must supply one. The test expects the
        // token-1 value it anticipates from context().
        val req = PostLineageEventRequest { domainIdentifier = "d1"; event = byteArrayOf(1) }
        assertEquals("token-1", PostLineageEventOperationSerializer().serialize(context(), req).headers["Client-Token"])
    }

    @Test
    fun getLineageEventReadsHeaders() {
        val req = GetLineageEventRequest { domainIdentifier = "d1"; identifier = "e/1" }
        // The slash in the identifier is escaped to %2F so it stays a single path segment. A GET
        // carries no body, so the second element is null.
        assertEquals("GET /v2/domains/d1/lineage/events/e%2F1" to null, GetLineageEventOperationSerializer().request(req))
        val date = "Tue, 14 Nov 2023 22:13:20 GMT"
        // For this operation most output members come from response headers. The body is not
        // parsed into fields; it becomes the event payload.
        val res = GetLineageEventOperationDeserializer().response(
            """{"raw":true}""", 200,
            "Created-At" to date, "Created-By" to "me", "Domain-Id" to "d1", "Event-Time" to date, "Id" to "e1", "Processing-Status" to "SUCCESS",
        )
        assertEquals(listOf("me", "d1", "e1"), listOf(res.createdBy, res.domainId, res.id))
        // Both HTTP-date headers must decode to the same instant as t.
        assertEquals(t to t, res.createdAt to res.eventTime)
        // The test expects SUCCESS to be held as SdkUnknown carrying the raw text, not as a named
        // constant.
        assertEquals(LineageEventProcessingStatus.SdkUnknown("SUCCESS"), res.processingStatus)
        // The body bytes are kept as given even though they happen to be JSON.
        assertEquals("""{"raw":true}""", res.event!!.decodeToString())
    }

    @Test
    fun getLineageNode() {
        // Covers nested lists of structures, including a timestamp inside a list element.
        val res = GetLineageNodeOperationDeserializer().response(
            """{"id":"n1","domainId":"d1","name":"N","typeName":"T","eventTimestamp":1700000000,"formsOutput":[{"formName":"f"}],
               "upstreamNodes":[{"id":"u1","eventTimestamp":1700000000}],"downstreamNodes":[]}""",
        )
        assertEquals(listOf("n1", "d1", "N", "T", "f", "u1"), listOf(res.id, res.domainId, res.name, res.typeName, res.formsOutput!![0].formName, res.upstreamNodes!![0].id))
        assertEquals(t to t, res.eventTimestamp to res.upstreamNodes!![0].eventTimestamp)
        // An empty JSON array must decode to an empty list, not to null.
        assertEquals(0, res.downstreamNodes!!.size)
    }

    @Test
    fun postTimeSeriesDataPoints() {
        val res = PostTimeSeriesDataPointsOperationDeserializer().response(
            """{"domainId":"d1","entityId":"a1","entityType":"ASSET","forms":[{"formName":"f","id":"p1","content":"c","timestamp":1700000000}]}""",
        )
        val f = res.forms!!.single()
        // entityType?.value gives back the wire string of the enum, so it can be compared with
        // plain strings.
        assertEquals(listOf("d1", "a1", "ASSET", "f", "p1", "c"), listOf(res.domainId, res.entityId, res.entityType?.value, f.formName, f.id, f.content))
        assertEquals(t, f.timestamp)
    }

    @Test
    fun listTimeSeriesDataPoints() {
        val res = ListTimeSeriesDataPointsOperationDeserializer().response(
            """{"items":[{"formName":"f","contentSummary":"s","typeIdentifier":"ty","timestamp":1700000000}],"nextToken":"n"}""",
        )
        val i = res.items!!.single()
        assertEquals(listOf("f", "s", "ty", "n"), listOf(i.formName, i.contentSummary, i.typeIdentifier, res.nextToken))
        assertEquals(t, i.timestamp)
    }

    @Test
    fun deleteTimeSeriesDataPoints() {
        // The fixture has only a field the output does not model. The test passes as long as the
        // unknown field is skipped without throwing.
        DeleteTimeSeriesDataPointsOperationDeserializer().response("""{"a":1}""")
    }

    @Test
    fun getMetadataGenerationRun() {
        val req = GetMetadataGenerationRunRequest { domainIdentifier = "d1"; identifier = "r1"; type = MetadataGenerationRunType.fromValue("BUSINESS_NAMES") }
        // The path parameters fill the URI template, while type is sent as a query parameter using
        // its wire value.
        assertEquals("GET /v2/domains/d1/metadata-generation-runs/r1?type=BUSINESS_NAMES" to null, GetMetadataGenerationRunOperationSerializer().request(req))
        val res = GetMetadataGenerationRunOperationDeserializer().response(
            """{"id":"r1","domainId":"d1","owningProjectId":"p1","createdAt":1700000000,"status":"SUCCEEDED",
               "target":{"identifier":"a1","revision":"2","type":"ASSET"},"types":["BUSINESS_NAMES"],"typeStats":[{"x":1}]}""",
        )
        assertEquals(listOf("r1", "d1", "p1", "a1", "2", "ASSET"), listOf(res.id, res.domainId, res.owningProjectId, res.target?.identifier, res.target?.revision, res.target?.type?.value))
        assertEquals(MetadataGenerationRunStatus.SdkUnknown("SUCCEEDED"), res.status)
        assertEquals(listOf("BUSINESS_NAMES"), res.types!!.map { it.value })
        assertEquals(t to 1, res.createdAt to res.typeStats!!.size)
    }

    @Test
    fun listMetadataGenerationRuns() {
        val req = ListMetadataGenerationRunsRequest {
            domainIdentifier = "d1"; maxResults = 3; nextToken = "n"; targetIdentifier = "a 1"
            status = MetadataGenerationRunStatus.fromValue("IN_PROGRESS"); type = MetadataGenerationRunType.fromValue("BUSINESS_NAMES")
        }
        // Every optional member becomes a query parameter, and the expected string lists them
        // sorted by name. The space in targetIdentifier must be encoded as %20, not as a plus
        // sign.
        assertEquals(
            "GET /v2/domains/d1/metadata-generation-runs?maxResults=3&nextToken=n&status=IN_PROGRESS&targetIdentifier=a%201&type=BUSINESS_NAMES" to null,
            ListMetadataGenerationRunsOperationSerializer().request(req),
        )
    }

    @Test
    fun cancelMetadataGenerationRun() {
        val req = CancelMetadataGenerationRunRequest { domainIdentifier = "d1"; identifier = "r1" }
        // Cancel has no body fields, so even a POST serializes with a null body. The response side
        // only has to accept an empty object.
        assertEquals("POST /v2/domains/d1/metadata-generation-runs/r1/cancel" to null, CancelMetadataGenerationRunOperationSerializer().request(req))
        CancelMetadataGenerationRunOperationDeserializer().response("{}")
    }

    @Test
    fun createRule() {
        // Unions arrive as objects with one key that names the variant: detail and target are
        // unions here, while scope is an ordinary structure.
        val res = CreateRuleOperationDeserializer().response(
            """{"identifier":"r1","name":"R","revision":"1","action":"CREATE_LISTING_CHANGE_SET","ruleType":"GLOSSARY_TERM_ENFORCEMENT","createdAt":1700000000,
               "detail":{"glossaryTermEnforcementDetail":{"requiredGlossaryTermIds":["g1"]}},"target":{"domainUnitTarget":{"domainUnitId":"u1"}},
               "scope":{"dataProduct":true,"project":{"selectionMode":"SPECIFIC","specificProjects":["p1"]}}}""",
        )
        assertEquals(listOf("r1", "R", "1", "CREATE_LISTING_CHANGE_SET", "GLOSSARY_TERM_ENFORCEMENT"), listOf(res.identifier, res.name, res.revision, res.action?.value, res.ruleType?.value))
        // The cast selects the expected union variant. Its value holds the wrapped structure.
        assertEquals(listOf("g1"), (res.detail as RuleDetail.GlossaryTermEnforcementDetail).value.requiredGlossaryTermIds)
        assertIs<RuleTarget.DomainUnitTarget>(res.target)
        // scope is a plain structure, so its fields are read directly without any variant check.
        assertEquals(true to listOf("p1"), res.scope?.dataProduct to res.scope?.project?.specificProjects)
        assertEquals("SPECIFIC" to t, res.scope?.project?.selectionMode?.value to res.createdAt)
    }

    @Test
    fun deleteRule() {
        assertEquals("DELETE /v2/domains/d1/rules/r1" to null, DeleteRuleOperationSerializer().request(DeleteRuleRequest { domainIdentifier = "d1"; identifier = "r1" }))
        // A null body must be accepted for an operation whose output has no members.
        DeleteRuleOperationDeserializer().response(null)
    }

    @Test
    fun listRules() {
        // An empty domainUnitTarget object must still select its union variant, and an empty scope
        // object must not fail.
        val res = ListRulesOperationDeserializer().response(
            """{"items":[{"identifier":"r1","name":"R","targetType":"DOMAIN_UNIT","updatedAt":1700000000,"target":{"domainUnitTarget":{}},"scope":{}}],"nextToken":"n"}""",
        )
        val r = res.items!!.single()
        assertEquals(listOf("r1", "R", "DOMAIN_UNIT", "n"), listOf(r.identifier, r.name, r.targetType?.value, res.nextToken))
        assertEquals(t, r.updatedAt)
        assertIs<RuleTarget.DomainUnitTarget>(r.target)
    }

    @Test
    fun updateRule() {
        // The two identifiers go into the path. Every other member set here is expected in the
        // PATCH body.
        val req = UpdateRuleRequest {
            domainIdentifier = "d1"; identifier = "r1"; description = "x"; name = "R"
            detail = RuleDetail.GlossaryTermEnforcementDetail(GlossaryTermEnforcementDetail { requiredGlossaryTermIds = listOf("g1") })
            // Only selectionMode is set on the project, so specificProjects must be left out of
            // the body rather than written as null.
            scope = RuleScope { dataProduct = false; project = ProjectsForRule { selectionMode = RuleScopeSelectionMode.fromValue("ALL") } }
        }
        // The expected body lists its keys in alphabetical order and nests the union as a
        // single-key object, mirroring how detail is decoded.
        assertEquals(
            "PATCH /v2/domains/d1/rules/r1" to
                """{"description":"x","detail":{"glossaryTermEnforcementDetail":{"requiredGlossaryTermIds":["g1"]}},"name":"R","scope":{"dataProduct":false,"project":{"selectionMode":"ALL"}}}""",
            UpdateRuleOperationSerializer().request(req),
        )
        // JSON bodies get a JSON content type, unlike the octet-stream blob sent for lineage
        // events.
        assertEquals("application/json", UpdateRuleOperationSerializer().serialize(context(), req).headers["Content-Type"])
        // The response decodes a different detail variant than the one sent. An empty
        // metadataFormEnforcementDetail object must still yield MetadataFormEnforcementDetail.
        val res = UpdateRuleOperationDeserializer().response("""{"identifier":"r1","lastUpdatedBy":"me","updatedAt":1700000000,"detail":{"metadataFormEnforcementDetail":{}}}""")
        assertEquals("r1" to "me", res.identifier to res.lastUpdatedBy)
        assertEquals(t, res.updatedAt)
        assertIs<RuleDetail.MetadataFormEnforcementDetail>(res.detail)
    }

    @Test
    fun getJobRun() {
        val req = GetJobRunRequest { domainIdentifier = "d1"; identifier = "j1" }
        assertEquals("GET /v2/domains/d1/jobRuns/j1" to null, GetJobRunOperationSerializer().request(req))
        // The fixture has an error object even though status is SUCCESS; only the decoding of each
        // field is checked.
        val res = GetJobRunOperationDeserializer().response(
            """{"id":"j1","jobId":"job","domainId":"d1","jobType":"LINEAGE","runMode":"SCHEDULED","status":"SUCCESS","startTime":1700000000,"error":{"message":"m"},
               "details":{"lineageRunDetails":{"sqlQueryRunDetails":{"numQueriesFailed":1,"totalQueriesProcessed":5,"errorMessages":["e"],"queryStartTime":1700000000}}}}""",
        )
        assertEquals(listOf("j1", "job", "d1", "LINEAGE", "SCHEDULED", "SUCCESS"), listOf(res.id, res.jobId, res.domainId, res.jobType?.value, res.runMode?.value, res.status?.value))
        // Two levels of nesting: the details union resolves to LineageRunDetails, and that holds
        // the SQL query statistics.
        val q = (res.details as JobRunDetails.LineageRunDetails).value.sqlQueryRunDetails!!
        // The counts decode as Int, and the query start time decodes to the same instant t as the
        // run start time.
        assertEquals(listOf(1, 5, listOf("e"), t, t), listOf(q.numQueriesFailed, q.totalQueriesProcessed, q.errorMessages, q.queryStartTime, res.startTime))
    }

    @Test
    fun getDataExportConfiguration() {
        val req = GetDataExportConfigurationRequest { domainIdentifier = "d1" }
        assertEquals("GET /v2/domains/d1/data-export-configuration" to null, GetDataExportConfigurationOperationSerializer().request(req))
        // encryptionConfiguration is present only to show the nested object decodes without error;
        // none of its fields are asserted.
        val res = GetDataExportConfigurationOperationDeserializer().response(
            """{"isExportEnabled":true,"s3TableBucketArn":"arn","status":"COMPLETED","createdAt":1700000000,"encryptionConfiguration":{"kmsKeyArn":"k"}}""",
        )
        assertEquals(listOf(true, "arn", "COMPLETED", t), listOf(res.isExportEnabled, res.s3TableBucketArn, res.status?.value, res.createdAt))
    }

    @Test
    fun deleteDataExportConfiguration() {
        // A null body is accepted for a delete whose output has no members.
        DeleteDataExportConfigurationOperationDeserializer().response(null)
    }

    @Test
    fun listNotifications() {
        val req = ListNotificationsRequest {
            domainIdentifier = "d1"; type = NotificationType.fromValue("TASK"); afterTimestamp = t; maxResults = 2
            subjects = listOf("s1", "s 2"); taskStatus = TaskStatus.fromValue("ACTIVE")
        }
        // afterTimestamp is written as an ISO-8601 string with its colons escaped as %3A. The
        // subjects list repeats its key once per element, and each value is escaped separately.
        assertEquals(
            "GET /v2/domains/d1/notifications?afterTimestamp=2023-11-14T22%3A13%3A20Z&maxResults=2&subjects=s1&subjects=s%202&taskStatus=ACTIVE&type=TASK" to null,
            ListNotificationsOperationSerializer().request(req),
        )
        val res = ListNotificationsOperationDeserializer().response(
            """{"notifications":[{"identifier":"n1","title":"T","type":"TASK","status":"ACTIVE","creationTimestamp":1700000000,"metadata":{"k":"v"},
               "topic":{"subject":"s","role":"PROJECT_OWNER","resource":{"id":"p1","type":"PROJECT"}}},{"type":"NEW"}],"nextToken":"n"}""",
        )
        // Destructuring requires at least two notifications. The second one is a minimal object
        // carrying only a type.
        val (n, other) = res.notifications!!
        assertEquals(listOf("n1", "T", "s", "p1", "PROJECT", "n"), listOf(n.identifier, n.title, n.topic?.subject, n.topic?.resource?.id, n.topic?.resource?.type?.value, res.nextToken))
        assertEquals(mapOf("k" to "v") to t, n.metadata to n.creationTimestamp)
        // Known wire strings decode to the named objects, not to SdkUnknown.
        assertEquals(NotificationRole.ProjectOwner to NotificationType.Task, n.topic?.role to n.type)
        // A value the enum does not name is kept as SdkUnknown.
        assertEquals(NotificationType.SdkUnknown("NEW"), other.type)
    }

    @Test
    fun listTagsForResource() {
        val req = ListTagsForResourceRequest { resourceArn = "arn:a/b" }
        // Both the colon and the slash in the ARN are percent-encoded, so the whole ARN fills one
        // path segment.
        assertEquals("GET /tags/arn%3Aa%2Fb" to null, ListTagsForResourceOperationSerializer().request(req))
        assertEquals(mapOf("k" to "v"), ListTagsForResourceOperationDeserializer().response("""{"tags":{"k":"v"}}""").tags)
    }

    @Test
    fun untagResource() {
        val req = UntagResourceRequest { resourceArn = "arn"; tagKeys = listOf("k1", "k 2") }
        // Each tag key becomes its own tagKeys query parameter, and the space is encoded as %20.
        assertEquals("DELETE /tags/arn?tagKeys=k1&tagKeys=k%202" to null, UntagResourceOperationSerializer().request(req))
        UntagResourceOperationDeserializer().response(null)
        // A 404 status, with the error type named in the X-Amzn-Errortype header, must surface as
        // ResourceNotFoundException rather than as a decoded output.
        assertFailsWith<ResourceNotFoundException> {
            UntagResourceOperationDeserializer().response("""{"message":"m"}""", 404, "X-Amzn-Errortype" to "ResourceNotFoundException")
        }
    }
}
