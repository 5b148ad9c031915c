package com.obberel.ilrtimer.data.network

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class IlrCalculationDtoJsonTest {

    @Test
    fun roundTripsThroughGeneratedAdapters() {
        val adapter = Moshi.Builder().build().adapter(IlrCalculationDto::class.java)
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(IlrCalculationDto)"))
        val dto = IlrCalculationDto(
            id = "c1",
            calculationName = "mine",
            route = "Skilled Worker (5 Year)",
            visaRecords = listOf(VisaRecordDto(visaType = "Skilled Worker", grantDate = "2019-01-01", validFrom = "2019-01-01", expiryDate = "2024-01-01")),
            travelRecords = listOf(TravelRecordDto(exitDate = "2020-01-01", entryDate = "2020-01-10", reason = "trip")),
            isAnonymous = true
        )
        val json = adapter.toJson(dto)
        assertTrue(json.contains("\"calculation_name\":\"mine\""))
        assertEquals(dto, adapter.fromJson(json))
        // Absent keys take the class defaults.
        assertEquals(IlrCalculationDto(id = "c2", route = "r"), adapter.fromJson("""{"id":"c2","route":"r"}"""))
    }
}
