/*
 * Checks the generated model classes: building with DSL blocks, copying with and without changes,
 * equals and hashCode by member, the toString layout, and the required-member check that
 * correctErrors relaxes.
 */
package aws.sdk.kotlin.services.timestreamquery.model

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test

class ModelTest {
    private val response = ScheduledQueryInsightsResponse {
        outputRows = 3
        querySpatialCoverage { max = QuerySpatialCoverageMax { value = 0.5; partitionKey = listOf("host") } }
        queryTemporalRange { max { tableArn = "t"; value = 60 } }
    }

    @Test
    fun modelsBuildCopyAndCompareByMembers() {
        assertEquals(0.5, response.querySpatialCoverage?.max?.value)
        assertEquals(60L, response.queryTemporalRange?.max?.value)

        val copy = response.copy()
        assertEquals(response, copy)
        assertEquals(response.hashCode(), copy.hashCode())

        val changed = response.copy { queryTemporalRange { max { tableArn = "t"; value = 61 } } }
        assertNotEquals(response, changed)
        assertEquals(3L, changed.outputRows)
        // A copy with partitionKey unset differs from the original with ["host"], so equality
        // compares list members too.
        assertNotEquals(response, response.copy { querySpatialCoverage { max = QuerySpatialCoverageMax { value = 0.5 } } })

        val status = QueryStatus { cumulativeBytesScanned = 10; progressPercentage = 50.0 }
        assertEquals(status, status.copy())
        assertNotEquals(status, status.copy { cumulativeBytesMetered = 1 })
        // cumulativeBytesMetered was never set yet prints as 0, so that member defaults to 0
        // rather than null.
        assertEquals("QueryStatus(cumulativeBytesMetered=0,cumulativeBytesScanned=10,progressPercentage=50.0)", status.toString())
    }

    @Test
    fun requiredModeMustBeSet() {
        assertThrows(IllegalArgumentException::class.java) { ScheduledQueryInsights {} }
        // correctErrors fills the missing mode with SdkUnknown("no value provided"), so build
        // succeeds where the empty DSL block above throws.
        assertEquals(ScheduledQueryInsightsMode.SdkUnknown("no value provided"), ScheduledQueryInsights.Builder().correctErrors().build().mode)
    }
}
