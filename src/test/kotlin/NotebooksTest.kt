/*
 * Checks the connection and notebook operations of the DataZone serde layer. Serializers must
 * produce an exact method, a percent-encoded path and query, and a JSON body. Deserializers must
 * read nested unions, enums, maps and timestamps from response JSON. Enum values that the model
 * does not name come back as SdkUnknown wrappers holding the text, unknown JSON keys are skipped,
 * and timestamps arrive either as ISO strings or as epoch seconds. Two tests show that the
 * serializer fills in a missing clientToken and keeps one that is set on the request.
 */
import aws.sdk.kotlin.services.datazone.model.*
import aws.sdk.kotlin.services.datazone.serde.*
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class NotebooksTest {
    private fun bytes(json: String) = json.encodeToByteArray()

    /**
     * Spans several lines, carries unknown keys such as "extra" and "awsLocation" that must be
     * skipped, and nests the S3 connection properties inside the props union.
     */
    private val connectionJson = """{"connectionId":"c1","domainId":"d1","name":"conn","scope":"PROJECT","type":"S3","extra":[1],
        "configurations":[{"x":1}],"physicalEndpoints":[{"host":"h","port":5439,"glueConnectionNames":["g1"],"enableTrustedIdentityPropagation":true,"awsLocation":{}}],
        "props":{"s3Properties":{"s3Uri":"s3://b","registerS3AccessGrantLocation":true,"status":"READY"}}}"""

    @Test
    fun createConnection() {
        // The slash in "d/1" is escaped to %2F so the domain stays one path segment.
        val input = CreateConnectionRequest { domainIdentifier = "d/1"; props = ConnectionPropertiesInput.RedshiftProperties(RedshiftPropertiesInput { databaseName = "db"
            credentials = RedshiftCredentials.UsernamePassword(UsernamePassword { username = "u"; password = "p" }); lineageSync = RedshiftLineageSyncConfigurationInput { enabled = true; schedule = LineageSyncSchedule { schedule = "daily" } } }) }
        // Inside usernamePassword the body puts password before username, the reverse of the
        // builder, so the expected string follows the serializer's order, not the assignment
        // order.
        assertEquals("POST /v2/domains/d%2F1/connections" to """{"props":{"redshiftProperties":{"databaseName":"db","credentials":{"usernamePassword":{"password":"p","username":"u"}},"lineageSync":{"enabled":true,"schedule":{"schedule":"daily"}}}}}""", CreateConnectionOperationSerializer().request(input))
        assertEquals("application/json", CreateConnectionOperationSerializer().serialize(context(), input).headers["Content-Type"])

        val out = CreateConnectionOperationDeserializer().response(connectionJson)
        assertEquals(listOf("c1", "d1", "conn"), listOf(out.connectionId, out.domainId, out.name))
        // scope falls back to SdkUnknown while type matches the known ConnectionType.S3, so both
        // enum paths are exercised.
        assertEquals(ConnectionScope.SdkUnknown("PROJECT"), out.scope)
        assertEquals(ConnectionType.S3, out.type)
        assertEquals(1, out.configurations!!.size)
        val endpoint = out.physicalEndpoints!!.single()
        // port is read as an Int, so 5439 compares equal to the literal.
        assertEquals(listOf("h", 5439, listOf("g1"), true), listOf(endpoint.host, endpoint.port, endpoint.glueConnectionNames, endpoint.enableTrustedIdentityPropagation))
        val s3 = assertIs<ConnectionPropertiesOutput.S3Properties>(out.props).value
        assertEquals(listOf("s3://b", true, ConnectionStatus.SdkUnknown("READY")), listOf(s3.s3Uri, s3.registerS3AccessGrantLocation, s3.status))
    }

    @Test
    fun deleteConnection() {
        val input = DeleteConnectionRequest { domainIdentifier = "d1"; identifier = "c1" }
        assertEquals("DELETE /v2/domains/d1/connections/c1" to null, DeleteConnectionOperationSerializer().request(input))
        // DeleteConnection's status is compared as plain text, not as an enum.
        assertEquals("DELETED", DeleteConnectionOperationDeserializer().response("""{"status":"DELETED"}""").status)
    }

    @Test
    fun updateConnection() {
        val input = UpdateConnectionRequest { domainIdentifier = "d1"; identifier = "c1"; props = ConnectionPropertiesPatch.SnowflakeProperties(SnowflakePropertiesPatch { snowflakeRole = "r"; lineageSync = LineageSyncInput { enabled = false } }) }
        // enabled = false is still written out rather than omitted.
        assertEquals("PATCH /v2/domains/d1/connections/c1" to """{"props":{"snowflakeProperties":{"snowflakeRole":"r","lineageSync":{"enabled":false}}}}""", UpdateConnectionOperationSerializer().request(input))

        val json = """{"connectionId":"c1","props":{"redshiftProperties":{"databaseName":"db","isProvisionedSecret":false,
            "credentials":{"usernamePassword":{"username":"u","password":"p"}},"storage":{"clusterName":"x"},
            "lineageSync":{"enabled":true,"lineageJobId":"j","schedule":{"schedule":"cron(0 * * * ? *)"}}}}}"""
        // The response passes through two union levels, props and then credentials, each resolved
        // by its single key.
        val out = UpdateConnectionOperationDeserializer().response(json)
        val redshift = assertIs<ConnectionPropertiesOutput.RedshiftProperties>(out.props).value
        assertEquals(listOf("db", false), listOf(redshift.databaseName, redshift.isProvisionedSecret))
        val credentials = assertIs<RedshiftCredentials.UsernamePassword>(redshift.credentials).value
        assertEquals(listOf("u", "p"), listOf(credentials.username, credentials.password))
        assertEquals(listOf(true, "j", "cron(0 * * * ? *)"), listOf(redshift.lineageSync!!.enabled, redshift.lineageSync!!.lineageJobId, redshift.lineageSync!!.schedule!!.schedule))
    }

    @Test
    fun connectionPropertiesUnion() {
        // Wraps each fragment as the props field of an otherwise empty response.
        fun props(json: String) = UpdateConnectionOperationDeserializer().response("""{"props":$json}""").props
        // A member the code doesn't know becomes SdkUnknown; "__type" is passed over; no member at all fails.
        assertEquals(ConnectionPropertiesOutput.SdkUnknown, props("""{"__type":"x","futureProperties":{"a":1}}"""))
        // Here lineageSync.schedule is a plain string, whereas Redshift's lineageSync holds an
        // object with its own schedule field.
        val snowflake = assertIs<ConnectionPropertiesOutput.SnowflakeProperties>(props("""{"snowflakeProperties":{"snowflakeRole":"r","identityMapping":{"usernameAttribute":"email"},"lineageSync":{"enabled":false,"schedule":"daily"}}}""")).value
        assertEquals(listOf("r", "email", "daily"), listOf(snowflake.snowflakeRole, snowflake.identityMapping!!.usernameAttribute, snowflake.lineageSync!!.schedule))
        // credentialsExpiration arrives as ISO text and must equal the Instant parsed from the
        // same text.
        val emr = assertIs<ConnectionPropertiesOutput.SparkEmrProperties>(props("""{"sparkEmrProperties":{"computeArn":"arn","credentialsExpiration":"2024-01-02T03:04:05Z","managedEndpointCredentials":{"id":"m"}}}""")).value
        assertEquals(listOf("arn", Instant.fromIso8601("2024-01-02T03:04:05Z")), listOf(emr.computeArn, emr.credentialsExpiration))
        assertIs<ConnectionPropertiesOutput.GitProperties>(props("""{"gitProperties":{"repositoryId":"r"}}"""))
        assertIs<ConnectionPropertiesOutput.VpcProperties>(props("""{"vpcProperties":{"vpcId":"v"}}"""))
        assertFailsWith<DeserializationException> { props("{}") }
    }

    /**
     * createdAt 1700000000.5 is epoch seconds with a fraction, read as 1700000000 s plus
     * 500_000_000 ns; committedAt 100 is a whole-second epoch value.
     */
    private val notebookJson = """{"id":"n1","domainId":"d1","name":"nb","owningProjectId":"p1","status":"ACTIVE","createdAt":1700000000.5,
        "cellOrder":[{"cellId":"c"}],"metadata":{"k":"v"},"parameters":{"a":"1"},"error":{"message":"m"},
        "environmentConfiguration":{"imageVersion":"3.0","packageConfig":{}},
        "gitMetadata":{"connectionId":"g","repository":"r","branch":"main","commitHash":"abc","committedAt":100}}"""

    @Test
    fun createNotebook() {
        val out = CreateNotebookOperationDeserializer().response(notebookJson)
        // cellOrder is read without a safe call, so this output type holds it as a non-null list.
        assertEquals(listOf("n1", "nb", NotebookStatus.SdkUnknown("ACTIVE"), 1), listOf(out.id, out.name, out.status, out.cellOrder.size))
        assertEquals(Instant.fromEpochSeconds(1700000000, 500_000_000), out.createdAt)
        assertEquals(mapOf("k" to "v") to mapOf("a" to "1"), out.metadata to out.parameters)
        assertEquals(listOf("main", Instant.fromEpochSeconds(100)), listOf(out.gitMetadata!!.branch, out.gitMetadata!!.committedAt))
    }

    @Test
    fun getNotebook() {
        val input = GetNotebookRequest { domainIdentifier = "d1"; identifier = "n 1" }
        // The space in "n 1" becomes %20 in the path.
        assertEquals("GET /v2/domains/d1/notebooks/n%201" to null, GetNotebookOperationSerializer().request(input))
        val out = GetNotebookOperationDeserializer().response(notebookJson)
        assertEquals(listOf("n1", "p1", "m", "3.0", "abc"), listOf(out.id, out.owningProjectId, out.error!!.message, out.environmentConfiguration!!.imageVersion, out.gitMetadata!!.commitHash))
        assertEquals(mapOf("k" to "v"), out.metadata)
    }

    @Test
    fun listNotebooks() {
        val input = ListNotebooksRequest {
            domainIdentifier = "d1"; maxResults = 5; nextToken = "t/1"; owningProjectIdentifier = "p1"
            sortBy = SortKey.fromValue("NAME"); sortOrder = SortOrder.fromValue("ASC"); status = NotebookStatus.fromValue("ACTIVE")
        }
        // Enum values built with fromValue are written as their raw text, and "t/1" is encoded as
        // t%2F1.
        assertEquals("GET /v2/domains/d1/notebooks?maxResults=5&nextToken=t%2F1&owningProjectIdentifier=p1&sortBy=NAME&sortOrder=ASC&status=ACTIVE" to null,
            ListNotebooksOperationSerializer().request(input))
        val out = ListNotebooksOperationDeserializer().response("""{"items":[{"id":"n1","domainId":"d1","name":"nb","owningProjectId":"p1","status":"ACTIVE","updatedAt":5}],"nextToken":"t2"}""")
        assertEquals(listOf("n1", "nb", Instant.fromEpochSeconds(5)), out.items!!.single().let { listOf(it.id, it.name, it.updatedAt) })
        assertEquals("t2", out.nextToken)
    }

    @Test
    fun updateNotebook() {
        val input = UpdateNotebookRequest {
            domainIdentifier = "d1"; identifier = "n1"; cellOrder = listOf(CellInformation {}); description = "x"
            environmentConfiguration = EnvironmentConfig { imageVersion = "3.0"; packageConfig = PackageConfig {} }
            metadata = mapOf("k" to "v"); status = NotebookStatus.fromValue("ACTIVE")
        }
        // clientToken is never set on the input yet appears as "token-1", so the serializer
        // supplies one when it is absent.
        assertEquals("PATCH /v2/domains/d1/notebooks/n1" to
            """{"cellOrder":[{}],"clientToken":"token-1","description":"x","environmentConfiguration":{"imageVersion":"3.0","packageConfig":{}},"metadata":{"k":"v"},"status":"ACTIVE"}""",
            UpdateNotebookOperationSerializer().request(input))
        val out = UpdateNotebookOperationDeserializer().response("""{"id":"n1","name":"nb","lockedBy":"u","lockedAt":7}""")
        // The response has no domainId, and that field comes back as an empty string rather than
        // null.
        assertEquals(listOf("n1", "u", Instant.fromEpochSeconds(7), ""), listOf(out.id, out.lockedBy, out.lockedAt, out.domainId))
    }

    @Test
    fun startNotebookImport() {
        val input = StartNotebookImportRequest { domainIdentifier = "d1"; sourceLocation = SourceLocation.S3("s3://b/nb.ipynb") }
        // SourceLocation.S3 wraps a bare string, written as {"s3": value} with no nested object.
        assertEquals("POST /v2/domains/d1/notebook-imports" to """{"sourceLocation":{"s3":"s3://b/nb.ipynb"}}""", StartNotebookImportOperationSerializer().request(input))
        val out = StartNotebookImportOperationDeserializer().response(
            """{"notebookId":"n1","name":"nb","status":"IMPORTING","sourceLocation":{"s3":"s3://b/nb.ipynb"},"createdAt":3}""")
        assertEquals(listOf("n1", "nb", NotebookStatus.SdkUnknown("IMPORTING"), Instant.fromEpochSeconds(3)), listOf(out.notebookId, out.name, out.status, out.createdAt))
        // Union variants compare by value, so a freshly built S3 location equals the parsed one.
        assertEquals(SourceLocation.S3("s3://b/nb.ipynb"), out.sourceLocation)
    }

    @Test
    fun getNotebookExport() {
        val input = GetNotebookExportRequest { domainIdentifier = "d1"; identifier = "e1" }
        assertEquals("GET /v2/domains/d1/notebook-exports/e1" to null, GetNotebookExportOperationSerializer().request(input))
        val out = GetNotebookExportOperationDeserializer().response(
            """{"id":"e1","notebookId":"n1","fileFormat":"IPYNB","status":"FAILED","error":{"message":"m"},"outputLocation":{"s3":{"uri":"s3://b"}},"completedAt":9}""")
        assertEquals(listOf("e1", FileFormat.SdkUnknown("IPYNB"), NotebookExportStatus.SdkUnknown("FAILED"), "m"), listOf(out.id, out.fileFormat, out.status, out.error!!.message))
        // The s3 member of outputLocation is an object with a uri field, unlike the bare string in
        // SourceLocation.
        assertIs<OutputLocation.S3>(out.outputLocation)
        assertEquals(Instant.fromEpochSeconds(9), out.completedAt)
    }

    @Test
    fun startNotebookSync() {
        // The output has no fields to check; the test passes as long as an object with arbitrary
        // nested content parses without an exception.
        StartNotebookSyncOperationDeserializer().response("""{"anything":{"a":[1]}}""")
        assertFailsWith<ConflictException> { StartNotebookSyncOperationDeserializer().response("""{"message":"busy"}""", 409, "X-Amzn-Errortype" to "ConflictException") }
    }

    @Test
    fun startNotebookRun() {
        val input = StartNotebookRunRequest {
            // A clientToken set by the caller is written as given; compare the stop test, where
            // none is set.
            domainIdentifier = "d1"; clientToken = "mine"; notebookIdentifier = "n1"; metadata = mapOf("k" to "v")
            computeConfiguration = ComputeConfig { instanceType = "ml.t3"; environmentVersion = "1" }
            networkConfiguration = NetworkConfig {}; timeoutConfiguration = TimeoutConfig { runTimeoutInMinutes = 30 }
            triggerSource = TriggerSource { name = "s"; type = TriggerSourceType.fromValue("SCHEDULE") }
        }
        // Nested keys do not follow assignment order, since triggerSource writes type before name,
        // so the string must match the serializer's field order.
        assertEquals("POST /v2/domains/d1/notebook-runs" to """{"clientToken":"mine","computeConfiguration":{"instanceType":"ml.t3","environmentVersion":"1"},"metadata":{"k":"v"},"networkConfiguration":{},""" +
            """"notebookIdentifier":"n1","timeoutConfiguration":{"runTimeoutInMinutes":30},"triggerSource":{"type":"SCHEDULE","name":"s"}}""",
            StartNotebookRunOperationSerializer().request(input))
    }

    @Test
    fun getNotebookRun() {
        val out = GetNotebookRunOperationDeserializer().response(
            """{"id":"r1","notebookId":"n1","status":"RUNNING","startedAt":2,"parameters":{"a":"1"},"computeConfiguration":{"instanceType":"ml.t3"},
            "storageConfiguration":{"projectS3Path":"s3://p"},"timeoutConfiguration":{"runTimeoutInMinutes":30},"triggerSource":{"name":"s","type":"MANUAL"},"networkConfiguration":{"x":1},"error":{"message":"m"}}""")
        assertEquals(listOf("r1", NotebookRunStatus.SdkUnknown("RUNNING"), Instant.fromEpochSeconds(2), mapOf("a" to "1")), listOf(out.id, out.status, out.startedAt, out.parameters))
        assertEquals(listOf("ml.t3", "s3://p", 30, "s", "m"), listOf(out.computeConfiguration!!.instanceType, out.storageConfiguration!!.projectS3Path,
            out.timeoutConfiguration!!.runTimeoutInMinutes, out.triggerSource!!.name, out.error!!.message))
    }

    @Test
    fun listNotebookRuns() {
        val input = ListNotebookRunsRequest { domainIdentifier = "d1"; notebookIdentifier = "n1"; scheduleIdentifier = "s1"; status = NotebookRunStatus.fromValue("RUNNING") }
        // maxResults and nextToken are unset, so they are left out of the query entirely.
        assertEquals("GET /v2/domains/d1/notebook-runs?notebookIdentifier=n1&scheduleIdentifier=s1&status=RUNNING" to null, ListNotebookRunsOperationSerializer().request(input))
        val out = ListNotebookRunsOperationDeserializer().response("""{"items":[{"id":"r1","scheduleId":"s1","triggerSource":{"name":"t"}}],"nextToken":"t2"}""")
        assertEquals(listOf("r1", "s1", "t", "t2"), out.items!!.single().let { listOf(it.id, it.scheduleId, it.triggerSource!!.name, out.nextToken) })
    }

    @Test
    fun stopNotebookRunFillsInIdempotencyToken() {
        val input = StopNotebookRunRequest { domainIdentifier = "d1"; identifier = "r1" }
        // With no clientToken on the input, the serializer fills in "token-1", which makes up the
        // whole body of the PUT.
        assertEquals("PUT /v2/domains/d1/notebook-runs/r1/stop" to """{"clientToken":"token-1"}""", StopNotebookRunOperationSerializer().request(input))
    }
}
