/*
 * Checks request serialization and response parsing for project, project membership and project
 * profile operations. Each test builds a request, compares the serializer's `request` result
 * (method, encoded path with query string, and JSON body or null), then parses a sample body with
 * the matching deserializer. The sample bodies mix ISO-8601 timestamp strings, enum values held as
 * SdkUnknown and keys the model does not define, so the checks cover all three. Error cases pass a
 * status code and an X-Amzn-Errortype header to choose the exception that is thrown.
 */
import aws.sdk.kotlin.services.datazone.model.*
import aws.sdk.kotlin.services.datazone.serde.*
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ProjectsTest {
    @Test
    fun listProjects() {
        // Path labels and query values are both percent-encoded: "d 1" becomes d%201 and "a&b"
        // becomes a%26b, so the ampersand cannot split the query string. In the expected query the
        // parameters appear in alphabetical order.
        val req = ListProjectsRequest { domainIdentifier = "d 1"; maxResults = 10; name = "a&b"; userIdentifier = "u1" }
        assertEquals("GET /v2/domains/d%201/projects?maxResults=10&name=a%26b&userIdentifier=u1" to null, ListProjectsOperationSerializer().request(req))
        // createdAt here is an ISO-8601 string rather than epoch seconds. The unknown member extra
        // holds a nested list, which must be skipped as a whole.
        val res = ListProjectsOperationDeserializer().response(
            """{"items":[{"id":"p1","name":"P","domainId":"d1","projectStatus":"NEW_STATUS","createdAt":"2024-01-02T03:04:05Z",
               "failureReasons":[{"code":"X","message":"m"}],"extra":{"a":[1]}}],"nextToken":"n"}""",
        )
        val p = res.items!!.single()
        assertEquals(listOf("p1", "P", "d1", "n"), listOf(p.id, p.name, p.domainId, res.nextToken))
        assertEquals(ProjectStatus.SdkUnknown("NEW_STATUS"), p.projectStatus)
        // The ISO-8601 createdAt string and epoch second 1704164645 denote the same instant.
        assertEquals(Instant.fromEpochSeconds(1704164645), p.createdAt)
        assertEquals(1, p.failureReasons!!.size)
    }

    @Test
    fun missingPathLabel() {
        // Without domainIdentifier the path cannot be built, so the serializer throws
        // IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> { ListProjectsOperationSerializer().request(ListProjectsRequest {}) }
    }

    @Test
    fun deleteProject() {
        val req = DeleteProjectRequest { domainIdentifier = "d1"; identifier = "p/1"; skipDeletionCheck = true }
        // The slash in "p/1" is encoded as %2F, and the Boolean skipDeletionCheck becomes the
        // query value true.
        assertEquals("DELETE /v2/domains/d1/projects/p%2F1?skipDeletionCheck=true" to null, DeleteProjectOperationSerializer().request(req))
    }

    @Test
    fun updateProject() {
        // Combines a string map, nested structures, a map of lists and a list of structures in one
        // PATCH body.
        val req = UpdateProjectRequest {
            domainIdentifier = "d1"; identifier = "p1"; name = "N"; glossaryTerms = listOf("g1")
            resourceTags = mapOf("k" to "v")
            environmentDeploymentDetails = EnvironmentDeploymentDetails {
                // SdkUnknown on the request side writes its raw string, here FAILED.
                overallDeploymentStatus = OverallDeploymentStatus.SdkUnknown("FAILED")
                // A map whose values are lists of EnvironmentError is written as a JSON object of
                // arrays keyed by environment id.
                environmentFailureReasons = mapOf("e1" to listOf(EnvironmentError { code = "C"; message = "M" }))
            }
            userParameters = listOf(EnvironmentConfigurationUserParameter {
                environmentId = "e1"; environmentParameters = listOf(EnvironmentParameter { name = "a"; value = "b" })
                // An empty EnvironmentResolvedAccount is written as {}.
                environmentResolvedAccount = EnvironmentResolvedAccount {}
            })
        }
        // Top-level keys in the expected body are alphabetical. Inside
        // environmentDeploymentDetails, overallDeploymentStatus comes before
        // environmentFailureReasons, so the string must match that exact order.
        assertEquals(
            "PATCH /v2/domains/d1/projects/p1" to """{"environmentDeploymentDetails":{"overallDeploymentStatus":"FAILED",""" +
                """"environmentFailureReasons":{"e1":[{"code":"C","message":"M"}]}},"glossaryTerms":["g1"],"name":"N","resourceTags":{"k":"v"},""" +
                """"userParameters":[{"environmentId":"e1","environmentParameters":[{"name":"a","value":"b"}],"environmentResolvedAccount":{}}]}""",
            UpdateProjectOperationSerializer().request(req),
        )
        // On the response side resourceTags is a list of key, value and source objects rather than
        // the request's flat map. environmentResolvedAccount carries an unknown member x that must
        // be skipped, and failureReasons holds one empty entry.
        val res = UpdateProjectOperationDeserializer().response(
            """{"id":"p1","lastUpdatedAt":"2024-01-02T03:04:05Z","glossaryTerms":["g1"],"failureReasons":[{}],
               "resourceTags":[{"key":"k","value":"v","source":"PROJECT"}],
               "environmentDeploymentDetails":{"overallDeploymentStatus":"OK","environmentFailureReasons":{"e1":[{"code":"C","message":"M"}]}},
               "userParameters":[{"environmentId":"e1","environmentParameters":[{"name":"a","value":"b"}],"environmentResolvedAccount":{"x":1}}]}""",
        )
        // Reads one value from each nested level, so a parse gap at any depth fails this assertion
        // or throws on !!.
        assertEquals(listOf("p1", "g1", "k", "v", "e1", "b"), listOf(res.id, res.glossaryTerms!![0], res.resourceTags!![0].key, res.resourceTags!![0].value,
            res.userParameters!![0].environmentId, res.userParameters!![0].environmentParameters!![0].value))
        // PROJECT is held as SdkUnknown with its raw string.
        assertEquals(ResourceTagSource.SdkUnknown("PROJECT"), res.resourceTags!![0].source)
        assertEquals("M", res.environmentDeploymentDetails!!.environmentFailureReasons!!["e1"]!![0].message)
        // OK is likewise held as SdkUnknown.
        assertEquals(OverallDeploymentStatus.SdkUnknown("OK"), res.environmentDeploymentDetails!!.overallDeploymentStatus)
        assertEquals(Instant.fromEpochSeconds(1704164645), res.lastUpdatedAt)
    }

    @Test
    fun listProjectMemberships() {
        val req = ListProjectMembershipsRequest {
            // sortBy and sortOrder are given as SdkUnknown, and their raw strings are written as
            // query values.
            domainIdentifier = "d1"; projectIdentifier = "p1"; maxResults = 5; sortBy = MembershipSortField.SdkUnknown("NAME")
            sortOrder = SortOrder.SdkUnknown("ASCENDING")
        }
        assertEquals("GET /v2/domains/d1/projects/p1/memberships?maxResults=5&sortBy=NAME&sortOrder=ASCENDING" to null,
            ListProjectMembershipsOperationSerializer().request(req))
        // The empty member object {} still counts as an entry, giving a size of 2 together with
        // the owner entry.
        val res = ListProjectMembershipsOperationDeserializer().response("""{"members":[{"designation":"OWNER"},{}],"nextToken":"n"}""")
        assertEquals(2 to "n", res.members!!.size to res.nextToken)
    }

    @Test
    fun createProjectProfile() {
        val req = CreateProjectProfileRequest {
            // status given as SdkUnknown is written as ENABLED, and the Boolean flag as true.
            domainIdentifier = "d1"; name = "PP"; status = Status.SdkUnknown("ENABLED"); allowCustomProjectResourceTags = true
            environmentConfigurations = listOf(EnvironmentConfiguration {
                // DeploymentMode.OnCreate is a known value and is written as ON_CREATE;
                // deploymentOrder is written as a bare number.
                name = "ec"; environmentBlueprintId = "b1"; deploymentMode = DeploymentMode.OnCreate; deploymentOrder = 1
                awsAccount = AwsAccount {}; awsRegion = Region {}; accountPools = listOf("ap")
                configurationParameters = EnvironmentConfigurationParametersDetails {
                    ssmPath = "/s"; parameterOverrides = listOf(EnvironmentConfigurationParameter { name = "n"; value = "v"; isEditable = true })
                }
            })
            projectResourceTags = listOf(ResourceTagParameter { key = "k"; value = "v"; isValueEditable = false })
        }
        // The one serializer instance checks both the encoded body and the Content-Type header.
        val ser = CreateProjectProfileOperationSerializer()
        // Keys inside each environment configuration are not alphabetical: name,
        // environmentBlueprintId, deploymentMode, configurationParameters, awsAccount,
        // accountPools, awsRegion, deploymentOrder. The expected string must follow that order
        // exactly.
        assertEquals(
            "POST /v2/domains/d1/project-profiles" to """{"allowCustomProjectResourceTags":true,"environmentConfigurations":[{"name":"ec",""" +
                """"environmentBlueprintId":"b1","deploymentMode":"ON_CREATE","configurationParameters":{"ssmPath":"/s","parameterOverrides":""" +
                """[{"name":"n","value":"v","isEditable":true}]},"awsAccount":{},"accountPools":["ap"],"awsRegion":{},"deploymentOrder":1}],""" +
                """"name":"PP","projectResourceTags":[{"key":"k","value":"v","isValueEditable":false}],"status":"ENABLED"}""",
            ser.request(req),
        )
        // serialize with the test context() builds the full HTTP request; the JSON body sets
        // Content-Type to application/json.
        assertEquals("application/json", ser.serialize(context(), req).headers["Content-Type"])
        // The environment configuration leaves out name and environmentBlueprintId, and ON_DEMAND
        // maps to the known value DeploymentMode.OnDemand.
        val res = CreateProjectProfileOperationDeserializer().response(
            """{"id":"pp1","status":"ENABLED","allowCustomProjectResourceTags":true,"createdAt":"2024-01-02T03:04:05Z",
               "environmentConfigurations":[{"deploymentMode":"ON_DEMAND","awsAccount":{"awsAccountId":"1"},"awsRegion":{"regionName":"r"},
                 "configurationParameters":{"resolvedParameters":[{"name":"n","isEditable":true}]}}],
               "projectResourceTags":[{"key":"k","value":"v","isValueEditable":true}]}""",
        )
        val ec = res.environmentConfigurations!!.single()
        // listOf<Any?> lets values of different types be compared in a single assertion.
        assertEquals(listOf<Any?>("pp1", Status.SdkUnknown("ENABLED"), true, DeploymentMode.OnDemand, true, true),
            listOf(res.id, res.status, res.allowCustomProjectResourceTags, ec.deploymentMode,
                ec.configurationParameters!!.resolvedParameters!![0].isEditable, res.projectResourceTags!![0].isValueEditable))
        // Required members that the body leaves out are filled in, so build() does not fail.
        assertEquals("" to "", ec.name to ec.environmentBlueprintId)
    }

    @Test
    fun deleteProjectProfile() {
        val req = DeleteProjectProfileRequest { domainIdentifier = "d1"; identifier = "pp1" }
        assertEquals("DELETE /v2/domains/d1/project-profiles/pp1" to null, DeleteProjectProfileOperationSerializer().request(req))
        // A 204 with a null body must return without throwing; the result is not checked.
        DeleteProjectProfileOperationDeserializer().response(null, 204)
    }

    @Test
    fun listProjectProfiles() {
        val req = ListProjectProfilesRequest { domainIdentifier = "d1"; name = "x"; nextToken = "t"; sortBy = ProjectProfileSortField.SdkUnknown("NAME") }
        // nextToken is a query parameter for this GET, and the parameters appear alphabetically.
        assertEquals("GET /v2/domains/d1/project-profiles?name=x&nextToken=t&sortBy=NAME" to null, ListProjectProfilesOperationSerializer().request(req))
        val res = ListProjectProfilesOperationDeserializer().response("""{"items":[{"id":"pp1"}],"nextToken":"n"}""")
        assertEquals(1 to "n", res.items!!.size to res.nextToken)
    }

    @Test
    fun updateProjectProfile() {
        val req = UpdateProjectProfileRequest { domainIdentifier = "d1"; identifier = "pp1"; description = "D"; status = Status.SdkUnknown("DISABLED") }
        assertEquals("PATCH /v2/domains/d1/project-profiles/pp1" to """{"description":"D","status":"DISABLED"}""",
            UpdateProjectProfileOperationSerializer().request(req))
        // The result is not checked; the call only has to parse without throwing.
        UpdateProjectProfileOperationDeserializer().response("""{"id":"pp1","name":"P"}""")
        assertFailsWith<ConflictException> {
            // Status 409 with ConflictException in the header makes the deserializer throw instead
            // of returning a response.
            UpdateProjectProfileOperationDeserializer().response("""{"message":"busy"}""", 409, "X-Amzn-Errortype" to "ConflictException")
        }
    }
}
