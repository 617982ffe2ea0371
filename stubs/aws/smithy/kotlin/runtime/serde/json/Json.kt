// Stand-in for the runtime's JSON serde package. Reading and writing hand on to jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

/**
 * The JSON key of a member.
 */
public class JsonSerialName(public val name: String)

private val factory = JsonFactory()

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { generator.writeStartObject() }
    override fun endStruct(): Unit = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName.name, value)

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        generator.writeFieldName(descriptor.serialName.name)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads a JSON document. Each read takes the value at the parser's current token; moving to the
 * next value is left to findNextFieldIndex and hasNextElement.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, ElementIterator {
    private val parser = factory.createParser(payload)

    private fun token(): JsonToken? = parser.currentToken() ?: parser.nextToken()

    private fun expect(expected: JsonToken) {
        val actual = token()
        if (actual != expected) throw IllegalStateException("expected $expected but found $actual")
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(JsonToken.START_OBJECT)
        return JsonFieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY
    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    /**
     * Each numeric and boolean read takes the value at the current token without checking its
     * kind, so a token of the wrong kind fails with Jackson's own parse exception, whereas the
     * runtime's deserializer checks the token and throws its deserialization exception.
     */
    override fun deserializeInt(): Int = token().let { parser.intValue }
    override fun deserializeLong(): Long = token().let { parser.longValue }
    override fun deserializeDouble(): Double = token().let { parser.doubleValue }
    override fun deserializeBoolean(): Boolean = token().let { parser.booleanValue }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        token()
        val seconds = parser.decimalValue
        val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
        return Instant.ofEpochSecond(whole.toLong(), seconds.subtract(whole).movePointRight(9).toLong())
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private inner class JsonFieldIterator(private val descriptor: SdkObjectDescriptor) :
        FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {

        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (parser.nextToken() == JsonToken.END_OBJECT) return null
                val name = parser.currentName()
                // A member whose value is null is passed over, so it stays unset.
                if (parser.nextToken() == JsonToken.VALUE_NULL) continue
                // A member not in the descriptor gives fields.size here, whereas the runtime's
                // iterator gives its UNKNOWN_FIELD constant.
                return descriptor.fields.firstOrNull { it.serialName.name == name }?.index ?: descriptor.fields.size
            }
        }

        override fun skipValue() {
            parser.skipChildren()
        }
    }
}
