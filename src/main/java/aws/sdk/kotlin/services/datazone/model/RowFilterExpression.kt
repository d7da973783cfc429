/*
 * Models a row filter as a closed set of twelve comparison variants plus SdkUnknown, so a when
 * over it can be exhaustive without an else branch. Each variant wraps exactly one expression
 * object, while SdkUnknown wraps none.
 */
package aws.sdk.kotlin.services.datazone.model

/**
 * A row filter expression; SdkUnknown covers unmapped variants.
 */
public sealed class RowFilterExpression {
    /**
     * As a data class, two EqualTo values are equal when their wrapped expressions are equal.
     */
    public data class EqualTo(val value: EqualToExpression) : RowFilterExpression()
    public data class GreaterThan(val value: GreaterThanExpression) : RowFilterExpression()
    public data class GreaterThanOrEqualTo(val value: GreaterThanOrEqualToExpression) : RowFilterExpression()
    public data class In(val value: InExpression) : RowFilterExpression()
    public data class IsNotNull(val value: IsNotNullExpression) : RowFilterExpression()
    public data class IsNull(val value: IsNullExpression) : RowFilterExpression()
    public data class LessThan(val value: LessThanExpression) : RowFilterExpression()
    public data class LessThanOrEqualTo(val value: LessThanOrEqualToExpression) : RowFilterExpression()
    public data class Like(val value: LikeExpression) : RowFilterExpression()
    public data class NotEqualTo(val value: NotEqualToExpression) : RowFilterExpression()
    public data class NotIn(val value: NotInExpression) : RowFilterExpression()
    public data class NotLike(val value: NotLikeExpression) : RowFilterExpression()

    /**
     * A single shared instance, so every SdkUnknown compares equal to every other.
     */
    public object SdkUnknown : RowFilterExpression()
}
