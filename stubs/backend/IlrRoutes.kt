// Stand-in for the app's backend: ILR calculations (with a PDF export), saved records, user data, preferences, legal inquiries.
package backend

import com.obberel.ilrtimer.data.network.CalculationResultDto
import com.obberel.ilrtimer.data.network.IlrCalculationDto
import com.obberel.ilrtimer.data.network.IlrCalculationEnvelope
import com.obberel.ilrtimer.data.network.IlrCalculationListEnvelope
import com.obberel.ilrtimer.data.network.IlrGrantDateRequest
import com.obberel.ilrtimer.data.network.IlrUserDataDto
import com.obberel.ilrtimer.data.network.IlrUserDataEnvelope
import com.obberel.ilrtimer.data.network.LegalInquiryRequest
import com.obberel.ilrtimer.data.network.LegalInquiryResponse
import com.obberel.ilrtimer.data.network.NotificationPreferences
import com.obberel.ilrtimer.data.network.NotificationPrefsEnvelope
import com.obberel.ilrtimer.data.network.SavedRecordsBundle
import com.obberel.ilrtimer.data.network.SavedRecordsEnvelope
import com.obberel.ilrtimer.data.network.SimpleEnvelope
import com.obberel.ilrtimer.data.network.SyncSavedRecordsRequest
import com.obberel.ilrtimer.data.network.TravelRecordDto
import com.obberel.ilrtimer.data.network.VisaRecordDto
import java.time.LocalDate

class IlrData {
    val calculations = LinkedHashMap<String, IlrCalculationDto>()
    var visas: List<VisaRecordDto> = emptyList()
    var travels: List<TravelRecordDto> = emptyList()
    var grantDate: String? = null
    var spouseOfBritish = false
    var prefs: NotificationPreferences? = null
}

private val Call.ilr: IlrData get() = backend.ilr.getOrPut(user.id) { IlrData() }

private fun Call.calculation(): IlrCalculationDto = ilr.calculations[param("id")] ?: fail(404, "No such calculation")

private fun Call.store(dto: IlrCalculationDto, createdAt: String?): IlrCalculationDto {
    if (dto.route.isBlank()) fail(400, "route is required")
    val stamp = now()
    val saved = dto.copy(id = dto.id.ifBlank { newId() }, userId = user.id, isAnonymous = false, createdAt = createdAt ?: stamp, updatedAt = stamp)
    ilr.calculations[saved.id] = saved
    return saved
}

private fun Call.userData(): IlrUserDataEnvelope {
    val last = ilr.calculations.values.maxByOrNull { it.updatedAt.orEmpty() }
    return IlrUserDataEnvelope(
        data = IlrUserDataDto(
            userId = user.id, route = last?.route, visaRecords = ilr.visas, travelRecords = ilr.travels,
            isEligible = last?.result?.isEligible ?: false, lastCalculationResult = last?.result,
            lastCalculatedAt = last?.updatedAt, ilrGrantDate = ilr.grantDate, isSpouseOfBritish = ilr.spouseOfBritish,
        ),
    )
}

fun Backend.ilrRoutes() {
    route("GET", "ilr/calculations") {
        IlrCalculationListEnvelope(data = ilr.calculations.values.sortedByDescending { it.createdAt })
    }
    route("POST", "ilr/calculations") {
        val dto = body<IlrCalculationDto>()
        IlrCalculationEnvelope(data = store(dto, ilr.calculations[dto.id]?.createdAt), message = "Saved")
    }
    route("PUT", "ilr/calculations/{id}") {
        val old = calculation()
        IlrCalculationEnvelope(data = store(body<IlrCalculationDto>().copy(id = old.id), old.createdAt), message = "Updated")
    }
    route("DELETE", "ilr/calculations/{id}") {
        ilr.calculations.remove(calculation().id)
        SimpleEnvelope(message = "Deleted")
    }
    // Body {travel: TravelRecordDto, result: CalculationResultDto}: a trip with the same id is replaced.
    route("POST", "ilr/calculations/{id}/append-travel") {
        val old = calculation()
        val body = body<Map<*, *>>()
        val travel = backend.moshi.adapter(TravelRecordDto::class.java).fromJsonValue(body["travel"] ?: fail(400, "travel is required"))!!
        val result = body["result"]?.let { backend.moshi.adapter(CalculationResultDto::class.java).fromJsonValue(it) } ?: old.result
        val trips = old.travelRecords.filterNot { travel.id != null && it.id == travel.id } + travel
        IlrCalculationEnvelope(data = store(old.copy(travelRecords = trips, result = result), old.createdAt))
    }
    route("GET", "ilr/calculations/{id}/export-pdf") {
        val calc = calculation()
        query["email"]?.takeIf { it.isNotBlank() }?.let { backend.log("PDF of calculation ${calc.id} mailed to $it") }
        Bytes("application/pdf", calculationPdf(calc, query["lang"]))
    }

    route("GET", "ilr/user-data") { userData() }
    route("PUT", "ilr/grant-date") {
        val req = body<IlrGrantDateRequest>()
        req.ilrGrantDate?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() ?: fail(400, "ilr_grant_date must be yyyy-MM-dd") }
        ilr.grantDate = req.ilrGrantDate?.take(10)
        req.isSpouseOfBritish?.let { ilr.spouseOfBritish = it }
        userData()
    }

    route("GET", "ilr/saved-records") { SavedRecordsEnvelope(data = SavedRecordsBundle(ilr.visas, ilr.travels)) }
    // Only the lists that are sent are replaced.
    route("PUT", "ilr/saved-records") {
        val req = body<SyncSavedRecordsRequest>()
        req.savedVisaRecords?.let { ilr.visas = it }
        req.savedTravelRecords?.let { ilr.travels = it }
        SavedRecordsEnvelope(data = SavedRecordsBundle(ilr.visas, ilr.travels))
    }

    route("GET", "ilr/notification-preferences") {
        NotificationPrefsEnvelope(data = ilr.prefs ?: NotificationPreferences(preferredLanguage = user.language ?: "en"))
    }
    route("PUT", "ilr/notification-preferences") {
        ilr.prefs = body<NotificationPreferences>()
        NotificationPrefsEnvelope(data = ilr.prefs!!, message = "Saved")
    }

    route("POST", "ilr/legal-inquiry") {
        val req = body<LegalInquiryRequest>()
        if (req.name.isBlank() || req.message.isBlank()) fail(400, "Name and message are required")
        if (req.email.isNullOrBlank() && req.phone.isNullOrBlank()) fail(400, "An email or a phone number is required")
        backend.inquiries += req
        val ref = "LI-%s-%04d".format(LocalDate.now().toString().replace("-", ""), backend.inquiries.size)
        backend.log("Legal inquiry $ref from ${req.name} <${req.email ?: req.phone}> (${req.serviceType ?: "general"}): ${req.message}")
        // The app shows the answer's message as the reference.
        LegalInquiryResponse(message = ref, referenceNumber = ref)
    }
}

/** A one-page PDF 1.4 with the calculation's name and figures, in Helvetica (characters outside Latin-1 print as '?'). */
fun calculationPdf(calc: IlrCalculationDto, lang: String?): ByteArray {
    val r = calc.result
    val lines = listOfNotNull(
        "ILR calculation: ${calc.calculationName ?: calc.id}",
        "Route: ${calc.route}",
        r?.let { "Eligible: ${if (it.isEligible) "yes" else "no"}" },
        r?.let { "Days of residence: ${it.totalResidenceDays} of ${it.requiredDays} required" },
        r?.let { "Days of absence: ${it.totalAbsenceDays}" + (it.maxAllowedAbsenceDays?.let { m -> " (at most $m allowed)" } ?: "") },
        r?.detailedBreakdown?.let { "Longest single absence: ${it.longestSingleAbsence} days" },
        "Visa records: ${calc.visaRecords.size}, travel records: ${calc.travelRecords.size}",
        "Calculated: ${r?.calculationDate ?: calc.updatedAt ?: ""}",
        "Language: ${lang ?: "en"}",
    )
    val text = lines.mapIndexed { i, line ->
        val safe = line.map { if (it.code in 32..255) it else '?' }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        "BT /F1 ${if (i == 0) 16 else 12} Tf 56 ${780 - i * 22} Td ($safe) Tj ET"
    }.joinToString("\n")
    val objects = listOf(
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
    )
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, body ->
        out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
    }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}
