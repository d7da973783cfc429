import aws.sdk.kotlin.services.datazone.model.ListProjectsRequest
import aws.sdk.kotlin.services.datazone.model.ProjectStatus
import aws.sdk.kotlin.services.datazone.serde.ListProjectsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListProjectsOperationSerializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ProjectsTest {
    @Test
    fun listProjects() {
        val req = ListProjectsRequest { domainIdentifier = "d 1"; maxResults = 10; name = "a&b"; userIdentifier = "u1" }
        assertEquals("GET /v2/domains/d%201/projects?maxResults=10&name=a%26b&userIdentifier=u1" to null, ListProjectsOperationSerializer().request(req))
        val res = ListProjectsOperationDeserializer().response(
            """{"items":[{"id":"p1","name":"P","domainId":"d1","projectStatus":"NEW_STATUS","createdAt":"2024-01-02T03:04:05Z",
               "failureReasons":[{"code":"X","message":"m"}],"extra":{"a":[1]}}],"nextToken":"n"}""",
        )
        val p = res.items!!.single()
        assertEquals(listOf("p1", "P", "d1", "n"), listOf(p.id, p.name, p.domainId, res.nextToken))
        assertEquals(ProjectStatus.SdkUnknown("NEW_STATUS"), p.projectStatus)
        assertEquals(Instant.fromEpochSeconds(1704164645), p.createdAt)
        assertEquals(1, p.failureReasons!!.size)
    }

    @Test
    fun missingPathLabelAndNullListElement() {
        assertFailsWith<IllegalArgumentException> { ListProjectsOperationSerializer().request(ListProjectsRequest {}) }
        assertFailsWith<DeserializationException> { ListProjectsOperationDeserializer().response("""{"items":[null]}""") }
    }
}
