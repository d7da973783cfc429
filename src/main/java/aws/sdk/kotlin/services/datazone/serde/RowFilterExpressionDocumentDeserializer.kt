/*
 * Reads one JSON object that encodes a row filter union and returns the matching
 * RowFilterExpression variant. Each known member key is bound to a field descriptor, and the
 * object descriptor built from them drives a streaming loop over the object's keys. When a key is
 * recognised, its value is handed to the nested expression deserializer for that operator, which
 * reads from the same deserializer. Unrecognised keys yield SdkUnknown, and an object with no
 * members is rejected with a DeserializationException.
 */
package aws.sdk.kotlin.services.datazone.serde

import aws.sdk.kotlin.services.datazone.model.RowFilterExpression
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRowFilterExpressionDocument(deserializer: Deserializer): RowFilterExpression {
    // Stays null until a member key is read, so an empty object can be told apart from a parsed
    // one at the return.
    var value: RowFilterExpression? = null
    // All twelve members are Struct kind because each operand is itself an object read by its own
    // document deserializer.
    val EQUALTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("equalTo"))
    val GREATERTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("greaterThan"))
    val GREATERTHANOREQUALTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("greaterThanOrEqualTo"))
    val IN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("in"))
    val ISNOTNULL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("isNotNull"))
    val ISNULL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("isNull"))
    val LESSTHAN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lessThan"))
    val LESSTHANOREQUALTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lessThanOrEqualTo"))
    val LIKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("like"))
    val NOTEQUALTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notEqualTo"))
    val NOTIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notIn"))
    val NOTLIKE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("notLike"))
    // The __type key is registered as ignored so it is not treated as a member and does not turn
    // the result into SdkUnknown.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(EQUALTO_DESCRIPTOR)
        field(GREATERTHAN_DESCRIPTOR)
        field(GREATERTHANOREQUALTO_DESCRIPTOR)
        field(IN_DESCRIPTOR)
        field(ISNOTNULL_DESCRIPTOR)
        field(ISNULL_DESCRIPTOR)
        field(LESSTHAN_DESCRIPTOR)
        field(LESSTHANOREQUALTO_DESCRIPTOR)
        field(LIKE_DESCRIPTOR)
        field(NOTEQUALTO_DESCRIPTOR)
        field(NOTIN_DESCRIPTOR)
        field(NOTLIKE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose JSON name matches the
            // current key, or null once the object ends.
            when (findNextFieldIndex()) {
                // Each branch overwrites value, so if several member keys appear the last one
                // wins; for example {"like":{...},"in":{...}} yields In.
                EQUALTO_DESCRIPTOR.index -> value = RowFilterExpression.EqualTo(deserializeEqualToExpressionDocument(deserializer))
                GREATERTHAN_DESCRIPTOR.index -> value = RowFilterExpression.GreaterThan(deserializeGreaterThanExpressionDocument(deserializer))
                GREATERTHANOREQUALTO_DESCRIPTOR.index -> value = RowFilterExpression.GreaterThanOrEqualTo(deserializeGreaterThanOrEqualToExpressionDocument(deserializer))
                IN_DESCRIPTOR.index -> value = RowFilterExpression.In(deserializeInExpressionDocument(deserializer))
                ISNOTNULL_DESCRIPTOR.index -> value = RowFilterExpression.IsNotNull(deserializeIsNotNullExpressionDocument(deserializer))
                ISNULL_DESCRIPTOR.index -> value = RowFilterExpression.IsNull(deserializeIsNullExpressionDocument(deserializer))
                LESSTHAN_DESCRIPTOR.index -> value = RowFilterExpression.LessThan(deserializeLessThanExpressionDocument(deserializer))
                LESSTHANOREQUALTO_DESCRIPTOR.index -> value = RowFilterExpression.LessThanOrEqualTo(deserializeLessThanOrEqualToExpressionDocument(deserializer))
                LIKE_DESCRIPTOR.index -> value = RowFilterExpression.Like(deserializeLikeExpressionDocument(deserializer))
                NOTEQUALTO_DESCRIPTOR.index -> value = RowFilterExpression.NotEqualTo(deserializeNotEqualToExpressionDocument(deserializer))
                NOTIN_DESCRIPTOR.index -> value = RowFilterExpression.NotIn(deserializeNotInExpressionDocument(deserializer))
                NOTLIKE_DESCRIPTOR.index -> value = RowFilterExpression.NotLike(deserializeNotLikeExpressionDocument(deserializer))
                // End of object: leave the loop and let the return check whether any member was
                // seen.
                null -> break@loop
                else -> {
                    // An unknown key still sets value, so {"between":{}} returns SdkUnknown
                    // instead of failing, and it also overrides any earlier known member.
                    value = RowFilterExpression.SdkUnknown
                    // The unknown member's value must be consumed so the next findNextFieldIndex
                    // call starts at the following key.
                    skipValue()
                }
            }
        }
    }

    // Reached with null only when the object had no member keys besides ignored ones, e.g. {} or
    // {"__type":"x"}.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RowFilterExpression")
}
