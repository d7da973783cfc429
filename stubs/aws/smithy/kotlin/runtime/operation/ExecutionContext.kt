// Stand-in for the runtime that the project's code imports: the attributes of one operation call.
package aws.smithy.kotlin.runtime.operation

public class ExecutionContext {
    public val attributes: MutableMap<String, Any> = mutableMapOf()
}
