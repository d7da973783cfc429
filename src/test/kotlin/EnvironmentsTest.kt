/*
 * Checks the environment operations of the DataZone serde layer in both directions. Each test
 * builds a request model, runs it through an operation serializer and compares the method, the
 * path with its query, and the JSON body against exact expected strings. It then feeds response
 * JSON to the matching deserializer and reads back the parsed fields. The file-wide opt-in permits
 * calls to declarations marked InternalApi. Shared JSON fixtures and the checkBlueprint and
 * checkConfig helpers let outputs of different types with the same fields be checked against one
 * set of expectations.
 */
@file:OptIn(InternalApi::class)

import aws.sdk.kotlin.services.datazone.model.*
import aws.sdk.kotlin.services.datazone.serde.*
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class EnvironmentsTest {
    /**
     * One parameter shared by the create and update tests; paramJson is its exact serialized form,
     * so a change in how EnvironmentParameter is written must update both together.
     */
    private val param = EnvironmentParameter { name = "k"; value = "v" }
    private val paramJson = """[{"name":"k","value":"v"}]"""

    @Test
    fun associateAndDisassociateEnvironmentRole() {
        // The role ARN becomes one path segment: every ':' turns into %3A and the '/' into %2F, so
        // "arn:aws:iam::1:role/r" yields "arn%3Aaws%3Aiam%3A%3A1%3Arole%2Fr" instead of splitting
        // the path.
        val path = "/v2/domains/d1/environments/e1/roles/arn%3Aaws%3Aiam%3A%3A1%3Arole%2Fr"
        // Associate and disassociate share the path and differ only in method, PUT versus DELETE;
        // the null second value means neither request carries a body.
        assertEquals("PUT $path" to null, AssociateEnvironmentRoleOperationSerializer().request(AssociateEnvironmentRoleRequest {
            domainIdentifier = "d1"; environmentIdentifier = "e1"; environmentRoleArn = "arn:aws:iam::1:role/r"
        }))
        assertEquals("DELETE $path" to null, DisassociateEnvironmentRoleOperationSerializer().request(DisassociateEnvironmentRoleRequest {
            domainIdentifier = "d1"; environmentIdentifier = "e1"; environmentRoleArn = "arn:aws:iam::1:role/r"
        }))
        // These responses carry nothing to read, so the checks are only that a null body and an
        // empty JSON object are each accepted without an exception.
        AssociateEnvironmentRoleOperationDeserializer().response(null)
        DisassociateEnvironmentRoleOperationDeserializer().response("{}")
    }

    @Test
    fun createEnvironmentProfile() {
        val input = CreateEnvironmentProfileRequest {
            domainIdentifier = "d1"; awsAccountId = "111"; awsAccountRegion = "eu-west-1"; description = "desc"
            environmentBlueprintIdentifier = "b1"; name = "p"; projectIdentifier = "pr1"; userParameters = listOf(param)
        }
        // The body is compared as one exact string, so key order matters; domainIdentifier goes
        // into the path and is absent from the body.
        assertEquals(
            "POST /v2/domains/d1/environment-profiles" to """{"awsAccountId":"111","awsAccountRegion":"eu-west-1","description":"desc",""" +
                """"environmentBlueprintIdentifier":"b1","name":"p","projectIdentifier":"pr1","userParameters":$paramJson}""",
            CreateEnvironmentProfileOperationSerializer().request(input),
        )
        // The full serialize call exposes the headers, unlike the request helper, so the JSON
        // content type is checked here.
        assertEquals("application/json", CreateEnvironmentProfileOperationSerializer().serialize(context(), input).headers["Content-Type"])
        // The unknown "extra" key must be skipped, and the userParameters entry holding only
        // keyName still counts as one element.
        val out = CreateEnvironmentProfileOperationDeserializer().response(
            """{"id":"p1","name":"p","createdAt":"2024-01-02T03:04:05Z","projectId":"pr1","userParameters":[{"keyName":"x"}],"extra":1}""",
        )
        // createdAt is parsed as a timestamp and rendered back through toString, so the ISO text
        // must survive the round trip unchanged.
        assertEquals(listOf("p1", "p", "2024-01-02T03:04:05Z", "pr1"), listOf(out.id, out.name, out.createdAt.toString(), out.projectId))
        assertEquals(1, out.userParameters?.size)
    }

    @Test
    fun updateEnvironmentProfile() {
        assertEquals(
            "PATCH /v2/domains/d1/environment-profiles/p1" to """{"awsAccountRegion":"eu-west-1","name":"p2","userParameters":$paramJson}""",
            UpdateEnvironmentProfileOperationSerializer().request(UpdateEnvironmentProfileRequest {
                domainIdentifier = "d1"; identifier = "p1"; awsAccountRegion = "eu-west-1"; name = "p2"; userParameters = listOf(param)
            }),
        )
        val out = UpdateEnvironmentProfileOperationDeserializer().response("""{"id":"p1","updatedAt":"2024-01-02T03:04:05Z","domainId":"d1"}""")
        assertEquals(listOf("p1", "2024-01-02T03:04:05Z", "d1"), listOf(out.id, out.updatedAt.toString(), out.domainId))
    }

    @Test
    fun listEnvironmentProfiles() {
        // Query parameters must appear in exactly this order, the space in "a b" is encoded as %20
        // rather than '+', and domainIdentifier stays in the path.
        assertEquals(
            "GET /v2/domains/d1/environment-profiles?awsAccountId=111&maxResults=25&name=a%20b&nextToken=t&projectIdentifier=pr1" to null,
            ListEnvironmentProfilesOperationSerializer().request(ListEnvironmentProfilesRequest {
                domainIdentifier = "d1"; awsAccountId = "111"; maxResults = 25; name = "a b"; nextToken = "t"; projectIdentifier = "pr1"
            }),
        )
        val out = ListEnvironmentProfilesOperationDeserializer().response(
            """{"items":[{"id":"p1","name":"p","createdBy":"u","domainId":"d1","environmentBlueprintId":"b1","updatedAt":"2024-01-02T03:04:05Z"}],"nextToken":"n"}""",
        )
        // single() also asserts that items has exactly one entry; the !! fails the test if items
        // is absent.
        val item = out.items!!.single()
        assertEquals(listOf("p1", "u", "b1", "2024-01-02T03:04:05Z", "n"), listOf(item.id, item.createdBy, item.environmentBlueprintId, item.updatedAt.toString(), out.nextToken))
    }

    @Test
    fun updateEnvironment() {
        // glossaryTerms is written as a JSON array, and blueprintVersion stays the string "2", not
        // a number.
        assertEquals(
            "PATCH /v2/domains/d1/environments/e1" to """{"blueprintVersion":"2","glossaryTerms":["g1"],"name":"e","userParameters":$paramJson}""",
            UpdateEnvironmentOperationSerializer().request(UpdateEnvironmentRequest {
                domainIdentifier = "d1"; identifier = "e1"; blueprintVersion = "2"; glossaryTerms = listOf("g1"); name = "e"; userParameters = listOf(param)
            }),
        )
        val out = UpdateEnvironmentOperationDeserializer().response(
            """{"id":"e1","projectId":"pr1","environmentProfileId":"p1","status":"ACTIVE","createdAt":"2024-01-02T03:04:05Z"}""",
        )
        assertEquals(listOf("e1", "pr1", "p1", "2024-01-02T03:04:05Z"), listOf(out.id, out.projectId, out.environmentProfileId, out.createdAt.toString()))
        // The code names no status value, so every one is kept as it came.
        assertEquals(EnvironmentStatus.SdkUnknown("ACTIVE"), out.status)
        // The X-Amzn-Errortype header names the error, so a 402 status still yields
        // ServiceQuotaExceededException.
        assertFailsWith<ServiceQuotaExceededException> {
            UpdateEnvironmentOperationDeserializer().response("""{"message":"m"}""", 402, "X-Amzn-Errortype" to "ServiceQuotaExceededException")
        }
    }

    @Test
    fun listEnvironments() {
        val out = ListEnvironmentsOperationDeserializer().response(
            """{"items":[{"id":"e1","name":"e","provider":"aws","status":"CREATING"}],"nextToken":"n"}""",
        )
        val item = out.items!!.single()
        assertEquals(listOf("e1", "e", "aws", "n"), listOf(item.id, item.name, item.provider, out.nextToken))
        // status?.value gives back the raw text whether or not the enum recognises it.
        assertEquals("CREATING", item.status?.value)
        // A null element inside a list is rejected with a DeserializationException instead of
        // being dropped.
        assertFailsWith<DeserializationException> { ListEnvironmentsOperationDeserializer().response("""{"items":[null]}""") }
    }

    /**
     * Shared by the get and update tests; provisioningProperties holds a union whose only member
     * is cloudFormation, and userParameters holds one empty object.
     */
    private val blueprintJson = """{"id":"b1","name":"bp","provider":"aws","glossaryTerms":["g1"],"userParameters":[{}],""" +
        """"deploymentProperties":{"startTimeoutMinutes":5,"endTimeoutMinutes":10},"provisioningProperties":{"cloudFormation":{"templateUrl":"https://t"}}}"""

    /**
     * Takes the fields one by one because the get and update blueprint outputs are different types
     * with the same fields.
     */
    private fun checkBlueprint(id: String?, glossaryTerms: List<String>?, deployment: DeploymentProperties?, provisioning: ProvisioningProperties?, params: List<CustomParameter>?) {
        // Joining id with the glossary terms lets one assertion cover both; a null glossaryTerms
        // fails through the !!.
        assertEquals(listOf("b1", "g1"), listOf(id) + glossaryTerms!!)
        assertEquals(5 to 10, deployment?.startTimeoutMinutes to deployment?.endTimeoutMinutes)
        // assertIs confirms the CloudFormation variant and casts to it, so templateUrl can be
        // read.
        assertEquals("https://t", assertIs<ProvisioningProperties.CloudFormation>(provisioning).value.templateUrl)
        assertEquals(1, params?.size)
    }

    @Test
    fun getEnvironmentBlueprint() {
        assertEquals(
            "GET /v2/domains/d1/environment-blueprints/b1" to null,
            GetEnvironmentBlueprintOperationSerializer().request(GetEnvironmentBlueprintRequest { domainIdentifier = "d1"; identifier = "b1" }),
        )
        val out = GetEnvironmentBlueprintOperationDeserializer().response(blueprintJson)
        checkBlueprint(out.id, out.glossaryTerms, out.deploymentProperties, out.provisioningProperties, out.userParameters)
    }

    @Test
    fun listEnvironmentBlueprints() {
        // The '/' in "a/b" becomes %2F in the query, and the boolean managed is written as the
        // text true.
        assertEquals(
            "GET /v2/domains/d1/environment-blueprints?managed=true&maxResults=10&name=a%2Fb&nextToken=t" to null,
            ListEnvironmentBlueprintsOperationSerializer().request(ListEnvironmentBlueprintsRequest {
                domainIdentifier = "d1"; managed = true; maxResults = 10; name = "a/b"; nextToken = "t"
            }),
        )
    }

    @Test
    fun updateEnvironmentBlueprint() {
        // The union is written as an object whose single key names the variant, and an empty
        // CustomParameter becomes {}; the identifiers go only into the path.
        assertEquals(
            "PATCH /v2/domains/d1/environment-blueprints/b1" to
                """{"description":"d","provisioningProperties":{"cloudFormation":{"templateUrl":"https://t"}},"userParameters":[{}]}""",
            UpdateEnvironmentBlueprintOperationSerializer().request(UpdateEnvironmentBlueprintRequest {
                domainIdentifier = "d1"; identifier = "b1"; description = "d"
                provisioningProperties = ProvisioningProperties.CloudFormation(CloudFormationProperties { templateUrl = "https://t" })
                userParameters = listOf(CustomParameter {})
            }),
        )
        val out = UpdateEnvironmentBlueprintOperationDeserializer().response(blueprintJson)
        checkBlueprint(out.id, out.glossaryTerms, out.deploymentProperties, out.provisioningProperties, out.userParameters)
    }

    /**
     * Shared by get, list and put; regionalParameters nests a string map under each region, and
     * the single resourceConfigurations entry is an empty object.
     */
    private val configJson = """{"environmentBlueprintId":"b1","allowUserProvidedConfigurations":true,"enabledRegions":["eu-west-1"],""" +
        """"regionalParameters":{"eu-west-1":{"k":"v"}},"provisioningConfigurations":[{"lakeFormationConfiguration":{}}],"resourceConfigurations":[{}]}"""

    /**
     * Serves the get output, the list item and the put output, which share these fields but not a
     * type.
     */
    private fun checkConfig(id: String?, allow: Boolean?, regions: List<String>?, regional: Map<String, Map<String, String>>?, provisioning: List<ProvisioningConfiguration>?, resources: List<ResourceConfiguration>?) {
        // Mixed values go in one list so a single equality check compares the id, flag, region
        // list and nested map together.
        assertEquals(listOf("b1", true, listOf("eu-west-1"), mapOf("eu-west-1" to mapOf("k" to "v"))), listOf(id, allow, regions, regional))
        // A union member the code does not map is read as SdkUnknown.
        assertEquals(listOf<ProvisioningConfiguration>(ProvisioningConfiguration.SdkUnknown), provisioning)
        assertEquals(1, resources?.size)
    }

    @Test
    fun getEnvironmentBlueprintConfiguration() {
        assertEquals(
            "GET /v2/domains/d1/environment-blueprint-configurations/b1" to null,
            GetEnvironmentBlueprintConfigurationOperationSerializer().request(GetEnvironmentBlueprintConfigurationRequest {
                domainIdentifier = "d1"; environmentBlueprintIdentifier = "b1"
            }),
        )
        val out = GetEnvironmentBlueprintConfigurationOperationDeserializer().response(configJson)
        checkConfig(out.environmentBlueprintId, out.allowUserProvidedConfigurations, out.enabledRegions, out.regionalParameters, out.provisioningConfigurations, out.resourceConfigurations)
    }

    @Test
    fun listEnvironmentBlueprintConfigurations() {
        // configJson is the only list item, so a list item must parse to the same values as the
        // get output.
        val out = ListEnvironmentBlueprintConfigurationsOperationDeserializer().response("""{"items":[$configJson],"nextToken":"n"}""")
        val item = out.items!!.single()
        checkConfig(item.environmentBlueprintId, item.allowUserProvidedConfigurations, item.enabledRegions, item.regionalParameters, item.provisioningConfigurations, item.resourceConfigurations)
        assertEquals("n", out.nextToken)
    }

    @Test
    fun putEnvironmentBlueprintConfiguration() {
        // Both identifiers fill the path and stay out of the body; globalParameters and
        // regionalParameters are written as JSON objects.
        assertEquals(
            "PUT /v2/domains/d1/environment-blueprint-configurations/b1" to """{"allowUserProvidedConfigurations":true,"enabledRegions":["eu-west-1"],""" +
                """"globalParameters":{"g":"1"},"provisioningRoleArn":"arn","regionalParameters":{"eu-west-1":{"k":"v"}},"resourceConfigurations":[{}]}""",
            PutEnvironmentBlueprintConfigurationOperationSerializer().request(PutEnvironmentBlueprintConfigurationRequest {
                domainIdentifier = "d1"; environmentBlueprintIdentifier = "b1"; allowUserProvidedConfigurations = true
                enabledRegions = listOf("eu-west-1"); globalParameters = mapOf("g" to "1"); provisioningRoleArn = "arn"
                regionalParameters = mapOf("eu-west-1" to mapOf("k" to "v")); resourceConfigurations = listOf(PutResourceConfiguration {})
            }),
        )
        // The put response has the get response's shape, so the same fixture and checks apply.
        val out = PutEnvironmentBlueprintConfigurationOperationDeserializer().response(configJson)
        checkConfig(out.environmentBlueprintId, out.allowUserProvidedConfigurations, out.enabledRegions, out.regionalParameters, out.provisioningConfigurations, out.resourceConfigurations)
    }

    /**
     * Shared by get, list and update; awsConsoleLink is the member of the parameters union, and
     * each test expects it back as ActionParameters.SdkUnknown.
     */
    private val actionJson = """{"id":"a1","name":"act","domainId":"d1","environmentId":"e1","description":"d","parameters":{"awsConsoleLink":{}}}"""

    @Test
    fun getEnvironmentAction() {
        val out = GetEnvironmentActionOperationDeserializer().response(actionJson)
        assertEquals(listOf("a1", "act", "d1", "e1", "d"), listOf(out.id, out.name, out.domainId, out.environmentId, out.description))
        assertEquals(ActionParameters.SdkUnknown, out.parameters)
    }

    @Test
    fun listEnvironmentActions() {
        // The paging values go into the query in this order, while both identifiers fill the path.
        assertEquals(
            "GET /v2/domains/d1/environments/e1/actions?maxResults=5&nextToken=t" to null,
            ListEnvironmentActionsOperationSerializer().request(ListEnvironmentActionsRequest {
                domainIdentifier = "d1"; environmentIdentifier = "e1"; maxResults = 5; nextToken = "t"
            }),
        )
        val out = ListEnvironmentActionsOperationDeserializer().response("""{"items":[$actionJson],"nextToken":"n"}""")
        val item = out.items!!.single()
        assertEquals(listOf("a1", "act", "e1", "n"), listOf(item.id, item.name, item.environmentId, out.nextToken))
        assertEquals(ActionParameters.SdkUnknown, item.parameters)
    }

    @Test
    fun updateEnvironmentAction() {
        // Only description and name go into the body; the three identifiers form the path.
        assertEquals(
            "PATCH /v2/domains/d1/environments/e1/actions/a1" to """{"description":"d","name":"act"}""",
            UpdateEnvironmentActionOperationSerializer().request(UpdateEnvironmentActionRequest {
                domainIdentifier = "d1"; environmentIdentifier = "e1"; identifier = "a1"; description = "d"; name = "act"
            }),
        )
        val out = UpdateEnvironmentActionOperationDeserializer().response(actionJson)
        assertEquals(listOf("a1", "act", "d1", "e1", "d"), listOf(out.id, out.name, out.domainId, out.environmentId, out.description))
        assertEquals(ActionParameters.SdkUnknown, out.parameters)
    }
}
