// Stand-in for the runtime's operation context, which the serializers and deserializers take.
package aws.smithy.kotlin.runtime.operation

/**
 * The context of one operation call. It holds nothing; the serializers only pass it on.
 */
public class ExecutionContext
