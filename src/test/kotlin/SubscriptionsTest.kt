/*
 * Checks request serialization and response parsing for subscription requests, subscriptions,
 * grants and subscription targets. Request tests compare the serializer's `request` result
 * (method, encoded path and query, and JSON body or null) with an expected pair. Response tests
 * parse sample JSON with the matching deserializer. Many bodies hold union members: subscribed
 * listing items, subscribed principals and granted entities. assertIs checks which variant was
 * built and narrows it for the following reads. Error cases pass a status code and an
 * X-Amzn-Errortype header so the deserializer throws the named exception carrying the body's
 * message.
 */
import aws.sdk.kotlin.services.datazone.model.AcceptSubscriptionRequestRequest
import aws.sdk.kotlin.services.datazone.model.AcceptedAssetScope
import aws.sdk.kotlin.services.datazone.model.AssetPermission
import aws.sdk.kotlin.services.datazone.model.CancelSubscriptionRequest
import aws.sdk.kotlin.services.datazone.model.ConflictException
import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionGrantRequest
import aws.sdk.kotlin.services.datazone.model.CreateSubscriptionRequestRequest
import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionGrantResponse
import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionRequestRequest
import aws.sdk.kotlin.services.datazone.model.DeleteSubscriptionTargetRequest
import aws.sdk.kotlin.services.datazone.model.GrantedEntity
import aws.sdk.kotlin.services.datazone.model.GrantedEntityInput
import aws.sdk.kotlin.services.datazone.model.ListingRevisionInput
import aws.sdk.kotlin.services.datazone.model.SubscribedListingInput
import aws.sdk.kotlin.services.datazone.model.SubscribedPrincipalInput
import aws.sdk.kotlin.services.datazone.model.SubscribedProjectInput
import aws.sdk.kotlin.services.datazone.model.ListSubscriptionTargetsRequest
import aws.sdk.kotlin.services.datazone.model.ListSubscriptionsRequest
import aws.sdk.kotlin.services.datazone.model.Permissions
import aws.sdk.kotlin.services.datazone.model.ResourceNotFoundException
import aws.sdk.kotlin.services.datazone.model.RevokeSubscriptionRequest
import aws.sdk.kotlin.services.datazone.model.SortKey
import aws.sdk.kotlin.services.datazone.model.SortOrder
import aws.sdk.kotlin.services.datazone.model.SubscribedListingItem
import aws.sdk.kotlin.services.datazone.model.SubscribedPrincipal
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantCreationMode
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantOverallStatus
import aws.sdk.kotlin.services.datazone.model.SubscriptionGrantStatus
import aws.sdk.kotlin.services.datazone.model.SubscriptionRequestStatus
import aws.sdk.kotlin.services.datazone.model.SubscriptionStatus
import aws.sdk.kotlin.services.datazone.model.UpdateSubscriptionGrantStatusRequest
import aws.sdk.kotlin.services.datazone.serde.AcceptSubscriptionRequestOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateSubscriptionGrantOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteSubscriptionRequestOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.GetSubscriptionRequestDetailsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListSubscriptionTargetsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateSubscriptionGrantStatusOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateSubscriptionRequestOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.UpdateSubscriptionTargetOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.CancelSubscriptionOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.CancelSubscriptionOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateSubscriptionGrantOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateSubscriptionRequestOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.CreateSubscriptionTargetOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteSubscriptionGrantOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteSubscriptionRequestOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.DeleteSubscriptionTargetOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.DeleteSubscriptionTargetOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListSubscriptionTargetsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.ListSubscriptionsOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.ListSubscriptionsOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.RevokeSubscriptionOperationDeserializer
import aws.sdk.kotlin.services.datazone.serde.RevokeSubscriptionOperationSerializer
import aws.sdk.kotlin.services.datazone.serde.UpdateSubscriptionGrantStatusOperationSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class SubscriptionsTest {
    @Test
    fun acceptSubscriptionRequest() {
        val input = AcceptSubscriptionRequestRequest {
            // identifier "r/1" is encoded as r%2F1, so the slash stays inside one path segment.
            domainIdentifier = "d1"; identifier = "r/1"; decisionComment = "ok"
            // An empty Permissions value is written as {}.
            assetPermissions = listOf(AssetPermission { assetId = "a1"; permissions = Permissions {} })
            // Keys in the expected body are alphabetical: assetPermissions, assetScopes,
            // decisionComment.
            assetScopes = listOf(AcceptedAssetScope { assetId = "a1"; filterIds = listOf("f1") })
        }
        assertEquals(
            "PUT /v2/domains/d1/subscription-requests/r%2F1/accept" to
                """{"assetPermissions":[{"assetId":"a1","permissions":{}}],"assetScopes":[{"assetId":"a1","filterIds":["f1"]}],"decisionComment":"ok"}""",
            AcceptSubscriptionRequestOperationSerializer().request(input),
        )
        // serialize with the test context() builds the full HTTP request; the JSON body sets
        // Content-Type to application/json.
        assertEquals("application/json", AcceptSubscriptionRequestOperationSerializer().serialize(context(), input).headers["Content-Type"])
    }

    @Test
    fun cancelSubscription() {
        // Cancel uses PUT and sends no body, so the second element of the pair is null.
        assertEquals(
            "PUT /v2/domains/d1/subscriptions/s1/cancel" to null,
            CancelSubscriptionOperationSerializer().request(CancelSubscriptionRequest { domainIdentifier = "d1"; identifier = "s1" }),
        )
        // createdAt 1.5 is fractional epoch seconds. item is a union whose productListing key
        // picks the ProductListing variant. subscribedPrincipal carries a __type key beside
        // project.
        val out = CancelSubscriptionOperationDeserializer().response(
            """{"id":"s1","createdAt":1.5,"retainPermissions":true,"status":"CANCELLED","subscriptionRequestId":"r1",
               "subscribedListing":{"id":"l1","revision":"2","item":{"productListing":{"name":"p","entityId":"e1",
                 "assetListings":[{"entityId":"a1","entityType":"T"}],"glossaryTerms":[{"name":"g"}]}}},
               "subscribedPrincipal":{"__type":"x","project":{"id":"p1"}}}""",
        )
        // 1.5 seconds parse to 1 whole second plus 500_000_000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(1, 500_000_000), out.createdAt)
        assertEquals(true, out.retainPermissions)
        // CANCELLED is held as SdkUnknown with its raw string.
        assertEquals(SubscriptionStatus.SdkUnknown("CANCELLED"), out.status)
        assertEquals("2", out.subscribedListing?.revision)
        // assertIs checks the union variant and narrows it, so .value reaches the product
        // listing's members.
        val product = assertIs<SubscribedListingItem.ProductListing>(out.subscribedListing?.item).value
        assertEquals(listOf("a1"), product.assetListings?.map { it.entityId })
        // glossaryTerms has a single entry with only a name.
        assertEquals(1, product.glossaryTerms?.size)
        // With a __type key next to project in the body, the Project variant is still the one
        // built.
        assertIs<SubscribedPrincipal.Project>(out.subscribedPrincipal)
    }

    @Test
    fun createSubscriptionGrant() {
        assertEquals(
            "POST /v2/domains/d1/subscription-grants" to """{"grantedEntity":{"listing":{}}}""",
            CreateSubscriptionGrantOperationSerializer().request(CreateSubscriptionGrantRequest { domainIdentifier = "d1"; grantedEntity = GrantedEntityInput.Listing(ListingRevisionInput {}) }),
        )
        // The single asset has a numeric grantedTimestamp and three empty nested objects that must
        // still parse.
        val out = CreateSubscriptionGrantOperationDeserializer().response(
            """{"id":"g1","status":"IN_PROGRESS","subscriptionTargetId":"t1","grantedEntity":{"listing":{"id":"l1"}},
                   "assets":[{"assetId":"a1","status":"GRANTED","grantedTimestamp":2,"assetScope":{},"failureCause":{},"permissions":{}}]}""",
        )
        // IN_PROGRESS is held as SdkUnknown with its raw string.
        assertEquals(SubscriptionGrantOverallStatus.SdkUnknown("IN_PROGRESS"), out.status)
        assertEquals("t1", out.subscriptionTargetId)
        assertIs<GrantedEntity.Listing>(out.grantedEntity)
        val asset = out.assets!!.single()
        assertEquals(SubscriptionGrantStatus.SdkUnknown("GRANTED"), asset.status)
        // grantedTimestamp 2 parses to epoch second 2 with zero nanoseconds.
        assertEquals(Instant.fromEpochSeconds(2), asset.grantedTimestamp)
    }

    @Test
    fun deleteSubscriptionGrant() {
        // A body with only id is enough to build DeleteSubscriptionGrantResponse.
        assertIs<DeleteSubscriptionGrantResponse>(DeleteSubscriptionGrantOperationDeserializer().response("""{"id":"g1"}"""))
        assertFailsWith<ConflictException> {
            // Status 409 with ConflictException in the header throws instead of returning a
            // response.
            DeleteSubscriptionGrantOperationDeserializer().response("""{"message":"busy"}""", 409, "X-Amzn-Errortype" to "ConflictException")
        }
    }

    @Test
    fun createSubscriptionRequest() {
        assertEquals(
            "POST /v2/domains/d1/subscription-requests" to """{"subscribedListings":[{"identifier":"l1"}],"subscribedPrincipals":[{"project":{}}]}""",
            CreateSubscriptionRequestOperationSerializer().request(CreateSubscriptionRequestRequest {
                // SubscribedPrincipalInput.Project wraps an empty project input, written as
                // {"project":{}}; the listing input keeps its identifier.
                domainIdentifier = "d1"; subscribedListings = listOf(SubscribedListingInput { identifier = "l1" }); subscribedPrincipals = listOf(SubscribedPrincipalInput.Project(SubscribedProjectInput {}))
            }),
        )
    }

    @Test
    fun deleteSubscriptionRequest() {
        assertEquals(
            "DELETE /v2/domains/d1/subscription-requests/r1" to null,
            DeleteSubscriptionRequestOperationSerializer().request(DeleteSubscriptionRequestRequest { domainIdentifier = "d1"; identifier = "r1" }),
        )
        val e = assertFailsWith<ResourceNotFoundException> {
            DeleteSubscriptionRequestOperationDeserializer().response("""{"message":"gone"}""", 404, "X-Amzn-Errortype" to "ResourceNotFoundException")
        }
        // The exception message is taken from the body's message field.
        assertEquals("gone", e.message)
    }

    @Test
    fun getSubscriptionRequestDetails() {
        // subscribedPrincipals lists three entries, each with a different union key: user, group
        // and iam.
        val out = GetSubscriptionRequestDetailsOperationDeserializer().response(
            """{"id":"r1","status":"PENDING","requestReason":"why","metadataForms":[{"formName":"f","content":"{}"}],
                   "subscribedListings":[{"id":"l1","item":{"assetListing":{"entityId":"a1"}}}],
                   "subscribedPrincipals":[{"user":{}},{"group":{}},{"iam":{}}]}""",
        )
        assertEquals(SubscriptionRequestStatus.SdkUnknown("PENDING"), out.status)
        assertEquals("why", out.requestReason)
        assertEquals("f", out.metadataForms?.single()?.formName)
        assertIs<SubscribedListingItem.AssetListing>(out.subscribedListings?.single()?.item)
        // Comparing classes in order checks that each key maps to its own variant and that list
        // order is kept.
        assertEquals(
            listOf(SubscribedPrincipal.User::class, SubscribedPrincipal.Group::class, SubscribedPrincipal.Iam::class),
            out.subscribedPrincipals?.map { it::class },
        )
    }

    @Test
    fun updateSubscriptionRequest() {
        // updatedAt 3 parses to epoch second 3.
        val out = UpdateSubscriptionRequestOperationDeserializer().response("""{"id":"r1","decisionComment":"c","updatedAt":3}""")
        assertEquals("c", out.decisionComment)
        assertEquals(Instant.fromEpochSeconds(3), out.updatedAt)
    }

    @Test
    fun createSubscriptionTarget() {
        // applicableAssetTypes and authorizedPrincipals are plain string lists;
        // subscriptionTargetConfig is a list of form objects.
        val out = CreateSubscriptionTargetOperationDeserializer().response(
            """{"id":"t1","applicableAssetTypes":["A","B"],"authorizedPrincipals":["p"],"subscriptionGrantCreationMode":"AUTO",
               "subscriptionTargetConfig":[{"formName":"f"}],"type":"T"}""",
        )
        assertEquals(listOf("A", "B"), out.applicableAssetTypes)
        // AUTO is held as SdkUnknown with its raw string.
        assertEquals(SubscriptionGrantCreationMode.SdkUnknown("AUTO"), out.subscriptionGrantCreationMode)
        assertEquals(1, out.subscriptionTargetConfig?.size)
        assertEquals("T", out.type)
    }

    @Test
    fun deleteSubscriptionTarget() {
        assertEquals(
            "DELETE /v2/domains/d1/environments/e1/subscription-targets/t1" to null,
            DeleteSubscriptionTargetOperationSerializer().request(
                DeleteSubscriptionTargetRequest { domainIdentifier = "d1"; environmentIdentifier = "e1"; identifier = "t1" },
            ),
        )
        // A 204 with no body returns without throwing.
        DeleteSubscriptionTargetOperationDeserializer().response(null, 204)
    }

    @Test
    fun listSubscriptionTargets() {
        val input = ListSubscriptionTargetsRequest {
            // nextToken "n/1" is encoded as n%2F1 in the query string.
            domainIdentifier = "d1"; environmentIdentifier = "e1"; maxResults = 5; nextToken = "n/1"
            // Values built with fromValue keep their raw strings as query values, which appear
            // alphabetically after maxResults and nextToken.
            sortBy = SortKey.fromValue("CREATED_AT"); sortOrder = SortOrder.fromValue("ASCENDING")
        }
        assertEquals(
            "GET /v2/domains/d1/environments/e1/subscription-targets?maxResults=5&nextToken=n%2F1&sortBy=CREATED_AT&sortOrder=ASCENDING" to null,
            ListSubscriptionTargetsOperationSerializer().request(input),
        )
        // The empty second item still counts, giving two items.
        val out = ListSubscriptionTargetsOperationDeserializer().response("""{"items":[{"id":"t1"},{}],"nextToken":"n2"}""")
        assertEquals(2, out.items?.size)
        assertEquals("n2", out.nextToken)
    }

    @Test
    fun updateSubscriptionTarget() {
        // The body has no id, and parsing still returns the members it does hold.
        val out = UpdateSubscriptionTargetOperationDeserializer().response("""{"name":"n","authorizedPrincipals":["p"],"provider":"x"}""")
        assertEquals(listOf("p"), out.authorizedPrincipals)
        assertEquals("x", out.provider)
    }

    @Test
    fun listSubscriptions() {
        val input = ListSubscriptionsRequest {
            // owningUserId "u 1" is encoded as u%201, and the five query parameters appear in
            // alphabetical order.
            domainIdentifier = "d1"; approverProjectId = "p1"; maxResults = 2; owningUserId = "u 1"
            status = SubscriptionStatus.fromValue("APPROVED"); subscriptionRequestIdentifier = "r1"
        }
        assertEquals(
            "GET /v2/domains/d1/subscriptions?approverProjectId=p1&maxResults=2&owningUserId=u%201&status=APPROVED&subscriptionRequestIdentifier=r1" to null,
            ListSubscriptionsOperationSerializer().request(input),
        )
        val out = ListSubscriptionsOperationDeserializer().response("""{"items":[{"id":"s1"}],"nextToken":"n"}""")
        assertEquals(1, out.items?.size)
        assertEquals("n", out.nextToken)
    }

    @Test
    fun revokeSubscription() {
        // Revoke uses PUT with an empty {} body, while cancel uses PUT with no body at all.
        assertEquals(
            "PUT /v2/domains/d1/subscriptions/s1/revoke" to "{}",
            RevokeSubscriptionOperationSerializer().request(RevokeSubscriptionRequest { domainIdentifier = "d1"; identifier = "s1" }),
        )
        // The group key picks the Group variant, and retainPermissions false is kept as false
        // rather than treated as absent.
        val out = RevokeSubscriptionOperationDeserializer().response("""{"id":"s1","retainPermissions":false,"subscribedPrincipal":{"group":{}}}""")
        assertEquals(false, out.retainPermissions)
        assertIs<SubscribedPrincipal.Group>(out.subscribedPrincipal)
    }

    @Test
    fun updateSubscriptionGrantStatus() {
        // assetIdentifier is a third path label placed after the literal status segment; its slash
        // is encoded as %2F.
        val input = UpdateSubscriptionGrantStatusRequest { domainIdentifier = "d1"; identifier = "g1"; assetIdentifier = "a/1" }
        // No body members are set, so the PATCH body is {}.
        assertEquals(
            "PATCH /v2/domains/d1/subscription-grants/g1/status/a%2F1" to "{}",
            UpdateSubscriptionGrantStatusOperationSerializer().request(input),
        )
        // The one asset entry must keep its targetName.
        val out = UpdateSubscriptionGrantStatusOperationDeserializer().response("""{"id":"g1","assets":[{"assetId":"a1","targetName":"t"}]}""")
        assertEquals("t", out.assets?.single()?.targetName)
    }
}
